/*
 * Hands a tap on the extra button to WestwardJourneyInterfaceMsgActivity.onViewClicked with the
 * tapped view, after butterknife's DebouncingOnClickListener has turned away a repeat tap.
 */
package com.garveno.achievements.game.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Extra button click of WestwardJourneyInterfaceMsgActivity's binding.
 */
class WestwardJourneyExtraClickListener extends DebouncingOnClickListener {

    final WestwardJourneyInterfaceMsgActivity target;

    WestwardJourneyExtraClickListener(WestwardJourneyInterfaceMsgActivity_ViewBinding binding, WestwardJourneyInterfaceMsgActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
