/*
 * Binds a DailySendViewHolder's view fields to child views found by id in its item layout, and
 * sends clicks on the content and comment text views to the holder's onViewClicked. The
 * constructor does every lookup and attaches the two click listeners, keeping those two views in
 * its own fields so they can be detached later. unbind undoes all of this exactly once: it clears
 * the holder's fields, removes both listeners and drops its own references.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;
import com.varunest.sparkbutton.SparkButton;

import org.apmem.tools.layouts.FlowLayout;

public class DailySendViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings are already gone,
     * which is what unbind checks.
     */
    private DailySendViewHolder target;
    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View viewDailySendItemContent;
    private View viewOaDailyListMessageComment;

    @UiThread
    public DailySendViewHolder_ViewBinding(final DailySendViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TextView, so a layout change fails here rather than later as a null field.
        target.mTvDailySendItemDate = Utils.findRequiredViewAsType(source, R.id.tv_daily_send_item_date, "field 'mTvDailySendItemDate'", TextView.class);
        target.mTvDailySendItemTime = Utils.findRequiredViewAsType(source, R.id.tv_daily_send_item_time, "field 'mTvDailySendItemTime'", TextView.class);
        // The view is looked up untyped first because it is needed twice: cast into the holder's
        // field and given a click listener.
        view = Utils.findRequiredView(source, R.id.tv_daily_send_item_content, "field 'mTvDailySendItemContent' and method 'onViewClicked'");
        target.mTvDailySendItemContent = Utils.castView(view, R.id.tv_daily_send_item_content, "field 'mTvDailySendItemContent'", TextView.class);
        viewDailySendItemContent = view;
        // The debouncing listener drops rapid repeat clicks and forwards the rest to the holder
        // with the clicked view, so onViewClicked can tell content from comment by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mViewDailyDeepLine = Utils.findRequiredView(source, R.id.view_daily_deep_line, "field 'mViewDailyDeepLine'");
        target.mSpOaDailyListMessageZan = Utils.findRequiredViewAsType(source, R.id.sp_oa_daily_list_message_zan, "field 'mSpOaDailyListMessageZan'", SparkButton.class);
        target.mTvOaDailyListMessageZan = Utils.findRequiredViewAsType(source, R.id.tv_oa_daily_list_message_zan, "field 'mTvOaDailyListMessageZan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_oa_daily_list_message_comment, "field 'mTvOaDailyListMessageComment' and method 'onViewClicked'");
        target.mTvOaDailyListMessageComment = Utils.castView(view, R.id.tv_oa_daily_list_message_comment, "field 'mTvOaDailyListMessageComment'", TextView.class);
        viewOaDailyListMessageComment = view;
        // Same handler as the content view; both clicks reach the single onViewClicked method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mFlOaDailyListZanAll = Utils.findRequiredViewAsType(source, R.id.fl_oa_daily_list_zan_all, "field 'mFlOaDailyListZanAll'", FlowLayout.class);
        target.mFlOaDailyListImgAll = Utils.findRequiredViewAsType(source, R.id.fl_oa_daily_list_img_all, "field 'mFlOaDailyListImgAll'", FlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailySendViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing, because target was set to null
        // by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDailySendItemDate = null;
        target.mTvDailySendItemTime = null;
        target.mTvDailySendItemContent = null;
        target.mViewDailyDeepLine = null;
        target.mSpOaDailyListMessageZan = null;
        target.mTvOaDailyListMessageZan = null;
        target.mTvOaDailyListMessageComment = null;
        target.mFlOaDailyListZanAll = null;
        target.mFlOaDailyListImgAll = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // back into a holder whose fields are now null.
        viewDailySendItemContent.setOnClickListener(null);
        viewDailySendItemContent = null;
        viewOaDailyListMessageComment.setOnClickListener(null);
        viewOaDailyListMessageComment = null;
    }
}
