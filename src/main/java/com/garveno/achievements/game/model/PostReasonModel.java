/*
 * Holds one reason entry (its content, receiver and time) tagged with a reasonType. It is
 * Parcelable so it can be passed between components.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PostReasonModel implements Parcelable {
    /**
     * 申请加分原因
     */
    public String content;
    /**
     * 申请人
     */
    public String receiver;
    /**
     * 申请时间
     */
    public String time;
    /**
     *新业绩申请（1）；新加分申请（0）；或我的申请（2）
     */
    public int reasonType;
    /**
     * Values for reasonType. The one-argument constructor picks NONE, the three-argument one picks
     * NEW_VOTE, and only the four-argument one takes any other value.
     */
    public static final int REASON_TYPE_NONE = 0;
    public static final int REASON_TYPE_NEW_VOTE = 1;
    public static final int REASON_TYPE_MY_SEND = 2;

    /**
     * Sets content only, so receiver and time stay null.
     */
    public PostReasonModel(String mContent) {
        this.content = mContent;
        this.reasonType = REASON_TYPE_NONE;
    }

    public PostReasonModel(String mContent, String mReceiver, String mTime) {
        this.content = mContent;
        this.receiver = mReceiver;
        this.time = mTime;
        this.reasonType = REASON_TYPE_NEW_VOTE;
    }

    /**
     * Stores mReasonType as given, and nothing checks that it is one of the three constants.
     */
    public PostReasonModel(String mContent, String mReceiver, String mTime, int mReasonType) {
        this.content = mContent;
        this.receiver = mReceiver;
        this.time = mTime;
        this.reasonType = mReasonType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order content, receiver, time, reasonType must match the reads in the Parcel
        // constructor.
        dest.writeString(this.content);
        dest.writeString(this.receiver);
        dest.writeString(this.time);
        dest.writeInt(this.reasonType);
    }

    protected PostReasonModel(Parcel in) {
        this.content = in.readString();
        this.receiver = in.readString();
        this.time = in.readString();
        this.reasonType = in.readInt();
    }

    public static final Creator<PostReasonModel> CREATOR = new Creator<PostReasonModel>() {
        @Override
        public PostReasonModel createFromParcel(Parcel source) {
            return new PostReasonModel(source);
        }

        @Override
        public PostReasonModel[] newArray(int size) {
            return new PostReasonModel[size];
        }
    };
}
