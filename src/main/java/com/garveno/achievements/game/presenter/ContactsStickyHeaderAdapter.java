/*
 * Supplies sticky section headers for a contacts list drawn by a StickyHeaderDecoration. Rows with
 * the same groupPos share one header. The header text is the sortLetter of the row it is bound
 * for. Both read the list passed to the constructor at the decoration's position, so that list
 * must line up with the adapter's rows.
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
import com.garveno.achievements.game.model.PeopleModel;

import java.util.List;

public class ContactsStickyHeaderAdapter implements StickyHeaderDecoration.IStickyHeaderAdapter<ContactsStickyHeaderAdapter.HeaderHolder> {

    private LayoutInflater inflater;
    private List<PeopleModel> items;
    public ContactsStickyHeaderAdapter(Context context, List<PeopleModel> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public long getHeaderId(int position) {
        // Example: three rows with groupPos 0, 0 and 1 give two headers, one above the first two
        // rows and one above the third.
        return items.get(position).groupPos;
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_item_header_contacts, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewholder, int position) {
        viewholder.header.setText(items.get(position).sortLetter);
    }


    class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView header;

        public HeaderHolder(View itemView) {
            super(itemView);
            header = (TextView) itemView.findViewById(R.id.tv_contacts_item_header);
        }
    }
}
