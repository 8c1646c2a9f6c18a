/*
 * Maps skin tags from the API onto local skin names, starts loading a skin through
 * SkinCompatManager, and reads resources for the active skin from the app's own resources. Each
 * getter passes the id through SkinCompatHelper.checkResourceId, then looks for a resource named
 * after the original entry plus an underscore and a suffix, with the same type and package. The
 * suffix is the skin name kept in SkinPreference, except in getSKinLocationSpecialByResId, which
 * takes it from the user's company. Every getter but the boolean one falls back to the original
 * resource when no suffixed one exists.
 */
package com.garveno.achievements.game.widget.skin;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.garveno.achievements.game.utils.UserInfoUtils;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatHelper;

import utils.UIUtils;

public class SkinManager {

    /**
     * Converts an API tag into the local skin name that applySkin passes to loadSkin; for example
     * "2" matches SKIN_API_TAG_BEE and yields "bee". A tag outside the three SKIN_API_TAG
     * constants leaves localTag at its initial value, and a null tag makes the String switch throw
     * NullPointerException.
     */
    public static String apiSkinTagTransLocalSkinTag(String apiTag) {
        String localTag = "";
        switch (apiTag) {
            case SKIN_API_TAG_BEE:
                localTag = SKIN_LOCAL_TAG_BEE;
                break;
            case SKIN_API_TAG_NOW:
                localTag = SKIN_LOCAL_TAG_NOW;
                break;
            case SKIN_API_TAG_XIYOU:
                localTag = SKIN_LOCAL_TAG_XIYOU;
                break;
        }
        return localTag;
    }

    /**
     * 加载皮肤
     *
     * @param apiSkinTag          皮肤的Api标志
     * @param skinLoaderListener  异步加载皮肤监听器
     */
    public static void applySkin(String apiSkinTag, SkinCompatManager.SkinLoaderListener skinLoaderListener) {

        String localTag = apiSkinTagTransLocalSkinTag(apiSkinTag);//将远程的api标志转换成本地标志
        // 加载本地皮肤
        SkinCompatManager.getInstance().loadSkin(localTag, skinLoaderListener, 1);// 后缀加载


    }

    /**
     根据资源ID获取皮肤中的布尔值
     未找到带皮肤后缀的资源时返回false.
     */
    public static boolean getSKinBoolResId(int id) {
        // checkResourceId gives 0 for ids that need no skinning, per the notes on the getters
        // below; only a nonzero id goes through the suffix lookup.
        id = SkinCompatHelper.checkResourceId(id);
        Resources resources = UIUtils.getResources();
        // Example: for entry "show_tab" with skin name "bee", getIdentifier looks up
        // "show_tab_bee" of the same type and package and returns 0 when no such entry exists. id
        // is overwritten in that step, so the original id is lost once a skin name is set.
        if (id != 0) {
            String entryName = resources.getResourceEntryName(id);
            String skinName = SkinPreference.getInstance().getSkinName();
            if (!TextUtils.isEmpty(skinName)) {
                // 宿主内换肤：查找带皮肤后缀的同名资源
                id = resources.getIdentifier(String.format("%s_%s", entryName, skinName),
                        resources.getResourceTypeName(id),
                        resources.getResourcePackageName(id));
            }
            // Unlike the other getters, a skin without a suffixed boolean yields false instead of
            // the unsuffixed value; with no skin name set, id is still the original and its own
            // boolean is read.
            if (id == 0) {
                return false;
            }
            return resources.getBoolean(id);
        }
        return resources.getBoolean(id);
    }

    /**
     根据资源ID获取皮肤中的资源ID
     1. checkResourceId 用于判断是否需要换肤,若需要,返回皮肤中使用的resId,否则返回0.
     2.若不需要换肤,直接使用context获取资源ID即可.
     */
    public static String getSKinStrByResId(int id) {
        id = SkinCompatHelper.checkResourceId(id);
        // Kept apart from id so the unsuffixed id survives for the fallback; it stays 0 when no
        // skin name is set or no suffixed entry exists.
        int skinId = 0;
        Resources resources = UIUtils.getResources();
        if (id != 0) {
            String entryName = resources.getResourceEntryName(id);
            String skinName = SkinPreference.getInstance().getSkinName();
            if (!TextUtils.isEmpty(skinName)) {
                // 宿主内换肤：查找带皮肤后缀的同名资源
                skinId = resources.getIdentifier(String.format("%s_%s", entryName, skinName),
                        resources.getResourceTypeName(id),
                        resources.getResourcePackageName(id));
            }
            if (skinId == 0) {
                return resources.getString(id);
            }
            return resources.getString(skinId);
        }
        return resources.getString(id);
    }

    /**
     根据资源ID获取皮肤中的资源ID
     1. checkResourceId 用于判断是否需要换肤,若需要,返回皮肤中使用的resId,否则返回0.
     2.若不需要换肤,直接使用context获取资源ID即可.
     */

    public static int getSKinResId(int id) {
        id = SkinCompatHelper.checkResourceId(id);
        int skinId = 0;
        Resources resources = UIUtils.getResources();
        if (id != 0) {
            String entryName = resources.getResourceEntryName(id);
            String skinName = SkinPreference.getInstance().getSkinName();
            if (!TextUtils.isEmpty(skinName)) {
                // 宿主内换肤：查找带皮肤后缀的同名资源
                skinId = resources.getIdentifier(String.format("%s_%s", entryName, skinName),
                        resources.getResourceTypeName(id),
                        resources.getResourcePackageName(id));
            }
            // Returns an id rather than a value, so it can go to any API that takes a resource id;
            // under skin "now", entry "bg_main" gives the id of "bg_main_now" if defined, else its
            // own id.
            if (skinId == 0) {
                return id;
            }
            return skinId;
        }
        return id;
    }

    /**
     根据资源ID获取皮肤中的资源ID
     1. checkResourceId 用于判断是否需要换肤,若需要,返回皮肤中使用的resId,否则返回0.
     2.若不需要换肤,直接使用context获取资源ID即可.
     */

    public static Drawable getSKinDrawableByResId(int id) {

        id = SkinCompatHelper.checkResourceId(id);
        int skinId = 0;
        Resources resources = UIUtils.getResources();
        if (id != 0) {
            String entryName = resources.getResourceEntryName(id);
            String skinName = SkinPreference.getInstance().getSkinName();
            if (!TextUtils.isEmpty(skinName)) {
                // 宿主内换肤：查找带皮肤后缀的同名资源
                skinId = resources.getIdentifier(String.format("%s_%s", entryName, skinName),
                        resources.getResourceTypeName(id),
                        resources.getResourcePackageName(id));
            }
            if (skinId == 0) {
                return resources.getDrawable(id);
            }
            return resources.getDrawable(skinId);
        }
        return resources.getDrawable(id);
    }


    /**
     根据资源ID获取皮肤中的资源ID
     1. checkResourceId 用于判断是否需要换肤,若需要,返回皮肤中使用的resId,否则返回0.
     2.若不需要换肤,直接使用context获取资源ID即可.
     */
    public static int getSKinColorByResId(int id) {

        id = SkinCompatHelper.checkResourceId(id);
        int skinId = 0;
        Resources resources = UIUtils.getResources();
        if (id != 0) {
            String entryName = resources.getResourceEntryName(id);
            String skinName = SkinPreference.getInstance().getSkinName();
            if (!TextUtils.isEmpty(skinName)) {
                // 宿主内换肤：查找带皮肤后缀的同名资源
                skinId = resources.getIdentifier(String.format("%s_%s", entryName, skinName),
                        resources.getResourceTypeName(id),
                        resources.getResourcePackageName(id));
            }
            if (skinId == 0) {
                // Returns a packed ARGB color value, not an id; getColor(int) resolves it with no
                // Theme.
                return resources.getColor(id);
            }
            return resources.getColor(skinId);
        }
        return resources.getColor(id);
    }

    /**
     * Same suffix lookup as the other getters, returning the suffixed entry's string array when it
     * exists and the original's otherwise.
     */
    public static String[] getSKinStrArrayResId(int id) {

        id = SkinCompatHelper.checkResourceId(id);
        int skinId = 0;
        Resources resources = UIUtils.getResources();
        if (id != 0) {
            String entryName = resources.getResourceEntryName(id);
            String skinName = SkinPreference.getInstance().getSkinName();
            if (!TextUtils.isEmpty(skinName)) {
                // 宿主内换肤：查找带皮肤后缀的同名资源
                skinId = resources.getIdentifier(String.format("%s_%s", entryName, skinName),
                        resources.getResourceTypeName(id),
                        resources.getResourcePackageName(id));
            }
            if (skinId == 0) {
                return resources.getStringArray(id);
            }
            return resources.getStringArray(skinId);
        }
        return resources.getStringArray(id);
    }

    public static int getSKinDimenByResId(int id) {

        id = SkinCompatHelper.checkResourceId(id);
        int skinId = 0;
        Resources resources = UIUtils.getResources();
        if (id != 0) {
            String entryName = resources.getResourceEntryName(id);
            String skinName = SkinPreference.getInstance().getSkinName();
            if (!TextUtils.isEmpty(skinName)) {
                // 宿主内换肤：查找带皮肤后缀的同名资源
                skinId = resources.getIdentifier(String.format("%s_%s", entryName, skinName),
                        resources.getResourceTypeName(id),
                        resources.getResourcePackageName(id));
            }
            // Returns pixels: getDimensionPixelSize rounds the converted dimension to an int and
            // turns a nonzero result below one pixel into 1, e.g. 0.4px becomes 1 rather than 0.
            if (skinId == 0) {
                return resources.getDimensionPixelSize(id);
            }
            return resources.getDimensionPixelSize(skinId);
        }
        return resources.getDimensionPixelSize(id);
    }


    /**
     * Picks the suffix from the company the user entered instead of the skin: "xingdong" gives
     * "xd", so entry "hotline" resolves to "hotline_xd" when defined, while "huba" and every other
     * company keep SKIN_LOCAL_TAG_XIYOU. A null company makes the String switch throw
     * NullPointerException.
     */
    public static String getSKinLocationSpecialByResId(int id) {

        id = SkinCompatHelper.checkResourceId(id);
        int skinId = 0;
        Resources resources = UIUtils.getResources();
        if (id != 0) {
            String entryName = resources.getResourceEntryName(id);
            String currentCompanyName = UserInfoUtils.getAppUserInputCompany();
            String skinTag = SKIN_LOCAL_TAG_XIYOU;
            switch (currentCompanyName) {
                case CMP_TAG_TIGER8:
                    skinTag = SKIN_LOCAL_TAG_XIYOU;
                    break;
                case CMP_TAG_XINGDONG:
                    skinTag = "xd";
                    break;
            }
            // An empty tag skips the lookup, leaving skinId 0 and returning the original string.
            if (!TextUtils.isEmpty(skinTag)) {
                // 按公司查找带后缀的同名资源
                skinId = resources.getIdentifier(String.format("%s_%s", entryName, skinTag),
                        resources.getResourceTypeName(id),
                        resources.getResourcePackageName(id));
            }
            if (skinId == 0) {
                return resources.getString(id);
            }
            return resources.getString(skinId);
        }
        return resources.getString(id);
    }


    /**
     * Tag values as received from the API, matched by apiSkinTagTransLocalSkinTag.
     */
    public static final String SKIN_API_TAG_XIYOU = "1";
    public static final String SKIN_API_TAG_BEE = "2";
    public static final String SKIN_API_TAG_NOW = "3";

    /**
     * Local skin names passed to loadSkin; SKIN_LOCAL_TAG_XIYOU is also the default suffix in
     * getSKinLocationSpecialByResId.
     */
    public static final String SKIN_LOCAL_TAG_XIYOU = "";
    public static final String SKIN_LOCAL_TAG_BEE = "bee";
    public static final String SKIN_LOCAL_TAG_NOW = "now";

    /**
     * Company names compared by String equality, so case-sensitively, against
     * UserInfoUtils.getAppUserInputCompany().
     */
    public static final String CMP_TAG_TIGER8 = "huba";
    public static final String CMP_TAG_XINGDONG = "xingdong";

    /**
     * applySkin的监听: onSkinLoaded runs once loading ends; after a failure the page goes on with
     * the skin it has.
     */
    public static abstract class OnApplySkinLoadedListener implements SkinCompatManager.SkinLoaderListener {

        /**
         * Gets no error message, so a subclass can't tell a failed load from a successful one.
         */
        public abstract void onSkinLoaded();

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess() {
            onSkinLoaded();
        }

        @Override
        public void onFailed(String errMsg) {
            onSkinLoaded();
        }
    }
}
