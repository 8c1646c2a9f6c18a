/*
 * Supplies sticky month headers for the published-contest list. The decoration asks getHeaderId
 * for each position to find group boundaries, inflates a header through onCreateHeaderViewHolder,
 * and fills it with onBindHeaderViewHolder. Both lookups index the list given to the constructor,
 * so that list must stay aligned with the list adapter's positions.
 */
package com.garveno.achievements.game.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.WeaponPostedModel;

import java.util.List;

public class WeaponPostedStickyHeaderAdapter implements StickyHeaderDecoration.IStickyHeaderAdapter<WeaponPostedStickyHeaderAdapter.HeaderHolder> {

    private LayoutInflater inflater;
    /**
     * Only the reference is stored, so changes the caller makes to this list are seen here.
     */
    private List<WeaponPostedModel.WeaponPostedItem> items;

    public WeaponPostedStickyHeaderAdapter(Context context, List<WeaponPostedModel.WeaponPostedItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * 这里把parentId作为headerId，相同的parentId归为同一组
     *
     * @param position 数据的位置
     * @return headerId
     */
    @Override
    public long getHeaderId(int position) {

        // Positions that share a parentId fall under one header; items with parentIds 3, 3, 4 form
        // two groups.
        return items.get(position).parentId;
    }


    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_weapon_posted_header, parent, false);
        return new HeaderHolder(view);
    }

    /**
     * 通过position来取相应的月份
     *
     * @param holder   HeaderHolder
     * @param position int
     */
    @Override
    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
        // Items in one group should carry the same parentMonth, because the header text comes from
        // whichever position the decoration passes in.
        holder.header.setText(items.get(position).parentMonth);
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView header;

        public HeaderHolder(View itemView) {
            super(itemView);
            header = (TextView) itemView.findViewById(R.id.tv_weapon_header);
        }
    }
}
