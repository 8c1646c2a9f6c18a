/*
 * Shows a paged, pull-to-refresh list of tasks from the API, filtered by keyword, page type, title
 * and a data-state value, and reports the server's total count to whichever host screen contains
 * it. adjustStatusBar builds the adapter, empty view and refresh and load-more hooks once, from
 * initView. After that, onRefresh, onLoadMore, searchByTaskTitle and setCurrentDataState each
 * adjust pageIndex, searchTitle, dataState or needRefresh and then call initData, whose callback
 * merges the returned page into the adapter. Those fields are the state shared between the
 * triggers and the callback, so they must be set before initData runs.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.model.TaskSendModel;
import com.garveno.achievements.game.presenter.CommonTaskItemViewHolder;

import java.util.List;

public class OATaskListFragment extends BaseLazyFragment implements SpringView.OnFreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    /**
     * Page-type codes are sent unchanged as the pageType argument of the filtered list call, while
     * PAGE_TYPE_ALL makes initData use the title-only endpoint instead.
     */
    public final static int PAGE_TYPE_MIME_CREATE = 0;// 我发布的

    public final static int PAGE_TYPE_MIME_RECEIVE = 1;// 我接收的

    public final static int PAGE_TYPE_ALL = 2;// 接收和发送

    @BindView(R.id.mList)
    EasyRecyclerView mList;

    private RecyclerArrayAdapter<TaskSendModel.TaskSendItem> adapter;

    /**
     * pageIndex starts at 1. onRefresh and the search and filter setters reset it to 1, onLoadMore
     * increments it, and a failed request moves it back by one when it is above 1. Every filtered
     * request sends a page size of 20.
     */
    private int pageSize = 20, pageIndex = 1;

    /**
     * Status filter sent with each filtered request. Each request also keeps a copy of it, so a
     * response for an older filter can be recognised and ignored.
     */
    private int dataState = 0;
    // 接口的区分条件
    private String searchKeyword;

    /**
     * When true, initView sends the first request straight away. Otherwise nothing loads until
     * initData or one of the public triggers is called.
     */
    private boolean autoLoad;

    /**
     * Set by setCurrentDataState so the next accepted response clears the previous filter's rows
     * before merging. It is reset as soon as it has been used.
     */
    private boolean needRefresh;

    private int pageType;

    /**
     * Title filter, sent on both endpoints; it stays as initialised until searchByTaskTitle sets
     * it.
     */
    private String searchTitle = "";

    /**
     * Leaves autoLoad false, pageType 0 (PAGE_TYPE_MIME_CREATE), dataState 0 and searchKeyword
     * null, so nothing is requested when the view is created.
     */
    public OATaskListFragment() {
    }

    /**
     * Auto-loading variant that keeps dataState at 0.
     */
    public OATaskListFragment(String searchKeyword, int pageType) {
        this(true, searchKeyword, pageType);
    }

    public OATaskListFragment(boolean autoLoad, String searchKeyword, int pageType) {
        this(autoLoad, searchKeyword, pageType, 0);
    }

    public OATaskListFragment(boolean autoLoad, String searchKeyword, int pageType, int dataState) {
        this.dataState = dataState;
        this.autoLoad = autoLoad;
        this.pageType = pageType;
        this.searchKeyword = searchKeyword;
    }

    /**
     * Sets up the list: a vertical layout, an adapter that creates CommonTaskItemViewHolder rows,
     * item clicks, a centred empty view, the no-more footer, and this fragment as both the
     * load-more and refresh listener. It must run after the layout has bound mList and before any
     * initData, because the callbacks use adapter.
     */
    private void adjustStatusBar() {
        mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerArrayAdapter<TaskSendModel.TaskSendItem>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CommonTaskItemViewHolder(parent);
            }
        };
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the clicked item's Id and Type into the taskid and type extras of the
                // detail screen.
                startActivity(new Intent(getActivity(), OaTaskDetailActivity.class).putExtra("taskid", adapter.getItem(position).Id).putExtra("type", adapter.getItem(position).Type));
            }
        });
        TextView emptyView = (TextView) LayoutInflater.from(activity).inflate(R.layout.layout_empty, null, false);
        emptyView.setText(R.string.not_data);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        mList.setEmptyView(emptyView);
        mList.setAdapter(adapter);
        // Both no-more callbacks call resumeMore, so loading more is resumed rather than left
        // stopped once the no-more footer is shown or tapped.
        adapter.setNoMore(R.layout.layout_no_more, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
                adapter.resumeMore();
            }

            @Override
            public void onNoMoreClick() {
                adapter.resumeMore();
            }
        });
        adapter.setMore(R.layout.layout_loadmore, this);
        mList.setRefreshListener(this);
    }

    /**
     * Sends the server total to the host: the parent fragment if it is an OATaskSendFragment or
     * OATaskSearchFragment, and the activity if it is an OATaskReceiveAllActivity or
     * OtherTaskDetailActivity. Any other host receives nothing.
     */
    private void updateParentTaskCount(int totalCount) {
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            if (fragment instanceof OATaskSendFragment) {
                ((OATaskSendFragment) fragment).setTaskCount(totalCount);
            }
        }
        if (fragment != null) {
            if (fragment instanceof OATaskSearchFragment) {
                ((OATaskSearchFragment) fragment).setTaskCount(totalCount);
            }
        }

        if (getActivity() != null) {

            if (getActivity() instanceof OATaskReceiveAllActivity) {
                ((OATaskReceiveAllActivity) getActivity()).setTaskCount(totalCount);
            }
        }

        if (getActivity() != null) {

            if (getActivity() instanceof OtherTaskDetailActivity) {
                ((OtherTaskDetailActivity) getActivity()).setTaskCount(totalCount);
            }
        }
    }

    /**
     * Inflates the layout and sets up the list before the optional first load, so adapter already
     * exists when the callback runs.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.fragment_oa_task_list);
        setFullScreen(true);
        adjustStatusBar();
        if (autoLoad) {
            initData(true);
        }
    }

    @Override
    public void initData(boolean showDialog) {
        // Copy of the filter at send time. For example, if the filter was 1 when the request went
        // out and setCurrentDataState(2) runs before the response arrives, success sees 1 != 2 and
        // drops the response.
        final int requestState = dataState;
        // PAGE_TYPE_ALL queries by title only and sends no keyword, state or paging. Every other
        // type sends keyword, pageType, title, state, pageIndex, pageSize and a constant 1.
        ApiUtils.request(OATaskListFragment.this, pageType == PAGE_TYPE_ALL ?
                        apiService.getAppTaskByTitle(searchTitle)
                        : apiService.getAllTaskListByWhere(searchKeyword, pageType, searchTitle, dataState, pageIndex, pageSize, 1),
                showDialog,
                new ApiResponseBaseBeanSubscriber<TaskSendModel>() {

                    @Override
                    public void fail(int resultState, String msg, String resultMap) {
                        // Reverses the increment made by onLoadMore, so the next attempt asks for
                        // the same page again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        // The load-more footer is paused and stopped only when rows are already
                        // shown.
                        if (adapter.getCount() != 0) {
                            adapter.pauseMore();
                            adapter.stopMore();
                        }
                        mList.setRefreshing(false);
                        showLoading(false);
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void success(String msg, TaskSendModel data) {
                        if (requestState != dataState) {
                            return;
                        }
                        if (needRefresh) {
                            adapter.clear();
                            needRefresh = false;
                        }

                        // When rows exist, any returned items already present are removed from the
                        // response using removeAll. Page 1 is then inserted at the top and
                        // scrolled to, and later pages are appended. For example, 20 rows are
                        // shown and a refresh returns 20 items, 18 of them already present, so 2
                        // items are inserted at position 0.
                        if (adapter.getNewInstanceAllData().size() != 0) {
                            List<TaskSendModel.TaskSendItem> allData = adapter.getNewInstanceAllData();
                            data.Data.removeAll(allData);
                            Logger.d("插入数据量的大小:" + data.Data.size());
                            if (pageIndex == 1) {
                                adapter.insertAll(data.Data, 0);
                                mList.scrollToPositionOld(0);
                            } else {
                                adapter.addAll(data.Data);
                            }
                        } else {
                            // With an empty adapter, an empty response clears it so the empty view
                            // is shown; otherwise the page is appended unchanged.
                            if (data.Data.size() == 0)
                                adapter.clear();
                            else
                                adapter.addAll(data.Data);
                        }
                        mList.setRefreshing(false);
                        showLoading(false);
                        // Total is the server's count, not the number of rows shown.
                        updateParentTaskCount(data.Total);
                    }
                });
    }

    /**
     * Called by the adapter's load-more footer. It moves to the next page and loads without a
     * dialog.
     */
    @Override
    public void onLoadMore() {
        pageIndex++;
        initData(false);
    }

    /**
     * Pull-to-refresh goes back to page 1. When rows already exist, success inserts only the new
     * items at the top instead of replacing the list.
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        initData(false);
    }

    /**
     * Starts a new title search by clearing the rows at once and loading page 1 with a dialog.
     * adapter is null until initView has run, so the clear is guarded.
     */
    public void searchByTaskTitle(String title) {
        pageIndex = 1;
        searchTitle = title;
        if (adapter != null)
            adapter.clear();
        initData(true);
    }

    /**
     * Changes the status filter and reloads page 1. The old rows stay visible until an accepted
     * response clears them through needRefresh.
     */
    public void setCurrentDataState(int dataState) {
        this.dataState = dataState;
        pageIndex = 1;
        needRefresh = true;
        initData(true);
    }

}
