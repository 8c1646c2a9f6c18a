// Stand-in for boxing (com.bilibili:boxing): what the picker lets the user choose.
package com.bilibili.boxing.model.config;

import java.io.Serializable;

public class BoxingConfig implements Serializable {
    public enum Mode {SINGLE_IMG, MULTI_IMG}

    private final Mode mode;
    private boolean needCamera;
    private int maxCount = 9;
    private BoxingCropOption cropOption;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    /** Adds a take-photo tile in front of the album. */
    public BoxingConfig needCamera() {
        needCamera = true;
        return this;
    }

    public BoxingConfig withMaxCount(int count) {
        maxCount = count;
        return this;
    }

    /** Single-image picks are cropped to this option before they are returned. */
    public BoxingConfig withCropOption(BoxingCropOption option) {
        cropOption = option;
        return this;
    }

    public Mode getMode() {
        return mode;
    }

    public boolean isNeedCamera() {
        return needCamera;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public BoxingCropOption getCropOption() {
        return cropOption;
    }
}
