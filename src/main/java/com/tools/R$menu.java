/*
 * Three menu ids as inlined int constants; the value 2131492866 falls unused between the last two.
 */
package com.tools;

public final class R$menu {
  public static final int activity_image_viewer = 2131492864;

  public static final int activity_pick_flow = 2131492865;

  public static final int ucrop_menu_activity = 2131492867;

  private R$menu() {}
}
