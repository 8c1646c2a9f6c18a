/*
 * Shows one ranking list, monthly or overall depending on the pageType argument, in a
 * pull-to-refresh list. When the current user appears in the results, their entry is pinned in a
 * separate row. Each load fetches the whole list, replaces the adapter contents and then searches
 * them for the current user to fill that row. Tapping a list row or the self row sets the entry's
 * isMonth flag from pageType and opens RankingDetailsActivity with it. onLoadMore does nothing, so
 * each load simply replaces the whole list.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.model.RankingModel;
import com.garveno.achievements.game.presenter.RankingItemViewHolder;
import com.garveno.achievements.game.widget.MyTextView;
import com.garveno.achievements.game.widget.skin.MyRoundedImageView;

import imageload.ImageLoadHelper;

import java.util.List;

/**
 * 排行榜
 */
public class RankingFragment extends BaseLazyFragment implements RankingActivity.RankingInterface, SpringView.OnFreshListener {
    /**
     * PAGE_TYPE_MONTH selects apiService.monthRanking(); any other value selects
     * apiService.allRanking().
     */
    public static final int PAGE_TYPE_MONTH = 0;
    public static final int PAGE_TYPE_ALL = 1;
    @BindView(R.id.tv_month_ranking_item_level)
    MyTextView mTvMonthRankingItemLevel;
    @BindView(R.id.iv_month_ranking_item_header)
    MyRoundedImageView mIvMonthRankingItemHeader;
    @BindView(R.id.tv_month_ranking_item_name)
    TextView mTvMonthRankingItemName;
    @BindView(R.id.tv_month_ranking_item_rake)
    TextView mTvMonthRankingItemRake;
    @BindView(R.id.ll_self_ranking_all)
    LinearLayout mLlSelfRankingAll;
    @BindView(R.id.tv_month_ranking_item_shovel)
    TextView mTvMonthRankingItemShovel;
    @BindView(R.id.list)
    EasyRecyclerView mList;
    /**
     * Holds the last list received on success; fail re-adds it, so a failed refresh keeps the
     * previous rows.
     */
    private List<RankingModel.RankingItem> rankingList;
    private RecyclerArrayAdapter<RankingModel.RankingItem> adapter;
    private int pageType;

    /**
     * Puts pageType into the arguments Bundle rather than only a field, so it survives the
     * fragment being recreated through the no-arg constructor.
     */
    public RankingFragment(int pageType) {
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        setArguments(args);
    }

    /** Used by the system when it recreates the fragment; pageType comes back from the arguments. */
    public RankingFragment() {
    }

    @Override
    protected void initView() {
        // Read from the arguments before the first request, since getAllRankingByCompanyId picks
        // the endpoint from it.
        pageType = getArguments().getInt("pageType");
        setContentView(R.layout.fragment_ranking);
        initStatusBar(true);
        adjustStatusBar();
        // adjustStatusBar has already called initData(false), so opening the page sends two
        // requests, and this second one shows a progress indicator.
        initData(true);
    }

    /**
     * Despite its name, sets up the list: layout manager, adapter with RankingItemViewHolder rows,
     * row clicks, no-more footer, empty view and refresh listener. It then issues a load without
     * progress.
     */
    private void adjustStatusBar() {
        mList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerArrayAdapter<RankingModel.RankingItem>(context) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RankingItemViewHolder(parent);
            }
        };

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                RankingModel.RankingItem rankingItem = adapter.getItem(position);
                // The flag travels in the parcel and decides the labels and request type in
                // RankingDetailsActivity.
                rankingItem.isMonth = pageType == PAGE_TYPE_MONTH;// 是否为月排行
                context.startActivity(new Intent(context, RankingDetailsActivity.class).putExtra(RankingDetailsActivity.RANKING_DATA, rankingItem));
            }
        });
        // Both callbacks call resumeMore, so showing or tapping the no-more footer takes the
        // adapter back out of its no-more state.
        adapter.setNoMore(R.layout.item_no_more_data, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
                adapter.resumeMore();
            }

            @Override
            public void onNoMoreClick() {
                adapter.resumeMore();
            }
        });
        // Shown by the list when the adapter is empty; it is inflated with a null parent, so its
        // layout params are set by hand below.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.no_data_textview, null, false);
        textView.setText("暂无记录");
        textView.setTextSize(12.48f);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        mList.setEmptyView(textView);
        mList.setAdapter(adapter);
        mList.setRefreshListener(this);
        initData(false);
    }

    @Override
    public void getAllRankingByCompanyId(boolean showProgress, final boolean refresh) {
        // Skips the request entirely when the fragment has no context.
        if (context == null) return;
        ApiUtils.request(this, pageType == PAGE_TYPE_MONTH ? apiService.monthRanking() : apiService.allRanking(), showProgress,
                new ApiResponseBaseBeanSubscriber<RankingModel>() {
                    @Override
                    public void success(String message, RankingModel model) {
                        rankingList = model.Data;
                        if (adapter != null) {
                            // Clearing before addAll makes each response replace the rows rather
                            // than append to them.
                            adapter.clear();
                            adapter.addAll(rankingList);
                            List<RankingModel.RankingItem> realAllData = adapter.getRealAllData();
                            // Finds the current user by comparing a RankingItem built from
                            // getCurrentUserId(). A result of -1 hides the self row.
                            int i = realAllData.indexOf(new RankingModel.RankingItem(getApp().getCurrentUserId()));
                            mLlSelfRankingAll.setVisibility(i == -1 ? View.GONE : View.VISIBLE);
                            if (i != -1) {
                                RankingModel.RankingItem item = realAllData.get(i);// 我的排行实体
                                // Picks an icon by rank: Ranking 1 looks up mipmap
                                // "month_ranking_icon1". If that icon exists, the text is blanked
                                // and the icon becomes the background. If getIdentifier returns 0,
                                // the rank is shown as text and setBackgroundResource(0) removes
                                // any background.
                                int resId = getResources().getIdentifier("month_ranking_icon" + item.Ranking,
                                        "mipmap", getContext().getPackageName());
                                mTvMonthRankingItemLevel.setText(resId == 0 ? String.valueOf(item.Ranking) : "");
                                mTvMonthRankingItemLevel.setBackgroundResource(resId);
                                ImageLoadHelper.getInstance().load(getContext(), mIvMonthRankingItemHeader, item.Avatar, R.mipmap.common_staff, R.mipmap.common_staff);
                                mTvMonthRankingItemName.setText(item.RealName);
                                mTvMonthRankingItemRake.setText(item.RakeCount);
                                mTvMonthRankingItemShovel.setText(item.CrescentCount);
                            }
                            // Ends the pull-to-refresh animation and the adapter's loading state
                            // whether or not the user was found.
                            mList.setRefreshing(false);
                            adapter.stopMore();
                        }
                    }

                    @Override
                    public void fail(int errCode, String errMsg, String body) {
                        if (adapter != null) {
                            adapter.clear();
                            // Restores the rows from the last successful response.
                            adapter.addAll(rankingList);
                            mList.setRefreshing(false);
                            adapter.stopMore();
                        }
                        RankingFragment.this.showLoading(false);
                    }
                });
    }

    @OnClick(R.id.ll_self_ranking_all)
    public void onViewClicked() {
        // Repeats the success callback's lookup, so a tap opens details only while the current
        // user is in the loaded data.
        int i = adapter.getRealAllData().indexOf(new RankingModel.RankingItem(getApp().getCurrentUserId()));
        if (i != -1) {
            RankingModel.RankingItem item = adapter.getItem(i);
            item.isMonth = pageType == PAGE_TYPE_MONTH;// 是否为月排行
            context.startActivity(new Intent(context, RankingDetailsActivity.class).putExtra(RankingDetailsActivity.RANKING_DATA, item));
        }
    }

    @Override
    public void initData(boolean showProgress) {
        getAllRankingByCompanyId(showProgress, false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads without the progress indicator and relies on the list's own
        // refresh animation instead.
        getAllRankingByCompanyId(false, true);
    }

    @Override
    public void onLoadMore() {

    }
}
