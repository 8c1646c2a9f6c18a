/*
 * Response model whose BaseBean payload is another DailyMessageModel, holding daily messages split
 * into an oldData list and a newData list.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class DailyMessageModel extends BaseBean<DailyMessageModel> {


    public List<DailyMessageItem> oldData;
    public List<DailyMessageItem> newData;

    public static class DailyMessageItem {

        public String Mid;
        public String DailyId;
        public String Title;
        public String MessageContent;
        public String Date;
        public String SendTime;
        public String Day;
        public String DayOfWeek;
        public int Disabled;

        /**
         * Two items are equal when their Mid values match, with two nulls counting as equal.
         * hashCode uses the same field, so contains, remove and hash sets treat items with one Mid
         * as one message.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DailyMessageItem)) return false;

            DailyMessageItem that = (DailyMessageItem) o;

            return Mid != null ? Mid.equals(that.Mid) : that.Mid == null;
        }

        @Override
        public int hashCode() {
            return Mid != null ? Mid.hashCode() : 0;
        }
    }
}
