/*
 * Shows the tasks list with a header count, a search bar and a type filter. initView embeds an
 * OATaskListFragment and registers with EventBus; onDestroy unregisters. A CREATE_TASK_SUCCESS
 * event refreshes the list. Tapping the search bar or the filter area opens OASearchActivity in
 * "my created tasks" search mode. The type dialog changes both the list's data state and the name
 * that setTaskCount puts in the header.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.manager.DialogManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OATaskSendFragment extends BaseLazyFragment {

    @BindView(R.id.tv_contacts_searchBar)
    EditText mTvContactsSearchBar;
    @BindView(R.id.tv_task_count)
    TextView mTvTaskCount;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    private OATaskListFragment taskListFragment;
    /**
     * Header label used by setTaskCount. It starts as "全部" and is replaced by the chosen dialog
     * label with "任务" removed.
     */
    private String taskTypeName = "全部";


    @Override
    protected void initView() {
        setContentView(R.layout.fragment_task_send);
        setFullScreen(true);
        // Paired with the unregister in onDestroy; without it, onPageResult never receives events.
        EventBus.getDefault().register(this);

        //禁止键盘弹出
        mTvContactsSearchBar.setFocusable(false);

        // With focus disabled on the search bar, a tap reaches onSelectClick instead of opening
        // the keyboard. The list is attached synchronously by commitNow, so it exists before any
        // event arrives.
        taskListFragment = new OATaskListFragment(null, 0);

        getChildFragmentManager().beginTransaction().replace(R.id.fl_search,
                taskListFragment).commitNow();
    }

    @Override
    public void initData(boolean loadFirst) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收事件 进行对应处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface ei) {
        // Delivered on the main thread, so onRefresh can touch views. Only CREATE_TASK_SUCCESS is
        // handled; other event types are ignored.
        switch (ei.type) {
            case EventInterface.CREATE_TASK_SUCCESS:
                if (taskListFragment != null) {
                    taskListFragment.onRefresh();
                }
                break;
        }
    }


    @OnClick({R.id.tv_select, R.id.ll_filtrate, R.id.tv_contacts_searchBar})
    public void onSelectClick(View view) {
        switch (view.getId()) {
            // Both views open the same search screen, with "otherTask" set to true and the search
            // type SEARCH_TYPE_MIME_CREATE.
            case R.id.tv_contacts_searchBar://跳入搜索
            case R.id.ll_filtrate://跳入搜索
                startActivity(new Intent(activity, OASearchActivity.class).putExtra
                        ("otherTask", true).putExtra("data", OATaskSearchFragment
                        .SEARCH_TYPE_MIME_CREATE));
                break;

            case R.id.tv_select://选择任务类型筛选
                DialogManager.getTaskScreenDialog(activity, new DialogManager
                        .MyTaskScreenDialogSelectedListener() {
                    @Override
                    public void onTaskScreenSelected(AlertDialog dialog, TextView tvStatus, int
                            status) {
                        if (taskListFragment != null) {
                            // Removes every "任务" from the label, so a label "X任务" becomes "X". The
                            // name and the list state change only when the list fragment exists.
                            taskTypeName = tvStatus.getText().toString().replace("任务", "");
                            taskListFragment.setCurrentDataState(status);
                        }
                    }
                });
                break;
        }
    }

    public void setTaskCount(int size) {
        // For example, with the default name and size 5 the header reads "全部的任务 (5个)".
        mTvTaskCount.setText(String.format("%s的任务 (%s个)", taskTypeName, size));
    }
}
