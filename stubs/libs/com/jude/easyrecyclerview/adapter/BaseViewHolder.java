// Stand-in for com.jude:easyrecyclerview: BaseViewHolder, a ViewHolder that inflates its own row layout.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    RecyclerView.Adapter ownerAdapter;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    /** Binds one data row; position is the row's index in the adapter's data. */
    public void setData(M data, int position) {
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    /** The adapter that last bound this holder. */
    protected RecyclerView.Adapter getOwnerAdapter() {
        return ownerAdapter;
    }

    /** This row's index in the adapter's data (headers not counted). */
    protected int getDataPosition() {
        int position = getAdapterPosition();
        return ownerAdapter instanceof RecyclerArrayAdapter ? position - ((RecyclerArrayAdapter) ownerAdapter).getHeaderCount() : position;
    }

    /** Whether this row shows the last data item. */
    protected boolean isLastItem() {
        return ownerAdapter instanceof RecyclerArrayAdapter
                ? getDataPosition() == ((RecyclerArrayAdapter) ownerAdapter).getCount() - 1
                : ownerAdapter != null && getAdapterPosition() == ownerAdapter.getItemCount() - 1;
    }
}
