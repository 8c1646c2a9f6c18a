/*
 * Shows the approval home screen: a list of approval items under a header with two shortcuts, plus
 * an unread-message badge. initContent builds the adapter before loadHomeInfo requests the home
 * data, and that request's success callback adds the header and the returned items, so this order
 * must stay. checkWfMessageExists requests an integer count from mApiService.isWFMessageExists and
 * passes it to updateUnreadCount. It runs on create and again on each resume, so the badge
 * refreshes after returning from the message box that ivTaskMsg opens.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.ApprovalNewModel;
import com.garveno.achievements.game.presenter.ApprovalNewHolder;

/**
 * 审批
 */
public class ApprovalActivity extends BaseActivity {
    @BindView(R.id.mList)
    EasyRecyclerView mList;
    /**
     * Created in initList and filled by loadHomeInfo; it is null until initList runs.
     */
    RecyclerArrayAdapter<ApprovalNewModel.ApprovalNew> adapter;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvMsgAllNumTask)
    TextView tvMsgAllNumTask;
    @BindView(R.id.ivTaskMsg)
    RelativeLayout ivTaskMsg;

    /**
     * Hides the badge for zero or negative counts and caps the text: 5 shows "5" and 150 shows
     * "99+".
     */
    private void updateUnreadCount(int nums) {
        tvMsgAllNumTask.setVisibility(nums > 0 ? View.VISIBLE : View.GONE);
        if (nums > 99) {
            tvMsgAllNumTask.setText("99+");
        } else {
            tvMsgAllNumTask.setText(nums + "");
        }
    }

    private void loadHomeInfo() {
        ApiUtils.request(this, mApiService.getGetHomeInfo(), true, new ApiResponseBaseBeanSubscriber<ApprovalNewModel>() {
            @Override
            public void success(String s, ApprovalNewModel o) {
                // The header is added inside the success callback, so it appears only once data
                // arrives; each extra call to loadHomeInfo would add another header, and
                // initContent is its only caller.
                adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                    @Override
                    public View onCreateView(ViewGroup viewGroup) {
                        return View.inflate(mContext, R.layout.approval_headview, null);
                    }

                    @Override
                    public void onBindView(View headerView) {
                        LinearLayout ll_mininetwork = headerView.findViewById(R.id.ll_mininetwork);
                        LinearLayout ll_minecommission = headerView.findViewById(R.id.ll_minecommission);
                        ll_mininetwork.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mContext.startActivity(new Intent(mContext, ApprovalNewMineSendActivity.class));
                            }
                        });

                        ll_minecommission.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mContext.startActivity(new Intent(mContext, MyApprovalActivity.class));
                            }
                        });
                    }
                });
                // Items are appended after the header is registered, so the header stays at the
                // top of the list.
                adapter.addAll(o.Data);
            }

            @Override
            public void fail(int code, String message, String data) {

            }
        });
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mList.setLayoutManager(manager);
        adapter = new RecyclerArrayAdapter<ApprovalNewModel.ApprovalNew>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ApprovalNewHolder(parent);
            }
        };
        mList.setAdapter(adapter);
    }


    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_approval);
        initBaseStyle(true);
        checkWfMessageExists();
        // initList must come before loadHomeInfo, because the request's callback uses adapter.
        initList();
        loadHomeInfo();
    }

    @Override
    public void finish() {
        // The custom transition is applied after super.finish, so every close that goes through
        // finish, including ivBack, uses it.
        super.finish();
        overridePendingTransition(R.anim.pre_none, R.anim.slide_to_bottom);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after create, so the badge reflects
        // messages read in MsgBoxActiviy.
        checkWfMessageExists();
    }

    @OnClick({R.id.ivBack, R.id.ivTaskMsg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivTaskMsg:
                // Passes MsgBoxActiviy.APPROVAL as the msgType extra so the message box knows
                // which kind of messages was requested.
                mContext.startActivity(new Intent(mContext, MsgBoxActiviy.class).putExtra("msgType", MsgBoxActiviy.APPROVAL));
                break;
        }
    }

    private void checkWfMessageExists() {
        ApiUtils.request(this, mApiService.isWFMessageExists(), false, false, false, new ApiResponseBaseBeanSubscriber<BaseBean<Integer>>() {
            @Override
            public void success(String s, BaseBean<Integer> o) {
                // A null response leaves the badge as it was.
                if (o == null) {
                    return;
                }
                updateUnreadCount(o.Data);
            }

            @Override
            public void fail(int code, String message, String data) {
            }
        });
    }
}
