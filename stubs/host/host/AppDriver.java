// Host side of the app under Robolectric (the app's host here): starts the app from the manifest's launcher,
// follows the activities it starts, lets time pass on the main looper, taps views and records what the screen shows.
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class AppDriver {
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Starts the activity that the manifest names as MAIN/LAUNCHER. */
    public Activity launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    /** The newest activity that is not finishing, after starting what the others asked for. */
    public Activity current() throws Exception {
        for (int i = started.size() - 1; i >= 0; i--) {
            Intent next = shadowOf(started.get(i).get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return start(next);
            }
        }
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isFinishing()) return started.get(i).get();
        }
        return null;
    }

    /** Types into the EditText with that id on the current screen. */
    public void type(String idName, String text) throws Exception {
        ((android.widget.EditText) find(idName)).setText(text);
    }

    /**
     * Logs in as a user would: logged out, consent already given, launcher, login screen with company code, user and
     * password, then waits for the main screen. Returns the activity on top afterwards.
     */
    public Activity login(String company, String user, String password) throws Exception {
        // The app keeps the logged-in user and the token in singletons, which outlive a test: start logged out.
        RuntimeEnvironment.getApplication().getClass().getMethod("logout").invoke(RuntimeEnvironment.getApplication());
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("agreed_privacy", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launch();
        Activity login = await(Class.forName("com.garveno.achievements.game.ui.OALoginActivity"), 8000);
        type("et_login_cmp_code", company);
        type("et_login_ume", user);
        type("et_login_pwd", password);
        tap("bt_login");
        return await(Class.forName("com.garveno.achievements.game.ui.MainActivity"), 8000);
    }

    /** Lets ms of app time pass, running the main looper while background work (network) goes on. */
    public void pass(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Waits until the current activity is of the given class, up to ms of app time. */
    public Activity await(Class<?> cls, long ms) throws Exception {
        for (long t = 0; t < ms; t += 100) {
            Activity a = current();
            if (a != null && cls.isInstance(a)) return a;
            pass(100);
        }
        return current();
    }

    /** The window on top: the latest showing dialog, else the current activity's window. */
    public View top() throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) return d.getWindow().getDecorView();
        Activity a = current();
        return a == null ? null : a.getWindow().getDecorView();
    }

    public View find(String idName) throws Exception {
        Activity a = current();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View v = top().findViewById(id);
        return v != null ? v : a.findViewById(id);
    }

    public void tap(String idName) throws Exception {
        View v = find(idName);
        if (v == null) throw new IllegalStateException("no view " + idName + " on screen");
        v.performClick();
        pass(200);
    }

    /** The texts of the shown views of the top window, one a line. */
    public String texts() throws Exception {
        StringBuilder sb = new StringBuilder();
        collect(top(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v == null || !v.isShown()) return;
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            CharSequence s = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (s != null && s.length() > 0) sb.append(s).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** Saves the top window's texts and picture (drawn over the activity) under dir/name.txt and .png. */
    public void save(File dir, String name) throws Exception {
        dir.mkdirs();
        View activityRoot = current().getWindow().getDecorView();
        int w = Math.max(activityRoot.getWidth(), 1), h = Math.max(activityRoot.getHeight(), 1);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        activityRoot.draw(canvas);
        View top = top();
        if (top != activityRoot) {
            canvas.drawColor(0x80000000);
            canvas.save();
            canvas.translate((w - top.getWidth()) / 2f, (h - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".txt"))) {
            out.write((current().getClass().getName() + "\n" + texts()).getBytes("UTF-8"));
        }
    }

    /** Taps the shown text (exact match) on the top window, or the nearest clickable view around it. */
    public void tapText(String text) throws Exception {
        View v = withText(top(), text);
        if (v == null) throw new IllegalStateException("no text " + text + " on screen");
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        pass(200);
    }

    private static View withText(View v, String text) {
        if (v == null || !v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Closes every started screen that is still open (onPause to onDestroy run) and logs out, e.g. at the end of
     * a test: the app keeps the user and the token in singletons, which outlive the test.
     */
    public void closeAll() throws Exception {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isDestroyed()) {
                started.get(i).get().finish();
                started.get(i).pause().stop().destroy();
            }
        }
        started.clear();
        RuntimeEnvironment.getApplication().getClass().getMethod("logout").invoke(RuntimeEnvironment.getApplication());
    }

    /** Closes the started screens and logs in as another user (login starts from the app's own logout). */
    public Activity relogin(String company, String user, String password) throws Exception {
        closeAll();
        return login(company, user, password);
    }

    /** Presses back on the current screen and lets the screens that finished close (onDestroy runs). */
    public void back() throws Exception {
        current().onBackPressed();
        for (ActivityController<? extends Activity> c : started) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
        }
        pass(200);
    }
}
