package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

/**
 * 签到数据模型
 */
public class SignStateModel extends BaseBean<List<SignHalfDayData>> {

}
