/*
 * Holds the shenpi, workorder and task message summaries, each with a title, a count and text
 * fields. The class is its own BaseBean payload type.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

public class OAMessageModel extends BaseBean<OAMessageModel> {
    public MessageBean shenpi;
    public MessageBean workorder;
    public MessageBean task;

    public static class MessageBean {
        public String Title;
        public int Count;
        public String jumpClass;
        public String msgTypeText;
    }

}
