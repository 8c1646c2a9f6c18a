/*
 * Composes and sends a daily report made of text, recipient tags picked through
 * PeoplePickerActivity, and a limited number of images. The draft text, the recipients and the
 * image paths are saved under company-prefixed keys in onPause and restored in onResume. Images
 * arrive either through onActivityResult or through an EventBus event, and both paths go through
 * addImageViews. Submitting with images compresses the large files, uploads each image into its
 * slot of uploadedImageUrls, and calls sendDailyReport only once every slot holds a URL. The
 * submit button's clickable flag serves as a busy marker: it is cleared when a submit starts and
 * set again on each failure branch.
 */
package com.garveno.achievements.game.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.github.mzule.activityrouter.annotation.Router;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.manager.PeoplePickerTrans;
import com.garveno.achievements.game.model.PeopleModel;
import com.garveno.achievements.game.model.UploadImgModel;
import com.garveno.achievements.game.model.WriteDailyPost;
import com.garveno.achievements.game.ui.dialog.DailyUploadImgDialogFragment;
import com.garveno.achievements.game.utils.UserInfoUtils;
import com.garveno.achievements.game.widget.BoxingGlideLoader;
import com.garveno.achievements.game.widget.BoxingUcrop;
import com.garveno.achievements.game.widget.skin.SkinManager;

import imageload.ImageLoadHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

import utils.KeyBoardUtils;
import utils.RandomUtils;
import utils.UIUtils;

import widget.keyboard.KeyboardHeightObserver;
import widget.keyboard.KeyboardHeightProvider;

@Router("writedaily")
public class OaWriteDailyActivity extends BaseActivity implements KeyboardHeightObserver {

    public static final int REQUEST_CODE = 1024;
    @BindView(R.id.et_write_daily_input)
    EditText mEtWriteDailyInput;
    @BindView(R.id.tv_write_daily_add_user)
    ImageView mTvWriteDailyAddUser;
    @BindView(R.id.fl_write_daily_container)
    FlowLayout mFlWriteDailyContainer;
    @BindView(R.id.sv_write_daily_container)
    ScrollView mSvWriteDailyContainer;
    @BindView(R.id.fl_write_daily_upload_container)
    FlowLayout mFlWriteDailyUploadContainer;
    @BindView(R.id.tv_write_daily_submit)
    ImageView mTvWriteDailySubmit;
    @BindView(R.id.rl_all)
    View mRlAll;
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Local image paths in display order. Index i matches uploadedImageUrls[i] and the position
     * sent with that image's upload.
     */
    List<String> selectedImagePaths = new ArrayList<>();
    /**
     * Recipients behind the tag views. addPeopleTag checks contains() first, so PeopleModel
     * equality decides what counts as a duplicate.
     */
    List<PeopleModel> selectedPeople = new ArrayList<>();
    /**
     * Prefix for the draft keys in UserInfoUtils, so each company keeps its own draft. It must be
     * set before onResume builds those keys.
     */
    private String companyName;
    /**
     * One slot per selected image. A non-empty slot marks that image as uploaded, so a repeated
     * submit skips it. The array is dropped when an image is removed, and reallocated when its
     * length differs from the image count.
     */
    private String[] uploadedImageUrls;
    /***
     * 添加这个做缓存人员数据的bundle,用于返回的时候要用到
     */
    private Bundle pickerCacheBundle;

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        setContentView(R.layout.activity_write_daily);
        // Paired with the unregister in onDestroy. onPageResult receives events only while the
        // activity is registered.
        EventBus.getDefault().register(this);
        // Scrolls the container 200 px toward its top.
        mSvWriteDailyContainer.smoothScrollBy(0, -200);
        initKeyboardHeightProvider();
        applyWindowStyle(true);
        setupEditorAction();
        companyName = UserInfoUtils.getAppUserInputCompany();
    }

    @OnClick(R.id.tv_write_daily_add_user)
    public void addUserClicked() {
        // Sends the cached picker state back so the picker reopens with its earlier data. The
        // bundle is null on the first open. The 101 request code is not checked on return; results
        // are told apart by resultCode only.
        startActivityForResult(new Intent(mContext, PeoplePickerActivity.class).putExtra("data", pickerCacheBundle), 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK result is read as Boxing image paths; duplicates are reported by a toast.
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> medias = Boxing.getResultPaths(data);
            Logger.d("返回的图片:" + medias);
            addImageViews(medias, true);
        }
        if (resultCode == PeoplePickerActivity.PEOPLE_SELECTED_OK) {
            // A fresh bundle on each pick, so cache entries from an earlier pick do not carry
            // over.
            pickerCacheBundle = new Bundle();
            PeoplePickerTrans selected = data.getParcelableExtra("selected_data");
            pickerCacheBundle.putParcelable("selected_data", selected);
            // Copies cache_data0, cache_data1, and so on until the first missing index. If
            // cache_data2 is absent, cache_data3 and later keys are not copied even when present.
            int index = 0;
            while (true) {
                ArrayList<PeopleModel> peopleModels = data.getParcelableArrayListExtra("cache_data" + index);
                if (peopleModels == null) {
                    break;
                }
                peopleModels = data.getParcelableArrayListExtra("cache_data" + index);
                pickerCacheBundle.putParcelableArrayList("cache_data" + index, peopleModels);
                index++;
            }
            // A pick adds at most one user. Existing tags stay, and addPeopleTag ignores a user
            // who is already selected.
            PeopleModel user = selected.getSelectedUser();
            if (user != null) {
                addPeopleTag(user);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the provider started in initKeyboardHeightProvider.
        keyboardHeightProvider.close();
        EventBus.getDefault().unregister(this);
    }

    private void initKeyboardHeightProvider() {
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        // start() is posted to the root view, so it runs on a later pass of the main loop, after
        // the content view set in onInitialize.
        findViewById(R.id.rl_all).post(new Runnable() {
            @Override
            public void run() {
                keyboardHeightProvider.start();
            }
        });
    }

    private void initBoxingLoader() {
        // Skipped when a media loader is already set, and then the crop engine is left unchanged
        // as well.
        if (BoxingMediaLoader.getInstance().getLoader() == null) {
            BoxingMediaLoader.getInstance().init(new BoxingGlideLoader());
            BoxingCrop.getInstance().init(new BoxingUcrop());
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        Logger.e("mEtWriteDailyInput.getBottom():" + mEtWriteDailyInput.getBottom());
        Logger.e("height:" + height);
        if (height == 0) {
            hideSystemUI();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface eventInterface) {
        // The event data is either one path or a list of paths. Both are normalised to a list and
        // added with a toast for duplicates.
        if (eventInterface.type == EventInterface.DAILY_SELECTED_IMG_SUCCESS) {
            List<String> paths = new ArrayList<>();
            if (eventInterface.data instanceof String) {
                paths.add((String) eventInterface.data);
            } else {
                paths.addAll((List<String>) eventInterface.data);
            }
            addImageViews(paths, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaches the observer before the draft is saved. onResume attaches it again.
        keyboardHeightProvider.setKeyboardHeightObserver(null);
        KeyBoardUtils.closeKeyboard(mContext, mEtWriteDailyInput);
        UserInfoUtils.putString(companyName + "dailyLastInput", mEtWriteDailyInput.getText().toString());
        // Recipients and image paths are stored as JSON arrays. onResume parses them back with
        // fastjson.
        UserInfoUtils.putString(companyName + "dailyLastSelectedUser", JSON.toJSONString(selectedPeople));
        UserInfoUtils.putString(companyName + "dailyLastSelectedImages", JSON.toJSONString(selectedImagePaths));
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        mEtWriteDailyInput.setText(UserInfoUtils.getString(companyName + "dailyLastInput", ""));
        mEtWriteDailyInput.setSelection(mEtWriteDailyInput.getText().toString().length());
        String selectedUserStr = UserInfoUtils.getString(companyName + "dailyLastSelectedUser", "");
        try {
            List<PeopleModel> selectedUserList = JSON.parseArray(selectedUserStr, PeopleModel.class);
            if (selectedUserList != null && selectedUserList.size() != 0) {
                for (PeopleModel peopleModel : selectedUserList) {
                    addPeopleTag(peopleModel);
                }
            }
        } catch (Exception e) {
            // An unparsable recipients draft is cleared, so later resumes start with no restored
            // recipients.
            UserInfoUtils.putString(companyName + "dailyLastSelectedUser", "");
        }

        String selectedImageStr = UserInfoUtils.getString(companyName + "dailyLastSelectedImages", "");
        List<String> selectedImageList = JSON.parseArray(selectedImageStr, String.class);
        // Restored images are added without the duplicate toast.
        addImageViews(selectedImageList, false);
    }

    /**
     * Each new path gets a 41 dp thumbnail inserted before the container's last child. That last
     * child is hidden once the count reaches uploadImgCount + 1 and shown otherwise. For example,
     * with uploadImgCount = 3, the third image makes 4 children (4 ≥ 4), so the last child is
     * hidden. A path already in selectedImagePaths is skipped.
     */
    private void addImageViews(List<String> medias, boolean showToast) {
        if (medias == null || medias.size() == 0) return;

        for (int i = 0; i < medias.size(); i++) {
            String imagePath = medias.get(i);
            if (selectedImagePaths.contains(imagePath)) {
                if (showToast)
                    Toast.makeText(mContext, "存在重复图片,不做添加~", Toast.LENGTH_SHORT).show();
                continue;
            }
            ImageView imageView = new ImageView(mContext);
            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(UIUtils.dip2px(41), UIUtils.dip2px(41));
            layoutParams.leftMargin = UIUtils.dip2px(6);
            imageView.setOnClickListener(v -> {
                // Removal is ignored while a submit is running, so the paths cannot shift under an
                // upload in progress.
                if (!mTvWriteDailySubmit.isClickable()) return;
                mFlWriteDailyUploadContainer.removeView(v);
                mFlWriteDailyUploadContainer.getChildAt(mFlWriteDailyUploadContainer.getChildCount() - 1).setVisibility(View.VISIBLE);
                selectedImagePaths.remove(imagePath);
                // Removing an image shifts the indices, so the slot array is dropped. The next
                // submit reallocates it and uploads every image again.
                uploadedImageUrls = null;
            });
            ImageLoadHelper.getInstance().load(mContext, imageView, imagePath);
            mFlWriteDailyUploadContainer.addView(imageView, mFlWriteDailyUploadContainer.getChildCount() - 1, layoutParams);
            if (mFlWriteDailyUploadContainer.getChildCount() >= UIUtils.getInt(R.integer.uploadImgCount) + 1) {
                mFlWriteDailyUploadContainer.getChildAt(mFlWriteDailyUploadContainer.getChildCount() - 1).setVisibility(View.GONE);
            } else {
                mFlWriteDailyUploadContainer.getChildAt(mFlWriteDailyUploadContainer.getChildCount() - 1).setVisibility(View.VISIBLE);
            }
            selectedImagePaths.add(imagePath);
        }
    }

    private void addPeopleTag(PeopleModel people) {
        // A repeat is ignored before any view is built, so the list and the tags stay in step.
        if (selectedPeople.contains(people)) return;
        selectedPeople.add(people);
        View tagView = View.inflate(mContext, R.layout.item_people_picked, null);
        ((TextView) tagView.findViewById(R.id.tv_write_daily_content)).setText(people.itemTitle);
        tagView.setTag(people);
        tagView.setOnClickListener(v -> {
            // Removes by the PeopleModel stored in the view's tag, which is the same object that
            // was added to selectedPeople.
            selectedPeople.remove(v.getTag());
            mFlWriteDailyContainer.removeView(v);
            int totalCount = mFlWriteDailyContainer.getChildCount();
            // Below four children, the container's last child is shown again after a removal.
            if (totalCount < 4) {
                mFlWriteDailyContainer.getChildAt(totalCount - 1).setVisibility(View.VISIBLE);
            }
        });
        int itemCount = mFlWriteDailyContainer.getChildCount();
        mFlWriteDailyContainer.addView(tagView, itemCount - 1);
        itemCount = mFlWriteDailyContainer.getChildCount();
        // Four children means three tags plus the last child, which is then hidden. Only this add
        // path hides it, so restoring a larger draft adds tags past that count.
        if (itemCount == 4) {
            mFlWriteDailyContainer.getChildAt(itemCount - 1).setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.tv_write_daily_submit)
    public void submitDaily() {
        // Cleared first, so repeated taps and thumbnail removals are blocked until a failure
        // branch or the check below sets it back.
        mTvWriteDailySubmit.setClickable(false);
        if (selectedImagePaths.size() != 0) {
            if (selectedPeople.size() == 0) {
                mTvWriteDailySubmit.setClickable(true);
                Toast.makeText(mContext, "您还没有选择需要发给谁看", Toast.LENGTH_SHORT).show();
                return;
            }
            showLoading(true);
            // The slots are kept when the count is unchanged, so a retry re-uploads only the empty
            // ones. For example, with three images where only slot 1 failed, the next submit
            // uploads just index 1.
            if (uploadedImageUrls == null || uploadedImageUrls.length != selectedImagePaths.size()) {
                uploadedImageUrls = new String[selectedImagePaths.size()];
            }
            boolean allUploaded = true;
            for (String imageUrl : uploadedImageUrls) {
                if (TextUtils.isEmpty(imageUrl)) {
                    allUploaded = false;
                    break;
                }
            }
            // Every slot is filled, for instance after a send that failed once the uploads were
            // done, so the report is sent without uploading again.
            if (allUploaded) {
                sendDailyReport(false);
                return;
            }
            // Uploads start one after another without waiting, and they may finish in any order.
            // Each success checks all slots, and only a success that finds none empty sends the
            // report.
            for (int i = 0; i < selectedImagePaths.size(); i++) {
                if (!TextUtils.isEmpty(uploadedImageUrls[i])) {
                    Logger.d("upload:" + selectedImagePaths.get(i) + "文件已经上传成功,跳过当前文件~");
                    continue;
                }
                File imgFile = new File(selectedImagePaths.get(i));
                // Files at or above img_upload_maxSize are compressed first. A compression error
                // ends the stream with no item, so no upload starts for that image, and the submit
                // is re-enabled.
                if (imgFile.length() >= getResources().getInteger(R.integer.img_upload_maxSize)) {
                    Logger.d("图片尺寸大于设定的尺寸,进行压缩处理~");
                    // Copies the loop index into an effectively final local for use in the
                    // lambdas.
                    int finalI = i;
                    Luban.get(mContext.getApplicationContext())
                            .load(imgFile)
                            .putGear(Luban.THIRD_GEAR)
                            .setFilename(SystemClock.currentThreadTimeMillis() + RandomUtils.generateString(10))
                            .launch()
                            .asObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(throwable -> {
                                throwable.printStackTrace();
                                Toast.makeText(mContext, "第" + (finalI + 1) + "图片压缩失败,请稍候重试~", Toast.LENGTH_SHORT).show();
                                mTvWriteDailySubmit.setClickable(true);
                                showLoading(false);
                            })
                            .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                            .subscribe(file -> {
                                Logger.d("upload:压缩图片成功~" + file.toString() + " 大小:" + file.length());
                                uploadImage(finalI, file);
                            });
                } else {
                    Logger.d("upload:图片尺寸过小不压缩,直接设置图片");
                    uploadImage(i, imgFile);
                }
            }
        } else {
            // With no images, the text is required. sendDailyReport(true) rejects an empty text.
            sendDailyReport(true);
        }
    }

    /**
     * Uploads one file as image/jpeg, tagged with "<position>_0", for example "2_0" for the third
     * image. On failure the slot is cleared so a retry uploads it again. On success the URL is
     * stored, and the report is sent only if no slot is still empty.
     */
    private void uploadImage(int mImagePosition, File compressedFile) {
        MediaType mediaType = MediaType.parse("image/jpeg");
        RequestBody body = RequestBody.create(mediaType, compressedFile);
        ApiUtils.request(mContext, mApiService.uploadDailyImg(body, String.format("%s_%s", mImagePosition, 0)), false, true, false, new ApiResponseBaseBeanSubscriber<UploadImgModel>() {
            @Override
            public void fail(int state, String failCode, String desc) {
                uploadedImageUrls[mImagePosition] = "";
                Toast.makeText(mContext, "第" + (mImagePosition + 1) + "图片上传失败,请稍候重试~", Toast.LENGTH_SHORT).show();
                mTvWriteDailySubmit.setClickable(true);
                showLoading(false);
            }

            @Override
            public void success(String resultCode, UploadImgModel resultObject) {
                UploadImgModel.UploadImg uploadedImg = resultObject.Data;
                uploadedImageUrls[mImagePosition] = uploadedImg.imgUrl;
                for (String imageUrl : uploadedImageUrls) {
                    if (TextUtils.isEmpty(imageUrl)) {
                        Logger.d("upload:存在没有上传成功的图片~");
                        return;
                    }
                }
                Logger.d("upload:所有图片都上传成功了~");
                showLoading(false);
                sendDailyReport(false);
            }
        });
    }

    /**
     * Checks the content, joins the recipients, and posts the report. checkInput is true only on
     * the path with no images, so a report with images may have empty text.
     */
    private void sendDailyReport(boolean checkInput) {
        showLoading(false);
        StringBuilder selectedPeopleAccounts = new StringBuilder();
        for (int i = 0; i < selectedPeople.size(); i++) {
            selectedPeopleAccounts.append(selectedPeople.get(i).Account);
            // Joined in selectedPeople order, the same order getSelectedPeopleIds uses, so the
            // i-th account lines up with the i-th id. Two people give "a1,a2".
            if (i != selectedPeople.size() - 1) selectedPeopleAccounts.append(",");
        }
        String selectedPeopleAccountsStr = selectedPeopleAccounts.toString();
        String sendText = mEtWriteDailyInput.getText().toString().trim();
        // Strips spaces, newlines and tabs, so input like " \n\t " counts as empty.
        String formatSendText = mEtWriteDailyInput.getText().toString().trim().replace(" ", "").replace("\n", "").replace("\t", "");
        if (checkInput && (TextUtils.isEmpty(sendText) || formatSendText.length() == 0)) {
            Toast.makeText(mContext, "您还没有输入日报内容", Toast.LENGTH_SHORT).show();
            mTvWriteDailySubmit.setClickable(true);
            return;
        }
        String selectedPeopleId = getSelectedPeopleIds();
        // Checked again here because the path without images reaches this method without the
        // recipient check in submitDaily.
        if (TextUtils.isEmpty(selectedPeopleId)) {
            Toast.makeText(mContext, "您还没有选择需要发给谁看", Toast.LENGTH_SHORT).show();
            mTvWriteDailySubmit.setClickable(true);
            return;
        }
        showLoading(true);
        // The images are sent as uploadedImageUrls in selectedImagePaths order.
        requestApi(mApiService.writeDaily(new WriteDailyPost(selectedPeopleId, sendText, selectedPeopleAccountsStr, uploadedImageUrls)), new ApiResponseBaseBeanSubscriber<BaseBean>() {
            @Override
            public void fail(int state, String failCode, String desc) {
                Toast.makeText(mContext, failCode, Toast.LENGTH_SHORT).show();
                mTvWriteDailySubmit.setClickable(true);
            }

            @Override
            public void success(String resultCode, BaseBean resultObject) {
                showSendSuccess();
            }
        });
    }

    /**
     * 输入框回车时让滚动容器向下滚动一行
     */
    private void setupEditorAction() {
        mEtWriteDailyInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN
            ) {
                Logger.d("回车了~");
                mSvWriteDailyContainer.smoothScrollBy(0, mEtWriteDailyInput.getLineHeight());
            }
            // Returning false leaves the key event to the EditText, so the line break is still
            // inserted after the scroll.
            return false;
        });
    }

    @NonNull
    private String getSelectedPeopleIds() {
        StringBuilder pickedIds = new StringBuilder();
        for (int i = 0; i < selectedPeople.size(); i++) {
            pickedIds.append(selectedPeople.get(i).itemID);
            if (i != selectedPeople.size() - 1) pickedIds.append(",");
        }
        return pickedIds.toString();
    }

    @OnClick(R.id.tv_write_daily_upload)
    public void uploadClicked() {
        initBoxingLoader();
        // The number of remaining slots. The + 1 offsets the container's trailing child. With
        // uploadImgCount = 3 and two thumbnails, the container holds 3 children, so 3 + 1 − 3 = 1.
        DailyUploadImgDialogFragment.newInstance(UIUtils.getInt(R.integer.uploadImgCount) + 1 - mFlWriteDailyUploadContainer.getChildCount()).show(getFragmentManager(), "upload");
    }

    /**
     * On confirm: posts POST_DAILY_SUCCESS, clears the text and the image paths, then finishes.
     * onPause still runs after finish and saves the draft, so the text and images are stored
     * empty, while selectedPeople is not cleared and the recipients stay in the saved draft.
     */
    private void showSendSuccess() {
        SweetAlertDialog dialog = new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE)
                .setContentText("日报发送成功")
                .setConfirmClickListener(sweetAlertDialog -> {
                    EventBus.getDefault().post(new EventInterface(EventInterface.POST_DAILY_SUCCESS, null));
                    mEtWriteDailyInput.setText("");
                    selectedImagePaths.clear();
                    finish();
                    sweetAlertDialog.dismiss();
                });
        dialog.show();
        // After 1 s the dialog closes as its confirm does (refresh, empty, finish), unless the confirm already did.
        UIUtils.postDelayed(() -> { if (!isFinishing()) dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick(); }, 1000L);
    }

}
