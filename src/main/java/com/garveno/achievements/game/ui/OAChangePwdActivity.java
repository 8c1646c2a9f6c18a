/*
 * Lets the user change their password. The checkbox switches both fields between hidden and plain
 * text. The confirm button checks the fields in order: old password not empty, new password not
 * empty, new password meets the rule. Only then does it send both to the server. The button stays
 * disabled while the request runs and is enabled again only on failure; on success the screen
 * closes.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.api.TokenHelper;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.EditPwdPost;
import com.garveno.achievements.game.utils.UserInfoUtils;

import utils.KeyBoardUtils;
import utils.StringUtils;

/**
 * 修改密码. The new password also replaces the one stored for the token requests, so the session
 * goes on with it.
 */
public class OAChangePwdActivity extends BaseActivity {
    @BindView(R.id.et_change_pwd_old_pwd)
    EditText mEtChangePwdOldPwd;
    @BindView(R.id.et_change_pwd_new_pwd)
    EditText mEtChangePwdNewPwd;
    @BindView(R.id.cb_change_pwd_item_check)
    CheckBox mCbChangePwdItemCheck;
    @BindView(R.id.tv_change_pwd_confirm)
    TextView mTvChangePwdConfirm;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_oa_change_pwd);
        setFullScreen(true);
    }

    @OnClick(R.id.back)
    public void back() {
        // Hides the soft keyboard, with the new-password field as the anchor view, before the
        // screen closes.
        KeyBoardUtils.closeKeyboard(mContext, mEtChangePwdNewPwd);
        finish();
    }

    /**
     * 勾选时明文显示密码
     */
    @OnCheckedChanged(R.id.cb_change_pwd_item_check)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // TYPE_CLASS_TEXT is combined with a variation: VISIBLE_PASSWORD shows the characters and
        // PASSWORD masks them. Both fields always get the same type.
        int inputType = InputType.TYPE_CLASS_TEXT | (isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mEtChangePwdOldPwd.setInputType(inputType);
        mEtChangePwdNewPwd.setInputType(inputType);
        // Setting the input type can move the cursor, so it is put back at the end of each field's
        // text.
        mEtChangePwdOldPwd.setSelection(mEtChangePwdOldPwd.length());
        mEtChangePwdNewPwd.setSelection(mEtChangePwdNewPwd.length());
    }

    @OnClick(R.id.tv_change_pwd_confirm)
    public void onViewClicked() {
        // The old password is only checked for emptiness here; nothing on this screen compares it
        // with a stored value.
        String oldPwd = mEtChangePwdOldPwd.getText().toString();
        final String newPwd = mEtChangePwdNewPwd.getText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            Toast.makeText(mContext, R.string.change_pwd_old_pwd_not_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            Toast.makeText(mContext, R.string.change_pwd_new_pwd_not_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The rule itself lives in StringUtils.isConformPswRegulation. When a password fails it,
        // the rule text is shown and no request is sent.
        if (!StringUtils.isConformPswRegulation(newPwd)) {
            Toast.makeText(mContext, R.string.change_pwd_rule_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        KeyBoardUtils.closeKeyboard(mContext, mEtChangePwdNewPwd);
        // Blocks repeated taps so only one request runs at a time. fail enables the button again;
        // success leaves it off because the screen closes.
        mTvChangePwdConfirm.setClickable(false);
        // newPwd is final because the anonymous subscriber reads it in success.
        ApiUtils.request(this, mApiService.editPassword(new EditPwdPost(oldPwd, newPwd)), new ApiResponseBaseBeanSubscriber<BaseBean>() {
            @Override
            public void success(String msg, BaseBean bean) {
                // The token flow logs in with the stored password; the old token is dropped so the
                // next request fetches one with the new password.
                UserInfoUtils.setTokenInfo(UserInfoUtils.getTokenUsername(), newPwd);
                TokenHelper.getInstance().clearToken();
                // Falls back to a fixed success text when the server sends an empty message.
                Toast.makeText(mContext, TextUtils.isEmpty(msg) ? "密码修改成功" : msg, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void fail(int code, String msg, String body) {
                // Enabling the button again lets the user correct the fields and retry; the typed
                // text is kept.
                mTvChangePwdConfirm.setClickable(true);
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
