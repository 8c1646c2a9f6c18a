/*
 * Shows a paged, pull-to-refresh list of sent daily reports as DailyItemModel rows. Without a
 * dailyId the list loads from getMyDaily; with a dailyId it loads from getDailyById, filtered by
 * timeFilter. Each request fetches 20 entries of `page`: pull-down and setTimeRefresh reset page
 * to 1, load-more increments it, and the success callback merges the response into the adapter. A
 * change of time filter sets clearOnNextLoad, so the next first-page response replaces the list.
 * Event-bus messages on the main thread reload the list after a report is posted and patch a row
 * after a comment.
 */
package com.garveno.achievements.game.ui;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.DailyItemModel;
import com.garveno.achievements.game.model.DailySendModel;
import com.garveno.achievements.game.presenter.DailySendViewHolder;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OADailySendFragment extends BaseLazyFragment implements SpringView.OnFreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    @BindView(R.id.ry_setting_list)
    EasyRecyclerView mList;
    /**
     * A null or empty value selects getMyDaily; any other value selects getDailyById with this id.
     */
    private String dailyId;
    private int page = 1;
    /**
     * Stays null until setTimeRefresh is first called.
     */
    private String timeFilter;  //时间筛选条件
    private RecyclerArrayAdapter<DailyItemModel> adapter;
    /**
     * Set when setTimeRefresh receives a different filter; it is used and reset by the next page-1
     * response that finds the list non-empty.
     */
    private boolean clearOnNextLoad;  //用于在筛选改变的时候,下次加载回来之后清空本地数据集合

    /**
     * Leaves dailyId null, so the list loads from getMyDaily.
     */
    public OADailySendFragment() {
    }

    public OADailySendFragment(String dailyId) {
        this.dailyId = dailyId;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.fragment_oa_daily_send);
        EventBus.getDefault().register(this);
        setFullScreen(true);
        adjustStatusBar();
        initData(true);
    }

    private void adjustStatusBar() {
        mList.setLayoutManager(new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
        // Every row uses DailySendViewHolder, whatever its view type.
        adapter = new RecyclerArrayAdapter<DailyItemModel>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DailySendViewHolder(parent);
            }
        };
        adapter.setMore(R.layout.view_more, this);
        View footerView = View.inflate(activity, R.layout.view_no_more_net_preview, null);
        TextView tvNoMoreHint = (TextView) footerView.findViewById(R.id.tv_no_more_hint);
        tvNoMoreHint.setTextColor(Color.GRAY);
        // Both callbacks call resumeMore, so showing or tapping the no-more footer turns load-more
        // back on.
        adapter.setNoMore(footerView, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {//显示noMoreView的时候 继续加载更多
                adapter.resumeMore();
            }

            @Override
            public void onNoMoreClick() {
                adapter.resumeMore();
            }
        });
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        TextView emptyView = (TextView) layoutInflater.inflate(R.layout.layout_textview, null, false);
        emptyView.setText("还没有发出日报~");
        emptyView.setTextSize(13.44f);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        mList.setEmptyView(emptyView);

        mList.setAdapter(adapter);
        mList.setRefreshListener(this);
    }


    @Override
    public void initData(boolean showDialog) {
        if (loadingData) {//如果正在加载数据，则不进行数据加载
            return;
        }
        if (adapter == null) {
            return;
        }
        //判断使用哪个接口
        ApiUtils.request(this,
                TextUtils.isEmpty(dailyId) ? apiService.getMyDaily(page, 20) : apiService.getDailyById(dailyId, timeFilter, page, 20),
                showDialog, new ApiResponseBaseBeanSubscriber<DailySendModel>() {
            @Override
            public void success(String message, DailySendModel data) {
                // A non-empty list means this response is either a pull-down or a further page; an
                // empty list simply takes the response as it is.
                if (adapter.getNewInstanceAllData().size() != 0) {
                    Logger.d("插入数据量的大小:" + data.Data.size());
                    if (page == 1) {  //执行下拉刷新
                        List<DailyItemModel> dailyItemModelList = adapter.getNewInstanceAllData();
                        // sendUpdateData compares the local rows with the response and returns row
                        // indices, and each of those rows is redrawn in place.
                        Collection<Integer> diff = DailyItemModel.sendUpdateData(dailyItemModelList, data.Data);
                        for (Integer index : diff) {
                            adapter.notifyItemChanged(index);
                        }

                        // After a filter change the old rows are dropped and the whole response is
                        // inserted; otherwise only entries the list does not already hold are
                        // inserted.
                        if (clearOnNextLoad) {
                            adapter.clear();
                            clearOnNextLoad = false;
                        } else {
                            data.Data.removeAll(dailyItemModelList);  //删除接口返回数据中已经存在 update 成功了的数据
                        }

                        adapter.insertAll(data.Data, 0);
                        // Derives page from the row count, so that the next load-more continues
                        // after the rows now shown. Example: 45 rows gives 45 / 20 = 2, so
                        // load-more asks for page 3; 12 rows gives 0, which is raised to 1.
                        page = Math.max(1, adapter.getCount() / 20);
                        mList.getRecyclerView().smoothScrollToPosition(0);
                    } else {
                        // Drops entries the list already shows, then appends the rest.
                        data.Data.removeAll(adapter.getNewInstanceAllData());
                        adapter.addAll(data.Data);
                    }
                } else {
                    // An empty response on an empty list calls clear.
                    if (data.Data.size() == 0) {
                        adapter.clear();
                    } else {
                        adapter.addAll(data.Data);
                    }
                }

                mList.setRefreshing(false);
                showLoading(false);
            }

            @Override
            public void fail(int status, String errorMsg, String responseData) {
                // Undoes the increment made by onLoadMore so the same page is requested again;
                // page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                // Load-more is paused and stopped only when rows exist; an empty list is left as
                // it is.
                if (adapter.getCount() != 0) {
                    adapter.pauseMore();
                    adapter.stopMore();
                }
                mList.setRefreshing(false);
                showLoading(false);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface eventInterface) {
        Logger.d("接收到了数据:" + eventInterface);
        switch (eventInterface.type) {
            case EventInterface.POST_DAILY_SUCCESS:
                // After a report is posted, page 1 is reloaded just as a pull-down would do.
                onRefresh();
                break;
            case EventInterface.DAILY_DETAILS_COMMENT_SUCCESS:
                onCommentUpdate(eventInterface);
                break;
        }
    }

    /**
     * Same matching as the received-list version, but every entry here is a DailyItemModel, so no
     * type check is needed. A same-object event only redraws the row, because its comment is
     * already present.
     */
    private void onCommentUpdate(EventInterface eventInterface) {
        List<DailyItemModel> allData = adapter.getRealAllData();//所有数据
        if (allData != null) {  //本地数据存在 刷
            DailyItemModel commentData = (DailyItemModel) eventInterface.data;  //需要更新的数据
            for (int i = 0; i < allData.size(); i++) {
                DailyItemModel itemEntity = allData.get(i);
                if (itemEntity.DailyId.equals(commentData.DailyId)) {
                    if (commentData != itemEntity) {//只有当不是同一个实体的时候再去做操作
                        itemEntity.Comment.add(commentData.Comment.get(commentData.Comment.size() - 1)); //新增的评论在集合的最后
                    }
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Reloads page 1 without the dialog, then calls handleNewMessage on the host when the host
        // is an OADailyActivity.
        page = 1;
        initData(false);
        //通知主Activity处理新消息
        if (activity instanceof OADailyActivity) {
            ((OADailyActivity) activity).handleNewMessage();
        }
    }

    @Override
    public void onLoadMore() {
        // Ignored while a load is running, so a single request never advances page twice.
        if (loadingData) {
            return;
        }
        page++;
        initData(false);
    }

    //根据筛选条件刷新数据
    public void setTimeRefresh(String timeFilter) {
        // timeFilter must not be null. Only a different filter marks the next response to replace
        // the list; passing the same filter again just reloads page 1.
        if (!timeFilter.equals(this.timeFilter)) {  //筛选条件改变时,下次加载回来后清空本地数据
            // Before the adapter exists nothing is marked, and initData returns early in that case
            // anyway.
            if (adapter != null) {
                page = 1;
                clearOnNextLoad = true;
            }
        }
        // Stored before initData so the request carries the new filter.
        this.timeFilter = timeFilter;
        page = 1;
        initData(true);
    }
}
