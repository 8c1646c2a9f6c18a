/*
 * Shows a paged list of posted items under three total counters, pulled page by page from the
 * weaponPosted API. initView builds the list and adapter, registers for EventBus and loads the
 * first page. Pull-to-refresh resets pageIndex to 1, and load-more advances it. Every load goes
 * through initData, whose success callback merges the new items into the adapter and whose fail
 * callback rolls the page back. A vote-success event also triggers a reload.
 */
package com.garveno.achievements.game.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.WeaponPostedModel;
import com.garveno.achievements.game.presenter.OAhasBeenCastHolder;
import com.garveno.achievements.game.widget.skin.SkinManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的奖励/成就：
//已投入奖励和排名部分
public class OAHasBeenCastFragment extends BaseLazyFragment implements SpringView.OnFreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
    @BindView(R.id.tv_actionbar_center)
    TextView mTarms;
    @BindView(R.id.ll_xy)
    LinearLayout mXyLinearLayout;
    @BindView(R.id.oa_j_main_has_been_cast_list)
    EasyRecyclerView mList;
    @BindView(R.id.tv_weapon_posted_rake_num)
    TextView mTvWeaponPostedRakeNum;
    @BindView(R.id.tv_weapon_posted_shovel_num)
    TextView mTvWeaponPostedShovelNum;
    @BindView(R.id.tv_weapon_posted_hammer_num)
    TextView mTvWeaponPostedHammerNum;
    /**
     * Backs the list; it is created in adjustStatusBar, so that must run before initData, whose
     * callbacks read it.
     */
    private RecyclerArrayAdapter<WeaponPostedModel.WeaponPostedItem> adapter;
    /**
     * One-based page number sent with a fixed page size of 20. onRefresh sets it to 1, onLoadMore
     * increments it, and a failed load steps it back.
     */
    private int pageIndex = 1;

    //自定义皮肤文字，初始化列表
    private void adjustStatusBar() {
        mTarms.setText(SkinManager.getSKinStrByResId(R.string.arms));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        mList.setLayoutManager(mLayoutManager);
        // Anonymous subclass whose only job is to create an OAhasBeenCastHolder for each row.
        adapter = new RecyclerArrayAdapter<WeaponPostedModel.WeaponPostedItem>(activity) {
            @Override
            public OAhasBeenCastHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OAhasBeenCastHolder(parent);
            }
        };
        // Load-more footer; when it is reached, the adapter calls this fragment's onLoadMore.
        adapter.setMore(R.layout.view_more, this);
        // Both the show and click callbacks of the no-more footer call resumeMore on the adapter.
        adapter.setNoMore(R.layout.view_no_more, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
                adapter.resumeMore();
            }

            @Override
            public void onNoMoreClick() {
                adapter.resumeMore();
            }
        });
        // The view is inflated with a null parent, so its layout params are set explicitly below
        // to make it fill the list and centre the text.
        TextView mTvNoDataTips = (TextView) LayoutInflater.from(activity).inflate(R.layout.view_nodata, null, false);
        mTvNoDataTips.setText("有想感谢的人吗？\n投他一票吧~");
        mTvNoDataTips.setTextSize(12.48f);
        mTvNoDataTips.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTvNoDataTips.setGravity(Gravity.CENTER);
        mList.setEmptyView(mTvNoDataTips);
        mList.setAdapter(adapter);
        mList.setRefreshListener(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.fragment_oa_j_main_has_been_cast_list);
        setFullScreen(true);
        EventBus.getDefault().register(this);
        adjustStatusBar();
        // First load shows the loading animation; refresh and load-more pass false instead.
        initData(true);
    }

    @Override
    public void initData(boolean animate) {
        // One callback serves the first load, refresh, load-more and the vote event, and it tells
        // them apart only by the list being empty and by pageIndex.
        ApiUtils.request(activity, apiService.weaponPosted(pageIndex, 20), animate, new ApiResponseBaseBeanSubscriber<WeaponPostedModel>() {
            @Override
            public void success(String message, WeaponPostedModel weaponPostedModel) {
                mTvWeaponPostedRakeNum.setText(weaponPostedModel.Total.Rake);
                mTvWeaponPostedShovelNum.setText(weaponPostedModel.Total.Crescent);
                mTvWeaponPostedHammerNum.setText(weaponPostedModel.Total.BolaCount);
                //如果当前列表中没有任何一条数据
                if (adapter.getNewInstanceAllData().size() == 0) {
                    adapter.clear();
                    if (weaponPostedModel.Data.size() > 0)
                        weaponPostedModel.Data.get(0).isShowReason = true;
                    adapter.addAll(weaponPostedModel.Data);
                } else {
                    List<WeaponPostedModel.WeaponPostedItem> newInstanceAllData = adapter.getNewInstanceAllData();
                    // Drops response items that equal (by equals) ones already listed, so that
                    // only new items are inserted or appended.
                    weaponPostedModel.Data.removeAll(newInstanceAllData);
                    Logger.d("插入数据量的大小:" + weaponPostedModel.Data.size());
                    // Page 1 comes from a refresh, so new items go to the top, followed by a
                    // scroll there. For example, 20 listed items plus a refresh returning 2 unseen
                    // ones gives 2 inserts at index 0. Later pages append.
                    if (pageIndex == 1) {
                        adapter.insertAll(weaponPostedModel.Data, 0);
                        mList.scrollToPosition(0);
                    } else {
                        adapter.addAll(weaponPostedModel.Data);
                    }
                }
                //列表的总长度大于等于总数时停止加载更多
                if (adapter.getCount() >= weaponPostedModel.Total.Total) {
                    adapter.stopMore();
                }
            }

            @Override
            public void fail(int code, String message, String info) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; page 1 never drops below 1.
                if (pageIndex > 1)
                    pageIndex--;
                adapter.stopMore();
                mList.setRefreshing(false);
                showLoading(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    //收到刷新事件时重新加载数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface ei) {
        // Only VOTE_SUCCESS events reload, with the animation, and they use whatever page
        // pageIndex currently holds.
        if (ei.type == EventInterface.VOTE_SUCCESS) {
            initData(true);
        }
    }

    //刷新
    @Override
    public void onRefresh() {
        // Back to the first page; the success path then treats the items as new ones to prepend.
        pageIndex = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Advances before the request; fail rolls it back.
        pageIndex++;
        initData(false);
    }
}
