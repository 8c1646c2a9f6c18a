/*
 * Shows one of two message fragments, new votes or notifications, and switches between them with a
 * checkbox tab. initContent creates both fragments once and reads the initial tab and a vote id
 * from the launching intent. It then either unchecks the tab when a "type" string is present or
 * shows the tab chosen by the "data" extra. onCheckedChanged maps checked to fragment index 0 and
 * unchecked to index 1 through FragmentSwitchUtils.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import utils.FragmentSwitchUtils;

/**
 * 描述：西征-消息界面
 */
public class WestwardJourneyInterfaceMsgActivity extends BaseActivity implements
    com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter.OnLoadMoreListener, com.liaoinstan.springview.widget.SpringView.OnFreshListener {
  /**
   * Serve both as indexes into fragments and as the "data" extra values: 0 selects the vote
   * fragment and 1 the notify fragment.
   */
  public static int MSG_NEW_VOTE = 0;
  public static int MSG_NEW_NOTIFY = 1;
  @BindView(R.id.iv_back) ImageView mIvBack;
  @BindView(R.id.cb_game_msg_tab) CheckBox mCbGameMsgTab;
  @BindView(R.id.rl_root) RelativeLayout mRlRoot;
  private FragmentManager fragmentManager;
  private List<Fragment> fragments;
  private String voteId;

  /**
   * 初始化Fragment
   */
  private void initFragments() {
    if (fragmentManager == null) fragmentManager = getSupportFragmentManager();
    // Built only once, so repeat calls keep the same fragment instances in index order.
    if (fragments == null) {
      fragments = new ArrayList<>();
      fragments.add(new OANewVoteFragment());
      fragments.add(new OANewInFormFragment());
    }
  }

  private void initEvents() {
  }

  @Override protected void initContent(Bundle savedInstanceState) {
    setContentView(R.layout.activity_wwjs_msg);
    setFullScreen(true);
    initFragments();
    initEvents();
    setTabVisible(true);
    // Defaults to MSG_NEW_VOTE when the extra is absent.
    int vote = getIntent().getIntExtra("data", MSG_NEW_VOTE);
    String data = getIntent().getStringExtra("type");
    // Read before the early return, so getVoteId works on both paths.
    voteId = getIntent().getStringExtra("VoteId");
    // Any non-empty "type" string overrides the "data" choice; a fragment is then shown only if
    // the checkbox's change listener fires.
    if (!TextUtils.isEmpty(data)) {
      mCbGameMsgTab.setChecked(false);
      return;
    }
    // Called directly with a null button, which the method never reads; for example, data 1 passes
    // false and shows the notify fragment.
    onCheckedChanged(null, vote == MSG_NEW_VOTE);
  }

  public String getVoteId() {
    return voteId;
  }

  @OnCheckedChanged(R.id.cb_game_msg_tab) public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // fl_game_content is the container, and the index must stay within the two fragments built in
    // initFragments.
    FragmentSwitchUtils.setDisplayCurrentFragment(fragmentManager, fragments, R.id.fl_game_content, (isChecked) ? MSG_NEW_VOTE : MSG_NEW_NOTIFY);
  }

  @OnClick({ R.id.iv_back, R.id.iv_extra_button }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.iv_extra_button:
        break;
    }
  }

  private void setTabVisible(boolean isVisible) {
  }

  @Override public void onLoadMore() {
  }

  @Override public void onRefresh() {
  }
}
