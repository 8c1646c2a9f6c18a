/*
 * Runs the first screen of the app as a chain of steps. It shows a privacy dialog until the user
 * agrees, then requests storage permission, then either fetches and shows a launch image or waits
 * briefly, and finally opens the login or main screen. Two Runnables posted on a shared UI handler
 * drive the timing: jumpTask navigates, and timeoutTask navigates if no image arrives within 1500
 * ms. Each path either cancels the other pending task or replaces it, so that one navigation
 * normally wins. Back press cancels both tasks.
 */
package com.garveno.achievements.game.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.magicwindow.MLinkAPIFactory;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;

import model.GlideApp;

import utils.PrefUtils;
import utils.ScreenshotUtils;
import utils.UIUtils;

public class LauncherActivity extends BaseActivity {

  @BindView(R.id.iv_launcher_adv)
  ImageView mIvLauncherAdv;
  @BindView(R.id.iv_launcher_adv_skip)
  ImageView mIvLauncherAdvSkip;
  /**
   * 自动进入下一个页面的任务,如果点击跳过,会取消这个任务并立即跳转
   */
  private Runnable jumpTask;
  /**
   * 用于处理 图片加载一直不成功,未进行任务的跳转的情况
   */
  private Runnable timeoutTask;
  /**
   * SharedPreferences key that is set to true once the user taps agree; while it is absent or
   * false, the dialog appears on every launch.
   */
  public static final String PRIVACY_KEY = "agreed_privacy";

  @Override
  public boolean isSlideBackEnable() {
    return false;
  }

  @Override
  protected void initLauncherPage(Bundle savedInstanceState) {
    MLinkAPIFactory.createAPI(this).registerWithAnnotation(this);
    setContentView(R.layout.ga_activity_launcher);
    setTranslucentStatus(true);
    showPrivacyDialog();
  }

  /**
   * Any earlier jumpTask is removed before the new one is posted, so only one pending navigation
   * exists at a time. A negative delay is clamped to 0, so the jump runs on the next handler pass.
   */
  private void scheduleJump(long delay) {
    if (delay < 0){
      delay = 0;
    }
    if (jumpTask != null) {
      UIUtils.getHandler().removeCallbacks(jumpTask);
    }
    UIUtils.postDelayed(jumpTask = new Runnable() {
      @Override
      public void run() {
        LauncherActivity.this.goToNextPage();
      }
    }, delay);
  }

  @OnClick(R.id.iv_launcher_adv_skip)
  public void onViewClicked() {
    Logger.d("lun_跳过启动图");
    if (jumpTask != null) {
      UIUtils.getHandler().removeCallbacks(jumpTask);
    }
    scheduleJump(0);
  }

  @SuppressLint("CheckResult")
  private void requestStoragePermission() {
    // RxPermissions emits true only if both permissions are granted; a single refusal ends the
    // activity without continuing the launch.
    new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
      if (!aBoolean) {
        showToast("必要权限没有获取,APP无法被使用!");
        finish();
      } else {
        Logger.d("权限检查正常~");
        dispatchLaunch();
      }
    });
  }

  private void showPrivacyDialog() {
    boolean agreed = PrefUtils.getBoolean(PRIVACY_KEY, false);
    // Agreement is checked first; an earlier agreement skips the dialog and goes straight to the
    // permission request.
    if (!agreed) {
      AlertDialog alertDialog = new AlertDialog.Builder(this).create();
      // The dialog is shown before its window gets the custom layout, so that layout replaces the
      // dialog's default content. setCancelable(false) means only the two buttons can close it.
      alertDialog.show();
      alertDialog.setCancelable(false);
      Window window = alertDialog.getWindow();
      if (window != null) {
        window.setContentView(R.layout.ga_dialog_privacy);
        window.setGravity(Gravity.CENTER);//显示居中
        window.setWindowAnimations(R.style.mystyle);//添加动画
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Plain assignment replaces the window's flags with dim-behind alone; dimAmount 0.5 then
        // sets how dark the backdrop is.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;//设置半透明
        window.setAttributes(params);
        TextView content = (TextView) window.findViewById(R.id.tv_privacy_content);
        TextView disagree = (TextView) window.findViewById(R.id.tv_privacy_disagree);
        TextView agree = (TextView) window.findViewById(R.id.tv_privacy_agree);
        disagree.setOnClickListener(v -> {
          alertDialog.dismiss();
          finish();
        });
        agree.setOnClickListener(v -> {
          // The flag is written before the dialog is dismissed and the chain continues, so a later
          // launch skips the dialog even if this one is interrupted.
          PrefUtils.putBoolean(PRIVACY_KEY, true);
          alertDialog.dismiss();
          requestStoragePermission();
        });
        String s =
            "感谢您使用" + getString(com.github.mzule.activityrouter.router.R.string.app_name) + "!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，尤其是:\n1.我们 对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; \n2. 约定我们的限制责任、免责条款; \n3.其它以颜色或加粗进行标识的重要条款。如您对以上协议有任何疑问，可发邮件至support@company.example与我们联系。您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!";
        content.setText(s);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(s);
        // The first 《 starts the privacy-policy title. The span covers 6 characters, which is the
        // two brackets plus the four-character title inside them.
        int i = s.indexOf("《");
        builder.setSpan(new ClickableSpan() {
          @Override
          public void onClick(View widget) {
            startActivity(new Intent(LauncherActivity.this, ConcealActivity.class).putExtra("data", "隐私政策"));
          }

          @Override
          public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getApp().getResources().getColor(R.color.mainColor));
            ds.setUnderlineText(false);
          }
        }, i, i + 6, 0);
        // lastIndexOf finds the second bracketed title, the user agreement, because the text holds
        // exactly two 《 characters; the span is again 6 characters long.
        int i1 = s.lastIndexOf("《");
        builder.setSpan(new ClickableSpan() {
          @Override
          public void onClick(View widget) {
            startActivity(new Intent(LauncherActivity.this, ConcealActivity.class).putExtra("data", "用户协议"));
          }

          @Override
          public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getApp().getResources().getColor(R.color.mainColor));
            ds.setUnderlineText(false);
          }
        }, i1, i1 + 6, 0);

        // LinkMovementMethod is needed for the ClickableSpans to receive taps. The spannable text
        // set next replaces the plain text set earlier.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setText(builder, TextView.BufferType.SPANNABLE);
      }
    } else {
      requestStoragePermission();
    }
  }

  /**
   * 加载启动图接口
   */
  private void loadLaunchImage() {
    // Captured before the request, so the minimum display time counts the network call and image
    // decoding together.
    long start = System.currentTimeMillis();
    // Sends 1 for full-screen devices and 0 otherwise, so the server can pick an image that fits
    // the screen's aspect ratio.
    int is4x5 = ScreenshotUtils.isFullScreenDevice(mContext) ? 1 : 0;//屏幕长宽比判断
    ApiUtils.request(mContext, mApiService.getLauncherImg(is4x5), false, new ApiResponseObjectSubscriber<BaseBean>() {
      @Override
      public void fail(int code, String msg, String data) {
        // No navigation here; the pending timeoutTask will open the next page.
        Logger.e("lun接口请求失败,不做处理,等待自动跳转");
      }

      @Override
      public void success(String msg, BaseBean bean) {
        // Only a non-empty String in Data is used; every other shape falls through, and navigation
        // is left to the timeout.
        if (bean != null && bean.Data != null && bean.Data instanceof String) {
          String url = (String) bean.Data;
          if (TextUtils.isEmpty(url)) {
            Logger.d("lun不存在图片地址,退出");
            return;
          }
          Logger.d("lun加载启动图片~");
          SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
              super.onLoadFailed(errorDrawable);
              Logger.e("lun加载图片出错");
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
              // Cancelling the timeout here stops it from navigating while the image is on screen;
              // from now on only jumpTask navigates.
              if (timeoutTask != null) {
                Logger.d("lun正常的加载到了图片,取消自动的跳转任务");
                UIUtils.getHandler().removeCallbacks(timeoutTask);
              }
              long time = System.currentTimeMillis() - start;
              long intTime = UIUtils.getInt(R.integer.launcher_show_time);
              // Example: if the resource were 2000 and loading took 1200 ms, showing waits 800
              // ms. A 2500 ms load shows at once.
              long l = intTime - time;
              if (l > 0) {
                Logger.d("lun启动图显示小于最小时间,线程睡眠:" + l);
              }
              // The delayed task shows the image, reveals the skip button and then schedules the
              // final jump 5000 ms later. That call replaces this jumpTask with the navigation
              // task.
              UIUtils.postDelayed(jumpTask = new Runnable() {
                @Override
                public void run() {
                  mIvLauncherAdv.setImageBitmap(resource);
                  mIvLauncherAdvSkip.setVisibility(View.VISIBLE);
                  scheduleJump(5000L);
                }
              }, Math.max(l, 0L));
            }
          };
          // Disk caching of all variants and an enabled memory cache let a repeated launch image
          // load without another download.
          GlideApp.with(mContext).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false).load(url).into(target);
        } else {
          Logger.e("lun数据解析异常");
        }
      }
    });
    // Created once and reused, so repeated calls post the same Runnable instance instead of piling
    // up new ones.
    if (timeoutTask == null) {
      timeoutTask = new Runnable() {
        @Override
        public void run() {
          if (jumpTask != null) {
            UIUtils.getHandler().removeCallbacks(jumpTask);
            Logger.d("lun自动任务超时,移除存在的自动任务,自动的跳转到下一个页面~");
          }
          Logger.d("lun_加载图片操作超时,执行自动的跳转页面任务");
          goToNextPage();
        }
      };
    }
    // If no image is ready within 1500 ms after the request is issued, this task removes any jump
    // and navigates.
    UIUtils.postDelayed(timeoutTask, 1500L);
  }

  /**
   * 根据情况 加载打开下一个页面
   */
  private void dispatchLaunch() {
    // The boolean under this string-resource key defaults to false, which means the launch image
    // is loaded; when it is true, only a fixed 500 ms pause runs before navigating.
    boolean b = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(getString(R.string.idiographic_is_openLog), false);
    if (!b) {
      loadLaunchImage();
    }else{
      //不请求图片
      UIUtils.postDelayed(jumpTask = new Runnable() {
        @Override
        public void run() {
          goToNextPage();
        }
      },500L);
    }
  }

  /**
   * 直接跳转到下一个页面
   */
  private void goToNextPage() {
    // TextUtils.isEmpty treats both null and an empty id as no signed-in user, which sends the
    // user to login; otherwise the main screen opens.
    startActivity(TextUtils.isEmpty(getApp().getCurrentUserId()) ? new Intent(this, OALoginActivity.class) : new Intent(this, MainActivity.class));
    overridePendingTransition(R.anim.ga_anim_bottom_slide_in, R.anim.ga_anim_bottom_slide_out);
    // The launcher finishes after starting the next screen, so back from that screen does not
    // return here.
    finish();
  }

  @Override
  public void onBackPressed() {
    // Both pending tasks are removed before leaving, so neither one can open a new screen after
    // the user backs out.
    if (timeoutTask != null) {
      UIUtils.getHandler().removeCallbacks(timeoutTask);
    }
    if (jumpTask != null) {
      UIUtils.getHandler().removeCallbacks(jumpTask);
    }
    super.onBackPressed();
    finish();
  }
}
