// Stand-in for SlideBack (com.oubowu:slideback): how a slide-back page behaves.
package com.oubowu.slideback;

public class SlideConfig {
    private boolean rotateScreen, edgeOnly, lock;
    private float edgePercent = 0.1f, slideOutPercent = 0.4f;

    public boolean isRotateScreen() {
        return rotateScreen;
    }

    public boolean isEdgeOnly() {
        return edgeOnly;
    }

    public boolean isLock() {
        return lock;
    }

    public float getEdgePercent() {
        return edgePercent;
    }

    public float getSlideOutPercent() {
        return slideOutPercent;
    }

    public static class Builder {
        private final SlideConfig config = new SlideConfig();

        /** false keeps the page in portrait. */
        public Builder rotateScreen(boolean rotateScreen) {
            config.rotateScreen = rotateScreen;
            return this;
        }

        /** true: a slide must start within edgePercent of the screen width from the left edge. */
        public Builder edgeOnly(boolean edgeOnly) {
            config.edgeOnly = edgeOnly;
            return this;
        }

        /** true: sliding is off. */
        public Builder lock(boolean lock) {
            config.lock = lock;
            return this;
        }

        public Builder edgePercent(float percent) {
            config.edgePercent = percent;
            return this;
        }

        /** A slide released beyond this fraction of the width closes the page. */
        public Builder slideOutPercent(float percent) {
            config.slideOutPercent = percent;
            return this;
        }

        public SlideConfig create() {
            return config;
        }
    }
}
