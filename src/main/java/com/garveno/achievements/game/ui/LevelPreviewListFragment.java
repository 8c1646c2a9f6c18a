/*
 * Shows one level's ranking as a refreshable list with load-more and empty views. The fragment
 * holds no data source of its own: initData, refresh and load-more all ask the hosting
 * LevelPreviewActivity to run fetchPageData. The activity answers by calling setPageData with the
 * level's items, or with null. setPageData replaces the list contents and ends the loading,
 * refreshing and load-more indicators.
 */
package com.garveno.achievements.game.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.model.LevelPreviewModel;
import com.garveno.achievements.game.presenter.LevelPreviewItemViewHolder;

/**
 * @ Desc :关卡详情页面
 */
public class LevelPreviewListFragment extends BaseLazyFragment implements
        SpringView.OnFreshListener, RecyclerArrayAdapter.OnLoadMoreListener {


    @BindView(R.id.m_list)
    EasyRecyclerView mList;
    private int page = 1;
    private RecyclerArrayAdapter<LevelPreviewModel.LevelItem> adapter;

    private TextView emptyView;

    /**
     * Builds the list in order: layout manager, adapter, load-more and no-more footers, centred
     * empty text, and refresh listener. It then requests the first data, so the adapter already
     * exists when setPageData is called back.
     */
    private void adjustStatusBar() {
        //设置布局管理器
        mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        //设置adapter
        adapter = new RecyclerArrayAdapter<LevelPreviewModel.LevelItem>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LevelPreviewItemViewHolder(parent);
            }
        };
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        adapter.setMore(R.layout.view_more, this);
        // Both no-more callbacks call resumeMore, which re-arms load-more after the no-more footer
        // is shown or tapped.
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
                adapter.resumeMore();
            }

            @Override
            public void onNoMoreClick() {
                adapter.resumeMore();
            }
        });
        // The empty view fills the list area with centred text. Its message is set in setPageData,
        // so it is shown only after a response arrives.
        emptyView = (TextView) LayoutInflater.from(activity).inflate(R.layout.view_empty, null, false);
        emptyView.setTextSize(12.48f);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        mList.setEmptyView(emptyView);
        mList.setAdapter(adapter);
        mList.setRefreshListener(this);
        initData(true);
    }


    @Override
    protected void initView() {
        setContentView(R.layout.fragment_level_preview);
        initLazyView(true);
        adjustStatusBar();
    }

    @Override
    public void initData(boolean isReload) {
        // Outside LevelPreviewActivity nothing is requested and the list stays as it is.
        if (activity instanceof LevelPreviewActivity) {
            ((LevelPreviewActivity) activity).fetchPageData(isReload);
        }
    }


    @Override
    public void onLoadMore() {
        // Refresh and load-more both request with isReload false, and the activity's cache answers
        // them once it holds data.
        page++;
        initData(false);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    /**
     * Does nothing before adjustStatusBar has created the adapter. A null levelModel is replaced
     * by a new empty Level, so a failed fetch clears the list rather than keeping old rows.
     * stopMore ends the load-more footer after every update.
     */
    public void setPageData(LevelPreviewModel.Level levelModel, int level) {
        if (adapter != null) {
            adapter.clear();
            if (levelModel == null) {
                levelModel = new LevelPreviewModel.Level();
            }
            adapter.addAll(levelModel.data);
            emptyView.setText("正在等待第一位英雄的到来…");
            showLoading(false);
            mList.setRefreshing(false);
            adapter.stopMore();
        }
    }
}
