/*
 * Shows the current user's work-order messages in a refreshable list, and on a tap swaps the list
 * for a detail panel filled from a second server request. init binds the layout, registers on the
 * EventBus, builds the adapter and then requests the list. Tapping a row loads that order's detail
 * into mPl, hides the list and header, and later marks the row read inside taskMsgModel. Back, the
 * close icon and a confirmed completion all return to list mode by undoing the same view changes.
 * loginResult, taskMsgModel, selectedPosition and helpId are shared between these callbacks, and
 * the bottom action panel's open state is kept in mIvCancel's selected flag.
 */
package com.garveno.achievements.game.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.orhanobut.logger.Logger;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.manager.DialogManager;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.model.ReinforcementListModel;
import com.garveno.achievements.game.model.ReinforcementsNewDetailsModel;
import com.garveno.achievements.game.model.TaskMsgModel;
import com.garveno.achievements.game.presenter.DetailsMsgReinforcementsMsgViewHolders;
import com.garveno.achievements.game.widget.SpringScaleInterpolator;

import imageload.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.UIUtils;

/**
 * Serves as the SpringView refresh listener for the list, which is registered in initList, so both
 * pull-to-refresh and load-more land in onRefresh and onLoadMore.
 */
public class OAReinforcementsNewMessageActivity extends BaseActivity implements SpringView
        .OnFreshListener {
    @BindView(R.id.tv_Reinforcements_close)
    ImageView mTvReinforcementsClose;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_cancel)
    ImageView mIvCancel;
    @BindView(R.id.tv_allread)
    TextView mTvAllread;
    @BindView(R.id.tv_allempty)
    TextView mTvAllempty;
    @BindView(R.id.list)
    EasyRecyclerView mList;
    @BindView(R.id.iv_bg_line)
    ImageView mIvBgLine;
    /**
     * Detail panel for one work order; whether it is shown decides if Back closes the detail or
     * the whole activity.
     */
    @BindView(R.id.pl)
    RelativeLayout mPl;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_my_help_writer_name)
    TextView mTvMyHelpWriterName;
    @BindView(R.id.ll_my_help_writer)
    LinearLayout mLlMyHelpWriter;
    @BindView(R.id.iv_my_help_line)
    ImageView mIvMyHelpLine;
    @BindView(R.id.iv_my_help_title)
    ImageView mIvMyHelpTitle;
    @BindView(R.id.iv_my_help_line_4)
    ImageView mIvMyHelpLine4;
    @BindView(R.id.tv_my_help_title)
    TextView mTvMyHelpTitle;
    @BindView(R.id.tv_my_help_urgent)
    TextView mTvMyHelpUrgent;
    @BindView(R.id.ll_my_help_urgent)
    LinearLayout mLlMyHelpUrgent;
    @BindView(R.id.tv_my_help_problem_type)
    TextView mTvMyHelpProblemType;
    @BindView(R.id.ll_my_help_problem_type)
    LinearLayout mLlMyHelpProblemType;
    @BindView(R.id.tv_my_help_time)
    TextView mTvMyHelpTime;
    @BindView(R.id.ll_my_help_time)
    LinearLayout mLlMyHelpTime;
    @BindView(R.id.tv_help_problem_dec)
    TextView mTvHelpProblemDec;
    @BindView(R.id.fl_write_daily_upload_container)
    FlowLayout mFlWriteDailyUploadContainer;
    @BindView(R.id.ll_my_help_title)
    LinearLayout mLlMyHelpTitle;
    @BindView(R.id.tv_receive_user_name)
    TextView mTvReceiveUserName;
    @BindView(R.id.tv_closeHelp)
    TextView mTvCloseHelp;
    @BindView(R.id.tv_time_detail)
    TextView mTvTimeDetail;
    @BindView(R.id.helperTime_title)
    TextView mHelperTimeTitle;
    @BindView(R.id.tv_closeReason)
    TextView mTvCloseReason;
    @BindView(R.id.tv_closeReason_helper)
    TextView mTvCloseReasonHelper;
    @BindView(R.id.tv_time_close)
    TextView mTvTimeClose;
    /**
     * Bottom action panel holding the mark-all-read and clear actions; toggleDetailPanel and the
     * row click slide it with translationY.
     */
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.iv_accept_help_detail)
    ImageView mIvAcceptHelpDetail;
    @BindView(R.id.rl_accept_help_detail)
    RelativeLayout mRlAcceptHelpDetail;
    @BindView(R.id.iv_acceptance)
    ImageView mIvAcceptance;
    @BindView(R.id.iv_bg_line2)
    ImageView mIvBgLine2;
    @BindView(R.id.iv_bg_line3)
    ImageView mIvBgLine3;
    @BindView(R.id.rl_help_over)
    RelativeLayout mRlHelpOver;
    @BindView(R.id.rl_help_suc)
    RelativeLayout mRlHelpSuc;
    @BindView(R.id.rl_had_cancel)
    RelativeLayout mRlHadCancel;
    /**
     * Background behind the detail; its image depends first on the order state and is then
     * replaced again for IsWorkOrder users.
     */
    @BindView(R.id.iv_AllBg_detail)
    ImageView mIvAllBgDetail;
    /**
     * Created in initList before initData runs, so the list request's success callback finds it
     * non-null and fills it.
     */
    private RecyclerArrayAdapter recyclerAdapter;

    /**
     * Last list response from the server; it stays null until the first successful load, and row
     * clicks change its newData and oldData lists in place.
     */
    TaskMsgModel taskMsgModel;
    /**
     * User data read once in init; its IsWorkOrder flag picks the layout and actions shown in the
     * detail.
     */
    LoginResultModel.LoginResult loginResult;
    /**
     * Set from every loaded detail and passed as the "helpid" extra when the accept-detail button
     * opens HelpCloseActivity.
     */
    String helpId;//任务id
    /**
     * Adapter position of the message whose detail is shown; it is recalculated after the list is
     * rebuilt, because a read message can move.
     */
    private int selectedPosition;//被点击的消息的索引

    /**
     * The content view must be set before initList touches the bound views, and the EventBus
     * registration made here is removed in onDestroy.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_review_replace_msg);
        loginResult = getApp().getUserData(true);
        EventBus.getDefault().register(this);
        setImmersiveMode(true);
        initList();
        // The first load passes true to show a loading indicator; refresh and load-more pass
        // false.
        initData(true);
    }


    /**
     * The transition is applied after super.finish, so every exit through finish uses the zoom
     * animations.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.part_zoom_in, R.anim.part_zoom_out);
    }

    /**
     * While the detail panel is showing, Back restores list mode instead of leaving; this is the
     * same set of view changes as the close icon and the completion timer.
     */
    @Override
    public void onBackPressed() {
        if (mPl.isShown()) {
            mPl.setVisibility(View.GONE);
            mIvBack.setVisibility(View.VISIBLE);
            mTvCommonTitle.setVisibility(View.VISIBLE);
            mIvCancel.setVisibility(View.VISIBLE);

            mLlMain.setBackgroundResource(R.drawable.shape_white_4_bg);
            mList.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * CLOSENEWMSGFORHELP is posted while this activity is still registered, but its own subscriber
     * only reacts to CLOSEHELPOK and ignores it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new EventInterface(EventInterface.CLOSENEWMSGFORHELP, "CLOSENEWMSGFORHELP"));
        EventBus.getDefault().unregister(this);
    }

    /**
     * initData clears the adapter before adding, so load-more reloads the whole list rather than
     * appending a page.
     */
    @Override
    public void onLoadMore() {
        initData(false);
    }

    /**
     * Runs on the main thread, so it can update views directly. Only CLOSEHELPOK with data
     * "CLOSEOK" is handled: the detail for selectedPosition is loaded again without the scale
     * animation, so the panel shows the order's new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface event) {
        Logger.d("接收到了数据:" + event);
        switch (event.type) {
            case EventInterface.CLOSEHELPOK://关闭详情后返回
                if ("CLOSEOK".equals((String) event.data)) {
                    TaskMsgModel.MsgItem msgItem = (TaskMsgModel.MsgItem) recyclerAdapter.getItem(selectedPosition);
                    loadWorkOrderDetail(msgItem, false);
                }
                break;
        }
    }


    /**
     * A single handler for six clickable ids, dispatched on the view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_cancel, R.id.tv_allempty,
            R.id.tv_allread, R.id.tv_Reinforcements_close, R.id.iv_accept_help_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cancel:
                // Opens or closes the bottom action panel; markAllRead also ends by calling
                // toggleDetailPanel.
                toggleDetailPanel();
                break;
            case R.id.tv_allempty:
                showClearDialog();
                break;
            case R.id.tv_allread:
                markAllRead();
                break;
            // Returns to list mode in the same way as onBackPressed.
            case R.id.tv_Reinforcements_close:
                mPl.setVisibility(View.GONE);
                mIvBack.setVisibility(View.VISIBLE);
                mTvCommonTitle.setVisibility(View.VISIBLE);
                mIvCancel.setVisibility(View.VISIBLE);
                mLlMain.setBackgroundResource(R.drawable.shape_white_4_bg);
                mList.setVisibility(View.VISIBLE);
                break;
            // helpId comes from the last detail load; this button sits inside the detail panel,
            // which is only shown after a load has succeeded.
            case R.id.iv_accept_help_detail:
                Intent ic = new Intent(this, HelpCloseActivity.class);
                ic.putExtra("helpid", helpId);
                startActivity(ic);
                break;
        }
    }

    /**
     * 标记所有消息为已读
     */
    private void markAllRead() {
        // A message counts as unread when its Disabled field is 0. For example, a list with
        // Disabled values 1, 0, 1 sets hasNewItem, while 1, 1 does not.
        final List<TaskMsgModel.MsgItem> items = recyclerAdapter.getNewInstanceAllData();
        boolean hasNewItem = false;
        if (items != null && items.size() != 0) {
            for (TaskMsgModel.MsgItem item : items) {
                if (item.Disabled == 0) {
                    hasNewItem = true;
                }
            }
        }
        // With nothing unread, no request is sent and only the action panel is toggled.
        if (!hasNewItem) {//没有需要标记为已读的item
            toggleDetailPanel();
            return;
        }

        // The captured items list is the one marked read after success; rows added by a refresh in
        // the meantime are not part of it.
        ApiUtils.request(OAReinforcementsNewMessageActivity.this, apiService.setReadWorkOrderNewMessage(), true, new
                ApiResponseBaseBeanSubscriber<BaseBean>() {
                    @Override
                    public void fail(int code, String msg, String data) {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void success(String msg, BaseBean data) {
                        // Every item gets Disabled = 1 and the adapter is emptied and refilled, so
                        // all rows redraw in their read style before the panel closes.
                        if (items != null && items.size() != 0) {
                            for (TaskMsgModel.MsgItem item : items) {
                                item.Disabled = 1;
                            }
                            recyclerAdapter.clear();
                            recyclerAdapter.addAll(items);
                        }
                        toggleDetailPanel();
                    }
                });
    }

    /**
     * 切换面板
     */
    private void toggleDetailPanel() {
        // The selected flag on mIvCancel records that the panel is up. The first branch hides it
        // and the second shows it.
        ObjectAnimator animator;
        if (mIvCancel.isSelected()) {//拉下去
            mIvCancel.setSelected(false);
            // The panel moves to its measured height plus 50 px, so it ends fully below its
            // resting place. For example, a 200 px panel goes to translationY 250.
            animator = ObjectAnimator.ofFloat(mLinearLayout, "translationY", new float[]{mLinearLayout.getMeasuredHeight() + 50});
        } else {//收上来
            mIvCancel.setSelected(true);
            mLinearLayout.setVisibility(View.VISIBLE);
            // Placing the panel at its own height before animating to 0 makes it rise from just
            // below. For example, it moves from 200 to 0 over 300 ms.
            mLinearLayout.setTranslationY(mLinearLayout.getMeasuredHeight());
            animator = ObjectAnimator.ofFloat(mLinearLayout, "translationY", 0);
        }
        animator.setDuration(300);
        animator.start();
    }

    /**
     * 清空所有消息
     */
    private void clearAllMessages() {
        // The server clears all messages first; only after it succeeds is the local list emptied.
        ApiUtils.request(OAReinforcementsNewMessageActivity.this, apiService.ClearWorkOrderAllMessage(), true, new
                ApiResponseBaseBeanSubscriber<BaseBean>() {
                    @Override
                    public void fail(int code, String msg, String data) {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void success(String msg, BaseBean data) {
                        // Once the adapter is empty the list shows the empty view set in initList,
                        // and the panel and its toggle button are hidden because nothing is left
                        // to act on.
                        recyclerAdapter.clear();
                        mLinearLayout.setVisibility(View.GONE);
                        mIvCancel.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 显示清空消息的对话框
     */
    private void showClearDialog() {
        // The clear request runs only from the dialog's confirm listener, so dismissing the dialog
        // changes nothing.
        DialogManager.getApprovalClearMsgDialog(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAllMessages();
            }
        }).show();
    }


    /**
     * Fetches the full message list. isShowLoading decides whether ApiUtils shows its loading
     * indicator.
     */
    private void initData(boolean isShowLoading) {
        ApiUtils.request(OAReinforcementsNewMessageActivity.this, apiService.getGetWorkOrderMessagesList(),
                isShowLoading, new ApiResponseBaseBeanSubscriber<TaskMsgModel>() {
                    @Override
                    public void fail(int code, String msg, String data) {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void success(String msg, TaskMsgModel data) {
                        // Any earlier rows are cleared first, so the adapter always holds exactly
                        // the latest response.
                        if (recyclerAdapter != null) {
                            recyclerAdapter.clear();

                            // The new response object replaces taskMsgModel, so later row clicks
                            // change the lists of the latest load.
                            taskMsgModel = data.Data;
                            List<TaskMsgModel.MsgItem> allTaskMsgData = taskMsgModel.getAllTaskMsgData();
                            recyclerAdapter.addAll(allTaskMsgData);

                            // The panel toggle is hidden when there are no messages, so the panel
                            // cannot be opened on an empty list.
                            mIvCancel.setVisibility(recyclerAdapter.getCount() == 0 ? View.GONE : View
                                    .VISIBLE);
                        }
                    }
                });
    }


    /**
     * 根据这个消息加载工单详情
     */
    private void loadWorkOrderDetail(TaskMsgModel.MsgItem msg, final boolean shouldAnim) {
        // The detail loads without a loading indicator, and the empty fail callback leaves the
        // screen in list mode if the request fails.
        ApiUtils.request(OAReinforcementsNewMessageActivity.this, apiService.getWorkOrderDetail(msg.WorkOderId, msg.Mid),
                false, new ApiResponseObjectSubscriber<ReinforcementsNewDetailsModel>() {
                    @Override
                    public void fail(int code, String msg, String data) {
                    }

                    @Override
                    public void success(String msg, final ReinforcementsNewDetailsModel data) {
                        // The detail is drawn in this order: state-specific images and buttons,
                        // then overrides for IsWorkOrder users, then the text fields and pictures,
                        // and finally the switch to detail mode.
                        helpId = data.Data.Id;
                        // State 1: the accept area is shown, the success and cancelled stamps are
                        // hidden, and only IsWorkOrder users get the acceptance button.
                        if (data.Data.State == 1) {
                            mIvMyHelpTitle.setImageResource(R.mipmap.ic_huozhe_huidefu_helpdetail);
                            mIvAllBgDetail.setBackgroundResource(R.mipmap.ic_allwrite_bg_detail_welper);
                            mRlAcceptHelpDetail.setVisibility(View.VISIBLE);
                            mRlHelpSuc.setVisibility(View.GONE);
                            mRlHadCancel.setVisibility(View.GONE);
                            if (!loginResult.IsWorkOrder) {
                                mIvAcceptance.setVisibility(View.GONE);
                            } else {
                                mIvAcceptance.setVisibility(View.VISIBLE);
                                mIvAcceptance.setOnClickListener(new View.OnClickListener() {
                                    // This field lives on the click listener and is replaced on
                                    // every click; the yes button and the delayed runnable read it
                                    // to dismiss the most recent dialog.
                                    AlertDialog dialog;

                                    @Override
                                    public void onClick(View v) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(OAReinforcementsNewMessageActivity.this,
                                                R.style.Dialog);
                                        final View dialogView = LayoutInflater.from(OAReinforcementsNewMessageActivity.this).inflate(R.layout
                                                .dialog_reinforcements_close, null);
                                        builder.setView(dialogView);
                                        builder.setCancelable(true);
                                        dialog = builder.create();
                                        // A BitmapDrawable with no bitmap draws nothing, so only
                                        // the inflated dialog layout shows over the window.
                                        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
                                        dialog.show();
                                        // layout_mention_yes only closes the dialog; the
                                        // completion request is sent from layout_mention_no.
                                        dialogView.findViewById(R.id.layout_mention_yes).setOnClickListener(new
                                                                                                                    View.OnClickListener() {
                                                                                                                        @Override
                                                                                                                        public void onClick(View v) {
                                                                                                                            dialog.dismiss();
                                                                                                                        }
                                                                                                                    });
                                        dialogView.findViewById(R.id.layout_mention_no).setOnClickListener(new View
                                                .OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // This overload of ApiUtils.request takes no
                                                // loading-indicator flag.
                                                ApiUtils.request(OAReinforcementsNewMessageActivity.this, apiService.setWorkOrderSuccess(data.Data.Id), new
                                                        ApiResponseObjectSubscriber<String>() {
                                                            @Override
                                                            public void fail(int code, String msg, String data) {
                                                                Toast.makeText(OAReinforcementsNewMessageActivity.this, msg, Toast.LENGTH_SHORT).show();
                                                            }

                                                            @Override
                                                            public void success(String msg, String data) {
                                                                // A reply containing "false" only shows a toast.
                                                                // Otherwise the dialog swaps ll_mention_no for
                                                                // ll_mission_success, closes after 1500 ms, returns
                                                                // to list mode and posts type 29.
                                                                if (data.contains("false")) {
                                                                    Toast.makeText(OAReinforcementsNewMessageActivity.this, "不能操作", Toast
                                                                            .LENGTH_SHORT).show();
                                                                } else {
                                                                    LinearLayout ll = (LinearLayout) dialogView
                                                                            .findViewById(R.id
                                                                                    .ll_mention_no);
                                                                    ll.setVisibility(View.GONE);
                                                                    LinearLayout ll_success =
                                                                            (LinearLayout) dialogView
                                                                                    .findViewById(R.id
                                                                                            .ll_mission_success);
                                                                    ll_success.setVisibility(View.VISIBLE);
                                                                    dialogView.postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            dialog.dismiss();
                                                                            mLlMain.setVisibility(View.VISIBLE);
                                                                            mPl.setVisibility(View.GONE);
                                                                            mIvBack.setVisibility(View.VISIBLE);
                                                                            mTvCommonTitle.setVisibility(View.VISIBLE);
                                                                            mIvCancel.setVisibility(View.VISIBLE);
                                                                            mLlMain.setBackgroundResource(R.drawable.shape_white_4_bg);
                                                                            mList.setVisibility(View.VISIBLE);
                                                                            EventBus.getDefault().post(new EventInterface(EventInterface.REFRESH, null));
                                                                        }
                                                                    }, 1500);
                                                                }
                                                            }
                                                        });

                                            }
                                        });
                                    }
                                });
                            }

                        } else if (data.Data.State == 2) {
                            mIvMyHelpTitle.setImageResource(R.mipmap.ic_more_dotl_vp);
                            mRlAcceptHelpDetail.setVisibility(View.VISIBLE);
                            mIvAllBgDetail.setBackgroundResource(R.mipmap.ic_allwrite_bg_detail_welper);
                            mRlHelpSuc.setVisibility(View.GONE);
                            mRlHadCancel.setVisibility(View.GONE);
                            if (!loginResult.IsWorkOrder) {
                                mIvAcceptance.setVisibility(View.GONE);
                            } else {
                                mIvAcceptance.setVisibility(View.VISIBLE);
                                mIvAcceptance.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(OAReinforcementsNewMessageActivity.this,
                                                R.style.Dialog);
                                        final View dialogView = LayoutInflater.from(OAReinforcementsNewMessageActivity.this).inflate(R.layout
                                                .dialog_reinforcements_close, null);
                                        ((TextView) dialogView.findViewById(R.id.tv_mention_content)).setText("确定成功?");
                                        ((ImageView) dialogView.findViewById(R.id.iv_suc_no)).setBackgroundResource(R.mipmap.btn_right_3x);
                                        builder.setView(dialogView);
                                        builder.setCancelable(true);
                                        // Unlike state 1, the dialog here is a final local,
                                        // captured directly by the inner listeners and the
                                        // runnable.
                                        final AlertDialog dialog = builder.create();
                                        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
                                        dialog.show();
                                        dialogView.findViewById(R.id.layout_mention_yes).setOnClickListener(new
                                                                                                                    View.OnClickListener() {
                                                                                                                        @Override
                                                                                                                        public void onClick(View v) {
                                                                                                                            dialog.dismiss();
                                                                                                                        }
                                                                                                                    });
                                        dialogView.findViewById(R.id.layout_mention_no).setOnClickListener(new View
                                                .OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The dialog closes on a 1500 ms timer once the
                                                // server has accepted the request.
                                                ApiUtils.request(OAReinforcementsNewMessageActivity.this, apiService.setWorkOrderSuccess(data.Data.Id), new
                                                        ApiResponseObjectSubscriber<String>() {
                                                            @Override
                                                            public void fail(int code, String msg, String data) {
                                                                Toast.makeText(OAReinforcementsNewMessageActivity.this, msg, Toast.LENGTH_SHORT).show();
                                                            }

                                                            @Override
                                                            public void success(String msg, String data) {
                                                                // A reply containing "false" stops here: the dialog
                                                                // stays open and no refresh event is posted.
                                                                if (data.contains("false")) {
                                                                    Toast.makeText(OAReinforcementsNewMessageActivity.this, "不能操作", Toast
                                                                            .LENGTH_SHORT).show();
                                                                    return;
                                                                }
                                                                dialogView.postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        dialog.dismiss();
                                                                        mLlMain.setVisibility(View.VISIBLE);
                                                                        mPl.setVisibility(View.GONE);
                                                                        mIvBack.setVisibility(View.VISIBLE);
                                                                        mTvCommonTitle.setVisibility(View.VISIBLE);
                                                                        mIvCancel.setVisibility(View.VISIBLE);
                                                                        mLlMain.setBackgroundResource(R.drawable.shape_white_4_bg);
                                                                        mList.setVisibility(View.VISIBLE);
                                                                        // REFRESH goes to other subscribers; this activity's
                                                                        // handler ignores it, so its own list is not
                                                                        // reloaded by this post.
                                                                        EventBus.getDefault().post(new EventInterface(EventInterface.REFRESH, null));
                                                                    }
                                                                }, 1500);
                                                            }
                                                        });

                                            }
                                        });
                                    }
                                });
                            }

                        } else if (data.Data.State == 3) {
                            mIvMyHelpTitle.setImageResource(R.mipmap.ic_success);
                            mRlAcceptHelpDetail.setVisibility(View.GONE);
                            mIvAllBgDetail.setBackgroundResource(R.mipmap.ic_allread_bg_detail);
                            mRlHelpSuc.setVisibility(View.VISIBLE);
                            mRlHadCancel.setVisibility(View.GONE);
                            mIvAcceptance.setVisibility(View.GONE);
                        } else {
                            mIvMyHelpTitle.setImageResource(R.mipmap.ic_already_canceled);
                            mRlAcceptHelpDetail.setVisibility(View.GONE);
                            mIvAllBgDetail.setBackgroundResource(R.mipmap.ic_allread_bg_detail);
                            mRlHelpOver.setVisibility(View.GONE);
                            mRlHelpSuc.setVisibility(View.GONE);
                            mRlHadCancel.setVisibility(View.VISIBLE);
                            mIvAcceptance.setVisibility(View.GONE);
                        }

                        // This runs after the state branch and overrides it for IsWorkOrder users.
                        // For example, state 1 first shows mRlAcceptHelpDetail and this block
                        // hides it again, and the background image is replaced whatever the state.
                        if (loginResult.IsWorkOrder) {
                            mLlMyHelpWriter.setVisibility(View.VISIBLE);
                            mTvMyHelpWriterName.setText(data.Data.CreateUserName);
                            mIvAllBgDetail.setBackgroundResource(R.mipmap.ic_allwrite_bg_detail);
                            mIvMyHelpLine.setVisibility(View.GONE);
                            mIvMyHelpLine4.setVisibility(View.VISIBLE);
                            mRlAcceptHelpDetail.setVisibility(View.GONE);
                            mIvBgLine2.setBackgroundResource(R.mipmap.ic_huozhe_line_detaill);
                        }
                        // This overwrites the writer name set above, adding the department in
                        // parentheses for every user.
                        mTvMyHelpWriterName.setText(data.Data.CreateUserName + "(" + data.Data.DepartmentTitle + ")");
                        mTvMyHelpTitle.setText(data.Data.Title);
                        // Degree 3 shows 高 in red and 2 shows 中 in orange; any other value, such
                        // as 0 or 1, falls through to 低 in green.
                        if (3 == data.Data.Degree * 1) {
                            mTvMyHelpUrgent.setTextColor(Color.parseColor("#ad240e"));
                            mTvMyHelpUrgent.setText("高");
                        } else if (2 == data.Data.Degree * 1) {
                            mTvMyHelpUrgent.setTextColor(Color.parseColor("#cf8031"));
                            mTvMyHelpUrgent.setText("中");
                        } else {
                            mTvMyHelpUrgent.setTextColor(Color.parseColor("#047200"));
                            mTvMyHelpUrgent.setText("低");
                        }
                        mTvMyHelpProblemType.setText(data.Data.CategorytTitle);
                        mTvMyHelpTime.setText(data.Data.CreateDate);
                        mTvHelpProblemDec.setText(data.Data.Contents);

                        // With no pictures the container is still cleared, so thumbnails from a
                        // previously opened detail do not stay behind.
                        if (data.Data.PicPaths.size() > 0) {
                            showPictures(data.Data.PicPaths);
                        } else mFlWriteDailyUploadContainer.removeAllViews();

                        mTvReceiveUserName.setText(data.Data.ReceiveUserName + " (" + data.Data.ReceiveDepartmentTitle
                                + ")");
                        mTvTimeDetail.setText(data.Data.CompleteTime);
                        // Close type 2 shows the free-text remarks; every other type shows the
                        // close type's title.
                        if (data.Data.CloseType == 2) {
                            mTvCloseReason.setText(data.Data.CloseRemarks);
                        } else mTvCloseReason.setText(data.Data.CloseTypeTitle);

                        mTvName.setText(data.Data.CreateUserName + " (" + data.Data.DepartmentTitle + ")");
                        mTvTimeClose.setText(data.Data.CloseTime);

                        // Only a row tap passes true, so mPl scales from 0.8 to 1 over 1000 ms;
                        // the reload after CLOSEHELPOK skips the animation.
                        if (shouldAnim) {
                            ObjectAnimator animator1 = ObjectAnimator.ofFloat(mPl, "scaleX", .8f, 1);
                            ObjectAnimator animator2 = ObjectAnimator.ofFloat(mPl, "scaleY", .8f, 1);
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.setDuration(1000);
                            animatorSet.setInterpolator(new SpringScaleInterpolator(0.4f));
                            animatorSet.playTogether(animator1, animator2);
                            animatorSet.start();
                        }

                        // Switching to detail mode hides the header controls and the list and
                        // clears the main background. onBackPressed and the close icon undo
                        // exactly these changes.
                        mPl.setVisibility(View.VISIBLE);
                        mIvBack.setVisibility(View.GONE);
                        mTvCommonTitle.setVisibility(View.GONE);
                        mIvCancel.setVisibility(View.GONE);

                        mLlMain.setBackgroundColor(Color.TRANSPARENT);
                        mList.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 显示图片
     */
    private void showPictures(final List<String> pictures) {
        // Old thumbnails are removed first, so the child indices match this call's picture list
        // from 0 upward.
        mFlWriteDailyUploadContainer.removeAllViews();
        if (pictures.size() != 0) {
            for (int i = 0; i < pictures.size(); i++) {
                // Each listener keeps its own final index, so tapping the third thumbnail opens
                // the preview at index 2.
                final int index = i;
                String url = pictures.get(index);
                ImageView ivUploadPicture = new ImageView(context);
                // Each thumbnail is a 70 dp square with 6 dp left and top margins, converted to
                // pixels by UIUtils.dip2px.
                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(UIUtils.dip2px(70),
                        UIUtils.dip2px(70));
                params.leftMargin = UIUtils.dip2px(6);
                params.topMargin = UIUtils.dip2px(6);
                ImageLoadHelper.getInstance().load(context, ivUploadPicture, url);
                mFlWriteDailyUploadContainer.addView(ivUploadPicture, index, params);
                ivUploadPicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Thumbnail info is built at tap time, so the bounds match where the
                        // thumbnails are on screen when the preview opens.
                        ArrayList<ThumbViewInfo> infoList =
                                (ArrayList<ThumbViewInfo>) createThumbInfos(mFlWriteDailyUploadContainer, pictures);
                        GPreviewBuilder.from(context)
                                .setData(infoList)
                                .setCurrentIndex(index)
                                .setSingleFling(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    }
                });
            }
        }

    }


    /**
     * Builds one preview entry per child of the flow layout, pairing child i with pictures.get(i).
     * This relies on showPictures having added exactly one child per picture.
     */
    private ArrayList<ThumbViewInfo> createThumbInfos(FlowLayout flowLayout, List<String> pictures) {
        ArrayList<ThumbViewInfo> infos = new ArrayList<>();
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            View fivImageView = flowLayout.getChildAt(i);
            Rect bounds = new Rect();
            if (fivImageView != null) {
                ImageView thumbView = (ImageView) fivImageView;
                // The child's rectangle on screen is stored in the entry's bounds; if the child is
                // null, the bounds stay an empty Rect.
                thumbView.getGlobalVisibleRect(bounds);
            }
            ThumbViewInfo info = new ThumbViewInfo(pictures.get(i));
            info.setBounds(bounds);
            String url = pictures.get(i);
            info.setUrl(url);
            infos.add(info);
        }
        return infos;
    }


    /***
     * 初始化列表
     */
    private void initList() {
        // A vertical, non-reversed layout, so the newest entries of the combined list appear at
        // the top in list order.
        mList.setLayoutManager(new LinearLayoutManager(context, LinearLayout.VERTICAL, false));

        // Every row uses DetailsMsgReinforcementsMsgViewHolders, and the rows are read back as
        // TaskMsgModel.MsgItem in the click handlers.
        recyclerAdapter = new RecyclerArrayAdapter<ReinforcementListModel.NoticeModel>(context) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DetailsMsgReinforcementsMsgViewHolders(parent);
            }
        };

        recyclerAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The item is captured before the list is rebuilt, so the delayed runnable still
                // points to the tapped message even after positions change.
                final TaskMsgModel.MsgItem clickedItem = (TaskMsgModel.MsgItem) recyclerAdapter.getItem(position);

                // The action panel slides out of view as in the hide branch of toggleDetailPanel,
                // and the flag is cleared so the next toggle opens it again.
                mIvCancel.setSelected(false);
                ObjectAnimator animator = ObjectAnimator.ofFloat(mLinearLayout, "translationY", new float[]{mLinearLayout
                        .getMeasuredHeight() + 50});
                animator.setDuration(300);
                animator.start();

                // selectedPosition is set before the detail loads, so a CLOSEHELPOK event arriving
                // during the load reloads the same row.
                selectedPosition = position;
                loadWorkOrderDetail(clickedItem, true);


                // Runs 800 ms after the tap, well after the 300 ms panel animation, and changes
                // the list only then.
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The message is marked read locally only; no request is sent from here.
                        clickedItem.Disabled = 1;//标记为已读
                        // remove returns false when the item was not in newData, for example when
                        // it was already read; then it keeps its place in oldData.
                        boolean contains = taskMsgModel.newData.remove(clickedItem);
                        if (contains) {
                            if (taskMsgModel.oldData == null) {
                                // oldData may be null in the response, so it is created before the
                                // read item is put at its front.
                                taskMsgModel.oldData = new ArrayList<>();
                            }
                            taskMsgModel.oldData.add(0, clickedItem);
                        }
                        List<TaskMsgModel.MsgItem> allTaskMsgData = taskMsgModel.getAllTaskMsgData();
                        recyclerAdapter.clear();
                        recyclerAdapter.addAll(allTaskMsgData);
                        // The position is looked up again because the item may have moved from the
                        // new group to the old one; indexOf returns -1 if it is missing from the
                        // combined list.
                        selectedPosition = allTaskMsgData.indexOf(clickedItem);
                        // SET_ONE_TASK_READED_SUCCESS goes out on the bus; this activity's own
                        // subscriber does not handle it.
                        EventBus.getDefault().post(new EventInterface(EventInterface.SET_ONE_TASK_READED_SUCCESS, null));
                    }
                }, 800);
            }
        });

        // The empty view fills the list area with centered text; setTextSize without a unit is
        // read as 13.44 sp.
        TextView emptyView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_empty_text_view, null, false);
        emptyView.setText(R.string.no_msg);
        emptyView.setTextSize(13.44f);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        mList.setEmptyView(emptyView);
        mList.setAdapter(recyclerAdapter);
        // Attaching this activity as the refresh listener sends pull-to-refresh to onRefresh
        // below.
        mList.setRefreshListener(this);
    }


    /**
     * Pull-to-refresh reloads the whole list without a loading indicator, in the same way as
     * onLoadMore.
     */
    @Override
    public void onRefresh() {
        initData(false);
    }
}
