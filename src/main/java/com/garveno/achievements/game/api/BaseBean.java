/*
 * Common response envelope: a success flag and a message that the subscribers check, plus a typed
 * Data payload and list or counter fields.
 */
package com.garveno.achievements.game.api;

public class BaseBean<T> {

    public String Msg;
    public String Id;
    public boolean Success;
    public T Data;
    public String Total;

    public int UrgeStatus;//辅导催办状态

    public int FabulousCount; // 辅导点赞总数

    @Override
    public String toString() {
        // UrgeStatus is left out of this text.
        return "BaseBean{" +
                "Msg='" + Msg + '\'' +
                ", Id='" + Id + '\'' +
                ", Success=" + Success +
                ", Data=" + Data +
                ", Total='" + Total + '\'' +
                ", FabulousCount=" + FabulousCount +
                '}';
    }
}
