/*
 * Shows one group of approval forms: a title plus a FlowLayout with one tile per form. Each bind
 * rebuilds the tiles from LstFormInfo, loads each form's icon and attaches a click that opens
 * ApprovalCreateActivity for that form. The clicked form is passed in the intent extra "data".
 */
package com.garveno.achievements.game.presenter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.ApprovalNewModel;
import com.garveno.achievements.game.ui.ApprovalCreateActivity;

import imageload.ImageLoadHelper;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

import utils.UIUtils;

public class ApprovalNewHolder extends BaseViewHolder<ApprovalNewModel.ApprovalNew> {
    @BindView(R.id.tv_personnel_apply)
    TextView  tvPersonnelApply;
    @BindView(R.id.list)
    FlowLayout mList;

    public ApprovalNewHolder(ViewGroup parent) {
        super(parent, R.layout.item_approval_new_list);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void setData(ApprovalNewModel.ApprovalNew data, int position) {
        // Title first, then the tiles. The two steps share no state.
        bindTitle(data);
        bindFormInfo(data.LstFormInfo);
    }

    private void bindTitle(ApprovalNewModel.ApprovalNew data) {
        tvPersonnelApply.setText(data.Title);
    }

    private void bindFormInfo(List<ApprovalNewModel.ApprovalNew.LstFormInfoBean> lstFormInfoBeen) {
        // Clears tiles left by an earlier bind of this recycled holder; without it each rebind
        // would append a second set.
        mList.removeAllViews();
        // The list must not be null, because size() is called on it directly. An empty list leaves
        // the FlowLayout empty.
        if (lstFormInfoBeen.size() != 0) {   //判断是否有审批
            for (int i = 0; i < lstFormInfoBeen.size(); i++) {
                // Declared final so each click listener captures its own form, not the loop
                // variable's last value.
                final ApprovalNewModel.ApprovalNew.LstFormInfoBean lstForm = lstFormInfoBeen.get(i);

                // A new params object per tile, with margins of 15dp on the left and 20dp on top,
                // converted to pixels by UIUtils.dip2px.
                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = UIUtils.dip2px(15);
                params.topMargin = UIUtils.dip2px(20);

                // Inflated with no parent, so the layout's own root params are dropped; the params
                // above are applied when the tile is added.
                View holder = View.inflate(getContext(), R.layout.item_approval_list, null);
                ImageView image = (ImageView) holder.findViewById(R.id.iv);
                TextView tv = (TextView) holder.findViewById(R.id.tv_title);
                // The same mipmap serves as placeholder and error image, so a missing or failed
                // FormIcon still shows an icon.
                ImageLoadHelper.getInstance().load(itemView.getContext(), image, lstForm.FormIcon, R.mipmap.sy_shenpi_yun_defeat, R.mipmap.sy_shenpi_yun_defeat);
                tv.setText(lstForm.Name);
                // Inserting at index i keeps the tiles in list order.
                mList.addView(holder, i, params);
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // putExtra accepts the bean only as a Serializable or Parcelable, so
                        // LstFormInfoBean must stay one of these for this call to compile.
                        getContext().startActivity(new Intent(getContext(), ApprovalCreateActivity.class).putExtra("data", lstForm));
                    }
                });
            }

        }
    }
}
