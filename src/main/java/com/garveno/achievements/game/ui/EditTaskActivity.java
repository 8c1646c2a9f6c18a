/*
 * Creates a new task or edits an existing one by gathering a name, receivers, start and end time,
 * a reminder flag, free text, pictures, recorded voice clips and linked meetings, then uploading
 * the media and posting the task. Submission runs as a chain: submit validates,
 * uploadPicsThenSubmit uploads every picture whose URL slot is still empty, the last successful
 * picture callback calls uploadVoicesThenSubmit, and the last successful voice callback calls
 * submitTask. The arrays uploadedPicUrls and uploadedVoiceUrls are shared state indexed in step
 * with picPaths and voiceMessages, and they survive between submits so a retry resends only the
 * missing slots. When the launching intent carries a "data" task detail, the form is prefilled and
 * submitTask calls editTask instead of writeTask. Pictures and meetings arrive both through
 * activity results and EventBus events, and voice playback goes through a bound PlayService that
 * is published in AppCache.
 */
package com.garveno.achievements.game.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.ilike.voicerecorder.widget.VoiceRecorderView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.manager.PeoplePickerTrans;
import com.garveno.achievements.game.model.EaseMessageAdapter;
import com.garveno.achievements.game.model.IcreatedModelDetail;
import com.garveno.achievements.game.model.MeetingModel;
import com.garveno.achievements.game.model.MessageBean;
import com.garveno.achievements.game.model.PeopleModel;
import com.garveno.achievements.game.model.UploadImgModel;
import com.garveno.achievements.game.model.WriteEditTaskPost;
import com.garveno.achievements.game.services.PlayService;
import com.garveno.achievements.game.ui.dialog.DailyUploadImgDialogFragment;
import com.garveno.achievements.game.utils.AppCache;
import com.garveno.achievements.game.widget.BoxingGlideLoader;
import com.garveno.achievements.game.widget.BoxingUcrop;
import com.garveno.achievements.game.widget.TaskSelectDatetimePicker;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;
import com.garveno.achievements.game.widget.skin.SkinManager;

import imageload.ImageLoadHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

import utils.FileUtils;
import utils.KeyBoardUtils;
import utils.NullUtils;
import utils.RandomUtils;
import utils.StringUtils;
import utils.TimeUtils;
import utils.UIUtils;

/**
 * The picture FlowLayout always holds one trailing child after the thumbnails: new pictures are
 * inserted before it, and it is hidden once the picture limit is reached, so the remaining-slot
 * arithmetic subtracts that extra child.
 */
public class EditTaskActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_write_task_upload_img)
    ImageView mTvWriteTaskUploadImg;
    @BindView(R.id.iv_push_task)
    ImageView mIvPushTask;
    @BindView(R.id.fl_write_task_upload_container)
    FlowLayout mFlWriteTaskUploadContainer;
    @BindView(R.id.et_task_name)
    EditText mEtTaskName;
    @BindView(R.id.et_task_reciver)
    EditText mEtTaskReceiver;

    @BindView(R.id.et_task_start_time)
    EditText mEtTaskStartTime;
    @BindView(R.id.et_task_end_time)
    EditText mEtTaskEndTime;
    @BindView(R.id.cb_task_alarm_switch)
    CheckBox cbTaskAlarmSwitch;
    @BindView(R.id.et_write_task_input)
    EditText mEtWriteTaskInput;
    @BindView(R.id.lv_record)
    ListView mLvRecord;
    @BindView(R.id.sv_write_task_container)
    ScrollView mSvWriteTaskContainer;
    @BindView(R.id.tv_pic_limit)
    TextView mTvPicLimit;
    @BindView(R.id.tv_record_limit)
    TextView mTvRecordLimit;
    @BindView(R.id.llTaskContainer)
    LinearLayout llTaskContainer;
    @BindView(R.id.rlTaskAlarm)
    RelativeLayout rlTaskAlarm;
    @BindView(R.id.rlTaskEndTime)
    RelativeLayout rlTaskEndTime;
    @BindView(R.id.iv_record)
    ImageView mIvRecord;
    @BindView(R.id.ll_record)
    LinearLayout mLlRecord;
    @BindView(R.id.ll_recorder_line)
    LinearLayout mLlRecorderLine;
    @BindView(R.id.voice_recorder)
    VoiceRecorderView mVoiceRecorder;
    @BindView(R.id.ll_show_all)
    LinearLayout llShowAll;
    @BindView(R.id.fl_task_reciver_container)
    FlowLayout mFlTaskReceiverContainer;
    /**
     * Kept in a field so onDestroy can unbind exactly the connection that initVoiceRecorder bound.
     */
    private PlayServiceConnection playServiceConnection;
    /**
     * Created in initVoiceRecorder, which must run before loadTaskFromIntent because that method
     * refreshes this adapter.
     */
    private EaseMessageAdapter messageAdapter;
    //已录制的语音
    private List<MessageBean> voiceMessages = new ArrayList<>();
    //会议发起类型的任务需要传一个会议编号上去
    private List<MeetingModel.Meeting> meetings = new ArrayList<>();
    /**
     * Pictures in display order, either local file paths or, in edit mode, server entries; index i
     * here pairs with index i of uploadedPicUrls.
     */
    List<String> picPaths = new ArrayList<>();
    /**
     * Non-null only when the intent supplied an existing task, and every edit-mode branch
     * (prefill, relative paths, editTask call) keys off this.
     */
    private IcreatedModelDetail.DataBean taskDetail;
    /**
     * Server paths of uploaded pictures; an empty or null slot means that picture still has to be
     * uploaded.
     */
    private String[] uploadedPicUrls;
    private String[] uploadedVoiceUrls;
    /**
     * Snapshot of picPaths taken when uploadedPicUrls was sized, used to detect that the picture
     * list changed between submits.
     */
    private List<String> uploadedPicSources;
    /**
     * Snapshot of voiceMessages used the same way for uploadedVoiceUrls.
     */
    private List<MessageBean> uploadedVoiceSources;
    /**
     * Current receivers, filled from the task detail or from the people picker, and rendered as
     * chips by refreshReceivers.
     */
    private ArrayList<PeopleModel> receivers = new ArrayList<>();
    /**
     * Picker state returned by PeoplePickerActivity and sent back to it on the next pick, so its
     * selection and cached pages are restored.
     */
    private Bundle pickerBundle;
    @BindView(R.id.btAddMeeting)
    Button mBtAddMeeting;

    @BindView(R.id.llMeetingContainer)
    LinearLayout mLlMeetingContainer;
    @BindView(R.id.commonBgLayout)
    CommonBgLayout mCommonBgLayout;

    /**
     * 连接
     */
    public static class PlayServiceConnection implements ServiceConnection {

        /**
         * Publishes the bound service through AppCache; the play and record-start callbacks check
         * it for null, so they do nothing until the connection is made.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            PlayService ps = ((PlayService.PlayBinder) binder).getService();
            Log.e("onServiceConnected----", "onServiceConnected");
            AppCache.setPlayService(ps);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the cached service makes those null checks skip playback after the service
            // goes away.
            AppCache.setPlayService(null);
        }
    }

    /**
     * Order matters here: the layout must be set before bound views are touched, and
     * initVoiceRecorder creates messageAdapter before loadTaskFromIntent notifies it. The EventBus
     * registration is paired with the unregister in onDestroy.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_write_task);
        setFullScreenMode(true);
        EventBus.getDefault().register(EditTaskActivity.this);//注册eventbus
        mFlTaskReceiverContainer.setBackground(SkinManager.getSKinDrawableByResId(R.drawable.shape_borde_radius_gradient_blue_theme));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        initVoiceRecorder();
        loadTaskFromIntent();
        getPermissions();
    }

    /**
     * Requests storage read and audio recording together; the callback gets one boolean that is
     * true only when all of them were granted, and on refusal a message is shown and the recorder
     * row and voice list are hidden.
     */
    public void getPermissions() {
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (!granted) {
                        showMessage("\u5f55\u97f3\u6743\u9650\u83b7\u53d6\u5931\u8d25,\u529f\u80fd\u53d7\u9650,\u65e0\u6cd5\u4f7f\u7528\u53d1\u9001\u4efb\u52a1\u8bed\u97f3\u529f\u80fd");
                        mLlRecorderLine.setVisibility(View.GONE);
                        mLvRecord.setVisibility(View.GONE);
                    } else {
                        Logger.d("\u6743\u9650\u68c0\u67e5\u6b63\u5e38~");
                        mLlRecorderLine.setVisibility(View.VISIBLE);
                        mLvRecord.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Two pickers report here and are told apart by result code, not request code: any RESULT_OK
     * is read as an image picker result, while PEOPLE_SELECTED_OK carries the people picker's
     * selection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> pics = Boxing.getResultPaths(data);
            Logger.d("\u8fd4\u56de\u7684\u56fe\u7247:" + pics);
            addPics(pics, true);
        }

        if (PeoplePickerActivity.PEOPLE_SELECTED_OK == resultCode) {
            pickerBundle = new Bundle();

            PeoplePickerTrans selectedData = data.getParcelableExtra("selected_data");
            pickerBundle.putParcelable("selected_data", selectedData);

            // Copies the picker's paged cache keys cache_data0, cache_data1 and so on until the
            // first missing index, so pickerBundle mirrors every page the picker returned.
            for (int i = 0; ; i++) {
                ArrayList<Parcelable> cacheData = data.getParcelableArrayListExtra("cache_data" + i);
                if (cacheData != null) {
                    pickerBundle.putParcelableArrayList("cache_data" + i, cacheData);
                } else {
                    break;
                }
            }

            // The returned selection replaces the receivers outright instead of merging with the
            // previous ones.
            receivers.clear();
            receivers.addAll(data.getParcelableArrayListExtra("selected_data_deep"));
            refreshReceivers();
        }
    }

    /**
     * Prefills the form only when the intent carries a "data" detail; with no extra the activity
     * stays in create mode.
     */
    private void loadTaskFromIntent() {
        if (getIntent() != null) {
            taskDetail = getIntent().getParcelableExtra("data");
            if (taskDetail != null) {
                mCommonBgLayout.setTitleBackgroundResource(R.drawable.shape_title_shadowgradient_yellow_theme);
                mIvPushTask.setBackgroundResource(R.drawable.fbrw_ok_yellow);
                // The task name cannot be edited in edit mode, though it is still sent with the
                // post.
                mEtTaskName.setFocusable(false);
                mEtTaskName.setText(taskDetail.Title);
                mEtTaskReceiver.setText(taskDetail.ReceiveUserName);
                cbTaskAlarmSwitch.setChecked(taskDetail.Remind == 1);
                receivers.clear();
                receivers.addAll(taskDetail.ReceiveUserArr);
                refreshReceivers();

                if (!TextUtils.isEmpty(taskDetail.StartTime)) {
                    // The "T" separator becomes a space and a dot followed by three digits is
                    // removed, so a time part like "T08:30:00.123" is shown as " 08:30:00".
                    String value = taskDetail.StartTime.replace("T", " ").replaceAll("\\.\\d{3}", "");
                    mEtTaskStartTime.setText(value);
                }
                if (!TextUtils.isEmpty(taskDetail.EndTime)) {
                    String value = taskDetail.EndTime.replace("T", " ").replaceAll("\\.\\d{3}", "");
                    mEtTaskEndTime.setText(value);
                }
                mEtWriteTaskInput.setText(taskDetail.Contents);
                if (!TextUtils.isEmpty(taskDetail.Contents)) {
                    // Places the cursor after the existing text so typing continues at the end.
                    mEtWriteTaskInput.setSelection(taskDetail.Contents.length());
                }

                // Existing clips are added to the same list as new recordings; entries whose path
                // passes StringUtils.isValidUrl are later treated as already uploaded by
                // uploadVoicesThenSubmit.
                List<MessageBean> messageBeen = taskDetail.revertAudioPathsFile();
                voiceMessages.addAll(messageBeen);
                messageAdapter.notifyDataSetChanged();

                //初始化图片数据
                if (NullUtils.isNotNullOrEmpty(taskDetail.PicPaths)) {
                    // Goes through the same duplicate check and thumbnail logic as pictures picked
                    // by the user.
                    addPics(taskDetail.PicPaths, true);
                }

                // Each linked meeting from the task is added as a removable row.
                addMeetings(taskDetail.NewsId);
            }
        }
    }

    /**
     * Sets the media loader and crop engine only if no loader is installed yet, so repeated taps
     * on the picture button do not reinitialise them.
     */
    private void initBoxingLoader() {
        if (BoxingMediaLoader.getInstance().getLoader() == null) {
            BoxingGlideLoader boxingGlideLoader = new BoxingGlideLoader();
            BoxingMediaLoader.getInstance().init(boxingGlideLoader);
            BoxingCrop.getInstance().init(new BoxingUcrop());
        }
    }

    /**
     * 初始化录音机
     */
    private void initVoiceRecorder() {

        // Binding with BIND_AUTO_CREATE starts PlayService if needed; the result reaches AppCache
        // through PlayServiceConnection.
        Intent intent = new Intent();
        intent.setClass(this, PlayService.class);
        playServiceConnection = new PlayServiceConnection();
        bindService(intent, playServiceConnection, Context.BIND_AUTO_CREATE);

        // Each finished recording is appended to voiceMessages with its path, length and the
        // current time, then the list view is refreshed.
        mVoiceRecorder.setOnVoiceCompleteListener(new VoiceRecorderView.EaseVoiceRecorderCallback() {
            @Override
            public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                Log.e("voiceFilePath=", voiceFilePath + "  time = " + voiceTimeLength);
                MessageBean bean = new MessageBean();
                bean.path = voiceFilePath;
                bean.msg = "image";
                bean.second = voiceTimeLength;
                bean.time = com.garveno.achievements.game.utils.TimeUtils.getCurrentTimeInLong();
                voiceMessages.add(bean);
                messageAdapter.notifyDataSetChanged();
            }
        });
        mVoiceRecorder.setOnVoiceStartListener(new VoiceRecorderView.EaseVoiceRecorderStartCallback() {
            @Override
            public void onVoiceRecordStart() {
                // Stops the playback animation of a clip that is currently playing, so recording
                // and playback do not overlap.
                if (AppCache.getPlayService() != null && PlayService.isPlaying)
                    AppCache.getPlayService().stopPlayVoiceAnimation2();
            }
        });
        mVoiceRecorder.setCustomRecordTime(60, 10);
        mVoiceRecorder.setVoiceUpCount(5);
        mVoiceRecorder.setHandleRecorderView(mLlRecord, mSvWriteTaskContainer, mLvRecord, mIvRecord);

        //将录音添加到界面上
        messageAdapter = new EaseMessageAdapter(this, voiceMessages);
        mLvRecord.setAdapter(messageAdapter);
        // Tapping a clip hands its icon to the service for animation, stops any earlier animation
        // and then plays the file.
        messageAdapter.setOnItemClickLister(new EaseMessageAdapter.onItemClickLister() {
            @Override
            public void onItemClick(ImageView iv_voice, String filePath, int position) {
                if (AppCache.getPlayService() != null) {
                    AppCache.getPlayService().setImageView(iv_voice);
                    AppCache.getPlayService().stopPlayVoiceAnimation();
                    AppCache.getPlayService().play(filePath);
                }
            }
        });
        // Removes the entry at the tapped position, so later indexes shift down by one and the
        // upload arrays will be rebuilt on the next submit because the list no longer equals its
        // snapshot.
        messageAdapter.setOnDeleteClickLister(new EaseMessageAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(ImageView iv_voice, String filePath, int position) {
                File file = new File(filePath);
                file.deleteOnExit();
                voiceMessages.remove(position);
                messageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A single handler serves every clickable view, including the two time rows, which each route
     * to the date picker for their own field.
     */
    @OnClick({R.id.iv_back, R.id.tvTaskEndTimePrefix, R.id.rlTaskEndTime, R.id.et_task_start_time, R.id.et_task_end_time, R.id.btAddMeeting, R.id.iv_push_task, R.id.tvTaskReceiverPrefix, R.id.et_task_reciver, R.id.tv_write_task_upload_img})
    public void onClick(View view) {
        EditText target;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_task_start_time:
            case R.id.tvTaskEndTimePrefix:
                target = mEtTaskStartTime;
                showDateTimePicker(target);
                break;
            case R.id.et_task_end_time:
            case R.id.rlTaskEndTime:
                target = mEtTaskEndTime;
                showDateTimePicker(target);
                break;
            case R.id.tv_write_task_upload_img:
                initBoxingLoader();
                // The dialog is told how many pictures may still be added: taskMaxImgCount plus
                // the trailing child, minus the current children. For example, with a limit of 9
                // and 4 thumbnails there are 5 children, so 9 + 1 - 5 = 5 remain.
                DailyUploadImgDialogFragment.newInstance(UIUtils.getInt(R.integer.taskMaxImgCount) + 1 - mFlWriteTaskUploadContainer.getChildCount()).show(getFragmentManager(), "upload");
                break;
            case R.id.iv_push_task:
                submit();
                break;
            case R.id.tvTaskReceiverPrefix:
            case R.id.et_task_reciver:
                pickReceivers();
                break;
            case R.id.btAddMeeting:
                startActivity(new Intent(mContext, MeetingActivity.class).putExtra("addMeeting", true));
                break;
        }
    }

    /**
     * Undoes the EventBus registration from initView and the service binding from
     * initVoiceRecorder.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(EditTaskActivity.this);
        unbindService(playServiceConnection);
    }

    /**
     * Runs on the main thread, so it may add views directly; picture selections and newly added
     * meetings both arrive here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface eventInterface) {
        switch (eventInterface.type) {
            case EventInterface.DAILY_SELECTED_IMG_SUCCESS:
                List<String> picPaths = new ArrayList<>();
                // The event carries either one path as a String or a list of paths, and both are
                // normalised to a list.
                if (eventInterface.data instanceof String) {
                    picPaths.add((String) eventInterface.data);
                } else {
                    picPaths.addAll((List<String>) eventInterface.data);
                }
                addPics(picPaths, true);
                break;
            case EventInterface.ADD_MEETING_SUCCESS:
                addMeeting((MeetingModel.Meeting) eventInterface.data);
                break;
        }
    }

    /**
     * Adds one thumbnail per new path and skips paths already present; tip decides whether a
     * skipped duplicate shows a toast.
     */
    private void addPics(List<String> paths, boolean tip) {
        if (paths == null || paths.size() == 0) return;
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            if (!picPaths.contains(path)) {
                ImageView imageView = new ImageView(mContext);
                ViewGroup.MarginLayoutParams layoutParams = new FlowLayout.LayoutParams(UIUtils.dip2px(41), UIUtils.dip2px(41));
                layoutParams.leftMargin = UIUtils.dip2px(6);
                // Tapping a thumbnail removes it and its path, and shows the trailing child again
                // because a slot has just been freed.
                imageView.setOnClickListener(view -> {
                    mFlWriteTaskUploadContainer.removeView(view);
                    mFlWriteTaskUploadContainer.getChildAt(mFlWriteTaskUploadContainer.getChildCount() - 1).setVisibility(View.VISIBLE);
                    picPaths.remove(path);
                });
                ImageLoadHelper.getInstance().load(mContext, imageView, path);
                // Inserting at count - 1 keeps the trailing child in last place.
                mFlWriteTaskUploadContainer.addView(imageView, mFlWriteTaskUploadContainer.getChildCount() - 1, layoutParams);
                // Hides the trailing child once the count reaches dailyMaxImgCount + 1; for a
                // limit of 9 that means 9 thumbnails plus the trailing child.
                if (mFlWriteTaskUploadContainer.getChildCount() >= UIUtils.getInt(R.integer.dailyMaxImgCount) + 1) {
                    mFlWriteTaskUploadContainer.getChildAt(mFlWriteTaskUploadContainer.getChildCount() - 1).setVisibility(View.GONE);
                } else {
                    mFlWriteTaskUploadContainer.getChildAt(mFlWriteTaskUploadContainer.getChildCount() - 1).setVisibility(View.VISIBLE);
                }
                picPaths.add(path);
            } else {
                if (tip) Toast.makeText(mContext, "\u5b58\u5728\u91cd\u590d\u56fe\u7247,\u4e0d\u505a\u6dfb\u52a0~", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Closes the soft keyboard for both text fields so it does not stay open over the next screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.closeKeyboard(mContext,mEtTaskName);
        KeyBoardUtils.closeKeyboard(mContext,mEtWriteTaskInput);
    }

    /**
     * Uploads one picture under the name "position_0" and records the server path in the slot for
     * that position.
     */
    private void uploadImage(final int position, File file) {
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");
        ApiUtils.request(mContext, mApiService.uploadTaskImage(RequestBody.create(MEDIA_TYPE_PNG, file), String.format("%s_%s", position, 0)), false, true, false, new ApiResponseBaseBeanSubscriber<UploadImgModel>() {

            @Override
            public void fail(int status, String content, String errorEntity) {
                // An empty slot keeps this picture pending, so the next submit sends only this one
                // again.
                uploadedPicUrls[position] = "";
                EditTaskActivity.this.showLoading(false);
                Toast.makeText(mContext, "\u7b2c" + (position + 1) + "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25,\u8bf7\u7a0d\u5019\u91cd\u8bd5~", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String message, UploadImgModel uploadImgModel) {
                UploadImgModel.UploadImg data = uploadImgModel.Data;
                // Uploads run in parallel, so only the callback that finds every slot filled moves
                // on. With 3 pictures, the callbacks for slots 0 and 2 return early while slot 1
                // is empty, and slot 1's success then sees all slots filled and starts the voice
                // stage.
                uploadedPicUrls[position] = data.imgUrl;
                for (String path :
                        uploadedPicUrls) {
                    if (TextUtils.isEmpty(path)) {
                        Logger.d("upload:\u5b58\u5728\u6ca1\u6709\u4e0a\u4f20\u6210\u529f\u7684\u56fe\u7247~");
                        return;
                    }
                }
                Logger.d("upload:\u6240\u6709\u56fe\u7247\u90fd\u4e0a\u4f20\u6210\u529f\u4e86~");
                EditTaskActivity.this.showLoading(false);
                uploadVoicesThenSubmit();
            }
        });
    }

    /**
     * Same pattern as uploadImage, but the upload name is "position_length" using the clip's
     * recorded length, and full success leads to submitTask.
     */
    private void uploadVoice(final int position, MessageBean bean) {
        MediaType MEDIA_TYPE_PNG = MediaType.parse("HeadIcon/jpeg");
        ApiUtils.request(mContext, mApiService.uploadTaskVoice(RequestBody.create(MEDIA_TYPE_PNG, new File(bean.path)), String.format("%s_%s", position, bean.second)), false, true, false, new ApiResponseBaseBeanSubscriber<UploadImgModel>() {

            @Override
            public void fail(int status, String content, String errorEntity) {
                // Leaving the slot empty means only this clip is resent on the next submit.
                uploadedVoiceUrls[position] = "";
                EditTaskActivity.this.showLoading(false);
                Toast.makeText(mContext, "\u7b2c" + (position + 1) + "\u4e2a\u8bed\u97f3\u4e0a\u4f20\u5931\u8d25,\u8bf7\u91cd\u8bd5~", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String message, UploadImgModel uploadImgModel) {
                UploadImgModel.UploadImg data = uploadImgModel.Data;
                // As with pictures, only the last successful callback finds no empty slot and
                // posts the task.
                uploadedVoiceUrls[position] = data.imgUrl;
                for (String path :
                        uploadedVoiceUrls) {
                    if (TextUtils.isEmpty(path)) {
                        Logger.d("upload:\u5b58\u5728\u6ca1\u6709\u4e0a\u4f20\u6210\u529f\u7684\u8bed\u97f3~");
                        return;
                    }
                }
                Logger.d("upload:\u6240\u6709\u8bed\u97f3\u90fd\u4e0a\u4f20\u6210\u529f\u4e86~");
                EditTaskActivity.this.showLoading(false);
                submitTask();
            }
        });
    }

    /**
     * Returns the message for the first failing check, or null when the form is complete: name,
     * receivers (both the field text and the list), start time, end time, then their order.
     */
    private String validateInput() {
        if (TextUtils.isEmpty(mEtTaskName.getText().toString())) {
            return "\u4efb\u52a1\u540d\u79f0\u4e0d\u53ef\u4e3a\u7a7a~";
        }
        if (TextUtils.isEmpty(mEtTaskReceiver.getText().toString()) || receivers.size() == 0) {
            return "\u4efb\u52a1\u63a5\u6536\u4eba\u81f3\u5c11\u4e00\u4eba~";
        }
        String start = mEtTaskStartTime.getText().toString();
        if (TextUtils.isEmpty(start)) {
            return "\u4efb\u52a1\u5f00\u59cb\u65f6\u95f4\u4e0d\u53ef\u4e3a\u7a7a~";
        }
        String end = mEtTaskEndTime.getText().toString();
        if (TextUtils.isEmpty(end)) {
            return "\u4efb\u52a1\u7ed3\u675f\u65f6\u95f4\u4e0d\u53ef\u4e3a\u7a7a~";
        }
        // An error is raised whenever TimeUtils.compareTwoTimeAfterBefore(start, end) returns
        // false.
        if (!TimeUtils.compareTwoTimeAfterBefore(start, end)) {
            return "\u4efb\u52a1\u7ed3\u675f\u65f6\u95f4\u4e0d\u53ef\u5728\u4efb\u52a1\u5f00\u59cb\u65f6\u95f4\u4e4b\u524d~";
        }
        return null;
    }

    /**
     * Validation runs before any upload, so an incomplete form never sends files.
     */
    private void submit() {
        String error = validateInput();
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            return;
        }
        uploadPicsThenSubmit();
    }

    /**
     * The last meeting row hides its divider with INVISIBLE, which keeps its space, while every
     * other row shows it; this runs after each add and remove.
     */
    private void updateMeetingDividers() {
        for (int i = 0; i < mLlMeetingContainer.getChildCount(); i++) {
            mLlMeetingContainer.getChildAt(i).findViewById(R.id.viewAddReciverDivider).setVisibility(i == mLlMeetingContainer.getChildCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Null or empty input adds nothing.
     */
    private void addMeetings(List<MeetingModel.Meeting> meetings) {
        if (NullUtils.isNotNullOrEmpty(meetings)) {
            for (MeetingModel.Meeting meeting : meetings) {
                addMeeting(meeting);
            }
        }
    }

    /**
     * Meetings are compared with equals, so the same meeting is refused with a toast; a null
     * argument is only logged.
     */
    private void addMeeting(MeetingModel.Meeting meeting) {
        if (meeting != null) {
            Logger.d("\u6dfb\u52a0\u7684\u4f1a\u8bae\u8bb0\u5f55:" + meeting);
            if (!meetings.contains(meeting)) {
                this.meetings.add(meeting);
                View view = View.inflate(mContext, R.layout.task_meeting_item, null);
                TextView tvName = view.findViewById(R.id.tvMeetingName);
                tvName.setText(meeting.Title);
                ImageView ivDelete = view.findViewById(R.id.iv_delete);
                // The tag carries the meeting, so the delete click removes that exact object from
                // the list.
                ivDelete.setTag(meeting);
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditTaskActivity.this.meetings.remove(v.getTag());
                        // The row index is looked up at click time because earlier rows may have
                        // been removed since this row was added.
                        mLlMeetingContainer.removeViewAt(mLlMeetingContainer.indexOfChild(view));
                        updateMeetingDividers();
                    }
                });
                mLlMeetingContainer.addView(view);
                updateMeetingDividers();
            } else {
                Toast.makeText(mContext, "\u5f53\u524d\u4f1a\u8bae\u8bb0\u5f55\u5df2\u7ecf\u6dfb\u52a0,\u8bf7\u52ff\u91cd\u590d\u6dfb\u52a0~", Toast.LENGTH_SHORT).show();
            }
        } else {
            Logger.e("addLocalMeeting\u53c2\u6570\u5f02\u5e38");
        }
    }

    /**
     * Voice stage of the submit chain, mirroring uploadPicsThenSubmit: with no clips it clears the
     * URL array so submitTask sends no AudioPaths.
     */
    private void uploadVoicesThenSubmit() {
        if (voiceMessages == null || voiceMessages.size() == 0) {
            uploadedVoiceUrls = null;
            submitTask();
            return;
        }
        showLoading(true);
        // The array is rebuilt only on the first run or when the clip list changed since the
        // snapshot; otherwise earlier URLs are kept for the retry.
        if (uploadedVoiceUrls == null || !voiceMessages.equals(uploadedVoiceSources)) {//还没有执行过上传
            uploadedVoiceUrls = new String[voiceMessages.size()];
            uploadedVoiceSources = new ArrayList<>(voiceMessages);
            if (taskDetail != null) {//说明是进入编辑页面
                for (int i = 0; i < voiceMessages.size(); i++) {
                    String picPath = voiceMessages.get(i).path;
                    // In edit mode, clips whose path is a valid URL get their server-relative path
                    // filled in right away and are not uploaded again.
                    if (StringUtils.isValidUrl(picPath)) {
                        String voiceRelativePath = taskDetail.getVoiceRelativePath(picPath);
                        uploadedVoiceUrls[i] = voiceRelativePath;
                    }
                }
            }
        }
        int preUpdateCount = 0;
        for (String url :
                uploadedVoiceUrls) {
            if (!TextUtils.isEmpty(url)) {
                preUpdateCount++;
            }
        }
        // When every slot is already filled, for example when only existing clips remain, the task
        // is posted without any upload.
        if (preUpdateCount == voiceMessages.size()) {
            submitTask();
            return;
        }
        // Starts one upload per empty slot at the same time; the callbacks together decide when to
        // post.
        for (int i = 0; i < voiceMessages.size(); i++) {//单个发起上传请求
            if (!TextUtils.isEmpty(uploadedVoiceUrls[i])) {
                Logger.d("upload:" + voiceMessages.get(i) + "\u6587\u4ef6\u5df2\u7ecf\u4e0a\u4f20\u6210\u529f,\u8df3\u8fc7\u5f53\u524d\u6587\u4ef6~");
            } else {
                uploadVoice(i, voiceMessages.get(i));
            }
        }
    }
    /**
     * Picture stage of the submit chain; with no pictures it clears uploadedPicUrls so submitTask
     * sends no PicPaths, and moves on to the voice stage.
     */
    private void uploadPicsThenSubmit() {
        if (picPaths.size() == 0) {
            uploadedPicUrls = null;
            uploadVoicesThenSubmit();
            return;
        }
        showLoading(true);
        // The result arrays are rebuilt only when the list has changed since they were built. With
        // the same list, earlier URLs are kept and only the empty or null slots are sent again.
        // Index i in uploadedPicUrls always pairs with picPaths.get(i).
        if (uploadedPicUrls == null || !picPaths.equals(uploadedPicSources)) {//还没有执行过上传
            uploadedPicUrls = new String[picPaths.size()];
            uploadedPicSources = new ArrayList<>(picPaths);
            if (taskDetail != null) {//说明是进入编辑页面
                for (int i = 0; i < picPaths.size(); i++) {
                    String picPath = picPaths.get(i);
                    // In edit mode, pictures that are URLs are already on the server, so their
                    // relative path fills the slot and they are skipped below.
                    if (StringUtils.isValidUrl(picPath)) {
                        String picRelativePath = taskDetail.getPicRelativePath(picPath);
                        uploadedPicUrls[i] = picRelativePath;
                    }
                }
            }
        }
        int preUpdateCount = 0;
        for (String url :
                uploadedPicUrls) {
            if (!TextUtils.isEmpty(url)) {
                preUpdateCount++;
            }
        }
        // All slots filled means nothing needs uploading, so the chain continues straight to the
        // voice stage.
        if (preUpdateCount == picPaths.size()) {
            uploadVoicesThenSubmit();//跳过图片上传进行语音上传
            return;
        }
        for (int i = 0; i < picPaths.size(); i++) {//单个发起上传请求
            if (!TextUtils.isEmpty(uploadedPicUrls[i])) {
                Logger.d("upload:" + picPaths.get(i) + "\u6587\u4ef6\u5df2\u7ecf\u4e0a\u4f20\u6210\u529f,\u8df3\u8fc7\u5f53\u524d\u6587\u4ef6~");
            } else {
                File file = new File(picPaths.get(i));
                // Files at or above compress_pic_size are compressed on the io thread and uploaded
                // from the main thread. A compression error marks that slot as failed and ends
                // the stream, so the next submit tries it again.
                if (file.length() >= getResources().getInteger(R.integer.compress_pic_size)) {//大于设定的大小值,进行压缩
                    Logger.d("\u56fe\u7247\u5c3a\u5bf8\u5927\u4e8e\u8bbe\u5b9a\u7684\u5c3a\u5bf8,\u8fdb\u884c\u538b\u7f29\u5904\u7406~");
                    // A copy of i for the lambdas, which can only capture effectively final
                    // values.
                    int finalI = i;
                    Luban.get(mContext.getApplicationContext())
                            .load(file)
                            .putGear(Luban.THIRD_GEAR)      // 设定压缩档次
                            .setFilename(SystemClock.currentThreadTimeMillis() + RandomUtils.generateString(10))
                            .launch()
                            .asObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(throwable -> {
                                throwable.printStackTrace();
                                uploadedPicUrls[finalI] = "";
                                EditTaskActivity.this.showLoading(false);
                                Toast.makeText(mContext, "\u7b2c" + (finalI + 1) + "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25,\u8bf7\u7a0d\u5019\u91cd\u8bd5~", Toast.LENGTH_SHORT).show();
                            })
                            .onErrorResumeNext(throwable -> {
                                return Observable.empty();
                            })
                            .subscribe(file1 -> {
                                Logger.d("upload:\u538b\u7f29\u56fe\u7247\u6210\u529f~" + file1.toString() + " \u5927\u5c0f:" + file1.length());
                                uploadImage(finalI, file1);
                            });
                } else {
                    Logger.d("upload:\u56fe\u7247\u5c3a\u5bf8\u8fc7\u5c0f\u4e0d\u538b\u7f29,\u76f4\u63a5\u8bbe\u7f6e\u56fe\u7247");
                    uploadImage(i, file);
                }
            }
        }
    }

    /**
     * Reads the form fields and posts them; with empty fields this still builds a post, so callers
     * go through validateInput first.
     */
    private void submitTask() {
        showLoading(true);
        String taskName = this.mEtTaskName.getText().toString();
        String receivers = joinReceiverIds(this.receivers);
        String startTime = this.mEtTaskStartTime.getText().toString();
        String endTime = mEtTaskEndTime.getText().toString();
        String taskWriteContent = mEtWriteTaskInput.getText().toString();
        int isRemind = this.cbTaskAlarmSwitch.isChecked() ? 1 : 0;
        WriteEditTaskPost post = new WriteEditTaskPost(taskName, receivers, startTime, endTime, isRemind);

        post.Contents = taskWriteContent;
        if (this.meetings.size() != 0) {
            // The brackets and spaces of the list's toString are stripped, leaving the elements'
            // string forms separated by commas.
            post.NewsId = this.meetings.toString().replaceAll("[\\[\\] ]", "");
        }
        if (uploadedVoiceUrls != null && uploadedVoiceUrls.length != 0) {
            // Arrays.asList(["a", "b"]).toString() gives "[a, b]", which becomes "a,b"; any space
            // inside a URL is removed too.
            post.AudioPaths = Arrays.asList(uploadedVoiceUrls).toString().replaceAll("[\\[\\] ]", "");
        }
        if (uploadedPicUrls != null && uploadedPicUrls.length != 0) {
            post.PicPaths = Arrays.asList(uploadedPicUrls).toString().replaceAll("[\\[\\] ]", "");
        }

        Observable observable;
        // Edit mode adds the task id and type and calls editTask; otherwise writeTask creates a
        // new task.
        if (taskDetail != null) {
            post.TaskId = taskDetail.Id;
            post.TaskType = String.valueOf(taskDetail.Type);
            observable = mApiService.editTask(post);
        } else {
            observable = mApiService.writeTask(post);
        }
        ApiUtils.request(this, observable, new ApiResponseObjectSubscriber<String>() {
            @Override
            public void fail(int status, String content, String errorEntity) {
                Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String message, String data) {
                // Any Success value other than the string "false", including a missing one, counts
                // as success.
                if (!"false".equals(JSON.parseObject(data).getString("Success"))) {
                    if (voiceMessages != null && voiceMessages.size() != 0) {
                        // Passes the directory of the first recorded clip to
                        // FileUtils.deleteAllFiles once the task is saved.
                        FileUtils.deleteAllFiles(new File(EditTaskActivity.this.voiceMessages.get(0).path).getParentFile());
                    }
                    // Editing only posts UPDATE_TASK_SUCCESS, while creating also opens the
                    // success screen with the Id and Type the server returned.
                    if (taskDetail != null) {
                        EventBus.getDefault().post(new EventInterface(EventInterface.UPDATE_TASK_SUCCESS, null));
                    } else {
                        EventBus.getDefault().post(new EventInterface(EventInterface.CREATE_TASK_SUCCESS, null));
                        JSONObject jsonObject = JSON.parseObject(data);
                        String id = jsonObject.getString("Id");
                        String type = jsonObject.getString("Type");
                        startActivity(new Intent(mContext, WriteTaskSuccessActivity.class)
                                .putExtra("id", id)
                                .putExtra("type", type));
                    }
                    finish();
                } else {
                    // On a logical failure the server's Msg is shown and the activity stays open
                    // so the user can retry.
                    JSONObject jsonObject = JSON.parseObject(data);
                    String msg = jsonObject.getString("Msg");
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Joins itemID values with commas and no trailing separator, so ids 3 and 7 give "3,7" and an
     * empty list gives "".
     */
    private String joinReceiverIds(ArrayList<PeopleModel> receivers) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < receivers.size(); i++) {
            PeopleModel model = receivers.get(i);
            sb.append(model.itemID);
            if (i != receivers.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Rebuilds every chip from the receivers list; tapping a chip clears its selected flag,
     * removes it and redraws.
     */
    private void refreshReceivers() {
        mFlTaskReceiverContainer.removeAllViews();
        for (PeopleModel model :
                receivers) {
            View view = View.inflate(mContext, R.layout.item_task_receiver, null);
            TextView tvName = view.findViewById(R.id.tvTaskReceiver);
            tvName.setText(model.itemTitle);
            view.setTag(model);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    model.isSelected = false;
                    receivers.remove(model);
                    refreshReceivers();
                }
            });
            mFlTaskReceiverContainer.addView(view);
        }
        // With no chips the container is hidden and the receiver field shows placeholder text;
        // otherwise it shows the count through the "%s" format.
        if (mFlTaskReceiverContainer.getChildCount() <= 0) {
            mFlTaskReceiverContainer.setVisibility(View.GONE);
            mEtTaskReceiver.setText("\u8bf7\u9009\u62e9(\u5fc5\u586b)");
        } else {
            mEtTaskReceiver.setText(String.format("%s\u4eba", mFlTaskReceiverContainer.getChildCount()));
            mFlTaskReceiverContainer.setVisibility(View.VISIBLE);
        }
    }

    //选中人员
    private void pickReceivers() {
        // Sends the previous picker state and the current receivers so the picker opens with them
        // selected; its answer returns through onActivityResult.
        Intent intent = new Intent(mContext, PeoplePickerActivity.class);
        intent.putExtra("data", pickerBundle);
        intent.putExtra("multiSel", true);
        intent.putExtra("selected_data_deep", receivers);//接收人员
        startActivityForResult(intent, 101);
    }


    //选中时间
    private void showDateTimePicker(final EditText dateText) {
        TaskSelectDatetimePicker picker = new TaskSelectDatetimePicker(this, 0, 3);
        picker.setOnDateTimePickListener(new TaskSelectDatetimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Writes the pick as "year-month-day hour:minute", the same shape validateInput
                // passes to TimeUtils.
                dateText.setText(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
            }
        });
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // The dialog drops the activity out of its full-screen mode, so the system UI is
                // hidden again when it closes.
                hideSystemUI();
            }
        });
        String currentText = dateText.getText().toString();
        picker.setTimeRangeStart(TimeUtils.getCurrentTimeDelayMinute(30, true), TimeUtils.getCurrentTimeDelayMinute(30, false));
        picker.show();
        if (!TextUtils.isEmpty(currentText)) {
            //判断哪个在前
            boolean b = TimeUtils.compareTwoTimeAfterBefore(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"), currentText);
            if (b)
                picker.setSelectedItem(TimeUtils.getDateTimeIntByFormat(currentText, "yyyy"), TimeUtils.getDateTimeIntByFormat(currentText, "MM"), TimeUtils.getDateTimeIntByFormat(currentText, "dd"), TimeUtils.getDateTimeIntByFormat(currentText, "HH"), TimeUtils.getDateTimeIntByFormat(currentText, "mm"));
        }
    }
}
