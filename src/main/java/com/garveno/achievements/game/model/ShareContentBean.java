/*
 * Carries share content: an int shareFrom, a title, a text, a link and an image URL.
 * Alternatively, the one-argument constructor carries only a local bitmap path. It is Parcelable,
 * and the Parcel constructor reads the int and then five strings in the order writeToParcel writes
 * them.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareContentBean implements Parcelable {

    public int shareFrom;
    public String title;
    public String content;
    public String shareUrl;
    public String imgUrl;
    public String localBitmapUrl;

    /**
     * Leaves localBitmapUrl null, which still goes through the Parcel as null.
     */
    public ShareContentBean(int shareFrom, String title, String content, String shareUrl, String imgUrl) {
        this.shareFrom = shareFrom;
        this.title = title;
        this.content = content;
        this.shareUrl = shareUrl;
        this.imgUrl = imgUrl;
    }

    protected ShareContentBean(Parcel in) {
        shareFrom = in.readInt();
        title = in.readString();
        content = in.readString();
        shareUrl = in.readString();
        imgUrl = in.readString();
        localBitmapUrl = in.readString();
    }

    public static final Creator<ShareContentBean> CREATOR = new Creator<ShareContentBean>() {
        @Override
        public ShareContentBean createFromParcel(Parcel in) {
            return new ShareContentBean(in);
        }

        @Override
        public ShareContentBean[] newArray(int size) {
            return new ShareContentBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sets only localBitmapUrl, so shareFrom stays 0 and the other strings stay null.
     */
    public ShareContentBean(String localBitmapUrl) {
        this.localBitmapUrl = localBitmapUrl;
    }

    /**
     * Does not print localBitmapUrl, so two beans that differ only in that path show the same
     * text.
     */
    @Override
    public String toString() {
        return "ShareContentBean{" +
                "shareFrom=" + shareFrom +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }

    /**
     * Writes all six fields, localBitmapUrl included, and ignores flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(shareFrom);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(shareUrl);
        dest.writeString(imgUrl);
        dest.writeString(localBitmapUrl);
    }
}
