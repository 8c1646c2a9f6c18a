/*
 * Gates the salary screen behind the user's password. The typed password is sent to the login
 * endpoint together with the stored username and company. A successful login opens SalaryActivity
 * and closes this screen. Entry is triggered by the enter button or by the keyboard's send, done
 * or Enter action.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.LoginPostModel;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.utils.UserInfoUtils;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

import utils.KeyBoardUtils;

public class SalaryPwdActivity extends BaseActivity {

  @BindView(R.id.et_pwd)
  EditText etPwd;
  @BindView(R.id.tv_tag)
  TextView tvTag;
  @BindView(R.id.tv_enter_btn)
  TextView tvEnterBtn;
  @BindView(R.id.common_bg_layout)
  CommonBgLayout mCommonBg;

  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_salary_pwd);
    setNeedBackGesture(true);
    // Enter counts only on key-down, so the key-up of the same press does not submit a second
    // time.
    etPwd.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
          //处理回车事件，返回false做动作，返回true代表消耗掉
          || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
        Logger.d("回车了~");
        enterPwd();
      }
      return false;
    });
  }

  @OnClick(R.id.iv_back)
  public void back() {
    // Hides the keyboard that etPwd may have opened before finishing.
    KeyBoardUtils.closeKeyboard(mContext, etPwd);
    finish();
  }

  @OnClick(R.id.tv_enter_btn)
  public void enterPwd() {
    // 调登陆接口验证密码
    LoginPostModel model = new LoginPostModel(UserInfoUtils.getTokenUsername(),
        etPwd.getText().toString());
    // The login reply is used only as pass or fail. Every failure type shows the same fixed
    // message and leaves this screen open for another try, while success replaces this screen with
    // SalaryActivity.
    ApiUtils.request(mContext,
        mApiService.login(UserInfoUtils.getAppUserInputCompany(), model), true,
        new ApiResponseBaseBeanSubscriber<LoginResultModel>() {

          @Override
          public void fail(int failType, String errorString, String statusCode) {
            Toast.makeText(mContext, "密码错误", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void success(String msg, LoginResultModel result) {
            startActivity(new Intent(mContext, SalaryActivity.class));
            finish();
          }

        });
  }

}
