/*
 * Carries one message record as the BaseBean payload, with every field, IsRead included, held as a
 * String.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

public class PeachDefalutModel extends BaseBean<PeachDefalutModel.PeachDefalut> {

    public static class PeachDefalut {
        public String Mid;
        public String Title;
        public String SendTime;
        public String MessageType;
        public String MessageContent;
        public String IsRead;

        @Override
        public String toString() {
            // Only SendTime is wrapped in quotes in the output. The other fields print bare, so a
            // null or empty value is harder to tell apart there.
            return "PeachDefalut{" +
                    "Mid=" + Mid +
                    ", Title=" + Title +
                    ", SendTime='" + SendTime + '\'' +
                    ", MessageType=" + MessageType +
                    ", MessageContent=" + MessageContent +
                    ", IsRead=" + IsRead +
                    '}';
        }
    }
}
