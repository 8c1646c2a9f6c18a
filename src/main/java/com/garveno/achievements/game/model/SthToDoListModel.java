/*
 * Holds a parsed to-do list: a success value plus a list of groups, each holding child entries. A
 * group's identity is its MakeType alone and an entry's identity is its LId alone, so sets and
 * list lookups treat two groups with the same MakeType, or two entries with the same LId, as one
 * item.
 */
package com.garveno.achievements.game.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.garveno.achievements.game.api.BaseBean;

import java.util.Arrays;
import java.util.List;

/**
 * 待办事项列表
 */
public class SthToDoListModel extends BaseBean<SthToDoListModel>{
    /**
     * The JSON key "Success" is mapped onto this field through fastjson's JSONField name.
     */
    public @JSONField(name = "Success") String SuccessX;
    public List<MessageListItem> Data;

    public static class MessageListItem {
        public int MakeType;
        public String Title;

        public List<MessageListChildItem> LstMakeInfo;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Exact class match, so an instance of a subclass never equals a MessageListItem.
            if (o == null || MessageListItem.class != o.getClass()) return false;
            MessageListItem that = (MessageListItem) o;

            return MakeType == that.MakeType;

        }

        @Override
        public int hashCode() {
            // Hashes only MakeType, in step with equals; Title and LstMakeInfo play no part.
            return Arrays.hashCode(new Object[]{MakeType});
        }


        public static class MessageListChildItem {
            public String AddTime;
            public String LId;
            public String Title;
            public String Url;

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || MessageListChildItem.class != o.getClass()) return false;

                MessageListChildItem that = (MessageListChildItem) o;

                // Two entries whose LId is null are equal; otherwise the LId strings are compared.
                return LId != null ? LId.equals(that.LId) : that.LId == null;

            }

            @Override
            public int hashCode() {
                return LId != null ? LId.hashCode() : 0;
            }
        }
    }
}
