/*
 * Groups of problem types. The class is both the response wrapper and the element type of its own
 * Data list. Each group holds its GroupSon entries, and the isOpen and isSelect flags start out
 * false.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class HelpProblemTypeGroupModel extends BaseBean<List<HelpProblemTypeGroupModel>> {
    public boolean isOpen=false;
    public String GroupId;
    public String GroupName;
    public List<GroupSon> GroupSon;

    public static class GroupSon {
        public String Code;
        public String Title;
        public String Value;
        public boolean isSelect=false;
    }
}
