/*
 * Bottom dialog for choosing images. It offers album and camera through the Boxing picker and a
 * horizontal strip of up to 10 recent DCIM photos. newInstance stores the maximum selection count
 * in the arguments, and onViewClicked reads it to configure the picker. onCreateDialog binds the
 * views, recolors the strip's scrollbar, sizes the backdrop and starts loading recent photos on a
 * background thread. The result, delivered on the main thread, either fills and shows the strip or
 * hides it. Tapping a recent photo posts its path over EventBus and dismisses. Album and camera
 * dismiss and then start the picker from the host activity with request code 1024.
 */
package com.garveno.achievements.game.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.presenter.DailyRecentImgViewHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import ui.DeepBaseSampleActivity;

import utils.ScreenUtils;
import utils.UIUtils;

public class DailyUploadImgDialogFragment extends DialogFragment {

    @BindView(R.id.ll_dialog_bg)
    LinearLayout mLlDialogBg;
    @BindView(R.id.tv_upload_img_abulm)
    TextView mTvUploadImgAbulm;
    @BindView(R.id.tv_upload_img_camera)
    TextView mTvUploadImgCamera;
    @BindView(R.id.tv_upload_img_cancel)
    TextView mTvUploadImgCancel;
    @BindView(R.id.list)
    EasyRecyclerView mList;
    @BindView(R.id.rl_all)
    LinearLayout mRlAll;

    /**
     * Created only after the photo query returns at least one path.
     */
    private RecyclerArrayAdapter<String> photoAdapter;

    /**
     * Does nothing if the host is not a BaseActivity. The strip then keeps whatever visibility the
     * layout gives it.
     */
    private void loadRecentPhotos() {
        if (getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            Observable.create(new ObservableOnSubscribe<List<String>>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<List<String>> e) throws Exception {
                    // Runs on the io scheduler, emits a single list of at most 10 paths, then
                    // completes.
                    e.onNext(getRecentlyPhotoPath(baseActivity, 10));
                    e.onComplete();
                }
            }).compose(baseActivity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                @Override
                public void accept(@NonNull List<String> recentPhotos) throws Exception {
                    // An empty list hides the strip. Otherwise the layout manager, adapter and
                    // data are set up on each delivery.
                    if (recentPhotos.size() > 0) {
                        mList.setVisibility(View.VISIBLE);
                        mList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        photoAdapter = new RecyclerArrayAdapter<String>(getActivity()) {
                            @Override
                            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                                return new DailyRecentImgViewHolder(parent);
                            }
                        };
                        photoAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The clicked item's path is the event payload, and the dialog
                                // closes right after posting it.
                                EventBus.getDefault().post(new EventInterface(EventInterface.DAILY_SELECTED_IMG_SUCCESS, photoAdapter.getItem(position)));
                                dismiss();
                            }
                        });
                        mList.setAdapter(photoAdapter);

                        photoAdapter.addAll(recentPhotos);
                    } else {
                        mList.setVisibility(View.GONE);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    // A failing query is logged and the strip is hidden, the same as having no
                    // photos.
                    throwable.printStackTrace();
                    mList.setVisibility(View.GONE);
                }
            });

        }
    }

    /**
     * The count is kept in the arguments rather than in a field, so it survives when the fragment
     * is recreated.
     */
    public static DailyUploadImgDialogFragment newInstance(int maxSelectedCount) {
        DailyUploadImgDialogFragment f = new DailyUploadImgDialogFragment();
        Bundle args = new Bundle();
        args.putInt("maxSelectedCount", maxSelectedCount);
        f.setArguments(args);
        return f;
    }

    // Recolors the horizontal scrollbar thumb of the view through reflection
    public void changeColorScrollBar(View myView, int myColor, Context context) {
        try {
            Field mScrollCache;
            // Reaches View's private mScrollCache, then its scrollBar, then
            // setHorizontalThumbDrawable through reflection. Any failure along the way, such as a
            // missing field or a null cache, is caught and logged, and the default thumb stays.
            mScrollCache = View.class.getDeclaredField("mScrollCache");
            mScrollCache.setAccessible(true);
            Object scrollCache = mScrollCache.get(myView);
            Field scrollBarField;
            scrollBarField = scrollCache.getClass().getDeclaredField("scrollBar");
            scrollBarField.setAccessible(true);
            Object scrollBar = scrollBarField.get(scrollCache);
            Method method = scrollBar.getClass().getDeclaredMethod("setHorizontalThumbDrawable", Drawable.class);
            method.setAccessible(true);
            // The thumb is a flat rectangle in the given color resource, 3 dp high.
            ShapeDrawable sd = new ShapeDrawable(new RectShape());
            sd.getPaint().setColor(context.getResources().getColor(myColor));
            sd.setIntrinsicHeight(Math.round(UIUtils.dip2px(3)));
            method.invoke(scrollBar, new Object[]{sd});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取最近n张图片
     */
    public List<String> getRecentlyPhotoPath(final Context context, int number) {
        // Queries the external files table for images whose path contains /DCIM/, newest first by
        // DATE_ADDED, and returns up to number paths. With 25 matches and number 10 it returns 10
        // paths, and with 3 matches it returns 3. A null cursor gives an empty list.
        List<String> paths = new ArrayList<>();
        Uri imaUri = MediaStore.Files.getContentUri("external");
        String imgNum = "";
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(imaUri, new String[]{
                MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE},
                MediaStore.Files.FileColumns.DATA
                        + " LIKE '%/DCIM/%' AND " + MediaStore.Files.FileColumns.MEDIA_TYPE
                        + " = ?", new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)},
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        if (cursor != null) {
            int count = 0;
            // Stops at the first of two limits: the rows run out or count reaches number.
            while (cursor.moveToNext() && count < number) {
                imgNum = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                paths.add(imgNum);
                count++;

            }
        }
        // The cursor is closed once reading finishes.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return paths;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity(), R.style.Dialog_FullScreen);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // No root is passed because the dialog supplies the container when setView is called.
        @SuppressLint("InflateParams") final View v = inflater.inflate(R.layout.fragment_daily_upload_img, null);
        // Binding has to come before any use of mList or mLlDialogBg below.
        ButterKnife.bind(this, v);
        changeColorScrollBar(mList.getRecyclerView(), R.color.gray_light, getActivity());
        // The backdrop takes 34% of the screen height. A 1920 px screen gives (int) 652.8 = 652
        // px.
        mLlDialogBg.getLayoutParams().height = (int) (ScreenUtils.getScreenHeight(getActivity()) * 0.34f);
        mLlDialogBg.requestLayout();
        loadRecentPhotos();
        builder.setView(v);
        builder.setCancelable(true);

        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        // Removes the decor padding and makes the window full width, sized to its content and
        // anchored at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setWindowAnimations(R.style.Dialog_Animation);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // After dismissal the host is cast to DeepBaseSampleActivity and its system UI is hidden
        // again.
        super.onDismiss(dialog);
        ((DeepBaseSampleActivity) getActivity()).hideSystemUI();
    }

    @OnClick({R.id.tv_upload_img_abulm, R.id.tv_upload_img_camera, R.id.tv_upload_img_cancel, R.id.ll_dialog_bg})
    public void onViewClicked(View view) {
        Uri uri;
        // This runs first for every button, including cancel and the backdrop. An empty cache dir
        // shows a toast and returns without dismissing.
        final String cacheDir = BoxingFileHelper.getCacheDir(getActivity());
        if (TextUtils.isEmpty(cacheDir)) {
            Toast.makeText(getActivity(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        // The crop output goes to a file URI under the cache dir, named by the current millisecond
        // time with a .jpg suffix.
        uri = new Uri.Builder().scheme("file").appendPath(cacheDir).appendPath(String.format(Locale.US, "%s.jpg", System.currentTimeMillis())).build();
        // Multi-image mode with a camera entry and cropping. The max count comes from the
        // arguments set by newInstance.
        final BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).withMaxCount(getArguments().getInt("maxSelectedCount")).needCamera().withCropOption(new BoxingCropOption(uri));
        // Every button dismisses the dialog before any picker starts.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_upload_img_abulm:
                // Album and camera start the same picker with request code 1024 and differ only in
                // the final boolean.
                Boxing.of(config).withIntent(getActivity(), BoxingActivity.class).start(getActivity(), 1024, false);
                break;
            case R.id.tv_upload_img_camera:
                Boxing.of(config).withIntent(getActivity(), BoxingActivity.class).start(getActivity(), 1024, true);
                break;
            // Cancel and the backdrop only dismiss.
            default:
                break;
        }
    }
}
