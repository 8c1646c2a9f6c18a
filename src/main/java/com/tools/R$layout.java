/*
 * Maps layout names to int ids through public static final fields, which callers read as
 * R$layout.name; the class holds no state and runs no code. Every field has a constant
 * initializer, so each one is a compile-time constant. Such a constant is inlined into any class
 * that reads it, and it can serve as a switch case label. A changed value therefore reaches
 * already-built callers only after they are recompiled.
 */
package com.tools;

/**
 * Final, and its only constructor is private, so the class can be neither extended nor
 * instantiated; it serves only as a namespace for the constants below.
 */
public final class R$layout {
  /**
   * Values rise in declaration order through the whole class, from 2131427329 here to 2131427704
   * for view_progress. That range does not overlap the menu, mipmap, string or xml id classes, so
   * a layout id never equals one of theirs by value.
   */
  public static final int abc_action_bar_title_item = 2131427329;

  public static final int abc_action_bar_up_container = 2131427330;

  public static final int abc_action_menu_item_layout = 2131427331;

  public static final int abc_action_menu_layout = 2131427332;

  public static final int abc_action_mode_bar = 2131427333;

  public static final int abc_action_mode_close_item_material = 2131427334;

  public static final int abc_activity_chooser_view = 2131427335;

  public static final int abc_activity_chooser_view_list_item = 2131427336;

  public static final int abc_alert_dialog_button_bar_material = 2131427337;

  public static final int abc_alert_dialog_material = 2131427338;

  public static final int abc_alert_dialog_title_material = 2131427339;

  public static final int abc_dialog_title_material = 2131427340;

  public static final int abc_expanded_menu_layout = 2131427341;

  public static final int abc_list_menu_item_checkbox = 2131427342;

  public static final int abc_list_menu_item_icon = 2131427343;

  public static final int abc_list_menu_item_layout = 2131427344;

  public static final int abc_list_menu_item_radio = 2131427345;

  public static final int abc_popup_menu_header_item_layout = 2131427346;

  public static final int abc_popup_menu_item_layout = 2131427347;

  public static final int abc_screen_content_include = 2131427348;

  public static final int abc_screen_simple = 2131427349;

  public static final int abc_screen_simple_overlay_action_mode = 2131427350;

  public static final int abc_screen_toolbar = 2131427351;

  public static final int abc_search_dropdown_item_icons_2line = 2131427352;

  public static final int abc_search_view = 2131427353;

  public static final int abc_select_dialog_material = 2131427354;

  /**
   * This value, 2131427361, is seven above abc_select_dialog_material at 2131427354. The ids skip
   * numbers, so no caller may work out one id by adding an offset to another.
   */
  public static final int activity_boxing = 2131427361;

  public static final int activity_boxing_bottom_sheet = 2131427362;

  public static final int activity_boxing_view = 2131427363;

  public static final int activity_image_preview_photo = 2131427384;

  public static final int activity_pingpp_payment = 2131427410;

  public static final int common_toolbar = 2131427458;

  public static final int custom_toast_style = 2131427461;

  public static final int customactivityoncrash_default_error_activity = 2131427462;

  public static final int default_footer = 2131427466;

  public static final int default_header = 2131427467;

  /**
   * A run without gaps starts here: the fourteen fields from design_bottom_navigation_item to
   * design_text_input_password_icon take 2131427468 through 2131427481, one apart.
   */
  public static final int design_bottom_navigation_item = 2131427468;

  public static final int design_bottom_sheet_dialog = 2131427469;

  public static final int design_layout_snackbar = 2131427470;

  public static final int design_layout_snackbar_include = 2131427471;

  public static final int design_layout_tab_icon = 2131427472;

  public static final int design_layout_tab_text = 2131427473;

  public static final int design_menu_item_action_area = 2131427474;

  public static final int design_navigation_item = 2131427475;

  public static final int design_navigation_item_header = 2131427476;

  public static final int design_navigation_item_separator = 2131427477;

  public static final int design_navigation_item_subheader = 2131427478;

  public static final int design_navigation_menu = 2131427479;

  public static final int design_navigation_menu_item = 2131427480;

  public static final int design_text_input_password_icon = 2131427481;

  /**
   * dialog_message at 2131427493 and dialog_page_loading at 2131427497 are four apart, and
   * dialog_simple_message is six further on, at 2131427503.
   */
  public static final int dialog_message = 2131427493;

  public static final int dialog_page_loading = 2131427497;

  public static final int dialog_simple_message = 2131427503;

  public static final int fragmant_boxing_view = 2131427509;

  public static final int fragment_boxing_bottom_sheet = 2131427510;

  public static final int fragment_boxing_raw_image = 2131427511;

  public static final int fragment_image_photo_layout = 2131427520;

  /**
   * This value, 2131427614, is 94 above the previous field's 2131427520, the largest step between
   * neighbours in this class.
   */
  public static final int jpush_popwin_layout = 2131427614;

  public static final int jpush_webview_layout = 2131427615;

  public static final int layout_album = 2131427616;

  public static final int layout_album_item = 2131427617;

  public static final int layout_app_bar = 2131427618;

  public static final int layout_empty_txt = 2131427628;

  public static final int layout_media_item = 2131427631;

  public static final int layout_progress_recyclerview = 2131427632;

  public static final int layout_recycleview_header = 2131427634;

  public static final int layout_recycleview_item = 2131427635;

  public static final int layout_simple_media_item = 2131427636;

  /**
   * Another unbroken run starts here: fifteen notification fields take 2131427647 to 2131427661.
   */
  public static final int notification_action = 2131427647;

  public static final int notification_action_tombstone = 2131427648;

  public static final int notification_media_action = 2131427649;

  public static final int notification_media_cancel_action = 2131427650;

  public static final int notification_template_big_media = 2131427651;

  public static final int notification_template_big_media_custom = 2131427652;

  public static final int notification_template_big_media_narrow = 2131427653;

  public static final int notification_template_big_media_narrow_custom = 2131427654;

  public static final int notification_template_custom_big = 2131427655;

  public static final int notification_template_icon_group = 2131427656;

  public static final int notification_template_lines_media = 2131427657;

  public static final int notification_template_media = 2131427658;

  public static final int notification_template_media_custom = 2131427659;

  public static final int notification_template_part_chronometer = 2131427660;

  public static final int notification_template_part_time = 2131427661;

  public static final int picker = 2131427663;

  public static final int popupwindow = 2131427665;

  public static final int select_dialog_item_material = 2131427669;

  public static final int select_dialog_multichoice_material = 2131427670;

  public static final int select_dialog_singlechoice_material = 2131427671;

  public static final int skin_alert_dialog = 2131427675;

  public static final int skin_alert_dialog_button_bar = 2131427676;

  public static final int skin_alert_dialog_title = 2131427677;

  public static final int skin_select_dialog = 2131427678;

  public static final int skin_select_dialog_item = 2131427679;

  public static final int skin_select_dialog_multichoice = 2131427680;

  public static final int skin_select_dialog_singlechoice = 2131427681;

  public static final int support_simple_spinner_dropdown_item = 2131427682;

  public static final int tiger8_header = 2131427687;

  public static final int tooltip = 2131427688;

  /**
   * The six fields starting here take 2131427689 through 2131427694, one apart.
   */
  public static final int ucrop_activity_photobox = 2131427689;

  public static final int ucrop_aspect_ratio = 2131427690;

  public static final int ucrop_controls = 2131427691;

  public static final int ucrop_layout_rotate_wheel = 2131427692;

  public static final int ucrop_layout_scale_wheel = 2131427693;

  public static final int ucrop_view = 2131427694;

  public static final int view_empty = 2131427698;

  public static final int view_error = 2131427699;

  public static final int view_frame = 2131427700;

  public static final int view_more = 2131427701;

  public static final int view_multi_edittext = 2131427702;

  public static final int view_nomore = 2131427703;

  /**
   * Largest id in this class. A new layout field needs a value that no field here or in the other
   * id classes uses, because equal values would make two names impossible to tell apart for any
   * code that compares ids.
   */
  public static final int view_progress = 2131427704;

  /**
   * Nothing in the class calls this. Because every field is a constant variable, reading one does
   * not even initialize the class.
   */
  private R$layout() {}
}
