/*
 * Extends BaseBean with a list of MsgItem records as its type argument and adds the FabulousCount
 * and Total counters beside it. Each item holds a price, a count, a total, a date and a product
 * name.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class ShopExchangeNoteMsgModel extends BaseBean<List<ShopExchangeNoteMsgModel.MsgItem>>{

    public int FabulousCount;
    public int Total;

    public static class MsgItem{

        public int Price;
        public int Count;
        public int TotalPrice;
        public String CreateDate;
        public String EId;
        public String ProductName;

        /**
         * Items with the same EId are equal regardless of price or count. EId must be non-null
         * here, because both equals and hashCode call methods on it.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MsgItem)) return false;

            MsgItem msgItem = (MsgItem) o;

            return EId.equals(msgItem.EId);
        }

        @Override
        public int hashCode() {
            return EId.hashCode();
        }
    }
}
