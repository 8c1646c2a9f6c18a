// Stand-in for ByeBurger (byeburgernavigationview): how a navigation view is shown and hidden.
package com.landedex.byeburgernavigationview;

public interface AnimateHelper {
    void setMode(int mode);

    /** 1: shown, 0: hidden. */
    int getState();

    void setStartY(float y);

    void hide();

    void show();
}
