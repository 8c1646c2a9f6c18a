/*
 * Types BaseBean on String and adds no members of its own.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

public class ApprovalCreateResult extends BaseBean<String> {
}
