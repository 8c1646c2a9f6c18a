/*
 * Pages weapon records from the equipment API into a pull-to-refresh list, or, when the "IsMonth"
 * extra is 2, hides the list and shows a text panel instead. initView reads the extra into
 * mIsMonth, which picks the title image, the empty-view text and the query that initData sends.
 * mPage is shared by onRefresh, onLoadMore and the request callbacks: the listeners move it,
 * initData sends it, and fail rolls it back. Each response is merged with what the adapter already
 * holds and repeats are dropped, so a refresh adds only new entries on top rather than replacing
 * the list.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.WeaponAddModel;
import com.garveno.achievements.game.presenter.NewWeaponItemViewHolder;
import com.garveno.achievements.game.widget.skin.SkinManager;

import java.util.List;

public class EquipmentActivity extends BaseActivity implements SpringView.OnFreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
    @BindView(R.id.er_equipment_month_add_list)
    EasyRecyclerView mErEquipmentMonthAddList;
    /**
     * Holds every loaded item; its count is compared with the server total to decide when
     * load-more stops.
     */
    private RecyclerArrayAdapter<WeaponAddModel.WeaponAddItem> mAdapter;
    /**
     * One-based page number sent with each request; the page size is fixed at 20 in initData.
     */
    private int mPage = 1;

    public static final int TYPE_0 = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    @BindView(R.id.iv_title)
    ImageView mIvTitle;
    @BindView(R.id.ll_title_persor)
    LinearLayout mLlTitlePersor;
    @BindView(R.id.tv_award)
    TextView mTvAward;
    @BindView(R.id.tv_prop)
    TextView mTvProp;
    /**
     * Copied from the "IsMonth" intent extra; 1 and 2 select special layouts, and other values use
     * the default list.
     */
    private int mIsMonth;

    /**
     * Must run after mIsMonth is set, because the title image and the empty text both depend on
     * it; it ends by firing the first request with the loading indicator shown.
     */
    private void initRecyclerView() {
        if (mIsMonth == 1) {    // 本月新增
            mIvTitle.setBackgroundResource(R.mipmap.new_title_month_new);
        }
        mErEquipmentMonthAddList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mAdapter = new RecyclerArrayAdapter<WeaponAddModel.WeaponAddItem>(mActivity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewWeaponItemViewHolder(parent);
            }
        };
        // The adapter calls this activity's onLoadMore when the footer is reached.
        mAdapter.setMore(R.layout.view_more, this);
        // Both callbacks call resumeMore, so the no-more footer re-arms loading instead of staying
        // final.
        mAdapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
                mAdapter.resumeMore();
            }

            @Override
            public void onNoMoreClick() {
                mAdapter.resumeMore();
            }
        });

        // Inflated without a parent, so no layout params come from the XML root; the explicit
        // MATCH_PARENT params below let the centered text fill the list area.
        TextView emptyView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.view_empty, null, false);
        emptyView.setText("暂无记录");
        if (mIsMonth == 1) {
            emptyView.setText("您本月还没有获得武器，加油~");
        }
        emptyView.setTextSize(12.48F);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        mErEquipmentMonthAddList.setEmptyView(emptyView);
        mErEquipmentMonthAddList.setAdapter(mAdapter);
        mErEquipmentMonthAddList.setRefreshListener(this);
        initData(true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_equipment);
        initWindow(true);
        // The extra must be a decimal integer string; a missing or non-numeric value makes
        // parseInt throw and the screen fails to open.
        mIsMonth = Integer.parseInt(getIntent().getStringExtra("IsMonth"));
        if (mIsMonth == TYPE_TWO) {
            mIvTitle.setBackgroundResource(R.mipmap.new_title_prop);
            mLlTitlePersor.setVisibility(View.GONE);
            mErEquipmentMonthAddList.setVisibility(View.GONE);
            mTvAward.setVisibility(View.VISIBLE);
            mTvAward.setText(SkinManager.getSKinStrByResId(R.string.app_title_prop));
        } else {
            initRecyclerView();
            mTvProp.setText(SkinManager.getSKinStrByResId(R.string.app_title_personal));
        }
    }

    /**
     * Requests page mPage with 20 items for the mode in mIsMonth and merges the result into
     * mAdapter; isShowLoading only controls the blocking indicator, which both callbacks hide.
     */
    protected void initData(final boolean isShowLoading) {
        ApiUtils.request(mActivity, mApiService.getEquipmentMonthAdd(mIsMonth, mPage, 20), isShowLoading, new
                ApiResponseBaseBeanSubscriber<WeaponAddModel>() {
                    @Override
                    public void fail(int code, String errorCode, String message) {
                        // Stopping the footer keeps a failed load-more from retrying in a loop.
                        mAdapter.stopMore(); // 立即停止加载更多
                        // Undoes the increment from onLoadMore so the next attempt asks for the
                        // same page; a failed page 3 leaves mPage at 2, and the next scroll
                        // requests page 3 again.
                        if (mPage > 1) {
                            mPage--;
                        }
                        showLoading(false);
                        mErEquipmentMonthAddList.setRefreshing(false);
                    }

                    @Override
                    public void success(String message, WeaponAddModel response) {
                        // Items equal to ones already shown are removed first, so overlapping
                        // pages or a refresh do not duplicate rows.
                        if (mAdapter.getNewInstanceAllData().size() != 0) {
                            List<WeaponAddModel.WeaponAddItem> addItems = mAdapter.getNewInstanceAllData();
                            response.Data.removeAll(addItems);
                            Logger.d("插入数据量的大小:" + response.Data.size());
                            // Reaching here with page 1 means a refresh on a non-empty list: the
                            // new items go on top and the list scrolls back to them.
                            if (mPage == 1) {
                                mAdapter.insertAll(response.Data, 0);
                                mErEquipmentMonthAddList.scrollToPosition(0, 30);
                            } else {
                                mAdapter.addAll(response.Data);
                            }
                        } else {
                            // On the first fill only the top item gets isShowReason set.
                            if (response.Data.size() > 0) {
                                response.Data.get(0).isShowReason = true;
                            }
                            mAdapter.addAll(response.Data);
                        }

                        //已加载全部数据时
                        if (mAdapter.getCount() >= response.Total) {
                            mAdapter.stopMore();
                        }
                        mErEquipmentMonthAddList.setRefreshing(false);
                        showLoading(false);

                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onLoadMore() {
        // Advanced before the request; fail steps it back if the page could not be loaded.
        mPage++;
        initData(false);
    }

    @Override
    public void onRefresh() {
        // Resets paging to the first page; success then prepends only the items not already
        // listed.
        mPage = 1;
        initData(false);
    }

}
