/*
 * Shows one department row with its title and a count line. The showTasks flag, set at
 * construction, picks the wording of that line.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.PeopleModel;

public class ContactsDepartmentViewHolder extends BaseViewHolder<PeopleModel> {
    @BindView(R.id.tv_contacts_company_name)
    TextView mTvContactsCompanyName;
    @BindView(R.id.tv_contacts_company_member_num)
    TextView mTvContactsCompanyMemberNum;
    private boolean showTasks;

    public ContactsDepartmentViewHolder(ViewGroup parent, boolean showTasks) {
        super(parent, R.layout.layout_item_contacts_department);
        ButterKnife.bind(this, itemView);
        this.showTasks = showTasks;
    }

    @Override
    public void setData(PeopleModel data, int position) {
        mTvContactsCompanyName.setText(data.itemTitle);
        // Both branches format the same count field and only the surrounding text changes: a count
        // of 5 yields either the task wording or the contact wording around 5.
        mTvContactsCompanyMemberNum.setText(showTasks ?
                String.format("%s个任务", data.count) :
                String.format("%s位联系人", data.count));
    }
}
