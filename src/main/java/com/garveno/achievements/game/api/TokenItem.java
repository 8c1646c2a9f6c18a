/*
 * Parsed token response; toString gives token_type, a space and access_token, the value sent as
 * the Authorization header.
 */
package com.garveno.achievements.game.api;

public class TokenItem {
    public String access_token;
    public String token_type;
    public int expires_in;
    public String error;

    @Override
    public String toString() {
        return token_type + " " + access_token;
    }
}
