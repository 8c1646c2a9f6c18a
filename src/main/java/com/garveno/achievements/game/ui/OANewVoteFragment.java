/*
 * Loads a paged list of new votes filtered by type, company, department and user, and shows it in
 * a pull-to-refresh list that also loads more pages. clearDataLoadNew resets those filters and
 * sets refreshPending, which makes the next successful load clear the old items first. initData
 * skips a request while the loading indicator shows, and onLoadMore checks this before raising the
 * page, so a dropped load does not skip a page.
 */
package com.garveno.achievements.game.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.garveno.achievements.game.model.NewVoteModel;
import com.garveno.achievements.game.presenter.MessageNewVoteItemViewHolder;

import java.util.List;

public class OANewVoteFragment extends BaseLazyFragment implements SpringView.OnFreshListener,
        RecyclerArrayAdapter.OnLoadMoreListener {
    /**
     * Sent with every request together with the filter fields below; clearDataLoadNew puts each
     * back to its default.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    public int type;
    public String companyId;
    public String departmentId;
    public String userId;
    private RecyclerArrayAdapter<NewVoteModel.NewVote> adapter;
    @BindView(R.id.erv_new_vote)
    EasyRecyclerView mList;
    /**
     * Set by clearDataLoadNew and cleared by the next successful load after it empties the
     * adapter. A failed load leaves it set for the following attempt.
     */
    private boolean refreshPending;

    @Override
    protected void initView() {
        setContentView(R.layout.fragment_msg_newvote);
        setFullScreen(true);
        // The adapter is created before the first request, because the callbacks use it.
        adjustStatusBar();
        initData(true);
    }

    //筛选条件不是默认值时,重置筛选条件并重新加载
    public void clearDataLoadNew() {
        Logger.d("加载新数据~");
        // Does nothing when type is 0 and company, department and user are empty.
        // Otherwise it resets paging and filters and reloads with the loading indicator shown.
        if (type == 0 && TextUtils.isEmpty(companyId) && TextUtils.isEmpty(departmentId)
                && TextUtils.isEmpty(userId)) {
        } else {
            pageIndex = 1;
            pageSize = 20;
            type = 0;
            companyId = null;
            departmentId = null;
            userId = null;
            // Set before the request, so the success handler clears the old, filtered items before
            // adding the new ones.
            refreshPending = true;
            initData(true);
        }
    }

    //refreshPending为true.重新赋值数据

    @Override
    public void initData(boolean isShow) {
        // A call made during a visible load is dropped, not queued.
        if (isLoadingVisible())//防止多次重复加载
            return;
        ApiUtils.request(this, apiService.newVote(pageIndex, pageSize, type, companyId, departmentId, userId), isShow,
                new ApiResponseBaseBeanSubscriber<NewVoteModel>() {

                    @Override
                    public void fail(int code, String msg, String data) {
                        // Footer handling applies only when the list has items; pages after the
                        // first undo the increment, so a failed page 2 goes back to 1.
                        if (adapter.getCount() != 0) {
                            adapter.pauseMore();
                            adapter.stopMore();
                        }
                        if (pageIndex > 1)
                            pageIndex--;
                        mList.setRefreshing(false);
                        showLoading(false);
                    }

                    @Override
                    public void success(String msg, NewVoteModel model) {
                        // Runs before the merge below, so a filter reset falls through to the
                        // empty-list branches.
                        if (adapter != null && refreshPending) {
                            adapter.clear();
                            refreshPending = false;
                        }
                        //判断是否新数据,属于更新数据,
                        if (adapter.getNewInstanceAllData().size() != 0) {
                            Logger.d("插入数据量的大小:" + model.Data.size());
                            List<NewVoteModel.NewVote> newInstanceAllData =
                                    adapter.getNewInstanceAllData();
                            model.Data.removeAll(newInstanceAllData);
                            if (pageIndex == 1) {
                                adapter.insertAll(model.Data, 0);
                                mList.scrollToPosition(0);
                            } else {
                                adapter.addAll(model.Data);
                            }
                        } else if (model.Data.size() == 0) {
                            adapter.clear();
                        } else {
                            //第一次加载显示最新状态
                            if (model.Data.size() > 0)
                                (model.Data.get(0)).isShowReason = true;
                            // Reached only when the list was empty and the response has items.
                            adapter.addAll(model.Data);
                        }
                        mList.setRefreshing(false);
                        showLoading(false);
                    }

                });
    }

    /**
     * Sets up the vertical layout, the adapter, the footers, a centred text empty view and the
     * refresh listener.
     */
    private void adjustStatusBar() {
        mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,
                false));
        adapter = new RecyclerArrayAdapter<NewVoteModel.NewVote>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                MessageNewVoteItemViewHolder viewHolder = new MessageNewVoteItemViewHolder
                        (activity, parent);
                return viewHolder;
            }
        };
        // Both showing and clicking the no-more footer call resumeMore, which turns loading more
        // back on.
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
        adapter.setMore(R.layout.view_more, OANewVoteFragment.this);
        // The empty view is a text view that fills the list area and shows 暂无消息 centred at size
        // 12.48.
        TextView noMoreView = (TextView) LayoutInflater.from(activity).inflate(R.layout
                .mlayout_emptyview, null, false);
        noMoreView.setText("暂无消息");
        noMoreView.setTextSize(12.48f);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        noMoreView.setLayoutParams(layoutParams);
        noMoreView.setGravity(Gravity.CENTER);
        mList.setEmptyView(noMoreView);
        mList.setAdapter(adapter);
        mList.setRefreshListener(this);

    }

    @Override
    public void onLoadMore() {
        // Checked before the increment, so a dropped call does not advance pageIndex.
        if (isLoadingVisible())
            return;
        pageIndex++;
        initData(false);
    }

    @Override
    public void onRefresh() {
        // Resets only the page; the filters stay as they are.
        pageIndex = 1;
        initData(false);
    }
}
