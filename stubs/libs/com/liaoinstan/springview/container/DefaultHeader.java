// Stand-in for com.liaoinstan.springview (DefaultHeader): the look of the refresh indicator shown while pulling.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.graphics.Color;

public class DefaultHeader {
    private final int[] colors = {Color.GRAY, Color.DKGRAY};

    public DefaultHeader(Context context) {
    }

    public int[] getColors() {
        return colors;
    }
}
