/*
 * Edit text that scrolls its own content inside a scrolling parent, keeping the parent from
 * intercepting touches until the content reaches its top or bottom. Each gesture starts at
 * ACTION_DOWN with the flags cleared. onTouchEvent blocks parent interception while the content is
 * not at an edge, and onScrollChanged releases it at an edge. A drag of more than 20 px with no
 * content scroll also releases it.
 */
package widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import skin.support.widget.SkinCompatEditText;

public class ScrollEditText extends SkinCompatEditText{
    public ScrollEditText(Context context) {
        this(context, null);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Largest vertical scroll offset of the content, set in onMeasure.
     */
    private int maxScroll;
    private boolean scrolledToEdge = false;
    private boolean hasScrolled = false;
    private float touchStartY = 0;
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            scrolledToEdge = false;
            hasScrolled = false;
            // Zero marks the start position as unset; the first ACTION_MOVE records it.
            touchStartY = 0;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a layout 500 px tall, 20 px of total padding and a measured height of 300 px
        // give 220.
        maxScroll = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getMeasuredHeight();
    }

    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        //用户事件触发的滚动, 用完一开始的父控件禁止,强行控制父控件获取事件,会出现一点异常信息
        hasScrolled = true;
        //判断edittext的边界,到底部或顶部,允许父控件获取滚动事件
        if(vert == maxScroll || vert == 0) {
            // Once set, scrolledToEdge stops onTouchEvent from blocking the parent again until the
            // next ACTION_DOWN.
            getParent().requestDisallowInterceptTouchEvent(false);
            scrolledToEdge = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = super.onTouchEvent(event);
        //当到达EditText的边界时,允许父控件拦截触摸事件
        //否则,EditText不允许拦截,依然中断触摸事件
        if(!scrolledToEdge) getParent().requestDisallowInterceptTouchEvent(true);

        int action = event.getAction();
        switch(action){
            case MotionEvent.ACTION_MOVE:
                //用户的move滚动事件
                //父控件禁止拦截后,需要主要更改父控件自身的状态,不能完全无视,
                //否则会出现一些问题,这里作当前方法是否需要调用父类的Move方法的判定
                if(touchStartY==0) touchStartY = event.getRawY();//防止多次验证
                // A drag of more than 20 px with no scroll means the content did not move, so the
                // parent takes the gesture.
                if(Math.abs(touchStartY - event.getRawY()) > 20 && !hasScrolled) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }


        return ret;
    }
}
