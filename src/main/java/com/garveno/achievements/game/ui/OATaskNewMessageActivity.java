/*
 * Shows task messages in a pull-to-refresh list with a sliding bottom menu for marking all as read
 * and clearing all. Messages load on open with a progress indicator and reload quietly on refresh,
 * on load-more and on PUSH_NOTIFY events from EventBus. Every click goes through onViewClicked,
 * which dispatches on the view id. The selected state of mTvTaskModify is the only record of
 * whether the bottom menu is open, so opening or closing must go through toggleBottomMenu. Server
 * replies are handled by callback objects that receive this activity.
 */
package com.garveno.achievements.game.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.manager.DialogManager;
import com.garveno.achievements.game.model.TaskMsgModel;
import com.garveno.achievements.game.model.TaskMsgModel.MsgItem;
import com.garveno.achievements.game.widget.act_trans.ActivityTransitionHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.UIUtils;

public class OATaskNewMessageActivity extends BaseActivity implements com.liaoinstan.springview.widget.SpringView.OnFreshListener {

    @BindView(R.id.mList)
    EasyRecyclerView mList;
    @BindView(R.id.mIvTaskMsgAllRead)
    ImageView mIvTaskMsgAllRead;
    @BindView(R.id.mIvTaskMsgClear)
    ImageView mIvTaskMsgClear;
    @BindView(R.id.mLlTaskMsgBottomMenuContainer)
    LinearLayout mLlTaskMsgBottomMenuContainer;
    @BindView(R.id.mTvTaskModify)
    TextView mTvTaskModify;
    /**
     * Built in setupList; markAllRead reads its items to decide whether a request is needed.
     */
    com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter<MsgItem> adapter;
    TaskMsgModel model;

    /**
     * openProgress goes to ApiUtils.request: true on the first load, false for refresh, load-more
     * and push.
     */
    private void loadMessages(boolean openProgress) {
        ApiUtils.request(this, apiService.getTaskMessagesList(), openProgress, new TaskMessageListCallback(this));
    }

    private void setupList() {
        mList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false));
        adapter = new TaskMessageAdapter(this, context);
        adapter.setOnItemClickListener(new TaskMessageItemClickListener(this));
        TextView empty = new TextView(context);
        empty.setTextColor(getResources().getColor(R.color.color_task_msg_empty_text));
        empty.setText(R.string.ssdk_instapaper_pwd);
        empty.setTextSize(13.44f);
        android.view.ViewGroup.LayoutParams layout = new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        empty.setLayoutParams(layout);
        empty.setGravity(Gravity.CENTER);
        mList.setEmptyView(empty);
        mList.setAdapter(adapter);
        mList.setRefreshListener(this);

    }

    /**
     * 底栏显示
     */
    final void toggleBottomMenu() {
        // Not selected means closed. Opening makes the container visible, slides it up from 40dp
        // below its place to 0 in 200ms and pads the list bottom by 38dp so the last items are not
        // covered.
        if (!mTvTaskModify.isSelected()) {
            mLlTaskMsgBottomMenuContainer.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(mLlTaskMsgBottomMenuContainer, View.TRANSLATION_Y, new float[]{UIUtils.dip2px(40), 0}).setDuration(200L).start();
            mList.getRecyclerView().setPadding(0, 0, 0, UIUtils.dip2px(38));
        } else {
            // Closing slides the container back down by 40dp but leaves it VISIBLE, and removes
            // the padding.
            ObjectAnimator.ofFloat(mLlTaskMsgBottomMenuContainer, View.TRANSLATION_Y, new float[]{0, UIUtils.dip2px(40)}).setDuration(200L).start();
            mList.getRecyclerView().setPadding(0, 0, 0, 0);
        }
        // Flipped after the animation starts, so the next call takes the other branch.
        mTvTaskModify.setSelected(!mTvTaskModify.isSelected());
    }

    /**
     * 消息全部标为已读
     */
    private void markAllRead() {
        // The loop checks every item and treats Disabled == 0 as unread. For example, Disabled
        // values 1, 0, 1 set hasUnRead, so the request is sent; values 1, 1, or an empty or null
        // list, do not.
        List<MsgItem> datas = adapter.getNewInstanceAllData();
        boolean hasUnRead = false;
        if (datas != null && datas.size() != 0) {
            for (MsgItem data : datas) {
                if (data.Disabled == 0) {
                    hasUnRead = true;
                }
            }
        }
        // With nothing unread no request is made and the menu is only toggled, which closes it if
        // it was open.
        if (!hasUnRead) {
            toggleBottomMenu();
            return;
        }
        // The list snapshot is handed to the callback together with the activity.
        ApiUtils.request(this, apiService.setReadedTaskNewMessage(), true, new TaskMessageReadAllCallback(this, datas));
    }

    /**
     * 显示清理弹框
     */
    private void showClearDialog() {
        DialogManager.getTaskClearMsgDialog(context, new TaskMessageClearDialogCallback(this)).show();
    }

    /**
     * 提交请求,清理所有消息
     */
    final void clearAllMessages() {
        // Package-private so other classes in this package can call it. It sends the clear request
        // with a progress indicator and does not check for an empty list.
        ApiUtils.request(this, apiService.clearTaskAllMessage(), true, new TaskMessageClearCallback(this));
    }

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        // prepare runs before setContentView and startEnterTransition after it, timed by the
        // launcher_stay_time integer resource.
        ActivityTransitionHelper.prepare(this);
        setContentView(R.layout.activity_shop);
        ActivityTransitionHelper.startEnterTransition(this, getResources().getInteger(R.integer.launcher_stay_time));
        // Unregistered in onDestroy; the pair must stay matched so the bus drops this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
        initContentView(true);
        setupList();
        loadMessages(true);
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish() to replace the default exit animation.
        overridePendingTransition(2130771979, 2130771978);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore() {
        loadMessages(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface ei) {
        switch (ei.type) {
            // A push notification triggers the same quiet reload as a pull-to-refresh.
            case EventInterface.PUSH_NOTIFY:
                Logger.d("push刷新消息列表");
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        loadMessages(false);
    }

    @OnClick({R.id.mIvBack, R.id.mTvTaskModify, R.id.mIvTaskMsgAllRead, R.id.mIvTaskMsgClear})
    public void onViewClicked(View view) {
        // Click handler for four views; the view id decides the action.
        switch (view.getId()) {
            case R.id.mIvBack:
                finish();
                break;
            case R.id.mTvTaskModify:
                toggleBottomMenu();
                break;
            case R.id.mIvTaskMsgAllRead:
                // 全部标记为已读
                markAllRead();
                break;
            case R.id.mIvTaskMsgClear:
                // 显示清空弹框
                showClearDialog();
                break;
        }
    }

}
