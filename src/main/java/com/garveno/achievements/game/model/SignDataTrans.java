/*
 * Holds one day's two sign-in halves, Mor and Eve, each as a time, an address and a state code. It
 * is Parcelable, so both halves can be passed together between components. The Parcel constructor
 * reads the Mor trio and then the Eve trio, the same order writeToParcel writes them.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SignDataTrans implements Parcelable{

    public String signTimeMor;
    public String addressMor;
    public int morState; // 0为无记录，1为已签到，2为迟到，3为早退，4为请假

    public String signTimeEve;
    public String addressEve;
    public int eveState; // 0为无记录，1为已签到，2为迟到，3为早退，4为请假

    public SignDataTrans() {
    }

    /**
     * @param isMorning true为上午，false为下午
     */
    public SignDataTrans(boolean isMorning, String signTime, String address, int state) {
        // Fills only the chosen half. The other half keeps null strings and state 0, which the
        // state comments define as no record. For example, new SignDataTrans(false, t, a, 2) sets
        // the Eve fields with state 2 (late) and leaves morState at 0.
        if(isMorning){
            signTimeMor = signTime;
            addressMor = address;
            morState = state;
        }else{
            signTimeEve = signTime;
            addressEve = address;
            eveState = state;
        }
    }

    /**
     * The order is string, string, int for Mor, then the same for Eve. Any change must be made in
     * both this constructor and writeToParcel.
     */
    protected SignDataTrans(Parcel in) {
        signTimeMor = in.readString();
        addressMor = in.readString();
        morState = in.readInt();
        signTimeEve = in.readString();
        addressEve = in.readString();
        eveState = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(signTimeMor);
        dest.writeString(addressMor);
        dest.writeInt(morState);
        dest.writeString(signTimeEve);
        dest.writeString(addressEve);
        dest.writeInt(eveState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SignDataTrans> CREATOR = new Creator<SignDataTrans>() {
        @Override
        public SignDataTrans createFromParcel(Parcel in) {
            return new SignDataTrans(in);
        }

        @Override
        public SignDataTrans[] newArray(int size) {
            return new SignDataTrans[size];
        }
    };
}
