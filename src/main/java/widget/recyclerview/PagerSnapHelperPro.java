/*
 * Snaps a RecyclerView one page at a time and tracks the current page. findSnapView records the
 * adapter position of the snap view and reports it to the page listener. The navigation methods
 * read that position and ask the attached RecyclerView to smooth scroll there. The snap scroller
 * it creates moves faster than the base one and caps each linear scroll at 250 ms.
 * attachToRecyclerView must run first, since navigation and the scroller read the stored view.
 */
package widget.recyclerview;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

public class PagerSnapHelperPro extends PagerSnapHelper {
    private RecyclerView recyclerView;
    /**
     * Adapter position from the last findSnapView call; -1 when that view has no adapter position.
     */
    private int currentPosition;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public boolean isFirstPage() {
        int position = getCurrentPosition();
        if (position == -1) {
            return false;
        }
        return position == 0;
    }

    public boolean isLastPage() {
        int position = getCurrentPosition();
        if (position == -1) {
            return false;
        }
        // Reads the adapter's item count, so an adapter must be set.
        return position == recyclerView.getAdapter().getItemCount() - 1;
    }

    public void setCurrentPage(int position) {
        if (recyclerView != null && position > -1) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    public void toNextPage() {
        if (!isLastPage()) {
            // With a position of -1 this targets page 0.
            setCurrentPage(getCurrentPosition() + 1);
        }
    }

    public void toPreviousPage() {
        if (!isFirstPage()) {
            // From -1 this asks for -2, which setCurrentPage ignores because it drops negative
            // positions.
            setCurrentPage(getCurrentPosition() - 1);
        }
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    protected LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        // Returning null is the base SnapHelper signal that no snap scroller is available for this
        // layout manager.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new LinearSmoothScroller(recyclerView.getContext()) {
            // Example: at 480 dpi one pixel takes 100 / 480, about 0.21 ms.
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 返回：滑过1px时经历的时间(ms)
                return 100f / displayMetrics.densityDpi;
            }

            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                // Distance needed to align the target with the snap point. Its larger axis sets
                // the deceleration time, and a time of 0 means the target is already aligned, so
                // the action is left unchanged.
                int[] snapDistances = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);

                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                // Capping the linear time keeps long jumps short; the deceleration time used in
                // onTargetFound is derived from this capped value.
                return Math.min(250, super.calculateTimeForScrolling(dx));
            }
        };
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View view = super.findSnapView(layoutManager);
        // This runs on every findSnapView call, so the listener can hear the same position more
        // than once.
        currentPosition = recyclerView == null ? 0 : recyclerView.getChildAdapterPosition(view);
        if (pageListener != null && currentPosition != -1) {
            pageListener.onPageSelected(currentPosition);
        }
        return view;
    }

    private OnPageChangeListener pageListener;

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageListener = listener;
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
