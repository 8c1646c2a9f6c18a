/*
 * Shows a share sheet that sends a ShareContentBean image to WeChat friends (type 0) or Moments
 * (type 1) through ShareSDK. shareTo builds the platform parameters and attaches
 * MyPlatformActionListener. The listener writes the outcome into the static shareResult. onResume
 * reads that value when the user returns from WeChat and closes the sheet after a success.
 * onDestroy detaches the listener's activity reference, stops the SDK, resets shareResult and
 * deletes the local bitmap file.
 */
package com.garveno.achievements.game.ui.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wechat.utils.WechatHelper;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.ShareContentBean;

import java.io.File;
import java.util.HashMap;

import ui.DeepBaseSampleActivity;

import utils.ScreenUtils;
import utils.UIUtils;

/**
 * 自定义分享对话框
 */
public class CustomShareDialogActivity extends BaseActivity {


    /**
     * Static, so the value written by a share callback can be read in onResume. The values are -2
     * for not shared yet, -1 for cancelled, 0 for failed and 1 for success.
     */
    private static int shareResult = -2;
    private ShareContentBean shareContent;

    @Override
    public boolean isSlideBackEnable() {
        return false;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_custom_share);
        ScreenUtils.setTranslucentStatusBar(this, android.R.color.transparent);
        setFullScreenDefault(true);
        // The SDK must be initialised before shareTo calls getPlatform.
        ShareSDK.initSDK(activity);
        shareContent = getIntent().getParcelableExtra(SHARE_DATA);
        initListeners(shareContent);
    }

    /**
     * The last platform used is kept so onDestroy can reach its listener.
     */
    private Platform platform;

    private void shareTo(int sharetype, ShareContentBean shareContent) {
        showLoading(true);

        // The cache directory path is handed to the listener for its error cleanup.
        String path = getCacheDir().toString();
        WechatHelper.ShareParams sp = null;
        platform = null;
        switch (sharetype) {
            case 0: {
                sp = new Wechat.ShareParams();
                platform = ShareSDK.getPlatform(Wechat.NAME);
                sp.setShareType(Platform.SHARE_IMAGE);
                sp.setImagePath(shareContent.localBitmapUrl);
            }
            break;
            case 1: {
                sp = new WechatMoments.ShareParams();
                platform = ShareSDK
                        .getPlatform(WechatMoments.NAME);
                sp.setShareType(Platform.SHARE_IMAGE);
                sp.setImagePath(shareContent.localBitmapUrl);
            }
            break;

        }
        platform.setPlatformActionListener(new MyPlatformActionListener(path, sharetype, activity));

        // The client check uses the WeChat platform for both share types. It runs after the
        // listener is attached, so an early return here leaves that listener in place.
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        if (!weixin.isClientValid()) {
            UIUtils.showToastSafeWithTime("分享失败\n您还没有安装微信客户端", 3000);
            UIUtils.runInMainThread(() -> showLoading(false));
            return;
        }
        // Chooses the image source. An empty imgUrl uses the app logo bitmap, an http or https URL
        // is passed as a remote image, and anything else is treated as a local file path that
        // replaces the earlier path.
        if (TextUtils.isEmpty(shareContent.imgUrl)) {
            sp.setImageData(((BitmapDrawable) getResources().getDrawable(R.drawable.logo)).getBitmap());
        } else if (!TextUtils.isEmpty(shareContent.imgUrl) && (shareContent.imgUrl.startsWith("http://") || shareContent.imgUrl.startsWith("https://"))) {
            sp.setImageUrl(shareContent.imgUrl);
        } else {
            sp.setImagePath(shareContent.imgUrl);
        }
        platform.share(sp);


    }

    private class MyPlatformActionListener implements PlatformActionListener {
        private String cacheDir;
        private int shareType;
        private DeepBaseSampleActivity activity;

        /**
         * Called from onDestroy so a callback arriving later does not touch a destroyed activity.
         */
        public void clearContext() {
            activity = null;
        }

        public MyPlatformActionListener(String cacheDir, int shareType, DeepBaseSampleActivity activity) {
            this.cacheDir = cacheDir;
            this.shareType = shareType;
            this.activity = activity;
        }

        @Override
        public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
            UIUtils.showToastSafe("分享成功！");
            shareResult = 1;
        }

        @Override
        public void onError(Platform plat, int action, Throwable t) {
            Logger.d("分享错误!:" + t.toString());

            switch (shareType) {
                case 0:
                case 1:
                    // The exception type is found by matching the throwable's text, not by
                    // checking its class.
                    if (t.toString().contains("WechatClientNotExistException")) {
                        UIUtils.showToastSafe("您还没有安装微信客户端!");
                    } else {
                        UIUtils.showToastSafe("分享失败,请重试!");
                    }
                    break;

                default:
                    if (t.toString().contains("Permission denied")) {
                        UIUtils.showToastSafe("分享失败,请检查是否给予App读写图片权限!");
                    } else {
                        UIUtils.showToastSafe("分享失败,请重试!");
                    }
                    File f = new File(cacheDir + "/ic_launcher.jpg");
                    f.deleteOnExit();
                    break;
            }

            // The field is copied first, so a clearContext between the check and the posted lambda
            // cannot cause a null access.
            DeepBaseSampleActivity current = activity;
            if (current != null) {
                UIUtils.runInMainThread(() -> current.showLoading(false));
            }
            shareResult = 0;
        }

        @Override
        public void onCancel(Platform plat, int action) {
            // Cancel changes only the stored result. The loading indicator is hidden again in
            // onResume.
            shareResult = -1;
        }


    }

    private void initListeners(ShareContentBean shareContent) {
        Logger.d("分享内容的内容> " + shareContent.toString());
        TextView weixin_tv = (TextView) findViewById(R.id.weixin_tv);
        TextView friend_tv = (TextView) findViewById(R.id.friend_tv);
        View cancel_btn = findViewById(R.id.cancel_btn);
        // Each button passes its share type. 0 and 1 are the only types shareTo configures.
        weixin_tv.setOnClickListener((v) -> shareTo(0, shareContent));
        friend_tv.setOnClickListener((v) -> shareTo(1, shareContent));
        cancel_btn.setOnClickListener((v) -> finish());
        // A tap on the outer area closes the sheet like cancel.
        findViewById(R.id.linear_share).setOnClickListener((v) -> finish());
    }

    /**
     * Intent extra key for the parcelable ShareContentBean.
     */
    public static final String SHARE_DATA = "shareData";


    @Override
    protected void onDestroy() {
        //清理 ShareSDK 资源及监听对 Activity 的引用
        if (platform != null) {
            MyPlatformActionListener platformActionListener = (MyPlatformActionListener) platform.getPlatformActionListener();
            if (platformActionListener != null) {
                platformActionListener.clearContext();
            }
            platform = null;
        }

        ShareSDK.stopSDK();
        super.onDestroy();
        // Reset after destruction so the next instance starts in the not-shared state.
        shareResult = -2;
        // The local image file belongs to this screen and is deleted once sharing is finished.
        if (shareContent != null && !TextUtils.isEmpty(shareContent.localBitmapUrl)) {
            File file = new File(shareContent.localBitmapUrl);
            file.delete();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoading(false);
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        // Only success closes the sheet. Failure, cancel and first entry leave it open for another
        // try.
        switch (shareResult) {
            case 1://分享成功
                finish();
                break;
            case 0://分享失败
                break;
            case -1://分享取消
                break;
            case -2://首次进入页面

                break;
        }
    }
}
