// Stand-in for SlideBack (com.oubowu:slideback): slide progress of a SlideBackLayout.
package com.oubowu.slideback.callbak;

public interface OnSlideListener {
    /** percent: 0 (in place) to 1 (slid out). */
    void onSlide(float percent);
}
