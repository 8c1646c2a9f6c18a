package com.garveno.achievements.game.ui;

import android.view.View;
import android.view.ViewGroup;

import com.garveno.achievements.game.R;

import utils.FragmentSwitchUtils;

/**
 * One tab of MessageFragment's toolbar: selects that tab alone and shows the page at the same
 * index in fl_message_container.
 */
class MessageTabClickListener implements View.OnClickListener {

    final MessageFragment fragment;
    final ViewGroup tabs;
    final int position;

    MessageTabClickListener(MessageFragment fragment, ViewGroup tabs, int position) {
        this.fragment = fragment;
        this.tabs = tabs;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
        }
        // State loss is allowed, as for the first page that setupToolbar adds.
        FragmentSwitchUtils.setDisplayCurrentFragment(fragment.getChildFragmentManager(), fragment.fragments,
                R.id.fl_message_container, position, true, true);
    }
}
