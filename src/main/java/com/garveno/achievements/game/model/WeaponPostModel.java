/*
 * Holds a weapon type code, a reason and an rid; wtype takes one of the weaponType values 1, 2 or
 * 3.
 */
package com.garveno.achievements.game.model;

public class WeaponPostModel {
    public interface weaponType {
        int WEAPON_RAKE = 1;
        int WEAPON_SHOVEL = 2;
        int WEAPON_HAMMER = 3;
    }

    /**
     * 1表示耙，2表示锹，3表示锤
     */
    public int wtype;
    public String reason;
    public String rid;
}
