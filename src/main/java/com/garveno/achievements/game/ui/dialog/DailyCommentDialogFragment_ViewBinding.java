/*
 * Connects the views of a DailyCommentDialogFragment layout to its fields and click handler. The
 * constructor finds each view by id in the source view, casts it into the target's fields and
 * sends clicks on four views to target.onViewClicked. unbind reverses all of this: it nulls the
 * fields and removes the listeners. The binder can be unbound only once; a second call throws. The
 * clickable views are kept in fields so that unbind can still reach them after the target's own
 * fields are cleared.
 */
package com.garveno.achievements.game.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class DailyCommentDialogFragment_ViewBinding implements Unbinder {
    private DailyCommentDialogFragment target;

    /**
     * These fields hold the views that get click listeners; they are used only by unbind to detach
     * those listeners.
     */
    private View viewTvDailyCommentCount;
    private View viewBtDailyCommentFocusButton;
    private View viewLlDialogBg;
    private View viewTvSendTheComments;

    @UiThread
    public DailyCommentDialogFragment_ViewBinding(final DailyCommentDialogFragment target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw when the id is missing or the view has the wrong type,
        // and the quoted text names the field in that error message.
        target.mEtOaDailyDetailsComment = Utils.findRequiredViewAsType(source, R.id.et_oa_daily_details_comment, "field 'mEtOaDailyDetailsComment'", EditText.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", EasyRecyclerView.class);
        // The count label is both a bound field and a click source, so the raw view is kept before
        // casting, for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.tv_daily_comment_count, "field 'mTvDailyCommentCount' and method 'onViewClicked'");
        target.mTvDailyCommentCount = Utils.castView(view, R.id.tv_daily_comment_count, "field 'mTvDailyCommentCount'", TextView.class);
        viewTvDailyCommentCount = view;
        // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap does not,
        // for example, dismiss twice or send a comment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_daily_comment_focus_button, "field 'mBtDailyCommentFocusButton' and method 'onViewClicked'");
        target.mBtDailyCommentFocusButton = Utils.castView(view, R.id.bt_daily_comment_focus_button, "field 'mBtDailyCommentFocusButton'", Button.class);
        viewBtDailyCommentFocusButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlInputContentAll = Utils.findRequiredViewAsType(source, R.id.ll_input_content_all, "field 'mLlInputContentAll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_dialog_bg, "field 'mLlDialogBg' and method 'onViewClicked'");
        target.mLlDialogBg = Utils.castView(view, R.id.ll_dialog_bg, "field 'mLlDialogBg'", LinearLayout.class);
        viewLlDialogBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two are held as plain View, so no cast is needed.
        target.mCommentInputAll = Utils.findRequiredView(source, R.id.comment_input_all, "field 'mCommentInputAll'");
        target.mRlAll = Utils.findRequiredView(source, R.id.rl_all, "field 'mRlAll'");
        // The send label is not stored in the fragment; only its click handler is bound, and the
        // view is kept here solely for unbind.
        view = Utils.findRequiredView(source, R.id.tv_send_the_comments, "method 'onViewClicked'");
        viewTvSendTheComments = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // silently repeating the work.
        DailyCommentDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtOaDailyDetailsComment = null;
        target.mList = null;
        target.mTvDailyCommentCount = null;
        target.mBtDailyCommentFocusButton = null;
        target.mLlInputContentAll = null;
        target.mLlDialogBg = null;
        target.mCommentInputAll = null;
        target.mRlAll = null;

        // Removing each listener releases the anonymous listener's reference to the fragment, so
        // the views no longer keep the fragment reachable.
        viewTvDailyCommentCount.setOnClickListener(null);
        viewTvDailyCommentCount = null;
        viewBtDailyCommentFocusButton.setOnClickListener(null);
        viewBtDailyCommentFocusButton = null;
        viewLlDialogBg.setOnClickListener(null);
        viewLlDialogBg = null;
        viewTvSendTheComments.setOnClickListener(null);
        viewTvSendTheComments = null;
    }
}
