/*
 * Shows one message list fetched with messageList(), with no paging. initView loads it at once and
 * pull-to-refresh repeats the same request. A refresh inserts only unseen items at the top. On the
 * first load, one item gets isShowReason set: the one whose VoteId matches the host
 * GameMsgActivity's voteId, or otherwise the first item. Item clicks do nothing.
 */
package com.garveno.achievements.game.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.model.MessageListModel;
import com.garveno.achievements.game.presenter.Xy_MessageNotifyItemViewHolder;

import java.util.List;

public class OANewInFormFragment extends BaseLazyFragment implements SpringView.OnFreshListener {
    @BindView(R.id.mList)
    EasyRecyclerView mList;
    private RecyclerArrayAdapter<MessageListModel.MessageListItem> adapter;

    private void adjustStatusBar() {
        mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerArrayAdapter<MessageListModel.MessageListItem>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new Xy_MessageNotifyItemViewHolder(activity, parent);
            }
        };
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        // The view_empty layout's root must be a TextView, or the cast throws ClassCastException.
        TextView view = (TextView) LayoutInflater.from(activity).inflate(R.layout.view_empty, null, false);
        view.setText("暂无消息");
        view.setTextSize(12.48f);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        view.setGravity(Gravity.CENTER);
        mList.setEmptyView(view);
        mList.setAdapter(adapter);
        mList.setRefreshListener(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.xy_newfragment_oainform);
        setFullScreen(true);
        adjustStatusBar();
        // Loads as soon as the view is built, passing visible true, unlike refresh, which passes
        // false.
        initData(true);
    }

    @Override
    public void initData(boolean visible) {
        if (isLoadingVisible()) {
            return;
        }
        ApiUtils.request(this, apiService.messageList(), visible, new ApiResponseBaseBeanSubscriber<MessageListModel>() {
            @Override
            public void fail(int code, String message, String subCode) {
                mList.setRefreshing(false);
                showLoading(false);
            }

            @Override
            public void success(String message, MessageListModel messageListModel) {
                // With items already listed, entries equal to existing ones are removed and the
                // rest are placed at position 0.
                if (OANewInFormFragment.this.adapter.getNewInstanceAllData().size() != 0) {
                    List<MessageListModel.MessageListItem> newInstanceAllData = OANewInFormFragment.this.adapter.getNewInstanceAllData();
                    messageListModel.Data.removeAll(newInstanceAllData);
                    Logger.d("插入数据量的大小:" + messageListModel.Data.size());
                    adapter.insertAll(messageListModel.Data, 0);
                    mList.scrollToPositionOld(0);
                } else {
                    // Marking happens only on the first load, only with a non-empty response, and
                    // only when the host is a GameMsgActivity.
                    if (messageListModel.Data.size() > 0 && activity != null && activity instanceof GameMsgActivity) {
                        String voteId = ((GameMsgActivity) activity).getVoteId();
                        if (!TextUtils.isEmpty(voteId)) {
                            for (MessageListModel.MessageListItem message1 : messageListModel.Data) {
                                if (message1 != null && !TextUtils.isEmpty(message1.VoteId)) {
                                    // Stops at the first match, so at most one item is flagged by
                                    // voteId.
                                    if (message1.VoteId.equals(voteId)) {
                                        message1.isShowReason = true;
                                        break;
                                    }
                                }
                            }
                            // Also counts flags already true in the response. For example, with
                            // voteId v and no item whose VoteId is v, isNoShow stays true and item
                            // 0 is flagged.
                            boolean isNoShow = true;
                            for (MessageListModel.MessageListItem message1 : messageListModel.Data) {
                                if (message1.isShowReason) {
                                    isNoShow = false;
                                    break;
                                }
                            }
                            if (isNoShow) {
                                messageListModel.Data.get(0).isShowReason = true;
                            }
                        } else {
                            // Without a voteId, the first item is flagged; the earlier size check
                            // guarantees it exists.
                            messageListModel.Data.get(0).isShowReason = true;
                        }
                    }
                    adapter.addAll(messageListModel.Data);
                }
                mList.setRefreshing(false);
                showLoading(false);
            }
        });
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        // pageIndex is not involved; the same full request is sent and merged.
        initData(false);
    }
}
