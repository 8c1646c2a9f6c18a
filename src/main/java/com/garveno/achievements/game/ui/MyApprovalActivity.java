package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.ApprovalListModel;
import com.garveno.achievements.game.presenter.MyApprovalApprovedHolder;
import com.garveno.achievements.game.presenter.MyApprovalApprovingHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists either pending approvals or past approval records, depending on the checked tab. It pages
 * 20 rows at a time, supports pull-to-refresh and load-more, and shows the unread task-message
 * count.
 */
public class MyApprovalActivity extends BaseActivity
        implements SpringView.OnFreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_task_msg)
    RelativeLayout mIvTaskMsg;
    @BindView(R.id.tv_msg_all_num_task)
    TextView mTvMsgAllNumTask;
    @BindView(R.id.rb_approval_pending_title)
    RadioButton mRbApprovalPendingTitle;
    @BindView(R.id.rb_approved_title)
    RadioButton mRbApprovedTitle;
    @BindView(R.id.rg_approval_group)
    RadioGroup mRgApprovalGroup;
    @BindView(R.id.lv_my_approval)
    EasyRecyclerView mLvMyApproval;
    @BindView(R.id.tv_count_approval)
    TextView mTvCountApproval;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    /**
     * Server page number, starting at 1. Refresh and tab switches reset it; load-more increments
     * it.
     */
    private int pageIndex = 1;
    private RecyclerArrayAdapter adapter;

    //更新任务消息数量
    private void updateTaskCount(int count) {
        // A count of zero or less hides the badge but still sets its text.
        if (count > 0) {
            mTvMsgAllNumTask.setVisibility(View.VISIBLE);
        } else {
            mTvMsgAllNumTask.setVisibility(View.GONE);
        }
        // Caps the badge text, e.g. a count of 150 shows "99+" and 42 shows "42".
        if (count > 99) {
            mTvMsgAllNumTask.setText("99+");
        } else {
            mTvMsgAllNumTask.setText(count + "");
        }
    }

    //加载消息数量
    private void loadUnreadCount(boolean showDialog) {
        ApiUtils.request(
                this,
                mApiService.isWFMessageExists(),
                false, false, false,
                new ApiResponseBaseBeanSubscriber<BaseBean<Integer>>() {
                    @Override
                    public void success(String message, BaseBean<Integer> data) {
                        // A null response is ignored, so the badge keeps its previous value.
                        if (data == null) {
                            return;
                        }
                        Logger.d("任务消息数据:" + data.Data);
                        updateTaskCount(data.Data);
                    }

                    @Override
                    public void fail(int code, String msg, String error) {
                    }
                }
        );
    }

    private void setupRecyclerView() {
        if (mLvMyApproval.getAdapter() != null) {
            mLvMyApproval.clear();
        }
        //初始化布局
        mLvMyApproval.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The holder type is picked from the checked tab when each row is created. That is why a
        // tab switch rebuilds the whole adapter instead of reusing this one.
        adapter = new RecyclerArrayAdapter(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                //按选中的标签切换未审批和审批记录
                if (mRbApprovalPendingTitle.isChecked()) {
                    return new MyApprovalApprovingHolder(parent);
                } else {
                    return new MyApprovalApprovedHolder(parent);
                }
            }

        };
        adapter.setMore(R.layout.view_more, this);
        View viewNoMore = View.inflate(mContext, R.layout.view_nomore, null);
        TextView noMore = (TextView) viewNoMore.findViewById(R.id.tv_nomore);
        noMore.setTextColor(Color.GRAY);
        adapter.setNoMore(viewNoMore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
                // Both callbacks re-arm load-more, so reaching the end again retries the next page
                // rather than staying stopped.
                adapter.resumeMore();
            }

            @Override
            public void onNoMoreClick() {
                adapter.resumeMore();
            }
        });
        mLvMyApproval.setAdapter(adapter);

        //底部布局
        adapter.addFooter(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return View.inflate(mContext, R.layout.view_footer, null);
            }

            @Override
            public void onBindView(View headerView) {
            }
        });

        mLvMyApproval.setRefreshListener(this);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Assumes every item is a RowsBean. The row's ProcessId is passed on as the
                // "processId" extra.
                ApprovalListModel.ApprovalList.RowsBean data = (ApprovalListModel.ApprovalList.RowsBean) adapter.getItem(position);
                Intent intent = new Intent(MyApprovalActivity.this, ApprovalDetailsActivity.class)
                        .putExtra("processId", data.ProcessId);
                startActivity(intent);
            }
        });
    }

    private void initData(boolean show) {
        final RecyclerArrayAdapter requestAdapter = adapter;
        //我的申请界面的未审批和审批记录
        ApiUtils.request(this,
                mRbApprovalPendingTitle.isChecked() ? mApiService.getGetApprovalPending("20", pageIndex + "") : mApiService.getGetApproved("20", pageIndex + ""),
                show,
                new ApiResponseBaseBeanSubscriber<ApprovalListModel>() {
                    @Override
                    public void success(String message, final ApprovalListModel data) {
                        if (requestAdapter != adapter) {
                            return;
                        }
                        // Rows are only added while the adapter holds fewer than the server's
                        // total. For example, 40 held with records 45 adds the page, while 45 held
                        // stops load-more and ends the refresh.
                        if (adapter.getCount() < data.Data.records) {
                            if (adapter.getNewInstanceAllData().size() != 0) {
                                List<ApprovalListModel.ApprovalList.RowsBean> rowsBeens = adapter.getNewInstanceAllData();
                                // Drops rows already shown, as judged by RowsBean equality, so a
                                // refresh does not duplicate them.
                                data.Data.rows.removeAll(rowsBeens);
                                Logger.d("插入数据量的大小:" + data.Data.rows.size());
                                // On a refresh (page 1), the rows that are new go to the top and
                                // the list scrolls up to show them.
                                if (pageIndex == 1) {
                                    adapter.insertAll(data.Data.rows, 0);
                                    mLvMyApproval.scrollToPosition(0);
                                } else {
                                    adapter.addAll(data.Data.rows);
                                }
                            } else {
                                adapter.addAll(data.Data.rows);
                            }
                        } else {
                            adapter.stopMore();
                            //刷新完成
                            mLvMyApproval.setRefreshing(false);
                            showLoading(false);
                        }
                        //有记录时显示总数
                        if (data.Data.records > 0) {
                            mTvCountApproval.setVisibility(View.VISIBLE);
                        } else {
                            mTvCountApproval.setVisibility(View.GONE);
                        }
                        mTvCountApproval.setText(String.format("共有%d条申请", data.Data.records));
                        // Shows the empty-state text instead of the list whenever the adapter
                        // holds no rows.
                        if (adapter.getCount() > 0) {
                            mTvEmpty.setVisibility(View.GONE);
                            mLvMyApproval.setVisibility(View.VISIBLE);
                        } else {
                            mTvEmpty.setVisibility(View.VISIBLE);
                            mLvMyApproval.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void fail(int code, String msg, String error) {
                        // Load-more is only paused when there are rows to keep. The empty-state
                        // check below then decides what is visible.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        if (adapter.getCount() != 0) {
                            adapter.pauseMore();
                            adapter.stopMore();
                        }
                        mLvMyApproval.setRefreshing(false);
                        showLoading(false);
                        if (adapter.getCount() > 0) {
                            mTvEmpty.setVisibility(View.GONE);
                            mLvMyApproval.setVisibility(View.VISIBLE);
                        } else {
                            mTvEmpty.setVisibility(View.VISIBLE);
                            mLvMyApproval.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_approval);
        setupWindow(true);
        //因为默认进来审批中
        mRbApprovalPendingTitle.setClickable(false);
        setupRecyclerView();
        initData(true);
        loadUnreadCount(false);
        // Registered here and unregistered in onDestroy. The subscriber below only runs between
        // those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore() {
        pageIndex = pageIndex + 1;
        initData(false);
    }

    //接收其他地方传递的消息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface result) {
        // Only event types 26 and 27 refresh the unread badge. All other events are ignored.
        if (result.type == EventInterface.BOXMSG || result.type == EventInterface.BOXMSG1) {
            loadUnreadCount(true);
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        initData(false);
    }

    @OnClick({R.id.iv_back, R.id.iv_task_msg, R.id.rb_approved_title, R.id.rb_approval_pending_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_task_msg://任务通知
                // Opens the message box with msgType 2.
                mContext.startActivity(new Intent(mContext, MsgBoxActiviy.class).putExtra("msgType", MsgBoxActiviy.APPROVAL));
                break;
            case R.id.rb_approval_pending_title:
                //未审批
                mRbApprovalPendingTitle.setClickable(false);
                mRbApprovedTitle.setClickable(true);
                setupRecyclerView();
                // Restarts paging for the newly selected list before requesting its first page.
                pageIndex = 1;
                adapter.clear();
                initData(true);
                break;
            case R.id.rb_approved_title:
                //审批记录
                mRbApprovalPendingTitle.setClickable(true);
                mRbApprovedTitle.setClickable(false);
                setupRecyclerView();
                pageIndex = 1;
                adapter.removeAll();
                initData(true);
                break;
        }
    }
}
