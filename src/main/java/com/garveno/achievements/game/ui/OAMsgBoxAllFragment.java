/*
 * Shows a paged, pull-to-refresh list of messages of one type, fetched with GetAllMessagesList
 * using pageIndex and pageSize. Refresh resets pageIndex to 1 and load-more increments it, both
 * calling initData. initData either merges a page into the items already listed or, when the list
 * is empty, fills it and slides bottomBar away. Clicking an item opens it, then 500 ms later marks
 * it read on the server and locally. The fragment registers with EventBus in initView and
 * unregisters in onDestroy; events that carry a tab position or a message type trigger reloads.
 */
package com.garveno.achievements.game.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mzule.activityrouter.router.Routers;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.MessageListModel;
import com.garveno.achievements.game.model.ReinforcementsNewDetailsModel;
import com.garveno.achievements.game.presenter.MessageNotifyItemViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.UIUtils;

import widget.viewpager.NoScrollViewPager;

public class OAMsgBoxAllFragment extends BaseLazyFragment implements SpringView.OnFreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
    @BindView(R.id.mList)
    EasyRecyclerView mList;

    @BindView(R.id.mLlMain)
    LinearLayout mLlMain;
    private RecyclerArrayAdapter<MessageListModel.MessageListItem> adapter;
    /**
     * Starts at 1; onRefresh sets it back to 1, and onLoadMore raises it before each further
     * request.
     */
    public int pageIndex = 1; // 当前第几页
    public int pageSize = 20; // 一页显示多少条

    /**
     * Sent as the type in every list request, and compared with the int carried by EventBus events
     * to decide whether this instance reacts.
     */
    int messageType;

    /**
     * Made visible when the list has items and hidden when it has none.
     */
    TextView emptyHint;

    SmartTabLayout tabLayout;

    LinearLayout bottomBar;

    int currentType;

    /**
     * Used when the system recreates the fragment; initView then restores the fields from the
     * arguments and the host activity.
     */
    public OAMsgBoxAllFragment() {
    }

    /**
     * Only messageType goes into the arguments bundle, which survives recreation; the three views
     * are kept in fields alone and must be fetched again from the host.
     */
    public OAMsgBoxAllFragment(int messageType, TextView emptyHint, SmartTabLayout smartTabLayout, NoScrollViewPager viewPager, LinearLayout bottomBar) {
        this.messageType = messageType;
        Bundle args = new Bundle();
        args.putInt("messageType", messageType);
        setArguments(args);
        this.emptyHint = emptyHint;
        this.tabLayout = smartTabLayout;
        this.bottomBar = bottomBar;
    }
    /**
     * Holds the items of the last page loaded into an empty list.
     */
    List<MessageListModel.MessageListItem> messages;
    /**
     * Sets up the list: adapter, per-item delete, the no-more footer, item clicks, the empty view,
     * load-more and pull-to-refresh. initView calls it after setContentView and before events can
     * reach onPageResult, which uses adapter.
     */
    private void adjustStatusBar() {
        mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerArrayAdapter<MessageListModel.MessageListItem>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                MessageNotifyItemViewHolder messageNotifyItemViewHolder = new MessageNotifyItemViewHolder(activity, parent);
                messageNotifyItemViewHolder.setMessageDeleteListener(new MessageNotifyItemViewHolder.MessageDeleteListener() {
                    @Override
                    public void deleted(MessageListModel.MessageListItem messageListItem, int position) {
                        // false means only this item is removed from the list after the server
                        // deletes it.
                        deleteMessage(messageListItem, false);
                    }
                });
                return messageNotifyItemViewHolder;
            }
        };

        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
                // resumeMore runs as soon as the no-more footer shows, as well as when it is
                // clicked.
                adapter.resumeMore();
            }

            @Override
            public void onNoMoreClick() {
                adapter.resumeMore();
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MessageListModel.MessageListItem item = adapter.getItem(position);
                // Items without an Mid are neither opened nor marked read.
                if (TextUtils.isEmpty(item.Mid)) {
                    return;
                }
                // MessageType is a string parsed as an int; a non-numeric value throws
                // NumberFormatException.
                if (Integer.parseInt(item.MessageType) == 9) {
                    showWorkOrderDetail(item, true, position);
                } else {
                    Routers.open(activity, item.Url);
                }
                // IsRead is set and the list redrawn right after the request is sent, so the item
                // shows as read whether or not the server call succeeds.
                UIUtils.postDelayed(() -> {
                    ApiUtils.request(activity, apiService.readNewApplyMessageById(item.Mid), false, new ApiResponseObjectSubscriber<BaseBean>() {

                        @Override
                        public void fail(int code, String message, String subCode) {
                            com.orhanobut.logger.Logger.d( "单条消息标记为已读失败:" + message);
                        }

                        @Override
                        public void success(String message, BaseBean bean) {
                            com.orhanobut.logger.Logger.d( "单条消息标记为已读成功:" + message);
                        }
                    });
                    item.IsRead = 1;
                    adapter.notifyDataSetChanged();
                }, 500);
            }
        });
        TextView view = new TextView(activity);
        view.setTextColor(getResources().getColor(R.color.COLOUR_BCBCBC));
        view.setText("暂无消息");
        view.setTextSize(12.48f);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        view.setGravity(Gravity.CENTER);
        adapter.setMore(R.layout.view_more, this);
        mList.setEmptyView(view);
        mList.setAdapter(adapter);
        mList.setRefreshListener(this);
    }

    /**
     * On success with isDeleteAll true, every item returned by getNewInstanceAllData is removed;
     * with false, only item is removed. The request sends item.Mid in both cases.
     */
    private void deleteMessage(MessageListModel.MessageListItem item, boolean isDeleteAll) {
        requestDataWithDialog(apiService.DeleteMyMessage(item.Mid), new ApiResponseBaseBeanSubscriber<BaseBean>() {
            @Override
            public void fail(int code, String message, String subCode) {
                // A failed delete leaves the list unchanged and only hides the loading indicator.
                showLoading(false);
            }

            @Override
            public void success(String message, BaseBean beanObject) {
                if (isDeleteAll) {
                    List<MessageListModel.MessageListItem> newInstanceAllData = adapter.getNewInstanceAllData();
                    for (MessageListModel.MessageListItem messageListItem : newInstanceAllData) {
                        adapter.remove(messageListItem);
                    }
                } else {
                    adapter.remove(item);
                }
                showLoading(false);
            }
        });
    }

    /**
     * The clicked item's type is checked again when the response arrives. Event 28 is posted only
     * if that item is type 9. Failures are ignored.
     */
    private void showWorkOrderDetail(MessageListModel.MessageListItem item, boolean isNeedSet, final int position) {
        // The work order is fetched with a null code as the second argument.
        String code = null;
        ApiUtils.request(this, apiService.getWorkOrderDetail(item.WorkOrderId, code), false, new ApiResponseObjectSubscriber<ReinforcementsNewDetailsModel>() {
            @Override
            public void fail(int code, String message, String subCode) {

            }

            @Override
            public void success(String message, ReinforcementsNewDetailsModel reinforcementsNewDetailsModel) {
                if (Integer.parseInt(item.MessageType) == 9) {
                    EventBus.getDefault().post(new EventInterface(EventInterface.MSGBOX_CLICK, reinforcementsNewDetailsModel));
                }
            }
        });
    }


    @Override
    protected void initView() {
        // A null tabLayout means the no-argument constructor was used. The host must be a
        // MsgBoxActiviy, or the cast throws ClassCastException.
        if (tabLayout == null) {
            // Recreated by the system: the type comes back from the arguments, the views from the host.
            MsgBoxActiviy host = (MsgBoxActiviy) activity;
            messageType = getArguments().getInt("messageType");
            emptyHint = host.mTvMsgBoxModify;
            tabLayout = host.mViewpagerTab;
            bottomBar = host.mLlShowDialog;
        }
        setContentView(R.layout.xy_newfragment_oamsgboxall);
        setFullScreen(true);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        adjustStatusBar();
        // Every scroll callback posts the tab position. Each registered fragment whose messageType
        // equals that position reloads, so tab positions and message types share the same numbers.
        // For example, swiping to tab 2 reloads the type-2 list.
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                EventBus.getDefault().post(new EventInterface(EventInterface.BOXMSG1_SHUAXIN, position));
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Loading is done by the two-argument overload, reached through refresh, load-more and events.
     */
    @Override
    public void initData(boolean visible) {
    }

    /**
     * Returns early while isLoadingVisible() is true, so overlapping triggers do not send a second
     * request.
     */
    public void initData(boolean visible, int messageType) {
        if (isLoadingVisible()) {
            return;
        }
        ApiUtils.request(this, apiService.GetAllMessagesList(messageType, pageSize, pageIndex), visible, new ApiResponseBaseBeanSubscriber<MessageListModel>() {
            @Override
            public void fail(int code, String message, String subCode) {
                // On failure, the empty view is shown only if nothing is listed yet; items already
                // loaded stay.
                if (adapter.getCount() == 0) {
                    mList.showEmpty();
                }
                mList.setRefreshing(false);
                showLoading(false);
            }

            @Override
            public void success(String message, MessageListModel messageListModel) {
                // A non-empty list takes the merge path; an empty one takes the first-fill path.
                if (OAMsgBoxAllFragment.this.adapter.getNewInstanceAllData().size() != 0) {
                    Logger.d("插入数据量的大小:" + messageListModel.Data.size());
                    List<MessageListModel.MessageListItem> newInstanceAllData = OAMsgBoxAllFragment.this.adapter.getNewInstanceAllData();
                    // Items equal to ones already listed are dropped. For example, if 20 items are
                    // shown and a refresh returns 20 of which 18 match, only the 2 new ones are
                    // added.
                    messageListModel.Data.removeAll(newInstanceAllData);
                    // Page 1 means a refresh, so new items go on top and the view scrolls up;
                    // later pages are appended.
                    if (pageIndex == 1) {
                        adapter.insertAll(messageListModel.Data, 0);
                        mList.scrollToPosition(0);

                        // This list was taken while the adapter was non-empty, so the hint is made
                        // visible here.
                        if (newInstanceAllData.size() == 0) {
                            emptyHint.setVisibility(View.GONE);
                        } else {
                            emptyHint.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {

                        if (newInstanceAllData.size() == 0) {
                            emptyHint.setVisibility(View.GONE);
                        } else {
                            emptyHint.setVisibility(View.VISIBLE);
                        }
                        adapter.addAll(messageListModel.Data);
                    }

                } else {
                    // The first-fill path.
                    adapter.clear();
                    if (OAMsgBoxAllFragment.this.adapter != null) {
                        messages = messageListModel.Data;
                        // The size check further down sets visibility again by the same rule, so
                        // its result is what remains.
                        if (messageType == currentType) {
                            if (messages.size() == 0) {
                                emptyHint.setVisibility(View.GONE);
                            } else {
                                emptyHint.setVisibility(View.VISIBLE);
                            }
                        }
                        emptyHint.setSelected(false);
                        // Moves the bar down by its measured height plus 30 px over 300 ms. A 120
                        // px bar moves 150 px; an unmeasured bar (height 0) moves 30 px.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(bottomBar, "translationY", bottomBar.getMeasuredHeight() + 30);
                        animator.setDuration(300);
                        animator.start();
                        // Only the type-0 instance posts the whole page in a BOXMSG event.
                        if (messageType == 0) {
                            EventBus.getDefault().post(new EventInterface(EventInterface.BOXMSG, messageListModel));
                        }
                        if (messageListModel.Data.size() == 0) {
                            emptyHint.setVisibility(View.GONE);
                        } else {
                            emptyHint.setVisibility(View.VISIBLE);
                        }
                        adapter.addAll(messages);
                    }
                }
                // Both success paths end by stopping the refresh spinner and hiding loading.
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

    @Override
    public void onLoadMore() {
        // Incremented before the request, and only when initData will send it.
        if (isLoadingVisible()) {
            return;
        }
        // After a refresh, the first load-more asks for page 2, which at pageSize 20 is items 21
        // to 40.
        pageIndex = pageIndex + 1;
        initData(false, this.messageType);
    }

    /**
     * Runs on the main thread, so adapter and views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface eventInterface) {
        Logger.d("接收到了数据:" + eventInterface);
        switch (eventInterface.type) {
            case EventInterface.BOXMSG1_SHUAXIN:
                // The payload must be an Integer; this class posts the tab position.
                int page = (int) eventInterface.data;
                if (messageType == page) {
                    initData(false, this.messageType);
                }
                break;
            case EventInterface.BOXMSG1:
                int type = (int) eventInterface.data;
                if (this.messageType == type) {
                    // Clearing first leaves the adapter empty, so the reload takes the first-fill
                    // path and replaces the list instead of merging into it.
                    adapter.clear();
                    onRefresh();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Without clear, a refresh goes through the merge path and only inserts unseen items at
        // the top.
        pageIndex = 1;
        initData(false, this.messageType);
    }
}
