/*
 * Binds one posted-weapon item into a row with a title, a from line whose bracketed department
 * takes the theme colour, a date, and a remark that can be collapsed. Each item's isShowReason
 * flag decides whether the remark is visible and which arrow shows, so the expanded state lives in
 * the data and survives view recycling. A tap walks the owning adapter's full list so that at most
 * one item keeps the flag set, then rebinds every row.
 */
package com.garveno.achievements.game.presenter;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.garveno.achievements.game.model.WeaponPostedModel;
import com.garveno.achievements.game.widget.skin.SkinManager;

import java.util.List;

/**
 * Description: 已被抛
 */
public class OAhasBeenCastHolder extends BaseViewHolder<WeaponPostedModel.WeaponPostedItem> {
    @BindView(R.id.tv_weapon_name)
    TextView mTvWeaponName;
    @BindView(R.id.tv_weapon_from)
    TextView mTvWeaponFrom;
    @BindView(R.id.tv_weapon_date)
    TextView mTvWeaponDate;
    @BindView(R.id.iv_message_right_arrow)
    ImageView mIvMessageRightArrow;
    @BindView(R.id.tv_isgone)
    TextView mTvIsgone;

    public OAhasBeenCastHolder(ViewGroup parent) {
        super(parent, R.layout.item_oa_has_been_cast);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final WeaponPostedModel.WeaponPostedItem data, int position) {
        mTvWeaponName.setText(data.VoteTitle);
        // The from line is set only when both name and department are non-null; otherwise the from
        // text is cleared.
        if (data.MemberRealName!=null&&data.DepartmentTitle!=null) {
            // For example, name A and department B give "A(B)"; indexOf finds the bracket at 1, so
            // characters 1 to 4, "(B)", take the theme colour. If the name itself holds a bracket,
            // the colour starts at that earlier bracket.
            String strFrom = data.MemberRealName + "(" + data.DepartmentTitle + ")";
            SpannableString spannableString = new SpannableString(strFrom);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(SkinManager.getSKinColorByResId(R.color.theme_color));
            int startShin = strFrom.indexOf("(");
            if (startShin != -1) {
                // EXCLUSIVE_INCLUSIVE means text later inserted at the end of the span would also
                // take the colour.
                spannableString.setSpan(foregroundColorSpan, startShin, strFrom.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//颜色
            }
            mTvWeaponFrom.setText(spannableString);
        } else {
            mTvWeaponFrom.setText("");
        }
        mTvWeaponDate.setText(data.CreateDate);
        // Remark and arrow both follow isShowReason: the up arrow goes with the remark shown, the
        // down arrow with it hidden.
        mTvIsgone.setVisibility(data.isShowReason ? View.VISIBLE : View.GONE);
        if (data.isShowReason) {
            mIvMessageRightArrow.setBackgroundResource(R.mipmap.oa_jh_jt_up);
        }else {
            mIvMessageRightArrow.setBackgroundResource(R.mipmap.oa_jh_jt_down);
        }
        mTvIsgone.setText(data.Remark);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a RecyclerArrayAdapter owner is handled; under any other adapter the tap
                // does nothing.
                RecyclerView.Adapter adapter = getOwnerAdapter();
                if (adapter instanceof RecyclerArrayAdapter) {
                    RecyclerArrayAdapter recyclerArrayAdapter = (RecyclerArrayAdapter) adapter;
                    List<WeaponPostedModel.WeaponPostedItem> allData = (List<WeaponPostedModel.WeaponPostedItem>) recyclerArrayAdapter.getRealAllData();

                    for (WeaponPostedModel.WeaponPostedItem item : allData) {
                        // Each item equal to data goes through the toggle branch, and every other
                        // item has its flag cleared.
                        if (item.equals(data)) {
                            // Tapping a row that is already expanded hides its views and clears
                            // its isShowReason flag. It returns before notifyDataSetChanged.
                            if (mTvIsgone.getVisibility() == View.VISIBLE) {
                                item.isShowReason = false;
                                mTvIsgone.setVisibility(View.GONE);
                                mIvMessageRightArrow.setBackgroundResource(R.mipmap.oa_jh_jt_down);
                                return;
                            } else {
                                item.isShowReason = true;
                            }
                        } else {
                            item.isShowReason = false;
                        }
                    }
                    // Rebinding every row makes each holder re-read its flag, which collapses the
                    // row that was open and expands the tapped one.
                    recyclerArrayAdapter.notifyDataSetChanged();
                }
            }
        });
    }

}
