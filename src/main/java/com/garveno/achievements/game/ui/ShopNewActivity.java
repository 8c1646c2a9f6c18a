/*
 * Shows the exchangeable goods in a two-column grid with the user's current count, and opens
 * related screens. initContent sets the layout, registers on the default EventBus, builds the list
 * and loads the goods, and onDestroy unregisters. Each load replaces the adapter's contents with
 * the server list and stores FabulousCount. An item click passes that count to
 * ConfirmTheChangesActivity together with the chosen item. REFRESH_PEACH and SHOP_REFRESH events
 * trigger a reload without the loading indicator, so changes made on other screens show up here.
 */
package com.garveno.achievements.game.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.ShopNewModel;
import com.garveno.achievements.game.presenter.ShopNewItemHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopNewActivity extends BaseActivity {
    /**
     * Holds the goods currently shown; it is cleared on every response, whether success or
     * failure.
     */
    private RecyclerArrayAdapter<ShopNewModel.ShopNew> adapter;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_peach_num)
    TextView mIvCount;
    @BindView(R.id.iv_shop_rule)
    ImageView mIvShopRule;
    @BindView(R.id.rl_shop_rule)
    RelativeLayout mRlShopRule;
    @BindView(R.id.list_shop)
    EasyRecyclerView mList;
    @BindView(R.id.iv_msg)
    ImageView mIvMsg;
    @BindView(R.id.rl_shop_peach_counts_bg)
    RelativeLayout mRlShopPeachCountsBg;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_new);
        // Registered as soon as the content is set, so events posted while this screen exists
        // reach onPageResult until onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setFullScreen(true);
        initList();
        initData(true);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in,R.anim.hold);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * loadiing is passed to ApiUtils to decide whether a loading indicator is shown: the first
     * load passes true, while event-driven reloads pass false.
     */
    private void initData(final boolean loadiing) {
        ApiUtils.request(this, mApiService.getExchangeGoodsList(getApp().getCurrentUserId()), loadiing, new ApiResponseBaseBeanSubscriber<ShopNewModel>() {
            @Override
            public void fail(int errcode, String message, String detail) {
                // On failure the grid is emptied so stale goods can't be picked, which brings up
                // the empty view.
                adapter.clear();
                mList.setRefreshing(false);
                showLoading(false);
            }

            @Override
            public void success(String message, ShopNewModel bean) {
                // Stored so that item clicks hand the current count to the confirm screen; the
                // label shows the same value.
                fabulousCount = bean.FabulousCount;
                mIvCount.setText(""+fabulousCount);
                // Both branches clear the adapter first; an empty Data list leaves the grid empty,
                // which shows the no-shelf empty view.
                if(bean.Data.size() == 0){
                    adapter.clear();
                }else {
                    adapter.clear();
                    adapter.addAll(bean.Data);
                }
                mList.setRefreshing(false);
                showLoading(false);
            }
        });
    }

    private void initList() {
        // Two columns, scrolling vertically, not reversed.
        mList.setLayoutManager(new GridLayoutManager(this,2, OrientationHelper.VERTICAL,false));
        adapter = new RecyclerArrayAdapter<ShopNewModel.ShopNew>(mContext) {
            @Override public ShopNewItemHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ShopNewItemHolder(parent);
            }
        };
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override public void onItemClick(int position) {
                ShopNewModel.ShopNew shopNew = adapter.getItem(position);
                // sold-out goods cannot be exchanged
                if(shopNew.Count != 0){
                    // The chosen item and the count from the last load are passed as the extras
                    // "GetExchangeGoodsList" and "fabulousCount"; putExtra only accepts the item
                    // because it is Serializable or Parcelable.
                    ShopNewActivity.this.mContext.startActivity(new Intent(ShopNewActivity.this.mContext, ConfirmTheChangesActivity.class).putExtra("GetExchangeGoodsList",shopNew).putExtra("fabulousCount",fabulousCount));
                }
            }
        });
        TextView emptyView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.basenet_error, null, false);
        emptyView.setText(R.string.err_shop_now_no_shelf);
        emptyView.setTextSize(13.44f);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        mList.setEmptyView(emptyView);
        mList.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back,R.id.iv_msg,R.id.iv_shop_rule,R.id.rl_shop_peach_counts_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shop_rule:
                // The rules dialog is built again on each tap; the cancel listener and the close
                // icon both call hideSystemUI before dismissing, so full-screen mode returns after
                // the dialog closes.
                final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog_Fullscreen);
                View contentView = LayoutInflater.from(ShopNewActivity.this).inflate(R.layout.layout_shop_rule, null);
                ImageView closeLayout = (ImageView) contentView.findViewById(R.id.iv_close_shoprule);
                builder.setView(contentView);
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        hideSystemUI();
                        dialogInterface.dismiss();
                    }
                });
                builder.setCancelable(true);
                final AlertDialog dialog = builder.create();
                // Replaces the dialog window's default background with a drawable that has no
                // bitmap, so only the inflated rule layout is visible.
                dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
                closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hideSystemUI();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                showLoading(false);
                break;
            case R.id.rl_shop_peach_counts_bg:
                // The count background opens PeachActivity, the same screen that ShopActivity's
                // "peachlist" handler opens.
                startActivity(new Intent(this, PeachActivity.class));
                break;
            case R.id.iv_msg:
                mContext.startActivity(new Intent(mContext, ShopExchangeNoteActivity.class));
                break;
        }
    }

    /**
     * The last FabulousCount received from the server; it stays 0 until the first successful load.
     */
    int fabulousCount;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface ei){
        // event types that ask for the goods list to be reloaded
        switch (ei.type){
            case EventInterface.REFRESH_PEACH:
            case EventInterface.SHOP_REFRESH:
                // Passing false keeps the reload quiet, and the grid contents are replaced when
                // the response arrives; other event types fall through and are ignored.
                initData(false);
                break;
        }
    }
}
