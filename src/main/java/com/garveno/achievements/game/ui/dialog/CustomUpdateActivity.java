/*
 * Shows an app-update prompt built from an UpdateModel passed under UPDATE_DATA. For a forced
 * update the cancel button is hidden, and the back key sends the user to the home screen instead
 * of closing the prompt. The download button records the current version name. It then either
 * opens a non-.apk URL in another app, or hands an .apk URL to downloadOrInstall. That method
 * installs or discards an earlier download, or starts a new one through SystemFileDownloadManager.
 */
package com.garveno.achievements.game.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mzule.activityrouter.router.R;
import com.garveno.achievements.game.manager.SystemFileDownloadManager;
import com.garveno.achievements.game.model.UpdateModel;

import java.io.File;

import utils.ApkUtils;
import utils.PackageUtils;
import utils.PrefUtils;
import utils.SimpleIntentUtils;
import utils.StatusBarUtil;

public class CustomUpdateActivity extends Activity {

	public static final String UPDATE_DATA = "update_data";

	private UpdateModel updateModel;

	@Override
	public void onBackPressed() {
		// Back leaves the app rather than finishing, so the prompt is still there when the user
		// returns.
		SimpleIntentUtils.showHome(this);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	public void initView() {
		View v = View.inflate(this, com.garveno.achievements.game.R.layout.activity_dialog_update, null);
		setContentView(v);
		StatusBarUtil.transStatusBarOnly(this);
		// The extra must be present, because the fields below are read without a null check.
		updateModel = getIntent().getParcelableExtra(UPDATE_DATA);
		View tvTitle = v.findViewById(com.garveno.achievements.game.R.id.tv_update_title);
		tvTitle.setVisibility(TextUtils.isEmpty(updateModel.updateTitle) ? View.GONE : View.VISIBLE);
		((TextView) tvTitle).setText(updateModel.updateTitle);
		((TextView) v.findViewById(com.garveno.achievements.game.R.id.tv_update_content)).setText(updateModel.updateContent);
		TextView tvCancel = (TextView) v.findViewById(com.garveno.achievements.game.R.id.btn_update_cancel);
		if (updateModel.isForceUpdate) tvCancel.setVisibility(View.GONE);
		TextView tvDownloadApk = (TextView) v.findViewById(com.garveno.achievements.game.R.id.btn_update_download);
		tvCancel.setOnClickListener(view -> closeActivity());
		tvDownloadApk.setOnClickListener(view -> {
			// The version at the time of clicking is stored under "lastVersionName" before either
			// path runs.
			PrefUtils.putString("lastVersionName", PackageUtils.getVersionName());
			// Only a URL ending in ".apk" is downloaded by the app. Any other URL goes to an
			// external viewer through ACTION_VIEW.
			if (updateModel.updateUrl.endsWith(".apk")) {
				downloadOrInstall(updateModel.updateUrl);
			} else {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(updateModel.updateUrl));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});

	}

	private void closeActivity() {
		finish();
	}

	/**
	 * 更新文件已存在时校验通过则安装，否则删除；不存在则开始下载
	 * @param url　下载地址
	 */
	private void downloadOrInstall(String url) {

		SystemFileDownloadManager systemFileDownloadManager = SystemFileDownloadManager.getInstance(getApplicationContext());
		File apkName = systemFileDownloadManager.getDownloadApkPath();
		// An earlier download is reused only if the version comparison passes. Otherwise it is
		// deleted so a fresh copy is fetched.
		if (apkName.exists()) {
			if (ApkUtils.compareApkFileWithCurrentAppVersionLevel(this, apkName.getAbsolutePath())) {
				ApkUtils.apkInstall(this, apkName);
			} else {
				apkName.delete();
			}
		}
		// This is checked again after the deletion above, so an invalid old file leads straight to
		// a new download, while an installed file skips it.
		if (!apkName.exists()) {
			long downloadId = systemFileDownloadManager.startDownloadApk(url, getString(R.string.app_name), "更新文件正在下载...");
			// The download ID is saved under "apkDownloadId" so the download can be found after
			// this activity closes.
			PrefUtils.putLong("apkDownloadId", downloadId);
			Toast.makeText(this, "后台开始下载更新包,请耐心等待", Toast.LENGTH_SHORT).show();
		}
		finish();
	}

}
