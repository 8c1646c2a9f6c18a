/*
 * Linear layout manager whose smooth scrolls run at an adjustable pace. smoothScrollToPosition
 * builds a scroller that aims at the target position and takes its time per pixel from
 * scrollSpeed. setSpeedFast and setSpeedSlow change that value for scrolls started afterwards.
 */
package widget.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    /**
     * Milliseconds per pixel before calculateSpeedPerPixel divides by the screen density.
     */
    private float scrollSpeed = 0.03f;
    private Context context;
    public ScrollSpeedLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    public void setSpeedFast(){
        if(context!=null){
            // Multiplying by density cancels the later division, giving 0.03 ms per pixel on any
            // screen: 1000 px take 30 ms.
            scrollSpeed = 0.03f*context.getResources().getDisplayMetrics().density;
        }
    }

    public void setSpeedSlow() {
        if(context!=null){
            // This gives 0.3 ms per pixel after the division, so 1000 px take 300 ms.
            scrollSpeed = 0.3f*context.getResources().getDisplayMetrics().density;
        }
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,RecyclerView.State state, int position) {

            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Delegates to this manager so the scroller knows in which direction the
                    // target lies.
                    return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
                }

                //This returns the milliseconds it takes to
                //scroll one pixel.
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // With the default 0.03 and a density of 3, this is 0.01 ms per pixel.
                    return scrollSpeed/displayMetrics.density;
                }

            };
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);

    }


}
