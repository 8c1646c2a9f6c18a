/*
 * Shows the signed-in user's account details and routes the settings screen's taps. initView
 * inflates the layout, installs the gesture listener and moves the box container by skin-supplied
 * margins. Every onResume then refills the text fields from getApp().getUserData(true), so they
 * are reloaded whenever the screen returns to the foreground. onViewClicked dispatches on the
 * tapped view's id to the password, avatar, privacy and agreement screens, or to logout. A drawn
 * gesture recognized as "dev" with a score above 2 opens DevModeSettingActivity, and finish adds a
 * custom transition.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.widget.skin.MyRoundedImageView;
import com.garveno.achievements.game.widget.skin.SkinManager;

import imageload.ImageLoadHelper;

import java.util.ArrayList;

import utils.PackageUtils;

/**
 * 设置
 *
 */

public class OAAccountSetting extends BaseActivity {

    /**
     * These bound fields are assigned by OAAccountSetting_ViewBinding and set back to null by its
     * unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.iv_account_setting_header)
    MyRoundedImageView mIvAccountSettingHeader;
    @BindView(R.id.tv_account_setting_name)
    TextView mTvAccountSettingName;
    @BindView(R.id.tv_account_setting_account)
    TextView mTvAccountSettingAccount;
    @BindView(R.id.tv_account_setting_gender)
    TextView mTvAccountSettingGender;
    @BindView(R.id.tv_account_setting_department)
    TextView mTvAccountSettingDepartment;
    @BindView(R.id.tv_account_setting_QQ)
    TextView mTvAccountSettingQQ;
    @BindView(R.id.tv_account_setting_phone)
    TextView mTvAccountSettingPhone;
    @BindView(R.id.rl_account_setting_change_phone)
    RelativeLayout mRlAccountSettingChangePhone;
    @BindView(R.id.rl_account_setting_change_pwd)
    RelativeLayout mRlAccountSettingChangePwd;
    @BindView(R.id.tv_account_setting_logout)
    TextView mTvAccountSettingLogout;
    @BindView(R.id.tv_account_setting_FJH)
    TextView mTvAccountSettingFJH;
    @BindView(R.id.ll_box_container)
    LinearLayout mLlBoxContainer;
    @BindView(R.id.tv_account_setting_version)
    TextView mTvAccountSettingVersion;//软件版本
    /**
     * Receives the drawn gestures that setupGestures matches against the raw gesture library.
     */
    @BindView(R.id.gesture_view)
    GestureOverlayView mGestureView;

    /**
     * Wired to iv_back by the binding class; finish also plays the custom exit transition defined
     * below.
     */
    @OnClick(R.id.iv_back)
    public void back(){
        finish();
    }

    /**
     * Fills the profile views from userData; when it is null, only an error is logged and the old
     * field values stay on screen. The version line is set in both cases.
     */
    private void updateAccountInfo(LoginResultModel.LoginResult userData) {
        if(userData!=null) {
            // The avatar is taken from getApp().getUserData(false) rather than from the userData
            // argument.
            ImageLoadHelper.getInstance().load(context, mIvAccountSettingHeader,
                    getApp().getUserData(false).Avatar, 0, R.mipmap.mime_default_icon);
            mTvAccountSettingName.setText(userData.RealName);
            mTvAccountSettingAccount.setText(userData.UserName);
            // Joins department and position with a dot, e.g. "Sales" and "Lead" give "Sales.Lead".
            mTvAccountSettingDepartment.setText(userData.DepartmentTitle + "." + userData.Position);
            mTvAccountSettingGender.setText(userData.SexCode);
            mTvAccountSettingPhone.setText(userData.Mobile);
            // TextUtils.isEmpty is true for both null and "", so either shows "-" instead of a
            // blank field.
            mTvAccountSettingQQ.setText(TextUtils.isEmpty(userData.QQ) ? "-" : userData.QQ);
            mTvAccountSettingFJH.setText(!TextUtils.isEmpty(userData.FJH) ? userData.FJH : "-");
        }else {
            Logger.e("账号异常~");
        }
        //设置版本号
        mTvAccountSettingVersion.setText("V" + PackageUtils.getVersionName());
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // setupGestures and the margin code below use bound views, so they must run after
        // setContentView and initBaseView.
        setContentView(R.layout.activity_setting);
        initBaseView(true);
        setupGestures();
        // The cast requires the container's parent to be a RelativeLayout. Left, top and end
        // margins come from skin dimensions, and the bottom margin is forced to 0.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlBoxContainer.getLayoutParams();
        layoutParams.setMargins(SkinManager.getSKinDimenByResId(R.dimen.account_box_margin_left),
                SkinManager.getSKinDimenByResId(R.dimen.account_box_margin_top),
                SkinManager.getSKinDimenByResId(R.dimen.account_box_margin_end), 0);
        // Without this, the changed layout params would not be applied until some other layout
        // pass happened.
        mLlBoxContainer.requestLayout();
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with the two given animation resources; it must
        // follow super.finish() to affect this exit.
        overridePendingTransition(2130771979, 2130771978);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the user data on every resume, so the fields are refreshed each time the screen
        // comes back to the front.
        updateAccountInfo(getApp().getUserData(true));
    }

    @OnClick({R.id.rl_account_setting_change_phone,
            R.id.rl_account_setting_change_pwd,
            R.id.tv_account_setting_logout,
            R.id.iv_account_setting_header,
            R.id.rl_account_setting_item,
            R.id.rl_privacy,
            R.id.rl_user_agreement
    })
    public void onViewClicked(View view) {
        // Only the privacy and agreement cases use this variable; the other cases build their
        // intents inline.
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_account_setting_change_pwd:
                context.startActivity(new Intent(context, OAChangePwdActivity.class));
                break;
            // Logs out before the login screen starts, then finishes this screen so Back does not
            // return to stale account data.
            case R.id.tv_account_setting_logout:
                getApp().logout();
                context.startActivity(new Intent(context, OALoginActivity.class));
                finish();
                break;
            case R.id.iv_account_setting_header:
                context.startActivity(new Intent(context, ShowIconActivity.class));
                break;
            case R.id.rl_privacy:
                intent = new Intent(this, ConcealActivity.class);
                // The privacy and agreement cases both open ConcealActivity and differ only in the
                // "data" extra string.
                startActivity(intent.putExtra("data", "隐私政策"));
                break;
            case R.id.rl_user_agreement:
                intent = new Intent(this, ConcealActivity.class);
                startActivity(intent.putExtra("data", "用户协议"));
                break;
        }
    }

    /**
     * Loads the gesture library from the raw resource once and listens for finished gestures on
     * mGestureView.
     */
    private void setupGestures() {
        GestureLibrary sStore = GestureLibraries.fromRawResource(this, R.raw.gesture);
        // Despite its name, isDebuggable holds the result of load(); when loading fails, every
        // gesture is ignored.
        final boolean isDebuggable = sStore.load();
        mGestureView.addOnGesturePerformedListener(new GestureOverlayView.OnGesturePerformedListener() {
            @Override
            public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
                if (isDebuggable) {
                    // recognize returns its predictions best first, so only the top match is
                    // checked, and it must score above 2 and be named "dev".
                    ArrayList<Prediction> predictions = sStore.recognize(gesture);
                    if (!predictions.isEmpty()) {
                        Prediction prediction = predictions.get(0);
                        if (prediction.score > 2) {
                            if ("dev".equals(prediction.name)) {
                                context.startActivity(new Intent(context, DevModeSettingActivity.class));
                            }
                        }
                    }
                }
            }
        });
    }
}
