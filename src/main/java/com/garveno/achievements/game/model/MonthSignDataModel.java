/*
 * Carries a list of per-day sign records as the BaseBean payload, where each record is identified
 * by its Time value alone.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class MonthSignDataModel extends BaseBean<List<MonthSignDataModel.MonthSignData>> {
    public static class MonthSignData {
        public String State;
        public String Name;
        public String Time;
        public String ProcessId;
        public Integer FillClockStatus;
        public List<SignHalfDayData> List;
        public int Stauts;

        public MonthSignData() {
        }

        /**
         * Sets only Time, which is enough to find a matching record through equals, e.g.
         * list.indexOf(new MonthSignData(t)).
         */
        public MonthSignData(String time) {
            Time = time;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Uses instanceof rather than a getClass check, so a subclass instance can equal a
            // base one.
            if (!(o instanceof MonthSignData)) return false;

            MonthSignData that = (MonthSignData) o;

            // Only Time is compared, and two nulls match.
            return Time != null ? Time.equals(that.Time) : that.Time == null;
        }

        @Override
        public int hashCode() {
            return Time != null ? Time.hashCode() : 0;
        }
    }
}
