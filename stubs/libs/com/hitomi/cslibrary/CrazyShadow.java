// Stand-in for CrazyShadow (com.hitomi:cslibrary): gives a view a shadow, drawn here by platform elevation.
package com.hitomi.cslibrary;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.View;

public class CrazyShadow {
    private CrazyShadow() {
    }

    public static class Builder {
        private int shadowRadius, background;

        public Builder setContext(Context context) {
            return this;
        }

        /** Elevation casts its shadow on every side the platform draws, whichever sides are asked. */
        public Builder setDirection(int direction) {
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        /** The view's background colour. */
        public Builder setBackground(int background) {
            this.background = background;
            return this;
        }

        /** Every implementation ("drawer", "float", "wrap") comes out as elevation here. */
        public Builder setImpl(String impl) {
            return this;
        }

        public CrazyShadow action(View view) {
            view.setBackgroundColor(background);
            ViewCompat.setElevation(view, shadowRadius);
            return new CrazyShadow();
        }
    }
}
