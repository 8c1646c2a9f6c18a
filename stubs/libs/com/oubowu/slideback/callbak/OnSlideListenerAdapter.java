// Stand-in for SlideBack (com.oubowu:slideback): OnSlideListener with nothing to do by default.
package com.oubowu.slideback.callbak;

public class OnSlideListenerAdapter implements OnSlideListener {
    @Override
    public void onSlide(float percent) {
    }
}
