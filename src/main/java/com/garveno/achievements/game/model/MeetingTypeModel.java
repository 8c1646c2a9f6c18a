/*
 * Its BaseBean payload is a list of this same type, and toString returns Title for display.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class MeetingTypeModel extends BaseBean<List<MeetingTypeModel>> {
    public String Code;
    public String Title;
    public String Value;

    @Override
    public String toString() {
        return Title;
    }
}
