/*
 * Carries one message-box entry as the BaseBean payload. Title is typed Object, so callers must
 * check or convert it before using it as text.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

public class MsgBoxModel extends BaseBean<MsgBoxModel.DataBean> {

    public static class DataBean {

        public String MessageContent;
        public int MessageType;
        public String Mid;
        public String SendTime;
        public Object Title;
        public String Url;
        public int IsRead;    //0-未读 1-已读
    }
}
