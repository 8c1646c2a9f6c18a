/*
 * Holds a message id and a clear flag, both set once by the constructor.
 */
package com.garveno.achievements.game.model;

public class MessageDelModel {
    public String Mid;
    public boolean IsClear;

    public MessageDelModel(String mID, boolean isClear) {
        this.Mid = mID;
        this.IsClear = isClear;
    }
}
