/*
 * Carries version upgrade details: button labels, a title and text, a download link, the newest
 * and minimum Android version numbers and two flags. It can be sent through an Android Parcel.
 * writeToParcel and the Parcel constructor process the ten fields in one shared order, with each
 * boolean sent as a single byte.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 版本升级信息
 */
public class UpdateModel implements Parcelable {
    public static final Creator<UpdateModel> CREATOR = new Creator<UpdateModel>() {
        @Override
        public UpdateModel createFromParcel(Parcel in) {
            return new UpdateModel(in);
        }

        @Override
        public UpdateModel[] newArray(int size) {
            return new UpdateModel[size];
        }
    };

    public String okBtnTitle;
    public String cancleBtnTitle;
    public String updateTitle;
    public String updateContent;
    /**
     * Default link, kept unless parsed data or the Parcel constructor overwrites it.
     */
    public String updateUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.garveno.achievements.game";
    public int AndroidNewVersion;
    public int AndroidMinVersion;
    public boolean isForceUpdate;
    public boolean AndroidShareStatus;
    public String ComSkins;

    public UpdateModel() {
    }

    /**
     * Reading in any order other than the write order would mismatch types and values, for example
     * an int read where a string was written.
     */
    protected UpdateModel(Parcel in) {
        okBtnTitle = in.readString();
        cancleBtnTitle = in.readString();
        updateTitle = in.readString();
        updateContent = in.readString();
        updateUrl = in.readString();
        AndroidNewVersion = in.readInt();
        AndroidMinVersion = in.readInt();
        // Any nonzero byte counts as true, so a written 1 gives true and a written 0 gives false.
        isForceUpdate = in.readByte() != 0;
        AndroidShareStatus = in.readByte() != 0;
        ComSkins = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(okBtnTitle);
        dest.writeString(cancleBtnTitle);
        dest.writeString(updateTitle);
        dest.writeString(updateContent);
        dest.writeString(updateUrl);
        dest.writeInt(AndroidNewVersion);
        dest.writeInt(AndroidMinVersion);
        // Parcel gets one byte per boolean, 1 or 0, which the constructor turns back with a
        // nonzero test.
        dest.writeByte((byte) (isForceUpdate ? 1 : 0));
        dest.writeByte((byte) (AndroidShareStatus ? 1 : 0));
        dest.writeString(ComSkins);
    }
}
