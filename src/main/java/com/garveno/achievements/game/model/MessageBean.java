/*
 * Implements Serializable, so all four fields travel together through Java serialization.
 */
package com.garveno.achievements.game.model;

import java.io.Serializable;

public class MessageBean implements Serializable {
    public String path;//跳转到app的Activity
    public String msg;//广播内容
    public int second;//消失时间
    public long time;//后台推送过来的时间戳
}
