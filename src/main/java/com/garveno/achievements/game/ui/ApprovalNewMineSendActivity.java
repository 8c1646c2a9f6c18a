/*
 * Shows the approval requests the user started, fetched from the server into a recycler adapter,
 * with a badge for the pending workflow message count. onCreateContent builds the adapter before
 * requesting data because the success callback appends into it. Between onCreateContent and
 * onDestroy the activity listens on the EventBus. An approval-refresh event clears the adapter and
 * fetches the list again. Tapping a row opens ApprovalDetailsActivity with that row's process id.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.ApprovalListModel;
import com.garveno.achievements.game.presenter.ApprovalMineStartHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我发起的申请
 */
public class ApprovalNewMineSendActivity extends BaseActivity {
    @BindView(R.id.mList)
    EasyRecyclerView mList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_msg_all_num_task)
    TextView tvMsgAllNumTask;
    @BindView(R.id.iv_task_msg)
    RelativeLayout ivTaskMsg;
    @BindView(R.id.approval_text_counts)
    TextView approvalTextCounts;
    /**
     * 我发起的适配器
     */
    RecyclerArrayAdapter adapter;


    //更新任务角标数量
    private void updateTaskCount(int count) {
        // The badge is hidden for zero or negative counts. For example, 0 hides it, 42 shows "42"
        // and 150 shows "99+".
        tvMsgAllNumTask.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (count > 99) {
            tvMsgAllNumTask.setText("99+");
        } else {
            tvMsgAllNumTask.setText(count + "");
        }
    }

    //加载审批列表
    private void loadApprovalList() {
        // fail() ignores errors, so a failed request leaves whatever rows the adapter already
        // holds. success() appends rather than replaces, so a fresh list needs the adapter cleared
        // first.
        ApiUtils.request(this, mApiService.getGetMyProcess(), true, new ApiResponseBaseBeanSubscriber<ApprovalListModel>() {
            @Override
            public void fail(int errorCode, String errorMsg, String customMsg) {

            }

            @Override
            public void success(String message, ApprovalListModel bean) {
                //加载我发起的
                adapter.addAll(bean.Data.rows);
                //共有x条申请
                approvalTextCounts.setText("共有" + bean.Data.records + "条申请");
            }
        });
    }

    private void initList() {
        mList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // This is a raw adapter where every row uses ApprovalMineStartHolder. getItem results must
        // therefore be cast to RowsBean, as the click listener does.
        adapter = new RecyclerArrayAdapter(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ApprovalMineStartHolder(parent);
            }
        };
        mList.setAdapter(adapter);

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //跳转到详情
                ApprovalListModel.ApprovalList.RowsBean item = (ApprovalListModel.ApprovalList.RowsBean) adapter.getItem(position);
                // The detail screen receives only the row's ProcessId, under the "processId"
                // extra.
                startActivity(new Intent(ApprovalNewMineSendActivity.this, ApprovalDetailsActivity.class)
                        .putExtra("processId", item.ProcessId));
            }
        });

    }


    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.approval_new_mine_send_activity);
        // Paired with unregister in onDestroy. onPageResult receives events only while registered.
        EventBus.getDefault().register(this);
        setImmersiveStatusBar(true);

        loadMsgCount();

        // initList must run before loadApprovalList, since the response handler writes into
        // adapter.
        initList();
        loadApprovalList();
    }

    private void loadMsgCount() {
        ApiUtils.request(this, mApiService.isWFMessageExists(), false, false, false,
                new ApiResponseBaseBeanSubscriber<BaseBean<Integer>>() {
                    @Override
                    public void fail(int errorCode, String errorMsg, String customMsg) {

                    }

                    @Override
                    public void success(String message, BaseBean<Integer> bean) {
                        // A null body is skipped and the badge stays as it was.
                        if (bean == null) {
                            return;
                        }

                        //更新任务角标数量
                        updateTaskCount(bean.Data);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface ei) {
        Logger.d("接收到了数据:" + ei);
        // Only APPROVAL_REFRESH is handled. Any other event type is logged and otherwise ignored.
        switch (ei.type) {
            case EventInterface.APPROVAL_REFRESH:
                //审批刷新：清除数据后重新加载
                adapter.clear();
                // The clear above is needed because the reload appends. Without it the same rows
                // would appear twice.
                loadApprovalList();
                break;
        }
    }

    @OnClick({R.id.iv_back,
            R.id.iv_task_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the message box, passing MsgBoxActiviy.APPROVAL as the msgType extra.
            case R.id.iv_task_msg:
                //消息盒子
                mContext.startActivity(new Intent(mContext, MsgBoxActiviy.class).putExtra("msgType", MsgBoxActiviy.APPROVAL));
                break;
        }
    }
}
