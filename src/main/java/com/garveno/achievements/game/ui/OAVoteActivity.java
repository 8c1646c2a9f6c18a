/*
 * Shows a vote form for one of three weapon kinds chosen by the caller's intent, lets the user
 * pick a person through PeoplePickerActivity and type a reason, then sends a WeaponPostModel
 * through apiService.vote. initActivity sets the layout, starts a keyboard height watcher and
 * fills the screen from the intent extras. onActivityResult stores the picked user id and the
 * picker's cached lists, so the picker can be reopened with them. The click handler checks the
 * pick and the reason before posting, and the voting flag blocks a second request until a callback
 * for the first one runs. The keyboard provider is started after layout, gets its observer in
 * onResume and is closed in onDestroy.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.manager.PeoplePickerTrans;
import com.garveno.achievements.game.model.WeaponPostModel;
import com.garveno.achievements.game.widget.skin.SkinManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import utils.KeyBoardUtils;
import utils.UIUtils;

import widget.keyboard.KeyboardHeightObserver;
import widget.keyboard.KeyboardHeightProvider;

public class OAVoteActivity extends BaseActivity implements KeyboardHeightObserver {

    @BindView(R.id.tv_weapon_post_choice_people)
    TextView mTvWeaponPostChoicePeople;
    @BindView(R.id.tv_dingpa)
    TextView mTvDingpa;
    @BindView(R.id.xy_voto_ll)
    LinearLayout mXyVotoLl;
    @BindView(R.id.xy_vote_relativeLayout2)
    RelativeLayout mXyVoteRelativeLayout2;
    @BindView(R.id.et_weapon_post_reason)
    EditText mEtWeaponPostReason;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.bt_weapon_post_post)
    ImageView mBtWeaponPostPost;

    /**
     * Created in applyWeaponType with wtype set; rid and reason are written just before each
     * request, so a retry after a failure reuses the same object.
     */
    private WeaponPostModel weaponPostModel;
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Intent extra keys read by applyWeaponType; the weapon type value is compared against view
     * ids, not against a small code.
     */
    public static final String WEAPON_TYPE = "weaponType";
    public static final String WEAPON_NUM = "weaponNum";
    private int weaponNum;
    /**
     * Set before the vote request and cleared in both fail and success, so taps on the post button
     * in between only show a toast.
     */
    private boolean voting;
    /**
     * Empty until the picker returns; the post button refuses to vote while it is empty.
     */
    private String selectedUserId;
    /**
     * Copy of the last picker result, passed back as the "data" extra when the picker is reopened;
     * null before the first pick.
     */
    private Bundle pickerData;
    @BindView(R.id.tv_wuqi)
    TextView mTvWuqi;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        // The layout must be set first: startKeyboardListener looks up rl_root and applyWeaponType
        // writes to the bound views.
        setContentView(R.layout.activity_vote);
        setFullScreenDefault(true);
        startKeyboardListener();
        applyWeaponType();
    }

    @BindView(R.id.ll_linearlayout)
    LinearLayout mLlLinearlayout;


    @BindView(R.id.l_linearlayout1)
    LinearLayout mLLinearlayout1;
    @BindView(R.id.l_linearlayout)
    LinearLayout mLLinearlayout;

    @BindView(R.id.tv_wuqi1)
    TextView mTvWuqi1;
    @BindView(R.id.tv_wuqi_title)
    TextView mTvWuqiTitle;
    @BindView(R.id.tv_gone_wuqi_title)
    TextView mTvGoneWuqiTitle;
    @BindView(R.id.tv_weapon_post_weapon_num)
    TextView mTvWeaponPostWeaponNum;


    private void startKeyboardListener() {
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        View finViewById = findViewById(R.id.rl_root);
        // start() is posted to the root view's message queue, so it runs after the current layout
        // pass rather than inside initActivity.
        finViewById.post(new Runnable() {
            @Override
            public void run() {
                keyboardHeightProvider.start();
            }
        });
    }


    private void applyWeaponType() {
        // Both extras default to 0, and a type of 0 matches no case. For example weaponType =
        // R.id.xy_linear_layout_yueyacan with weaponNum = 3 gives wtype 2 and shows "3个".
        int weaponType = getIntent().getIntExtra(WEAPON_TYPE, 0);
        weaponNum = getIntent().getIntExtra(WEAPON_NUM, 0);
        weaponPostModel = new WeaponPostModel();
        switch (weaponType) {
            case R.id.xy_linear_layout_dingpa:
                mTvDingpa.setBackgroundResource(R.mipmap.xy_dingpa);
                mBtWeaponPostPost.setBackgroundResource(R.mipmap.xy_wuqitoupiao_votewatchout);
                weaponPostModel.wtype = 1;
                mTvWeaponPostWeaponNum.setText(weaponNum + "个");
                mTvExplain.setText(SkinManager.getSKinStrByResId(R.string.weapon_post_rake_des));
                mTvWuqi.setText(SkinManager.getSKinStrByResId(R.string.rake));
                mTvWuqiTitle.setText(SkinManager.getSKinStrByResId(R.string.vote_weapon_name));
                break;
            case R.id.xy_linear_layout_yueyacan:
                mTvDingpa.setBackgroundResource(R.mipmap.xy_yueyachan);
                mBtWeaponPostPost.setBackgroundResource(R.mipmap.xy_wuqitoupiao_votewatchout);
                weaponPostModel.wtype = 2;
                mTvWeaponPostWeaponNum.setText(weaponNum + "个");
                mTvExplain.setText(SkinManager.getSKinStrByResId(R.string.weapon_post_shovel_des));
                mTvWuqi.setText(SkinManager.getSKinStrByResId(R.string.shovel));
                mTvWuqiTitle.setText(SkinManager.getSKinStrByResId(R.string.vote_weapon_name));
                break;
            // The third kind swaps which containers are visible, fills mTvWuqi1 and
            // mTvGoneWuqiTitle instead of mTvWuqi and mTvWuqiTitle, and never shows weaponNum.
            case R.id.xy_linear_layout_liuxingcui:
                mLLinearlayout1.setVisibility(View.VISIBLE);
                mLLinearlayout.setVisibility(View.GONE);
                mLlLinearlayout.setVisibility(View.GONE);
                mTvDingpa.setBackgroundResource(R.mipmap.xy_liuxincui);
                mBtWeaponPostPost.setBackgroundResource(R.mipmap.xy_wuqitoupiao_voteton_of_he);
                weaponPostModel.wtype = 3;
                mTvGoneWuqiTitle.setText(SkinManager.getSKinStrByResId(R.string.vote_weapon_name));
                mTvExplain.setText(SkinManager.getSKinStrByResId(R.string.weapon_post_hammer_des));
                mTvWuqi1.setText(SkinManager.getSKinStrByResId(R.string.hammer));
                break;
            // Unknown type: only a toast is shown, weaponPostModel keeps its default wtype and the
            // screen stays open.
            default:
                Toast.makeText(activity, "界面异常,请退出重试~", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any request that returns PEOPLE_SELECTED_OK is
        // treated as a picker result.
        if (PeoplePickerActivity.PEOPLE_SELECTED_OK == resultCode) {
            pickerData = new Bundle();
            PeoplePickerTrans selectedData = data.getParcelableExtra("selected_data");
            pickerData.putParcelable("selected_data", selectedData);
            // Copies the numbered lists cache_data0, cache_data1, and so on, stopping at the first
            // missing index. With extras for 0 and 1 the loop copies both and breaks at i = 2. A
            // gap in the numbering ends the copy early.
            int i = 0;
            while (true) {
                ArrayList<Parcelable> parcelableArrayListExtra = data.getParcelableArrayListExtra("cache_data" + i);
                if (parcelableArrayListExtra != null) {
                    parcelableArrayListExtra = data.getParcelableArrayListExtra("cache_data" + i);
                    pickerData.putParcelableArrayList("cache_data" + i, parcelableArrayListExtra);
                    i++;
                } else {
                    break;
                }
            }
            String s = selectedData.toString();
            // Falls back to the arrow prompt string when the selection renders as empty text.
            mTvWeaponPostChoicePeople.setText(TextUtils.isEmpty(s) ? getString(R.string.weapon_post_choice_people_arrow) : s);
            selectedUserId = selectedData.getSelectedUserId();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        keyboardHeightProvider.close();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        Logger.e("键盘的高度:" + height);
        // Height 0 is reported when the keyboard is gone, so the system UI is hidden again to keep
        // the full-screen look.
        if (height == 0) {
            hideSystemUI();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is attached on every resume, so height changes reach this activity whenever
        // it returns to the foreground.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @OnClick({R.id.xy_vote_relativeLayout2, R.id.iv_back, R.id.bt_weapon_post_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xy_vote_relativeLayout2:
                // Request code 101 is never read back, because onActivityResult relies on the
                // result code alone. pickerData is null on the first open.
                startActivityForResult(new Intent(activity, PeoplePickerActivity.class).putExtra("data", pickerData), 101);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_weapon_post_post:
                if (voting) {
                    Toast.makeText(activity, "投票中,请勿重复点击~", Toast.LENGTH_SHORT).show();
                    return;
                }
                KeyBoardUtils.closeKeyboard(activity, mEtWeaponPostReason);
                if (TextUtils.isEmpty(selectedUserId)) {
                    Toast.makeText(activity, "您还没有选择要投票的人~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The prompt text from R.string.weapon_post_write_reason is removed once, then
                // every space is stripped before counting, so spaces do not count toward the
                // 10-character minimum. "nice work today" becomes "niceworktoday" (13) and passes;
                // "good job" becomes "goodjob" (7) and is rejected.
                String userReason = mEtWeaponPostReason.getText().toString();
                userReason = userReason.replaceFirst(getString(R.string.weapon_post_write_reason), "");
                userReason = userReason.replace(" ", "").trim();
                if (TextUtils.isEmpty(userReason)) {
                    Toast.makeText(activity, "投票原因不可为空~", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (userReason.length() < 10) {
                    Toast.makeText(activity, "投票原因至少10个字", Toast.LENGTH_SHORT).show();
                    return;
                }
                // rid and reason are written only after every check passes, so a rejected tap
                // leaves the model unchanged.
                weaponPostModel.rid = selectedUserId;
                weaponPostModel.reason = userReason;
                voting = true;
                // Each callback resets voting after showing its dialog, which lets the post button
                // send again.
                requestApi(apiService.vote(weaponPostModel), new ApiResponseBaseBeanSubscriber<BaseBean>() {

                    @Override
                    public void fail(int error, String errMsg, String d) {
                        // Each "~" in the server message gets a line break after it. The warning
                        // dialog closes itself after 3 seconds, and pressing confirm also hides
                        // the system UI again.
                        SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE).
                                setTitleText("武器投送失败!").
                                setContentText(errMsg.replaceAll("~", "~\n")).
                                setConfirmText("确定").
                                setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                        hideSystemUI();
                                    }
                                });
                        dialog.show();
                        UIUtils.postDelayed(dialog::dismiss, 3000L);
                        voting = false;
                    }

                    @Override
                    public void success(String message, BaseBean result) {
                        // EventBus subscribers are told of the vote before the dialog appears. The
                        // activity finishes only when confirm is pressed, not when the dialog
                        // closes itself after 1 second.
                        EventBus.getDefault().post(new EventInterface(EventInterface.VOTE_SUCCESS, null));
                        SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                                .setContentText(message)
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                        finish();
                                    }
                                });
                        dialog.show();
                        UIUtils.postDelayed(dialog::dismiss, 1000L);
                        voting = false;
                    }
                });
                break;
        }
    }
}
