/*
 * Shows the daily message list in a pull-to-refresh recycler and loads it from the server when the
 * screen opens and again on each refresh. Server replies go to separate callback objects that
 * receive this activity, and the adapter and item-click listener are built with it as well. The
 * toolbar menu clears all messages unless the list is already empty. Every pause sends a separate
 * clear request for the daily new-message state. setupList runs before the first load so the list,
 * adapter and empty view are in place first.
 */
package com.garveno.achievements.game.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.DailyMessageModel.DailyMessageItem;

import ui.CommonToolbar;

public class OADailyNewMessageActivity extends BaseActivity implements com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter.OnLoadMoreListener,
        com.liaoinstan.springview.widget.SpringView.OnFreshListener {

    @BindView(R.id.enterAlwaysCollapsed)
    EasyRecyclerView mList;
    @BindView(R.id.mWorkBar)
    CommonToolbar mWorkBar;
    com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter<DailyMessageItem> adapter;

    /**
     * openProgress is passed straight to ApiUtils.request: the first load passes true and a
     * pull-to-refresh passes false.
     */
    private void loadMessages(boolean openProgress) {
        ApiUtils.request(context, apiService.getDailyMessageList(), openProgress, new DailyMessageListCallback(this));
    }

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_noticedetails);
        initContentView(true);
        // Back finishes the activity, and the menu image triggers clearMessages.
        mWorkBar.setTitleImage(R.mipmap.clearance_identity_honor_title).setBackImage(R.mipmap.bg_all_task_now).setMenuImage(R.mipmap.bg_bt_complete_task_bee).setOnBackClickListener(v -> {
            finish();
        }).setOnMenuClickListener(v->{
            clearMessages();
        });
        setupList();
        loadMessages(true);
    }

    private void setupList() {
        mList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false));
        adapter = new DailyMessageAdapter(this, context);
        adapter.setOnItemClickListener(new DailyMessageItemClickListener(this));
        // Centered grey text that the recycler shows at full size when the adapter has no items.
        TextView empty = new TextView(context);
        empty.setTextColor(Color.parseColor("#cccccc"));
        empty.setText("没有新消息~");
        empty.setTextSize(13.44f);
        android.view.ViewGroup.LayoutParams layout = new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        empty.setLayoutParams(layout);
        empty.setGravity(Gravity.CENTER);
        mList.setOnShowEmptyListener(new DailyMessageEmptyListener(this));
        mList.setEmptyView(empty);
        mList.setAdapter(adapter);
        mList.setRefreshListener(this);
    }

    /**
     * Package-private and final. When the adapter holds zero items it only logs and returns, so no
     * clear request is sent for an empty list.
     */
    final void clearMessages() {
        if (adapter.getCount() == 0) {
            Logger.d("没有消息可以清理~");
            return;
        }
        ApiUtils.request(context, apiService.clearDailyMessage(), false, new DailyMessageClearCallback(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, not just on exit, so leaving the screen in any way fires
        // clearDailyNewMessage once, without a progress indicator.
        ApiUtils.request(context, apiService.clearDailyNewMessage(), false, new DailyNewMessageClearCallback(this));
    }

    @Override
    public void onLoadMore() {
        mList.setRefreshing(false);
        showLoading(false);
    }

    @Override
    public void onRefresh() {
        showLoading(false);
        loadMessages(false);
    }
}
