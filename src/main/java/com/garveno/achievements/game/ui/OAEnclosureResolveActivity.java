/*
 * Shows an attachment passed in the intent. If a copy already sits in the app's external download
 * folder it is shown at once; otherwise it is downloaded there first, with progress written into
 * the text view. showFile chooses by file extension. Text types are read into the scroll view and
 * picture types are decoded into an ImageView in the frame. Any other file is offered to another
 * app through a FileProvider uri, and the text view says where it was saved.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import callback.FileDownloadCallback;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.MeetingDetailsModel;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import utils.FileUtils;
import utils.UIUtils;

/**
 * 附件查看: downloads a meeting or notice attachment, then shows text and pictures in the page
 * and hands other files (office documents, pdf …) to an app that can open them.
 */
public class OAEnclosureResolveActivity extends BaseActivity {
    @BindView(R.id.tv_enclosureText)
    TextView mTvEnclosureText;
    @BindView(R.id.dv_enclosureAll)
    ScrollView mDvEnclosureAll;
    @BindView(R.id.fl_office)
    FrameLayout mFlOffice;

    /**
     * Extensions are compared in lower case, so entries in both lists must be lower case too.
     */
    private static final List<String> TEXT_TYPES = Arrays.asList("txt", "log", "csv", "json", "xml", "md");
    private static final List<String> PICTURE_TYPES = Arrays.asList("png", "jpg", "jpeg", "gif", "bmp");

    /**
     * Read once from the intent; its name labels the toolbar and every status text.
     */
    private MeetingDetailsModel.EnclosureBean enclosure;

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_enclosure_resolve);
        // The caller must put the attachment under the "data" extra, because its fields are used
        // at once.
        enclosure = getIntent().getParcelableExtra("data");
        getToolbar(enclosure.FileName);
        // Named by the file id, so the same attachment is fetched only once.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), enclosure.FileId + "_" + enclosure.FileName);
        if (file.exists()) {
            showFile(file);
        } else {
            download(file);
        }
    }

    private void download(File file) {
        showLoading(true);
        // Shows the name and size while waiting; progress updates replace this text.
        mTvEnclosureText.setText(String.format("%s (%s)", enclosure.FileName, FileUtils.getDataSize(enclosure.FileSize)));
        // The server gives paths relative to the api host, e.g. /api/file/download?id=...
        String url = enclosure.Url.startsWith("http") ? enclosure.Url
                : UIUtils.getString(R.string.baseUrl).replaceAll("/+$", "") + "/" + enclosure.Url.replaceAll("^/+", "");
        // A Url starting with "http" (https included) is used as it is. Otherwise trailing slashes
        // of the base and leading slashes of the path are stripped so exactly one slash joins
        // them, e.g. base "B/" and Url "/p" become "B/p".
        ApiUtils.download(url, file, new FileDownloadCallback() {
            @Override
            public void onProgress(long downloaded, long total) {
                // Progress is shown only when the total is known, which also avoids dividing by
                // zero. Example: 512 of 2048 bytes gives 512*100/2048 = 25, shown as 下载中 25%.
                if (total > 0) {
                    mTvEnclosureText.setText(String.format(Locale.CHINA, "%s\n下载中 %d%%", enclosure.FileName, downloaded * 100 / total));
                }
            }

            @Override
            public void onSuccess(File file) {
                showLoading(false);
                showFile(file);
            }

            @Override
            public void onFail(Exception e) {
                showLoading(false);
                // The loading view is hidden and the exception message is shown beside the file
                // name.
                mTvEnclosureText.setText(String.format("%s\n附件下载失败: %s", enclosure.FileName, e.getMessage()));
            }
        });
    }

    private void showFile(File file) {
        String name = file.getName();
        // Takes the text after the last dot, lower-cased with Locale.US so neither case nor locale
        // changes the match; e.g. "12_Report.PDF" gives "pdf". A name with no dot gives an empty
        // type, which matches neither list and goes to another app.
        String type = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        if (TEXT_TYPES.contains(type)) {
            mFlOffice.setVisibility(View.GONE);
            mDvEnclosureAll.setVisibility(View.VISIBLE);
            // The whole file is read into one string for the text view.
            mTvEnclosureText.setText(FileUtils.file2String(file));
        } else if (PICTURE_TYPES.contains(type)) {
            mDvEnclosureAll.setVisibility(View.GONE);
            mFlOffice.setVisibility(View.VISIBLE);
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // decodeFile returns null for data it cannot decode, which leaves the ImageView empty.
            imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
            // Removes any earlier image so the frame holds only this one.
            mFlOffice.removeAllViews();
            mFlOffice.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            // The text view stays visible to show where the file was saved and whether an app was
            // found.
            mFlOffice.setVisibility(View.GONE);
            mDvEnclosureAll.setVisibility(View.VISIBLE);
            openWithOtherApp(file, type);
        }
    }

    private void openWithOtherApp(File file, String type) {
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);
        // The authority must match a FileProvider declared under the package name plus
        // ".fileprovider"; otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(mContext, getPackageName() + ".fileprovider", file);
        // The read-permission flag lets the receiving app open the content uri.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType == null ? "*/*" : mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Checking resolveActivity first avoids ActivityNotFoundException; when no app handles the
        // type, only the message changes.
        if (intent.resolveActivity(getPackageManager()) != null) {
            mTvEnclosureText.setText(String.format("%s\n已下载到 %s", enclosure.FileName, file.getAbsolutePath()));
            startActivity(intent);
        } else {
            mTvEnclosureText.setText(String.format("%s\n已下载到 %s\n没有可以打开该附件的应用", enclosure.FileName, file.getAbsolutePath()));
        }
    }
}
