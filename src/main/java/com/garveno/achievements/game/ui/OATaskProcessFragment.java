/*
 * Lists the sub-tasks of one task for a given status, fetching the whole list on each request with
 * no paging. Tapping a row opens that sub-task's detail screen. The two-argument constructor
 * stores taskId and status in the fragment arguments, and initView reads them back before building
 * the list and registering with EventBus. Each response replaces the adapter contents and passes
 * UrgeStatus to a hosting TaskProcessActivity. onDestroy unregisters from EventBus, pairing with
 * the registration made in initView.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.TaskProcessModel;
import com.garveno.achievements.game.presenter.TaskProcessViewHolder;
import com.garveno.achievements.game.widget.skin.SkinManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OATaskProcessFragment extends BaseLazyFragment {

    @BindView(R.id.mList)
    EasyRecyclerView mList;

    private RecyclerArrayAdapter<TaskProcessModel.TaskProcessModelItem> adapter;

    /**
     * Sent to the sub-task endpoint; a value of 1 also selects the empty-view message for the
     * all-finished case.
     */
    private int status;

    private String taskId;

    /**
     * initView calls getArguments() without a null check, so the arguments must be present before
     * the view is built; only this constructor sets them.
     */
    public OATaskProcessFragment(String taskid, int status) {
        Bundle args = new Bundle();
        args.putString("taskId", taskid);
        args.putInt("status", status);
        setArguments(args);
    }

    /** Used by the system when it recreates the fragment; the values come back from the arguments. */
    public OATaskProcessFragment() {
    }

    /**
     * Builds the vertical list with TaskProcessViewHolder rows. A click opens the detail screen
     * and passes only the taskid extra. Pull-to-refresh reloads without a dialog, and load-more
     * does nothing because the list is not paged.
     */
    private void adjustStatusBar() {
        mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerArrayAdapter<TaskProcessModel.TaskProcessModelItem>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new TaskProcessViewHolder(parent);
            }
        };
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                TaskProcessModel.TaskProcessModelItem item = adapter.getItem(position);
                startActivity(new Intent(activity, OaTaskDetailActivity.class).putExtra("taskid", item.Id));
            }
        });
        mList.setAdapter(adapter);
        TextView emptyView = (TextView) LayoutInflater.from(activity).inflate(R.layout.layout_empty, null, false);
        // Status 1 shows a completion message; every other status shows the generic no-data
        // message.
        emptyView.setText(status == 1 ? "任务全部完成了哦~" : "暂无数据~");
        emptyView.setTextSize(14);
        // The colour is resolved through SkinManager, so the empty text follows the current skin.
        emptyView.setTextColor(SkinManager.getSKinColorByResId(R.color.grayD6));
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        mList.setEmptyView(emptyView);

        mList.setRefreshListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                initData(false);
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    protected void initView() {
        // The arguments are read before adjustStatusBar runs, because the empty-view text depends
        // on status.
        taskId = getArguments().getString("taskId");
        status = getArguments().getInt("status");
        setContentView(R.layout.fragment_oa_task_process);
        setFullScreen(true);
        adjustStatusBar();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(boolean showDialog) {
        ApiUtils.request(OATaskProcessFragment.this, apiService.getSonTaskList(taskId, status), showDialog,
                new ApiResponseBaseBeanSubscriber<TaskProcessModel>() {
                    @Override
                    public void fail(int resultState, String msg, String resultMap) {
                    }

                    @Override
                    public void success(String msg, TaskProcessModel taskProcessModel) {
                        // The urge button state is updated only when the hosting context is a
                        // TaskProcessActivity.
                        if (getContext() instanceof TaskProcessActivity)
                            ((TaskProcessActivity) getContext()).setCuiBtnState(taskProcessModel.UrgeStatus);

                        // Clearing first makes each response fully replace the rows. If Data is
                        // null or empty, the list stays empty and the empty view shows.
                        adapter.clear();
                        if (CollUtil.isNotEmpty(taskProcessModel.Data)) {
                            adapter.addAll(taskProcessModel.Data);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface ei) {
        int type = ei.type;
    }
}
