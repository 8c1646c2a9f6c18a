// Stand-in for com.jude:easyrecyclerview: RecyclerArrayAdapter, a list adapter with headers, footers and load-more / no-more footers.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnNoMoreListener {
        void onNoMoreShow();

        void onNoMoreClick();
    }

    private static final int TYPE_HEADER = -10000, TYPE_FOOTER = -20000, TYPE_MORE = -30001, TYPE_NO_MORE = -30002;
    // Footer states: MORE waits to be shown, LOADING has asked for the next page, NO_MORE shows the
    // no-more view, PAUSE shows nothing until resumeMore().
    private static final int MORE = 1, LOADING = 2, NO_MORE = 3, PAUSE = 4;

    protected final List<T> mObjects = new ArrayList<>();
    private final List<ItemView> headers = new ArrayList<>();
    private final List<ItemView> footers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnItemClickListener itemClickListener;
    private OnLoadMoreListener loadMoreListener;
    private OnNoMoreListener noMoreListener;
    private int moreRes, noMoreRes;
    private View noMoreView;
    private int state = MORE;
    // Set by noMoreData(): the no-more footer shows even while there is no data.
    private boolean noMoreWhenEmpty;

    /** Rows are built in OnCreateViewHolder from the parent's context. */
    public RecyclerArrayAdapter(Context context) {
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    /** View type of the data row at position; 0 unless overridden. */
    public int getViewType(int position) {
        return 0;
    }

    // ---- data ----

    public void add(T object) {
        mObjects.add(object);
        dataAdded(1);
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null) mObjects.addAll(collection);
        dataAdded(collection == null ? 0 : collection.size());
    }

    public void addAll(T[] items) {
        addAll(items == null ? null : Arrays.asList(items));
    }

    public void insertAll(Collection<? extends T> collection, int index) {
        if (collection != null) mObjects.addAll(index, collection);
        notifyDataSetChanged();
    }

    public void remove(T object) {
        if (mObjects.remove(object)) notifyDataSetChanged();
    }

    public void remove(int position) {
        mObjects.remove(position);
        notifyDataSetChanged();
    }

    /** Removes every data row (headers and footers stay). */
    public void removeAll() {
        clear();
    }

    public void clear() {
        mObjects.clear();
        state = MORE;
        noMoreWhenEmpty = false;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    /** Number of data rows, headers and footers not counted. */
    public int getCount() {
        return mObjects.size();
    }

    /** The data rows. */
    protected List<T> getObjects() {
        return mObjects;
    }

    /** A copy of the data rows: changing it leaves the adapter as it is. */
    public List<T> getNewInstanceAllData() {
        return new ArrayList<>(mObjects);
    }

    /** The adapter's own data list. */
    public List<T> getRealAllData() {
        return mObjects;
    }

    private void dataAdded(int count) {
        // An empty page means the end of the list was reached.
        if (loadMoreListener != null && state != PAUSE) state = count == 0 ? NO_MORE : MORE;
        if (count > 0) noMoreWhenEmpty = false;
        notifyDataSetChanged();
    }

    // ---- headers and footers ----

    public void addHeader(ItemView view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooter(ItemView view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public void removeAllHeader() {
        headers.clear();
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    // ---- load more ----

    public void setMore(@LayoutRes int res, OnLoadMoreListener listener) {
        moreRes = res;
        loadMoreListener = listener;
        notifyDataSetChanged();
    }

    public void setNoMore(@LayoutRes int res, OnNoMoreListener listener) {
        noMoreRes = res;
        noMoreView = null;
        noMoreListener = listener;
        notifyDataSetChanged();
    }

    public void setNoMore(View view, OnNoMoreListener listener) {
        noMoreView = view;
        noMoreRes = 0;
        noMoreListener = listener;
        notifyDataSetChanged();
    }

    /** The end is reached: shows the no-more footer. */
    public void stopMore() {
        state = NO_MORE;
        notifyDataSetChanged();
    }

    /** The end is reached: shows the no-more footer, even when nothing is loaded. */
    public void noMoreData() {
        noMoreWhenEmpty = true;
        stopMore();
    }

    /** Stops asking for pages and hides the load-more footer until resumeMore(). */
    public void pauseMore() {
        state = PAUSE;
        notifyDataSetChanged();
    }

    /**
     * Shows the load-more footer again; it asks for the next page once it is on screen. While the
     * no-more footer is on screen this only re-arms: the next page is asked for when the end is
     * reached again (the footer is bound anew), or at once when the no-more footer is tapped.
     */
    public void resumeMore() {
        boolean endShown = stateFooterType() == TYPE_NO_MORE;
        state = MORE;
        if (!endShown) notifyDataSetChanged();
    }

    private int stateFooterType() {
        if ((state == MORE || state == LOADING) && loadMoreListener != null && !mObjects.isEmpty()) return TYPE_MORE;
        if (state == NO_MORE && (noMoreRes != 0 || noMoreView != null) && (!mObjects.isEmpty() || noMoreWhenEmpty)) return TYPE_NO_MORE;
        return 0;
    }

    // ---- RecyclerView.Adapter ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Headers, data rows, the load-more / no-more footer when shown, then footers. */
    @Override
    public int getItemCount() {
        return headers.size() + mObjects.size() + (stateFooterType() != 0 ? 1 : 0) + footers.size();
    }

    // Footers are counted from the end, so a subclass may report more data rows than it holds.
    @Override
    public final int getItemViewType(int position) {
        if (position < headers.size()) return TYPE_HEADER - position;
        int footerStart = getItemCount() - footers.size();
        if (position >= footerStart) return TYPE_FOOTER - (position - footerStart);
        int stateType = stateFooterType();
        if (stateType != 0 && position == footerStart - 1) return stateType;
        return getViewType(position - headers.size());
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE) return extraHolder(LayoutInflater.from(parent.getContext()).inflate(moreRes, parent, false));
        if (viewType == TYPE_NO_MORE) {
            View view = noMoreView;
            if (view == null) view = LayoutInflater.from(parent.getContext()).inflate(noMoreRes, parent, false);
            else if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            view.setOnClickListener(v -> {
                if (noMoreListener != null) noMoreListener.onNoMoreClick();
                notifyDataSetChanged();
            });
            return extraHolder(view);
        }
        if (viewType <= TYPE_HEADER && viewType > TYPE_FOOTER) return extraHolder(headers.get(TYPE_HEADER - viewType).onCreateView(parent));
        if (viewType <= TYPE_FOOTER && viewType > TYPE_MORE) return extraHolder(footers.get(TYPE_FOOTER - viewType).onCreateView(parent));
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition() - headers.size();
            if (itemClickListener != null && position >= 0) itemClickListener.onItemClick(position);
        });
        return holder;
    }

    private BaseViewHolder extraHolder(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new BaseViewHolder<Object>(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_MORE) {
            // Asks for the next page once per shown footer; posted because this runs during layout.
            if (state == MORE) {
                state = LOADING;
                handler.post(() -> loadMoreListener.onLoadMore());
            }
        } else if (type == TYPE_NO_MORE) {
            if (noMoreListener != null) handler.post(() -> noMoreListener.onNoMoreShow());
        } else if (type <= TYPE_HEADER && type > TYPE_FOOTER) {
            headers.get(TYPE_HEADER - type).onBindView(holder.itemView);
        } else if (type <= TYPE_FOOTER && type > TYPE_MORE) {
            footers.get(TYPE_FOOTER - type).onBindView(holder.itemView);
        } else {
            int dataPosition = position - headers.size();
            holder.ownerAdapter = this;
            holder.setData(getItem(dataPosition), dataPosition);
        }
    }
}
