// Stand-in for com.liaoinstan.springview (SpringView): a pull-to-refresh container, built on the support SwipeRefreshLayout.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.liaoinstan.springview.container.DefaultHeader;

public class SpringView extends SwipeRefreshLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadMore();
    }

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Nothing to pull until a listener is set.
        setEnabled(false);
    }

    /** Pulling down the content calls listener.onRefresh(). */
    public void setListener(final OnFreshListener listener) {
        setEnabled(listener != null);
        setOnRefreshListener(listener == null ? null : listener::onRefresh);
    }

    public void setHeader(DefaultHeader header) {
        setColorSchemeColors(header.getColors());
    }

    /** Ends the refresh started by a pull. */
    public void onFinishFreshAndLoad() {
        setRefreshing(false);
    }
}
