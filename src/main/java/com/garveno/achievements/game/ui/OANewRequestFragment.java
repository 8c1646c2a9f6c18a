/*
 * Loads a paged list of work-order requests with the filter `state` and shows it in a
 * pull-to-refresh list that also loads more pages. `pageIndex` is the state they share:
 * `onLoadMore` raises it, while `onRefresh` and a REFRESH bus event reset it to 1, and a failed
 * later page lowers it again. Each successful load either replaces the list, appends to it, or
 * fills an empty list, and then updates the count header. Tapping an item posts the item on the
 * EventBus and springs the host activity's container layout into view. `initView` registers on the
 * bus and `onDestroy` unregisters it.
 */
package com.garveno.achievements.game.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.liaoinstan.springview.widget.SpringView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.ReinforcementsModle;
import com.garveno.achievements.game.presenter.ReinforcementsMsgViewHolder;
import com.garveno.achievements.game.widget.MyPercentRelativeLayout;
import com.garveno.achievements.game.widget.SpringScaleInterpolator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OANewRequestFragment extends BaseLazyFragment implements SpringView.OnFreshListener,
        RecyclerArrayAdapter.OnLoadMoreListener {


    @BindView(R.id.list)
    EasyRecyclerView mList;
    @BindView(R.id.rg_reinforcements_group1)
    RadioGroup mRgReinforcementsGroup1;
    @BindView(R.id.tv_reinforcements_msg_new)
    TextView mTvReinforcementsMsgNew;
    /**
     * Sent as the first argument of every request; nothing in this class changes it.
     */
    public int state = 0;
    /**
     * One-based page number for the next request. When page 3 fails it drops back to 2, so the
     * next load-more asks for page 3 again.
     */
    public int pageIndex = 1;
    public int pageSize = 20;

    /**
     * Raw-typed adapter created in adjustStatusBar; the request callbacks and the event handler
     * all assume it is already set.
     */
    private RecyclerArrayAdapter adapter;
    /**
     * This is set by a page-1 load and by a load that finds the list empty. The count header reads
     * its Total, so later pages never change the shown total.
     */
    private ReinforcementsModle lastModel;
    /**
     * Overwritten each time the adapter creates a holder, so it refers only to the most recent
     * one.
     */
    ReinforcementsMsgViewHolder msgViewHolder;

    @Override
    protected void initView() {
        // The layout is set before the bus registration and adapter setup, because the bound views
        // are needed by adjustStatusBar.
        setContentView(R.layout.fragment_reinforcements_msg);
        setFullScreen(true);
        EventBus.getDefault().register(this);
        adjustStatusBar();
        // adjustStatusBar runs first, so the adapter exists when the asynchronous callback uses
        // it.
        initData(true);
        // Assumes the host is a ReceiverReinforcementsActivity; any other host throws
        // ClassCastException here.
        boxLayout = ((ReceiverReinforcementsActivity) getActivity()).mPl;


    }

    @Override
    public void initData(boolean isShow) {
        ApiUtils.request(this, apiService.getAllWorkOrderListByWhere(state, pageSize, pageIndex), isShow,
                new ApiResponseBaseBeanSubscriber<ReinforcementsModle>() {
                    @Override
                    public void fail(int code, String msg, String data) {
                        // Only later pages undo the increment from onLoadMore and pause the
                        // footer; a failed page 1 keeps its index.
                        if (pageIndex > 1) {
                            pageIndex--;
                            adapter.pauseMore();
                        }
                        mList.setRefreshing(false);
                        showLoading(false);
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void success(String msg, ReinforcementsModle model) {
                        // If the list already has items, page 1 replaces it and later pages are
                        // appended; otherwise the else branch fills the empty list.
                        if (adapter.getNewInstanceAllData().size() != 0) {
                            if (pageIndex == 1) {
                                //清空数据,重新加载
                                adapter.clear();
                                List<ReinforcementsModle.Reinforcements> newInstanceAllData =
                                        adapter.getNewInstanceAllData();
                                model.Data.removeAll(newInstanceAllData);
                                adapter.insertAll(model.Data, 0);
                                lastModel = model;
                                //滚原点
                                mList.scrollToPositionOld(0);
                            } else {
                                // Appended pages do not touch lastModel, so the header keeps the
                                // page-1 total.
                                adapter.addAll(model.Data);
                            }

                        } else if (adapter != null) {
                            adapter.clear();
                            lastModel = model;
                            List<ReinforcementsModle.Reinforcements> data = model.Data;
                            adapter.addAll(data);
                        }
                        mList.setRefreshing(false);
                        showLoading(false);
                        // INVISIBLE rather than GONE, so the header keeps its space while the list
                        // is empty.
                        mTvReinforcementsMsgNew.setVisibility(adapter.getCount
                                () == 0 ? View

                                .INVISIBLE : View.VISIBLE);
                        // The radio group is hidden after every successful load.
                        mRgReinforcementsGroup1.setVisibility(View.GONE);
                        // With a page-1 Total of 45, the text stays 共有45条请求 after page 2 is
                        // appended.
                        mTvReinforcementsMsgNew.setText("共有" + lastModel.Total + "条请求");
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The host activity's container, which is shown and animated on each item click.
     */
    MyPercentRelativeLayout boxLayout;

    /**
     * Sets up spacing, the vertical layout, the adapter, item clicks, the footers, the empty view
     * and the refresh listener, in that order.
     */
    private void adjustStatusBar() {
        mList.addItemDecoration(new SpaceDecoration(20));
        mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,
                false));
        adapter = new RecyclerArrayAdapter<ReinforcementsModle.Reinforcements>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each holder receives the adapter, the API service and this fragment.
                msgViewHolder =
                        new ReinforcementsMsgViewHolder(parent, adapter, apiService,
                                OANewRequestFragment.this);
                return msgViewHolder;
            }
        };
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ReinforcementsModle.Reinforcements reinforcements = (ReinforcementsModle
                        .Reinforcements) adapter.getItem(position);
                // The tapped item is posted on the bus before the container animation starts.
                EventBus.getDefault().post(new EventInterface(EventInterface.REINFORCEMENTS_MSG_ACTIVITY_NEW,
                        reinforcements));

                // Both axes scale from 0.8 to 1 together over 1000 ms with a spring interpolator
                // at 0.4.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(boxLayout,
                        "scaleX", 0.8f, 1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(boxLayout,
                        "scaleY", 0.8f, 1f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(1000);
                animatorSet.setInterpolator(new SpringScaleInterpolator(0.4f));
                animatorSet.playTogether(scaleX, scaleY);
                // The layout is made visible before the animation starts, so the scale-in can be
                // seen.
                boxLayout.setVisibility(View.VISIBLE);
                animatorSet.start();
            }
        });
        // The empty view comes from the nomore layout, which is separate from the view_nomore
        // footer set below.
        View noMoreView = View.inflate(activity, R.layout.nomore, null);
        // Both showing the no-more footer and clicking it call resumeMore, which turns loading
        // more back on.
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
        // This fragment becomes the load-more listener, so reaching the footer calls onLoadMore.
        adapter.setMore(R.layout.view_more, OANewRequestFragment.this);
        mList.setEmptyView(noMoreView);
        mList.setAdapter(adapter);
        mList.setRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Resets to the first page without the loading indicator; success then takes its page-1
        // replace path.
        pageIndex = 1;
        initData(false);
        //加载数据
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, and fail lowers it again if the request fails.
        pageIndex++;
        initData(false);
    }


    /**
     * Runs on the main thread because it touches the adapter. Event 29 clears the list and reloads
     * it from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface event) {
        //清空并重新加载数据
        if (event.type == EventInterface.REFRESH) {
            // Clearing first makes success see an empty adapter, so it takes the fill branch and
            // refreshes lastModel.
            adapter.clear();
            pageIndex = 1;
            initData(false);
        }
    }
}
