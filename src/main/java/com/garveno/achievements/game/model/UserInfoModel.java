/*
 * Response whose payload is one user profile: ranking, level, counts of owned and received items,
 * currency totals, name, grade and department. UserInfo can pass through an Android Parcel.
 * writeToParcel and the protected constructor handle the same 22 fields in the same order: two
 * strings, an int, two floats, sixteen ints and a final string.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.api.BaseBean;

public class UserInfoModel extends BaseBean<UserInfoModel.UserInfo> {
    public static class UserInfo implements Parcelable {
        /**
         * Android calls this to rebuild UserInfo instances and arrays from a Parcel.
         */
        public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel in) {
                return new UserInfo(in);
            }

            @Override
            public UserInfo[] newArray(int size) {
                return new UserInfo[size];
            }
        };
        /**
         * 月排名
         */
        public int MonthRanking;
        /**
         * 锹红包总数（收到）
         */
        public int TotalCount;
        /**
         * 等级
         */
        public int Level;
        /**
         * 钉耙总数
         */
        public int Rake;
        /**
         * 锹总数
         */
        public int CrescentSpade;
        /**
         * 拥有锹数量
         */
        public int CrescentCount;
        /**
         * 玉币总数
         */
        public float Exp;
        /**
         * 累计收到玉币
         */
        public float TotalExp;
        /**
         * 勺总数（收到）
         */
        public int Bola;
        /**
         * 用户等级的名称
         */
        public String Grade;
        /**
         * 用户真实姓名
         */
        public String RealName;
        /**
         * 拥有耙的数量
         */
        public int RakeCount;
        /**
         * 拥有勺的数量
         */
        public int BolaCount;

        /**
         * 未入门
         */
        public int Rookie;
        public int NvErGuo;

        public int HuoYanShan;
        public int TongTianHe;
        /**
         * 入门
         */
        public int RuLaiDaDian;
        public int JiaSha;
        public int JinGuBang;

        public int ZhenJin;

        /**
         *  xxx公司 xxx部门
         */
        public String Department;

        /**
         * The read order differs from the declaration order and must match writeToParcel line for
         * line. A new field has to go in at the same position in both methods, or every later
         * value shifts.
         */
        protected UserInfo(Parcel in) {
            RealName = in.readString();
            Grade = in.readString();
            Level = in.readInt();
            // Exp and TotalExp are read with readFloat to match writeFloat; reading them as ints
            // would misalign everything after them.
            Exp = in.readFloat();
            TotalExp = in.readFloat();
            RakeCount = in.readInt();
            CrescentCount = in.readInt();
            BolaCount = in.readInt();
            Bola = in.readInt();
            Rake = in.readInt();
            CrescentSpade = in.readInt();
            MonthRanking = in.readInt();
            TotalCount = in.readInt();
            // Rookie through ZhenJin follow as a fixed block of eight ints.
            Rookie = in.readInt();
            NvErGuo = in.readInt();
            HuoYanShan = in.readInt();
            TongTianHe = in.readInt();
            RuLaiDaDian = in.readInt();
            JiaSha = in.readInt();
            JinGuBang = in.readInt();
            ZhenJin = in.readInt();
            // Department is the last value read, so a Parcel written by writeToParcel is fully
            // consumed here.
            Department = in.readString();
        }

        public UserInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the same sequence the constructor reads: the two strings first, then Level,
            // the two floats and the ints, with Department last.
            dest.writeString(RealName);
            dest.writeString(Grade);
            dest.writeInt(Level);
            dest.writeFloat(Exp);
            dest.writeFloat(TotalExp);
            dest.writeInt(RakeCount);
            dest.writeInt(CrescentCount);
            dest.writeInt(BolaCount);
            dest.writeInt(Bola);
            dest.writeInt(Rake);
            dest.writeInt(CrescentSpade);
            dest.writeInt(MonthRanking);
            dest.writeInt(TotalCount);
            dest.writeInt(Rookie);
            dest.writeInt(NvErGuo);
            dest.writeInt(HuoYanShan);
            dest.writeInt(TongTianHe);
            dest.writeInt(RuLaiDaDian);
            dest.writeInt(JiaSha);
            dest.writeInt(JinGuBang);
            dest.writeInt(ZhenJin);
            dest.writeString(Department);
        }
    }
}
