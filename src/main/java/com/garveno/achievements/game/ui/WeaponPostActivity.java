/*
 * Lets the user pick a recipient, type a reason and submit a vote with one of three weapon types.
 * initContent sets the layout, fills the weapon card from the launching intent's weaponType and
 * weaponNum extras, and creates the keyboard height provider. onResume and onPause attach and
 * detach this activity as the provider's observer, and onDestroy closes the provider. The
 * recipient comes back from PeoplePickerActivity through onActivityResult, which sets
 * selectedUserId and the bundle sent to the picker on its next launch. The post button checks both
 * inputs and sends the shared WeaponPostModel through requestApi, with isVoting blocking repeat
 * submissions.
 */
package com.garveno.achievements.game.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.manager.PeoplePickerTrans;
import com.garveno.achievements.game.model.WeaponPostModel;

import java.util.ArrayList;

import utils.KeyBoardUtils;

import widget.keyboard.KeyboardHeightObserver;
import widget.keyboard.KeyboardHeightProvider;

@Deprecated
public class WeaponPostActivity extends BaseActivity implements KeyboardHeightObserver {
  @BindView(R.id.iv_weapon_post_weapon_icon) ImageView mIvWeaponPostWeaponIcon;
  @BindView(R.id.tv_weapon_post_weapon_name) TextView mTvWeaponPostWeaponName;
  @BindView(R.id.tv_weapon_post_weapon_num) TextView mTvWeaponPostWeaponNum;
  @BindView(R.id.tv_weapon_post_weapon_des) TextView mTvWeaponPostWeaponDes;
  @BindView(R.id.ll_weapon_post_weapon_des_all) LinearLayout mLlWeaponPostWeaponDesAll;
  @BindView(R.id.tv_weapon_post_choice_people) TextView mTvWeaponPostChoicePeople;
  @BindView(R.id.ll_weapon_post_choice_box) LinearLayout mLlWeaponPostChoiceBox;
  @BindView(R.id.et_weapon_post_reason) EditText mEtWeaponPostReason;
  @BindView(R.id.prl_weapon_post_box_all) PercentRelativeLayout mPrlWeaponPostBoxAll;
  @BindView(R.id.bt_weapon_post_post) Button mBtWeaponPostPost;
  @BindView(R.id.ll_weapon_post_num_all) LinearLayout mLlWeaponPostNumAll;
  @BindView(R.id.rl_all) PercentRelativeLayout mRlAll;
  /**
   * The count shown for the shovel and the rake; it is read from the intent and is 0 when the
   * extra is missing.
   */
  private int weaponNum;
  /**
   * Null until the picker first returns OK, so the first launch passes no previous selection.
   */
  private Bundle pickerExtras;
  private String selectedUserId;
  /**
   * Set only when a request is sent; while it is true, the post button shows a toast instead of
   * sending again.
   */
  boolean isVoting;
  /**
   * Created in initWeaponView, which sets wtype; rid and reason are set just before each send.
   */
  private WeaponPostModel voteModel;
  KeyboardHeightProvider presenter;

  private void initWeaponView() {
    // The type extra is a layout view id from the vote screen, not a small code; 0 or an unknown
    // id falls to the default branch.
    int i = getIntent().getIntExtra("weaponType", 0);
    weaponNum = getIntent().getIntExtra("weaponNum", 0);
    voteModel = new WeaponPostModel();
    // Maps each id to its card: shovel gives wtype 2, rake gives 1 and hammer gives 3. The default
    // branch shows an error toast and leaves wtype at the model's default.
    switch (i) {
      case R.id.rl_vote_shovel:
        mIvWeaponPostWeaponIcon.setBackgroundResource(R.drawable.shang);
        mTvWeaponPostWeaponName.setText(R.string.shangjiang);
        // For example, weaponNum 3 displays "3个".
        mTvWeaponPostWeaponNum.setText(weaponNum + "个");
        mTvWeaponPostWeaponDes.setText(R.string.shangjiang_des);
        mBtWeaponPostPost.setBackgroundResource(R.drawable.bg_button_red);
        voteModel.wtype = 2;
        break;
      case R.id.rl_vote_rake:
        mIvWeaponPostWeaponIcon.setBackgroundResource(R.drawable.china);
        mTvWeaponPostWeaponName.setText(R.string.jianchi);
        mTvWeaponPostWeaponNum.setText(weaponNum + "个");
        mTvWeaponPostWeaponDes.setText(R.string.jianchi_des);
        mBtWeaponPostPost.setBackgroundResource(R.drawable.bg_button_red);
        voteModel.wtype = 1;
        break;
      case R.id.rl_vote_hammer:
        mIvWeaponPostWeaponIcon.setBackgroundResource(R.drawable.chui);
        mTvWeaponPostWeaponName.setText(R.string.chui);
        // INVISIBLE rather than GONE keeps the row's space, so the card layout does not shift.
        mLlWeaponPostNumAll.setVisibility(View.INVISIBLE);
        mTvWeaponPostWeaponDes.setText(R.string.chui_des);
        mBtWeaponPostPost.setBackgroundResource(R.drawable.gradient_gray);
        voteModel.wtype = 3;
        break;
      default:
        Toast.makeText(mActivity, "界面异常,请退出重试~", Toast.LENGTH_SHORT).show();
        break;
    }
  }

  private void initPresenter() {
    presenter = new KeyboardHeightProvider(this);
    // Posted so the runnable runs later on the UI thread, after initContent returns, rather than
    // during setup.
    findViewById(R.id.rl_all).post(new WeaponPostLayoutRunnable(this));
  }

  @Override
  protected void initContent(Bundle savedInstanceState) {
    setContentView(R.layout.activity_weapon_post);
    initWeaponView();
    initPresenter();
    getToolbar().setRightIcon(R.drawable.more_function).setOnMenuListener(new WeaponPostToolbarListener(this));
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // presenter is assigned in initContent, so this relies on initContent having run.
    presenter.close();
  }

  @Override
  public void onKeyboardHeightChanged(int height, int orientation) {
    Logger.e("键盘的高度:"+ height);
    // Moves the whole root up by the keyboard height over 200 ms; for example, height 600 gives
    // translationY -600, and height 0 returns the root to its place.
    ObjectAnimator.ofFloat(mRlAll, View.TRANSLATION_Y, -height).setDuration(200).start();
    // Once the height drops back to 0, the system UI is hidden again.
    if (height == 0) hideSystemUI();
  }

  @OnClick({R.id.ll_weapon_post_choice_box, R.id.bt_weapon_post_post})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_weapon_post_choice_box:
        // Sends the bundle saved from the last OK result under "data", which is null on the first
        // open; request code 101 is not checked when the result comes back.
        startActivityForResult(new Intent(mActivity, PeoplePickerActivity.class).putExtra("data", pickerExtras), 101);
        break;
      case R.id.bt_weapon_post_post:
        // Each failing branch sets a message for the single toast below; only the send path breaks
        // out before it.
        String toastMsg = null;
        if (isVoting) {
          toastMsg = "投票中,请勿重复点击~";
        } else {
          // The keyboard is closed before validation, so it goes down whether the post is sent or
          // a toast appears.
          KeyBoardUtils.closeKeyboard(mActivity, mEtWeaponPostReason);
          if (TextUtils.isEmpty(selectedUserId)) {
            toastMsg = "您还没有选择要投票的人~";
          } else {
            // Strips the first match of a string resource's text, then every space, then the
            // surrounding whitespace; for example, "  nice work on it " becomes "niceworkonit",
            // which has 12 characters, enough to send.
            String reason = mEtWeaponPostReason.getText().toString().replaceFirst(getString(R.string.jiangliyuanyin), "").replace(" ", "").trim();
            if (TextUtils.isEmpty(reason)) {
              toastMsg = "投票原因不可为空~";
            } else if (reason.length() >= 10) {
              voteModel.rid = selectedUserId;
              voteModel.reason = reason;
              // Set before the request so that a quick second tap lands in the isVoting branch.
              isVoting = true;
              requestApi(mApiService.vote(voteModel), new WeaponPostVoteCallback(this));
              break;
            } else {
              toastMsg = "投票原因至少10个字";
            }
          }
        }
        Toast.makeText(mActivity, toastMsg, Toast.LENGTH_SHORT).show();
        break;
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    presenter.setKeyboardHeightObserver(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.setKeyboardHeightObserver(null);
    KeyBoardUtils.closeKeyboard(mActivity, mEtWeaponPostReason);
  }


  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only resultCode is checked, so any OK result replaces the saved selection whatever the
    // request code.
    if (PeoplePickerActivity.PEOPLE_SELECTED_OK == resultCode) {
      // A fresh bundle is built so that cache pages from an earlier result do not linger.
      pickerExtras = new Bundle();
      PeoplePickerTrans selectedData = data.getParcelableExtra("selected_data");
      pickerExtras.putParcelable("selected_data", selectedData);
      // carry over every cached picker page until none is left
      for (int i = 0; ; i++) {
        ArrayList<PeoplePickerTrans> cacheData = data.getParcelableArrayListExtra("cache_data" + i);
        // Keys run cache_data0, cache_data1 and so on; copying stops at the first missing index,
        // so a gap drops every later page.
        if (cacheData == null) break;
        pickerExtras.putParcelableArrayList("cache_data" + i, cacheData);
      }
      //设置展示文字
      String selectedText = selectedData.toString();
      // Falls back to a string resource when the selection's text is empty.
      mTvWeaponPostChoicePeople.setText(TextUtils.isEmpty(selectedText) ? getString(R.string.jintiao) : selectedText);
      //设置选择的人的id
      selectedUserId = selectedData.getSelectedUserId();
    }
  }
}
