// Stand-in for com.jude:easyrecyclerview: StickyHeaderDecoration, group headers drawn above rows, the top one pinned.
package com.jude.easyrecyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches one header view per group id, binding it only when first created, and reserves that
 * header's height above each data row that starts a group. It draws those headers over the list,
 * with the first visible row's header pinned to the top until the next group pushes it up. A
 * header id of -1 still gets a header in this stub, whereas the library treats -1 as no header.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    public interface IStickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
        /** Rows with the same id share one header. */
        long getHeaderId(int position);

        T onCreateHeaderViewHolder(ViewGroup parent);

        void onBindHeaderViewHolder(T viewholder, int position);
    }

    private final IStickyHeaderAdapter adapter;
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    public StickyHeaderDecoration(IStickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    /** The data position of a child, or -1 for header/footer rows of a RecyclerArrayAdapter. */
    private int dataPosition(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter owner = parent.getAdapter();
        if (position >= 0 && owner instanceof RecyclerArrayAdapter) {
            RecyclerArrayAdapter arrayAdapter = (RecyclerArrayAdapter) owner;
            position -= arrayAdapter.getHeaderCount();
            if (position >= arrayAdapter.getCount()) return -1;
        }
        return position;
    }

    private boolean startsGroup(int position) {
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    @SuppressWarnings("unchecked")
    private View header(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            headers.put(id, holder);
        }
        View view = holder.itemView;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
        int height = params != null && params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = dataPosition(parent, view);
        if (position >= 0 && startsGroup(position)) outRect.top = header(parent, position).getHeight();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean pinned = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = dataPosition(parent, child);
            if (position < 0 || (pinned && !startsGroup(position))) continue;
            View header = header(parent, position);
            int top = child.getTop() - header.getHeight();
            if (!pinned) {
                // The first visible row's header sticks to the top until the next group pushes it up.
                pinned = true;
                top = Math.max(parent.getPaddingTop(), top);
                for (int j = i + 1; j < parent.getChildCount(); j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = dataPosition(parent, next);
                    if (nextPosition >= 0 && startsGroup(nextPosition)) {
                        int nextTop = next.getTop() - header(parent, nextPosition).getHeight();
                        top = Math.min(top, nextTop - header.getHeight());
                        break;
                    }
                }
            }
            c.save();
            c.translate(parent.getPaddingLeft(), top);
            header.draw(c);
            c.restore();
        }
    }
}
