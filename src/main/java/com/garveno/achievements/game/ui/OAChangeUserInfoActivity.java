/*
 * Lets the user change the phone number or QQ number on their account, with an int extra choosing
 * the mode that sets the label, hint and toolbar title. Submitting from the button or the
 * keyboard's done key checks the input and sends it to the server. On success it writes the new
 * value into the cached user data, saves it and closes the screen. On failure it shows the
 * server's message and leaves the screen open for another try.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.UpdateMobile;

import ui.CommonToolbar;

import utils.KeyBoardUtils;
import utils.StringUtils;

public class OAChangeUserInfoActivity extends BaseActivity {

    @BindView(R.id.ct_account_setting)
    CommonToolbar mCtAccountSetting;
    @BindView(R.id.et_change_phone_phone)
    EditText mEtChangePhonePhone;
    @BindView(R.id.tv_change_phone_submit)
    TextView mTvChangePhoneSubmit;
    @BindView(R.id.tv_account_setting_type)
    TextView mTvAccountSettingType;

    /**
     * Mode values read from the intent's "data" extra; 0 is also the default when the extra is
     * absent.
     */
    public static final int CHANGE_USER_INFO_TYPE_PHONE = 0; //设置用户手机号
    public static final int CHANGE_USER_INFO_TYPE_QQ = 1; //设置用户QQ

    /**
     * Stays 0 (phone) unless getBaseInfo reads another value. Any value other than 0 or 1 shows
     * the QQ texts but sends no request on submit, since neither branch in onViewClicked matches
     * it.
     */
    int changeType = 0;

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_phone);
        setHideToolbar(true);
        getBaseInfo();
        initViews();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        mCtAccountSetting.setStyle(0);
        mCtAccountSetting.setTitle(changeType == CHANGE_USER_INFO_TYPE_PHONE ? "修改手机号码" : "修改QQ")
                .setLeftIcon(R.drawable.img_all_back).setOnMenuListener(new CommonToolbar.OnMenuListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onRight() {

            }
        });
        mEtChangePhonePhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor's own done handling in place while the submit
                // path runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onViewClicked();//监听到键盘完成键提交
                }
                return false;
            }
        });
    }

    /**
     * 根据传来的data获取消息的类型以及做相应的UI显示
     */
    public void getBaseInfo() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the intent is null, the label and hint keep their layout defaults and changeType
            // stays 0.
            changeType = intent.getIntExtra("data", CHANGE_USER_INFO_TYPE_PHONE);
            mTvAccountSettingType.setText(changeType == CHANGE_USER_INFO_TYPE_PHONE ? "手机:+86" : "QQ:");
            mEtChangePhonePhone.setHint(changeType == CHANGE_USER_INFO_TYPE_PHONE ? "请输入您的手机号" : "请输入您的QQ号");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard whenever the screen is paused, so it does not stay open after
        // the user leaves.
        KeyBoardUtils.closeKeyboard(context, mEtChangePhonePhone);
    }

    @OnClick(R.id.tv_change_phone_submit)
    public void onViewClicked() {
        String phoneStr = mEtChangePhonePhone.getText().toString();
        if (TextUtils.isEmpty(phoneStr)) {
            Toast.makeText(context, changeType == CHANGE_USER_INFO_TYPE_PHONE ? R.string.account_setting_phone_empty : R.string.account_setting_qq_empty, Toast.LENGTH_SHORT).show();
            return;
        } else if (changeType == CHANGE_USER_INFO_TYPE_PHONE) {
            if (!StringUtils.isMobilePhoneNum(phoneStr)) {
                Toast.makeText(context, R.string.account_setting_phone_error, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (changeType == CHANGE_USER_INFO_TYPE_PHONE) {
            ApiUtils.request(context, apiService.updateMobile(new UpdateMobile(phoneStr)), true, new ApiResponseBaseBeanSubscriber<BaseBean>() {
                @Override
                public void success(String msg, BaseBean response) {
                    Toast.makeText(context, "修改手机号成功", Toast.LENGTH_SHORT).show();
                    // Both local copies, in memory and stored, are updated only after the server
                    // reports success.
                    getApp().getUserData(true).Mobile = phoneStr;
                    getApp().updateUserData(getApp().getUserData(true));
                    finish();
                }

                @Override
                public void fail(int code, String msg, String body) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        } else if (changeType == CHANGE_USER_INFO_TYPE_QQ) {
            ApiUtils.request(context, apiService.updateMobile(new UpdateMobile(phoneStr)), true, new ApiResponseBaseBeanSubscriber<BaseBean>() {
                @Override
                public void success(String msg, BaseBean response) {
                    Toast.makeText(context, "修改QQ成功", Toast.LENGTH_SHORT).show();
                    // As in the phone branch, the cached user data changes only on success. Here
                    // the new value goes into its QQ field before being saved.
                    getApp().getUserData(true).QQ = phoneStr;
                    getApp().updateUserData(getApp().getUserData(true));
                    finish();
                }

                @Override
                public void fail(int code, String msg, String body) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
