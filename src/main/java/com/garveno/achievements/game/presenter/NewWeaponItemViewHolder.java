/*
 * Shows one weapon gain record as a list row whose remark can expand and collapse. Each
 * constructor inflates a layout, either the default one or one the caller passes in, and binds the
 * views. setData writes the name, source, count and date, shows or hides the remark from the
 * item's isShowReason flag, and installs a click listener. A click walks every item of the owning
 * RecyclerArrayAdapter, opening the clicked one and clearing the flag on the others, then
 * refreshes the adapter. The flag lives on the data items, so the open state survives row
 * recycling.
 */
package com.garveno.achievements.game.presenter;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.WeaponAddModel;
import com.garveno.achievements.game.widget.skin.SkinManager;

import java.util.Iterator;
import java.util.List;

/**
 * 得武器/存武器
 */

public class NewWeaponItemViewHolder extends BaseViewHolder<WeaponAddModel.WeaponAddItem> {
    @BindView(R.id.tv_weapon_name)
    TextView mTvWeaponName;
    @BindView(R.id.tv_weapon_from)
    TextView mTvWeaponFrom;
    @BindView(R.id.tv_weapon_date)
    TextView mTvWeaponDate;
    @BindView(R.id.tv_detail)
    ImageView mTvDetail;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    /**
     * @param parent 父View
     */
    public NewWeaponItemViewHolder(ViewGroup parent, int viewType) {
        super(parent, R.layout.new_item_weapon_month_add);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Lets a caller supply another layout; that layout must contain all six bound ids with
     * matching view types, or binding throws.
     */
    public NewWeaponItemViewHolder(ViewGroup parent, int viewType, int layoutId) {
        super(parent, layoutId);
        ButterKnife.bind(this, itemView);
    }

    public NewWeaponItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.new_item_weapon_month_add);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final WeaponAddModel.WeaponAddItem itemWeapon, int position) {

        mTvWeaponName.setText(itemWeapon.VoteTitle);
        // The source line is the voter's real name, or ReasonTitle when that name is null or
        // empty, followed by the department in parentheses. For example, name "X" and
        // DepartmentTitle "Dept" give "X(Dept)".
        String weaponField = null;
        if (TextUtils.isEmpty(itemWeapon.voterRealName)) {
            weaponField = itemWeapon.ReasonTitle + "(" + itemWeapon.DepartmentTitle + ")";
        } else {
            weaponField = itemWeapon.voterRealName + "(" + itemWeapon.DepartmentTitle + ")";
        }
        SpannableString spannableString = new SpannableString(weaponField);
        //设置颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(SkinManager.getSKinColorByResId(R.color.color_vote_item_highlight));
        // Highlights from the first "(" to the end: for "X(Dept)" the span covers indexes 1 to 7,
        // that is "(Dept)". If the name itself contains "(", the highlight starts there.
        int index = weaponField.indexOf("(");
        if (index != -1) {
            spannableString.setSpan(foregroundColorSpan, index, weaponField.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        mTvWeaponFrom.setText(spannableString);
        // String.valueOf makes the count display as text; setText(int) would treat the number as a
        // string resource id.
        mTvCount.setText(String.valueOf(itemWeapon.Count));
        mTvWeaponDate.setText(itemWeapon.CreateDate);
        // Visibility and arrow are rebuilt from the flag on every bind, so a recycled row reflects
        // the item it now shows and not the previous one.
        mTvContent.setVisibility(itemWeapon.isShowReason ? View.VISIBLE : View.GONE);
        mTvDetail.setBackgroundResource(itemWeapon.isShowReason ? R.mipmap.xy_xiangxia_jiantou : R.mipmap.xy_xiangyou_jiantou);
        mTvContent.setText(itemWeapon.Remark);

        // Replaced on every bind and captures itemWeapon, so a click always acts on the item this
        // row currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerView.Adapter adapterWeapon = getOwnerAdapter();
                // The full list is reached only through a RecyclerArrayAdapter; with any other
                // adapter the click has no effect.
                if (adapterWeapon instanceof RecyclerArrayAdapter) {
                    RecyclerArrayAdapter arrayAdapterWeapon = (RecyclerArrayAdapter) adapterWeapon;
                    List<WeaponAddModel.WeaponAddItem> realAllData = arrayAdapterWeapon.getRealAllData();
                    for (Iterator iterator = realAllData.iterator(); iterator.hasNext(); ) {
                        WeaponAddModel.WeaponAddItem helpReceiveItem = (WeaponAddModel.WeaponAddItem) iterator.next();
                        // Matched with equals, which means identity unless WeaponAddItem overrides
                        // it.
                        if (helpReceiveItem.equals(itemWeapon)) {
                            // Collapse case: only this row changes, so it is updated directly and
                            // the method returns without notifyDataSetChanged. Items later in the
                            // list are not visited.
                            if ((mTvContent.getVisibility() == View.VISIBLE) && (helpReceiveItem.isShowReason)) {
                                //已经显示的item点击隐藏
                                mTvContent.setVisibility(View.GONE);
                                mTvDetail.setBackgroundResource(R.mipmap.xy_xiangyou_jiantou);
                                helpReceiveItem.isShowReason = false;
                                return;
                            } else {
                                //点击未显示的item点击显示
                                helpReceiveItem.isShowReason = true;
                            }
                        } else {
                            //与itemWeapon不同的item都不显示
                            helpReceiveItem.isShowReason = false;
                        }
                    }
                    // Expand case: the clicked item now has its flag set and every other item has
                    // it cleared. The full refresh redraws all rows, so a previously open row
                    // collapses.
                    arrayAdapterWeapon.notifyDataSetChanged();
                }
            }
        });
    }
}
