/*
 * Hosts two message pages, notifications and new votes, behind a custom toolbar whose centre view
 * is an inflated row of tabs. initView creates both child fragments and then builds the toolbar.
 * Each tab child gets a listener that knows its index, and the new-vote page is selected and shown
 * first. initData is empty, because each child page loads its own data.
 */
package com.garveno.achievements.game.ui;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

import ui.CommonToolbar;

public class MessageFragment extends BaseLazyFragment {
    /**
     * Indexes into fragments and into the tab row's children. Both lists must keep this order.
     */
    public static final int MESSAGE_PAGE_NOTIFY = 0;
    public static final int MESSAGE_PAGE_NEW_VOTE = 1;//新投票
    @BindView(R.id.ct_message)
    CommonToolbar mCtMessage;
    @BindView(R.id.fl_message_container)
    FrameLayout mFlMessageContainer;
    List<Fragment> fragments;

    @Override
    public void initData(boolean autoRetry) {

    }
    @Override
    protected void initView() {
        setContentView(R.layout.fragment_message);
        showTitleBar(true);
        initFragments();
        setupToolbar();
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new MessageNotifyFragment());
        fragments.add(new MessageNewVoteFragment());
    }

    private void setupToolbar() {
        // Every child of the inflated row is treated as a tab. Child i is paired with fragments
        // index i through its listener.
        ViewGroup pagers = (ViewGroup) View.inflate(this.activity, R.layout.toolbar_message, null);
        for (int i = 0; i < pagers.getChildCount(); i++) {
            pagers.getChildAt(i).setOnClickListener(new MessageTabClickListener(this, pagers, i));
        }
        mCtMessage.setLeftIcon(R.mipmap.bg_task_selector_new).setLeftClickListener(new MessageToolbarLeftListener(this))
                .setCenterView(pagers)
                .setRightIcon(R.mipmap.bg_task_close_title_now).setRightClickListener(new MessageToolbarRightListener(this))
                .setStyle(0)
        ;
        // The new-vote tab (index 1, MESSAGE_PAGE_NEW_VOTE) starts selected and its fragment is
        // shown. commitAllowingStateLoss does not throw if state has already been saved.
        pagers.getChildAt(1).setSelected(true);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_message_container, fragments.get(1)).commitAllowingStateLoss();
        mCtMessage.getCenterLayout().setVisibility(View.VISIBLE);
    }

}
