/*
 * Shows one approval request in the user's own list: its status label, process name, scheme name
 * and creation time. The status text, its color and the row background are chosen together from
 * IsFinished and, while the request is still in review, from IsAgain. Colors and drawables come
 * from SkinManager lookups instead of direct resource ids.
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
import com.garveno.achievements.game.widget.skin.SkinManager;

public class ApprovalMineStartHolder extends BaseViewHolder<ApprovalListModel.ApprovalList.RowsBean> {
    @BindView(R.id.tv_isAgain)
    TextView     tvIsAgain;
    @BindView(R.id.tv_name)
    TextView     tvName;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_tupe)
    TextView     tvTupe;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_time)
    TextView     tvTime;
    @BindView(R.id.root)
    RelativeLayout root;

    /**
     * The layout is inflated by super() before ButterKnife binds the fields, so the binding must
     * stay second.
     */
    public ApprovalMineStartHolder(ViewGroup parent) {
        super(parent, R.layout.item_approval_mine_list);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void setData(ApprovalListModel.ApprovalList.RowsBean data, int position) {
        // IsAgain is read only when IsFinished is 0. For example, IsFinished 0 with IsAgain 1
        // gives the red rejected label and red-bordered background, and IsFinished 0 with IsAgain
        // 0 gives the blue in-review style. An IsFinished value other than 0, 1 or -1 sets neither
        // the label nor the background.
        if (data.IsFinished == 0) {    //审核中
            if (data.IsAgain == 1) {
                tvIsAgain.setText("已否决");
                tvIsAgain.setTextColor(SkinManager.getSKinColorByResId(R.color.tongyong_hong));
                // setBackgroundResource takes the id returned by SkinManager.getSKinResId, so the
                // skin decides which drawable is drawn.
                root.setBackgroundResource(SkinManager.getSKinResId(R.drawable.shenqing_wodeshenqing_yuan_hongbian));
            } else {
                tvIsAgain.setText("审核中");
                tvIsAgain.setTextColor(SkinManager.getSKinColorByResId(R.color.Blue));
                root.setBackgroundResource(SkinManager.getSKinResId(R.drawable.shenqing_wodeshenqing_yuan_lan));
            }
        } else if (data.IsFinished == 1) {     //已通过
            tvIsAgain.setText("已通过");
            tvIsAgain.setTextColor(SkinManager.getSKinColorByResId(R.color.Blue));
            root.setBackgroundResource(SkinManager.getSKinResId(R.drawable.shenqing_wodeshenqing_yuan_lv));
        } else if (data.IsFinished == -1) {     //已取消
            tvIsAgain.setText("已取消");
            tvIsAgain.setTextColor(SkinManager.getSKinColorByResId(R.color.tongyong_hong));
            root.setBackgroundResource(SkinManager.getSKinResId(R.drawable.shenqing_wodeshenqing_yuan_hui));

        }
        tvName.setText(data.ProcessName);     // 申请类型
        tvTupe.setText(data.SchemeName);
        // CreateDate is appended exactly as received, with no date formatting, after the fixed
        // Chinese prefix.
        tvTime.setText("申请时间 :" + data.CreateDate);       //时间
    }
}
