/*
 * Login screen: the button handler checks account, password length and company code in that order,
 * then login stores the inputs, clears the cached token and posts the credentials with the company
 * code. On success, the skin from the response is applied first, and only once it has loaded are
 * the user data saved, the company code remembered and the main screen opened. Remembered company
 * codes fill a dropdown popup, and the last stored account and password are prefilled. A keyboard
 * height observer, attached in onResume and detached in onPause, slides the input block up by a
 * third of the keyboard height.
 */
package com.garveno.achievements.game.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.TokenHelper;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.manager.PopupwindowManager;
import com.garveno.achievements.game.model.LoginPostModel;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.utils.UserInfoUtils;
import com.garveno.achievements.game.widget.skin.SkinManager;

import java.util.List;

import utils.KeyBoardUtils;
import utils.NullUtils;
import utils.UIUtils;

import widget.keyboard.KeyboardHeightObserver;
import widget.keyboard.KeyboardHeightProvider;

//登录页
public class OALoginActivity extends BaseActivity implements KeyboardHeightObserver {
  @BindView(R.id.ll_login_clear_input_account)
  LinearLayout mLlLoginClearInputAccount;    //清除Ume账户
  @BindView(R.id.ll_login_clear_input_pwd)
  LinearLayout mLlLoginClearInputPwd;    //清除Ume密码
  @BindView(R.id.ll_login_clear_input_cmp_code)
  LinearLayout mLlLoginClearInputCmpCode;    //清除公司码
  @BindView(R.id.ll_login_input_all)
  LinearLayout mLlLoginInputAll;    //登录输入部分

  @BindView(R.id.et_login_ume)
  EditText mEtLoginUme; //Ume账户
  @BindView(R.id.et_login_pwd)
  EditText mEtLoginPwd;  //Ume密码
  @BindView(R.id.et_login_cmp_code)
  EditText mEtLoginCmpCode;  //公司码
  @BindView(R.id.tv_app_version)
  TextView mTvAppVersion;  //APP版本
  @BindView(R.id.ll_login_pwd_display_toggle)
  LinearLayout mLlLoginPwdDisplayToggle;  //开关ume密码显示的点击区域
  @BindView(R.id.iv_login_pwd_display_toggle)
  ImageView mIvLoginPwdDisplayToggle;  //ume密码显示/隐藏开关
  @BindView(R.id.ll_login_cmp_code_toggle)
  LinearLayout mLlLoginCmpCodeToggle;    //展开公司码选择的点击区域
  @BindView(R.id.iv_login_cmp_code_toggle)
  ImageView mIvLoginCmpCodeToggle;   //展开/收起输入框右侧，公司码缓存头像
  @BindView(R.id.rl_all)
  View mRlAll;   // rl_登录根布局

  /**
   * Latest height reported by the observer; 0 means the keyboard is hidden, and toggleCmpCodePopup
   * uses this to decide whether to wait before showing the popup.
   */
  private int keyboardHeight;
  private KeyboardHeightProvider keyboardHeightProvider;
  /**
   * Built once in initListeners from the company codes stored at that moment.
   */
  private PopupWindow cmpCodePopup;


  @Override
  protected void initContent(Bundle savedInstanceState) {
    setContentView(R.layout.activity_oa_login);
    initListeners();
    setFullScreen(true);
    // Creates the provider, so onResume, onPause and onDestroy can use it afterwards.
    initKeyboardObserver();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    keyboardHeightProvider.close();
  }

  @OnClick({R.id.bt_login, R.id.tv_privacy, R.id.tv_user_agreement})
  public void onViewClicked(View view) {
    Intent open;
    // Each failed check sets a message resource and falls through to the dialog. For example, a
    // non-empty account with a password shorter than limit_pwd_len shows login_pwd_to_short.
    switch (view.getId()) {
      case R.id.bt_login:
        String user = mEtLoginUme.getText().toString();
        int msg = 0;
        if (TextUtils.isEmpty(user)) {
          msg = R.string.login_notice_no_user;
        } else {
          String password = mEtLoginPwd.getText().toString();
          if (TextUtils.isEmpty(password)) {
            msg = R.string.login_notice_no_pwd;
          } else {
            if (password.length() < getResources().getInteger(R.integer.limit_pwd_len)) {
              msg = R.string.login_pwd_to_short;
            } else {
              String cmpCode = mEtLoginCmpCode.getText().toString();
              if (TextUtils.isEmpty(cmpCode)) {
                msg = R.string.login_notice_no_cmp_code;
              } else {
                closeKeyboards();
                login(user, password);
                // Only the fully valid path breaks here, skipping the dialog, so msg is never 0
                // when getString runs.
                break;
              }
            }
          }
        }
        showMessageDialog(getString(msg));
        break;
      case R.id.tv_privacy:
        open = new Intent(this, ConcealActivity.class);
        // Both links open ConcealActivity and differ only in the title passed under "data".
        open.putExtra("data", "隐私政策");
        startActivity(open);
        break;
      case R.id.tv_user_agreement:
        open = new Intent(this, ConcealActivity.class);
        open.putExtra("data", "用户协议");
        startActivity(open);
        break;
    }
  }

  @Override
  public boolean isSlideBackEnable() {
    return false;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Detached so that keyboard changes are not delivered while paused; onResume reattaches.
    keyboardHeightProvider.setKeyboardHeightObserver(null);
    closeKeyboards();
  }

  @Override
  public void onResume() {
    super.onResume();
    keyboardHeightProvider.setKeyboardHeightObserver(this);
  }

  @Override
  public void onKeyboardHeightChanged(int height, int orientation) {
    keyboardHeight = height;
    // Integer division sets the shift: a 900 px keyboard moves the block by -300, and height 0
    // returns it to 0, each over 200 ms.
    ObjectAnimator.ofFloat(mLlLoginInputAll, View.TRANSLATION_Y, -height / 3).setDuration(200).start();//TRANSLATION平移的通用属性。
    if (height == 0)
      hideSystemUI();
  }

  private void login(String ume, String pwd) {
    // Stored before the request; onLoginSuccess later reads the company back through
    // getAppUserInputCompany.
    UserInfoUtils.setAppUserInputCompany(mEtLoginCmpCode.getText().toString());//保存输入公司信息
    UserInfoUtils.setTokenInfo(ume, pwd);
    // A token fetched for the previously stored user must not serve the one logging in now.
    TokenHelper.getInstance().clearToken();
    LoginPostModel loginPostModel = new LoginPostModel(ume, pwd);
    requestApi(apiService.login(mEtLoginCmpCode.getText().toString(), loginPostModel), new ApiResponseBaseBeanSubscriber<LoginResultModel>() {
      @Override
      public void fail(int code, String message, String info) {
        String success;
        String errorMessage;
        // If info holds JSON whose "success" is "false", its "Message" replaces the default
        // message. In every failure, the credentials stored above are then cleared.
        if (!TextUtils.isEmpty(info)) {
          success = JSON.parseObject(info).getString("success");
          if (!TextUtils.isEmpty(success) && "false".equals(success)) {
            errorMessage = JSON.parseObject(info).getString("Message");
            message = errorMessage;
          }
        }
        showMessageDialog(message);
        UserInfoUtils.clearTokenInfo();
      }

      @Override
      public void success(String message, final LoginResultModel loginResultModel) {
        // The skin load is asynchronous; onLoginSuccess runs only from its loaded callback.
        SkinManager.applySkin(loginResultModel.Data.ComSkins, new SkinManager.OnApplySkinLoadedListener() {
          @Override
          public void onSkinLoaded() {
            onLoginSuccess(loginResultModel);
          }
        });

      }
    });
  }


  /**
   * 收起三个键盘
   */
  private void closeKeyboards() {
    KeyBoardUtils.closeKeyboard(activity, mEtLoginUme);
    KeyBoardUtils.closeKeyboard(activity, mEtLoginPwd);
    KeyBoardUtils.closeKeyboard(activity, mEtLoginCmpCode);
  }

  /**
   * 启动键盘显示观察者
   */
  private void initKeyboardObserver() {
    keyboardHeightProvider = new KeyboardHeightProvider(this);
    // start is deferred with View.post until the root layout is attached to a window.
    findViewById(R.id.rl_all).post(new Runnable() {
      @Override
      public void run() {
        keyboardHeightProvider.start();
      }
    });
  }

  private void initListeners() {
    //输入框输入监听，加清除按钮显示和隐藏
    mEtLoginUme.addTextChangedListener(new MyTextWatcher(mEtLoginUme, mLlLoginClearInputAccount));
    mEtLoginPwd.addTextChangedListener(new MyTextWatcher(mEtLoginPwd, mLlLoginClearInputPwd));
    mEtLoginCmpCode.addTextChangedListener(new MyTextWatcher(mEtLoginCmpCode, mLlLoginClearInputCmpCode));

    //密码开关监听
    mLlLoginPwdDisplayToggle.setOnClickListener(new View.OnClickListener() {//密码开关点击事件监听
      @Override
      public void onClick(View v) {
        boolean selected = mIvLoginPwdDisplayToggle.isSelected();
        // A selected icon means the password is currently shown, so a click hides it and vice
        // versa; the icon state is flipped to match.
        mEtLoginPwd.setInputType(selected ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        mEtLoginPwd.setSelection(mEtLoginPwd.getText().toString()
                .length());//切换后把光标移到末尾
        mIvLoginPwdDisplayToggle.setSelected(!selected);
      }
    });

    //准备好弹出公司码缓存的PopupWindow
    final List<String> cmpCodes = UserInfoUtils.getLoginSuccessUserInputCmpCode();
    // Tapping an entry that is a TextView copies its text into the company field; either way, the
    // toggle then closes the popup, because the arrow is rotated.
    cmpCodePopup = PopupwindowManager.getInstance().getLoginCmpCodePopMenu(activity, cmpCodes,
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (v instanceof TextView) {
                  mEtLoginCmpCode.setText(((TextView) v).getText().toString());
                }
                toggleCmpCodePopup();
              }
            });
    // Runs however the popup closes: it restores the arrow and hides system UI again, and it
    // rechecks the stored codes to show or hide the toggle.
    cmpCodePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        activity.hideSystemUI();
        ObjectAnimator.ofFloat(mIvLoginCmpCodeToggle, View.ROTATION, 180, 0).setDuration(200).start();
        mLlLoginCmpCodeToggle.setVisibility(UserInfoUtils.getLoginSuccessUserInputCmpCode().size() == 0 ? View.GONE : View.VISIBLE);
      }
    });

    // No remembered codes means there is nothing to pick, so the toggle is hidden.
    mLlLoginCmpCodeToggle.setVisibility(cmpCodes.size() == 0 ? View.GONE : View.VISIBLE);
    mLlLoginCmpCodeToggle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        toggleCmpCodePopup();
      }
    });

    //填入缓存的上次登录信息
    String userAccount = UserInfoUtils.getTokenUsername();
    if (!TextUtils.isEmpty(userAccount)) {
      mEtLoginUme.setText(userAccount);
      mEtLoginUme.setSelection(userAccount.length());
      mLlLoginClearInputAccount.setVisibility(View.VISIBLE);
    }
    String userPwd = UserInfoUtils.getTokenPassword();
    if (!TextUtils.isEmpty(userPwd)) {
      mEtLoginPwd.setText(userPwd);
      mEtLoginPwd.setSelection(userPwd.length());
      mLlLoginClearInputPwd.setVisibility(View.VISIBLE);
    }
    // The first stored code is prefilled.
    if (NullUtils.isNotNullOrEmpty(cmpCodes)) {//本地缓存的公司码列表不为空
      mEtLoginCmpCode.setText(cmpCodes.get(0));
      mEtLoginCmpCode.setSelection(cmpCodes.get(0).length());
      mLlLoginClearInputCmpCode.setVisibility(View.VISIBLE);
    }

  }

  //切换“选择公司码”下拉框打开状态
  private void toggleCmpCodePopup() {
    // Rotation 0 means closed: opening turns the arrow 0 to 180, closes the keyboards and shows
    // the popup 10 dp left and up of the field, after 300 ms if a keyboard was open. Otherwise, it
    // turns the arrow back and dismisses.
    float currentDegree = mIvLoginCmpCodeToggle.getRotation();
    ObjectAnimator.ofFloat(mIvLoginCmpCodeToggle, View.ROTATION,
            currentDegree == 0 ? 0 : 180, currentDegree == 0 ? 180 : 0).setDuration(200).start();
    if (currentDegree == 0) {
      closeKeyboards();
      UIUtils.postDelayed(new Runnable() {
        @Override
        public void run() {
          cmpCodePopup.showAsDropDown(mEtLoginCmpCode, -UIUtils.dip2px(10), -
                  UIUtils.dip2px(10));
        }
      }, keyboardHeight == 0 ? 0 : 300);
    } else {
      cmpCodePopup.dismiss();
    }
  }

  /**
   * Shows each field's clear button only while the field has text. A clear click empties the
   * field, and the resulting afterTextChanged hides the button.
   */
  private static class MyTextWatcher implements TextWatcher {
    private View clearButton;

    public MyTextWatcher(final EditText editText, View clearButton) {
      this.clearButton = clearButton;
      this.clearButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          editText.setText("");
          beforeTextChanged("", 0, 0, 0);
        }
      });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      this.clearButton.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }
  }

  private void onLoginSuccess(LoginResultModel loginResultModel) {
    // Remembers the company code saved by login for the dropdown next time.
    UserInfoUtils.addLoginSuccessUserInputCmpCode(UserInfoUtils.getAppUserInputCompany());//公司码下拉框记住这次输入的公司码
    getApp().saveUserData(loginResultModel.Data);
    getApp().handlePushAlia(getApp().getUserData(true));
    startActivity(new Intent(this, MainActivity.class));
    overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    // Finishing means going back from the main screen does not return to login.
    finish();

  }
}
