/*
 * Keeps a search history as one comma-separated string under the key "keyword", in a
 * SharedPreferences file named after the caller's class. getInstance must be called first: it
 * rebinds the static preferences and fileName that every method of the single shared instance
 * uses, so the last call decides which file all holders read and write. putKeyword moves a keyword
 * to the end, removeKeywords drops entries, and getKeywordsList splits the string back into a
 * list.
 */
package com.garveno.achievements.game.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import utils.UIUtils;

public class SearchLocalDataManager {
    private static SharedPreferences preferences;
    private static String fileName = "";

    private SearchLocalDataManager() {
    }

    private static final SearchLocalDataManager instance = new SearchLocalDataManager();
    private String keywordKey = "keyword";


    /**
     * Throws IllegalStateException on null; otherwise each call switches the shared file to
     * clazz.getSimpleName().
     */
    public static SearchLocalDataManager getInstance(Class clazz) {
        if (clazz == null) {
            throw new IllegalStateException("参数空指针异常,检查传入的clazz,是否为空");
        } else {
            fileName = clazz.getSimpleName();
        }
        preferences = UIUtils.getContext().
                getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return instance;
    }

    /*清空数据*/
    public void clearData() {
        // commit writes synchronously and returns whether it succeeded; clear empties every key in
        // the file, not only the keyword list.
        boolean isClearSuccess = preferences.edit().clear().commit();
        Logger.d("清空" + fileName + ".xml" + "中的结果:" + isClearSuccess);
    }

    /*获取关键字,多个关键字以逗号分隔
     @param _default 默认值 */

    public String getKeywords(String _default) {

        return preferences.getString(keywordKey, _default);
    }

    /**
     * Empty pieces are skipped, so ",a,,b" gives [a, b]; a missing key falls back to _default.
     */
    public List<String> getKeywordsList(String _default) {
        List<String> searchStringList = new ArrayList<>();
        if (preferences == null) {
            preferences = UIUtils.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        String originalData = preferences.getString(keywordKey, _default);
        if (!TextUtils.isEmpty(originalData)) {
            String[] datas = originalData.split(",");
            for (String data : datas) {
                if (!TextUtils.isEmpty(data))
                    searchStringList.add(data);
            }
        }
        return searchStringList;
    }

    /*添加关键字,已存在的先移除再追加到末尾*/
    public void putKeyword(String keyword) {
        StringBuilder builder = new StringBuilder();
        String originaString = getKeywords("");
        //原数据为空时不拼接,避免出现以逗号开头的数据
        if (!TextUtils.isEmpty(originaString)) {
            String[] datas = originaString.split(",");
            List<String> rearrangeList = new ArrayList<>();
            Collections.addAll(rearrangeList, datas);
            // List.remove drops only the first equal entry: stored "a,b,c" plus keyword "b" saves
            // "a,c,b".
            rearrangeList.remove(keyword);//这行是去除跟本身重名的数据
            //用逗号拼接List得到数据
            String rearrangeDatas = TextUtils.join(",", rearrangeList);
            builder.append(rearrangeDatas).append(",");

        }
        //此处不用去重判断,
        builder.append(keyword);
        //去掉开头多余的逗号
        if (builder.length() != 0 && builder.charAt(0) == ',') {
            builder.delete(0, 1);
        }
        Logger.d("最终添加的搜索数据:" + builder.toString());
        preferences.edit()
                .putString(keywordKey, builder.toString())
                .apply();
    }

    //移除关键字,必须传入本身的数据,匹配是否存在,然后再移除
    public void removeKeywords(String originalString) {
        StringBuilder sb = new StringBuilder();
        String originaString = getKeywords("");
        if (!TextUtils.isEmpty(originaString)) {
            String[] datas = originaString.split(",");
            String[] searchArr = originalString.split(",");
            // The whole stored string is compared here.
            if (originaString.equals(originalString)) {
                //如果要移除的数据跟原本的相等,则删除所有
                clearData();
            }else{
                //遍历数据,通通移除
                List<String> rearrangeList = new ArrayList<>();
                Collections.addAll(rearrangeList, datas);
                // Each comma-separated piece of the argument removes one matching stored entry:
                // stored "a,b,c" with "a,c" saves "b".
                for (String searchData : searchArr) {
                    rearrangeList.remove(searchData);
                }
                //用逗号拼接List得到数据
                String rearrangeDatas = TextUtils.join(",", rearrangeList);
                sb.append(rearrangeDatas);
            }

        }
        Logger.d("删除之后最终保存的数据:" + sb.toString());
        // Also runs when nothing was stored, writing an empty string; apply writes asynchronously.
        preferences.edit().putString(keywordKey, sb.toString()).apply();
    }
}
