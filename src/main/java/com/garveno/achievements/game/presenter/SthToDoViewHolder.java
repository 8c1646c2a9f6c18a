/*
 * Shows one to-do group as a row whose single text view reads the item's Title followed by the
 * size of its LstMakeInfo list in parentheses.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.SthToDoListModel;

public class SthToDoViewHolder extends BaseViewHolder<SthToDoListModel.MessageListItem> {

    @BindView(R.id.tv_name)
    TextView mTvName;

    public SthToDoViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_name);
        // Binding right after super fills mTvName from the inflated itemView before setData can
        // use it.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(SthToDoListModel.MessageListItem messageListItem,int position) {
        super.setData(messageListItem, position);
        // A Title of "Plan" with three entries reads "Plan(3)". LstMakeInfo must be non-null here,
        // since size() is called on it.
        mTvName.setText(messageListItem.Title + "(" + messageListItem.LstMakeInfo.size() + ")");
    }
}
