/*
 * Carries a push message's title, content and url plus an isForce flag. It is Parcelable so it can
 * go in an Intent. The four-argument constructor delegates to the three-argument one and then adds
 * the flag.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PushContentBean implements Parcelable {
    /**
     * Sets only url, so title and content stay null and isForce stays false.
     */
    public PushContentBean(String url) {
        this.url = url;
    }

    public PushContentBean(String title, String content, String url) {
        this.title = title;
        this.content = content;
        this.url = url;
    }

    /**
     * Chains to the three-argument constructor, then sets isForce.
     */
    public PushContentBean(String title, String content, String url, boolean isForce) {
        this(title, content, url);
        this.isForce = isForce;
    }

    public String title;
    public String content;
    public String url;
    public boolean isForce;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.url);
        // isForce is written as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.isForce ? (byte) 1 : (byte) 0);
    }

    protected PushContentBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.url = in.readString();
        this.isForce = in.readByte() != 0;
    }

    public static final Creator<PushContentBean> CREATOR = new Creator<PushContentBean>() {
        @Override
        public PushContentBean createFromParcel(Parcel source) {
            return new PushContentBean(source);
        }

        @Override
        public PushContentBean[] newArray(int size) {
            return new PushContentBean[size];
        }
    };
}
