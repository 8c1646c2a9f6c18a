/*
 * Bundles a target, either a page tag or an Intent, with a MenuDrawer, two close flags and a delay
 * in one object.
 */
package com.garveno.achievements.game.model;

import android.content.Intent;

import net.simonvt.menudrawer.MenuDrawer;

public class MainFrameToPageModel {
    public int pageTag = -1;
    public int delayTime = 500;
    public MenuDrawer closeMenu;
    public boolean isCloseMenu;
    public Intent intent;
    public boolean isDelayClose;

    /**
     * Clears intent so only the tag names the target; the Intent constructor does the reverse by
     * resetting pageTag to -1.
     */
    public MainFrameToPageModel(int pageTag, MenuDrawer closeMenu, boolean isCloseMenu, boolean isDelayClose, int delayTime) {
        this.pageTag = pageTag;
        this.closeMenu = closeMenu;
        this.isCloseMenu = isCloseMenu;
        this.isDelayClose = isDelayClose;
        this.delayTime = delayTime;
        this.intent = null;
    }

    public MainFrameToPageModel(Intent intent, MenuDrawer closeMenu, boolean isCloseMenu, boolean isDelayClose, int delayTime) {
        this.intent = intent;
        this.closeMenu = closeMenu;
        this.isCloseMenu = isCloseMenu;
        this.isDelayClose = isDelayClose;
        this.delayTime = delayTime;
        pageTag = -1;
    }
}
