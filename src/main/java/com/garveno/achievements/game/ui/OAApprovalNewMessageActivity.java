/*
 * Lists workflow task messages, lets the user open one, mark all as read or clear all. initView
 * registers with EventBus, builds the list adapter and fetches messages through initData.
 * Pull-to-refresh, load-more and PUSH_NOTIFY events all refetch the full list. taskMsgData holds
 * the server's new and old message lists, and opening an item moves it from new to old after a
 * delay. The edit button's selected state tracks whether the bottom menu is shown, and
 * toggleEditMenu is the only place that flips it.
 */
package com.garveno.achievements.game.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.manager.DialogManager;
import com.garveno.achievements.game.model.TaskMsgModel;
import com.garveno.achievements.game.presenter.ApprovalMsgViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.UIUtils;

/**
 * 任务消息
 *
 */

public class OAApprovalNewMessageActivity extends BaseActivity implements SpringView.OnFreshListener {
    @BindView(R.id.tv_task_modify)
    TextView mTvTaskModify;
    @BindView(R.id.list)
    EasyRecyclerView mList;
    @BindView(R.id.iv_task_msg_all_read)
    TextView mIvTaskMsgAllRead;
    @BindView(R.id.iv_task_msg_clear)
    TextView mIvTaskMsgClear;
    @BindView(R.id.ll_task_msg_bottom_menu_container)
    LinearLayout mLlTaskMsgBottomMenuContainer;
    /**
     * Null until the first successful fetch. Its newData and oldData lists are the source that the
     * adapter contents are rebuilt from.
     */
    private TaskMsgModel taskMsgData;
    /**
     * Shows taskMsgData.getAllTaskMsgData(); the item click handler and markAllMessagesRead
     * replace its contents wholesale.
     */
    private RecyclerArrayAdapter<TaskMsgModel.MsgItem> messageAdapter;

    /**
     * The all-read and clear actions live in the bottom menu that toggleEditMenu shows.
     */
    @OnClick({R.id.iv_back, R.id.tv_task_modify, R.id.iv_task_msg_all_read, R.id.iv_task_msg_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_task_modify://编辑
                toggleEditMenu();
                break;
            case R.id.iv_task_msg_all_read:
                markAllMessagesRead();
                break;
            case R.id.iv_task_msg_clear:
                showClearMessageDialog();
                break;
        }
    }

    /**
     * 清空消息
     */
    private void clearAllMessages() {
        // Shows the progress indicator; local state is reset only after the server confirms the
        // clear.
        ApiUtils.request(this, apiService.clearWFAllMessage(), true, new ApiResponseBaseBeanSubscriber<BaseBean>() {
            @Override
            public void success(String message, BaseBean baseBean) {
                messageAdapter.clear();
                mLlTaskMsgBottomMenuContainer.setVisibility(View.GONE);
                mList.getRecyclerView().setPadding(0, 0, 0, 0);
                // Deselecting the edit button puts it back to its non-edit state, so the next tap
                // would open the menu again.
                mTvTaskModify.setSelected(false);
                mTvTaskModify.setVisibility(View.GONE);
                // Tells other EventBus subscribers that the task message list was emptied.
                EventBus.getDefault().post(new EventInterface(EventInterface.CLEAR_TASK_MSG_SUCCESS, null));
            }

            @Override
            public void fail(int code, String message, String detail) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initMessageList() {
        mList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        // Every row uses ApprovalMsgViewHolder regardless of viewType.
        messageAdapter = new RecyclerArrayAdapter<TaskMsgModel.MsgItem>(context) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ApprovalMsgViewHolder(parent);
            }
        };
        messageAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Final so the delayed runnable below still refers to the tapped item after the
                // new screen opens.
                final TaskMsgModel.MsgItem item = messageAdapter.getItem(position);
                startActivity(new Intent(context, ApprovalActivity.class)//跳去任务详情界面
                        .putExtra("messageId", item.Mid)
                        .putExtra("processId", item.processId)
                        .putExtra("CreateUserId", item.CreateUserId));
                // After 800 ms the item is marked read and moved to the read list, while the
                // detail screen is already open.
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        item.Disabled = 1;
                        // remove is true only if the item was still in newData, so a read item
                        // tapped again is not added to oldData twice. For example, newData [A,B]
                        // and oldData [C], tapping A gives newData [B] and oldData [A,C].
                        if (taskMsgData.newData.remove(item)) {
                            if (taskMsgData.oldData == null) {
                                taskMsgData.oldData = new ArrayList<>();
                            }
                            taskMsgData.oldData.add(0, item);
                        }
                        // Rebuilds the whole adapter from both lists instead of updating one row.
                        List<TaskMsgModel.MsgItem> showModel = taskMsgData.getAllTaskMsgData();
                        messageAdapter.clear();
                        messageAdapter.addAll(showModel);
                        EventBus.getDefault().post(new EventInterface(EventInterface.SET_ONE_TASK_READED_SUCCESS, null));
                    }
                }, 800);
            }
        });
        // Shown by the EasyRecyclerView when the adapter is empty, centered and filling the list
        // area.
        TextView emptyView = (TextView) LayoutInflater.from(context).inflate(R.layout.no_data_textview, null, false);
        emptyView.setText(R.string.approval_msg_no_more_data);
        emptyView.setTextSize(13.44f);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        mList.setEmptyView(emptyView);
        mList.setAdapter(messageAdapter);
        // Pull-to-refresh and load-more both call back into this activity.
        mList.setRefreshListener(this);
    }
    /**
     * The fetch runs only when the dialog's confirm click handler runs.
     */
    private void showClearMessageDialog() {
        DialogManager.getApprovalClearMsgDialog(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAllMessages();
            }
        }).show();
    }
    /**
     * 设置编辑菜单
     */
    private void toggleEditMenu() {
        // The edit button's selected state means the bottom menu is currently open.
        if (!mTvTaskModify.isSelected()) {//进入编辑菜单状态
            mLlTaskMsgBottomMenuContainer.setVisibility(View.VISIBLE);
            // Slides the menu up from 40dp below its place over 200 ms and pads the list bottom by
            // 38dp so the last rows are not covered.
            ObjectAnimator.ofFloat(mLlTaskMsgBottomMenuContainer, View.TRANSLATION_Y, UIUtils.dip2px(40), 0).setDuration(200).start();
            mList.getRecyclerView().setPadding(0, 0, 0, UIUtils.dip2px(38));
        } else {//退出编辑状态
            // Slides the menu 40dp down out of view; it stays VISIBLE, only translated.
            ObjectAnimator.ofFloat(mLlTaskMsgBottomMenuContainer, View.TRANSLATION_Y, 0, UIUtils.dip2px(40)).setDuration(200).start();
            mList.getRecyclerView().setPadding(0, 0, 0, 0);
        }
        // Flipped last, so both branches above read the state from before this call.
        mTvTaskModify.setSelected(!mTvTaskModify.isSelected());
    }

    /**
     * showProgress is true only for the first load; refreshes reload silently.
     */
    private void initData(boolean showProgress) {
        ApiUtils.request(this, apiService.getWfMessage(), showProgress, new ApiResponseBaseBeanSubscriber<TaskMsgModel>() {
            @Override
            public void success(String message, TaskMsgModel taskMsgModel) {
               // Skips the result if the adapter has not been created yet.
               if(messageAdapter!=null){//防止空指针异常
                messageAdapter.clear();
                // Replaces taskMsgData, so a later item click moves items between the fresh lists.
                taskMsgData = taskMsgModel.Data;
                List<TaskMsgModel.MsgItem> showModel = taskMsgData.getAllTaskMsgData();
                messageAdapter.addAll(showModel);
                // Hides the edit button when no messages came back.
                mTvTaskModify.setVisibility(messageAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
               }
            }

            @Override
            public void fail(int code, String message, String detail) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 全部标为已读
     */
    private void markAllMessagesRead() {
        // An item with Disabled == 0 counts as unread; a null or empty list counts as all read.
        final List<TaskMsgModel.MsgItem> unreadList = messageAdapter.getNewInstanceAllData();
        boolean isAllReaded = true;
        if (unreadList != null && unreadList.size() != 0) {
            for (TaskMsgModel.MsgItem item : unreadList) {
                if (item.Disabled == 0) {
                    isAllReaded = false;
                }
            }
        }
        // When nothing is unread, the menu is just closed and no request is sent.
        if (isAllReaded) {
            toggleEditMenu();
            return;
        }
        ApiUtils.request(this, apiService.setReadedWFNewMessage(), true, new ApiResponseBaseBeanSubscriber<BaseBean>() {
            @Override
            public void success(String message, BaseBean baseBean) {
                // Marks the snapshot taken before the request as read and redisplays it.
                if (unreadList != null && unreadList.size() != 0) {
                    for (TaskMsgModel.MsgItem item : unreadList) {
                        item.Disabled = 1;
                    }
                    messageAdapter.clear();
                    messageAdapter.addAll(unreadList);
                }
                // Posted even when the snapshot was empty, then the edit menu is closed.
                EventBus.getDefault().post(new EventInterface(EventInterface.SET_ALL_TASK_READED_SUCCESS, null));
                toggleEditMenu();
            }

            @Override
            public void fail(int code, String message, String detail) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with the two given animation resources, after
        // super.finish().
        overridePendingTransition(2130771979, 2130771978);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_approval_new_msg);
        // Registered before the first fetch and unregistered in onDestroy, so push events reach
        // only a live screen.
        EventBus.getDefault().register(this);
        initBaseView(true);
        initMessageList();
        initData(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface eventInterface) {
        // A push notification triggers a silent reload on the main thread.
        if (eventInterface.type == EventInterface.PUSH_NOTIFY) {
            Logger.d("push刷新消息列表");
            onRefresh();
        }
    }

    /**
     * Refetches the whole list without the progress indicator.
     */
    @Override
    public void onRefresh() {
        initData(false);
    }

    /**
     * Load-more does not page; it refetches and replaces the same full list.
     */
    @Override
    public void onLoadMore() {
        initData(false);
    }
}
