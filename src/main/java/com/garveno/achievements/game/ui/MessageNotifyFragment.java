/*
 * Shows the server's message list in a pull-to-refresh EasyRecyclerView and lets the user delete
 * one message or clear them all. initView builds the adapter and the empty view, then loads the
 * list. Later loads come from pull-to-refresh or from an EventBus PUSH_NOTIFY event, and any load
 * is skipped while the loading indicator is showing. Deletions go through
 * apiService.deleteMessage, and the adapter changes only in the success callback. The fragment
 * stays registered with the default EventBus from initView until onDestroy.
 */
package com.garveno.achievements.game.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.MessageDelModel;
import com.garveno.achievements.game.model.MessageListModel;
import com.garveno.achievements.game.presenter.MessageNotifyItemViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageNotifyFragment extends BaseLazyFragment implements SpringView.OnFreshListener {

    @BindView(R.id.ry_setting_list2)
    EasyRecyclerView mList;
    @BindView(R.id.tvMsgClear)
    TextView mTvMsgClear;

    /**
     * Adapter holding the displayed items; the success callbacks of both deleteMessage and
     * initData read and change it.
     */
    private RecyclerArrayAdapter<MessageListModel.MessageListItem> messageAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.fragment_message_notify);
        EventBus.getDefault().register(this);
        setFullScreen(true);
        adjustStatusBar();
        initData(true);
    }

    /**
     * Sets up the list: a vertical layout manager, an adapter whose view holders report deletions
     * back here, an empty view, and the refresh listener; it must run before initData, which uses
     * messageAdapter.
     */
    private void adjustStatusBar() {
        mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        messageAdapter = new RecyclerArrayAdapter<MessageListModel.MessageListItem>(activity) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                MessageNotifyItemViewHolder messageNotifyItemViewHolder = new MessageNotifyItemViewHolder(activity, parent);
                // Each holder's delete callback removes just that one item, so clear is passed as
                // false.
                messageNotifyItemViewHolder.setMessageDeleteListener(new MessageNotifyItemViewHolder.MessageDeleteListener() {
                    @Override
                    public void deleted(MessageListModel.MessageListItem messageItem, int position) {
                        deleteMessage(messageItem,false);
                    }
                });
                return messageNotifyItemViewHolder;
            }
        };
        messageAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        // The empty view is built from view_error with fixed text, full-size layout params (-1 is
        // MATCH_PARENT) and centered gravity.
        TextView errorView = (TextView) LayoutInflater.from(activity).inflate(R.layout.view_error, null, false);
        errorView.setText("\u6682\u65e0\u6d88\u606f");
        errorView.setTextSize(12.48f);
        errorView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        errorView.setGravity(Gravity.CENTER);
        // The clear button follows the int passed in: 0 hides it, any other value shows it.
        mList.setOnShowEmptyListener(new EasyRecyclerView.OnShowEmptyListener() {
            @Override
            public void onEmptyViewVisibleChange(int isVisible) {
                if (isVisible == 0) {
                    mTvMsgClear.setVisibility(View.GONE);
                } else {
                    mTvMsgClear.setVisibility(View.VISIBLE);
                }
            }
        });
        mList.setEmptyView(errorView);
        mList.setAdapter(messageAdapter);
        mList.setRefreshListener(this);
    }

    @OnClick(R.id.tvMsgClear)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMsgClear:
                deleteMessage(null,true);
                break;
        }
    }

    private void deleteMessage(final MessageListModel.MessageListItem messageItem, final boolean clear) {
        // A single delete sends the item's Mid with clear false; a clear has no item and sends the
        // string "0" with clear true.
        MessageDelModel messageDelModel = new MessageDelModel(messageItem == null ? "0" : messageItem.Mid, clear);
        request(apiService.deleteMessage(messageDelModel), new ApiResponseBaseBeanSubscriber<BaseBean>() {

            @Override
            public void fail(int code, String msg, String errorDesc) {
                // On failure only the loading indicator is hidden; the adapter keeps every item.
                showLoading(false);
            }

            @Override
            public void success(String msg, BaseBean data) {
                if (clear) {
                    // Clearing removes, one by one, each item the adapter held when the response
                    // arrived.
                    for (MessageListModel.MessageListItem item :messageAdapter.getNewInstanceAllData()){
                        messageAdapter.remove(item);
                    }
                } else {
                    messageAdapter.remove(messageItem);
                }
                showLoading(false);
            }
        });
    }


    @Override
    public void initData(boolean isShowDialog) {
        // Returns early while the loading indicator is visible, so a refresh or push that arrives
        // during a load does not start a second request.
        if (isLoadingVisible()) return;
        ApiUtils.request(this, apiService.messageList(), isShowDialog, new ApiResponseBaseBeanSubscriber<MessageListModel>() {
            @Override
            public void fail(int code, String msg, String errorDesc) {
                mList.setRefreshing(false);
                showLoading(false);
            }

            @Override
            public void success(String msg, MessageListModel data) {
                // When items are already shown, any response item equal to a shown one is removed
                // from data.Data, and the rest is inserted at the top, where the list is scrolled.
                // For example, showing A,B and receiving C,A,B leaves C, so only C is inserted at
                // position 0.
                if (messageAdapter.getNewInstanceAllData().size() != 0) {
                    List<MessageListModel.MessageListItem> oldAllData = messageAdapter.getNewInstanceAllData();
                    List<MessageListModel.MessageListItem> newAllData = data.Data;
                    newAllData.removeAll(oldAllData);
                    Logger.d("\u63d2\u5165\u6570\u636e\u91cf\u7684\u5927\u5c0f:" + newAllData.size());
                    messageAdapter.insertAll(data.Data,0);
                    mList.scrollToPosition(0);
                } else {
                    // On the first load the whole response is appended to the empty adapter.
                    messageAdapter.addAll(data.Data);
                }
                mList.setRefreshing(false);
                showLoading(false);
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pull-to-refresh reloads without showing the dialog.
     */
    @Override
    public void onRefresh() {
        initData(false);
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Runs on the main thread; a push-notification event reloads with the dialog, subject to the
     * same loading check in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface eventInterface) {
        if (eventInterface.type == EventInterface.PUSH_NOTIFY) {
            Logger.d("push\u5237\u65b0\u6d88\u606f\u5217\u8868");
            initData(true);
        }
    }
}
