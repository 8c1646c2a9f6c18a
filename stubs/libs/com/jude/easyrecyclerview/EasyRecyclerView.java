// Stand-in for com.jude:easyrecyclerview: EasyRecyclerView, a RecyclerView with pull-to-refresh and an empty view.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.liaoinstan.springview.widget.SpringView;

public class EasyRecyclerView extends FrameLayout {

    public interface OnShowEmptyListener {
        /** Called with View.VISIBLE or View.GONE when the empty view appears or goes. */
        void onEmptyViewVisibleChange(int visibility);
    }

    protected final SwipeRefreshLayout mPtrLayout;
    protected final RecyclerView mRecycler;
    protected final FrameLayout mEmptyView;
    private OnShowEmptyListener onShowEmptyListener;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            update();
        }
    };

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPtrLayout = new SwipeRefreshLayout(context);
        mPtrLayout.setEnabled(false);
        mRecycler = new RecyclerView(context);
        mPtrLayout.addView(mRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mPtrLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEmptyView = new FrameLayout(context);
        mEmptyView.setVisibility(GONE);
        addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = mRecycler.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(observer);
        mRecycler.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        // The empty view waits for the first data change, so it does not flash before loading.
        showRecycler();
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecycler.getAdapter();
    }

    /** Detaches the adapter. */
    public void clear() {
        setAdapter(null);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView.removeAllViews();
        mEmptyView.addView(emptyView);
    }

    public void setOnShowEmptyListener(OnShowEmptyListener listener) {
        onShowEmptyListener = listener;
    }

    /** Pull-to-refresh turns on with a listener; onRefresh() is called when the user pulls. */
    public void setRefreshListener(final SpringView.OnFreshListener listener) {
        mPtrLayout.setEnabled(true);
        mPtrLayout.setOnRefreshListener(listener::onRefresh);
    }

    public void setRefreshing(boolean refreshing) {
        mPtrLayout.setRefreshing(refreshing);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecycler.addItemDecoration(decoration);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecycler.removeItemDecoration(decoration);
    }

    /** Scrolls so that the row at position is at the top of the list. */
    public void scrollToPosition(int position) {
        scrollToPosition(position, 0);
    }

    /** Scrolls so that the row at position starts offset pixels below the top of the list. */
    public void scrollToPosition(int position, int offset) {
        RecyclerView.LayoutManager manager = mRecycler.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, offset);
        } else {
            mRecycler.scrollToPosition(position);
        }
    }

    /** The RecyclerView's own scrollToPosition: scrolls only as far as needed to show the row. */
    public void scrollToPositionOld(int position) {
        mRecycler.scrollToPosition(position);
    }

    public void showEmpty() {
        setEmptyVisible(mEmptyView.getChildCount() > 0);
    }

    public void showRecycler() {
        setEmptyVisible(false);
    }

    private void update() {
        RecyclerView.Adapter adapter = mRecycler.getAdapter();
        if (adapter == null) return;
        boolean empty = adapter instanceof RecyclerArrayAdapter
                ? ((RecyclerArrayAdapter) adapter).getCount() == 0 && ((RecyclerArrayAdapter) adapter).getHeaderCount() == 0
                : adapter.getItemCount() == 0;
        if (empty) showEmpty();
        else showRecycler();
    }

    private void setEmptyVisible(boolean visible) {
        int visibility = visible ? VISIBLE : GONE;
        // The refresh layout stays, so an empty list can still be pulled to refresh.
        mRecycler.setVisibility(visible ? INVISIBLE : VISIBLE);
        if (mEmptyView.getVisibility() == visibility) return;
        mEmptyView.setVisibility(visibility);
        if (onShowEmptyListener != null) onShowEmptyListener.onEmptyViewVisibleChange(visibility);
    }
}
