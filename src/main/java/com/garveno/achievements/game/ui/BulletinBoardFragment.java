/*
 * Shows a paged list of notices with pull-to-refresh and load-more, opens a notice's detail screen
 * on tap, and offers a slide-up panel to mark every notice read. initView builds the adapter in
 * adjustStatusBar and then requests page 1. onRefresh and onLoadMore change the shared mPageIndex
 * before calling initData, whose success callback merges each response into noticeAdapter and
 * whose failure callback undoes the page step. Reads are also sent to the server: one notice when
 * it is tapped and has a Mid, or all notices through createCoordinatorLayout, after which the
 * local items are flagged IsRead and the list is redrawn.
 */
package com.garveno.achievements.game.ui;

import android.app.Activity;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.model.TheNoticeList;
import com.garveno.achievements.game.model.TheNoticeList.NoticeModel;
import com.garveno.achievements.game.presenter.BulletinBoareHolder;
import com.garveno.achievements.game.utils.UserInfoUtils;

import utils.UIUtils;

import java.util.List;

/**
 * Implements SpringView.OnFreshListener and RecyclerArrayAdapter.OnLoadMoreListener itself, so it
 * is passed as this to setRefreshListener and setMore and receives onRefresh and onLoadMore.
 */
public class BulletinBoardFragment extends BaseLazyFragment implements SpringView.OnFreshListener, RecyclerArrayAdapter.OnLoadMoreListener {


    @BindView(R.id.iv_back)
    ImageView mIvBack;               //通知界面返回
    @BindView(R.id.iv_cancel)
    ImageView mIvCancel;             //编辑功能
    @BindView(R.id.er_bulletin)
    EasyRecyclerView mErBulletin;    //通知列表

    @BindView(R.id.fl_meeting_container)
    LinearLayout mFlMeetingContainer;
    @BindView(R.id.tv_allread)
    TextView mTvAllread;               //全部设为已读

    @BindView(R.id.ll_layout)
    LinearLayout mLinearLayout;
    /**
     * Created in adjustStatusBar; the success callbacks in initData and createCoordinatorLayout
     * check it for null and return early if it has not been built.
     */
    RecyclerArrayAdapter<NoticeModel> noticeAdapter;
    /**
     * Page requested next by initData, counting from 1: onRefresh resets it to 1, onLoadMore
     * increments it, and a failed load-more decrements it. mPageSize is sent with it as the page
     * length and also divides the item count after a refresh.
     */
    public int mPageIndex = 1;
    public int mPageSize = 20;

    @Override
    protected void initView() {
        setContentView(R.layout.noticelayout);
        setFullScreen(true);
        adjustStatusBar();
        // Runs after adjustStatusBar so the adapter and empty view exist before the first response
        // arrives; true is passed as the loading flag, while refresh and load-more pass false.
        initData(true);
    }


    private void adjustStatusBar() {
        mErBulletin.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        noticeAdapter = new RecyclerArrayAdapter<NoticeModel>(activity) {
            @Override
            public BulletinBoareHolder OnCreateViewHolder(ViewGroup parent, int viewtype) {
                return new BulletinBoareHolder(parent);
            }
        };

        // Adds the view_more footer; when it is reached the adapter calls this fragment's
        // onLoadMore.
        noticeAdapter.setMore(R.layout.view_more, this);
        noticeAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final NoticeModel item = noticeAdapter.getItem(position);
                // Copies the host activity's intent so its extras travel along, then retargets it
                // at OANoticeDetailsPageActivity with the notice id added.
                Intent intent = new Intent(((Activity) getContext()).getIntent());
                intent.setClass(getContext(), OANoticeDetailsPageActivity.class).putExtra("noticeid", item.NoticeId);
                getContext().startActivity(intent);
                item.IsRead = 1;

                // Notices without a Mid only open their details; no read request is sent for them.
                if (TextUtils.isEmpty(item.Mid)) {
                    return;
                }
                ApiUtils.request(activity, apiService.readNewApplyMessageById(item.Mid), false, new ApiResponseObjectSubscriber<BaseBean>() {
                    @Override
                    public void success(String msg, BaseBean baseBean) {
                        UIUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                item.IsRead = 1;
                                noticeAdapter.notifyDataSetChanged();
                            }
                        }, 0);
                    }

                    @Override
                    public void fail(int stateCode, String msg, String data) {

                    }
                });
            }
        });
        // Text view that EasyRecyclerView shows when the adapter holds no rows, for example after
        // page 1 returns an empty list and the adapter is cleared.
        TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.view_text, null, false);
        textView.setText(R.string.no_notice);
        textView.setTextSize(13.44F);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        mErBulletin.setEmptyView(textView);

        mErBulletin.setAdapter(noticeAdapter);
        mErBulletin.setRefreshListener(this);
    }

    @Override
    public void initData(boolean loading) {
        // Requests page mPageIndex of mPageSize items; the branch taken on success depends on
        // whether the adapter already holds items and on mPageIndex.
        ApiUtils.request(BulletinBoardFragment.this, apiService.getAllNoticeList(mPageIndex, mPageSize), loading, new ApiResponseBaseBeanSubscriber<TheNoticeList>() {

            @Override
            public void success(String msg, TheNoticeList mTheNoticeList) {
                if (noticeAdapter == null) {
                    return;
                }
                // When items are already shown, later pages are appended without notices already
                // present, and a refresh moves the page index past the pages shown. Page 1 (refresh) drops
                // notices already present, by NoticeModel equality, and inserts the rest at the
                // top. For example, local [A,B] and server [C,A] insert [C] at position 0.
                if (noticeAdapter.getNewInstanceAllData().size() != 0) {
                    if (mPageIndex != 1) {
                        List<NoticeModel> moreData = mTheNoticeList.Data;
                        // Load-more example: shown [A,B] and page 2 returning [B,C] appends only
                        // [C].
                        moreData.removeAll(noticeAdapter.getNewInstanceAllData());
                        noticeAdapter.addAll(moreData);
                    } else {
                        List<NoticeModel> newInstanceAllData = noticeAdapter.getNewInstanceAllData();// 本地数据
                        List<NoticeModel> netData = mTheNoticeList.Data;// 网络数据
                        netData.removeAll(newInstanceAllData);// 去除本地相同数据
                        noticeAdapter.insertAll(netData, 0);
                        // Integer division: with 45 rows and a page size of 20 this gives 2, and
                        // with 10 rows the max keeps it at 1.
                        mPageIndex = Math.max(1, noticeAdapter.getCount() / mPageSize);
                        // Re-enables the load-more footer, which a failed load-more pauses.
                        noticeAdapter.resumeMore();
                        mErBulletin.scrollToPosition(0);
                    }
                } else {
                    // First response with nothing shown: an empty page clears the adapter so the
                    // empty view appears, otherwise the page is added as it came.
                    if (mTheNoticeList.Data.size() == 0) {
                        noticeAdapter.clear();
                    } else {
                        noticeAdapter.addAll(mTheNoticeList.Data);
                    }
                    mErBulletin.setRefreshing(false);
                    showLoading(false);
                }
                // The edit toggle is hidden while the list is empty.
                mIvCancel.setVisibility(noticeAdapter.getCount() == 0 ? View.INVISIBLE : View.VISIBLE);
                mErBulletin.setRefreshing(false);
                showLoading(false);
            }

            @Override
            public void fail(int stateCode, String msg, String data) {
                // A failed load-more rolls back the page index; a failed page 1 empties the list.
                if (mPageIndex > 1) {
                    mPageIndex--;
                    noticeAdapter.pauseMore();
                } else {
                    noticeAdapter.clear();
                }
                mErBulletin.setRefreshing(false);
                showLoading(false);
            }
        });
    }

    /**
     * The selected state of mIvCancel records whether the bottom panel mLinearLayout is slid in;
     * each branch animates translationY over 300 ms between the panel's measured height, which
     * puts it below its place, and 0.
     */
    @OnClick({R.id.iv_back, R.id.iv_cancel, R.id.tv_allread})
    public void onViewClicked(View view) {
        ObjectAnimator animator;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cancel:
                if (mIvCancel.isSelected()) {
                    mIvCancel.setSelected(false);
                    animator = ObjectAnimator.ofFloat(mLinearLayout, "translationY", mLinearLayout.getMeasuredHeight());
                } else {
                    mIvCancel.setSelected(true);
                    mLinearLayout.setVisibility(View.VISIBLE);
                    // Starting from the measured height before animating to 0 makes the panel
                    // slide up from below instead of appearing in place.
                    mLinearLayout.setTranslationY(mLinearLayout.getMeasuredHeight());
                    animator = ObjectAnimator.ofFloat(mLinearLayout, "translationY", 0);
                }
                animator.setDuration(300);
                animator.start();
                break;
            case R.id.tv_allread:
                // The server request is sent and the panel slides away at once, without waiting
                // for the result.
                createCoordinatorLayout();
                mIvCancel.setSelected(false);
                animator = ObjectAnimator.ofFloat(mLinearLayout, "translationY", mLinearLayout.getMeasuredHeight());
                animator.setDuration(300);
                animator.start();
                break;
        }
    }


    /**
     * Asks the server to mark every message read; on success each loaded item is flagged IsRead
     * and stored under its NoticeId through UserInfoUtils.putLong, then the list is redrawn. A
     * failure leaves the list unchanged.
     */
    private void createCoordinatorLayout() {
        ApiUtils.request(activity, apiService.UpdateAllMessage(1), false, new ApiResponseObjectSubscriber<BaseBean>() {
            @Override
            public void success(String msg, BaseBean baseBean) {
                if (noticeAdapter != null) {
                    for (int i = 0; i < noticeAdapter.getCount(); i++) {
                        NoticeModel item = noticeAdapter.getItem(i);
                        item.IsRead = 1;
                        UserInfoUtils.putLong(item.NoticeId, 1);
                    }
                    noticeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void fail(int stateCode, String msg, String data) {

            }
        });

    }

    @Override
    public void onRefresh() {
        // Refresh always reloads from page 1; the merge in initData keeps the items already shown.
        mPageIndex = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so initData fetches the next page; fail rolls it back.
        mPageIndex++;
        initData(false);
    }


}
