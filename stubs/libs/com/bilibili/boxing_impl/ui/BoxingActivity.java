// Stand-in for boxing-impl (com.bilibili:boxing-impl): the image picker screen.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.utils.BoxingFileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Lists the device's images (newest first) in a grid. Single mode returns the tapped image, cropped
 * first when the config has a crop option; multi mode returns the ticked images on "完成". The
 * paths go back under Boxing.EXTRA_RESULT.
 */
public class BoxingActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(root.getId(), new PickerFragment()).commit();
        }
    }

    public static class PickerFragment extends Fragment {
        private static final int REQUEST_CAMERA = 1, REQUEST_CROP = 2, REQUEST_PERMISSION = 3;
        private BoxingConfig config;
        private boolean cameraOnly;
        private Uri cameraUri;
        private final ArrayList<String> images = new ArrayList<>();
        private final ArrayList<String> selected = new ArrayList<>();
        private BaseAdapter adapter;
        private TextView doneView;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent intent = getActivity().getIntent();
            config = (BoxingConfig) intent.getSerializableExtra(Boxing.EXTRA_CONFIG);
            cameraOnly = intent.getBooleanExtra(Boxing.EXTRA_CAMERA, false);
            if (savedInstanceState != null) {
                cameraUri = savedInstanceState.getParcelable("cameraUri");
                selected.addAll(savedInstanceState.getStringArrayList("selected"));
            } else if (cameraOnly) {
                startCamera();
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putParcelable("cameraUri", cameraUri);
            outState.putStringArrayList("selected", selected);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout root = new LinearLayout(getActivity());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            int pad = dp(12);
            LinearLayout bar = new LinearLayout(getActivity());
            bar.setBackgroundColor(Color.parseColor("#333333"));
            bar.setGravity(Gravity.CENTER_VERTICAL);
            TextView title = text("选择图片", pad);
            title.setOnClickListener(v -> getActivity().finish());
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            doneView = text("", pad);
            doneView.setOnClickListener(v -> {
                if (!selected.isEmpty()) {
                    finishWith(new ArrayList<>(selected));
                }
            });
            doneView.setVisibility(config.getMode() == BoxingConfig.Mode.MULTI_IMG ? View.VISIBLE : View.GONE);
            bar.addView(doneView);
            root.addView(bar);

            // This stub shows every image in one flat three-column grid, while the library's
            // picker also lets the user switch albums and preview media before confirming.
            final int cell = getResources().getDisplayMetrics().widthPixels / 3;
            final int offset = config.isNeedCamera() ? 1 : 0;
            GridView grid = new GridView(getActivity());
            grid.setNumColumns(3);
            adapter = new BaseAdapter() {
                public int getCount() {
                    return images.size() + offset;
                }

                public Object getItem(int position) {
                    return position < offset ? null : images.get(position - offset);
                }

                public long getItemId(int position) {
                    return position;
                }

                public View getView(int position, View convertView, ViewGroup parent) {
                    FrameLayout item = new FrameLayout(parent.getContext());
                    item.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                    if (position < offset) {
                        TextView camera = text("拍照", 0);
                        camera.setGravity(Gravity.CENTER);
                        camera.setBackgroundColor(Color.parseColor("#555555"));
                        item.addView(camera, new FrameLayout.LayoutParams(-1, -1));
                        return item;
                    }
                    String path = (String) getItem(position);
                    ImageView image = new ImageView(parent.getContext());
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    item.addView(image, new FrameLayout.LayoutParams(-1, -1));
                    BoxingMediaLoader.getInstance().getLoader().displayThumbnail(image, path, cell, cell);
                    int order = selected.indexOf(path);
                    if (order >= 0) {
                        TextView badge = text(String.valueOf(order + 1), dp(4));
                        badge.setBackgroundColor(Color.parseColor("#E91E63"));
                        item.addView(badge, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
                    }
                    return item;
                }
            };
            grid.setAdapter(adapter);
            grid.setOnItemClickListener((parent, view, position, id) -> {
                String path = (String) adapter.getItem(position);
                if (path == null) {
                    startCamera();
                } else if (config.getMode() == BoxingConfig.Mode.SINGLE_IMG) {
                    picked(path);
                } else if (selected.remove(path)) {
                    refresh();
                } else if (selected.size() < config.getMaxCount()) {
                    selected.add(path);
                    refresh();
                } else {
                    Toast.makeText(getActivity(), "最多只能选择" + config.getMaxCount() + "张", Toast.LENGTH_SHORT).show();
                }
            });
            root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
            refresh();
            if (!cameraOnly) {
                loadImages();
            }
            return root;
        }

        private TextView text(String s, int pad) {
            TextView t = new TextView(getActivity());
            t.setText(s);
            t.setTextColor(Color.WHITE);
            t.setTextSize(16);
            t.setPadding(pad, pad, pad, pad);
            return t;
        }

        private int dp(int v) {
            return (int) (v * getResources().getDisplayMetrics().density);
        }

        private void refresh() {
            doneView.setText("完成(" + selected.size() + "/" + config.getMaxCount() + ")");
            adapter.notifyDataSetChanged();
        }

        private String readPermission() {
            return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        }

        /**
         * This stub reads the whole image list at once on the calling thread, while the library
         * loads media in the background.
         */
        private void loadImages() {
            if (ContextCompat.checkSelfPermission(getActivity(), readPermission()) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{readPermission()}, REQUEST_PERMISSION);
                return;
            }
            images.clear();
            Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    images.add(cursor.getString(0));
                }
                cursor.close();
            }
            refresh();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            } else {
                Toast.makeText(getActivity(), "没有读取图片的权限", Toast.LENGTH_SHORT).show();
            }
        }

        /** The photo goes to a new MediaStore entry; it is copied into the cache dir when taken. */
        private void startCamera() {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            cameraUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri), REQUEST_CAMERA);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), "没有可用的相机", Toast.LENGTH_SHORT).show();
                if (cameraOnly) {
                    getActivity().finish();
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_CAMERA) {
                String path = resultCode == Activity.RESULT_OK ? copyPhoto() : null;
                if (cameraUri != null) {
                    getActivity().getContentResolver().delete(cameraUri, null, null);
                }
                if (path != null) {
                    picked(path);
                } else if (cameraOnly) {
                    getActivity().finish();
                }
            } else if (requestCode == REQUEST_CROP) {
                Uri output = BoxingCrop.getInstance().getCrop().onCropFinish(resultCode, data);
                if (output != null) {
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(output.getPath());
                    finishWith(paths);
                } else if (cameraOnly) {
                    getActivity().finish();
                }
            }
        }

        private String copyPhoto() {
            String dir = BoxingFileHelper.getCacheDir(getActivity());
            if (cameraUri == null || dir == null) {
                return null;
            }
            File file = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getActivity().getContentResolver().openInputStream(cameraUri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return file.getAbsolutePath();
            } catch (Exception e) {
                return null;
            }
        }

        /** A single pick (or a photo): cropped first in single mode when a crop option is set. */
        private void picked(String path) {
            if (config.getMode() == BoxingConfig.Mode.SINGLE_IMG && config.getCropOption() != null
                    && BoxingCrop.getInstance().getCrop() != null) {
                BoxingCrop.getInstance().getCrop().onStartCrop(getActivity(), this, config.getCropOption(), path, REQUEST_CROP);
                return;
            }
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            finishWith(paths);
        }

        private void finishWith(ArrayList<String> paths) {
            // This stub returns plain path strings under this key, while the library's picker puts
            // parcelable media items there.
            getActivity().setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, paths));
            getActivity().finish();
        }
    }
}
