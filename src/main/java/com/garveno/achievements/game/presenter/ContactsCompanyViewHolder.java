/*
 * Shows one company row in a contacts list: the name, a count line and a bottom divider. The
 * showTasks flag, fixed at construction, decides whether the count line shows the company's task
 * count or its contact count.
 */
package com.garveno.achievements.game.presenter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.ContactsModel;

public class ContactsCompanyViewHolder extends BaseViewHolder<ContactsModel.CompanyModel> {
    @BindView(R.id.iv_contacts_company_icon)
    ImageView mIvContactsCompanyIcon;
    @BindView(R.id.tv_contacts_company_name)
    TextView mTvContactsCompanyName;
    @BindView(R.id.tv_contacts_company_member_num)
    TextView mTvContactsCompanyMemberNum;
    @BindView(R.id.view_bottom_line)
    View mViewBottomLine;
    private boolean showTasks;

    public ContactsCompanyViewHolder(ViewGroup parent, boolean showTasks) {
        super(parent, R.layout.layout_item_contacts_company);
        ButterKnife.bind(this, itemView);
        this.showTasks = showTasks;
    }

    @Override
    public void setData(ContactsModel.CompanyModel data, int position) {
        mTvContactsCompanyName.setText(data.companyName);
        // With showTasks true, taskCount fills the task pattern; otherwise userCount fills the
        // contact pattern. %s accepts any value, so either count prints through its string form.
        mTvContactsCompanyMemberNum.setText(showTasks ?
                String.format("%s个任务", data.taskCount) :
                String.format("%s位联系人", data.userCount));
        // Both branches set the divider, so a recycled holder never keeps the colour chosen for an
        // earlier position.
        if (isLastItem())
            mViewBottomLine.setBackgroundColor(Color.parseColor("#463829"));
        else
            mViewBottomLine.setBackgroundResource(R.color.white_grey);
    }

}
