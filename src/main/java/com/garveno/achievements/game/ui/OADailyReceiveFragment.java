/*
 * Shows a paged, pull-to-refresh list of received daily reports, where header objects and
 * DailyItemModel entries share one adapter. initView sets the layout, builds the list and adapter,
 * and then makes the first initData call; initData does nothing while the adapter is null.
 * Pull-down and forceRefresh reset page to 1, and load-more increments it; initData then requests
 * 20 entries of that page and merges the response into the adapter. Event-bus messages for likes
 * and comments arrive on the main thread and patch the matching DailyItemModel in place before
 * redrawing its row. Registration with the event bus happens in initView and is undone in
 * onDestroy.
 */
package com.garveno.achievements.game.ui;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.DailyDetailsModel;
import com.garveno.achievements.game.model.DailyItemModel;
import com.garveno.achievements.game.model.DailyReceiveModel;
import com.garveno.achievements.game.presenter.DailyWithTimeAdapter;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OADailyReceiveFragment extends BaseLazyFragment implements SpringView.OnFreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    @BindView(R.id.list)
    EasyRecyclerView mList;
    /**
     * Typed as Object because revertData returns both header entries and DailyItemModel items, and
     * DailyWithTimeAdapter renders both kinds.
     */
    private RecyclerArrayAdapter<Object> adapter;
    /**
     * One-based page number sent with each request: onRefresh and forceRefresh reset it to 1,
     * onLoadMore increments it, and fail steps it back when a later page does not load.
     */
    private int page = 1;
    /**
     * Kept as a field so that forceRefresh can hide it while reloading and every response can make
     * it visible again.
     */
    private TextView emptyView;

    @Override
    protected void initView() {
        // The layout is set before adjustStatusBar runs, because adjustStatusBar works on mList
        // from this layout.
        setContentView(R.layout.fragment_oadaily_heard);
        EventBus.getDefault().register(this);
        setFullScreen(true);
        adjustStatusBar();
        // Only the first load shows the loading dialog; refresh and load-more pass false.
        initData(true);
    }

    /**
     * Sets up the list with a vertical layout manager, the adapter with its load-more and no-more
     * footers, the empty view and the pull-down listener.
     */
    private void adjustStatusBar() {
        mList.setLayoutManager(new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
        adapter = new DailyWithTimeAdapter(activity);
        // Registers this fragment as the load-more listener, so that reaching the view_more footer
        // leads to onLoadMore.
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


        emptyView = new TextView(activity);
        emptyView.setTextColor(Color.parseColor("#aeaeae"));
        emptyView.setText("近一个月没有收到日报~");
        emptyView.setTextSize(13.44f);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        mList.setEmptyView(emptyView);
        mList.setAdapter(adapter);

        mList.setRefreshListener(this);
    }

    /**
     * Reloads from scratch: empties the list, returns to page 1 and loads with the dialog. It does
     * nothing until adjustStatusBar has created the adapter.
     */
    public void forceRefresh() {
        if (adapter != null) {
            // Hidden during the reload; the success and fail callbacks both set it back to
            // visible.
            emptyView.setVisibility(View.INVISIBLE);
            adapter.clear();
            page = 1;
            initData(true);
            //通知主Activity处理新消息
            if (activity instanceof OADailyActivity) {
                ((OADailyActivity) activity).handleNewMessage();
            }
        }
    }

    @Override
    public void initData(boolean showDialog) {
        if (loadingData) {//如果正在加载数据，则不进行数据加载
            return;
        }
        if (adapter == null) {
            return;
        }
        ApiUtils.request(this, apiService.getSendMyDaily(page, 20), showDialog,
                new ApiResponseBaseBeanSubscriber<DailyReceiveModel>() {
                    @Override
                    public void success(String message, DailyReceiveModel data) {
                        // Merges only when the list is empty or holds fewer entries than the
                        // server's Total. Example: with Total 45 and 40 local entries the response
                        // is merged; with 45 local entries the else branch stops load-more
                        // instead.
                        if (adapter.getCount() == 0 || adapter.getCount() < data.Total) {  //本地数据小于接口总数量才进行刷新
                            List<Object> receiveEntityList = data.revertData(); //收到的日报可能是日报头,也可能是item
                            // A non-empty list means this response is either a pull-down or a
                            // further page; an empty list simply takes the response as it is.
                            if (adapter.getNewInstanceAllData().size() != 0) {
                                if (page == 1) {  //下拉刷新
                                    List<Object> receiveEntityListInner = adapter.getNewInstanceAllData();
                                    // receiveUpdateData compares the local entries with the
                                    // response and returns row indices, and each of those rows is
                                    // redrawn in place.
                                    Collection<Integer> diff = DailyItemModel.receiveUpdateData(receiveEntityListInner, receiveEntityList);
                                    for (Integer index : diff) {
                                        adapter.notifyItemChanged(index);
                                    }

                                    // removeAll matches entries through the models' equals, so
                                    // only entries the list does not already hold remain.
                                    receiveEntityList.removeAll(receiveEntityListInner);  //删除接口返回数据中已经存在 update 成功了的数据
                                    // A remainder that is empty or starts with a header is
                                    // inserted at position 0; a remainder that starts with an item
                                    // is inserted at position 1, below the list's first row.
                                    if (receiveEntityList.size() == 0 || !(receiveEntityList.get(0) instanceof DailyItemModel)) {  //第一项不是日报item时插入到顶部
                                        adapter.insertAll(receiveEntityList, 0);
                                    } else {
                                        adapter.insertAll(receiveEntityList, 1);//包含一些头和item
                                    }
                                    // Jumps to the top so that the rows inserted at the start are
                                    // visible.
                                    mList.scrollToPosition(0);
                                } else {
                                    // Later pages are appended at the end.
                                    adapter.addAll(receiveEntityList);
                                }
                            } else {
                                // An empty first response clears the list.
                                if (receiveEntityList.size() == 0) {//返回数据为空时清空本地数据
                                    adapter.clear();
                                } else {
                                    adapter.addAll(receiveEntityList);
                                }
                            }
                        } else {  //当前 本地数据和服务器一致
                            // Local data already matches the server's Total, so load-more is
                            // paused and stopped and refreshing ends; the early return skips
                            // making the empty view visible.
                            adapter.pauseMore();
                            adapter.stopMore();
                            mList.setRefreshing(false);
                            showLoading(false);
                            return;
                        }

                        mList.setRefreshing(false);
                        showLoading(false);
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void fail(int status, String errorMsg, String responseData) {
                        // Undoes the increment made by onLoadMore, so the next attempt asks for
                        // the same page again; page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        // With no rows, noMoreData brings up the no-more footer, whose callbacks
                        // resume load-more; with rows present, load-more is paused and stopped.
                        if (adapter.getCount() == 0) {
                            adapter.noMoreData();
                        } else {
                            adapter.pauseMore();
                            adapter.stopMore();
                        }
                        mList.setRefreshing(false);
                        showLoading(false);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface eventInterface) {
        Logger.d("接收到了数据:" + eventInterface);
        switch (eventInterface.type) {
            case EventInterface.DAILY_ZAN_SUCCESS:
                onFabulousUpdate(eventInterface);
                break;
            case EventInterface.DAILY_DETAILS_COMMENT_SUCCESS:
                onCommentUpdate(eventInterface);
                break;
        }
    }

    /**
     * Finds the first DailyItemModel whose DailyId matches the event, appends the event's last
     * comment to it and redraws that row. When the event carries the same object the list already
     * holds, that object has the comment already, so the row is only redrawn, because appending
     * would add the comment twice.
     */
    private void onCommentUpdate(EventInterface eventInterface) {
        List<Object> allData = adapter.getRealAllData();//所有数据
        if (allData != null) {  //本地数据存在 刷
            DailyItemModel commentData = (DailyItemModel) eventInterface.data;  //需要更新的数据
            for (int i = 0; i < allData.size(); i++) {
                Object e = allData.get(i);
                if (e instanceof DailyItemModel) {
                    DailyItemModel itemEntity = (DailyItemModel) e;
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
    }


    /**
     * Searches the list the same way as onCommentUpdate, then appends the last entry of the
     * event's Fabulous list to the matching item and redraws that row. The event data is cast to
     * DailyDetailsModel.DailyDetails.
     */
    private void onFabulousUpdate(EventInterface eventInterface) {
        List<Object> allData = adapter.getRealAllData();
        if (allData != null) {
            DailyItemModel fabulousNewestMemberModels = (DailyDetailsModel.DailyDetails) eventInterface.data;
            for (int i = 0; i < allData.size(); i++) {
                Object e = allData.get(i);
                if (e instanceof DailyItemModel) {
                    DailyItemModel itemEntity = (DailyItemModel) e;
                    if (itemEntity.DailyId.equals(fabulousNewestMemberModels.DailyId)) {
                        //新增的点赞在集合的最后
                        itemEntity.Fabulous.add(fabulousNewestMemberModels.Fabulous.get(fabulousNewestMemberModels.Fabulous.size() - 1));
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // A pull-down reloads page 1 without the dialog, then calls handleNewMessage on the host
        // when the host is an OADailyActivity.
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
}
