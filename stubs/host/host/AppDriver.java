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
     * Logs in as a user would: consent already given, launcher, login screen with company code, user and
     * password, then waits for the main screen. Returns the activity on top afterwards.
     */
    public Activity login(String company, String user, String password) throws Exception {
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

    /**
     * As a new process would: forgets the user, token and login prefs that the app keeps in static fields
     * (tests in one JVM share them, so an earlier test's user would still count as logged in).
     */
    public void newProcess() {
        com.garveno.achievements.game.utils.UserInfoUtils.clearData();
        manager.UserDataManager.getInstance().clearInfoData(RuntimeEnvironment.getApplication());
        com.garveno.achievements.game.api.TokenHelper.getInstance().clearToken();
    }

    /**
     * Runs what is queued on the main looper (e.g. ButterKnife's static click debouncer re-enables itself by a
     * posted runnable), then destroys the started activities, which ends their pending requests and event
     * subscriptions.
     */
    public void destroyAll() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<? extends Activity> c : started) if (!c.get().isDestroyed()) c.destroy();
        started.clear();
    }
}
