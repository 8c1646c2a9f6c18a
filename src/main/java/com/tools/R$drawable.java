/*
 * Maps drawable resource names to int identifiers that Android resource calls such as getDrawable
 * or setImageResource accept. Nearly every field is a compile-time constant, so code that reads it
 * gets the literal value copied in when it compiles. Three fields are blank finals that the static
 * initializer fills in, so code that reads them loads the value at run time instead. The class
 * holds only static state and cannot be instantiated, so callers read the fields through the class
 * name.
 */
package com.tools;

/**
 * Declared final and given only a private constructor, so the class cannot be subclassed or
 * instantiated and serves purely as a namespace of ids. The values rise strictly in the order the
 * fields are listed, which is alphabetical by name, with gaps between some neighbours. As a result
 * no two fields share a value, and a lookup by id resolves to exactly one name.
 */
public final class R$drawable {
  /**
   * Each id is only a key, and passing it to a resource lookup returns the drawable. Because the
   * field is a compile-time constant, a class compiled against an older value keeps that stale
   * number until it is recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
  public static final int abc_action_bar_item_background_material = 0x7f080007;
  public static final int abc_btn_borderless_material = 0x7f080008;
  public static final int abc_btn_check_material = 0x7f080009;
  /**
   * The 000 and 015 pair sit on consecutive ids, 0x7f08000a and 0x7f08000b. The same holds for the
   * radio pair below.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
  public static final int abc_btn_colored_material = 0x7f08000c;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
  public static final int abc_btn_radio_material = 0x7f08000e;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
  public static final int abc_cab_background_internal_bg = 0x7f080013;
  public static final int abc_cab_background_top_material = 0x7f080014;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
  public static final int abc_control_background_material = 0x7f080016;
  public static final int abc_dialog_material_background = 0x7f080017;
  public static final int abc_edit_text_material = 0x7f080018;
  public static final int abc_ic_ab_back_material = 0x7f080019;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
  public static final int abc_ic_clear_material = 0x7f08001b;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
  public static final int abc_ic_go_search_api_material = 0x7f08001d;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_menu_overflow_material = 0x7f080020;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
  public static final int abc_ic_search_api_material = 0x7f080024;
  public static final int abc_ic_star_black_16dp = 0x7f080025;
  public static final int abc_ic_star_black_36dp = 0x7f080026;
  public static final int abc_ic_star_black_48dp = 0x7f080027;
  public static final int abc_ic_star_half_black_16dp = 0x7f080028;
  public static final int abc_ic_star_half_black_36dp = 0x7f080029;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
  public static final int abc_ic_voice_search_api_material = 0x7f08002b;
  public static final int abc_item_background_holo_dark = 0x7f08002c;
  public static final int abc_item_background_holo_light = 0x7f08002d;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
  public static final int abc_list_focused_holo = 0x7f08002f;
  public static final int abc_list_longpressed_holo = 0x7f080030;
  public static final int abc_list_pressed_holo_dark = 0x7f080031;
  public static final int abc_list_pressed_holo_light = 0x7f080032;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
  public static final int abc_list_selector_holo_dark = 0x7f080037;
  public static final int abc_list_selector_holo_light = 0x7f080038;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
  public static final int abc_ratingbar_indicator_material = 0x7f08003b;
  public static final int abc_ratingbar_material = 0x7f08003c;
  public static final int abc_ratingbar_small_material = 0x7f08003d;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
  public static final int abc_seekbar_thumb_material = 0x7f080043;
  public static final int abc_seekbar_tick_mark_material = 0x7f080044;
  public static final int abc_seekbar_track_material = 0x7f080045;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
  public static final int abc_spinner_textfield_background_material = 0x7f080047;
  public static final int abc_switch_thumb_material = 0x7f080048;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  public static final int abc_tab_indicator_material = 0x7f08004a;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  public static final int abc_text_cursor_material = 0x7f08004c;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004d;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004e;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08004f;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080050;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080051;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080052;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080053;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080054;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080055;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080056;
  public static final int abc_textfield_search_material = 0x7f080057;
  public static final int abc_vector_test = 0x7f080058;
  /**
   * Here the sequence jumps from 0x7f080058 to 0x7f08006c, a gap of 19 unused values. Code must
   * not derive one id from another by adding an offset across such gaps.
   */
  public static final int avd_hide_password = 0x7f08006c;
  public static final int avd_show_password = 0x7f08006d;
  public static final int common_toolbar_background_color = 0x7f0800b0;
  public static final int custom_toast_shape = 0x7f0800bf;
  public static final int customactivityoncrash_error_image = 0x7f0800c0;
  public static final int default_arrow = 0x7f0800ee;
  public static final int design_bottom_navigation_item_background = 0x7f0800ef;
  public static final int design_fab_background = 0x7f0800f0;
  public static final int design_ic_visibility = 0x7f0800f1;
  public static final int design_ic_visibility_off = 0x7f0800f2;
  public static final int design_password_eye = 0x7f0800f3;
  public static final int design_snackbar_background = 0x7f0800f4;
  public static final int dialog_simple_msg_bg = 0x7f080106;
  public static final int ic_broken_image = 0x7f08013a;
  public static final int ic_camera = 0x7f08013b;
  public static final int ic_camera_white = 0x7f08013c;
  public static final int ic_check_black = 0x7f08013d;
  public static final int ic_checked = 0x7f08013e;
  public static final int ic_default_image = 0x7f08013f;
  public static final int ic_play = 0x7f080140;
  public static final int ic_unchecked = 0x7f080141;
  public static final int jpush_ic_richpush_actionbar_back = 0x7f080142;
  public static final int jpush_ic_richpush_actionbar_divider = 0x7f080143;
  public static final int jpush_notification_icon = 0x7f080144;
  public static final int jpush_richpush_btn_selector = 0x7f080145;
  public static final int jpush_richpush_progressbar = 0x7f080146;
  public static final int list_simple_item_press_gray_bg = 0x7f080166;
  /**
   * The twelve loading_ ids run consecutively from 0x7f080167 to 0x7f080172. So loading_01 + 11
   * equals loading_12 today, but nothing in this class keeps that spacing if entries are added or
   * removed.
   */
  public static final int loading_01 = 0x7f080167;
  public static final int loading_02 = 0x7f080168;
  public static final int loading_03 = 0x7f080169;
  public static final int loading_04 = 0x7f08016a;
  public static final int loading_05 = 0x7f08016b;
  public static final int loading_06 = 0x7f08016c;
  public static final int loading_07 = 0x7f08016d;
  public static final int loading_08 = 0x7f08016e;
  public static final int loading_09 = 0x7f08016f;
  public static final int loading_10 = 0x7f080170;
  public static final int loading_11 = 0x7f080171;
  public static final int loading_12 = 0x7f080172;
  public static final int message_dialog_bg = 0x7f080181;
  public static final int navigation_empty_icon = 0x7f080197;
  public static final int notification_action_background = 0x7f08019e;
  public static final int notification_bg = 0x7f08019f;
  public static final int notification_bg_low = 0x7f0801a0;
  public static final int notification_bg_low_normal = 0x7f0801a1;
  public static final int notification_bg_low_pressed = 0x7f0801a2;
  public static final int notification_bg_normal = 0x7f0801a3;
  public static final int notification_bg_normal_pressed = 0x7f0801a4;
  public static final int notification_icon_background = 0x7f0801a5;
  public static final int notification_template_icon_bg = 0x7f0801a6;
  public static final int notification_template_icon_low_bg = 0x7f0801a7;
  public static final int notification_tile_bg = 0x7f0801a8;
  public static final int notify_panel_notification_icon_bg = 0x7f0801a9;
  public static final int pingpp_back = 0x7f0801b4;
  public static final int progress_small = 0x7f0801b5;
  /**
   * A blank final with no initializer here, so it is not a compile-time constant. Its value comes
   * from the static block, so it cannot appear as a switch case label or an annotation argument.
   * Readers see the assigned value only once the class has initialized.
   */
  public static final int progressbar;
  /**
   * After progressbar the ids jump from 0x7f0801b6 to 0x7f0801c8. This is another gap that rules
   * out offset arithmetic between neighbouring names.
   */
  public static final int selector_button_solid = 0x7f0801c8;
  public static final int selector_multiedittext_hide_show_password = 0x7f0801c9;
  public static final int shape_popup_background_material = 0x7f0801ca;
  public static final int skin_btn_check = 0x7f0801d3;
  public static final int skin_btn_check_box = 0x7f0801d4;
  public static final int skin_btn_check_box_outline_blank = 0x7f0801d5;
  public static final int skin_btn_radio = 0x7f0801d6;
  public static final int skin_btn_radio_checked = 0x7f0801d7;
  public static final int skin_btn_radio_unchecked = 0x7f0801d8;
  /**
   * Another blank final that the static block assigns. Like progressbar, a reference from another
   * class is resolved when that code runs rather than inlined when it compiles.
   */
  public static final int text_cursor;
  /**
   * The third and last blank final, assigned 0x7f080202 in the static block. That is one more than
   * text_cursor and three less than tiger_loading1.
   */
  public static final int tiger8_anim;
  /**
   * The four tiger_loading ids step by 3, from 0x7f080205 through 0x7f080208 and 0x7f08020b to
   * 0x7f08020e. So they are not adjacent, even though their names count up by one.
   */
  public static final int tiger_loading1 = 0x7f080205;
  public static final int tiger_loading2 = 0x7f080208;
  public static final int tiger_loading3 = 0x7f08020b;
  public static final int tiger_loading4 = 0x7f08020e;
  public static final int tips_bg = 0x7f080211;
  public static final int tooltip_frame_dark = 0x7f080214;
  public static final int tooltip_frame_light = 0x7f080215;
  /**
   * The ucrop_ entries occupy the twelve consecutive ids 0x7f08021c to 0x7f080227. They close the
   * table, so 0x7f080227 is the highest id declared here.
   */
  public static final int ucrop_ic_angle = 0x7f08021c;
  public static final int ucrop_ic_crop = 0x7f08021d;
  public static final int ucrop_ic_cross = 0x7f08021e;
  public static final int ucrop_ic_done = 0x7f08021f;
  public static final int ucrop_ic_next = 0x7f080220;
  public static final int ucrop_ic_reset = 0x7f080221;
  public static final int ucrop_ic_rotate = 0x7f080222;
  public static final int ucrop_ic_scale = 0x7f080223;
  public static final int ucrop_shadow_upside = 0x7f080224;
  public static final int ucrop_vector_ic_crop = 0x7f080225;
  public static final int ucrop_vector_loader = 0x7f080226;
  public static final int ucrop_vector_loader_animated = 0x7f080227;

  static {
    // The JVM runs this block once, during class initialization, before any read of the three
    // blank finals can complete. Each blank final must be assigned exactly once on every path, or
    // the class fails to compile. Removing a line here therefore breaks compilation rather than
    // leaving a zero id. The values fit the ascending order of the table: progressbar comes right
    // after progress_small's 0x7f0801b5, and text_cursor and tiger8_anim precede tiger_loading1's
    // 0x7f080205.
    progressbar = 0x7f0801b6;
    text_cursor = 0x7f080201;
    tiger8_anim = 0x7f080202;
  }

  /**
   * The private constructor blocks instantiation from outside the class, and no code inside calls
   * it. The class is therefore only ever used through its static fields.
   */
  private R$drawable() {
  }
}
