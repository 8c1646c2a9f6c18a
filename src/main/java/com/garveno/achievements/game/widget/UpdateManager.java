/*
 * Decides whether to show the update screen from server version data. loadOnlineParamsSuccess
 * saves both version codes and compares them with the installed one, then calls
 * launchUpdateActivity for a forced or an optional update. launchUpdateActivity formats the notes
 * and starts CustomUpdateActivity with the model.
 */
package com.garveno.achievements.game.widget;

import android.annotation.TargetApi;
import android.content.Intent;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.model.UpdateModel;
import com.garveno.achievements.game.ui.dialog.CustomUpdateActivity;

import ui.DeepBaseSampleActivity;

import utils.PackageUtils;
import utils.PrefUtils;

import static android.os.Build.VERSION_CODES.KITKAT;

public class UpdateManager {

  private DeepBaseSampleActivity activity;

  public UpdateManager(DeepBaseSampleActivity activity) {
    this.activity = activity;
  }

  /**
   * 格式化文本框换行格式
   *
   * 把原始字符串中每个以*作为拆分,重新手动拼接换行符
   *
   * @param originalLines 原本的文本
   */
  @TargetApi(KITKAT) private String formatLines(String originalLines) {
    // Example: "Fix A*Fix B" becomes "Fix A" and "Fix B", each followed by the system line
    // separator; split drops trailing empty pieces.
    String[] lines = originalLines.split("[*]");
    StringBuilder builder = new StringBuilder();
    for (String line : lines) {
      builder.append(line);
      builder.append(System.lineSeparator());
    }
    return builder.toString();
  }

  /**
   * An empty updateUrl stops before the force flag is stored, so the saved isForceUpdate keeps its
   * previous value.
   */
  private void launchUpdateActivity(UpdateModel model) {
    if (TextUtils.isEmpty(model.updateUrl)) {
      Logger.d("更新地址为空,停止更新操作");
      return;
    }
    PrefUtils.putBoolean("isForceUpdate", model.isForceUpdate);

    // Rewrites the model's text in place before the model is put into the intent.
    model.updateContent = formatLines(model.updateContent);
    Intent intent = new Intent(activity, CustomUpdateActivity.class);
    intent.putExtra("update_data", model);
    activity.startActivity(intent);
  }

  public void loadOnlineParamsSuccess(UpdateModel data) {
    PrefUtils.putInt("minVersionCode", data.AndroidMinVersion);
    PrefUtils.putInt("newVersionCode", data.AndroidNewVersion);
    int appVersionCode = PackageUtils.getVersionCode();

    // Example: installed 5 with min 6 forces an update; with min 3 and new 6 the update is
    // optional; with new 5 or lower the forced flag is cleared.
    if (appVersionCode < data.AndroidMinVersion) {
      Logger.d("小于最低版本,强制更新");
      data.isForceUpdate = true;
      launchUpdateActivity(data);
      return;
    }
    if (appVersionCode < data.AndroidNewVersion) {
      Logger.d("服务端又有新版本");
      data.isForceUpdate = false;
      launchUpdateActivity(data);
    } else {
      PrefUtils.putBoolean("isForceUpdate", false);
      Logger.d("当前版本是最新版本,不做更新操作");
    }
  }
}
