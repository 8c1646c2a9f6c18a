/*
 * Shows one person row in a contacts list: avatar, name, a detail line and a divider. The
 * showTasks flag from the constructor switches the detail line between a task count and the
 * department and post names. The item's isGroupLastItem flag hides the divider under the last row
 * of a group.
 */
package com.garveno.achievements.game.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.PeopleModel;
import com.garveno.achievements.game.widget.skin.MyRoundedImageView;

import imageload.ImageLoadHelper;

public class ContactsViewHolder extends BaseViewHolder<PeopleModel> {
    @BindView(R.id.iv_contacts_item_header)
    MyRoundedImageView mIvContactsItemHeader;
    @BindView(R.id.tv_contacts_item_name)
    TextView mTvContactsItemName;
    @BindView(R.id.tv_contacts_item_department)
    TextView mTvContactsItemDepartment;
    @BindView(R.id.view_contacts_deep_line)
    View mViewContactsDeepLine;
    private boolean showTasks;

    public ContactsViewHolder(ViewGroup parent, boolean showTasks) {
        super(parent, R.layout.layout_item_contacts);
        ButterKnife.bind(this, itemView);
        this.showTasks = showTasks;

    }

    @Override
    public void setData(PeopleModel data, int position) {
        ImageLoadHelper.getInstance().load(getContext(), mIvContactsItemHeader, data.HeadIcon, R.drawable.default_people_head, R.drawable.default_people_head);
        mTvContactsItemName.setText(data.itemTitle);
        // In contact mode, department and post are joined by two spaces: 'Sales' and 'Lead' give
        // 'Sales  Lead'.
        mTvContactsItemDepartment.setText(showTasks ? String.format("%s个任务", data.count) : String.format("%s  %s", data.departmentTitle, data.PostName));
        // Set in both cases, so a recycled holder never keeps the divider state of an earlier row.
        mViewContactsDeepLine.setVisibility(data.isGroupLastItem ? View.GONE : View.VISIBLE);
    }
}
