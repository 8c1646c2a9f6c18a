/*
 * Shows an avatar image full-screen and, when the image is the user's own avatar, lets the user
 * replace it. initView loads either the image URL passed in the "data" extra or the stored user
 * avatar. Only in the second case does it add a menu that opens an action sheet to take or pick a
 * photo, cropped into a cache file. onActivityResult takes the returned path, compresses files at
 * or above a size limit, and passes the file to uploadAvatar. uploadAvatar then updates the stored
 * user data and the view, and notifies EventBus subscribers.
 */
package com.garveno.achievements.game.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.baoyz.actionsheet.ActionSheet;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.model.UploadImgModel;
import com.garveno.achievements.game.widget.BoxingGlideLoader;
import com.garveno.achievements.game.widget.BoxingUcrop;

import imageload.ImageLoadHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

import uk.co.senab.photoview.PhotoView;

import utils.RandomUtils;

public class ShowIconActivity extends BaseActivity {

    @BindView(R.id.pv_show_icon)
    PhotoView mPvShowIcon;

    /**
     * Sends the file as an image/jpeg request body through requestApi. The success callback
     * updates the data and UI, and the fail callback falls back to showDefaultAvatar.
     */
    private void uploadAvatar(String fileUrl) {
        File imgFile = new File(fileUrl);
        MediaType textType = MediaType.parse("image/jpeg");
        RequestBody requestBodyHeadImage = RequestBody.create(textType, imgFile);
        requestApi(mApiService.uploadHeaderImg(requestBodyHeadImage), new ApiResponseBaseBeanSubscriber<UploadImgModel>() {
            @Override
            public void fail(int code, String message, String data) {
                Logger.d("上传失败结果:" + message);
                showDefaultAvatar();
            }

            @Override
            public void success(String message, UploadImgModel data) {
                Logger.d("上传成功:" + data);
                try {
                    // Any exception in this block, such as a missing payload, is caught below and
                    // handled as a failed upload.
                    UploadImgModel.UploadImg uploadImg = data.Data;
                    // The user record is fetched, its Avatar replaced by the server's full image
                    // URL and stored back, so later reads of the user data see the new image.
                    LoginResultModel.LoginResult userData = getApp().getUserData(true);
                    userData.Avatar = uploadImg.getFullImgUrl();
                    //更新用户数据
                    getApp().updateUserData(userData);
                    showToast(getString(R.string.toast_upload_success));
                    showLoading(false);
                    //更新view
                    ImageLoadHelper.getInstance().load(mContext, mPvShowIcon, userData.Avatar, 0, R.mipmap.default_avatar);
                    //发送事件通知
                    EventBus.getDefault().post(new EventInterface(EventInterface.SET_ICON_SUCCESS, null));
                } catch (Exception e) {
                    Logger.d("上传图片出错~");
                    showDefaultAvatar();
                }
            }
        });
    }

    /**
     * The null check registers the Glide loader and the uCrop cropper only once. Later launches
     * find the loader already set and skip both calls.
     */
    private void initMediaLoader() {
        if (BoxingMediaLoader.getInstance().getLoader() == null) {
            BoxingMediaLoader.getInstance().init(new BoxingGlideLoader());
            BoxingCrop.getInstance().init(new BoxingUcrop());
        }
    }


    /**
     * Shared failure path: it shows the failure toast, ends the loading state and loads an empty
     * URL with default_avatar as the fallback resource.
     */
    private void showDefaultAvatar() {
        showToast(getString(R.string.toast_upload_fail));
        showLoading(false);
        //还原默认图片
        ImageLoadHelper.getInstance().load(mContext, mPvShowIcon, "", 0, R.mipmap.default_avatar);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs before any picker can be opened from this screen.
        initMediaLoader();
        setContentView(R.layout.activity_show_icon);
        String data = getIntent().getStringExtra("data");
        getToolbar("头像").setBackgroundColor(Color.parseColor("#333333"));
        // A missing or empty extra means the user's own avatar is shown, and that is the only case
        // that gets the change menu.
        if (TextUtils.isEmpty(data)) {
            getToolbar().setRightImg(R.drawable.icon_membermanagement_menu_b).setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setTheme(R.style.SheetStyle);
                    ActionSheet.createBuilder(mContext, getSupportFragmentManager())
                            .setCancelButtonTitle(R.string.text_cancel)
                            .setOtherButtonTitles(getResources().getStringArray(R.array.take_photo))
                            .setCancelableOnTouchOutside(true)
                            .setListener(new ActionSheet.ActionSheetListener() {
                                @Override
                                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                                }

                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                    final String cacheDirectory = BoxingFileHelper.getCacheDir(mContext);
                                    // An empty cache directory path means Boxing has no storage to
                                    // write to. The storage-denied toast is shown and no picker
                                    // opens.
                                    if (TextUtils.isEmpty(cacheDirectory)) {
                                        Toast.makeText(getApp(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // The crop output goes to a new file URI in the cache
                                    // directory, named by the current time in milliseconds, so
                                    // each pick writes a separate file.
                                    Uri destUri = new Uri.Builder()
                                            .scheme("file")
                                            .appendPath(cacheDirectory)
                                            .appendPath(String.format(Locale.US, "%s.jpg", System.currentTimeMillis()))
                                            .build();
                                    BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                                            .needCamera()
                                            .withCropOption(new BoxingCropOption(destUri));
                                    // Indexes 0 and 1 match the two titles of the take_photo
                                    // array. Both start the same single-image crop config with
                                    // request code 1024 and differ only in the last flag. Any
                                    // other index starts nothing, but the sheet is still
                                    // dismissed.
                                    switch (index) {
                                        case 0:
                                            //拍摄照片
                                            Boxing.of(singleCropImgConfig).withIntent(mContext, BoxingActivity.class).start(mContext, 1024, true);
                                            break;
                                        case 1:
                                            //选择照片
                                            Boxing.of(singleCropImgConfig).withIntent(mContext, BoxingActivity.class).start(mContext, 1024, false);
                                            break;
                                    }
                                    actionSheet.dismiss();
                                }
                            })
                            .show();
                }
            });
        }
        // With an extra, that URL is shown as given; without one, the Avatar from
        // getUserData(false) is shown. default_avatar is the fallback resource in both cases.
        ImageLoadHelper.getInstance().load(mContext, mPvShowIcon, TextUtils.isEmpty(data) ? getApp().getUserData(false).Avatar : data, 0, R.mipmap.default_avatar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any OK result is read as Boxing output. Cancelled
        // results change nothing on screen.
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = Boxing.getResultPaths(data);
            Logger.d("返回的图片:" + paths);
            //更新图片中
            showLoading(true);

            // Only the first returned path is used. A null view, a null list or an empty first
            // path goes straight to the failure path.
            if (mPvShowIcon != null && paths != null && !TextUtils.isEmpty(paths.get(0))) {
                File file = new File(paths.get(0));
                // file.length() is in bytes and is compared with the picture_max_long resource. A
                // file exactly at the limit is compressed as well.
                if (file.length() >= getResources().getInteger(R.integer.picture_max_long)) {
                    Logger.d("图片尺寸大于设定的尺寸,进行压缩处理~");
                    // Luban compresses on the io scheduler and delivers the output file on the
                    // main thread. The file is named by the thread's CPU time plus a random
                    // 10-character string.
                    Luban.get(mContext.getApplicationContext())
                            .load(file)
                            .putGear(Luban.THIRD_GEAR)
                            .setFilename(SystemClock.currentThreadTimeMillis() + RandomUtils.generateString(10))
                            .launch()
                            .asObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(Throwable::printStackTrace)
                            .onErrorResumeNext((Throwable throwable) -> {
                                showDefaultAvatar();
                                return Observable.empty();
                            })
                            .subscribe(file1 -> {
                                Logger.d("压缩图片成功~" + file1.toString() + " 大小:" + file1.length());
                                uploadAvatar(file1.toString());
                            });
                } else {
                    Logger.d("图片尺寸过小不压缩,直接设置图片");
                    uploadAvatar(file.toString());
                }
            } else {
                showDefaultAvatar();
            }

        }
    }
}
