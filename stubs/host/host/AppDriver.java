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

public class AppDriver extends org.junit.rules.ExternalResource {
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** The OA server stand-in that a test's app talks to; as a test rule, started before each test and stopped after it. */
    public oaserver.OaServer server;

    @Override
    protected void before() throws Throwable {
        server = oaserver.OaServer.start(8099);
    }

    @Override
    protected void after() {
        closeAll();
        server.stop();
    }

    /** Connects the device to the WiFi network with that name (the attendance screen signs only on the company's). */
    public void connectWifi(String ssid) {
        android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((android.net.wifi.WifiManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WIFI_SERVICE))
                .setConnectionInfo(info);
    }

    /** Starts the activity that the manifest names as MAIN/LAUNCHER. */
    public Activity launch() throws Exception {
        freshProcess();
        bindServices();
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
        if (d != null && d.isShowing() && !ownerFinishing(d)) return d.getWindow().getDecorView();
        Activity a = current();
        return a == null ? null : a.getWindow().getDecorView();
    }

    /** A dialog of a closed screen is gone with it. */
    private static boolean ownerFinishing(Dialog d) {
        android.content.Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c instanceof Activity && ((Activity) c).isFinishing();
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

    /** Recreates the current activity with its saved state, as a rotation does; returns the new one. */
    public Activity recreate() throws Exception {
        Activity shown = current();
        for (ActivityController<? extends Activity> c : started) if (c.get() == shown) c.recreate();
        pass(1000);
        return current();
    }

    /** Presses back on the current activity and destroys the activities that finished, as the system would. */
    public Activity back() throws Exception {
        current().onBackPressed();
        settle();
        pass(100);
        return current();
    }

    /** Taps the shown text that contains the given text (or the nearest clickable view around it), as a user would. */
    public void tapText(String text) throws Exception {
        View v = findText(top(), text);
        if (v == null) throw new IllegalStateException("no text " + text + " on screen");
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        pass(200);
    }

    private static View findText(View v, String text) {
        if (v == null || !v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A start of the app is a new process: drops what the app's singletons kept from an earlier test in this JVM. */
    private static void freshProcess() throws Exception {
        for (String f : new String[]{"manager.UserDataManager#instance", "com.garveno.achievements.game.api.TokenHelper#instance",
                "com.garveno.achievements.game.api.ApiServiceHelper#instance", "com.garveno.achievements.game.utils.UserInfoUtils#preferences"}) {
            java.lang.reflect.Field field = Class.forName(f.split("#")[0]).getDeclaredField(f.split("#")[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    private static View withText(View v, String text) {
        if (v == null || !v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /**
     * Hands caller the result of the last activity it started for a result (as that activity would on
     * finishing) and closes that activity if it was started here.
     */
    public void result(Activity caller, int resultCode, Intent data) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(caller).getNextStartedActivityForResult();
        Intent pending = shadowOf(caller).peekNextStartedActivity();
        if (pending != null && pending.filterEquals(req.intent)) shadowOf(caller).getNextStartedActivity();
        for (ActivityController<? extends Activity> c : started)
            if (c.get().getIntent().filterEquals(req.intent) && !c.get().isFinishing()) c.get().finish();
        shadowOf(caller).receiveResult(req.intent, resultCode, data);
        pass(200);
    }

    /** Hands caller a small PNG as the picture picker's choice, as the picker would on finishing. */
    public void pickPicture(Activity caller) throws Exception {
        File png = new File(caller.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png.getAbsolutePath());
        result(caller, Activity.RESULT_OK, new Intent().putStringArrayListExtra(com.bilibili.boxing.Boxing.EXTRA_RESULT, paths));
    }

    /**
     * Starts as from a fresh install as far as the app's process-wide statics go (they outlive one test's
     * application): logs out as the app does (user, token, cache) and clears the "userToken" preferences
     * (stored login, drafts) that UserInfoUtils keeps in a static. Call it before the first login of a test, or
     * after closing (finish + settle) the screens that show the user, as they cannot rebind without one.
     */
    public void reset() throws Exception {
        ((com.garveno.achievements.game.base.BaseApplication) RuntimeEnvironment.getApplication()).logout();
        com.garveno.achievements.game.utils.UserInfoUtils.clearData();
        pass(100);
    }

    /** Runs onPause, onStop and onDestroy for activities that finished themselves, as Android would after finish(). */
    public void settle() throws Exception {
        for (ActivityController<? extends Activity> c : started)
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
        pass(100);
    }

    /** The first shown view with that id on the top window (find also returns views of hidden pages). */
    public View findShown(String idName) throws Exception {
        Activity a = current();
        return shownWithId(top(), a.getResources().getIdentifier(idName, "id", a.getPackageName()));
    }

    private static View shownWithId(View v, int id) {
        if (v == null || !v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shownWithId(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        return null;
    }

    public void tapShown(String idName) throws Exception {
        View v = findShown(idName);
        if (v == null) throw new IllegalStateException("no shown view " + idName + " on screen");
        v.performClick();
        pass(200);
    }

    /**
     * Ends the run as the process's end would: closes the screens still open (onPause to onDestroy run, their
     * EventBus subscriptions go with them), logs the user out and drops the stored login, since the app's
     * singletons (user cache, token, the "userToken" preferences they hold) outlive one test in the same sandbox.
     */
    public void closeAll() {
        destroyAll();
        ((com.garveno.achievements.game.base.BaseApplication) RuntimeEnvironment.getApplication()).logout();
        com.garveno.achievements.game.utils.UserInfoUtils.clearData();
    }

    /**
     * Closes the screens still open, as when the process ends with the user still logged in: first runs what is
     * queued on the main looper (ButterKnife's static click debouncer re-enables itself by a posted runnable).
     */
    public void destroyAll() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isDestroyed()) {
                started.get(i).get().finish();
                started.get(i).pause().stop().destroy();
            }
        }
        started.clear();
    }

    /** Closes the started screens and logs in as another user (login starts from the app's own logout). */
    public Activity relogin(String company, String user, String password) throws Exception {
        closeAll();
        return login(company, user, password);
    }

    /** Taps the shown view whose text is exactly text (or its nearest parent that takes clicks), waiting up to 5 s for it. */
    public void tapTextWait(String text) throws Exception {
        View v = withText(top(), text);
        for (int t = 0; v == null && t < 5000; t += 100) {
            pass(100);
            v = withText(top(), text);
        }
        if (v == null) throw new IllegalStateException("no text " + text + " on screen");
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        pass(200);
    }

    /** Hands the result a finished activity set to the nearest earlier started activity still open (its starter). */
    public void giveResult(Activity finished) {
        int i = started.size() - 1;
        while (i >= 0 && started.get(i).get() != finished) i--;
        for (i--; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (a.isFinishing()) continue;
            Intent data = shadowOf(finished).getResultIntent();
            if (data != null) { // across processes the result is a copy, as on a device
                android.os.Parcel p = android.os.Parcel.obtain();
                data.writeToParcel(p, 0);
                p.setDataPosition(0);
                data = Intent.CREATOR.createFromParcel(p);
                p.recycle();
            }
            shadowOf(a).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), data);
            return;
        }
    }

    /** Lets bindService reach the app's own services with their real binders (Robolectric hands a null one otherwise). */
    @SuppressWarnings("unchecked")
    private void bindServices() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.pm.ServiceInfo[] services = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_SERVICES).services;
        if (services != null) for (android.content.pm.ServiceInfo si : services) {
            if (!si.name.startsWith(app.getPackageName())) continue;
            android.content.ComponentName cn = new android.content.ComponentName(app, si.name);
            android.app.Service service = Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(si.name)).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(cn, service.onBind(new Intent().setComponent(cn)));
        }
    }

    /** Whether the top window shows text within ms of app time (the answer it waits on may still be on its way). */
    public boolean shows(String text, long ms) throws Exception {
        for (long t = 0; !texts().contains(text); t += 100) {
            if (t >= ms) return false;
            pass(100);
        }
        return true;
    }
}
