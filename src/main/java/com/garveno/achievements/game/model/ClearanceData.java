/*
 * Holds the display resources and experience values for one clearance level, built by
 * createClearance from a level number from 0 to 4 and passed between Android components as a
 * Parcelable. The style, image and string fields hold Android resource ids from R, not the text or
 * images themselves.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.R;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * This description is about data of clearance
 * 关卡相关资源
 */
public class ClearanceData implements Parcelable {
    /**
     * Set to 1 to 4 by createClearance; stays 0 for level 0 and for the no-argument constructor.
     */
    public int level;
    /**
     * 背景图
     */
    public int bgStyle;
    /**
     * Mipmap resource id of the title image chosen by level.
     */
    public int boxTitleRes;
    public float exp;
    public float totalExp;

    /**
     * String resource ids; 0 means unset, which for level 0 applies to every one of them except
     * identityHonorStr.
     */
    public int identityHonorStr;
    public int privilegeStr;
    public int rewardStr;
    public int excitationStr;

    public ClearanceData() {
    }

    /**
     * 生成关卡对应的资源
     *
     * @param level
     * @param exp
     * @param totalExp
     * @return
     */
    public static ClearanceData createClearance(int level, int exp, int totalExp) {
        // Levels outside 0 to 4, such as -1 or 5, throw IllegalStateException instead of returning
        // a partly filled object.
        if (level < 0 || level > 4) {
            throw new IllegalStateException("传入关卡参数异常");
        }
        ClearanceData data = new ClearanceData();
        // The int arguments widen to float, so an exp of 150 is stored as 150.0f.
        data.exp = exp;
        data.totalExp = totalExp;
        // Set before the switch because the identity honor string does not vary by level, so level
        // 0 gets it too.
        data.identityHonorStr = R.string.clearanceLevelIdentityHonor;
        // resource ids per level; level 0 only carries the experience values
        switch (level) {
            case 1:
                data.level = 1;
                data.bgStyle = R.style.ClearanceLevel1Bg;
                data.privilegeStr = R.string.clearanceLevel1Privilege;
                data.rewardStr = R.string.clearanceLevel1Reward;
                data.excitationStr = R.string.clearanceLevel1Excitation;
                data.boxTitleRes = R.mipmap.clearance_level1_title;
                break;
            case 2:
                data.level = 2;
                data.bgStyle = R.style.ClearanceLevel2Bg;
                data.privilegeStr = R.string.clearanceLevel2Privilege;
                data.rewardStr = R.string.clearanceLevel2Reward;
                data.excitationStr = R.string.clearanceLevel2Excitation;
                data.boxTitleRes = R.mipmap.clearance_level2_title;
                break;
            case 3:
                data.level = 3;
                data.bgStyle = R.style.ClearanceLevel3Bg;
                data.privilegeStr = R.string.clearanceLevel3Privilege;
                data.rewardStr = R.string.clearanceLevel3Reward;
                data.excitationStr = R.string.clearanceLevel3Excitation;
                data.boxTitleRes = R.mipmap.clearance_level3_title;
                break;
            case 4:
                data.level = 4;
                data.bgStyle = R.style.ClearanceLevel4Bg;
                data.privilegeStr = R.string.clearanceLevel4Privilege;
                data.rewardStr = R.string.clearanceLevel4Reward;
                data.excitationStr = R.string.clearanceLevel4Excitation;
                data.boxTitleRes = R.mipmap.clearance_level4_title;
                break;
        }
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the same order the Parcel constructor reads them; a new field has to go
        // at the same position in both.
        dest.writeInt(this.level);
        dest.writeInt(this.bgStyle);
        dest.writeInt(this.boxTitleRes);
        dest.writeFloat(this.exp);
        dest.writeFloat(this.totalExp);
        dest.writeInt(this.identityHonorStr);
        dest.writeInt(this.privilegeStr);
        dest.writeInt(this.rewardStr);
        dest.writeInt(this.excitationStr);
    }

    protected ClearanceData(Parcel in) {
        this.level = in.readInt();
        this.bgStyle = in.readInt();
        this.boxTitleRes = in.readInt();
        this.exp = in.readFloat();
        this.totalExp = in.readFloat();
        this.identityHonorStr = in.readInt();
        this.privilegeStr = in.readInt();
        this.rewardStr = in.readInt();
        this.excitationStr = in.readInt();
    }

    public static final Creator<ClearanceData> CREATOR = new Creator<ClearanceData>() {
        @Override
        public ClearanceData createFromParcel(Parcel source) {
            return new ClearanceData(source);
        }

        @Override
        public ClearanceData[] newArray(int size) {
            return new ClearanceData[size];
        }
    };

    @Override
    public String toString() {
        return "ClearanceData{" +
                "level=" + level +
                ", bgStyle=" + bgStyle +
                ", boxTitleRes=" + boxTitleRes +
                ", exp=" + exp +
                ", totalExp=" + totalExp +
                ", identityHonorStr=" + identityHonorStr +
                ", privilegeStr=" + privilegeStr +
                ", rewardStr=" + rewardStr +
                ", excitationStr=" + excitationStr +
                '}';
    }
}
