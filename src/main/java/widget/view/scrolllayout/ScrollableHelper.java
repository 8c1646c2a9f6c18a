package widget.view.scrolllayout;

import android.view.View;

/** Ties a scrolling layout to the scrollable view inside one of its pages. */
public class ScrollableHelper {

    /** A page that has a scrollable view (list, scroll view). */
    public interface ScrollableContainer {
        View getScrollableView();
    }
}
