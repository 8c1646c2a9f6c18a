// Stand-in for ImagePreview (com.ycjiang:ImagePreview): one image of a preview and where its thumbnail sits.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class ThumbViewInfo implements Parcelable {
    private String url;
    private Rect bounds;

    public ThumbViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The thumbnail's on-screen rectangle. */
    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
    }

    public static final Creator<ThumbViewInfo> CREATOR = new Creator<ThumbViewInfo>() {
        public ThumbViewInfo createFromParcel(Parcel source) {
            ThumbViewInfo info = new ThumbViewInfo(source.readString());
            info.bounds = source.readParcelable(Rect.class.getClassLoader());
            return info;
        }

        public ThumbViewInfo[] newArray(int size) {
            return new ThumbViewInfo[size];
        }
    };
}
