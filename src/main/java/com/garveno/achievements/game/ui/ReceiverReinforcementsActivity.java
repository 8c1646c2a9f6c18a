/*
 * Shows a work-order reinforcement screen with two switchable list pages, a detail panel (mPl) and
 * a message badge. Lists post EventBus events carrying a ReinforcementsModle.Reinforcements
 * record. onPageResult copies that record into the detail panel and, depending on its State, arms
 * the action button through onclickExtract with an accept or complete request. The confirm dialog
 * sends that request and, on success, hides the panel, reveals mPrl and posts REFRESH. The bus
 * registration in initContent is paired with unregistration in onDestroy, and initFragments must
 * run before the first page switch.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.IsWorkOrderMessageExists;
import com.garveno.achievements.game.model.ReinforcementsModle;
import com.garveno.achievements.game.model.ReinfordementsModlePost;
import com.garveno.achievements.game.widget.MyPercentRelativeLayout;

import imageload.ImageLoadHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.FragmentSwitchUtils;
import utils.UIUtils;

public class ReceiverReinforcementsActivity extends BaseActivity {
    @BindView(R.id.common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.task_group)
    RadioGroup mRgTaskGroup;
    @BindView(R.id.task_request)
    RadioButton mRbTaskRequest;
    @BindView(R.id.task_send)
    RadioButton mRbTaskSend;
    @BindView(R.id.http_fragment_container)
    FrameLayout mFlTaskContainer;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    //消息个数
    @BindView(R.id.tv_msg_allNum)
    TextView mTvMsgAllNum;
    @BindView(R.id.rl_task_msg)
    RelativeLayout mIvTaskMsg;
    @BindView(R.id.pl)
    MyPercentRelativeLayout mPl;
    @BindView(R.id.prl)
    RelativeLayout mPrl;
    @BindView(R.id.ll_reinforcementisinvisible)
    LinearLayout mLlreinforcementisinvisible;

    @BindView(R.id.tv_levelComplete)
    TextView mTvLevelComplete;
    @BindView(R.id.tv_titleComplete)
    TextView mTvTitleComplete;
    @BindView(R.id.tv_typeComplete)
    TextView mTvTypeComplete;
    @BindView(R.id.tv_whoComplete)
    TextView mTvWhoComplete;
    @BindView(R.id.tv_timeComplete)
    TextView mTvTimeComplete;
    @BindView(R.id.tv_excuseComplete)
    TextView mTvExcuseComplete;
    @BindView(R.id.fl_write_reinforcement_upload_container)
    FlowLayout mFlWriteReinforcementUploadContainer;
    @BindView(R.id.iv_alternate_icon)
    ImageView mIvAlternateIcon;
    @BindView(R.id.tv_reinforcement_complete_time)
    TextView mTvReinforcementCompleteTime;
    @BindView(R.id.tv_reinforcements_close)
    TextView mTvReinforcements_close;
    @BindView(R.id.tv_reinforcement_complete)
    TextView mTvReinforcement_complete;
    @BindView(R.id.fengexian)
    View fengexian;
    @BindView(R.id.tv_reinforcement_isxiantiao)
    View mTvReinforcementIsXianTiao;
    @BindView(R.id.tv_reinforcement_closecause)
    TextView mTvReinforcement_Closecause;
    @BindView(R.id.iv_acceptance)
    ImageView mIvAcceptance;

    // 任务页面序号
    public static int PAGE_TASK_SEND = 1, PAGE_TASK_RECEIVE = 0;
    /**
     * Degree values 1, 2 and 3 select the low, medium and high priority labels in onPageResult,
     * drawn in green, amber and red text.
     */
    public static final int DEGREE_TWO = 2;
    public static final int DEGREE_ONE = 1;
    public static final int DEGREE_THREE = 3;
    /**
     * State values decide what the detail panel shows. One offers accepting on the receive side
     * and two offers completing. Three shows the completion rows, and four shows the close rows
     * and the close cause.
     */
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;

    /**
     * Upper bound for the badge text; counts above it render as the bound followed by a plus sign,
     * for example 150 becomes "99+".
     */
    private int maxDisplayCount = 99;
    private FragmentManager fragmentManager;
    /**
     * Index order matters because onRadioButtonClicked passes the index straight to
     * FragmentSwitchUtils. Position 0 (PAGE_TASK_RECEIVE) holds OANewRequestFragment and position
     * 1 (PAGE_TASK_SEND) holds OAAcceptanceNewRequestFragment.
     */
    private List<Fragment> fragments;

    /**
     * The order of these steps matters. The bus is registered before any page is shown, so the
     * handler is in place before the first fragment is attached. initFragments must fill the list
     * before onRadioButtonClicked hands it to FragmentSwitchUtils, or the switch would receive a
     * null list.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_oa_receiverreinforcements);
        setFullScreen(true);
        //注册eventbus
        EventBus.getDefault().register(this);
        //初始化frgament
        initFragments();
        //默认为第一个显示页面
        onRadioButtonClicked(mRbTaskRequest);
        //加载消息小红点
        loadMsgCount();

    }

    /**
     * The transition is applied right after super.finish(), which is where Android takes
     * overridePendingTransition for a closing activity; the back icon also exits through here.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.job_handover_in, R.anim.job_handover_out);
    }

    /**
     * Passes the record's picture paths to showPictures, which rebuilds the thumbnail row; a null
     * PicPaths would throw there on size().
     */
    public void getImage(ReinforcementsModle.Reinforcements get) {
        showPictures(get.PicPaths);
    }


    /**
     * The message entry opens MsgBoxActiviy with msgType set to HELP. The close link only hides
     * mPl, leaving the filled views and the last armed button listener as they were.
     */
    @OnClick({R.id.rl_task_msg, R.id.iv_back, R.id.tv_reinforcements_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_task_msg:
                mContext.startActivity(new Intent(mContext, MsgBoxActiviy.class).putExtra("msgType", MsgBoxActiviy.HELP));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_reinforcements_close:
                mPl.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Unregistering here balances the register call in initContent; without it EventBus would keep
     * delivering to, and holding, a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 结束时取消注册
        EventBus.getDefault().unregister(this);
    }


    /**
     * ThreadMode.MAIN delivers on the UI thread, so the handler may touch views even when the
     * event was posted from a background thread. Event types not listed are ignored. Both detail
     * branches fill the same views and neither changes mPl's visibility. The NEW branch hides
     * mLlreinforcementisinvisible with INVISIBLE, which keeps its space in the layout, while the
     * other branch shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface event) {
        switch (event.type) {
            case EventInterface.REINFORCEMENTS_MSG_ACTIVITY_NEW:
                // The cast assumes the sender put a Reinforcements record in event.data; any other
                // type throws ClassCastException here.
                final ReinforcementsModle.Reinforcements get = (ReinforcementsModle.Reinforcements) event.data;
                mLlreinforcementisinvisible.setVisibility(View.INVISIBLE);
                hideSystemUI();
                String htmlStringTitle = String.format("<font color='#462a09'>%s</font>", get.Title);
                mTvLevelComplete.setText(Html.fromHtml(htmlStringTitle));
                // A Degree outside 1 to 3 clears the label.
                if (get.Degree == DEGREE_ONE) {
                    String htmlString = String.format("<font color='#047200'>%s</font>", "低");
                    mTvTitleComplete.setText(Html.fromHtml(htmlString));
                } else if (get.Degree == DEGREE_TWO) {
                    String htmlString = String.format("<font color='#cf8031'>%s</font>", "中");
                    mTvTitleComplete.setText(Html.fromHtml(htmlString));
                } else if (get.Degree == DEGREE_THREE) {
                    String htmlString = String.format("<font color='#ad240e'>%s</font>", "高");
                    mTvTitleComplete.setText(Html.fromHtml(htmlString));
                } else {
                    mTvTitleComplete.setText("");
                }
                mTvTypeComplete.setText(get.CategorytTitle);
                // Creator and department are joined as "name(department)"; by Java string
                // concatenation a null part prints as the word null.
                mTvWhoComplete.setText(get.CreateUserName + "(" + get.DepartmentTitle + ")");
                mTvTimeComplete.setText(get.CreateDate);
                mTvExcuseComplete.setText(get.Contents);
                getImage(get);
                // Only state one changes the icon and shows the accept button here; any other
                // state hides the accept button and keeps the icon an earlier item set.
                if (get.State == STATE_ONE) {
                    //接收未完成
                    mIvAlternateIcon.setBackgroundResource(R.mipmap.icon_job_inprocess);
                    mIvAcceptance.setVisibility(View.VISIBLE);
                    //接受工单
                    ReinfordementsModlePost post = new ReinfordementsModlePost(get.Id);
                    // The observable is built here but handed to ApiUtils.request only when the
                    // user confirms in the dialog opened from mIvAcceptance; the false flag
                    // selects the accept wording.
                    Observable receiveWorkOrder = mApiService.getReceiveWorkOrder(post);
                    onclickExtract(receiveWorkOrder, false);

                } else {
                    mIvAcceptance.setVisibility(View.GONE);
                }
                break;
            // A closed message notification only reloads the badge count.
            case EventInterface.CLOSENEWMSGFORHELP:
                loadMsgCount();
                break;
            case EventInterface.REINFORCEMENTS_MSG_ACTIVITY:
                final ReinforcementsModle.Reinforcements getSend = (ReinforcementsModle.Reinforcements) event.data;
                mLlreinforcementisinvisible.setVisibility(View.VISIBLE);
                hideSystemUI();
                // The plain title set here is replaced on the next line by the HTML-coloured
                // title, so only the coloured one remains visible.
                mTvLevelComplete.setText(getSend.Title);
                String htmlStringkt = String.format("<font color='#462a09'>%s</font>", getSend.Title);
                mTvLevelComplete.setText(Html.fromHtml(htmlStringkt));
                if (getSend.Degree == DEGREE_ONE) {
                    String htmlString = String.format("<font color='#047200'>%s</font>", "低");
                    mTvTitleComplete.setText(Html.fromHtml(htmlString));
                } else if (getSend.Degree == DEGREE_TWO) {
                    String htmlString = String.format("<font color='#cf8031'>%s</font>", "中");
                    mTvTitleComplete.setText(Html.fromHtml(htmlString));
                } else if (getSend.Degree == DEGREE_THREE) {
                    String htmlString = String.format("<font color='#ad240e'>%s</font>", "高");
                    mTvTitleComplete.setText(Html.fromHtml(htmlString));
                } else {
                    mTvTitleComplete.setText("");
                }
                mTvTypeComplete.setText(getSend.CategorytTitle);
                mTvWhoComplete.setText(getSend.CreateUserName + "(" + getSend.DepartmentTitle + ")");
                mTvTimeComplete.setText(getSend.CreateDate);
                mTvExcuseComplete.setText(getSend.Contents);
                getImage(getSend);
                // State one leaves every view in this branch as the previously shown record left
                // it.
                if (getSend.State == STATE_ONE) {
                    //接收未完成
                } else if (getSend.State == STATE_TWO) {
                    //接受已接收
                    fengexian.setVisibility(View.GONE);
                    // Accepted but not finished: the completion rows are hidden and the button
                    // gets the finish image. It is armed with the complete request, and true
                    // selects the finish wording.
                    mTvReinforcement_complete.setVisibility(View.GONE);
                    mTvReinforcementIsXianTiao.setVisibility(View.GONE);
                    mTvReinforcementCompleteTime.setVisibility(View.GONE);
                    mIvAlternateIcon.setBackgroundResource(R.mipmap.wx_accept);
                    mIvAcceptance.setBackgroundResource(R.mipmap.icon_job_finish);
                    //完成修补工单
                    mIvAcceptance.setVisibility(View.VISIBLE);
                    ReinfordementsModlePost post = new ReinfordementsModlePost(getSend.Id);
                    Observable receiveWorkOrder = mApiService.getCompleteWorkOrder(post);
                    onclickExtract(receiveWorkOrder, true);


                } else if (getSend.State == STATE_THREE) {
                    //已完成
                    fengexian.setVisibility(View.GONE);
                    // Completed: the completion rows show the current user's name and department
                    // from getApp().getUserData(true), together with the record's CompleteTime.
                    // The close cause stays hidden but keeps its space.
                    mIvAcceptance.setVisibility(View.GONE);
                    mTvReinforcementIsXianTiao.setVisibility(View.VISIBLE);
                    mTvReinforcement_complete.setVisibility(View.VISIBLE);
                    mTvReinforcementCompleteTime.setVisibility(View.VISIBLE);
                    mIvAlternateIcon.setBackgroundResource(R.mipmap.icon_job_ignore);
                    mTvReinforcement_complete.setText("受理人:  " + getApp().getUserData(true).RealName + "(" + getApp().getUserData(true).DepartmentTitle + ")");
                    mTvReinforcementCompleteTime.setText("完成时间:  " + getSend.CompleteTime);
                    mTvReinforcement_Closecause.setVisibility(View.INVISIBLE);
                    mIvAlternateIcon.setBackgroundResource(R.mipmap.icon_job_ignore);
                } else if (getSend.State == STATE_FOUR) {
                    //已关闭
                    fengexian.setVisibility(View.VISIBLE);
                    // Closed: the separator and close cause become visible. The first row shows
                    // CloseTypeTitle, and the second shows the current user followed by a run of
                    // spaces and CloseTime.
                    mIvAcceptance.setVisibility(View.GONE);
                    mTvReinforcementIsXianTiao.setVisibility(View.VISIBLE);
                    mTvReinforcement_complete.setVisibility(View.VISIBLE);
                    mTvReinforcementCompleteTime.setVisibility(View.VISIBLE);
                    mIvAlternateIcon.setBackgroundResource(R.mipmap.icon_job_close);
                    mTvReinforcement_complete.setText(getSend.CloseTypeTitle);
                    mTvReinforcementCompleteTime.setText(getApp().getUserData(true).RealName + "(" + getApp().getUserData(true).DepartmentTitle + ")                 " + getSend.CloseTime);
                    mTvReinforcement_Closecause.setVisibility(View.VISIBLE);
                }

                break;
        }
    }
    //点击切换页面

    @OnClick({R.id.task_request, R.id.task_send})
    public void onRadioButtonClicked(View view) {
        // The explicit setChecked is needed because initContent calls this method directly with a
        // button rather than through a tap, so the group's checked state matches the page shown.
        if (view instanceof RadioButton) {
            ((RadioButton) view).setChecked(true);
        }
        int currentFragment;
        switch (view.getId()) {
            case R.id.task_request:
                currentFragment = PAGE_TASK_RECEIVE;
                break;
            case R.id.task_send:
                // Switching to the send page first posts ACCEPTANCE_BUTTOM_OPTIMIZE with no data,
                // so subscribers receive it before the fragment swap.
                EventBus.getDefault().post(new EventInterface(EventInterface.ACCEPTANCE_BUTTOM_OPTIMIZE, null));
                currentFragment = PAGE_TASK_SEND;
                break;

            // Any other view id returns early and keeps the current fragment.
            default:
                return;
        }
        FragmentSwitchUtils.setDisplayCurrentFragment(fragmentManager, fragments, R.id.http_fragment_container, currentFragment);
    }

    /**
     * Each call replaces the previous click listener on mIvAcceptance, so the button acts on the
     * observable of the most recently armed record. When is is true the dialog shows the finish
     * hint with the green icon; false shows the accept hint. Cancelling the dialog and pressing
     * its cancel button both call hideSystemUI before it closes.
     */
    public void onclickExtract(final Observable observable, final boolean is) {
        mIvAcceptance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(ReceiverReinforcementsActivity.this, R.style.Dialog_Fullscreen);
                final View view1 = LayoutInflater.from(ReceiverReinforcementsActivity.this).inflate(R.layout.item_jobhandover_extract_hint, null);
                TextView hint = (TextView) view1.findViewById(R.id.tv_extract_hint);
                ImageView iconspotted = (ImageView) view1.findViewById(R.id.iv_extract_iconspotted);
                if (is) {
                    hint.setText(getResources().getString(R.string.btn_finish_ing));
                    iconspotted.setBackgroundResource(R.mipmap.icon_extract_green);
                } else {
                    hint.setText(getResources().getString(R.string.btn_accept_ing));
                    iconspotted.setBackgroundResource(R.mipmap.icon_extract_spotted);
                }
                builder.setView(view1);
                builder.setCancelable(true);
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        hideSystemUI();

                    }
                });
                final AlertDialog dialog = builder.create();
                // A BitmapDrawable with no bitmap draws nothing, so the window's default dialog
                // background is replaced and only the inflated layout is visible.
                dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
                dialog.show();
                view1.findViewById(R.id.btn_extract_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideSystemUI();
                        dialog.dismiss();
                    }
                });
                view1.findViewById(R.id.btn_extract_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hideSystemUI();
                        // The panel switch happens only when the request succeeds; on failure or
                        // a refusal the dialog is closed and the panel stays.
                        ApiUtils.request(ReceiverReinforcementsActivity.this, observable, new ApiResponseObjectSubscriber<String>() {
                            @Override
                            public void success(String msg, String data) {
                                // The reply counts as a refusal whenever its data string contains
                                // "false" anywhere, for example "false" or "{ok:false}"; a null
                                // data would throw here.
                                if (data.contains("false")) {
                                    showToast("不能操作");
                                    dialog.dismiss();
                                    return;
                                }
                                LinearLayout ll_extract_ing = (LinearLayout) view1.findViewById(R.id.ll_extract_ing);
                                ll_extract_ing.setVisibility(View.GONE);
                                LinearLayout ll_finishsuccess = (LinearLayout) view1.findViewById(R.id.ll_finishsuccess);
                                ll_finishsuccess.setVisibility(View.VISIBLE);
                                // The success panel stays in the dialog for 2000 ms before the
                                // dialog closes and the screen switches from mPl to mPrl. REFRESH
                                // is posted last, after that swap.
                                UIUtils.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.dismiss();
                                        mPrl.setVisibility(View.VISIBLE);
                                        mPl.setVisibility(View.GONE);
                                        EventBus.getDefault().post(new EventInterface(EventInterface.REFRESH, null));

                                    }
                                }, 2000);
                            }

                            @Override
                            public void fail(int errcode, String message, String data) {
                                // A failed request only closes the dialog. The button keeps its
                                // listener, so the same action can be tried again.
                                dialog.dismiss();
                            }
                        });

                    }
                });
            }
        });
    }


    /**
     * Both fields are created only when null, so repeated calls reuse the same manager and the
     * same two fragment instances.
     */
    private void initFragments() {
        if (fragmentManager == null) {
            fragmentManager = this.getSupportFragmentManager();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(new OANewRequestFragment());
            fragments.add(new OAAcceptanceNewRequestFragment());
        }
    }


    /**
     * A Data above zero shows the badge, and zero or less hides it. The text is capped at
     * maxDisplayCount: 5 shows "5", 99 shows "99" and 100 shows "99+". The text is set only while
     * the badge field is non-null, and a failed request leaves the badge untouched.
     */
    private void loadMsgCount() {
        ApiUtils.request(this, mApiService.getIsWorkOrderMessageExists(), true, new ApiResponseBaseBeanSubscriber<IsWorkOrderMessageExists>() {
            @Override
            public void success(String message, IsWorkOrderMessageExists entity) {
                if (null != mTvMsgAllNum) {
                    if (entity.Data > 0) {
                        mTvMsgAllNum.setVisibility(View.VISIBLE);
                    } else {
                        mTvMsgAllNum.setVisibility(View.GONE);
                    }
                    if (entity.Data > maxDisplayCount) {
                        mTvMsgAllNum.setText(String.format("%s+", maxDisplayCount));
                    } else {
                        mTvMsgAllNum.setText(String.valueOf(entity.Data));
                    }
                }
            }

            @Override
            public void fail(int errcode, String message, String data) {

            }
        });
    }

    /**
     * 显示图片缩略图，点击可预览
     *
     * @param list :    图片集合
     */
    private void showPictures(List<String> list) {
        // Removing old thumbnails first keeps children and pictures aligned by index, which
        // createThumbInfos relies on; an empty list leaves the row empty.
        final List<String> pictures = list;
        mFlWriteReinforcementUploadContainer.removeAllViews();
        if (pictures.size() == 0)
            return;
        //遍历图片个数
        for (int i = 0; i < pictures.size(); i++) {
            final String picture = pictures.get(i);
            final int index = i;
            ImageView img = new ImageView(mContext);
            // Each thumbnail is a 41 dp square with 6 dp left and top margins, converted to pixels
            // by UIUtils.dip2px.
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(UIUtils.dip2px(41), UIUtils.dip2px(41));
            params.leftMargin = UIUtils.dip2px(6);
            params.topMargin = UIUtils.dip2px(6);

            ImageLoadHelper.getInstance().load(mContext, img, picture);
            mFlWriteReinforcementUploadContainer.addView(img, params);
            // The index captured per thumbnail picks which picture the previewer opens at. The
            // infos are built at tap time, so their screen bounds reflect the current layout.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //初始化数据
                    ArrayList<ThumbViewInfo> infos = createThumbInfos(mFlWriteReinforcementUploadContainer, pictures);

                    //设置数据，打开图片浏览器
                    GPreviewBuilder.from(mContext)
                            .setData(infos)
                            .setCurrentIndex(index)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            });
        }
    }

    /**
     * 初始化数据
     */
    private ArrayList<ThumbViewInfo> createThumbInfos(FlowLayout rv, final List<String> pictures) {
        // Walks the container's children and pairs child i with pictures.get(i); more children
        // than pictures would throw IndexOutOfBoundsException. Each child's on-screen rectangle
        // from getGlobalVisibleRect becomes the info's bounds for the previewer, and a null child
        // leaves an empty Rect.
        ArrayList<ThumbViewInfo> infos = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View view = rv.getChildAt(i);
            Rect bounds = new Rect();
            if (null != view) {
                ((ImageView) view).getGlobalVisibleRect(bounds);
            }
            ThumbViewInfo info = new ThumbViewInfo(pictures.get(i));
            info.setBounds(bounds);
            info.setUrl(pictures.get(i));
            infos.add(info);
        }
        return infos;
    }

}
