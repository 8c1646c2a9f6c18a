/*
 * List view that measures to the full height of all its items, so an enclosing ScrollView does the
 * scrolling instead of the list.
 */
package widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 用于ScrollView中的listview 设置高度 多个listview放一个scrollview中 禁止listview在scrollview中滚动
 */
public class MyInScrollViewListView extends ListView {

    public MyInScrollViewListView(Context context) {
        super(context);
    }

    public MyInScrollViewListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyInScrollViewListView(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a MeasureSpec can hold (the size uses 30 bits, hence the
        // shift) makes ListView measure every item and take their summed height.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
