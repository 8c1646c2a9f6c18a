/*
 * Horizontal auto-scrolling banner of vote items that looks endless. The adapter reports
 * Integer.MAX_VALUE items and maps each position back to a real item with modulo, and the banner
 * starts deep inside that range. A Handler reposts scrollRunnable every interval ms to
 * smooth-scroll one page ahead. The snap helper's page callback writes the settled page back into
 * position, so auto-play continues from where the user swiped. setPlaying is the single switch for
 * the timer: touches, window attach and detach, visibility and setDatas all go through it, and it
 * starts only when there are at least two items.
 */
package com.garveno.achievements.game.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.model.NewVoteModel;
import com.garveno.achievements.game.presenter.GameNewVoteItemViewHolder;
import com.garveno.achievements.game.ui.GameMsgActivity;

import java.util.ArrayList;
import java.util.List;

import skin.support.widget.SkinCompatFrameLayout;

import widget.recyclerview.PagerSnapHelperPro;
import widget.recyclerview.ScrollSpeedLinearLayoutManger;

public class RecyclerBanner extends SkinCompatFrameLayout {
    /**
     * Local copy of the last list passed to setDatas; its size decides the starting position.
     */
    private List<NewVoteModel.NewVote> datas = new ArrayList<>();
    /**
     * Delay in milliseconds between automatic page advances, used both for the first post and for
     * each repost.
     */
    private int interval = 3000;
    private Handler handler = new Handler();
    /**
     * Pre-increments position so each run moves exactly one page past the last known page, then
     * reposts itself; it keeps running until setPlaying(false) removes all callbacks from handler.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            recyclerView.getRecyclerView().smoothScrollToPosition(++position);
            handler.postDelayed(this, interval);
        }
    };
    EasyRecyclerView recyclerView;
    RecyclerArrayAdapter<NewVoteModel.NewVote> adapter;
    private PagerSnapHelperPro snapHelper;

    public RecyclerBanner(Context context) {
        this(context, null);
    }

    public RecyclerBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float densityDpi = context.getResources().getDisplayMetrics().density;
        recyclerView = new EasyRecyclerView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        LayoutParams gravityParams = new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        gravityParams.gravity = Gravity.BOTTOM;
        addView(recyclerView, layoutParams);
        recyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);
        // The snap helper makes each fling or smooth scroll end on a whole page and reports that
        // page through onPageSelected.
        snapHelper = new PagerSnapHelperPro();
        snapHelper.attachToRecyclerView(recyclerView.getRecyclerView());

        ScrollSpeedLinearLayoutManger manger = new ScrollSpeedLinearLayoutManger(context, ScrollSpeedLinearLayoutManger.HORIZONTAL, false);
        // Slows the layout manager's smooth scrolling so each auto-advance animates instead of
        // jumping.
        manger.setSpeedSlow();
        recyclerView.setLayoutManager(manger);
        adapter = new RecyclerArrayAdapter<NewVoteModel.NewVote>(getContext()) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new GameNewVoteItemViewHolder(getContext(), parent);
            }

            @Override
            public NewVoteModel.NewVote getItem(int position) {
                // Positions run up to Integer.MAX_VALUE, so they are folded onto the real list:
                // with 3 items, position 30001 shows item 1.
                return getObjects().get(position % getObjects().size());
            }

            @Override
            public int getItemCount() {
                List<NewVoteModel.NewVote> list = getObjects();
                if (list == null) return 0;
                //当元素不足两个时，关闭循环
                if (list.size() < 2)
                    return list.size();
                //在开启循环状态下，使位置最大的地方远距离当前位置两屏以上
                return Integer.MAX_VALUE;
            }
        };
        // Every item click starts GameMsgActivity with the extra "data" set to MSG_NEW_VOTE; the
        // clicked position is not used.
        adapter.setOnItemClickListener((position) -> {
            getContext().startActivity(new Intent(getContext(), GameMsgActivity.class)
                    .putExtra("data", GameMsgActivity.MSG_NEW_VOTE));

        });
        recyclerView.setAdapter(adapter);
        snapHelper.setOnPageChangeListener(new PagerSnapHelperPro.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Syncs position with the page the user actually landed on, so the next
                // scrollRunnable tick advances from there instead of from a stale count.
                RecyclerBanner.this.position = position;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touching pauses auto-play, and lifting or cancelling resumes it, so the banner never
        // scrolls under a finger.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                //通知父控件不要拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                // Stops the timer before the user drags, so a smooth scroll is not started
                // mid-gesture.
                setPlaying(false);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                // Example: dx 10 and dy 15 give 20 > 15, so the gesture counts as horizontal and
                // the parent stays blocked; dx 5 and dy 15 give 10 > 15, which is false, so the
                // parent may take it for vertical scrolling.
                int disX = moveX - downX;
                int disY = moveY - downY;
                //根据X轴Y轴的位移大小选择让事件分发
                boolean allow = Math.abs(disX) * 2 > Math.abs(disY);
                //如果属于X轴移动就由自己处理事件分发,否则让父控件或子控件处理
                getParent().requestDisallowInterceptTouchEvent(allow);
                setPlaying(false);


                break;
            case MotionEvent.ACTION_UP:
                setPlaying(true);


                break;
            case MotionEvent.ACTION_CANCEL:
                setPlaying(true);


                break;

        }
        // The super call runs for every action, so the RecyclerView and its children still receive
        // all events.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Current logical page in the 0..Integer.MAX_VALUE range; written by scrollRunnable,
     * onPageSelected and setDatas.
     */
    int position;
    /**
     * Touch-down coordinates, kept as the origin for the axis test on each ACTION_MOVE.
     */
    int downX;
    int downY;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        //当启动或重新启动时重新开启轮播图定时任务
        setPlaying(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //当控件被销毁时，终止所有任务
        setPlaying(false);
    }

    /**
     * INVISIBLE matches neither branch, so the play state is left unchanged for it.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        //当页面不可见时，暂停轮播状态
        if (visibility == GONE)
            setPlaying(false);
            //页面可见时，切换到播放状态
        else if (visibility == VISIBLE)
            setPlaying(true);

        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * 设置新数据，并重新开启轮播图
     */
    public int setDatas(List<NewVoteModel.NewVote> newDatas) {
        // Stops the timer first so no pending scroll runs against the list while it is being
        // replaced.
        setPlaying(false);
        adapter.clear();
        datas.clear();
        if (newDatas != null)
            datas.addAll(newDatas);
        if (datas.size() >= 1) {
            // Starts at a multiple of the list size far from zero, so modulo lands on item 0 and
            // the user can also swipe backwards: with 3 items, position 30000 maps to item 0.
            position = datas.size() * 10000;
            adapter.addAll(datas);
            // Jumps without animation so the banner does not visibly scroll through tens of
            // thousands of pages.
            recyclerView.getRecyclerView().scrollToPosition(position);

            // With a single item getItemCount returns 1, so setPlaying stays idle and the banner
            // is static.
            setPlaying(true);

        } else {
            position = 0;
            adapter.notifyDataSetChanged();
        }
        // Returns how many items were stored, 0 for a null or empty list.
        return datas.size();
    }

    public void setOnPagerClickListener(final OnPagerClickListener viewClickListener) {
    }

    //播放状态标识
    boolean playing;

    /**
     * Starts only from the stopped state and only when getItemCount exceeds 2, which with the
     * looping adapter means at least two items. Stopping clears every callback and message on
     * handler, not just scrollRunnable.
     */
    public synchronized void setPlaying(boolean play) {
        if (!playing && play && adapter != null && adapter.getItemCount() > 2) {
            handler.postDelayed(scrollRunnable, interval);
            playing = true;
        } else if (playing && !play) {
            handler.removeCallbacksAndMessages(null);
            playing = false;
        }
    }

    public interface OnPagerClickListener {
        void onClick(NewVoteModel.NewVote model);
    }
}
