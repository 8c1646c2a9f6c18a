/*
 * Request body for a password change, holding the old and new passwords exactly as passed to the
 * constructor.
 */
package com.garveno.achievements.game.model;

/**
 * 修改用户密码提交
 */

public class EditPwdPost {

    /**
     * OldPassword : 1
     * NewPassword : 2
     */

    public String OldPassword;//旧密码
    public String NewPassword;//新密码

    public EditPwdPost(String oldPassword, String newPassword) {
        OldPassword = oldPassword;
        NewPassword = newPassword;
    }
}
