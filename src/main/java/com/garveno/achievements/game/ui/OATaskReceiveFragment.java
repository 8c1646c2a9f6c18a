/*
 * Shows the grouped list of tasks the user has received, fetched as a single page of 20 and turned
 * into group items by TaskReceiveModel.generateData. initView registers with EventBus, builds the
 * list and loads at once. Pull-to-refresh and an EventBus event of type 1 both reach onRefresh,
 * which reloads and replaces every row. Two buttons open the full received-task screen and the
 * contacts screen. onDestroy unregisters from EventBus.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.TaskReceiveModel;
import com.garveno.achievements.game.presenter.TaskReceiveViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OATaskReceiveFragment extends BaseLazyFragment implements SpringView.OnFreshListener {

    @BindView(R.id.list)
    EasyRecyclerView mList;

    private RecyclerArrayAdapter<TaskReceiveModel.TaskReceiveGroupItem> adapter;

    /**
     * Builds the vertical list with TaskReceiveViewHolder rows and a centred empty view, and sets
     * this fragment as the refresh listener. No item click or load-more footer is set up here.
     */
    private void adjustStatusBar() {
        mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerArrayAdapter<TaskReceiveModel.TaskReceiveGroupItem>(activity) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new TaskReceiveViewHolder(parent);
            }
        };
        TextView emptyView = (TextView) LayoutInflater.from(activity).inflate(R.layout.layout_empty, null, false);
        emptyView.setText(R.string.not_data);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);

        mList.setEmptyView(emptyView);
        mList.setAdapter(adapter);

        mList.setRefreshListener(this);
    }


    @Override
    protected void initView() {
        setContentView(R.layout.fragment_oa_task_receive);
        // Registered before the first load and paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setFullScreen(true);
        adjustStatusBar();
        initData(true);
    }


    @Override
    public void initData(boolean showDialog) {
        // Always requests page 1 with a size of 20, so at most the first 20 received tasks appear.
        ApiUtils.request(OATaskReceiveFragment.this, apiService.getAllReceiveTaskList(1, 20),
                new ApiResponseBaseBeanSubscriber<TaskReceiveModel>() {

                    @Override
                    public void fail(int resultState, String msg, String resultMap) {
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                        mList.setRefreshing(false);
                    }

                    @Override
                    public void success(String msg, TaskReceiveModel data) {
                        // generateData converts the response into the group items the adapter
                        // holds.
                        List<TaskReceiveModel.TaskReceiveGroupItem> generateData = data.generateData();

                        // Rows are replaced as a whole, so a refresh never merges with earlier
                        // data. The null check covers a response that arrives before the list has
                        // been set up.
                        if (adapter != null) {
                            adapter.clear();
                            adapter.addAll(generateData);
                            mList.setRefreshing(false);
                        }
                    }
                });
    }


    @OnClick({
            R.id.mTvTaskReceiveMoreTask
            , R.id.mIbDiy
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvTaskReceiveMoreTask:
                // Opens the full list with status 0 as its starting filter.
                startActivity(new Intent(activity, OATaskReceiveAllActivity.class).putExtra("data", 0));
                break;
            case R.id.mIbDiy:
                // Opens contacts with otherTask set to true.
                startActivity(new Intent(activity, ContactsActivity.class).putExtra("otherTask", true));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface event) {
        int type = event.type;
        // Type 1 triggers a reload without a dialog; any other event type is ignored.
        if (type == 1) {
            Logger.d("push刷新消息列表");
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        initData(false);
    }

    /**
     * Load-more does nothing here because this list is not paged.
     */
    @Override
    public void onLoadMore() {

    }
}
