/*
 * Shows one approved approval entry in an EasyRecyclerView list. The constructor inflates the
 * approved-row layout and binds the @BindView fields through ButterKnife. setData then fills them
 * from a RowsBean each time the row is shown.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.ApprovalListModel;

/**
 * 已批准
 */

public class MyApprovalApprovedHolder extends BaseViewHolder<ApprovalListModel.ApprovalList.RowsBean> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.ll_one)
    LinearLayout mLlOne;
    @BindView(R.id.tv_people_name)
    TextView mTvPeopleName;
    @BindView(R.id.ll_two)
    LinearLayout mLlTwo;
    @BindView(R.id.tv_my_approval_time)
    TextView mTvMyApprovalTime;
    @BindView(R.id.rl_my_approval_item_main)
    RelativeLayout mRlMyApprovalItemMain;

    /**
     * @param parent 父View
     */
    public MyApprovalApprovedHolder(ViewGroup parent) {
        super(parent, R.layout.my_approval_item_view_approved);
        // Must run after super has inflated itemView; the annotated fields stay null until this
        // call.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(ApprovalListModel.ApprovalList.RowsBean rowsBean, int position) {
        super.setData(rowsBean, position);

        // Prefixes the creator's name with a label meaning "applicant:"; a null CreateUserName
        // prints as "null" through string concatenation.
        mTvTitle.setText("申请人:" + rowsBean.CreateUserName);
        mTvName.setText(rowsBean.SchemeName);
        mTvPeopleName.setText(rowsBean.ProcessName);
        mTvMyApprovalTime.setText(rowsBean.CreateDate);
        // Always the approved background; unlike the pending holder, nothing here depends on the
        // entry's level.
        mRlMyApprovalItemMain.setBackgroundResource(R.mipmap.my_approval_item_view_bg_approved);
    }
}
