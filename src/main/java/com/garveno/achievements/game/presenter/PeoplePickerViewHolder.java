/*
 * Renders one PeopleModel in a picker row where selection shows either as a checkbox or as a
 * selected image. Which one is chosen per row from the two flags given at construction and the
 * item's level flag. The constructor fixes checkMode and selectable for the holder's lifetime, and
 * setData reads them on each bind.
 */
package com.garveno.achievements.game.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.PeopleModel;

public class PeoplePickerViewHolder extends BaseViewHolder<PeopleModel> {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.iv_selected)
    ImageView mIvSelected;


    /**
     * Boxed flags that setData unboxes, so both must be non-null when the holder binds.
     */
    private Boolean checkMode;
    private Boolean selectable;

    public PeoplePickerViewHolder(ViewGroup parent, Boolean checkMode, Boolean canSelect) {
        super(parent, R.layout.item_departmentpicker);
        ButterKnife.bind(this, itemView);
        this.checkMode = checkMode;
        this.selectable = canSelect;
    }

    @Override
    public void setData(PeopleModel data, int position) {
        cbCheck.setVisibility(View.VISIBLE);
        mIvSelected.setVisibility(View.VISIBLE);
        // Only with both flags true does a row get a checkbox, and then only when level is false;
        // level rows show the image only when isSelected is true.
        if (checkMode&&selectable) {
            if (data.level) {
                cbCheck.setVisibility(View.GONE);
                mIvSelected.setVisibility(View.VISIBLE);
                mIvSelected.setVisibility(data.isSelected ? View.VISIBLE : View.GONE);
            } else {
                cbCheck.setVisibility(View.VISIBLE);
                mIvSelected.setVisibility(View.GONE);
                cbCheck.setChecked(data.isSelected);
            }
        }else {
            cbCheck.setVisibility(View.GONE);
            mIvSelected.setVisibility(View.VISIBLE);
            mIvSelected.setVisibility(data.isSelected ? View.VISIBLE : View.GONE);
        }
        mTvTitle.setText(data.itemTitle);
    }

}
