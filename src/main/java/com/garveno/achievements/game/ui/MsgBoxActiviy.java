/*
 * Hosts a message box screen: a tabbed pager of category pages plus an overlay panel that shows
 * one help request in detail. initView builds eight OAMsgBoxAllFragment pages, attaches them to
 * the tab strip and opens the page given by the msgType intent extra. Pages and this activity
 * exchange EventInterface objects over EventBus. An MSGBOX_CLICK event fills and reveals the
 * detail panel mPl while hiding the list container mPrl, and CLOSEHELPOK or the close button swaps
 * them back. The edit bar mLlShowDialog slides in and out to offer mark-all-read and clear-all
 * requests for the current tab, and each successful request posts BOXMSG1 with that tab index.
 */
package com.garveno.achievements.game.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.orhanobut.logger.Logger;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.model.ReinforcementsNewDetailsModel;
import com.garveno.achievements.game.widget.SpringScaleInterpolator;
import com.garveno.achievements.game.widget.skin.SkinManager;

import imageload.ImageLoadHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.UIUtils;

import widget.viewpager.NoScrollViewPager;

/**
 * Registered with EventBus from initView until onDestroy, so during that span onPageResult
 * receives EventInterface posts on the main thread.
 */
public class MsgBoxActiviy extends BaseActivity {
    /**
     * Category codes whose values 0 to 7 equal the indices passed to the pages in initFragments,
     * and so their pager positions. For example, HELP (6) is the seventh page.
     */
    public static final int MSGALL = 0;//所有
    public static final int BULLETN = 1;//公告
    public static final int APPROVAL = 2;//审批
    public static final int GAMEMAIN = 3; //游戏主界面
    public static final int DAILY = 4; //日常
    public static final int TASK = 5; //任务
    public static final int HELP = 6; //互助
    public static final int ELSE = 7; //其他
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time_close)
    TextView mTvTimeClose;
    @BindView(R.id.tv_close_reason)
    TextView mTvCloseReason;
    @BindView(R.id.tv_reinforcements_close)
    ImageView mTvReinforcementsClose;
    @BindView(R.id.ll_my_help_time)
    LinearLayout mLlMyHelpTime;
    @BindView(R.id.tv_my_help_time)
    TextView mTvMyHelpTime;
    @BindView(R.id.tv_msg_box_modify)
    TextView mTvMsgBoxModify;
    @BindView(R.id.ll_show_dialog)
    LinearLayout mLlShowDialog;
    @BindView(R.id.iv_acceptance)
    ImageView mIvAcceptance;
    @BindView(R.id.iv_accept_help_detail)
    ImageView mIvAcceptHelpDetail;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewpager;
    @BindView(R.id.view_pager_tab)
    SmartTabLayout mViewpagerTab;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_all_bg_detail)
    ImageView mIvAllBgDetail;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;

    @BindView(R.id.iv_bg_line)
    ImageView mIvBgLine;
    @BindView(R.id.ll_myhelp_title)
    LinearLayout mLlMyHelpTitle;
    @BindView(R.id.ll_myhelp_writer)
    LinearLayout mLlMyHelpWriter;
    @BindView(R.id.tv_myhelp_writer_name)
    TextView mTvMyHelpWriterName;

    @BindView(R.id.iv_myhelp_title)
    ImageView mIvMyHelpTitle;
    @BindView(R.id.tv_myhelp_title)
    TextView mTvMyHelpTitle;
    @BindView(R.id.iv_myhelp_line)
    ImageView mIvMyHelpLine;
    @BindView(R.id.ll_myhelp_urgent)
    LinearLayout mLlMyHelpUrgent;
    @BindView(R.id.tv_myhelp_urgent)
    TextView mTvMyHelpUrgent;
    @BindView(R.id.ll_myhelp_problem_type)
    LinearLayout mLlMyHelpProblemType;
    @BindView(R.id.tv_myhelp_problem_type)
    TextView mTvMyHelpProblemType;
    @BindView(R.id.tv_help_problem_dec)
    TextView mTvHelpProblemDec;
    @BindView(R.id.fl_write_daily_upload_container)
    FlowLayout mFlWriteDailyUploadContainer;
    @BindView(R.id.tv_receive_user_name)
    TextView mTvReceiveUserName;
    @BindView(R.id.tv_time_detail)
    TextView mTvTimeDetail;
    @BindView(R.id.rl_accept_help_detail)
    RelativeLayout mRlAcceptHelpDetail;
    @BindView(R.id.iv_myhelp_line4)
    ImageView mIvMyHelpLine4;
    @BindView(R.id.iv_bg_line2)
    ImageView mIvBgLine2;

    @BindView(R.id.tv_close_help)
    TextView mTvCloseHelp;
    @BindView(R.id.tv_close_reason_helper)
    TextView mTvCloseReasonHelper;
    @BindView(R.id.rl_help_over)
    RelativeLayout mRlHelpOver;

    @BindView(R.id.iv_bg_line3)
    ImageView mIvBgLine3;
    @BindView(R.id.helper_time_title)
    TextView mHelperTimeTitle;
    @BindView(R.id.rl_help_suc)
    RelativeLayout mRlHelpSuc;
    @BindView(R.id.rl_had_cancel)
    RelativeLayout mRlHadCancel;
    @BindView(R.id.tv_msg_box_search_bar)
    EditText mTvMsgBoxSearchBar;
    @BindView(R.id.pl)
    RelativeLayout mPl;
    @BindView(R.id.tv_allread)
    TextView mTvAllread;
    @BindView(R.id.tv_allempty)
    TextView mTvAllempty;
    @BindView(R.id.prl)
    PercentRelativeLayout mPrl;
    /**
     * Set lazily in initFragments; the adapter is given getSupportFragmentManager() directly
     * instead.
     */
    private FragmentManager fragmentManager;
    /**
     * Created once in initFragments and handed to the adapter as the same list, so its order fixes
     * the tab order.
     */
    private List<Fragment> fragments;

    private MyPagerAdapter pagerAdapter;
    /**
     * Tab titles appended in initView from the skin string array; the adapter reads them by pager
     * position.
     */
    protected ArrayList titles = new ArrayList<>();
    /**
     * Id of the request shown last in the detail panel. It is set on each MSGBOX_CLICK and read at
     * click time by the accept and confirm requests and by the HelpCloseActivity launch.
     */
    private String helpId;
    /**
     * The current user, read once in initView. RealName decides whether the state-2 confirm button
     * shows, and IsWorkOrder switches the detail layout.
     */
    private LoginResultModel.LoginResult loginUser;

    /**
     * Serves pages straight from the shared fragment list instead of creating them in getItem, and
     * takes each title from the parallel title list by the same position.
     */
    public static class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;
        private ArrayList<String> titles;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, ArrayList titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Returning POSITION_NONE marks every page as changed, so a notifyDataSetChanged call
         * rebuilds all pages instead of keeping their current placement.
         */
        @Override
        public int getItemPosition(Object object) {
            return FragmentStatePagerAdapter.POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // titles must hold an entry for each position below getCount(), otherwise get throws
            // IndexOutOfBoundsException.
            return titles.get(position);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_msg_box_a);
        initWindow(true);
        loginUser = getApp().getUserData(true);
        // Paired with unregister in onDestroy; registering twice for one instance would make
        // EventBus throw, so initView must run only once per instance.
        EventBus.getDefault().register(this);
        mTvMsgBoxSearchBar.setFocusable(false);//不自动弹出输入法 只用作点击
        // The fragment list must exist before the adapter is built below, because the adapter
        // keeps a reference to it rather than its own copy.
        initFragments();
        initData(true);
        // Titles are appended before the adapter is attached, so the tab strip can read them when
        // setViewPager runs.
        String[] stringArrayResId = SkinManager.getSKinStrArrayResId(R.array.msg_tab);
        titles.addAll(Arrays.asList(stringArrayResId));
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, titles);

        mViewpager.setAdapter(pagerAdapter);
        // A limit well above the eight pages keeps every page alive once created, so switching
        // tabs does not destroy and rebuild them.
        mViewpager.setOffscreenPageLimit(24);
        // The tab strip is attached after setAdapter because it takes page count and titles from
        // the pager's adapter.
        mViewpagerTab.setViewPager(mViewpager);

        // msgType picks the opening tab and defaults to 0 (MSGALL). An extra of 6 opens the HELP
        // page, and the pager clamps values past the last page.
        int msgType = mContext.getIntent().getIntExtra("msgType", 0);
        mViewpager.setCurrentItem(msgType);

    }

    @Override
    public void finish() {
        // The transition is overridden right after super.finish() so the given animations replace
        // the default closing animation.
        super.finish();
        overridePendingTransition(2130771979, 2130771978);
    }

    public void initData(boolean isRefresh) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted while still registered, but onPageResult has no case for CLOSENEWMSGFORHELP, so
        // only other subscribers act on it.
        EventBus.getDefault().post(new EventInterface(EventInterface.CLOSENEWMSGFORHELP, "CLOSENEWMSGFORHELP"));
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface e) {
        Logger.d("接收到了数据:" + e);
        switch (e.type) {
            //显示详情
            case EventInterface.MSGBOX_CLICK:
                // The payload is cast without checks. The poster must send a
                // ReinforcementsNewDetailsModel whose Data is a NewDetailsModel, or a
                // ClassCastException is thrown.
                ReinforcementsNewDetailsModel dataModel = (ReinforcementsNewDetailsModel) e.data;
                // Stored before the buttons are wired, because their handlers read this field when
                // tapped.
                helpId = ((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).Id;
                // State picks the layout: 1 shows an accept button, 2 a confirm button, 3 the
                // success view, and any other value the cancelled view.
                if (((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).State == 1) {
                    mIvMyHelpTitle.setImageResource(R.mipmap.bg_wait_accept_help);
                    mIvAllBgDetail.setBackgroundResource(R.mipmap.bg_help_doing);

                    mRlAcceptHelpDetail.setVisibility(View.VISIBLE);
                    mRlHelpSuc.setVisibility(View.GONE);
                    mRlHadCancel.setVisibility(View.GONE);

                    mIvAcceptance.setBackgroundResource(R.mipmap.acceptance);
                    mIvAcceptance.setVisibility(View.VISIBLE);
                    // A new listener replaces any earlier one on each state-1 event. It reads
                    // helpId when tapped, so it acts on the request shown last.
                    mIvAcceptance.setOnClickListener(new View.OnClickListener() {
                        // Held as a listener field so the nested button handlers and the delayed
                        // runnable can reach the dialog created by the latest tap.
                        AlertDialog dialog;

                        @Override
                        public void onClick(View view) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(MsgBoxActiviy.this, R.style.DialogBuilder);
                            final View dialogView = LayoutInflater.from(MsgBoxActiviy.this).inflate(R.layout.dialog_yz, null);
                            builder.setView(dialogView);
                            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    hideSystemUI();
                                }
                            });
                            builder.setCancelable(true);
                            dialog = builder.create();
                            // An empty BitmapDrawable draws nothing, so only the inflated layout
                            // is visible instead of the default dialog frame.
                            dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
                            dialog.show();
                            /**
                             * 取消
                             */
                            dialogView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    hideSystemUI();
                                }
                            });
                            dialogView.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The delayed dismissal below is scheduled as soon as the
                                    // request starts, not in success. The dialog therefore closes
                                    // and the list returns after 500 ms whatever the request
                                    // outcome.
                                    requestApi(mApiService.WaitBackMissionReinforcements(helpId), new ApiResponseObjectSubscriber<String>() {
                                        @Override
                                        public void fail(int code, String error, String exception) {
                                        }

                                        @Override
                                        public void success(String t, String message) {
                                            hideSystemUI();
                                            // A message containing "false" is treated as a refusal
                                            // and shown as a toast. Any other message swaps the
                                            // dialog from the ask view to the done view.
                                            if (message.contains("false")) {
                                                Toast.makeText(MsgBoxActiviy.this, "不能操作", Toast.LENGTH_SHORT).show();
                                            } else {
                                                ((LinearLayout) dialogView.findViewById(R.id.ll_dialog_ask)).setVisibility(View.GONE);
                                                ((LinearLayout) dialogView.findViewById(R.id.ll_dialog_done)).setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });
                                    // Posting on the button's view queue runs the runnable on the
                                    // main thread. dialog here is the listener field that this tap
                                    // has just assigned.
                                    mIvAcceptance.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            mPrl.setVisibility(View.VISIBLE);
                                            mPl.setVisibility(View.GONE);
                                        }

                                    }, 500);
                                }
                            });
                        }

                    });
                } else if (((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).State == 2) {
                    mIvMyHelpTitle.setImageResource(R.mipmap.bg_accept_help);
                    mRlAcceptHelpDetail.setVisibility(View.GONE);

                    mIvAllBgDetail.setBackgroundResource(R.mipmap.bg_help_doing);
                    mRlHelpSuc.setVisibility(View.GONE);
                    mRlHadCancel.setVisibility(View.GONE);
                    // Only the user whose RealName exactly equals the request's ReceiveUserName
                    // sees the confirm button; RealName must not be null.
                    if (loginUser.RealName.equals(((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).ReceiveUserName)) {
                        mIvAcceptance.setVisibility(View.VISIBLE);
                    } else {
                        mIvAcceptance.setVisibility(View.GONE);
                    }
                    // The same ImageView is reused with another image and a new listener,
                    // replacing any state-1 handler set earlier.
                    mIvAcceptance.setBackgroundResource(R.mipmap.ok);
                    mIvAcceptance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Builds a fresh dialog on each tap, reusing the state-1 layout but
                            // with its own hint text and image.
                            AlertDialog.Builder builder = new AlertDialog.Builder(MsgBoxActiviy.this, R.style.DialogBuilder);
                            View dialogView = LayoutInflater.from(MsgBoxActiviy.this).inflate(R.layout.dialog_yz, null);
                            TextView tvDes = (TextView) dialogView.findViewById(R.id.tv_hint);
                            tvDes.setText("确定成功?");
                            ImageView ivHelp = (ImageView) dialogView.findViewById(R.id.iv_help);
                            ivHelp.setBackgroundResource(R.mipmap.dialog_ok_ok);
                            builder.setView(dialogView);
                            builder.setCancelable(true);
                            final AlertDialog dialog = builder.create();
                            dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
                            dialog.show();
                            /**
                             * 取消
                             */
                            dialogView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    hideSystemUI();
                                }
                            });
                            dialogView.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Unlike state 1, success only restores the system UI. The
                                    // dialog closes through the delayed runnable below, whatever
                                    // the response.
                                    requestApi(mApiService.SureManMissionReinforcements(helpId), new ApiResponseObjectSubscriber<String>() {
                                        @Override
                                        public void fail(int code, String error, String exception) {
                                        }

                                        @Override
                                        public void success(String t, String message) {
                                            hideSystemUI();
                                        }
                                    });
                                    mIvAcceptance.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            mPrl.setVisibility(View.VISIBLE);
                                            mPl.setVisibility(View.GONE);
                                        }
                                    }, 500);
                                }
                            });
                        }
                    });
                } else if (((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).State == 3) {
                    // A finished request shows the success view and hides the action button, so
                    // nothing more can be sent from this panel.
                    mIvMyHelpTitle.setImageResource(R.mipmap.bg_finish_help);
                    mRlAcceptHelpDetail.setVisibility(View.GONE);

                    mIvAllBgDetail.setBackgroundResource(R.mipmap.bg_close_help_main);
                    mRlHelpSuc.setVisibility(View.VISIBLE);
                    mRlHadCancel.setVisibility(View.GONE);

                    mIvAcceptance.setVisibility(View.GONE);
                } else {
                    // Any State other than 1, 2 or 3 lands here, including 0 or unexpected codes,
                    // and is shown as cancelled.
                    mIvMyHelpTitle.setImageResource(R.mipmap.bg_cancel_help);
                    mRlAcceptHelpDetail.setVisibility(View.GONE);

                    mIvAllBgDetail.setBackgroundResource(R.mipmap.bg_close_help_main);
                    mRlHelpOver.setVisibility(View.GONE);
                    mRlHelpSuc.setVisibility(View.GONE);
                    mRlHadCancel.setVisibility(View.VISIBLE);

                    mIvAcceptance.setVisibility(View.GONE);
                }
                // Runs after the state branch and overrides parts of it. Work-order users get the
                // writer row, another background and line, and a hidden accept-detail section
                // whatever the state.
                if (loginUser.IsWorkOrder) {
                    mLlMyHelpWriter.setVisibility(View.VISIBLE);
                    // The next statement overwrites this text with the name plus department, so
                    // that later line decides what is shown.
                    mTvMyHelpWriterName.setText(((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).CreateUserName);

                    mIvAllBgDetail.setBackgroundResource(R.mipmap.complete_message_details);

                    mIvMyHelpLine.setVisibility(View.GONE);
                    mIvMyHelpLine4.setVisibility(View.VISIBLE);
                    mRlAcceptHelpDetail.setVisibility(View.GONE);

                    mIvBgLine2.setBackgroundResource(R.mipmap.line_yunbing1);
                }
                mTvMyHelpWriterName.setText(((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).CreateUserName + "(" + ((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).DepartmentTitle + ")");
                mTvMyHelpTitle.setText(((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).Title);
                // Degree 3 shows high, 2 shows medium, and any other value, including 0 or unknown
                // codes, shows low with its own colour.
                if (3 == ((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).Degree) {
                    mTvMyHelpUrgent.setTextColor(Color.parseColor("#ad240e"));
                    mTvMyHelpUrgent.setText("高");
                } else if (2 == ((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).Degree) {
                    mTvMyHelpUrgent.setTextColor(Color.parseColor("#cf8031"));
                    mTvMyHelpUrgent.setText("中");
                } else {
                    mTvMyHelpUrgent.setTextColor(Color.parseColor("#047200"));
                    mTvMyHelpUrgent.setText("低");
                }
                mTvMyHelpProblemType.setText(((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).CategorytTitle);
                mTvMyHelpTime.setText(((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).CreateDate);
                mTvHelpProblemDec.setText(((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).Contents);
                final List<String> picPaths = ((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).PicPaths;
                // PicPaths must not be null. An empty list only clears thumbnails left by a
                // previous request.
                if (picPaths.size() > 0) {
                    showPicPreviews(picPaths);
                } else {
                    mFlWriteDailyUploadContainer.removeAllViews();
                }
                mTvReceiveUserName.setText(((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).ReceiveUserName + " (" + ((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).ReceiveDepartmentTitle + ")");
                mTvTimeDetail.setText(((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).CompleteTime);
                // CloseType 2 shows the free-text CloseRemarks; every other type shows the
                // CloseTypeTitle label.
                mTvCloseReason.setText(((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).CloseType == 2 ? ((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).CloseRemarks : ((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).CloseTypeTitle);

                mTvName.setText(((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).CreateUserName + " (" + ((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).DepartmentTitle + ")");
                mTvTimeClose.setText(((ReinforcementsNewDetailsModel.NewDetailsModel) dataModel.Data).CloseTime);
                // Both axes scale the panel from 80% to full size together over one second.
                // SpringScaleInterpolator is constructed with the factor 0.4.
                ObjectAnimator moveX = ObjectAnimator.ofFloat(mPl, "scaleX", 0.8f, 1.0f);//沿着X轴缩放
                ObjectAnimator moveY = ObjectAnimator.ofFloat(mPl, "scaleY", 0.8f, 1.0f);//沿着Y轴缩放
                AnimatorSet animatorSet1 = new AnimatorSet();//组合动画
                animatorSet1.setDuration(1000);
                animatorSet1.setInterpolator(new SpringScaleInterpolator(0.4f));
                animatorSet1.playTogether(moveX, moveY);//设置动画
                animatorSet1.start();
                // mPl becomes the visible panel and mPrl, the list, is hidden. CLOSEHELPOK, the
                // close button and the delayed dialog runnables reverse this pair.
                mPl.setVisibility(View.VISIBLE);
                mPl.setBackgroundResource(R.mipmap.common_bg);
                mLlMain.setBackgroundColor(Color.TRANSPARENT);
                mPrl.setVisibility(View.GONE);
                break;
            //关闭详情
            case EventInterface.CLOSEHELPOK:
                // Restores the list and hides the panel. The panel's fields keep the last
                // request's data until the next MSGBOX_CLICK overwrites them.
                mPrl.setVisibility(View.VISIBLE);
                mPl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 显示图片预览
     *
     * @param picPaths
     */
    private void showPicPreviews(final List<String> picPaths) {
        // Clearing first leaves the container holding exactly these paths in order, so child i
        // matches picPaths index i, which buildThumbInfos relies on.
        mFlWriteDailyUploadContainer.removeAllViews();
        if (picPaths.size() == 0)
            return;
        for (int i = 0; i < picPaths.size(); i++) {
            final String path = picPaths.get(i);
            final ImageView child = new ImageView(mContext);
            // Each thumbnail is a 70 dp square with 6 dp left and top margins, converted to pixels
            // for the screen density.
            ViewGroup.MarginLayoutParams itemParam = new FlowLayout.LayoutParams(UIUtils.dip2px(70), UIUtils.dip2px(70));
            itemParam.leftMargin = UIUtils.dip2px(6);
            itemParam.topMargin = UIUtils.dip2px(6);
            ImageLoadHelper.getInstance().load(mContext, child, path);
            // Inserting at index i keeps child order equal to list order.
            mFlWriteDailyUploadContainer.addView(child, i, itemParam);
            // Copied into a final local so each listener opens the preview at its own image. For
            // example, tapping the third thumbnail starts at index 2.
            final int index = i;
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Bounds are gathered at tap time, once the thumbnails are laid out, so each
                    // entry carries its current on-screen rectangle.
                    ArrayList<ThumbViewInfo> thumbViewInfo = buildThumbInfos(mFlWriteDailyUploadContainer, picPaths);
                    GPreviewBuilder.from(mContext)
                            .setData(thumbViewInfo)
                            .setCurrentIndex(index)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            });
        }
    }

    /**
     * Builds one ThumbViewInfo per child, pairing child i with picPaths.get(i). The container must
     * hold no more children than there are paths, or get throws.
     */
    private ArrayList<ThumbViewInfo> buildThumbInfos(FlowLayout containerDaily, List<String> picPaths) {
        ArrayList<ThumbViewInfo> list = new ArrayList<>();
        for (int i = 0; i < containerDaily.getChildCount(); i++) {
            View view = containerDaily.getChildAt(i);
            Rect bounds = new Rect();
            // A null child keeps an empty Rect, so an entry with zero bounds is still added and
            // indices stay aligned.
            if (view != null) {
                ImageView imageView = (ImageView) view;
                imageView.getGlobalVisibleRect(bounds);
            }
            ThumbViewInfo info = new ThumbViewInfo(picPaths.get(i));
            info.setBounds(bounds);
            info.setUrl(picPaths.get(i));
            list.add(info);
        }
        return list;
    }

    /**
     * The back, close-detail and close-panel cases return at once. The edit-bar cases assign
     * objectAnimator and break to the shared start at the end.
     */
    @OnClick({R.id.iv_back, R.id.tv_msg_box_modify, R.id.tv_allread, R.id.tv_allempty, R.id.tv_reinforcements_close, R.id.iv_accept_help_detail})
    public void onViewClicked(View view) {
        ObjectAnimator objectAnimator;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;

            case R.id.iv_accept_help_detail: //点击关闭
                // Passes the stored helpId under the key helpid. It is null until an MSGBOX_CLICK
                // has been received.
                startActivity(new Intent(this, HelpCloseActivity.class).putExtra("helpid", helpId));
                return;
            case R.id.tv_reinforcements_close:
                mPrl.setVisibility(View.VISIBLE);
                mPl.setVisibility(View.GONE);
                return;

            //全部已读
            case R.id.tv_allread:
                // The current pager index is sent as the category, matching the constants above.
                // On page 2, for example, all APPROVAL messages are marked read.
                markAllMessagesRead(mViewpager.getCurrentItem());
                // Slides the edit bar down by its measured height plus 30 px, out of view, and
                // clears the edit toggle so the next tap opens it again.
                objectAnimator = ObjectAnimator.ofFloat(mLlShowDialog, "translationY", mLlShowDialog.getMeasuredHeight() + 30);
                mTvMsgBoxModify.setSelected(false);
                break;
            //全部清空
            case R.id.tv_allempty:
                // Clearing asks first. The request goes out only from the OK button, while the
                // edit bar is closed at once, even if the dialog is cancelled.
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this, R.style.DialogBuilder);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_yz_iv, null);
                TextView btnOk = (TextView) dialogView.findViewById(R.id.btnOk);
                TextView btnCancel = (TextView) dialogView.findViewById(R.id.btnCancel);
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        hideSystemUI();
                    }
                });
                builder.setView(dialogView);
                builder.setCancelable(true);
                final android.support.v7.app.AlertDialog dialog = builder.create();
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        hideSystemUI();
                    }
                });
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The page index is read when OK is tapped, not when the dialog opened.
                        deleteAllMessages(mViewpager.getCurrentItem());
                        dialog.dismiss();
                        hideSystemUI();
                    }
                });
                dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
                dialog.show();
                objectAnimator = ObjectAnimator.ofFloat(mLlShowDialog, "translationY", mLlShowDialog.getMeasuredHeight() + 30);
                mTvMsgBoxModify.setSelected(false);
                break;

            //编辑
            case R.id.tv_msg_box_modify:
                // The edit button's selected state is the toggle: selected means the bar is shown.
                if (mTvMsgBoxModify.isSelected()) {
                    mTvMsgBoxModify.setSelected(false);
                    objectAnimator = ObjectAnimator.ofFloat(mLlShowDialog, "translationY", mLlShowDialog.getMeasuredHeight() + 30);
                } else {
                    mTvMsgBoxModify.setSelected(true);
                    mLlShowDialog.setVisibility(View.VISIBLE);
                    // Places the bar one height below its resting spot so the animation to 0
                    // slides it up. If it has not been measured yet, the height is 0 and the bar
                    // simply appears.
                    mLlShowDialog.setTranslationY(mLlShowDialog.getMeasuredHeight());
                    objectAnimator = ObjectAnimator.ofFloat(mLlShowDialog, "translationY", 0);
                }
                break;
            default:
                return;
        }
        // Every case that breaks has assigned objectAnimator and the others return, so it is
        // always set here and runs for 300 ms.
        objectAnimator.setDuration(300);
        objectAnimator.start();

    }

    /**
     * 删除全部消息(分类)
     *
     * @param currentItem
     */
    private void deleteAllMessages(final int currentItem) {

        // On success BOXMSG1 is posted with the category index so subscribers learn which tab
        // changed; a failure is ignored.
        requestApi(mApiService.ClearAllMessage(currentItem), new ApiResponseBaseBeanSubscriber<BaseBean>() {
            @Override
            public void success(String s, BaseBean baseBean) {
                EventBus.getDefault().post(new EventInterface(EventInterface.BOXMSG1, currentItem));
            }

            @Override
            public void fail(int code, String error, String exception) {
            }
        });
    }

    /**
     * 全部消息已读(分类)
     *
     * @param currentItem
     */
    private void markAllMessagesRead(final int currentItem) {
        // Same flow as deleteAllMessages, but on failure the loading indicator is also turned off.
        requestApi(mApiService.UpdateAllMessage(currentItem), new ApiResponseBaseBeanSubscriber<BaseBean>() {
            @Override
            public void success(String s, BaseBean baseBean) {
                EventBus.getDefault().post(new EventInterface(EventInterface.BOXMSG1, currentItem));

            }

            @Override
            public void fail(int code, String error, String exception) {
                showLoading(false);

            }
        });
    }

    /**
     * 跳转到搜索页面
     */
    @OnClick(R.id.tv_msg_box_search_bar)
    public void onViewClicked() {
        // Copies the current intent with its extras and retargets it, so the search screen
        // receives the same msgType extra this screen got.
        Intent intent = new Intent(this.getIntent());
        intent.setClass(this, OASearchActivity.class);
        startActivity(intent);

    }


    /**
     * Each field is filled only while null, so a second call keeps the existing pages instead of
     * creating new ones.
     */
    private void initFragments() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }

        if (fragments == null) {
            fragments = new ArrayList<>();
            // Each page gets its category index plus the same edit button, tab strip, pager and
            // edit bar owned by this activity. Index order here matches the category constants.
            fragments.add(new OAMsgBoxAllFragment(0, mTvMsgBoxModify, mViewpagerTab, mViewpager, mLlShowDialog));
            fragments.add(new OAMsgBoxAllFragment(1, mTvMsgBoxModify, mViewpagerTab, mViewpager, mLlShowDialog));
            fragments.add(new OAMsgBoxAllFragment(2, mTvMsgBoxModify, mViewpagerTab, mViewpager, mLlShowDialog));
            fragments.add(new OAMsgBoxAllFragment(3, mTvMsgBoxModify, mViewpagerTab, mViewpager, mLlShowDialog));
            fragments.add(new OAMsgBoxAllFragment(4, mTvMsgBoxModify, mViewpagerTab, mViewpager, mLlShowDialog));
            fragments.add(new OAMsgBoxAllFragment(5, mTvMsgBoxModify, mViewpagerTab, mViewpager, mLlShowDialog));
            fragments.add(new OAMsgBoxAllFragment(6, mTvMsgBoxModify, mViewpagerTab, mViewpager, mLlShowDialog));
            fragments.add(new OAMsgBoxAllFragment(7, mTvMsgBoxModify, mViewpagerTab, mViewpager, mLlShowDialog));

        }
    }
}
