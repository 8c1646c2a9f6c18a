/*
 * Keeps one shared user-info object in memory and mirrors it as JSON in user.dat under the app's
 * files directory. Saving sets the cache and rewrites the file. Reading returns the cache if set,
 * or else parses the file with fastjson into the requested class and caches it. Clearing drops
 * both the cache and the file.
 */
package manager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;

import java.io.File;

import utils.FileUtils;

/**
 * 用户数据管理(单例模式)
 */
public class UserDataManager {
    private volatile static UserDataManager instance = new UserDataManager();
    /**
     * Holds whatever was last saved or parsed, whatever its type.
     */
    Object cachedUserInfo;

    private UserDataManager() {
        cachedUserInfo = null;
    }

    public static UserDataManager getInstance() {
        if (null == instance) {
            synchronized (UserDataManager.class) {
                if (null == instance) {
                    instance = new UserDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清除本地用户信息
     */
    @NonNull
    public boolean clearInfoData(Context context) {
        cachedUserInfo = null;
        File file = new File(context.getFilesDir(), "/user.dat");
        // The cache is already cleared, even when this returns false because the file was absent
        // or not deleted.
        return file.delete();
    }

    /**
     * 读取用户信息
     *
     * @param context context
     * @return user info data
     */
    @NonNull
    public <T> T getUserInfoData(Context context, Class<T> userInfoClass) {
        if (cachedUserInfo != null) {
            Logger.d("读取内存缓存数据:" + cachedUserInfo);
            return (T) cachedUserInfo;
        } else {
            File file = new File(context.getFilesDir(), "/user.dat");
            String txt = FileUtils.file2String(file);
            if (TextUtils.isEmpty(txt)) {
                Logger.d("数据异常为空!");
                // A missing or empty file leaves the cache unset, so the next call reads the file
                // again.
                return null;
            }
            Logger.json("本地读取的文本:" + txt);
            cachedUserInfo = JSON.parseObject(txt, userInfoClass);
            return (T) cachedUserInfo;
        }
    }

    /**
     * 存储在入文件中
     *
     * @param context
     * @param userInfo
     */
    public <T> T saveUserInfoData(Context context, T userInfo) {
        cachedUserInfo = userInfo;
        String txt = JSON.toJSONString(userInfo);
        //持久存储内存中数据
        boolean saveFileResult = FileUtils.writeFile(txt, context.getFilesDir().getAbsolutePath() + "/user.dat", false);
        Logger.d("持久存储的文本: \n" + "保存结果:" + saveFileResult, txt);
        return userInfo;
    }
}
