/*
 * Holds one half-day sign-in entry as four strings, and treats two entries as equal when their
 * Iname matches. As a result, an indexOf or contains call with new SignHalfDayData(GT_WORK) would
 * match a listed entry carrying that label.
 */
package com.garveno.achievements.game.model;

/**
 * 半天的签到信息
 */
public class SignHalfDayData {
    public String CheckTime;//上班签到时间(M:上午)
    public String Position;//签到人所在位置
    public String State;//签到状态 1-出勤，2-迟到，3-早退，4-请假
    public String Iname;//上班/下班

    /**
     * Labels that can be passed as Iname. equals and hashCode depend only on Iname, so CheckTime,
     * Position and State do not affect identity.
     */
    public static final String GT_WORK = "上班";
    public static final String GF_WORK = "下班";

    public SignHalfDayData() {
    }

    public SignHalfDayData(String iName) {
        Iname = iName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignHalfDayData)) return false;

        SignHalfDayData that = (SignHalfDayData) o;

        return Iname != null ? Iname.equals(that.Iname) : that.Iname == null;
    }

    @Override
    public int hashCode() {
        return Iname != null ? Iname.hashCode() : 0;
    }
}
