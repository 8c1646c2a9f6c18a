/*
 * Holds a user name and password, both set once by the constructor.
 */
package com.garveno.achievements.game.model;

public class LoginPostModel {

    public String UserName,Password;

    public LoginPostModel(String UserName,String Password){
        this.UserName = UserName;
        this.Password = Password;
    }
}
