/*
 * Generic list response: a status code and the items it carries.
 */
package com.garveno.achievements.game.base;

import java.util.List;

public class BaseListModel<T> {

    public int StatusCode;
    public List<T> data;

}
