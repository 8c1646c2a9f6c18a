/*
 * Shows one task's detail screen: it fetches the task by the intent's "taskid", "msgid" and "type"
 * extras, stores the result in taskDetail and fills every section from it (receivers, progress,
 * description, audio, pictures, edit log, comments, linked meetings, praise). showButton then sets
 * the timeline and the action controls from the task state and from whether the current user
 * created or receives the task. Clicks open follow-up screens or post a comment or praise; a
 * successful post changes taskDetail in place and redraws its section. EventBus update events
 * reload the whole task. Keyboard height callbacks grow a spacer view and scroll the content so
 * the message input stays visible.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.R;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.github.mzule.activityrouter.annotation.Router;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.orhanobut.logger.Logger;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.DailyItemModel;
import com.garveno.achievements.game.model.EaseMessageAdapter;
import com.garveno.achievements.game.model.IcreatedModelDetail;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.model.MeetingModel;
import com.garveno.achievements.game.model.MessageBean;
import com.garveno.achievements.game.model.PeopleModel;
import com.garveno.achievements.game.model.TaskCommentPost;
import com.garveno.achievements.game.model.TaskZanPost;
import com.garveno.achievements.game.presenter.MeetingRecorderViewHolder;
import com.garveno.achievements.game.services.PlayService;
import com.garveno.achievements.game.utils.AppCache;
import com.garveno.achievements.game.widget.skin.SkinManager;
import com.varunest.sparkbutton.SparkButton;

import imageload.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.KeyBoardUtils;
import utils.NullUtils;
import utils.TimeUtils;
import utils.UIUtils;

import widget.keyboard.KeyboardHeightObserver;
import widget.keyboard.KeyboardHeightProvider;
import widget.view.MyInScrollViewListView;

/**
 * Reachable through the router path "taskdetail". As a KeyboardHeightObserver it gets keyboard
 * heights only while resumed, because onResume attaches it and onPause detaches it.
 */
@Router("taskdetail")
public class OaTaskDetailActivity extends BaseActivity implements KeyboardHeightObserver {

    /**
     * Row holding the message input and send button; showButton decides its visibility and, for a
     * receiver in state 1, its bottom margin.
     */
    @BindView(R.id.ll_post_message)
    LinearLayout mLlPostMessage;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * The iv/tv/time groups named first to four make a step timeline; showButton picks each step's
     * icon, label and time from the task state.
     */
    @BindView(R.id.iv_first)
    ImageView mIvFirst;
    @BindView(R.id.tv_first)
    TextView mTvFirst;
    @BindView(R.id.tv_first_time)
    TextView mTvFirstTime;
    @BindView(R.id.iv_second)
    ImageView mIvSecond;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.tv_second_time)
    TextView mTvSecondTime;
    @BindView(R.id.iv_threed)
    ImageView mIvThreed;
    @BindView(R.id.tv_threed)
    TextView mTvThreed;
    @BindView(R.id.tv_threed_time)
    TextView mTvThreedTime;
    @BindView(R.id.iv_four)
    ImageView mIvFour;
    @BindView(R.id.tv_four)
    TextView mTvFour;
    @BindView(R.id.tv_four_time)
    TextView mTvFourTime;
    @BindView(R.id.ll_close_remark)
    LinearLayout mLlCloseRemark;
    @BindView(R.id.tv_closeremark_time)
    TextView mTvCloseremarkTime;
    @BindView(R.id.tv_close_title)
    TextView mTvCloseTitle;
    @BindView(R.id.tv_close_writer)
    TextView mTvCloseWriter;
    @BindView(R.id.tv_reason_close_task)
    TextView mTvReasonCloseTask;
    @BindView(R.id.tv_task_summary)
    TextView mTvTaskSummary;
    @BindView(R.id.ll_task_summary)
    LinearLayout mLlTaskSummary;
    /**
     * The fourth timeline step uses both mLlFour and mLlFours; showButton always shows or hides
     * them together.
     */
    @BindView(R.id.ll_four)
    LinearLayout mLlFour;
    @BindView(R.id.ll_fours)
    LinearLayout mLlFours;
    /**
     * Its checked state means the current user has already praised the task; praiseTask reads it
     * to refuse a second praise.
     */
    @BindView(R.id.sp_oa_daily_list_message_zan)
    SparkButton mSpOaDailyListMessageZan;
    @BindView(R.id.rl_oa_daily_list_message_zan)
    RelativeLayout mRlOaDailyListMessageZan;
    @BindView(R.id.fl_oa_daily_list_zan_all)
    FlowLayout mFlOaDailyListZanAll;
    @BindView(R.id.tv_oa_daily_list_message_zan)
    TextView mTvOaDailyListMessageZan;
    @BindView(R.id.iv_bg1)
    ImageView mIvBg1;
    @BindView(R.id.iv_bg2)
    ImageView mIvBg2;
    @BindView(R.id.fl_task_receiver_container)
    FlowLayout mFlTaskReceiverContainer;
    @BindView(R.id.tv_task_receiver_count)
    TextView mTvTaskReceiverCount;
    @BindView(R.id.iv_bg3)
    ImageView mIvBg3;
    @BindView(R.id.tv_task_start_time)
    TextView mTvTaskStartTime;
    @BindView(R.id.tv_task_end_time)
    TextView mTvTaskEndTime;
    @BindView(R.id.tv_desc_task)
    TextView mTvDescTask;
    @BindView(R.id.lv_record)
    MyInScrollViewListView mLvRecord;
    @BindView(R.id.iv_complete_task)
    ImageView mIvCompleteTask;
    @BindView(R.id.lv_task_new_edit)
    LinearLayout mLvTaskNewEdit;
    @BindView(R.id.lv_message_board)
    LinearLayout mLvMessageBoard;
    @BindView(R.id.tv_renwuxiugai)
    TextView mTvRenwuxiugai;
    @BindView(R.id.fl_write_task_upload_container)
    FlowLayout mFlWriteTaskUploadContainer;
    /**
     * Its height is set by hand in showMeetings rather than measured from content.
     */
    @BindView(R.id.lv_meeting)
    EasyRecyclerView mLvMeeting;
    @BindView(R.id.tv_guanlian)
    TextView mTvGuanlian;
    @BindView(R.id.tv_task_writer)
    TextView mTvTaskWriter;
    @BindView(R.id.tv_task_title)
    TextView mTvTaskTitle;
    @BindView(R.id.tv_task_state)
    TextView mTvTaskState;
    @BindView(R.id.bt_close_task)
    ImageView mBtCloseTask;
    @BindView(R.id.iv_recorder)
    ImageView mIvRecorder;
    @BindView(R.id.bt_complete)
    ImageView mBtComplete;
    @BindView(R.id.ll_doingtask)
    LinearLayout mLlDoingtask;
    @BindView(R.id.et_task_message)
    EditText mEtTaskMessage;
    @BindView(R.id.bt_post_message)
    Button mBtPostMessage;
    @BindView(R.id.iv_new_edit)
    ImageView mIvNewEdit;
    /**
     * Outer scroll container; onKeyboardHeightChanged scrolls it as the keyboard spacer grows.
     */
    @BindView(R.id.sv_write_task_container)
    NestedScrollView mSvWriteTaskContainer;

    @BindView(R.id.tv_message_board_title)
    TextView mTvMessageBoardTitle;

    @BindView(R.id.rl_all)
    View mRlAll;

    /**
     * Spacer whose height follows the animated keyboard height so the content above can scroll
     * clear of the keyboard.
     */
    @BindView(R.id.view_keyboard)
    View mViewKeyboard;
    @BindView(R.id.tv_task_process_des)
    TextView tvTaskProcessDes;

    @BindView(R.id.rl_task_alarm)
    RelativeLayout rlTaskAlarm;

    @BindView(R.id.rl_task_process)
    RelativeLayout rlTaskProcess;

    @BindView(R.id.tv_task_alarm_des)
    TextView tvTaskAlarmDes;

    /**
     * Created in initKeyboardProvider, started once the layout is attached and closed in
     * onDestroy.
     */
    private KeyboardHeightProvider keyboardHeightProvider;

    /**
     * Builds the preview list by pairing child i of the container with pics.get(i), so the
     * container must hold exactly the thumbnails in pics order, each one an ImageView. Each info
     * gets the thumbnail's visible rectangle on screen; a null child leaves an empty rectangle.
     */
    private ArrayList<ThumbViewInfo> createThumbViewInfos(FlowLayout container, List<String> pics) {
        ArrayList<ThumbViewInfo> infos = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            Rect bounds = new Rect();
            if (child != null) {
                ImageView thumbView = (ImageView) child;
                thumbView.getGlobalVisibleRect(bounds);
            }
            ThumbViewInfo info = new ThumbViewInfo(pics.get(i));
            info.setBounds(bounds);
            info.setUrl(pics.get(i));
            infos.add(info);
        }
        return infos;
    }

    /**
     * Null until the first successful load and replaced on every reload; praise and comment posts
     * add to its lists in place.
     */
    private IcreatedModelDetail.DataBean taskDetail;
    /**
     * Read from the "taskid" extra on each load and sent with the close, complete, comment and
     * praise requests.
     */
    private String taskId;

    /**
     * Recreated on each showMeetings call, so item clicks always resolve against the current
     * meeting list.
     */
    private RecyclerArrayAdapter<MeetingModel.Meeting> meetingAdapter;

    /**
     * Clears and rebuilds the edit history from the given list, one inflated row per entry with
     * content, author and time; the section heading is hidden when the list is empty.
     */
    private void showModifyLogs(List<IcreatedModelDetail.DataBean.ModifyLogItem> modifyLog) {
        mLvTaskNewEdit.removeAllViews();
        if (modifyLog.size() == 0) {
            mTvRenwuxiugai.setVisibility(View.GONE);
        } else {
            mTvRenwuxiugai.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < modifyLog.size(); i++) {
            View log = View.inflate(mContext, R.layout.amendment_record, null);
            TextView logconetext = log.findViewById(R.id.tv_amendment_content);
            TextView logWriter = log.findViewById(R.id.tv_amendment_writer);
            TextView logTime = log.findViewById(R.id.tv_time_amendment);

            logconetext.setText(modifyLog.get(i).Contents);
            logWriter.setText(modifyLog.get(i).UserName);
            logTime.setText(modifyLog.get(i).CreateDate);

            mLvTaskNewEdit.addView(log);
        }
    }

    /**
     * Rebuilds the message board from the whole list, so it can be called again after a local add
     * without duplicating rows. The caller decides whether the board title is shown.
     */
    private void showComments(List<DailyItemModel.CommentItem> comment) {
        mLvMessageBoard.removeAllViews();
        for (int i = 0; i < comment.size(); i++) {
            View log = View.inflate(mContext, R.layout.item_task_comment, null);
            TextView logconetext = log.findViewById(R.id.tv_comment_content);
            TextView logWriter = log.findViewById(R.id.tv_writer_task_comment);
            TextView logTime = log.findViewById(R.id.tv_time_task_comment);

            logconetext.setText(comment.get(i).Content);
            logWriter.setText(comment.get(i).title);
            logTime.setText(comment.get(i).ReplyTime);

            mLvMessageBoard.addView(log);
        }
    }

    /**
     * When the list has entries, the spark button is checked if any entry's userId matches the
     * current user, the count label shows the list size (three entries show "3") and one name chip
     * is added per entry. A null or empty list hides the chips and shows "0".
     */
    private void showFabulous(List<DailyItemModel.FabulousItem> fabulous) {
        if (NullUtils.isNotNullOrEmpty(fabulous)) {
            String userId_2 = getApp().getCurrentUserId();
            for (DailyItemModel.FabulousItem fabulousItem : fabulous) {
                if (fabulousItem.userId.equals(userId_2)) {
                    mSpOaDailyListMessageZan.setChecked(true);
                }
            }
            mFlOaDailyListZanAll.removeAllViews();
            mFlOaDailyListZanAll.setVisibility(View.VISIBLE);
            mTvOaDailyListMessageZan.setText(String.valueOf(fabulous.size()));
            for (DailyItemModel.FabulousItem fabuItem : fabulous) {
                View inflate = View.inflate(mContext, R.layout.item_task_zan, null);
                TextView tvPraiseUserName = inflate.findViewById(R.id.tv_task_praise_user_name);
                tvPraiseUserName.setText(fabuItem.title);
                mFlOaDailyListZanAll.addView(inflate);
            }
        } else {
            mFlOaDailyListZanAll.setVisibility(View.GONE);
            mTvOaDailyListMessageZan.setText(String.valueOf(0));
        }
    }

    /**
     * Recreates the layout manager and adapter on every call. Nested scrolling is off so the outer
     * NestedScrollView does the scrolling, and a tapped meeting opens OAMeetingDetailsActivity
     * with its MeetingId under "data".
     */
    private void showMeetings(List<MeetingModel.Meeting> newsId) {
        if (newsId.size() == 0) {
            mTvGuanlian.setVisibility(View.GONE);
        } else {
            mTvGuanlian.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        mLvMeeting.getRecyclerView().setHasFixedSize(true);
        mLvMeeting.getRecyclerView().setNestedScrollingEnabled(false);

        mLvMeeting.setLayoutManager(linearLayoutManager);

        meetingAdapter = new RecyclerArrayAdapter<MeetingModel.Meeting>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MeetingRecorderViewHolder(parent, R.layout.item_create_task_add_meeting);
            }
        };
        meetingAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, OAMeetingDetailsActivity.class);
                MeetingModel.Meeting item = meetingAdapter.getItem(position);
                intent.putExtra("data", item.MeetingId);
                mContext.startActivity(intent);
            }
        });
        // Height is fixed at 40dp per meeting: three meetings give dip2px(120) pixels, and an
        // empty list gives a height of zero.
        mLvMeeting.getLayoutParams().height = UIUtils.dip2px(newsId.size() * 40);
        meetingAdapter.addAll(newsId);
        mLvMeeting.setAdapter(meetingAdapter);
        meetingAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the container, then adds one 41dp square thumbnail per path with 6dp left and top
     * margins. Each is inserted at index i, which keeps child order equal to pics order as
     * createThumbViewInfos needs.
     */
    private void showPictures(List<String> pics) {
        mFlWriteTaskUploadContainer.removeAllViews();
        if (pics.size() == 0) {
            return;
        }
        for (int i = 0; i < pics.size(); i++) {
            final String path = pics.get(i);
            ImageView preview = new ImageView(mContext);
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(UIUtils.dip2px(41),
                    UIUtils.dip2px(41));
            params.leftMargin = UIUtils.dip2px(6);
            params.topMargin = UIUtils.dip2px(6);
            ImageLoadHelper.getInstance().load(mContext, preview, path);
            final int position = i;
            mFlWriteTaskUploadContainer.addView(preview, position, params);
            preview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Built at click time rather than when the thumbnails are added, so the bounds
                    // reflect where the thumbnails sit on screen after layout and scrolling.
                    ArrayList<ThumbViewInfo> thumb = createThumbViewInfos(mFlWriteTaskUploadContainer, pics);
                    GPreviewBuilder.from(mContext)
                            .setData(thumb)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            });
        }
    }

    /**
     * Called from initView and again from onPageResult; it reads the intent extras each time and
     * redraws every section from the new response, so a reload replaces rather than adds to the
     * shown data.
     */
    private void loadTaskDetail() {
        Intent intent = getIntent();
        taskId = intent.getStringExtra("taskid");
        String msgId = intent.getStringExtra("msgid");
        String type = intent.getStringExtra("type");
        ApiUtils.request(mContext, mApiService.getTaskDetail(taskId, type, msgId), true,
                new ApiResponseBaseBeanSubscriber<IcreatedModelDetail>() {
                    @Override
                    public void success(String msg, IcreatedModelDetail icreatedModelDetail) {

                        // Replaces the stored task; every later click and redraw reads this new
                        // object.
                        taskDetail = icreatedModelDetail.Data;

                        // Shows the total receiver count with a unit suffix, for example a
                        // TotalUserCount of 5 gives "5人".
                        mTvTaskReceiverCount.setText(String.format("%s人", taskDetail.TotalUserCount));

                        // The field must be set before showReceivers, which reads it instead of
                        // taking a parameter.
                        receiveUsers = taskDetail.ReceiveUserArr;
                        showReceivers();

                        // Remind equal to 1 shows the alarm row and its description; any other
                        // value hides both.
                        if (taskDetail.Remind == 1) {
                            rlTaskAlarm.setVisibility(View.VISIBLE);
                            tvTaskAlarmDes.setVisibility(View.VISIBLE);
                        } else {
                            rlTaskAlarm.setVisibility(View.GONE);
                            tvTaskAlarmDes.setVisibility(View.GONE);
                        }

                        // State 4 shows a closed label with no arrow and disables the progress
                        // row, so it cannot open TaskProcessActivity. Other states show
                        // "completed/total", for example 2 and 5 give "2/5已完成", with an arrow.
                        if (taskDetail.State == 4) {
                            tvTaskProcessDes.setCompoundDrawables(null, null, null, null);
                            tvTaskProcessDes.setText("任务已关闭");
                            rlTaskProcess.setEnabled(false);
                        } else {
                            tvTaskProcessDes.setText(String.format("%s/%s已完成",
                                    taskDetail.CompleteUserCount, taskDetail.TotalUserCount));
                            Drawable sKinDrawableByResId = SkinManager.getSKinDrawableByResId(R.mipmap.bg_new_right_arrow_black);
                            // setCompoundDrawables draws with the drawable's own bounds, so they
                            // are set to its minimum size here; without bounds the arrow would not
                            // be drawn.
                            sKinDrawableByResId.setBounds(0, 0,
                                    sKinDrawableByResId.getMinimumWidth(),
                                    sKinDrawableByResId.getMinimumHeight());
                            tvTaskProcessDes.setCompoundDrawables(null, null,
                                    sKinDrawableByResId, null);

                            rlTaskProcess.setEnabled(true);
                        }
                        mTvTaskStartTime.setText(taskDetail.StartTime);
                        mTvTaskEndTime.setText(taskDetail.EndTime);

                        // Text contents win; with no text and no audio a placeholder is shown;
                        // with no text but audio present the text view is hidden and the audio
                        // list carries the description.
                        if (!TextUtils.isEmpty(taskDetail.Contents)) {
                            mTvDescTask.setVisibility(View.VISIBLE);
                            mTvDescTask.setText(taskDetail.Contents);
                        } else if (NullUtils.isNullOrEmpty(taskDetail.AudioPaths)) {
                            mTvDescTask.setVisibility(View.VISIBLE);
                            mTvDescTask.setText("没有任务描述~~");
                        } else {
                            mTvDescTask.setVisibility(View.GONE);
                        }

                        // CloseType 1 and 2 map to fixed reason labels; any other value shows the
                        // free-text CloseRemarks.
                        if (taskDetail.CloseType == 1) {
                            mTvReasonCloseTask.setText("任务取消");
                        } else if (taskDetail.CloseType == 2) {
                            mTvReasonCloseTask.setText("任务重建");
                        } else {
                            mTvReasonCloseTask.setText(taskDetail.CloseRemarks);
                        }

                        mTvTaskWriter.setText(taskDetail.CreateUserName);
                        mTvFirst.setText("任务发起");
                        mTvFirstTime.setText(taskDetail.CreateDate);

                        // Kept in a field before showAudioRecords is called so the list given to
                        // the adapter is the one stored on the activity.
                        audioMessages = taskDetail.revertAudioPathsFile();

                        mTvTaskTitle.setText(taskDetail.Title);
                        // Runs after taskDetail is set because both showButton overloads read its
                        // fields directly.
                        showButton(taskDetail.State, currentUserId,
                                taskDetail.CreateUserName, taskDetail.ReceiveUserName);
                        showAudioRecords(audioMessages);
                        showPictures(taskDetail.PicPaths);
                        showModifyLogs(taskDetail.ModifyLog);
                        // With no comments the board title is hidden; after a first local post the
                        // click handler shows it again.
                        if (NullUtils.isNotNullOrEmpty(taskDetail.Comment)) {
                            showComments(taskDetail.Comment);
                        } else {
                            mTvMessageBoardTitle.setVisibility(View.GONE);
                        }

                        showMeetings(taskDetail.NewsId);
                        showFabulous(taskDetail.Fabulous);

                    }

                    @Override
                    public void fail(int code, String msg, String detail) {
                        // Any failed load only shows the server message; the views keep whatever
                        // they showed before.
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Audio entries built from the task's audio paths on each load and handed to messageAdapter.
     */
    private List<MessageBean> audioMessages;
    private EaseMessageAdapter messageAdapter;
    /**
     * Connection to PlayService, created on the first showAudioRecords call; onDestroy unbinds it
     * only if it exists.
     */
    public EditTaskActivity.PlayServiceConnection mPlayServiceConnection;
    /**
     * Set in initView before loading; showButton compares the task's creator and receiver IDs
     * against it.
     */
    private String currentUserId;

    /**
     * Binding with BIND_AUTO_CREATE creates PlayService if it is not running. Only the first call
     * makes a connection, and onDestroy unbinds it.
     */
    private void showAudioRecords(List<MessageBean> messages) {
        // The list and its recorder icon appear only when there is at least one audio entry.
        if (messages.size() == 0) {
            mLvRecord.setVisibility(View.GONE);
            mIvRecorder.setVisibility(View.GONE);
        } else {
            mLvRecord.setVisibility(View.VISIBLE);
            mIvRecorder.setVisibility(View.VISIBLE);
        }
        if (mPlayServiceConnection == null) {
            Intent playServiceIntent = new Intent();
            playServiceIntent.setClass(this, PlayService.class);
            mPlayServiceConnection = new EditTaskActivity.PlayServiceConnection();
            bindService(playServiceIntent, mPlayServiceConnection, BIND_AUTO_CREATE);
        }
        // A new adapter is made on every load, so a reload replaces the shown entries.
        messageAdapter = new EaseMessageAdapter(mContext, messages, false);
        mLvRecord.setAdapter(messageAdapter);
        messageAdapter.notifyDataSetChanged();
        // A tapped entry plays through the play service from AppCache: the tapped icon becomes the
        // service's animated view, any running voice animation stops, then the URL plays. Taps do
        // nothing until the service is available.
        messageAdapter.setOnItemClickLister(new EaseMessageAdapter.onItemClickLister() {
            @Override
            public void onItemClick(ImageView play, String playurl, int pos) {
                if (AppCache.getPlayService() != null) {
                    AppCache.getPlayService().setImageView(play);
                    AppCache.getPlayService().stopPlayVoiceAnimation();//暂停
                    AppCache.getPlayService().play(playurl);
                }
            }
        });
    }

    /**
     * Creates the provider now but starts it from a posted runnable, so start runs after the root
     * layout is attached rather than during initView.
     */
    private void initKeyboardProvider() {
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        findViewById(R.id.rl_all).post(new Runnable() {
            @Override
            public void run() {
                keyboardHeightProvider.start();
            }
        });
    }

    /**
     * A checked spark button ends with a toast. Otherwise only the task creator may praise; other
     * users get a toast and no request is sent.
     */
    private void praiseTask() {
        if (mSpOaDailyListMessageZan.isChecked()) {
            Toast.makeText(mContext, "您已经点过赞了~", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (!taskDetail.CreateUserId.equals(getApp().getCurrentUserId())) {
                Toast.makeText(mContext, "抱歉，只有任务创建者才能赠送蟠桃", Toast.LENGTH_SHORT).show();
                return;
            }
            ApiUtils.request(this, mApiService.postTaskZan(new TaskZanPost(taskId)), true,
                    new ApiResponseBaseBeanSubscriber<BaseBean>() {
                        @Override
                        public void success(String msg, BaseBean baseBean) {
                            // After success the new praise is added locally as
                            // "RealName(DepartmentTitle)" with the user's ID, creating the list if
                            // it was null, and the section is redrawn without reloading the task.
                            LoginResultModel.LoginResult userData = getApp().getUserData(true);
                            if (taskDetail.Fabulous == null) {
                                taskDetail.Fabulous = new ArrayList<>();
                            }
                            taskDetail.Fabulous.add(new DailyItemModel.FabulousItem(
                                    userData.RealName + "(" + userData.DepartmentTitle + ")", userData.UserId));
                            mSpOaDailyListMessageZan.setChecked(true);
                            mSpOaDailyListMessageZan.playAnimation();
                            showFabulous(taskDetail.Fabulous);
                        }

                        @Override
                        public void fail(int code, String msg, String detail) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Set from each loaded task before showReceivers renders it.
     */
    protected List<PeopleModel> receiveUsers;

    /**
     * Each receiver chip is tagged with its PeopleModel. The container is hidden when the list is
     * empty and shown otherwise.
     */
    private void showReceivers() {
        mFlTaskReceiverContainer.removeAllViews();
        for (PeopleModel item : receiveUsers) {
            View receiver = View.inflate(mContext, R.layout.item_task_receiver, null);
            TextView tvReceiver = receiver.findViewById(R.id.tv_name);
            tvReceiver.setText(item.itemTitle);
            receiver.setTag(item);
            mFlTaskReceiverContainer.addView(receiver);
        }
        mFlTaskReceiverContainer.setVisibility(receiveUsers == null || receiveUsers.size() == 0 ?
                View.GONE : View.VISIBLE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // EventBus registration here is paired with the unregister in onDestroy.
        setContentView(R.layout.activity_oa_task_detail);
        EventBus.getDefault().register(this);
        mFlTaskReceiverContainer.setBackground(SkinManager.getSKinDrawableByResId(R.mipmap.task_receiver_container_bg));
        setFullScreen(true);
        initKeyboardProvider();
        // Stored before loadTaskDetail, because its success path passes this ID into showButton.
        currentUserId = getApp().getCurrentUserId();
        loadTaskDetail();
    }

    /**
     * Until a task has loaded, every button except back is ignored, since each other branch reads
     * taskDetail. Branches that build an intent break to the shared startActivity; the comment and
     * praise branches return after doing their own work.
     */
    @OnClick({R.id.bt_close_task, R.id.bt_complete, R.id.iv_back, R.id.bt_post_message,
            R.id.iv_new_edit, R.id.sp_oa_daily_list_message_zan, R.id.iv_complete_task,
            R.id.rl_task_process
    })
    public void onClick(View v) {
        if (taskDetail == null && v.getId() != R.id.iv_back) {
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.bt_close_task:
                // Close and complete both pass the task ID and the task Type as a string.
                intent = new Intent(this, OATaskCloseReasonActivity.class)
                        .putExtra("taskid", taskId)
                        .putExtra("type", String.valueOf(taskDetail.Type));
                break;
            case R.id.bt_complete:
                intent = new Intent(this, OATaskSummarizeActivity.class)
                        .putExtra("taskid", taskId)
                        .putExtra("type", String.valueOf(taskDetail.Type));
                break;
            case R.id.iv_back:
                finish();
                return;
            case R.id.bt_post_message:
                // The keyboard is closed before the text is read; empty text shows a toast and
                // sends nothing.
                KeyBoardUtils.closeKeyboard(mContext, mEtTaskMessage);
                final String content = mEtTaskMessage.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    ApiUtils.request(mContext, mApiService.posTaskComment(new TaskCommentPost(taskId,
                                    content, String.valueOf(taskDetail.Type))), true,
                            new ApiResponseBaseBeanSubscriber<BaseBean>() {
                                @Override
                                public void success(String msg, BaseBean baseBean) {
                                    // On success the input is cleared and a local comment is added
                                    // with the current time as "yyyy-MM-dd HH:mm" and the author
                                    // as "RealName(DepartmentTitle)". The board is redrawn and its
                                    // title shown, because it may have been hidden when there were
                                    // no comments.
                                    mEtTaskMessage.setText("");
                                    DailyItemModel.CommentItem item = new DailyItemModel.CommentItem();
                                    item.Content = content;
                                    item.ReplyTime = TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm");
                                    LoginResultModel.LoginResult userData = getApp().getUserData(true);
                                    item.title = String.format("%s(%s)", userData.RealName, userData.DepartmentTitle);

                                    if (taskDetail.Comment == null) {
                                        taskDetail.Comment = new ArrayList<>();
                                    }
                                    taskDetail.Comment.add(item);
                                    showComments(taskDetail.Comment);
                                    mTvMessageBoardTitle.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void fail(int code, String msg, String detail) {
                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                } else {
                    Toast.makeText(mContext, "留言不能为空", Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.iv_new_edit:
                // The edit screen gets the whole loaded task object under "data".
                intent = new Intent(this, EditTaskActivity.class).putExtra("data", taskDetail);
                break;
            case R.id.iv_complete_task:
                // Unlike the bt_complete branch, this one passes only the task ID, with no type
                // extra.
                intent = new Intent(this, OATaskSummarizeActivity.class).putExtra("taskid", taskId);
                break;
            case R.id.sp_oa_daily_list_message_zan:
                praiseTask();
                return;
            case R.id.rl_task_process:
                // A non-blank ParentId is used as the process key, otherwise the task's own Id; a
                // blank ParentId such as "" falls back to Id.
                intent = new Intent(mContext, TaskProcessActivity.class)
                        .putExtra("taskId", StrUtil.isNotBlank(taskDetail.ParentId) ? taskDetail.ParentId : taskDetail.Id)
                        .putExtra("type", String.valueOf(taskDetail.Type));
                break;
            default:
                return;
        }
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, stops the keyboard provider, and unbinds the play service
        // only if showAudioRecords created a connection.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        keyboardHeightProvider.close();
        if (mPlayServiceConnection != null) //解绑ibinder
            unbindService(mPlayServiceConnection);
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // A height of 0 means the keyboard has closed, so the full-screen system UI state is
        // restored.
        if (height == 0) {
            hideSystemUI();
        }
        Logger.e("键盘的高度:" + height);
        // Animates from 0 to the new height over 200ms; a fresh animator is made per callback, and
        // a height of 0 sets the spacer back to 0 with no scrolling.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, height).setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Per-animation total already scrolled, starting at 0 for each new animator.
            private int lastScrolled;

            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                // Posted to the spacer's queue so the height change and scroll run on the next
                // pass of the UI loop.
                mViewKeyboard.post(new Runnable() {
                    @Override
                    public void run() {

                        mViewKeyboard.getLayoutParams().height = (int) animation.getAnimatedValue();
                        mViewKeyboard.requestLayout();
                        // scrollBy is relative and receives the change since the last frame, so
                        // scroll adds up to the final value. For example, frames at 100 and 200
                        // scroll 200 in total.
                        int value = (int) animation.getAnimatedValue();
                        mSvWriteTaskContainer.scrollBy(0, value - lastScrolled);
                        lastScrolled = value;
                    }
                });
            }
        });
        valueAnimator.start();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface eventInterface) {
        // Task update and company task success events reload the whole task; every other event
        // type is ignored.
        switch (eventInterface.type) {
            case EventInterface.UPDATE_TASK_SUCCESS:
            case EventInterface.COMPANY_TASK_SUCCESS:
                loadTaskDetail();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching the observer stops keyboard callbacks from resizing views while paused; the
        // keyboard is closed as well.
        keyboardHeightProvider.setKeyboardHeightObserver(null);
        KeyBoardUtils.closeKeyboard(mContext, mEtTaskMessage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reattaches the observer that onPause cleared.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    /**
     * Sets the texts shared by all states, then the timeline and controls per state. Case 4 is
     * matched by value although written after default, so default handles state 3 and any other
     * value. Cases 1, 2 and 4 break and hide the summary at the end; default returns first, so the
     * summary stays visible only for completed tasks.
     */
    public void showButton(int taskState) {
        mTvSecond.setText("任务开始");
        mTvSecondTime.setText(taskDetail.StartTime);
        mTvCloseremarkTime.setText(taskDetail.CloseTime);
        mTvCloseWriter.setText(taskDetail.CreateUserName);
        // An empty summary shows a placeholder text instead.
        mTvTaskSummary.setText(TextUtils.isEmpty(taskDetail.Summary) ? "没有留下任务小结~" : taskDetail.Summary);
        switch (taskState) {
            // State 1 is the only state where this method shows the edit button; only the first
            // step is marked done.
            case 1://未开始
                mRlOaDailyListMessageZan.setVisibility(View.GONE);
                mBtComplete.setVisibility(View.GONE);
                mBtCloseTask.setImageResource(R.mipmap.bg_close_task_full);
                mIvFirst.setImageResource(R.mipmap.bg_task_success);
                mIvSecond.setImageResource(R.mipmap.bg_dont_complete);
                mIvThreed.setImageResource(R.mipmap.bg_dont_complete);
                mTvReasonCloseTask.setVisibility(View.GONE);
                mIvFour.setVisibility(View.GONE);
                mLlFour.setVisibility(View.GONE);
                mLlFours.setVisibility(View.GONE);
                mTvTaskState.setText("未开始");

                //显示编辑按钮
                mIvNewEdit.setVisibility(View.VISIBLE);
                mTvThreedTime.setText(taskDetail.EndTime);
                mLlCloseRemark.setVisibility(View.GONE);
                break;
            // State 2 marks the first two steps done and leaves the planned end step undone.
            case 2://进行中
                mRlOaDailyListMessageZan.setVisibility(View.GONE);
                mIvFirst.setImageResource(R.mipmap.bg_task_success);
                mBtComplete.setVisibility(View.GONE);
                mBtCloseTask.setImageResource(R.mipmap.bg_close_task_full);
                mIvSecond.setImageResource(R.mipmap.bg_task_success);
                mIvThreed.setImageResource(R.mipmap.bg_dont_complete);
                mIvFour.setVisibility(View.GONE);
                mLlFour.setVisibility(View.GONE);
                mLlFours.setVisibility(View.GONE);
                mTvReasonCloseTask.setVisibility(View.GONE);
                mTvTaskState.setText("进行中");

                mTvThreedTime.setText(taskDetail.EndTime);
                mIvNewEdit.setVisibility(View.GONE);
                mLlCloseRemark.setVisibility(View.GONE);
                break;
            // Completed tasks show the praise area and summary and hide edit, close and complete.
            default://已完成
                mTvThreed.setText("计划完成");
                mTvThreedTime.setText(taskDetail.EndTime);
                mRlOaDailyListMessageZan.setVisibility(View.VISIBLE);
                mTvTaskState.setText("已完成");
                mIvFirst.setImageResource(R.mipmap.bg_task_success);
                mBtComplete.setVisibility(View.INVISIBLE);
                mBtCloseTask.setImageResource(R.mipmap.bg_close_task_full);
                mIvSecond.setImageResource(R.mipmap.bg_task_success);
                mIvThreed.setImageResource(R.mipmap.bg_task_success);
                mIvFour.setVisibility(View.GONE);
                mLlFour.setVisibility(View.GONE);
                mLlFours.setVisibility(View.GONE);
                mTvReasonCloseTask.setVisibility(View.GONE);
                mIvNewEdit.setVisibility(View.GONE);
                mBtCloseTask.setVisibility(View.INVISIBLE);
                mFlOaDailyListZanAll.setVisibility(View.VISIBLE);
                mLlCloseRemark.setVisibility(View.GONE);
                mLlTaskSummary.setVisibility(View.VISIBLE);
                //显示隐藏的控件
                if ("提前".equals(taskDetail.CompleteTypeTitle)) {
                    mTvThreed.setText("实际完成(提前)");
                    mTvThreedTime.setText(taskDetail.CompleteTime);
                    mIvThreed.setImageResource(R.mipmap.bg_task_success);
                    //设置第四个View
                    mLlFour.setVisibility(View.VISIBLE);
                    mLlFours.setVisibility(View.VISIBLE);
                    mIvFour.setImageResource(R.mipmap.bg_dont_complete);
                    mIvFour.setVisibility(View.VISIBLE);
                    mTvFour.setText("计划完成");
                    mTvFourTime.setText(taskDetail.EndTime);
                } else if ("逾期".equals(taskDetail.CompleteTypeTitle)) {
                    //重新设置第三个View
                    mTvThreed.setText("计划完成");
                    mTvThreedTime.setText(taskDetail.EndTime);
                    mIvThreed.setImageResource(R.mipmap.bg_late_time);
                    //设置第四个View
                    mLlFour.setVisibility(View.VISIBLE);
                    mLlFours.setVisibility(View.VISIBLE);
                    mIvFour.setImageResource(R.mipmap.bg_task_success);
                    mTvFour.setText("实际完成(逾期)");
                    mTvFourTime.setText(taskDetail.CompleteTime);
                    mIvFour.setVisibility(View.VISIBLE);
                } else {
                    // Any other completion type returns here, so only the early and late cases
                    // show mIvBg3.
                    return;
                }
                mIvBg3.setVisibility(View.VISIBLE);
                return;
            // Closed tasks show the close time as the failed third step, the planned end as an
            // undone fourth step, hide the in-progress controls and show the close reason.
            case 4:
                mRlOaDailyListMessageZan.setVisibility(View.GONE);
                mTvTaskState.setText("已关闭");
                mTvThreed.setText("已关闭");
                mTvThreedTime.setText(taskDetail.CloseTime);
                mTvFourTime.setText(taskDetail.EndTime);
                mLlDoingtask.setVisibility(View.GONE);
                mIvFirst.setImageResource(R.mipmap.bg_task_success);
                mIvSecond.setImageResource(R.mipmap.bg_task_success);
                mIvBg3.setVisibility(View.VISIBLE);
                mIvThreed.setImageResource(R.mipmap.bg_task_unsuccessfully);
                mIvFour.setImageResource(R.mipmap.bg_dont_complete);
                mIvFour.setVisibility(View.VISIBLE);
                mLlFour.setVisibility(View.VISIBLE);
                mLlFours.setVisibility(View.VISIBLE);
                mTvReasonCloseTask.setVisibility(View.VISIBLE);
                mIvNewEdit.setVisibility(View.GONE);
                mLlCloseRemark.setVisibility(View.VISIBLE);
                break;
        }
        // Reached only by states 1, 2 and 4.
        mLlTaskSummary.setVisibility(View.GONE);
    }

    /**
     * Applies the state-based layout first, then adjusts controls by role. A creator gets the
     * message row in states 1 and 2; a creator who is also the receiver gets the complete button
     * and the alternate close icon only in state 2.
     */
    public void showButton(int taskState, String userId,
                           String taskWriterName, String receivename) {
        //无论如何 一切按钮都应该按照TaskState来更改
        showButton(taskState);

        if (taskDetail.CreateUserId.equals(currentUserId)) {
            //如果当前用户是创建者

            //消息回复的显示暂时显示 未开始 进行中两种状态
            if (taskState == 2 || taskState == 1) {
                mLlPostMessage.setVisibility(View.VISIBLE);
            } else {
                mLlPostMessage.setVisibility(View.GONE);
            }
            //再判断一下任务接受者 是不是就是创建者
            if (taskDetail.ReceiveUserId.equals(currentUserId)) {
                //如果跟当前用户一样
                //显示 关闭任务，完成任务 两个按钮
                if (taskState == 2) {
                    mBtComplete.setVisibility(View.VISIBLE);
                    mBtCloseTask.setImageResource(R.mipmap.bg_bt_close_task);
                } else {
                    mBtComplete.setVisibility(View.GONE);
                    mBtCloseTask.setImageResource(R.mipmap.bg_close_task_full);
                }
            }
        } else {
            //如果当前用户不是创建者
            //先检查一下是不是自己接收这个任务

            boolean receiver = taskDetail.ReceiveUserId.equals(currentUserId);
            showButton(taskState);
            if (receiver) {
                //消息回复的显示暂时显示 未开始 进行中两种状态
                if (taskState == 1) {
                    // A receiver of a not-yet-started task gets the message row with a 90dp bottom
                    // margin; in state 2 it is shown without changing the margin.
                    mLlPostMessage.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLlPostMessage.getLayoutParams();
                    layoutParams.bottomMargin = UIUtils.dip2px(90);
                    mLlPostMessage.setLayoutParams(layoutParams);
                } else if (taskState == 2) {
                    mLlPostMessage.setVisibility(View.VISIBLE);
                } else {
                    mLlPostMessage.setVisibility(View.GONE);
                }
                //再判断一下创建者是不是就是自己
                if (taskDetail.CreateUserId.equals(currentUserId)) {
                    //再看任务的状态
                    if (taskState == 2) {
                        mBtComplete.setVisibility(View.VISIBLE);
                        mBtCloseTask.setImageResource(R.mipmap.bg_bt_close_task);
                    } else {
                        mBtComplete.setVisibility(View.GONE);
                        mBtCloseTask.setImageResource(R.mipmap.bg_close_task_full);
                    }
                } else {
                    // A receiver who did not create the task loses edit and the in-progress
                    // controls; the complete-task icon is shown only in state 2.
                    mIvNewEdit.setVisibility(View.GONE);
                    mLlDoingtask.setVisibility(View.GONE);
                    //不是创建者
                    //根据当前状态显示
                    if (taskState != 1 && taskState == 2) {
                        mIvCompleteTask.setVisibility(View.VISIBLE);
                    } else {
                        mIvCompleteTask.setVisibility(View.GONE);
                    }
                }
            } else {
                //如果自己不是接收者
                mIvNewEdit.setVisibility(View.GONE);
                mIvCompleteTask.setVisibility(View.GONE);
                this.mLlPostMessage.setVisibility(View.GONE);
                if (taskState == 1 || taskState == 2) {
                    mLlDoingtask.setVisibility(View.GONE);
                }
            }
        }
    }
}
