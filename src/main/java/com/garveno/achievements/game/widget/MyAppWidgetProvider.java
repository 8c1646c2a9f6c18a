/*
 * Home-screen widget with three buttons that each open MainActivity, two of them with a routing
 * link. onUpdate inflates item_appwidget and gives every button a broadcast PendingIntent aimed
 * back at this provider. onReceive recognises those broadcasts by their category, reads the button
 * id out of the data Uri and starts the matching screen. A static set records the widget ids seen
 * in onUpdate and onDeleted; only the debug logging reads it.
 */
package com.garveno.achievements.game.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.PushContentBean;
import com.garveno.achievements.game.ui.MainActivity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class MyAppWidgetProvider extends AppWidgetProvider {

    /**
     * Static so it outlives single broadcasts within one process; it starts empty again whenever
     * the process is recreated.
     */
    private static Set widgetIds = new HashSet();
    private boolean debug = false;

    /**
     * The button id rides in the data Uri, e.g. id 42 gives custom:42; since every PendingIntent
     * uses request code 0, the differing data is what keeps the three from being treated as one.
     */
    private PendingIntent buildClickIntent(Context context, int id) {
        Intent i = new Intent();
        i.setClass(context, MyAppWidgetProvider.class);
        i.addCategory(Intent.CATEGORY_ALTERNATIVE);
        i.setData(Uri.parse("custom" + ":" + id));
        return PendingIntent.getBroadcast(context, 0, i, 0);
    }

    private void logWidgetIds() {
        if (debug) {
            int total = widgetIds.size();
            Iterator it = widgetIds.iterator();
            Log.e("MyAppWidgetProvider:", "total:" + total);
            while (it.hasNext()) {
                Log.e("MyAppWidgetProvider:", "0 -- " + ((Integer) it.next()).intValue());
            }
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Log.e("MyAppWidgetProvider:", "onAppWidgetOptionsChanged");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Log.e("MyAppWidgetProvider:", "onDeleted()" + ": appWidgetIds.length=" + appWidgetIds.length);
        for (int id : appWidgetIds) {
            widgetIds.remove(id);
        }
        logWidgetIds();
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        Log.e("MyAppWidgetProvider:", "onDisabled");
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        Log.e("MyAppWidgetProvider:", "onEnabled");
        super.onEnabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("MyAppWidgetProvider:", "OnReceive:Action: " + intent.getAction());
        // The category marks the button broadcasts built by buildClickIntent; other intents skip
        // straight to the superclass.
        if (intent.hasCategory(Intent.CATEGORY_ALTERNATIVE)) {
            Uri data = intent.getData();
            int buttonId = -1;
            if (data != null) {
                // Reverses buildClickIntent: custom:42 has scheme-specific part 42, which is
                // compared with the button ids below; an id that matches none does nothing.
                buttonId = Integer.parseInt(data.getSchemeSpecificPart());
                switch (buttonId) {
                    case R.id.btn_work_log:
                        Intent writedaily = new Intent(context, MainActivity.class);
                        writedaily.putExtra("data", new PushContentBean("tiger8://writedaily"));
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
                        // receiver context, not from an activity.
                        context.startActivity(writedaily.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case R.id.btn_doc:
                        Intent launchIntent = new Intent(context, MainActivity.class);
                        context.startActivity(launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case R.id.btn_contacts:
                        Intent templet = new Intent(context, MainActivity.class);
                        templet.putExtra("data", new PushContentBean("tiger8://contacts"));
                        context.startActivity(templet.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                }
            }

        }
        // Called for every broadcast so the standard widget actions still reach onUpdate,
        // onDeleted, onEnabled and onDisabled.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.e("MyAppWidgetProvider:", "onUpdate()" + ": appWidgetIds.length=" + appWidgetIds.length);
        for (int id : appWidgetIds) {
            widgetIds.add(id);
        }
        logWidgetIds();

        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.item_appwidget);
        rv.setOnClickPendingIntent(R.id.btn_work_log, buildClickIntent(context, R.id.btn_work_log));
        rv.setOnClickPendingIntent(R.id.btn_doc, buildClickIntent(context, R.id.btn_doc));
        rv.setOnClickPendingIntent(R.id.btn_contacts, buildClickIntent(context, R.id.btn_contacts));
        // Every id in the batch receives the same views, so all placed widgets share one layout
        // and the same three click targets.
        appWidgetManager.updateAppWidget(appWidgetIds, rv);
    }
}
