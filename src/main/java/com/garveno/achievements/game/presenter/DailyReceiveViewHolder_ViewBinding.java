/*
 * Connects DailyReceiveViewHolder's eleven view fields to its row layout and wires the content
 * text and the comment count to the holder's onViewClicked. The constructor finds each view by id,
 * casts it and assigns it into the holder. Those two views also get debounced click listeners and
 * are kept here so that unbind can detach them. unbind nulls every holder field, removes both
 * listeners and can succeed only once.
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

import widget.view.roundedimageview.RoundedImageView;

public class DailyReceiveViewHolder_ViewBinding implements Unbinder {
    private DailyReceiveViewHolder target;

    /**
     * Kept only so unbind can remove their click listeners, because the holder's fields are nulled
     * first.
     */
    private View commentView;
    private View contentView;

    @UiThread
    public DailyReceiveViewHolder_ViewBinding(final DailyReceiveViewHolder target, View source) {
        this.target = target;

        // Reused for the two views that need both a field and a listener.
        View view;
        target.mIvDailyReceiveItemHeader = Utils.findRequiredViewAsType(source, R.id.iv_daily_receive_item_header, "field 'mIvDailyReceiveItemHeader'", RoundedImageView.class);
        target.mTvDailyReceiveItemName = Utils.findRequiredViewAsType(source, R.id.tv_daily_receive_item_name, "field 'mTvDailyReceiveItemName'", TextView.class);
        target.mTvDailyReceiveItemDepartment = Utils.findRequiredViewAsType(source, R.id.tv_daily_receive_item_department, "field 'mTvDailyReceiveItemDepartment'", TextView.class);
        target.mTvDailyReceiveItemTime = Utils.findRequiredViewAsType(source, R.id.tv_daily_receive_item_time, "field 'mTvDailyReceiveItemTime'", TextView.class);
        // Found as a plain View first so the same instance can be cast into the field and given a
        // listener; the message names both the field and the method, so a missing view reports
        // what depends on it.
        view = Utils.findRequiredView(source, R.id.tv_daily_receive_item_content, "field 'mTvDailyReceiveItemContent' and method 'onViewClicked'");
        target.mTvDailyReceiveItemContent = Utils.castView(view, R.id.tv_daily_receive_item_content, "field 'mTvDailyReceiveItemContent'", TextView.class);
        contentView = view;
        // DebouncingOnClickListener ignores further clicks until a reset it posts to the main
        // thread has run, so a quick double tap does not open the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSpOaDailyListMessageZan = Utils.findRequiredViewAsType(source, R.id.sp_oa_daily_list_message_zan, "field 'mSpOaDailyListMessageZan'", SparkButton.class);
        target.mTvOaDailyListMessageZan = Utils.findRequiredViewAsType(source, R.id.tv_oa_daily_list_message_zan, "field 'mTvOaDailyListMessageZan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_oa_daily_list_message_comment, "field 'mTvOaDailyListMessageComment' and method 'onViewClicked'");
        target.mTvOaDailyListMessageComment = Utils.castView(view, R.id.tv_oa_daily_list_message_comment, "field 'mTvOaDailyListMessageComment'", TextView.class);
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Kept as a plain View because the holder only changes its visibility and height.
        target.mViewDailyDeepLine = Utils.findRequiredView(source, R.id.view_daily_deep_line, "field 'mViewDailyDeepLine'");
        target.mFlOaDailyListZanAll = Utils.findRequiredViewAsType(source, R.id.fl_oa_daily_list_zan_all, "field 'mFlOaDailyListZanAll'", FlowLayout.class);
        target.mFlOaDailyListImgAll = Utils.findRequiredViewAsType(source, R.id.fl_oa_daily_list_img_all, "field 'mFlOaDailyListImgAll'", FlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyReceiveViewHolder target = this.target;
        // Reading and clearing target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvDailyReceiveItemHeader = null;
        target.mTvDailyReceiveItemName = null;
        target.mTvDailyReceiveItemDepartment = null;
        target.mTvDailyReceiveItemTime = null;
        target.mTvDailyReceiveItemContent = null;
        target.mSpOaDailyListMessageZan = null;
        target.mTvOaDailyListMessageZan = null;
        target.mTvOaDailyListMessageComment = null;
        target.mViewDailyDeepLine = null;
        target.mFlOaDailyListZanAll = null;
        target.mFlOaDailyListImgAll = null;

        // Detaching the listeners stops later taps from reaching a holder whose fields are now
        // null.
        contentView.setOnClickListener(null);
        contentView = null;
        commentView.setOnClickListener(null);
        commentView = null;
    }
}
