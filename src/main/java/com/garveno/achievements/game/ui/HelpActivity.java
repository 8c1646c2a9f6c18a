/*
 * Lists the help tickets the user raised, page by page, and opens one at a time in a detail panel
 * laid over the list. initContent sets up the list and loads page 1. onRefresh and onLoadMore then
 * move pageIndex and call loadHelps, whose callback replaces the rows on page 1 and appends them
 * on later pages. A row tap calls showDetail, which records detailPosition, fetches the ticket
 * into the panel through loadDetail and showDetailData, and lets the arrows step through the
 * adapter. EventBus events and onResume reload the list, the open ticket and the message badge.
 */
package com.garveno.achievements.game.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.HelpItemModelDetail;
import com.garveno.achievements.game.model.IsWorkOrderMessageExists;
import com.garveno.achievements.game.model.ReceiveHelpModel;
import com.garveno.achievements.game.presenter.MyHelpViewHolder;
import com.garveno.achievements.game.widget.SpringScaleInterpolator;
import com.garveno.achievements.game.widget.skin.MyGifImageView;

import imageload.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.UIUtils;

/**
 * 我的求助: the help tickets I raised, the button that calls for help, and the detail panel of one
 * ticket, from which it can be closed and its neighbours browsed.
 */
public class HelpActivity extends BaseActivity implements SpringView.OnFreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
    @BindView(R.id.rl_toolbar_container)
    RelativeLayout mRlToolbarContainer;
    @BindView(R.id.iv_all_bg)
    ImageView mIvAllBg;
    @BindView(R.id.iv_help_no_help)
    MyGifImageView mIvHelpNoHelp;
    @BindView(R.id.tv_help)
    TextView mTvHelp;
    @BindView(R.id.iv_call_help)
    ImageView mIvCallHelp;
    @BindView(R.id.lv_help)
    EasyRecyclerView mLvHelper;
    @BindView(R.id.iv_all_bg_detail)
    ImageView mIvAllBgDetail;
    @BindView(R.id.iv_my_help_title)
    ImageView mIvMyHelpTitle;
    @BindView(R.id.tv_my_help_title)
    TextView mTvMyHelpTitle;
    @BindView(R.id.ll_my_help_title)
    LinearLayout mLlMyHelpTitle;
    @BindView(R.id.tv_my_help_urgent)
    TextView mTvMyHelpUrgent;
    @BindView(R.id.ll_my_help_urgent)
    LinearLayout mLlMyHelpUrgent;
    @BindView(R.id.tv_my_help_problem_type)
    TextView mTvMyHelpProblemType;
    @BindView(R.id.ll_my_help_problem_type)
    LinearLayout mLlMyHelpProblemType;
    @BindView(R.id.iv_my_help_line)
    ImageView mIvMyHelpLine;
    @BindView(R.id.tv_my_help_time)
    TextView mTvMyHelpTime;
    @BindView(R.id.ll_my_help_time)
    LinearLayout mLlMyHelpTime;
    @BindView(R.id.iv_bg_line)
    ImageView mIvBgLine;
    @BindView(R.id.tv_help_problem_dec)
    TextView mTvHelpProblemDec;
    @BindView(R.id.fl_write_daily_upload_container)
    FlowLayout mFlWriteDailyUploadContainer;
    @BindView(R.id.tv_close_reason_helper)
    TextView mTvCloseReasonHelper;
    @BindView(R.id.helper_time_title)
    TextView mHelperTimeTitle;
    @BindView(R.id.tv_time_detail)
    TextView mTvTimeDetail;
    @BindView(R.id.rl_help_suc)
    RelativeLayout mRlHelpSuc;
    @BindView(R.id.tv_close_help)
    TextView mTvCloseHelp;
    @BindView(R.id.iv_bg_line2)
    ImageView mIvBgLine2;
    @BindView(R.id.rl_help_over)
    RelativeLayout mRlHelpOver;
    @BindView(R.id.tv_close_reason)
    TextView mTvCloseReason;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time_close)
    TextView mTvTimeClose;
    @BindView(R.id.iv_accept_help_detail)
    ImageView mIvAcceptHelpDetail;
    @BindView(R.id.rl_accept_help_detail)
    RelativeLayout mRlAcceptHelpDetail;
    @BindView(R.id.pl)
    RelativeLayout mPl;
    @BindView(R.id.iv_edit_help)
    ImageView mIvEditHelp;
    @BindView(R.id.tv_reinforcements_close)
    ImageView mTvReinforcementsClose;
    @BindView(R.id.rl_had_cancel)
    RelativeLayout mRlHadCancel;
    @BindView(R.id.tv_receive_user_name)
    TextView mTvReceiveUserName;
    @BindView(R.id.tv_my_help_writer_name)
    TextView mTvMyHelpWriterName;
    @BindView(R.id.ll_my_help_writer)
    LinearLayout mLlMyHelpWriter;
    @BindView(R.id.iv_bg_line3)
    ImageView mIvBgLine3;
    @BindView(R.id.tv_msg_all_num_task)
    TextView mTvMsgAllNumTask;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rl_accept_help_detail_ok)
    RelativeLayout rlAcceptHelpDetailOk;
    @BindView(R.id.iv_my_help_line4)
    ImageView ivMyHelpLine4;
    @BindView(R.id.iv_work_order)
    ImageView ivWorkOrder;

    /**
     * getAllHelp type 0: every ticket the user raised, newest first.
     */
    private static final int TYPE_MINE = 0;
    /**
     * Used twice: as the page size sent to getAllHelp, and as the last-page test, where a reply
     * shorter than this stops load-more.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Ticket states: 1 waiting for a helper, 2 being helped, 3 helped; anything else was closed.
     */
    private static final int STATE_WAIT = 1, STATE_DOING = 2, STATE_DONE = 3;

    /**
     * 1-based page to request next. onRefresh sets it to 1 and onLoadMore raises it before
     * loading. A failed load lowers it again, so a retry asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Holds every loaded ticket in server order. detailPosition and the arrows index into it.
     */
    private RecyclerArrayAdapter<ReceiveHelpModel.HelpSendItem> adapter;
    /** Position in the list of the ticket shown in the panel, -1 while the panel is closed. */
    private int detailPosition = -1;
    /**
     * Id of the ticket last requested for the panel. It is set before the reply comes, so the
     * close button and the event reload use the newest ticket.
     */
    private String helpId;

    /**
     * Registering here pairs with the unregister in onDestroy. Only this first load shows the
     * loading view; refresh and load-more pass false.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_help);
        getToolbar("我的求助");
        EventBus.getDefault().register(this);
        initList();
        loadHelps(true);
    }

    /**
     * Runs every time the page comes back, for example from the message box, so the badge count is
     * fetched again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadMsgCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * setMore adds the load-more footer with this activity as its listener, and setRefreshListener
     * sends pull-down to onRefresh.
     */
    private void initList() {
        mLvHelper.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerArrayAdapter<ReceiveHelpModel.HelpSendItem>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MyHelpViewHolder(parent, viewType);
            }
        };
        adapter.setMore(R.layout.view_more, this);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showDetail(position, true);
            }
        });
        mLvHelper.setAdapter(adapter);
        mLvHelper.setRefreshListener(this);
    }

    private void loadHelps(boolean showLoading) {
        ApiUtils.request(this, mApiService.getAllHelp(TYPE_MINE, PAGE_SIZE, pageIndex), showLoading, new ApiResponseBaseBeanSubscriber<ReceiveHelpModel>() {
            @Override
            public void success(String msg, ReceiveHelpModel model) {
                mLvHelper.setRefreshing(false);
                // Example: page 1 returns 20 tickets, so they replace the old rows and load-more
                // stays on. Page 2 then returns 7, so they are appended and the short page stops
                // load-more.
                if (pageIndex == 1) {
                    adapter.clear();
                }
                adapter.addAll(model.Data);
                // A short page is the last one.
                if (model.Data.size() < PAGE_SIZE) {
                    adapter.stopMore();
                }
                // The empty check uses the adapter's total count, so an empty later page still
                // leaves the earlier rows on screen.
                showEmpty(adapter.getCount() == 0);
            }

            @Override
            public void fail(int code, String msg, String body) {
                mLvHelper.setRefreshing(false);
                // pauseMore, unlike the stopMore of a short page, still lets more pages be asked
                // for after this failure.
                adapter.pauseMore();
                // This undoes onLoadMore's increment, and page 1 never goes lower.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                showEmpty(adapter.getCount() == 0);
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Swaps the no-data view and the list, and hides the edit button while there are no tickets.
     */
    private void showEmpty(boolean empty) {
        llNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        mLvHelper.setVisibility(empty ? View.GONE : View.VISIBLE);
        mIvEditHelp.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Badge for unread help messages. Example: 0 hides it, 42 shows "42", and 150 shows "99+". A
     * failed request hides it too.
     */
    private void loadMsgCount() {
        ApiUtils.request(this, mApiService.getIsWorkOrderMessageExists(), false, false, false, new ApiResponseBaseBeanSubscriber<IsWorkOrderMessageExists>() {
            @Override
            public void success(String msg, IsWorkOrderMessageExists entity) {
                mTvMsgAllNumTask.setVisibility(entity.Data > 0 ? View.VISIBLE : View.GONE);
                mTvMsgAllNumTask.setText(entity.Data > 99 ? "99+" : String.valueOf(entity.Data));
            }

            @Override
            public void fail(int code, String msg, String body) {
                mTvMsgAllNumTask.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens the panel on the ticket at position; the first opening springs it in.
     */
    private void showDetail(int position, boolean animate) {
        // detailPosition must be set before updateArrows, because the arrows are worked out from
        // it.
        detailPosition = position;
        updateArrows();
        // The panel keeps the previous ticket's texts until this reply arrives, because
        // showDetailData only overwrites views.
        loadDetail(adapter.getItem(position).Id);
        // Only a tap on a list row animates: the panel scales from 0.8 to 1.0 over 1000 ms. Arrow
        // steps pass false, so the panel just refills in place.
        if (animate) {
            // The toolbar stays hidden while the panel is up; closeDetail brings it back.
            mRlToolbarContainer.setVisibility(View.GONE);
            mPl.setVisibility(View.VISIBLE);
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(mPl, "scaleX", 0.8f, 1.0f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(mPl, "scaleY", 0.8f, 1.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(1000);
            animatorSet.setInterpolator(new SpringScaleInterpolator(0.4f));
            animatorSet.playTogether(animatorX, animatorY);
            animatorSet.start();
        }
    }

    /** The panel's arrows go to the previous and next ticket; each shows only where there is one. */
    private void updateArrows() {
        // Example with 5 tickets: at position 0 only the right arrow shows, and at 4 only the left
        // one. INVISIBLE keeps their space, so the layout does not shift.
        findViewById(R.id.iv_back_left).setVisibility(detailPosition > 0 ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.iv_front_right).setVisibility(detailPosition < adapter.getCount() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private void closeDetail() {
        // Setting -1 stops the event handler from reloading a detail and makes the right arrow's
        // range check fail while the panel is closed.
        detailPosition = -1;
        mPl.setVisibility(View.GONE);
        mRlToolbarContainer.setVisibility(View.VISIBLE);
    }

    private void loadDetail(String id) {
        helpId = id;
        ApiUtils.request(this, mApiService.getHelpDetail(id, ""), new ApiResponseBaseBeanSubscriber<HelpItemModelDetail>() {
            @Override
            public void success(String msg, HelpItemModelDetail model) {
                showDetailData(model.Data);
            }

            @Override
            public void fail(int code, String msg, String body) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The state picks the title image, the background and which sections show. Example: State 2
     * gets bg_accept_help, the doing background and the close button. State 3 gets the finished
     * sections. Any value other than 1, 2 or 3 gets the cancel image and the cancelled section.
     */
    private void showDetailData(HelpItemModelDetail.DataBean data) {
        // Only an open ticket (waiting or being helped) can be closed from here.
        boolean open = data.State == STATE_WAIT || data.State == STATE_DOING;
        if (data.State == STATE_WAIT) {
            mIvMyHelpTitle.setImageResource(R.mipmap.bg_wait_accept_help);
        } else if (data.State == STATE_DOING) {
            mIvMyHelpTitle.setImageResource(R.mipmap.bg_accept_help);
        } else if (data.State == STATE_DONE) {
            mIvMyHelpTitle.setImageResource(R.mipmap.bg_finish_help);
        } else {
            mIvMyHelpTitle.setImageResource(R.mipmap.bg_cancel_help);
        }
        mIvAllBgDetail.setBackgroundResource(open ? R.mipmap.bg_help_doing : R.mipmap.bg_close_help_main);
        // The button that opens HelpCloseActivity shows only for waiting or in-progress tickets.
        mRlAcceptHelpDetail.setVisibility(open ? View.VISIBLE : View.GONE);
        rlAcceptHelpDetailOk.setVisibility(data.State == STATE_DONE ? View.VISIBLE : View.GONE);
        mRlHelpSuc.setVisibility(data.State == STATE_DONE ? View.VISIBLE : View.GONE);
        mRlHadCancel.setVisibility(open || data.State == STATE_DONE ? View.GONE : View.VISIBLE);
        // The close part shows once the ticket was closed, with who closed it and why.
        mRlHelpOver.setVisibility(TextUtils.isEmpty(data.CloseTime) ? View.GONE : View.VISIBLE);

        mTvMyHelpTitle.setText(data.Title);
        // Degree 3 and 2 each get their own label and colour; any other value, including 0, falls
        // to the third.
        if (3 == data.Degree) {
            mTvMyHelpUrgent.setTextColor(Color.parseColor("#ad240e"));
            mTvMyHelpUrgent.setText("高");
        } else if (2 == data.Degree) {
            mTvMyHelpUrgent.setTextColor(Color.parseColor("#cf8031"));
            mTvMyHelpUrgent.setText("中");
        } else {
            mTvMyHelpUrgent.setTextColor(Color.parseColor("#047200"));
            mTvMyHelpUrgent.setText("低");
        }
        mTvMyHelpProblemType.setText(data.CategorytTitle);
        mTvMyHelpTime.setText(data.CreateDate);
        mTvMyHelpWriterName.setText(data.CreateUserName);
        mTvHelpProblemDec.setText(data.Contents);
        // A null PicPaths becomes an empty list, so showImages just clears the previous
        // thumbnails.
        showImages(data.PicPaths == null ? new ArrayList<String>() : data.PicPaths);
        // The receiver shows as "name(department)" only when a name is present; otherwise the line
        // is blank.
        mTvReceiveUserName.setText(TextUtils.isEmpty(data.ReceiveUserName) ? "" : data.ReceiveUserName + "(" + data.ReceiveDepartmentTitle + ")");
        mTvTimeDetail.setText(data.CompleteTime);
        // CloseType 0 rebuilt, 1 solved; anything else carries the user's own remarks.
        if (data.CloseType == 0) {
            mTvCloseReason.setText("问题重建");
        } else if (data.CloseType == 1) {
            mTvCloseReason.setText("问题已解决");
        } else {
            mTvCloseReason.setText(data.CloseRemarks);
        }
        // The name next to the close time is filled from CreateUserName, the same value as the
        // writer line.
        mTvName.setText(data.CreateUserName);
        mTvTimeClose.setText(data.CloseTime);
    }

    /**
     * Views are removed first, so stepping between tickets never keeps the last ticket's
     * thumbnails. Each image is a 70 dp square with 6 dp left and top margins. It is added at
     * index i, so child j always matches paths.get(j).
     */
    private void showImages(final List<String> paths) {
        mFlWriteDailyUploadContainer.removeAllViews();
        for (int i = 0; i < paths.size(); i++) {
            // A final copy of i lets each click listener remember its own thumbnail as the
            // preview's starting index.
            final int index = i;
            ImageView imageView = new ImageView(mContext);
            FlowLayout.LayoutParams lps = new FlowLayout.LayoutParams(UIUtils.dip2px(70), UIUtils.dip2px(70));
            lps.leftMargin = UIUtils.dip2px(6);
            lps.topMargin = UIUtils.dip2px(6);
            ImageLoadHelper.getInstance().load(mContext, imageView, paths.get(i));
            mFlWriteDailyUploadContainer.addView(imageView, i, lps);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Bounds are read when the tap happens, so the preview gets each thumbnail's
                    // current on-screen rectangle. This relies on the container's children lining
                    // up with paths.
                    ArrayList<ThumbViewInfo> infos = new ArrayList<>();
                    for (int j = 0; j < mFlWriteDailyUploadContainer.getChildCount(); j++) {
                        Rect bounds = new Rect();
                        mFlWriteDailyUploadContainer.getChildAt(j).getGlobalVisibleRect(bounds);
                        ThumbViewInfo info = new ThumbViewInfo(paths.get(j));
                        info.setBounds(bounds);
                        info.setUrl(paths.get(j));
                        infos.add(info);
                    }
                    GPreviewBuilder.from(mContext).setData(infos)
                            .setCurrentIndex(index)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            });
        }
    }

    @OnClick({R.id.iv_call_help, R.id.iv_accept_help_detail, R.id.iv_edit_help, R.id.tv_reinforcements_close, R.id.iv_back_left, R.id.iv_front_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call_help:
            // The call-for-help button and the edit button both open EditHelpActivity, which
            // raises a new ticket.
            case R.id.iv_edit_help:
                startActivity(new Intent(mContext, EditHelpActivity.class));
                break;
            case R.id.iv_accept_help_detail:
                // The ticket id goes under the "helpid" extra. The result comes back through the
                // CLOSEHELPOK event, not through an activity result.
                startActivity(new Intent(mContext, HelpCloseActivity.class).putExtra("helpid", helpId));
                break;
            case R.id.tv_reinforcements_close:
                closeDetail();
                break;
            case R.id.iv_back_left:
                // These bounds checks repeat updateArrows' rules, so a step never leaves the
                // adapter's range.
                if (detailPosition > 0) {
                    showDetail(detailPosition - 1, false);
                }
                break;
            case R.id.iv_front_right:
                // The >= 0 test also blocks a step while the panel is closed and detailPosition is
                // -1.
                if (detailPosition >= 0 && detailPosition < adapter.getCount() - 1) {
                    showDetail(detailPosition + 1, false);
                }
                break;
        }
    }

    /**
     * 协助消息: tab 6 of the message box.
     */
    @OnClick(R.id.iv_work_order)
    public void onViewClicked() {
        // Opens the message box on its HELP tab. The unread count shown on the badge is refreshed
        // again in onResume.
        startActivity(new Intent(mContext, MsgBoxActiviy.class).putExtra("msgType", MsgBoxActiviy.HELP));
    }

    /**
     * MAIN delivery lets the handler touch views directly. On a close, page 1 is reloaded, and an
     * open panel fetches its ticket again by helpId so the new state shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface event) {
        // 21 CLOSEOK: a ticket was raised or closed; 22: the help messages changed.
        if (event.type == EventInterface.CLOSEHELPOK) {
            onRefresh();
            if (detailPosition >= 0 && helpId != null) {
                loadDetail(helpId);
            }
        } else if (event.type == EventInterface.CLOSENEWMSGFORHELP) {
            loadMsgCount();
        }
    }

    /**
     * Goes back to page 1 without the loading view, since the pull-down spinner already shows. The
     * success callback then clears the old rows.
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadHelps(false);
    }

    /**
     * pageIndex is raised before the request, and loadHelps' failure branch lowers it again.
     */
    @Override
    public void onLoadMore() {
        pageIndex++;
        loadHelps(false);
    }
}
