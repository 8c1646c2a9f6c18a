/*
 * Shows the user's to-do list as group headers followed by their entries, and opens a work-order
 * detail panel over it when an entry without a routable link is tapped. initView registers on
 * EventBus, reads the login data, sets up the RecyclerView and calls initData. initData fetches
 * the list and rebuilds the adapter; the same reload runs after settings are saved, after a work
 * order is confirmed, and on two bus events. onItemClick either routes a link or fetches a detail,
 * fills the bound views by order state and swaps the list container mPlMain for the detail panel
 * mPl. The close button, or a timer after accepting or confirming, swaps them back, and onDestroy
 * posts a close event before unregistering.
 */
package com.garveno.achievements.game.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mzule.activityrouter.router.Routers;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.orhanobut.logger.Logger;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.model.ReinforcementsNewDetailsModel;
import com.garveno.achievements.game.model.SthToDoListModel;
import com.garveno.achievements.game.model.UserSettingPost;
import com.garveno.achievements.game.presenter.SthToDoAdapter;
import com.garveno.achievements.game.widget.MyPercentRelativeLayout;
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
 * Acts as the list's item click listener; initRecyclerView hands this instance to the adapter, so
 * taps arrive in onItemClick with the adapter position.
 */
public class SthToDoActivity extends BaseActivity implements RecyclerArrayAdapter.OnItemClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_setting)
    TextView mTvSetting;
    @BindView(R.id.lv)
    EasyRecyclerView mLv;
    @BindView(R.id.tv_no_content)
    TextView mTvNoContent;
    @BindView(R.id.iv_bg_line2)
    ImageView mIvBgLine2;
    @BindView(R.id.iv_my_help_title)
    ImageView mIvMyHelpTitle;
    @BindView(R.id.tv_my_help_writer_name)
    TextView mTvMyHelpWriterName;
    @BindView(R.id.ll_my_help_writer)
    LinearLayout mLlMyHelpWriter;
    @BindView(R.id.iv_my_help_line4)
    ImageView mIvMyHelpLine4;
    @BindView(R.id.tv_my_help_title)
    TextView mTvMyHelpTitle;
    @BindView(R.id.ll_my_help_title)
    LinearLayout mLlMyHelpTitle;
    @BindView(R.id.tv_my_help_problem_type)
    TextView mTvMyHelpProblemType;
    @BindView(R.id.ll_my_help_problem_type)
    LinearLayout mLlMyHelpProblemType;
    @BindView(R.id.tv_my_help_urgent)
    TextView mTvMyHelpUrgent;
    @BindView(R.id.ll_my_help_urgent)
    LinearLayout mLlMyHelpUrgent;
    @BindView(R.id.tv_my_help_time)
    TextView mTvMyHelpTime;
    @BindView(R.id.ll_my_help_time)
    LinearLayout mLlMyHelpTime;
    @BindView(R.id.tv_help_problem_dec)
    TextView mTvHelpProblemDec;
    @BindView(R.id.fl_work_orders_daily_upload_container)
    FlowLayout mFlWriteDailyUploadContainer;
    @BindView(R.id.iv_all_bg_detail)
    ImageView mIvAllBgDetail;
    @BindView(R.id.iv_bg_line)
    ImageView mIvBgLine;
    @BindView(R.id.iv_my_help_line)
    ImageView mIvMyHelpLine;
    @BindView(R.id.tv_reinforcements_close)
    ImageView mTvReinforcementsClose;
    /**
     * Outer container of the list screen; hidden while the detail panel mPl is shown and made
     * visible again when that panel closes.
     */
    @BindView(R.id.pl_main)
    MyPercentRelativeLayout mPlMain;
    /**
     * Detail panel for one work order; filled and shown by the detail request in onItemClick,
     * hidden again by the close button or by the 500 ms timers after accepting or confirming.
     */
    @BindView(R.id.pl)
    RelativeLayout mPl;
    @BindView(R.id.helper_time_title)
    TextView mHelperTimeTitle;
    @BindView(R.id.iv_bg_line3)
    ImageView mIvBgLine3;
    @BindView(R.id.tv_time_detail)
    TextView mTvTimeDetail;
    @BindView(R.id.rl_help_suc)
    RelativeLayout mRlHelpSuc;
    /**
     * Only the branch for states other than 1, 2 and 3 touches this view, and it only hides it.
     */
    @BindView(R.id.rl_help_over)
    RelativeLayout mRlHelpOver;
    @BindView(R.id.tv_receive_user_name)
    TextView mTvReceiveUserName;
    @BindView(R.id.iv_acceptance)
    ImageView mIvAcceptance;
    @BindView(R.id.rl_accept_help_detail)
    RelativeLayout mRlAcceptHelpDetail;
    @BindView(R.id.tv_close_reason)
    TextView mTvCloseReason;
    @BindView(R.id.tv_close_reason_helper)
    TextView mTvCloseReasonHelper;
    @BindView(R.id.tv_close_help)
    TextView mTvCloseHelp;
    @BindView(R.id.rl_accept_help_detail_ok)
    RelativeLayout mRlAcceptHelpDetailOk;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_accept_help_detail)
    ImageView mIvAcceptHelpDetail;
    @BindView(R.id.tv_time_close)
    TextView mTvTimeClose;
    /**
     * Shown only for states other than 1, 2 and 3; the other three branches hide it.
     */
    @BindView(R.id.rl_had_cancel)
    RelativeLayout mRlHadCancel;

    /**
     * Created once in initRecyclerView; every successful load clears it and refills it from items.
     */
    private SthToDoAdapter adapter;
    /**
     * Flattened rows of the current list: each group header object is followed directly by its
     * child entries, so header and child objects are mixed in one list.
     */
    List<Object> items = new ArrayList<>();
    /**
     * Read in initView before the first load; onItemClick uses RealName to decide who sees the
     * confirm button for a state-2 order and IsWorkOrder to switch the detail layout.
     */
    LoginResultModel.LoginResult loginResult;

    /**
     * Pairs each child of the layout with the path at the same index, so paths must hold at least
     * as many entries as the layout has children; showImages adds exactly one view per path, which
     * keeps the counts equal. Each info carries the child's on-screen rectangle from
     * getGlobalVisibleRect, and a null child leaves an empty rectangle.
     */
    private ArrayList<ThumbViewInfo> buildThumbInfos(FlowLayout layout, List<String> paths) {
        ArrayList<ThumbViewInfo> thumbViewInfos = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View childAt = layout.getChildAt(i);
            Rect bounds = new Rect();
            if (childAt != null) {
                // The cast holds because showImages only ever adds ImageViews to this container.
                ImageView thumbView = (ImageView) childAt;
                thumbView.getGlobalVisibleRect(bounds);
            }
            ThumbViewInfo info = new ThumbViewInfo(paths.get(i));
            info.setBounds(bounds);
            info.setUrl(paths.get(i));
            thumbViewInfos.add(info);
        }
        return thumbViewInfos;
    }

    /**
     * Posts the edited settings with a progress indicator; on success the whole list is reloaded
     * through initData(true), on failure only the server message is toasted.
     */
    private void saveUserSetting(UserSettingPost params) {
        ApiUtils.request(this, mApiService.postEditUserSet(params), true, new ApiResponseObjectSubscriber<UserSettingPost>() {
            @Override
            public void fail(int code, String message, String errorInfo) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String message, UserSettingPost data) {
                initData(true);
            }
        });
    }

    /**
     * Rebuilds the thumbnail strip from scratch: old views are removed first, so opening several
     * details in a row never stacks images. For three paths this adds three 70 dp squares with 6
     * dp left and top margins, in path order.
     */
    private void showImages(final List<String> paths) {
        mFlWriteDailyUploadContainer.removeAllViews();
        if (paths.size() == 0) {
            return;
        }

        for (int i = 0; i < paths.size(); i++) {
            String p = paths.get(i);
            final ImageView iv = new ImageView(mContext);
            final FlowLayout.LayoutParams layoutParams =
                    new FlowLayout.LayoutParams(UIUtils.dip2px(70), UIUtils.dip2px(70));
            layoutParams.leftMargin = UIUtils.dip2px(6);
            layoutParams.topMargin = UIUtils.dip2px(6);
            ImageLoadHelper.getInstance().load(mContext, iv, p);
            mFlWriteDailyUploadContainer.addView(iv, i, layoutParams);
            // Copied into a final local so the anonymous listener can capture the position;
            // tapping the second image opens the preview at index 1.
            final int index = i;
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Bounds are gathered at tap time rather than when the images are added, so
                    // they reflect where the thumbnails sit on screen at that moment.
                    ArrayList<ThumbViewInfo> thumbViewInfos = buildThumbInfos(mFlWriteDailyUploadContainer, paths);
                    GPreviewBuilder.from(mContext)
                            .setData(thumbViewInfos)
                            .setCurrentIndex(index)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            });
        }

    }


    private void initRecyclerView() {
        RecyclerView.LayoutManager mLayoutManager =//效果同ListView
                new LinearLayoutManager(
                        mContext,//上下文
                        LinearLayoutManager.VERTICAL,//垂直方向（默认为VERTICAL）
                        false);//新数据是否在项目顶部/底部显示

        // The adapter and its click listener are set up before initData runs, because the load
        // callbacks write straight into the adapter.
        adapter = new SthToDoAdapter(mContext);
        mLv.setLayoutManager(mLayoutManager);
        mLv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Order matters: the layout is set first, bus registration happens before any request so
     * events during the first load are received, and loginResult and the adapter must exist before
     * initData's callbacks or a tap use them.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_sth_to_do);
        EventBus.getDefault().register(this);
        initWindowStyle(true);
        loginResult = getApp().getUserData(true);
        initRecyclerView();
        initData(true);
    }

    /**
     * Applies the left-right exit animation to every call of finish here, including the one from
     * the back icon in onViewClicked.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.act_left_right_in, R.anim.act_left_right_out);
    }

    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.tv_reinforcements_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                // Opens the settings screen; this activity saves settings only when an
                // STH_TO_DO_SETTING event arrives in onPageResult.
                Intent intent = new Intent(this, SthToDoSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_reinforcements_close:
                // The close icon on the detail panel only swaps the panels back; the list is not
                // reloaded.
                mPlMain.setVisibility(View.VISIBLE);
                mPl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reloads the whole list; isShowProgress is passed to ApiUtils.request for a progress
     * indicator, true for the first load and after saves or confirmations, false for the
     * bus-triggered refreshes.
     */
    public void initData(boolean isShowProgress) {
        // items is cleared here and again on success: if two loads overlap, the second success
        // starts from an empty list instead of appending to the first.
        items.clear();
        ApiUtils.request(
                this, mApiService.getNeedMakeList(),
                isShowProgress,
                new ApiResponseObjectSubscriber<SthToDoListModel>() {
                    @Override
                    public void fail(int code, String message, String errorInfo) {
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        // On failure the adapter keeps whatever it showed before, so the label
                        // depends on that earlier content: an empty adapter shows it, a previously
                        // loaded list hides it.
                        if (adapter.getNewInstanceAllData().size() <= 0) {
                            mTvNoContent.setVisibility(View.VISIBLE);
                        } else {
                            mTvNoContent.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void success(String message, SthToDoListModel data) {
                        items.clear();
                        List<SthToDoListModel.MessageListItem> da = data.Data;
                        for (SthToDoListModel.MessageListItem asi : da) {
                            // Groups with no children are dropped together with their header.
                            // Example: groups A with 2 entries, B with none and C with 1 give
                            // items A, a1, a2, C, c1, five rows in all.
                            if (asi.LstMakeInfo.size() > 0) {
                                items.add(asi);
                                items.addAll(asi.LstMakeInfo);
                            }
                        }
                        // Clearing before addAll replaces the old rows instead of appending to
                        // them.
                        adapter.clear();
                        adapter.addAll(items);
                        adapter.notifyDataSetChanged();
                        // The label shows when the rebuilt list is empty, either because the
                        // server returned no groups or only groups without entries.
                        if (adapter.getNewInstanceAllData().size() <= 0) {
                            mTvNoContent.setVisibility(View.VISIBLE);
                        } else {
                            mTvNoContent.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // STHTODOCLOSE is posted while this instance is still registered, but onPageResult has no
        // case for that type, so only other subscribers act on it; unregistering last ends the
        // registration made in initView.
        super.onDestroy();
        EventBus.getDefault().post(new EventInterface(EventInterface.STHTODOCLOSE, null));
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only rows past the header check below are handled; their URL decides the path: links
     * containing processId or taskid go to the router, any other non-empty link is treated as a
     * work order whose id follows "id=".
     */
    @Override
    public void onItemClick(int position) {
        int viewType = adapter.getViewType(position);
        // view type 0 is a group header, only child items are clickable
        if (viewType != 0) {
            // Any non-zero view type is taken to hold a child entry, so the cast relies on the
            // adapter giving headers type 0.
            SthToDoListModel.MessageListItem.MessageListChildItem item = (SthToDoListModel.MessageListItem.MessageListChildItem) adapter.getItem(position);
            String url = item.Url;
            // An entry without a URL does nothing on tap.
            if (TextUtils.isEmpty(url)) {
                return;
            } else if (url.contains("processId") || url.contains("taskid")) {
                Routers.open(mContext, item.Url);
            } else {
                // Everything after the first "id=" is taken as the id: for "detail?id=42" this
                // gives "42", for "detail?id=42&x=1" it gives "42&x=1".
                final String id = url.substring(url.indexOf("id=") + 3);
                // Hidden up front; no branch below makes it visible again.
                mIvAcceptHelpDetail.setVisibility(View.GONE);
                // Fetched without a progress indicator; on success the panel is filled in full and
                // only then shown, so a failed request leaves the list on screen with a toast.
                ApiUtils.request(this, mApiService.getWorkOrderDetail(id, null), false, new ApiResponseObjectSubscriber<ReinforcementsNewDetailsModel>() {
                    @Override
                    public void fail(int code, String msg, String errorInfo) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void success(String message, final ReinforcementsNewDetailsModel data) {
                        // The state picks the title image, background and visible status block: 1
                        // offers accepting the order, 2 offers confirming it, 3 shows the success
                        // block, and any other value shows the cancelled block.
                        if (data.Data.State == 1) {
                            mIvMyHelpTitle.setImageResource(R.drawable.iv_subtitle_receive_work_order);
                            mIvAllBgDetail.setBackgroundResource(R.drawable.bg_all_help_detail);
                            mRlAcceptHelpDetail.setVisibility(View.VISIBLE);
                            mRlHelpSuc.setVisibility(View.GONE);
                            mRlHadCancel.setVisibility(View.GONE);
                            mIvAcceptance.setBackgroundResource(R.drawable.iv_bg_accept);
                            mIvAcceptance.setVisibility(View.VISIBLE);
                            // Setting a new listener replaces one left from an earlier detail, so
                            // the button acts on the order held in data.
                            mIvAcceptance.setOnClickListener(new View.OnClickListener() {

                                // Holds the dialog of the latest tap; each tap builds a fresh
                                // dialog and overwrites this field, so the cancel button and the
                                // timer dismiss that latest one.
                                private AlertDialog dialog;

                                @Override
                                public void onClick(View v) {
                                    AlertDialog.Builder mbuilder = new AlertDialog.Builder(SthToDoActivity.this, R.style.myPopDialog);
                                    final View view = LayoutInflater.from(SthToDoActivity.this).inflate(R.layout.dialog_layout_accept_help, null);

                                    mbuilder.setView(view);
                                    mbuilder.setCancelable(true);
                                    dialog = mbuilder.create();
                                    Window window = dialog.getWindow();
                                    // An empty BitmapDrawable replaces the window's default dialog
                                    // background, so the inflated layout supplies the whole look.
                                    window.setBackgroundDrawable(new BitmapDrawable());
                                    dialog.show();
                                    view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });

                                    view.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Sends the accept request for this order's Id with a
                                            // progress indicator.
                                            ApiUtils.request(SthToDoActivity.this,
                                                    mApiService.receiveWorkOrder(data.Data.Id),
                                                    true, new ApiResponseObjectSubscriber<String>() {

                                                        @Override
                                                        public void success(String message, String data) {
                                                            // The call counts as refused when the returned
                                                            // string contains "false", which shows a "cannot
                                                            // operate" toast; otherwise the dialog's
                                                            // cancel/commit row is swapped for its ok row.
                                                            if (data.contains("false")) {
                                                                Toast.makeText(SthToDoActivity.this, "不能操作", Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                LinearLayout ok = ((LinearLayout) view.findViewById(R.id.ll_cancel_commit));
                                                                ok.setVisibility(View.GONE);
                                                                LinearLayout tv_ok = ((LinearLayout) view.findViewById(R.id.ll_ok));
                                                                tv_ok.setVisibility(View.VISIBLE);
                                                            }
                                                        }

                                                        @Override
                                                        public void fail(int code, String message, String errorInfo) {
                                                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                                                        }
                                                    });
                                            // The dialog closes and the list container returns 500
                                            // ms after the request is sent, whatever the answer;
                                            // the list is not reloaded after accepting.
                                            new Handler().postDelayed(new Runnable() {
                                                public void run() {
                                                    dialog.dismiss();
                                                    mPlMain.setVisibility(View.VISIBLE);
                                                    mPl.setVisibility(View.GONE);
                                                }

                                            }, 500);

                                        }
                                    });
                                }
                            });
                        } else if (data.Data.State == 2) {
                            mIvMyHelpTitle.setImageResource(R.drawable.iv_subtitle_work_order);
                            mRlAcceptHelpDetail.setVisibility(View.VISIBLE);
                            mIvAllBgDetail.setBackgroundResource(R.drawable.bg_all_help_detail);
                            mRlHelpSuc.setVisibility(View.GONE);
                            mRlHadCancel.setVisibility(View.GONE);
                            // Only the user whose RealName equals the order's ReceiveUserName sees
                            // the confirm button.
                            if (loginResult.RealName.equals(data.Data.ReceiveUserName)) {
                                mIvAcceptance.setVisibility(View.VISIBLE);
                            } else {
                                mIvAcceptance.setVisibility(View.GONE);
                            }
                            mIvAcceptance.setBackgroundResource(R.drawable.work_order_saled_bg);
                            mIvAcceptance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AlertDialog.Builder mbuilder = new AlertDialog.Builder(SthToDoActivity.this, R.style.myPopDialog);
                                    final View view = LayoutInflater.from(SthToDoActivity.this).inflate(R.layout.dialog_layout_accept_help, null);
                                    ((TextView) view.findViewById(R.id.tv_dialog_title)).setText("确定成功?");
                                    ((ImageView) view.findViewById(R.id.iv_dialog_top)).setBackgroundResource(R.drawable.ture_at_choice);
                                    mbuilder.setView(view);
                                    mbuilder.setCancelable(true);
                                    final AlertDialog dialog = mbuilder.create();
                                    Window window = dialog.getWindow();
                                    window.setBackgroundDrawable(new BitmapDrawable());
                                    dialog.show();
                                    view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    view.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ApiUtils.request(SthToDoActivity.this,
                                                    mApiService.confirmWorkOrder(data.Data.Id, 2),
                                                    true, new ApiResponseObjectSubscriber<String>() {


                                                        @Override
                                                        public void success(String message, String data) {
                                                            // Same "false" check as when accepting; only an
                                                            // answer without "false" reloads the list with a
                                                            // progress indicator.
                                                            if (data.contains("false")) {
                                                                Toast.makeText(SthToDoActivity.this, "不能操作", Toast.LENGTH_SHORT).show();
                                                                return;
                                                            }
                                                            initData(true);
                                                        }

                                                        @Override
                                                        public void fail(int code, String message, String errorInfo) {
                                                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                                                        }
                                                    });
                                            // As with accepting, the panel swap runs 500 ms after
                                            // the confirm request is sent, not after it answers.
                                            // The list is reloaded once the confirmation succeeds.
                                            new Handler().postDelayed(new Runnable() {
                                                public void run() {
                                                    dialog.dismiss();
                                                    mPlMain.setVisibility(View.VISIBLE);
                                                    mPl.setVisibility(View.GONE);
                                                }

                                            }, 500);

                                        }
                                    });
                                }
                            });
                        } else if (data.Data.State == 3) {
                            // State 3 shows only the success block and no action button.
                            mIvMyHelpTitle.setImageResource(R.drawable.help_title_bg);
                            mRlAcceptHelpDetail.setVisibility(View.GONE);
                            mIvAllBgDetail.setBackgroundResource(R.drawable.help_success_bg);
                            mRlHelpSuc.setVisibility(View.VISIBLE);
                            mRlHadCancel.setVisibility(View.GONE);
                            mIvAcceptance.setVisibility(View.GONE);
                        } else {
                            // Any state other than 1, 2 and 3 lands here and shows the cancelled
                            // block; this is the only branch that touches mRlHelpOver.
                            mIvMyHelpTitle.setImageResource(R.drawable.help_had_re);
                            mRlAcceptHelpDetail.setVisibility(View.GONE);
                            mIvAllBgDetail.setBackgroundResource(R.drawable.help_success_bg);
                            mRlHelpOver.setVisibility(View.GONE);
                            mRlHelpSuc.setVisibility(View.GONE);
                            mRlHadCancel.setVisibility(View.VISIBLE);
                            mIvAcceptance.setVisibility(View.GONE);
                        }


                        // Runs after the state branch and overrides parts of it for IsWorkOrder
                        // users: background and lines switch to the work-order look and the accept
                        // detail block is hidden even for states 1 and 2, while the action button
                        // keeps its state setting.
                        if (loginResult.IsWorkOrder) {
                            mLlMyHelpWriter.setVisibility(View.VISIBLE);
                            mTvMyHelpWriterName.setText(data.Data.CreateUserName);
                            mIvAllBgDetail.setBackgroundResource(R.drawable.bg_work_oder_detail);
                            mIvMyHelpLine.setVisibility(View.GONE);
                            mIvMyHelpLine4.setVisibility(View.VISIBLE);
                            mRlAcceptHelpDetail.setVisibility(View.GONE);
                            mIvBgLine2.setBackgroundResource(R.drawable.bg_line_work_help);

                        }
                        // Overwrites the name set just above with name plus department, as in
                        // "Name (Dept)"; this runs for every user.
                        mTvMyHelpWriterName.setText(data.Data.CreateUserName + "(" + data.Data.DepartmentTitle + ")");
                        mTvMyHelpTitle.setText(data.Data.Title);
                        // Degree 3 shows 高 (high), 2 shows 中 (medium), and any other value,
                        // including 0 or 1, shows 低 (low), each with its own text colour.
                        if (3 == data.Data.Degree) {
                            mTvMyHelpUrgent.setTextColor(Color.parseColor("#ad240e"));
                            mTvMyHelpUrgent.setText("高");
                        } else if (2 == data.Data.Degree) {
                            mTvMyHelpUrgent.setTextColor(Color.parseColor("#cf8031"));
                            mTvMyHelpUrgent.setText("中");
                        } else {
                            mTvMyHelpUrgent.setTextColor(Color.parseColor("#047200"));
                            mTvMyHelpUrgent.setText("低");
                        }
                        mTvMyHelpProblemType.setText(data.Data.CategorytTitle);
                        mTvMyHelpTime.setText(data.Data.CreateDate);
                        mTvHelpProblemDec.setText(data.Data.Contents);
                        // showImages clears the strip itself, but the empty case is handled here
                        // so thumbnails from a previous detail are still removed.
                        if (data.Data.PicPaths.size() > 0) {
                            showImages(data.Data.PicPaths);
                        } else {
                            mFlWriteDailyUploadContainer.removeAllViews();
                        }
                        // The receiver, close and completion texts are filled for every state,
                        // including states whose blocks are hidden.
                        mTvReceiveUserName.setText(data.Data.ReceiveUserName + " (" + data.Data.ReceiveDepartmentTitle + ")");
                        mTvTimeDetail.setText(data.Data.CompleteTime);
                        // CloseType 2 shows the free-text CloseRemarks; every other type shows
                        // CloseTypeTitle.
                        if (data.Data.CloseType == 2) {
                            mTvCloseReason.setText(data.Data.CloseRemarks);
                        } else {
                            mTvCloseReason.setText(data.Data.CloseTypeTitle);
                        }
                        mTvName.setText(data.Data.CreateUserName + " (" + data.Data.DepartmentTitle + ")");
                        mTvTimeClose.setText(data.Data.CloseTime);


                        // The panel grows from 80 % to full size on both axes over 1000 ms with a
                        // spring interpolator of factor 0.4; it starts in the same pass that makes
                        // the panel visible, so the first drawn frame already uses the scaled
                        // size.
                        ObjectAnimator sx = ObjectAnimator.ofFloat(mPl, "scaleX", 0.8f, 1f);
                        ObjectAnimator sy = ObjectAnimator.ofFloat(mPl, "scaleY", 0.8f, 1f);
                        AnimatorSet set = new AnimatorSet();
                        set.setDuration(1000);
                        set.setInterpolator(new SpringScaleInterpolator(0.4f));
                        set.playTogether(sx, sy);
                        set.start();
                        mPl.setVisibility(View.VISIBLE);
                        mPl.setBackgroundResource(R.drawable.help_seek_bg);
                        // Hiding the list container leaves only the detail panel on screen until
                        // one of the close paths swaps them back.
                        mPlMain.setVisibility(View.GONE);
                    }
                });


            }


        }
    }

    /**
     * Delivered on the main thread, so the handlers can change views and start requests directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface event) {
        Logger.d("接收到了数据:" + event);
        int type = event.type;
        switch (type) {
            // COMPANY_TASK_SUCCESS and APPROVALCLOSE both reload the list without a progress
            // indicator; types with no case, such as STHTODOCLOSE, are ignored.
            case EventInterface.COMPANY_TASK_SUCCESS:
                initData(false);
                break;
            case EventInterface.STH_TO_DO_SETTING:
                // The event data must be a UserSettingPost; saveUserSetting then reloads the list
                // once the server accepts it.
                saveUserSetting((UserSettingPost) event.data);
                break;
            case EventInterface.APPROVALCLOSE:
                initData(false);
                break;
        }
    }

}
