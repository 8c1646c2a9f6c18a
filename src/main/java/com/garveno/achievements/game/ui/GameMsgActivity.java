/*
 * Shows one of two message lists in fl_task_container and switches between them with a checkbox:
 * checked selects the vote list, unchecked the notifications. initContent builds both fragments,
 * reads the launch intent and sets the first tab, either through setChecked or by calling the
 * checked-change handler directly. The refresh and load-more callbacks do nothing.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.github.mzule.activityrouter.annotation.Router;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import utils.FragmentSwitchUtils;

@Router("votelist")
public class GameMsgActivity extends BaseActivity implements SpringView.OnFreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
  @BindView(R.id.iv_back)
  ImageView mIvBack;
  private String voteId;
  private FragmentManager fragmentManager;
  /**
   * Looked up by position: 0 is the vote fragment and 1 the notifications fragment, matching
   * MSG_NEW_VOTE and MSG_NEW_NOTIFY.
   */
  private List<Fragment> fragments;
  @BindView(R.id.cb_game_msg_tab)
  CheckBox mCbGameMsgTab;
  /**
   * These values serve both as the "data" extra values and as indexes into fragments.
   */
  public static int MSG_NEW_VOTE = 0;
  public static int MSG_NEW_NOTIFY = 1;

  /**
   * Creates the manager and the list only once; later calls keep the existing fragment instances.
   */
  private void initFragments() {
    if (fragmentManager == null) {
      fragmentManager = getSupportFragmentManager();
    }
    if (fragments == null) {
      fragments = new ArrayList<>();
      fragments.add(new OANewVoteFragment());
      fragments.add(new OANewInFormFragment());
    }
  }

  private void initViews() {
  }

  private void initData(boolean isRefresh) {
  }

  @Override
  protected void initContent(Bundle savedInstanceState) {
    setContentView(R.layout.activity_news_game_msg);
    setStatusBarMode(true);
    // This must run before the setChecked calls below, since they can fire onCheckedChanged, which
    // needs fragmentManager and fragments.
    initFragments();
    initViews();
    initData(true);
    Intent intent = getIntent();
    // A missing extra defaults to the vote tab. For example, data = 1 gives msgTab false, so
    // position 1 shows the notifications fragment.
    int data = intent.getIntExtra("data", MSG_NEW_VOTE);
    String type = intent.getStringExtra("type");
    voteId = intent.getStringExtra("VoteId");
    // A non-empty type asks for the unchecked state whatever data says. setChecked reaches the
    // handler only if the box was checked before.
    if (!TextUtils.isEmpty(type)) {
      mCbGameMsgTab.setChecked(false);
    } else {
      boolean msgTab = (data == MSG_NEW_VOTE);
      if (mCbGameMsgTab.isChecked() != msgTab) {
        // The state changes here, so setChecked runs the checked-change handler.
        mCbGameMsgTab.setChecked(msgTab);
      } else {
        // Calls the handler directly, as the box already has this state. buttonView is
        // null here, so the handler must not use it.
        onCheckedChanged(null, msgTab);
      }
    }
  }

  /**
   * Returns the VoteId extra, or null before initContent runs or when the intent has no such
   * extra.
   */
  public String getVoteId() {
    return voteId;
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public void onLoadMore() {
  }

  // Checked shows the vote list, unchecked the notifications
  @OnCheckedChanged(R.id.cb_game_msg_tab)
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    int position = (isChecked ? MSG_NEW_VOTE : MSG_NEW_NOTIFY);
    FragmentSwitchUtils.setDisplayCurrentFragment(fragmentManager, fragments, R.id.fl_task_container, position);
  }

  @OnClick({R.id.iv_back, R.id.ll_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
      case R.id.ll_back:
        finish();
        break;
    }
  }
}
