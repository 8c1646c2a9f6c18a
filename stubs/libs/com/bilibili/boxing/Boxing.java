// Stand-in for boxing (com.bilibili:boxing): starts the picker and reads the chosen paths back.
package com.bilibili.boxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bilibili.boxing.model.config.BoxingConfig;

import java.util.ArrayList;

public class Boxing {
    public static final String EXTRA_CONFIG = "com.bilibili.boxing.Boxing.config";
    public static final String EXTRA_CAMERA = "com.bilibili.boxing.Boxing.camera";
    public static final String EXTRA_RESULT = "com.bilibili.boxing.Boxing.result";

    private final BoxingConfig config;
    private Intent intent;

    private Boxing(BoxingConfig config) {
        this.config = config;
    }

    public static Boxing of(BoxingConfig config) {
        return new Boxing(config);
    }

    public Boxing withIntent(Context context, Class<?> cls) {
        intent = new Intent(context, cls).putExtra(EXTRA_CONFIG, config);
        return this;
    }

    /** openCamera true takes a photo straight away; false opens the album. */
    public void start(Activity activity, int requestCode, boolean openCamera) {
        activity.startActivityForResult(intent.putExtra(EXTRA_CAMERA, openCamera), requestCode);
    }

    /** The absolute paths the picker returned, or null when data holds none. */
    public static ArrayList<String> getResultPaths(Intent data) {
        return data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT);
    }
}
