package utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Locale;

public class FileUtils {

    /** The app's folder name in public storage (downloads, saved pictures). */
    public static final String ROOT_DIR = "garveno";

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /** The file's text (UTF-8), or null when it cannot be read. */
    public static String file2String(File file) {
        try {
            return new String(readAll(new FileInputStream(file)), UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** The text of an asset file (UTF-8), or null when it cannot be read. */
    public static String getAssetsString(Context context, String assetName) {
        try {
            return new String(readAll(context.getAssets().open(assetName)), UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes text to the file, appending or replacing; false on failure. */
    public static boolean writeFile(String content, String filePath, boolean append) {
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(content.getBytes(UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies a file; an existing target is replaced only when overwrite is true. */
    public static boolean copyFile(String srcPath, String destPath, boolean overwrite) {
        File dest = new File(destPath);
        if (dest.exists() && !overwrite) {
            return false;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dest)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies an asset of the app to a file path; false on failure. */
    public static boolean copyAssetsFile2Path(String assetName, String destPath) {
        try (InputStream in = UIUtils.getContext().getAssets().open(assetName);
             OutputStream out = new FileOutputStream(destPath)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes everything inside the folder (the folder itself stays). */
    public static void deleteAllFiles(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteAllFiles(file);
            }
            file.delete();
        }
    }

    /** A byte count as text, e.g. 73728 gives "72.00KB". */
    public static String getDataSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.CHINA, "%.2f%s", value, units[unit]);
    }

    /**
     * Saves the bitmap as a JPEG in Pictures/ROOT_DIR and asks the media scanner to add it to the
     * gallery. Returns the file path, or null when it could not be written.
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ROOT_DIR);
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return null;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }
}
