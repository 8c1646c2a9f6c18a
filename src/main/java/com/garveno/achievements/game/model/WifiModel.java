/*
 * Response type whose payload is a single string, with no members of its own.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

public class WifiModel extends BaseBean<String> {}
