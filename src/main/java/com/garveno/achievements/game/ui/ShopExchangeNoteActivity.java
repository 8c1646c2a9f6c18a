/*
 * Lists the user's exchange records page by page, with pull-to-refresh and load-more. initContent
 * sets the layout, fills the tag text from a skin string, sets up the list, then requests page 1.
 * onRefresh resets pageIndex to 1 and onLoadMore increments it, and both then call initData. Its
 * callbacks merge the page into the adapter, stop load-more once the adapter holds at least Total
 * items, and end the refresh and loading indicators. pageIndex is shared state: it changes before
 * the request and is read again in the callbacks.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.ShopExchangeNoteMsgModel;
import com.garveno.achievements.game.presenter.ShopExchangeMsgViewHolder;
import com.garveno.achievements.game.widget.skin.SkinManager;

import java.util.List;

public class ShopExchangeNoteActivity extends BaseActivity implements SpringView.OnFreshListener, RecyclerArrayAdapter.OnLoadMoreListener{

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_exchange_tag)
    TextView mTvExchangeTag;
    @BindView(R.id.list)
    EasyRecyclerView mList;
    @BindView(R.id.tv_all_peach)
    TextView mTvAllPeach;
    /**
     * Holds every record shown so far; the callbacks use its count to choose between stopping
     * load-more and showing the empty view.
     */
    private RecyclerArrayAdapter<ShopExchangeNoteMsgModel.MsgItem> adapter;
    private TextView emptyView;
    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_exchange_note);
        // The tag text is a fixed prefix followed by the skin-dependent string for the
        // mine_rich_head_str resource.
        mTvExchangeTag.setText(String.format("剩余%s",SkinManager.getSKinStrByResId(R.string.mine_rich_head_str)));
        setFullScreen(true);
        initList();
        initData(true);
    }

    private void initList() {
        mList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecyclerArrayAdapter<ShopExchangeNoteMsgModel.MsgItem>(mContext) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ShopExchangeMsgViewHolder(parent);
            }
        };
        adapter.setNoMore(R.layout.base_nomore_item, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
                adapter.resumeMore();
            }

            @Override
            public void onNoMoreClick() {
                adapter.resumeMore();
            }
        });
        // Inflated once and kept in a field so fail can set it again when nothing is loaded.
        emptyView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.basenet_error, null, false);
        emptyView.setText("暂无兑换记录");
        emptyView.setTextSize(12.48f);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        mList.setEmptyView(emptyView);
        mList.setAdapter(adapter);
        mList.setRefreshListener(this);
        // When the user scrolls to the end, the adapter calls onLoadMore through this listener.
        adapter.setMore(R.layout.base_more_item,this);
    }

    /**
     * 1-based page number sent with each request; pageSize stays at 20 records per request.
     */
    public int pageIndex =1;
    public int pageSize =20;
    private void initData(boolean loading) {
        // The loading flag tells ApiUtils whether to show a blocking indicator: only the first
        // load passes true, while refresh and load-more pass false because the list shows its own
        // indicators.
        ApiUtils.request(this, mApiService.getExchange(getApp().getCurrentUserId(),pageIndex,pageSize), loading, new ApiResponseBaseBeanSubscriber<ShopExchangeNoteMsgModel>() {
            @Override
            public void fail(int errcode, String message, String detail) {
                // When items are already shown, a failure stops load-more. When the list is empty,
                // the empty view is set again. A failed load-more page is requested again next time.
                if(pageIndex>1){
                    pageIndex--;
                }
                if(adapter.getCount()!=0){
                    adapter.pauseMore();
                    adapter.stopMore();
                }else {
                    mList.setEmptyView(emptyView);
                }
                mList.setRefreshing(false);
                showLoading(false);
            }

            @Override
            public void success(String message, ShopExchangeNoteMsgModel bean) {
                // The total label is updated on every successful response, whichever page it was
                // for.
                mTvAllPeach.setText(bean.FabulousCount+"");
                if(adapter.getNewInstanceAllData().size()!=0){
                    List<ShopExchangeNoteMsgModel.MsgItem> newInstanceAllData = adapter.getNewInstanceAllData();
                    // drop items that are already shown before inserting
                    bean.Data.removeAll(newInstanceAllData);
                    Logger.d("插入数据量的大小:"+ bean.Data.size());
                    // A refresh (page 1) with items already shown inserts only the new records at
                    // the top and scrolls there, and later pages append at the end. For example,
                    // with 20 shown and a refresh returning 20 of which 18 are already held, the 2
                    // remaining go in at position 0.
                    if(pageIndex ==1){
                        adapter.insertAll(bean.Data,0);
                        mList.scrollToPosition(0);
                    }else {
                        adapter.addAll(bean.Data);
                    }
                }else {
                    adapter.addAll(bean.Data);
                }
                // Example: with Total 45 and pageSize 20, the adapter holds 40 after page 2 so
                // load-more stays on, and 45 after page 3 so it stops.
                if(adapter.getCount() >= bean.Total){
                    adapter.stopMore();
                }
                mList.setRefreshing(false);
                showLoading(false);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so initData asks for the next page; fail steps it back on
        // error.
        pageIndex++;
        initData(false);
    }

    @Override
    public void onRefresh() {
        // Refresh returns to page 1 without clearing the adapter, and success merges the returned
        // records instead of replacing the list.
        pageIndex =1;
        initData(false);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
