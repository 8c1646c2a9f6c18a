/*
 * Connects OAAcceptanceNewRequestFragment to the views under a given root. It finds the two tab
 * radio buttons, the total label, the radio group and the list, and stores them in the fragment's
 * fields. Debounced clicks on both radio buttons go to onRadioButtonClicked along with the clicked
 * view. The radio buttons are kept here so unbind can detach their listeners, and unbind clears
 * everything and throws if repeated.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class OAAcceptanceNewRequestFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It becomes null after unbind, which is how a repeated call is
     * detected.
     */
    private OAAcceptanceNewRequestFragment target;

    private View rbTaskNookView;

    private View rbTaskOkView;

    @UiThread
    public OAAcceptanceNewRequestFragment_ViewBinding(final OAAcceptanceNewRequestFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rb_task_nook, "field 'mRbTaskNook' and method 'onRadioButtonClicked'");
        target.mRbTaskNook = Utils.castView(view, R.id.rb_task_nook, "field 'mRbTaskNook'", RadioButton.class);
        rbTaskNookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both buttons share this handler, which tells the tabs apart by the clicked
                // view's id.
                target.onRadioButtonClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_task_ok, "field 'mRbTaskOk' and method 'onRadioButtonClicked'");
        target.mRbTaskOk = Utils.castView(view, R.id.rb_task_ok, "field 'mRbTaskOk'", RadioButton.class);
        rbTaskOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioButtonClicked(clickedView);
            }
        });
        target.mTvReinforcementsMsgNew = Utils.findRequiredViewAsType(source, R.id.tv_reinforcements_msg_new, "field 'mTvReinforcementsMsgNew'", TextView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OAAcceptanceNewRequestFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRbTaskNook = null;
        target.mRbTaskOk = null;
        target.mTvReinforcementsMsgNew = null;
        target.mRadioGroup = null;
        target.mList = null;

        // Removing the listeners stops taps from reaching a fragment whose view fields are now
        // null.
        rbTaskNookView.setOnClickListener(null);
        rbTaskNookView = null;
        rbTaskOkView.setOnClickListener(null);
        rbTaskOkView = null;
    }
}
