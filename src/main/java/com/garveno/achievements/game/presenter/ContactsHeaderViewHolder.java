/*
 * Row holder that shows a single string as a section header in a contacts list, using one bound
 * text view.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;

public class ContactsHeaderViewHolder extends BaseViewHolder<String> {
    @BindView(R.id.tv_contacts_item_header)
    TextView mTvContactsItemHeader;
    public ContactsHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.layout_item_header_contacts);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(String data, int position) {
        // The whole item string is shown as given, with no formatting.
        mTvContactsItemHeader.setText(data);
    }
}
