/*
 * Holds one mobile number string; the no-argument constructor leaves it null.
 */
package com.garveno.achievements.game.model;

public class UpdateMobile {
    public String mobile;

    public UpdateMobile() {
    }

    public UpdateMobile(String mobile) {
        this.mobile = mobile;
    }
}
