package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

/**
 * 个人设置Model. Data holds the same three switches that postEditUserSet sends.
 */
public class UserSetting extends BaseBean<UserSettingPost> {
}
