/*
 * Keeps the application Context and a PlayService in one instance, reached only through static
 * methods. init must run with the Application before getContext returns anything but null. The
 * PlayService slot holds whatever setPlayService stored last, or null if it was never set.
 */
package com.garveno.achievements.game.utils;

import android.app.Application;
import android.content.Context;

import com.garveno.achievements.game.services.PlayService;

public class AppCache {

    /**
     * Set only by init and null until then; getContext hands out this field directly.
     */
    private Context appContext;

    // 持有服务对象
    private PlayService playService;

    private AppCache(){

    }

    private void initContext(Application application){
        // Keeps the application-level context, which lives as long as the process.
        appContext = application.getApplicationContext();
    }

    /**
     * The holder class is loaded, and its instance built, on the first call here; JVM class
     * initialization makes every caller get the same single instance.
     */
    private static AppCache getInstance(){
        return InstanceHolder.instance;
    }

    public static Context getContext(){
        return AppCache.getInstance().appContext;
    }

    public static void init(Application application){
        AppCache.getInstance().initContext(application);
    }

    public static PlayService getPlayService(){
        return AppCache.getInstance().playService;
    }

    public static void setPlayService(PlayService playService){
        AppCache.getInstance().playService = playService;
    }

    public static void initAppCache(){
        Context context = getContext();
    }

    private static class InstanceHolder{
        private static AppCache instance = new AppCache();
    }
}
