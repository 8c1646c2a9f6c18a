/*
 * Lists acceptance requests in two tabs, chosen by a pair of radio buttons, with pull-to-refresh
 * and page-by-page loading. A tab choice sets type, resets pageIndex to 1, clears the adapter and
 * calls initData. initData requests one page of pageSize items for the current type and pageIndex.
 * Responses are merged into the adapter without items already shown, and responses for an outdated
 * tab or page are ignored. Tapping an item posts it on EventBus and animates the host's panel into
 * view, and EventBus events from elsewhere reset or reload the list.
 */
package com.garveno.achievements.game.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.garveno.achievements.game.presenter.ReinforcementsAcceptanceNewMsgViewHolder;
import com.garveno.achievements.game.widget.MyPercentRelativeLayout;
import com.garveno.achievements.game.widget.SpringScaleInterpolator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * OA任务验收列表页面
 */
public class OAAcceptanceNewRequestFragment extends BaseLazyFragment implements SpringView.OnFreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    @BindView(R.id.rb_task_nook)
    RadioButton mRbTaskNook;
    @BindView(R.id.rb_task_ok)
    RadioButton mRbTaskOk;
    @BindView(R.id.tv_reinforcements_msg_new)
    TextView mTvReinforcementsMsgNew;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.list)
    EasyRecyclerView mList;
    /**
     * 0 for rb_task_nook and 1 for rb_task_ok. It is sent as the first argument of the list
     * request, and onRadioButtonClicked compares against it to avoid reloading the current tab.
     */
    public int type = 0;//请求接口的类型
    /**
     * The 1-based page of the next request. onLoadMore increments it, refresh and tab changes
     * reset it to 1, and a failed later page rolls it back.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    private ReinforcementsModle reinforcementsModel;
    private RecyclerArrayAdapter adapter;
    /**
     * A panel owned by the host activity, made visible and scaled in when an item is tapped.
     */
    MyPercentRelativeLayout percentLayout;

    @Override
    protected void initView() {
        setContentView(R.layout.fragment_oa_approval_new_request);
        setFullScreen(true);
        // Registered here and unregistered in onDestroy, so onPageResult receives events only
        // while the fragment exists.
        EventBus.getDefault().register(this);
        adjustStatusBar();
        // The first load uses type 0 and shows progress. The radio call after it only checks
        // rb_task_nook and returns, because type is already 0, so no second request is sent.
        initData(true);
        // The host must be a ReceiverReinforcementsActivity, or this cast throws
        // ClassCastException.
        percentLayout = ((ReceiverReinforcementsActivity) getActivity()).mPl;
        onRadioButtonClicked(mRbTaskNook);

    }

    /**
     * Sets up the list: 20-unit row spacing, a vertical layout, an adapter building
     * ReinforcementsAcceptanceNewMsgViewHolder rows, the empty view, the load-more footer and the
     * refresh listener. It runs before the first initData because success relies on adapter.
     */
    private void adjustStatusBar() {
        mList.addItemDecoration(new SpaceDecoration(20));
        mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerArrayAdapter(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each holder receives this fragment, the adapter and apiService. adapter is read
                // when a row is created, which is after the field has been assigned.
                return new ReinforcementsAcceptanceNewMsgViewHolder(parent, OAAcceptanceNewRequestFragment.this, adapter, apiService);
            }
        };
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is an adapter index. The cast holds because success only ever adds
                // ReinforcementsModle.Reinforcements rows.
                ReinforcementsModle.Reinforcements reinforcements = (ReinforcementsModle.Reinforcements) adapter.getItem(position);
                EventBus.getDefault().post(new EventInterface(EventInterface.REINFORCEMENTS_MSG_ACTIVITY, reinforcements));

                // Show from small scale (0.8 -> 1.0)
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(percentLayout, "scaleX", 0.8f, 1.0f);
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(percentLayout, "scaleY", 0.8f, 1.0f);
                AnimatorSet set1 = new AnimatorSet();
                set1.setDuration(1000);
                set1.setInterpolator(new SpringScaleInterpolator(0.4f));
                set1.playTogether(scaleXAnimator, scaleYAnimator);
                // The panel is made visible before start so the whole 1000 ms scale-up is seen.
                percentLayout.setVisibility(View.VISIBLE);
                set1.start();
            }

        });

        View emptyView = View.inflate(activity, R.layout.view_empty, null);

        adapter.setNoMore(R.layout.no_more_view, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
                adapter.resumeMore();
            }

            @Override
            public void onNoMoreClick() {
                adapter.resumeMore();
            }
        });

        // The fragment is the load-more listener, so reaching the footer calls onLoadMore.
        adapter.setMore(R.layout.more_view, this);
        mList.setEmptyView(emptyView);
        mList.setAdapter(adapter);
        mList.setRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Refresh asks for page 1 again. When rows are already shown, success merges new ones at
        // the top instead of replacing the list.
        pageIndex = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request, and fail undoes this if that page cannot be
        // loaded.
        pageIndex++;
        initData(false);
    }

    @Override
    public void initData(boolean progress) {
        // Type and page are captured when the request is made. success and fail compare them with
        // the current fields to detect a response outdated by a later tab switch, refresh or
        // load-more. For example, a page-2 load for type 0 still in flight when the user picks
        // rb_task_ok (type 1, page 1) is ignored when it arrives.
        final int requestType = type;
        final int requestPage = pageIndex;
        ApiUtils.request(this, apiService.getAllWorkOrderListByWhere2(type, pageSize, pageIndex), progress, new ApiResponseBaseBeanSubscriber<ReinforcementsModle>() {

            @Override
            public void success(String msg, ReinforcementsModle reinforcementsModel) {
                if (requestType != type || requestPage != pageIndex) {
                    return;
                }


                // A non-empty adapter means a refresh or a later page, so the response is merged.
                // An empty adapter means the list was cleared and is rebuilt from this response.
                if (adapter.getNewInstanceAllData().size() != 0) {

                    if (pageIndex == 1) {

                        List<ReinforcementsModle.Reinforcements> allData = adapter.getNewInstanceAllData();
                        // removeAll drops response items equal, by equals, to rows already shown,
                        // so a refresh inserts only new rows at the top.
                        reinforcementsModel.Data.removeAll(allData);
                        adapter.insertAll(reinforcementsModel.Data, 0);
                        // pageIndex is recomputed from the number of rows shown so the next
                        // load-more continues after them. For example, 45 rows with pageSize 20
                        // give 45 / 20 = 2, so the next onLoadMore asks for page 3. 12 rows give
                        // 0, which max raises to 1.
                        pageIndex = Math.max(1, adapter.getCount() / pageSize);
                        adapter.notifyDataSetChanged();
                    } else {


                        // Later pages also skip rows already present, then append the rest at the
                        // end.
                        reinforcementsModel.Data.removeAll(adapter.getNewInstanceAllData());
                        adapter.addAll(reinforcementsModel.Data);
                    }

                } else {
                    if (adapter != null) {
                        adapter.clear();
                        // The model is stored only in this branch, where the list is rebuilt from
                        // scratch.
                        OAAcceptanceNewRequestFragment.this.reinforcementsModel = reinforcementsModel;
                        List<ReinforcementsModle.Reinforcements> reinforcementsList = reinforcementsModel.Data;
                        if (reinforcementsList.size() == 0) {
                            mTvReinforcementsMsgNew.setVisibility(View.INVISIBLE);
                            // An empty result hides the total and returns before its text is set.
                            mList.setRefreshing(false);
                            showLoading(false);
                            return;
                        } else {
                            mTvReinforcementsMsgNew.setVisibility(View.VISIBLE);
                            adapter.addAll(reinforcementsList);
                        }
                    }
                }
                mList.setRefreshing(false);

                showLoading(false);
                // The total comes from this response.
                mTvReinforcementsMsgNew.setText("共有" + reinforcementsModel.Total + "条请求");

            }

            @Override
            public void fail(int code, String msg, String details) {
                // Only the current request changes paging. A failed page above 1 is given back so
                // the next load-more retries it. For example, if page 3 fails, pageIndex goes from
                // 3 back to 2 and the next onLoadMore requests page 3 again. The loading indicator
                // is hidden in every case.
                if (requestType == type && requestPage == pageIndex) {
                    if (requestPage > 1) {
                        pageIndex--;
                    }
                    mList.setRefreshing(false);
                }
                showLoading(false);

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface event) {
        // ACCEPTANCE_BUTTOM_OPTIMIZE returns to type 0, page 1, and reloads. The radio call after
        // it only checks rb_task_nook, since type is already 0. REFRESH clears the adapter before
        // onRefresh, so success takes the rebuild branch and replaces the list instead of merging.
        switch (event.type) {
            case EventInterface.ACCEPTANCE_BUTTOM_OPTIMIZE:
                pageIndex = 1;
                type = 0;
                adapter.clear();
                initData(false);
                onRadioButtonClicked(mRbTaskNook);
                break;
            case EventInterface.REFRESH:
                adapter.clear();
                onRefresh();
                break;
        }
    }

    @OnClick({R.id.rb_task_nook, R.id.rb_task_ok})
    public void onRadioButtonClicked(View view) {

        // The button is checked in code because initView and onPageResult call this method without
        // a tap.
        if (view instanceof RadioButton) {
            ((RadioButton) view).setChecked(true);
        }
        switch (view.getId()) {
            case R.id.rb_task_nook:
                // Choosing the tab already shown returns early, so no duplicate request is sent.
                if (type == 0) {
                    return;
                } else {
                    pageIndex = 1;
                    type = 0;
                }
                break;
            case R.id.rb_task_ok:

                if (type == 1) {
                    return;
                } else {
                    pageIndex = 1;
                    type = 1;
                }
                break;
            default:
                return;
        }
        // Clearing first makes success rebuild the list for the new type instead of merging it
        // with the old tab's rows.
        adapter.clear();
        initData(false);
    }
}
