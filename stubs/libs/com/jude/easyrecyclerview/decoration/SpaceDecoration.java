// Stand-in for com.jude:easyrecyclerview: SpaceDecoration, a fixed gap between data rows.
package com.jude.easyrecyclerview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Only a top gap between data rows; the library's class handles grid spans and edge padding.
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    /** @param space gap in pixels */
    public SpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int first = 0, end = adapter == null ? 0 : adapter.getItemCount();
        if (adapter instanceof RecyclerArrayAdapter) {
            first = ((RecyclerArrayAdapter) adapter).getHeaderCount();
            end = first + ((RecyclerArrayAdapter) adapter).getCount();
        }
        if (position > first && position < end) outRect.top = space;
    }
}
