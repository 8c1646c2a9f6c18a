/*
 * Response whose Data is a plain int declared here, which hides the Data field inherited from
 * BaseBean. toString prints only that int.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

public class IsWorkOrderMessageExists extends BaseBean<IsWorkOrderMessageExists> {

    /**
     * Data : 2
     */

    public int Data;

    @Override
    public String toString() {
        return "IsWorkOrderMessageExists{" +
                "Data=" + Data +
                '}';
    }
}
