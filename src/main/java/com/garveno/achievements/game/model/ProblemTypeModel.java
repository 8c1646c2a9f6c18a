/*
 * Represents one problem-type option with Code, Value and Title, and also serves as the BaseBean
 * list wrapper. toString returns Title for display.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

/**
 * 问题类型返回集合
 */

public class ProblemTypeModel extends BaseBean<List<ProblemTypeModel>> {

    public String Code;
    public String Value;
    public String Title;

    @Override
    public String toString() {
        return this.Title;
    }
}
