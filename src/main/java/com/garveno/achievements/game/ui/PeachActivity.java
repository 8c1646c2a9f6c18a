/*
 * Shows a paged list of peach records fetched through apiService.getPeachRecord. Pull-to-refresh
 * reloads page 1, and reaching the end of the list loads the next page. pageIndex is the shared
 * state: onRefresh resets it to 1, onLoadMore advances it before requesting, and a failed request
 * steps it back. On success, initData merges the response into the adapter after dropping items
 * that are already shown.
 */
package com.garveno.achievements.game.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.PeachItemModel;
import com.garveno.achievements.game.presenter.PeachActivityItemViewHolder;
import com.garveno.achievements.game.widget.skin.SkinManager;

import java.util.List;

public class PeachActivity extends BaseActivity implements SpringView.OnFreshListener, RecyclerArrayAdapter.OnLoadMoreListener {


    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.mIvBack)
    ImageView mIvBack;
    @BindView(R.id.mList)
    EasyRecyclerView mList;
    private RecyclerArrayAdapter<PeachItemModel.DataBean> adapter;
    /**
     * 1-based page number sent with each request, changed only by onRefresh, onLoadMore and the
     * fail rollback.
     */
    public int pageIndex = 1;
    /**
     * Number of records asked for per request.
     */
    public int pageSize = 20;
    @BindView(R.id.mLlMain)
    LinearLayout mLlMain;

    private void setupRecyclerView() {
        // 初始化列表
        mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerArrayAdapter<PeachItemModel.DataBean>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PeachActivityItemViewHolder(activity, parent);
            }
        };
        // Both callbacks call resumeMore, so after the no-more footer appears the load-more footer
        // returns and reaching the end can fire onLoadMore again.
        adapter.setNoMore(R.layout.nomore_common_header, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
                adapter.resumeMore();
            }

            @Override
            public void onNoMoreClick() {
                adapter.resumeMore();
            }
        });
        // Empty-state view the list shows while the adapter holds no items.
        TextView textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setText("暂无消息");
        textView.setTextSize(12.48F);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        // Passing this as the load-more listener makes the footer call onLoadMore.
        adapter.setMore(R.layout.load_more_common_header, this);
        mList.setEmptyView(textView);
        mList.setAdapter(adapter);
        mList.setRefreshListener(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.peach_activity);
        mTvCommonTitle.setText(SkinManager.getSKinStrByResId(R.string.peach_message));
        initBaseViews(true);
        setupRecyclerView();
        // Only the first load passes true to show the loading display; refresh and load-more pass
        // false.
        initData(true);
    }

    public void initData(boolean show) {
        ApiUtils.request(this, apiService.getPeachRecord(pageSize, pageIndex), show, new ApiResponseBaseBeanSubscriber<PeachItemModel>() {
            @Override
            public void success(String requestTag, PeachItemModel response) {
                // With items already listed, anything equal to an existing item is removed from
                // the response first. Page 1 (a refresh) is inserted at the top and the list
                // scrolls there; later pages are appended. Example: the list holds A,B and a
                // refresh returns B,C, so only C is inserted at 0, giving C,A,B.
                if (adapter.getNewInstanceAllData().size() != 0) {
                    Logger.d("插入数据量的大小:" + response.Data.size());
                    List<PeachItemModel.DataBean> newInstanceAllData = adapter.getNewInstanceAllData();
                    response.Data.removeAll(newInstanceAllData);
                    if (pageIndex == 1) {
                        adapter.insertAll(response.Data, 0);
                        mList.scrollToPosition(0);
                    } else {
                        adapter.addAll(response.Data);
                    }
                } else if (response.Data.size() == 0) {
                    adapter.clear();
                } else {
                    adapter.addAll(response.Data);
                }
                // Both the refresh spinner and the loading display are stopped on every success
                // branch.
                mList.setRefreshing(false);
                showLoading(false);
            }

            @Override
            public void fail(int ec, String em, String requestTag) {
                // Undoes onLoadMore's increment so the next load-more asks for the same page; page
                // 1 never drops below 1. Example: a failed request for page 3 leaves pageIndex at
                // 2.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                mList.setRefreshing(false);
                showLoading(false);
            }
        });
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        initData(false);
    }


    @OnClick(R.id.mIvBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes success prepend new items rather than replace the list.
        pageIndex = 1;
        initData(false);
    }
}
