/*
 * Drives a message search screen: an IME search, send or done action on the search bar calls
 * searchMessages, which closes the keyboard, requests the server's message list for the typed keys
 * and replaces the list contents with the result. A tap on a result marks it read on the server
 * and, 800 ms later, on the local item. Type 9 items then load a work order and broadcast it over
 * EventBus, while other types open the item's Url through the router. The clear button, the search
 * callback and the click handler all share the adapter built in m_vaMsgBoxSearchResult.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mzule.activityrouter.router.Routers;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.MessageListModel;
import com.garveno.achievements.game.model.MessageListModel.MessageListItem;
import com.garveno.achievements.game.model.ReinforcementsNewDetailsModel;
import com.garveno.achievements.game.presenter.MessageNotifyItemViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import utils.KeyBoardUtils;
import utils.NullUtils;
import utils.UIUtils;

public class OAPeachSearchFragment extends BaseLazyFragment {
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, which nulls
     * every bound view field.
     */
    Unbinder unbinder;
    @BindView(R.id.m_lvAnnouncements)
    EasyRecyclerView mList;
    @BindView(R.id.m_llContactsSearchClear)
    LinearLayout mLlContactsSearchClear;
    @BindView(R.id.m_tvMsgBoxSearchBar)
    EditText mTvMsgBoxSearchBar;
    @BindView(R.id.m_tvAllread)
    TextView mTvAllread;
    @BindView(R.id.m_tvAllempty)
    TextView mTvAllempty;
    @BindView(R.id.m_llShowDialog)
    LinearLayout mLlShowDialog;
    @BindView(R.id.m_tvBlack)
    TextView mTvBlack;
    @BindView(R.id.m_llMain)
    LinearLayout mLlMain;

    /**
     * Created in m_vaMsgBoxSearchResult; the clear button and the search success callback both
     * call into it, so those paths assume it already exists.
     */
    private RecyclerArrayAdapter<MessageListItem> adapter;
    /**
     * Nothing loads here; the list fills only through searchMessages.
     */
    @Override
    public void initData(boolean isRun) {

    }

    /**
     * Listeners are set before the list and adapter are built, and both steps use the bound view
     * fields.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.m_msg_search_activity2);
        setFullScreen(true);
        m_createCoordinatorLayout();
        m_vaMsgBoxSearchResult();
    }

    private void m_createCoordinatorLayout() {
        mTvMsgBoxSearchBar.setHint("搜索");
        // Clearing empties both the query text and the current results, leaving the list with no
        // items.
        mLlContactsSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvMsgBoxSearchBar.setText("");
                adapter.clear();
            }

        });
        // Only the search, send and done IME actions start a search; returning true consumes them,
        // and any other action returns false so default handling still runs.
        mTvMsgBoxSearchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                switch (i) {
                    case EditorInfo.IME_ACTION_SEARCH:
                    case EditorInfo.IME_ACTION_SEND:
                    case EditorInfo.IME_ACTION_DONE:
                        searchMessages(false, view.getText().toString(), "0");
                        return true;
                }
                return false;
            }

        });


    }

    /**
     * Sends a request only when isSearchAll is true or keys is non-empty; for example ("",
     * isSearchAll false) shows the empty-content toast and sends nothing.
     */
    private void searchMessages(boolean isSearchAll, String keys, String tags) {
        if (isSearchAll || !TextUtils.isEmpty(keys)) {
            KeyBoardUtils.closeKeyboard(activity, mTvMsgBoxSearchBar);
            // Each success replaces the previous results instead of appending to them, so results
            // from repeated searches never mix.
            ApiUtils.request(activity, apiService.getAllMessagesList(keys), true, true, false, new ApiResponseBaseBeanSubscriber<MessageListModel>() {

                @Override
                public void success(String message, MessageListModel data) {
                    // The main container becomes visible after the first successful search, even
                    // when it returns no items.
                    mLlMain.setVisibility(View.VISIBLE);
                    if(adapter!=null) {
                        adapter.clear();
                    }
                    // data.Data is cast unchecked to the item list; a null or empty list leaves
                    // the adapter cleared, so the empty view shows.
                    List<MessageListItem> datas = (List<MessageListItem>) data.Data;
                    if (NullUtils.isNotNullOrEmpty(datas)) {
                        adapter.addAll(datas);
                    }

                }

                @Override
                public void fail(int code, String message, String stackTrace) {

                }
            });
        } else {
            Toast.makeText(activity, R.string.search_content_can_not_be_empty, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private void m_vaMsgBoxSearchResult() {
        mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerArrayAdapter<MessageListItem>(activity) {
                        @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MessageNotifyItemViewHolder(activity, parent);
            }

        };
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                        @Override
            public void onItemClick(int position) {
                // MessageType must parse as a decimal integer, or parseInt throws
                // NumberFormatException inside the click handler. Type 9 marks the item read and
                // loads its work order; any other type first opens item.Url.
                if (Integer.parseInt(adapter.getItem(position).MessageType) == 9) {
                    final MessageListItem item = adapter.getItem(position);
                    // Without a Mid there is nothing to mark read, so a tapped type 9 item without
                    // one does nothing.
                    if (TextUtils.isEmpty(item.Mid)) {
                        return;

                    }
                    // Mark the message as read on the server, then locally after a short delay
                    ApiUtils.request(activity, apiService.readNewApplyMessageById(item.Mid), false, new ApiResponseObjectSubscriber<BaseBean>() {

                        @Override
                        public void fail(int code, String message, String stackTrace) {

                        }

                        @Override
                        public void success(String message, BaseBean data) {
                        }
                    });

                    // The local flag changes 800 ms after the tap whether or not the server
                    // request succeeded, and notifyDataSetChanged redraws the whole list so the
                    // item shows as read.
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            item.IsRead = 1;
                            adapter.notifyDataSetChanged();

                        }
                    }, 800);

                    if (Integer.parseInt(adapter.getItem(position).MessageType) == 9) {
                        postWorkOrderDetail(item, true, position);
                    }
                } else {
                    final MessageListItem item = adapter.getItem(position);
                    // Routing runs before the Mid check, so an item without a Mid still opens its
                    // Url but is not marked read.
                    Routers.open(activity, item.Url);
                    if (TextUtils.isEmpty(item.Mid)) {
                        return;
                    }
                    ApiUtils.request(activity, apiService.readNewApplyMessageById(item.Mid), false, new ApiResponseObjectSubscriber<BaseBean>() {

                        @Override
                        public void fail(int code, String message, String stackTrace) {

                        }

                        @Override
                        public void success(String message, BaseBean data) {
                        }
                    });
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            item.IsRead = 1;
                            adapter.notifyDataSetChanged();

                        }
                    }, 800);
                }
            }
        });

        // Inflated without a parent, so full-size layout params and centered gravity are set here
        // by hand; the list shows this view while the adapter holds no items.
        TextView emptyView = (TextView) LayoutInflater.from(activity).inflate(R.layout.recyclerview_empty_layout, null, false);
        emptyView.setText(R.string.message_list_for_blank);
        emptyView.setTextSize(13.44f);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);

        mList.setEmptyView(emptyView);
        mList.setAdapter(adapter);
    }


    /**
     * Fetches the work order for the item and posts event 28 with the details. The check applies
     * to the item that was tapped, whatever the list holds when the response arrives.
     */
    private void postWorkOrderDetail(final MessageListItem mItem, final boolean sb, final int pos) {
        ApiUtils.request(this, apiService.getWorkOrderDetail(mItem.WorkOrderId, null), false, new ApiResponseObjectSubscriber<ReinforcementsNewDetailsModel>() {

            @Override
            public void success(String message, ReinforcementsNewDetailsModel data) {
                if (Integer.parseInt(mItem.MessageType) == 9) {
                    // Subscribers receive MSGBOX_CLICK with the full detail model; a failed
                    // request posts nothing.
                    EventBus.getDefault().post(new EventInterface(EventInterface.MSGBOX_CLICK, data));
                }
            }

            @Override
            public void fail(int code, String message, String stackTrace) {

            }
        });
    }


    /**
     * Wired by the view binding through a debounced click listener; it calls the base class's
     * finish.
     */
    @OnClick(R.id.m_tvBlack)
    public void onViewClicked() {
        finish();
    }
}
