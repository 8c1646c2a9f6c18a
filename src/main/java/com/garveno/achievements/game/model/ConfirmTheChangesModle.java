/*
 * Holds a user id, a count and a product id, all as strings, set together through the only
 * constructor.
 */
package com.garveno.achievements.game.model;

public class ConfirmTheChangesModle {
    public ConfirmTheChangesModle(String UserId, String Count, String ProductId) {
        this.UserId = UserId;
        this.Count = Count;
        this.ProductId = ProductId;
    }

    /**
     * UserId : string
     * Count : string
     * ProductId : string
     */


    public String UserId;
    public String Count;
    public String ProductId;
}
