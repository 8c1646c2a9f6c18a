/*
 * Maps each layout resource name to a fixed int ID, so code can refer to a layout XML file by a
 * Java constant instead of by a string. The class holds only public static final int fields and a
 * private constructor. Nothing is computed at run time and there is no shared mutable state or
 * call order to keep. Each field's Javadoc gives the @layout reference that the constant stands
 * for. The fields are listed in alphabetical order of name. Their hexadecimal values rise in that
 * same order, from 0x7f0b0000 up to 0x7f0b017f.
 */
package com.garveno.achievements.game;

/**
 * Declared final with only static members, so it is used purely as a namespace of constants. Every
 * value here starts with 0x7f0b, and the names cover the app's own screens along with library
 * layouts such as abc_, design_, notification_, ucrop_ and skin_ entries. Android resource lookups
 * take these ints, so a value finds the intended layout only when it matches the ID that the
 * packaged resource table gives that name. Each field is a compile-time constant with a literal
 * initializer, so Java copies its value into any class that reads it. Changing a value here has no
 * effect on callers that are not recompiled.
 */
public final class R$layout {
        /**
         * @layout/a_common_page_temp
         */
        public static final int a_common_page_temp = 0x7f0b0000;

        /**
         * @layout/abc_action_bar_title_item
         */
        public static final int abc_action_bar_title_item = 0x7f0b0001;

        /**
         * @layout/abc_action_bar_up_container
         */
        public static final int abc_action_bar_up_container = 0x7f0b0002;

        /**
         * @layout/abc_action_menu_item_layout
         */
        public static final int abc_action_menu_item_layout = 0x7f0b0003;

        /**
         * @layout/abc_action_menu_layout
         */
        public static final int abc_action_menu_layout = 0x7f0b0004;

        /**
         * @layout/abc_action_mode_bar
         */
        public static final int abc_action_mode_bar = 0x7f0b0005;

        /**
         * @layout/abc_action_mode_close_item_material
         */
        public static final int abc_action_mode_close_item_material = 0x7f0b0006;

        /**
         * @layout/abc_activity_chooser_view
         */
        public static final int abc_activity_chooser_view = 0x7f0b0007;

        /**
         * @layout/abc_activity_chooser_view_list_item
         */
        public static final int abc_activity_chooser_view_list_item = 0x7f0b0008;

        /**
         * @layout/abc_alert_dialog_button_bar_material
         */
        public static final int abc_alert_dialog_button_bar_material = 0x7f0b0009;

        /**
         * @layout/abc_alert_dialog_material
         */
        public static final int abc_alert_dialog_material = 0x7f0b000a;

        /**
         * @layout/abc_alert_dialog_title_material
         */
        public static final int abc_alert_dialog_title_material = 0x7f0b000b;

        /**
         * @layout/abc_dialog_title_material
         */
        public static final int abc_dialog_title_material = 0x7f0b000c;

        /**
         * @layout/abc_expanded_menu_layout
         */
        public static final int abc_expanded_menu_layout = 0x7f0b000d;

        /**
         * @layout/abc_list_menu_item_checkbox
         */
        public static final int abc_list_menu_item_checkbox = 0x7f0b000e;

        /**
         * @layout/abc_list_menu_item_icon
         */
        public static final int abc_list_menu_item_icon = 0x7f0b000f;

        /**
         * @layout/abc_list_menu_item_layout
         */
        public static final int abc_list_menu_item_layout = 0x7f0b0010;

        /**
         * @layout/abc_list_menu_item_radio
         */
        public static final int abc_list_menu_item_radio = 0x7f0b0011;

        /**
         * @layout/abc_popup_menu_header_item_layout
         */
        public static final int abc_popup_menu_header_item_layout = 0x7f0b0012;

        /**
         * @layout/abc_popup_menu_item_layout
         */
        public static final int abc_popup_menu_item_layout = 0x7f0b0013;

        /**
         * @layout/abc_screen_content_include
         */
        public static final int abc_screen_content_include = 0x7f0b0014;

        /**
         * @layout/abc_screen_simple
         */
        public static final int abc_screen_simple = 0x7f0b0015;

        /**
         * @layout/abc_screen_simple_overlay_action_mode
         */
        public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0016;

        /**
         * @layout/abc_screen_toolbar
         */
        public static final int abc_screen_toolbar = 0x7f0b0017;

        /**
         * @layout/abc_search_dropdown_item_icons_2line
         */
        public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0018;

        /**
         * @layout/abc_search_view
         */
        public static final int abc_search_view = 0x7f0b0019;

        /**
         * @layout/abc_select_dialog_material
         */
        public static final int abc_select_dialog_material = 0x7f0b001a;

        /**
         * @layout/activity_account_setting
         */
        public static final int activity_account_setting = 0x7f0b001b;

        /**
         * @layout/activity_approval_bank_card_info
         */
        public static final int activity_approval_bank_card_info = 0x7f0b001c;

        /**
         * @layout/activity_approval_new_mine_default
         */
        public static final int activity_approval_new_mine_default = 0x7f0b001d;

        /**
         * @layout/activity_approval_new_msg
         */
        public static final int activity_approval_new_msg = 0x7f0b001e;

        /**
         * @layout/activity_approval_new_start
         */
        public static final int activity_approval_new_start = 0x7f0b001f;

        /**
         * @layout/activity_bottom_menu_add_module
         */
        public static final int activity_bottom_menu_add_module = 0x7f0b0020;

        /**
         * @layout/activity_boxing
         */
        public static final int activity_boxing = 0x7f0b0021;

        /**
         * @layout/activity_boxing_bottom_sheet
         */
        public static final int activity_boxing_bottom_sheet = 0x7f0b0022;

        /**
         * @layout/activity_boxing_view
         */
        public static final int activity_boxing_view = 0x7f0b0023;

        /**
         * @layout/activity_bulletin_board
         */
        public static final int activity_bulletin_board = 0x7f0b0024;

        /**
         * @layout/activity_change_pwd
         */
        public static final int activity_change_pwd = 0x7f0b0025;

        /**
         * @layout/activity_clearance
         */
        public static final int activity_clearance = 0x7f0b0026;

        /**
         * @layout/activity_close_task_success
         */
        public static final int activity_close_task_success = 0x7f0b0027;

        /**
         * @layout/activity_conceal
         */
        public static final int activity_conceal = 0x7f0b0028;

        /**
         * @layout/activity_contact_new_department
         */
        public static final int activity_contact_new_department = 0x7f0b0029;

        /**
         * @layout/activity_contacts_details
         */
        public static final int activity_contacts_details = 0x7f0b002a;

        /**
         * @layout/activity_create_approval
         */
        public static final int activity_create_approval = 0x7f0b002b;

        /**
         * @layout/activity_custom_share_dialog
         */
        public static final int activity_custom_share_dialog = 0x7f0b002c;

        /**
         * @layout/activity_dev_mode_setting
         */
        public static final int activity_dev_mode_setting = 0x7f0b002d;

        /**
         * @layout/activity_dialog_update
         */
        public static final int activity_dialog_update = 0x7f0b002e;

        /**
         * @layout/activity_edit_help
         */
        public static final int activity_edit_help = 0x7f0b002f;

        /**
         * @layout/activity_enclosure_resolve
         */
        public static final int activity_enclosure_resolve = 0x7f0b0030;

        /**
         * @layout/activity_equipment_month_add
         */
        public static final int activity_equipment_month_add = 0x7f0b0031;

        /**
         * @layout/activity_exchange_record
         */
        public static final int activity_exchange_record = 0x7f0b0032;

        /**
         * @layout/activity_game_main
         */
        public static final int activity_game_main = 0x7f0b0033;

        /**
         * @layout/activity_game_msg
         */
        public static final int activity_game_msg = 0x7f0b0034;

        /**
         * @layout/activity_help
         */
        public static final int activity_help = 0x7f0b0035;

        /**
         * @layout/activity_help_close
         */
        public static final int activity_help_close = 0x7f0b0036;

        /**
         * @layout/activity_help_post_ok
         */
        public static final int activity_help_post_ok = 0x7f0b0037;

        /**
         * @layout/activity_image_preview_photo
         */
        public static final int activity_image_preview_photo = 0x7f0b0038;

        /**
         * @layout/activity_launcher
         */
        public static final int activity_launcher = 0x7f0b0039;

        /**
         * @layout/activity_level_map
         */
        public static final int activity_level_map = 0x7f0b003a;

        /**
         * @layout/activity_level_preview
         */
        public static final int activity_level_preview = 0x7f0b003b;

        /**
         * @layout/activity_login
         */
        public static final int activity_login = 0x7f0b003c;

        /**
         * @layout/activity_main
         */
        public static final int activity_main = 0x7f0b003d;

        /**
         * @layout/activity_map_page
         */
        public static final int activity_map_page = 0x7f0b003e;

        /**
         * @layout/activity_meeting_company_department_list
         */
        public static final int activity_meeting_company_department_list = 0x7f0b003f;

        /**
         * @layout/activity_meeting_details
         */
        public static final int activity_meeting_details = 0x7f0b0040;

        /**
         * @layout/activity_mime_card
         */
        public static final int activity_mime_card = 0x7f0b0041;

        /**
         * @layout/activity_mime_game
         */
        public static final int activity_mime_game = 0x7f0b0042;

        /**
         * @layout/activity_my_approval
         */
        public static final int activity_my_approval = 0x7f0b0043;

        /**
         * @layout/activity_my_equipment
         */
        public static final int activity_my_equipment = 0x7f0b0044;

        /**
         * @layout/activity_new_h5
         */
        public static final int activity_new_h5 = 0x7f0b0045;

        /**
         * @layout/activity_new_shop
         */
        public static final int activity_new_shop = 0x7f0b0046;

        /**
         * @layout/activity_noticedetails
         */
        public static final int activity_noticedetails = 0x7f0b0047;

        /**
         * @layout/activity_oa_change_pwd
         */
        public static final int activity_oa_change_pwd = 0x7f0b0048;

        /**
         * @layout/activity_oa_daily
         */
        public static final int activity_oa_daily = 0x7f0b0049;

        /**
         * @layout/activity_oa_daily_details
         */
        public static final int activity_oa_daily_details = 0x7f0b004a;

        /**
         * @layout/activity_oa_login
         */
        public static final int activity_oa_login = 0x7f0b004b;

        /**
         * @layout/activity_oa_task_detail
         */
        public static final int activity_oa_task_detail = 0x7f0b004c;

        /**
         * @layout/activity_oatask_close_reson
         */
        public static final int activity_oatask_close_reson = 0x7f0b004d;

        /**
         * @layout/activity_oatask_summarize
         */
        public static final int activity_oatask_summarize = 0x7f0b004e;

        /**
         * @layout/activity_other_task_details
         */
        public static final int activity_other_task_details = 0x7f0b004f;

        /**
         * @layout/activity_peach
         */
        public static final int activity_peach = 0x7f0b0050;

        /**
         * @layout/activity_people_picker
         */
        public static final int activity_people_picker = 0x7f0b0051;

        /**
         * @layout/activity_pingpp_payment
         */
        public static final int activity_pingpp_payment = 0x7f0b0052;

        /**
         * @layout/activity_post_reason
         */
        public static final int activity_post_reason = 0x7f0b0053;

        /**
         * @layout/activity_push_dialog_activity
         */
        public static final int activity_push_dialog_activity = 0x7f0b0054;

        /**
         * @layout/activity_ranking
         */
        public static final int activity_ranking = 0x7f0b0055;

        /**
         * @layout/activity_ranking_details
         */
        public static final int activity_ranking_details = 0x7f0b0056;

        /**
         * @layout/activity_receiver
         */
        public static final int activity_receiver = 0x7f0b0057;

        /**
         * @layout/activity_reinforcements_details
         */
        public static final int activity_reinforcements_details = 0x7f0b0058;

        /**
         * @layout/activity_reinforcements_new_msg
         */
        public static final int activity_reinforcements_new_msg = 0x7f0b0059;

        /**
         * @layout/activity_salary
         */
        public static final int activity_salary = 0x7f0b005a;

        /**
         * @layout/activity_salary_pwd
         */
        public static final int activity_salary_pwd = 0x7f0b005b;

        /**
         * @layout/activity_scheduling
         */
        public static final int activity_scheduling = 0x7f0b005c;

        /**
         * @layout/activity_see_daily
         */
        public static final int activity_see_daily = 0x7f0b005d;

        /**
         * @layout/activity_setting
         */
        public static final int activity_setting = 0x7f0b005e;

        /**
         * @layout/activity_shop
         */
        public static final int activity_shop = 0x7f0b005f;

        /**
         * @layout/activity_shop_confirm_changes
         */
        public static final int activity_shop_confirm_changes = 0x7f0b0060;

        /**
         * @layout/activity_shop_exchange_note
         */
        public static final int activity_shop_exchange_note = 0x7f0b0061;

        /**
         * @layout/activity_show_big_img
         */
        public static final int activity_show_big_img = 0x7f0b0062;

        /**
         * @layout/activity_show_icon
         */
        public static final int activity_show_icon = 0x7f0b0063;

        /**
         * @layout/activity_splash
         */
        public static final int activity_splash = 0x7f0b0064;

        /**
         * @layout/activity_statistics
         */
        public static final int activity_statistics = 0x7f0b0065;

        /**
         * @layout/activity_sth_to_do
         */
        public static final int activity_sth_to_do = 0x7f0b0066;

        /**
         * @layout/activity_sth_to_do_setting
         */
        public static final int activity_sth_to_do_setting = 0x7f0b0067;

        /**
         * @layout/activity_task
         */
        public static final int activity_task = 0x7f0b0068;

        /**
         * @layout/activity_task_process
         */
        public static final int activity_task_process = 0x7f0b0069;

        /**
         * @layout/activity_task_receive
         */
        public static final int activity_task_receive = 0x7f0b006a;

        /**
         * @layout/activity_vote
         */
        public static final int activity_vote = 0x7f0b006b;

        /**
         * @layout/activity_weapon_post
         */
        public static final int activity_weapon_post = 0x7f0b006c;

        /**
         * @layout/activity_weapon_posted
         */
        public static final int activity_weapon_posted = 0x7f0b006d;

        /**
         * @layout/activity_westwardjourneyinterfaceactivity
         */
        public static final int activity_westwardjourneyinterfaceactivity = 0x7f0b006e;

        /**
         * @layout/activity_work
         */
        public static final int activity_work = 0x7f0b006f;

        /**
         * @layout/activity_write_daily
         */
        public static final int activity_write_daily = 0x7f0b0070;

        /**
         * @layout/activity_write_task
         */
        public static final int activity_write_task = 0x7f0b0071;

        /**
         * @layout/activity_write_task_success
         */
        public static final int activity_write_task_success = 0x7f0b0072;

        /**
         * @layout/activity_xy_level_preview
         */
        public static final int activity_xy_level_preview = 0x7f0b0073;

        /**
         * @layout/activity_xy_rules_of_the_game
         */
        public static final int activity_xy_rules_of_the_game = 0x7f0b0074;

        /**
         * @layout/activiy_msg_box
         */
        public static final int activiy_msg_box = 0x7f0b0075;

        /**
         * @layout/activiy_msg_box_search
         */
        public static final int activiy_msg_box_search = 0x7f0b0076;

        /**
         * @layout/activiy_peach_detail
         */
        public static final int activiy_peach_detail = 0x7f0b0077;

        /**
         * @layout/alert_dialog
         */
        public static final int alert_dialog = 0x7f0b0078;

        /**
         * @layout/amendment_record
         */
        public static final int amendment_record = 0x7f0b0079;

        /**
         * @layout/approval_date_content
         */
        public static final int approval_date_content = 0x7f0b007a;

        /**
         * @layout/approval_main_start_holder
         */
        public static final int approval_main_start_holder = 0x7f0b007b;

        /**
         * @layout/approval_new_activiry
         */
        public static final int approval_new_activiry = 0x7f0b007c;

        /**
         * @layout/approval_new_holder
         */
        public static final int approval_new_holder = 0x7f0b007d;

        /**
         * @layout/approval_new_progress_holder
         */
        public static final int approval_new_progress_holder = 0x7f0b007e;

        /**
         * @layout/approval_picker
         */
        public static final int approval_picker = 0x7f0b007f;

        /**
         * @layout/approvalholder
         */
        public static final int approvalholder = 0x7f0b0080;

        /**
         * @layout/bottom_navigation_bar_container
         */
        public static final int bottom_navigation_bar_container = 0x7f0b0081;

        /**
         * @layout/common_toolbar
         */
        public static final int common_toolbar = 0x7f0b0082;

        /**
         * @layout/custom_day
         */
        public static final int custom_day = 0x7f0b0083;

        /**
         * @layout/custom_day_scheduling
         */
        public static final int custom_day_scheduling = 0x7f0b0084;

        /**
         * @layout/custom_toast_style
         */
        public static final int custom_toast_style = 0x7f0b0085;

        /**
         * @layout/customactivityoncrash_default_error_activity
         */
        public static final int customactivityoncrash_default_error_activity = 0x7f0b0086;

        /**
         * @layout/daily_comment_pop
         */
        public static final int daily_comment_pop = 0x7f0b0087;

        /**
         * @layout/daily_people_content
         */
        public static final int daily_people_content = 0x7f0b0088;

        /**
         * @layout/daily_upload_img_pop
         */
        public static final int daily_upload_img_pop = 0x7f0b0089;

        /**
         * @layout/default_footer
         */
        public static final int default_footer = 0x7f0b008a;

        /**
         * @layout/default_header
         */
        public static final int default_header = 0x7f0b008b;

        /**
         * @layout/design_bottom_navigation_item
         */
        public static final int design_bottom_navigation_item = 0x7f0b008c;

        /**
         * @layout/design_bottom_sheet_dialog
         */
        public static final int design_bottom_sheet_dialog = 0x7f0b008d;

        /**
         * @layout/design_layout_snackbar
         */
        public static final int design_layout_snackbar = 0x7f0b008e;

        /**
         * @layout/design_layout_snackbar_include
         */
        public static final int design_layout_snackbar_include = 0x7f0b008f;

        /**
         * @layout/design_layout_tab_icon
         */
        public static final int design_layout_tab_icon = 0x7f0b0090;

        /**
         * @layout/design_layout_tab_text
         */
        public static final int design_layout_tab_text = 0x7f0b0091;

        /**
         * @layout/design_menu_item_action_area
         */
        public static final int design_menu_item_action_area = 0x7f0b0092;

        /**
         * @layout/design_navigation_item
         */
        public static final int design_navigation_item = 0x7f0b0093;

        /**
         * @layout/design_navigation_item_header
         */
        public static final int design_navigation_item_header = 0x7f0b0094;

        /**
         * @layout/design_navigation_item_separator
         */
        public static final int design_navigation_item_separator = 0x7f0b0095;

        /**
         * @layout/design_navigation_item_subheader
         */
        public static final int design_navigation_item_subheader = 0x7f0b0096;

        /**
         * @layout/design_navigation_menu
         */
        public static final int design_navigation_menu = 0x7f0b0097;

        /**
         * @layout/design_navigation_menu_item
         */
        public static final int design_navigation_menu_item = 0x7f0b0098;

        /**
         * @layout/design_text_input_password_icon
         */
        public static final int design_text_input_password_icon = 0x7f0b0099;

        /**
         * @layout/dialog_bottom_menu_handler
         */
        public static final int dialog_bottom_menu_handler = 0x7f0b009a;

        /**
         * @layout/dialog_bulltinboard_cancal
         */
        public static final int dialog_bulltinboard_cancal = 0x7f0b009b;

        /**
         * @layout/dialog_change_pwd
         */
        public static final int dialog_change_pwd = 0x7f0b009c;

        /**
         * @layout/dialog_clear_approval_msg
         */
        public static final int dialog_clear_approval_msg = 0x7f0b009d;

        /**
         * @layout/dialog_clear_task_msg
         */
        public static final int dialog_clear_task_msg = 0x7f0b009e;

        /**
         * @layout/dialog_close_help
         */
        public static final int dialog_close_help = 0x7f0b009f;

        /**
         * @layout/dialog_edit_help
         */
        public static final int dialog_edit_help = 0x7f0b00a0;

        /**
         * @layout/dialog_game_vote
         */
        public static final int dialog_game_vote = 0x7f0b00a1;

        /**
         * @layout/dialog_isok_cancal
         */
        public static final int dialog_isok_cancal = 0x7f0b00a2;

        /**
         * @layout/dialog_isok_ok_cancal
         */
        public static final int dialog_isok_ok_cancal = 0x7f0b00a3;

        /**
         * @layout/dialog_lock_area
         */
        public static final int dialog_lock_area = 0x7f0b00a4;

        /**
         * @layout/dialog_message
         */
        public static final int dialog_message = 0x7f0b00a5;

        /**
         * @layout/dialog_msg_close
         */
        public static final int dialog_msg_close = 0x7f0b00a6;

        /**
         * @layout/dialog_ok_cancal
         */
        public static final int dialog_ok_cancal = 0x7f0b00a7;

        /**
         * @layout/dialog_ok_ok_cancal
         */
        public static final int dialog_ok_ok_cancal = 0x7f0b00a8;

        /**
         * @layout/dialog_page_loading
         */
        public static final int dialog_page_loading = 0x7f0b00a9;

        /**
         * @layout/dialog_privacy
         */
        public static final int dialog_privacy = 0x7f0b00aa;

        /**
         * @layout/dialog_selector_task
         */
        public static final int dialog_selector_task = 0x7f0b00ab;

        /**
         * @layout/dialog_shop_ok
         */
        public static final int dialog_shop_ok = 0x7f0b00ac;

        /**
         * @layout/dialog_shop_rule
         */
        public static final int dialog_shop_rule = 0x7f0b00ad;

        /**
         * @layout/dialog_sign_sample
         */
        public static final int dialog_sign_sample = 0x7f0b00ae;

        /**
         * @layout/dialog_simple_message
         */
        public static final int dialog_simple_message = 0x7f0b00af;

        /**
         * @layout/divider
         */
        public static final int divider = 0x7f0b00b0;

        /**
         * @layout/ease_row_sent_voice
         */
        public static final int ease_row_sent_voice = 0x7f0b00b1;

        /**
         * @layout/ease_widget_voice_recorder
         */
        public static final int ease_widget_voice_recorder = 0x7f0b00b2;

        /**
         * @layout/fixed_bottom_navigation_item
         */
        public static final int fixed_bottom_navigation_item = 0x7f0b00b3;

        /**
         * @layout/footer_daily_new_message_show_old_message
         */
        public static final int footer_daily_new_message_show_old_message = 0x7f0b00b4;

        /**
         * @layout/fragmant_boxing_view
         */
        public static final int fragmant_boxing_view = 0x7f0b00b5;

        /**
         * @layout/fragment_boxing_bottom_sheet
         */
        public static final int fragment_boxing_bottom_sheet = 0x7f0b00b6;

        /**
         * @layout/fragment_boxing_raw_image
         */
        public static final int fragment_boxing_raw_image = 0x7f0b00b7;

        /**
         * @layout/fragment_canbecast
         */
        public static final int fragment_canbecast = 0x7f0b00b8;

        /**
         * @layout/fragment_contacts_contacts
         */
        public static final int fragment_contacts_contacts = 0x7f0b00b9;

        /**
         * @layout/fragment_contacts_department
         */
        public static final int fragment_contacts_department = 0x7f0b00ba;

        /**
         * @layout/fragment_contacts_search
         */
        public static final int fragment_contacts_search = 0x7f0b00bb;

        /**
         * @layout/fragment_container
         */
        public static final int fragment_container = 0x7f0b00bc;

        /**
         * @layout/fragment_daily
         */
        public static final int fragment_daily = 0x7f0b00bd;

        /**
         * @layout/fragment_h5
         */
        public static final int fragment_h5 = 0x7f0b00be;

        /**
         * @layout/fragment_hasbeencast
         */
        public static final int fragment_hasbeencast = 0x7f0b00bf;

        /**
         * @layout/fragment_image_photo_layout
         */
        public static final int fragment_image_photo_layout = 0x7f0b00c0;

        /**
         * @layout/fragment_level_preview_list
         */
        public static final int fragment_level_preview_list = 0x7f0b00c1;

        /**
         * @layout/fragment_main
         */
        public static final int fragment_main = 0x7f0b00c2;

        /**
         * @layout/fragment_main_bee
         */
        public static final int fragment_main_bee = 0x7f0b00c3;

        /**
         * @layout/fragment_main_bottom_menu
         */
        public static final int fragment_main_bottom_menu = 0x7f0b00c4;

        /**
         * @layout/fragment_main_left_menu
         */
        public static final int fragment_main_left_menu = 0x7f0b00c5;

        /**
         * @layout/fragment_main_now
         */
        public static final int fragment_main_now = 0x7f0b00c6;

        /**
         * @layout/fragment_meeting
         */
        public static final int fragment_meeting = 0x7f0b00c7;

        /**
         * @layout/fragment_meeting_search
         */
        public static final int fragment_meeting_search = 0x7f0b00c8;

        /**
         * @layout/fragment_message_notify
         */
        public static final int fragment_message_notify = 0x7f0b00c9;

        /**
         * @layout/fragment_month_ranking
         */
        public static final int fragment_month_ranking = 0x7f0b00ca;

        /**
         * @layout/fragment_msg_box
         */
        public static final int fragment_msg_box = 0x7f0b00cb;

        /**
         * @layout/fragment_new_request
         */
        public static final int fragment_new_request = 0x7f0b00cc;

        /**
         * @layout/fragment_newinform
         */
        public static final int fragment_newinform = 0x7f0b00cd;

        /**
         * @layout/fragment_newvote
         */
        public static final int fragment_newvote = 0x7f0b00ce;

        /**
         * @layout/fragment_oa_daily_receive
         */
        public static final int fragment_oa_daily_receive = 0x7f0b00cf;

        /**
         * @layout/fragment_oa_daily_send
         */
        public static final int fragment_oa_daily_send = 0x7f0b00d0;

        /**
         * @layout/fragment_oa_message
         */
        public static final int fragment_oa_message = 0x7f0b00d1;

        /**
         * @layout/fragment_oa_task_list
         */
        public static final int fragment_oa_task_list = 0x7f0b00d2;

        /**
         * @layout/fragment_oa_task_process
         */
        public static final int fragment_oa_task_process = 0x7f0b00d3;

        /**
         * @layout/fragment_oa_task_receive
         */
        public static final int fragment_oa_task_receive = 0x7f0b00d4;

        /**
         * @layout/fragment_oa_task_send
         */
        public static final int fragment_oa_task_send = 0x7f0b00d5;

        /**
         * @layout/fragment_people_list
         */
        public static final int fragment_people_list = 0x7f0b00d6;

        /**
         * @layout/fragment_task_search
         */
        public static final int fragment_task_search = 0x7f0b00d7;

        /**
         * @layout/gridpasswordview
         */
        public static final int gridpasswordview = 0x7f0b00d8;

        /**
         * @layout/guide1
         */
        public static final int guide1 = 0x7f0b00d9;

        /**
         * @layout/header_meeting_message
         */
        public static final int header_meeting_message = 0x7f0b00da;

        /**
         * @layout/item_approval_msg
         */
        public static final int item_approval_msg = 0x7f0b00db;

        /**
         * @layout/item_approval_upload
         */
        public static final int item_approval_upload = 0x7f0b00dc;

        /**
         * @layout/item_appwidget
         */
        public static final int item_appwidget = 0x7f0b00dd;

        /**
         * @layout/item_bank_card_info
         */
        public static final int item_bank_card_info = 0x7f0b00de;

        /**
         * @layout/item_bank_card_info_content
         */
        public static final int item_bank_card_info_content = 0x7f0b00df;

        /**
         * @layout/item_bottom_menu_add_module
         */
        public static final int item_bottom_menu_add_module = 0x7f0b00e0;

        /**
         * @layout/item_bulletinbuard
         */
        public static final int item_bulletinbuard = 0x7f0b00e1;

        /**
         * @layout/item_common_task
         */
        public static final int item_common_task = 0x7f0b00e2;

        /**
         * @layout/item_company_title
         */
        public static final int item_company_title = 0x7f0b00e3;

        /**
         * @layout/item_contacts
         */
        public static final int item_contacts = 0x7f0b00e4;

        /**
         * @layout/item_contacts_company
         */
        public static final int item_contacts_company = 0x7f0b00e5;

        /**
         * @layout/item_contacts_department
         */
        public static final int item_contacts_department = 0x7f0b00e6;

        /**
         * @layout/item_contacts_header
         */
        public static final int item_contacts_header = 0x7f0b00e7;

        /**
         * @layout/item_create_task_add_meeting
         */
        public static final int item_create_task_add_meeting = 0x7f0b00e8;

        /**
         * @layout/item_daily_comment_input
         */
        public static final int item_daily_comment_input = 0x7f0b00e9;

        /**
         * @layout/item_daily_details_comment
         */
        public static final int item_daily_details_comment = 0x7f0b00ea;

        /**
         * @layout/item_daily_details_header
         */
        public static final int item_daily_details_header = 0x7f0b00eb;

        /**
         * @layout/item_daily_list_comment
         */
        public static final int item_daily_list_comment = 0x7f0b00ec;

        /**
         * @layout/item_daily_message
         */
        public static final int item_daily_message = 0x7f0b00ed;

        /**
         * @layout/item_daily_receive
         */
        public static final int item_daily_receive = 0x7f0b00ee;

        /**
         * @layout/item_daily_receive_header
         */
        public static final int item_daily_receive_header = 0x7f0b00ef;

        /**
         * @layout/item_daily_recent_img
         */
        public static final int item_daily_recent_img = 0x7f0b00f0;

        /**
         * @layout/item_daily_send
         */
        public static final int item_daily_send = 0x7f0b00f1;

        /**
         * @layout/item_game_new_vote_content
         */
        public static final int item_game_new_vote_content = 0x7f0b00f2;

        /**
         * @layout/item_help_problem_type_group
         */
        public static final int item_help_problem_type_group = 0x7f0b00f3;

        /**
         * @layout/item_help_problem_type_group_item
         */
        public static final int item_help_problem_type_group_item = 0x7f0b00f4;

        /**
         * @layout/item_level_map
         */
        public static final int item_level_map = 0x7f0b00f5;

        /**
         * @layout/item_level_preview
         */
        public static final int item_level_preview = 0x7f0b00f6;

        /**
         * @layout/item_main_bottom_menu_icon
         */
        public static final int item_main_bottom_menu_icon = 0x7f0b00f7;

        /**
         * @layout/item_meeting
         */
        public static final int item_meeting = 0x7f0b00f8;

        /**
         * @layout/item_meeting_company
         */
        public static final int item_meeting_company = 0x7f0b00f9;

        /**
         * @layout/item_meeting_company_department
         */
        public static final int item_meeting_company_department = 0x7f0b00fa;

        /**
         * @layout/item_meeting_enclosure
         */
        public static final int item_meeting_enclosure = 0x7f0b00fb;

        /**
         * @layout/item_meeting_search
         */
        public static final int item_meeting_search = 0x7f0b00fc;

        /**
         * @layout/item_meeting_tag
         */
        public static final int item_meeting_tag = 0x7f0b00fd;

        /**
         * @layout/item_message_new_vote
         */
        public static final int item_message_new_vote = 0x7f0b00fe;

        /**
         * @layout/item_message_new_vote_content
         */
        public static final int item_message_new_vote_content = 0x7f0b00ff;

        /**
         * @layout/item_message_notify
         */
        public static final int item_message_notify = 0x7f0b0100;

        /**
         * @layout/item_message_notify_content
         */
        public static final int item_message_notify_content = 0x7f0b0101;

        /**
         * @layout/item_month_ranking
         */
        public static final int item_month_ranking = 0x7f0b0102;

        /**
         * @layout/item_my_help
         */
        public static final int item_my_help = 0x7f0b0103;

        /**
         * @layout/item_new_vote_ranking
         */
        public static final int item_new_vote_ranking = 0x7f0b0104;

        /**
         * @layout/item_peach_message_notify_content
         */
        public static final int item_peach_message_notify_content = 0x7f0b0105;

        /**
         * @layout/item_people_picker
         */
        public static final int item_people_picker = 0x7f0b0106;

        /**
         * @layout/item_ranking_top_menu
         */
        public static final int item_ranking_top_menu = 0x7f0b0107;

        /**
         * @layout/item_receive_reinforcementsmessage
         */
        public static final int item_receive_reinforcementsmessage = 0x7f0b0108;

        /**
         * @layout/item_record
         */
        public static final int item_record = 0x7f0b0109;

        /**
         * @layout/item_reinforcements_msg_holder
         */
        public static final int item_reinforcements_msg_holder = 0x7f0b010a;

        /**
         * @layout/item_search_center_view
         */
        public static final int item_search_center_view = 0x7f0b010b;

        /**
         * @layout/item_shop_msg
         */
        public static final int item_shop_msg = 0x7f0b010c;

        /**
         * @layout/item_shopnewholder
         */
        public static final int item_shopnewholder = 0x7f0b010d;

        /**
         * @layout/item_sthto_do_notify
         */
        public static final int item_sthto_do_notify = 0x7f0b010e;

        /**
         * @layout/item_task_comment
         */
        public static final int item_task_comment = 0x7f0b010f;

        /**
         * @layout/item_task_header
         */
        public static final int item_task_header = 0x7f0b0110;

        /**
         * @layout/item_task_msg
         */
        public static final int item_task_msg = 0x7f0b0111;

        /**
         * @layout/item_task_process
         */
        public static final int item_task_process = 0x7f0b0112;

        /**
         * @layout/item_task_receive
         */
        public static final int item_task_receive = 0x7f0b0113;

        /**
         * @layout/item_task_receive_child_item
         */
        public static final int item_task_receive_child_item = 0x7f0b0114;

        /**
         * @layout/item_task_receiver
         */
        public static final int item_task_receiver = 0x7f0b0115;

        /**
         * @layout/item_task_zan
         */
        public static final int item_task_zan = 0x7f0b0116;

        /**
         * @layout/item_to_do
         */
        public static final int item_to_do = 0x7f0b0117;

        /**
         * @layout/item_to_do_child_content
         */
        public static final int item_to_do_child_content = 0x7f0b0118;

        /**
         * @layout/item_weapon_month_add
         */
        public static final int item_weapon_month_add = 0x7f0b0119;

        /**
         * @layout/item_weapon_posted
         */
        public static final int item_weapon_posted = 0x7f0b011a;

        /**
         * @layout/item_weapon_posted_empty
         */
        public static final int item_weapon_posted_empty = 0x7f0b011b;

        /**
         * @layout/item_weapon_posted_header
         */
        public static final int item_weapon_posted_header = 0x7f0b011c;

        /**
         * @layout/item_write_daily_username
         */
        public static final int item_write_daily_username = 0x7f0b011d;

        /**
         * @layout/jpush_popwin_layout
         */
        public static final int jpush_popwin_layout = 0x7f0b011e;

        /**
         * @layout/jpush_webview_layout
         */
        public static final int jpush_webview_layout = 0x7f0b011f;

        /**
         * @layout/layout_album
         */
        public static final int layout_album = 0x7f0b0120;

        /**
         * @layout/layout_album_item
         */
        public static final int layout_album_item = 0x7f0b0121;

        /**
         * @layout/layout_app_bar
         */
        public static final int layout_app_bar = 0x7f0b0122;

        /**
         * @layout/layout_approval_item_bg
         */
        public static final int layout_approval_item_bg = 0x7f0b0123;

        /**
         * @layout/layout_common_bg
         */
        public static final int layout_common_bg = 0x7f0b0124;

        /**
         * @layout/layout_daily_comment_input
         */
        public static final int layout_daily_comment_input = 0x7f0b0125;

        /**
         * @layout/layout_daily_edit_menu
         */
        public static final int layout_daily_edit_menu = 0x7f0b0126;

        /**
         * @layout/layout_daily_zan
         */
        public static final int layout_daily_zan = 0x7f0b0127;

        /**
         * @layout/layout_daily_zan_item
         */
        public static final int layout_daily_zan_item = 0x7f0b0128;

        /**
         * @layout/layout_daily_zan_list
         */
        public static final int layout_daily_zan_list = 0x7f0b0129;

        /**
         * @layout/layout_default_acceptance
         */
        public static final int layout_default_acceptance = 0x7f0b012a;

        /**
         * @layout/layout_default_request
         */
        public static final int layout_default_request = 0x7f0b012b;

        /**
         * @layout/layout_empty_txt
         */
        public static final int layout_empty_txt = 0x7f0b012c;

        /**
         * @layout/layout_login_cmp_code_bg
         */
        public static final int layout_login_cmp_code_bg = 0x7f0b012d;

        /**
         * @layout/layout_login_cmp_code_item
         */
        public static final int layout_login_cmp_code_item = 0x7f0b012e;

        /**
         * @layout/layout_media_item
         */
        public static final int layout_media_item = 0x7f0b012f;

        /**
         * @layout/layout_progress_recyclerview
         */
        public static final int layout_progress_recyclerview = 0x7f0b0130;

        /**
         * @layout/layout_ranking_top_menu
         */
        public static final int layout_ranking_top_menu = 0x7f0b0131;

        /**
         * @layout/layout_recycleview_header
         */
        public static final int layout_recycleview_header = 0x7f0b0132;

        /**
         * @layout/layout_recycleview_item
         */
        public static final int layout_recycleview_item = 0x7f0b0133;

        /**
         * @layout/layout_simple_media_item
         */
        public static final int layout_simple_media_item = 0x7f0b0134;

        /**
         * @layout/layout_spark_button
         */
        public static final int layout_spark_button = 0x7f0b0135;

        /**
         * @layout/layout_task_zan
         */
        public static final int layout_task_zan = 0x7f0b0136;

        /**
         * @layout/layout_top_menu
         */
        public static final int layout_top_menu = 0x7f0b0137;

        /**
         * @layout/main_bottom_menu
         */
        public static final int main_bottom_menu = 0x7f0b0138;

        /**
         * @layout/message_toolbar_center
         */
        public static final int message_toolbar_center = 0x7f0b0139;

        /**
         * @layout/my_approval_item_view
         */
        public static final int my_approval_item_view = 0x7f0b013a;

        /**
         * @layout/my_approval_item_view_approved
         */
        public static final int my_approval_item_view_approved = 0x7f0b013b;

        /**
         * @layout/new_dialog_simple_message
         */
        public static final int new_dialog_simple_message = 0x7f0b013c;

        /**
         * @layout/new_item_weapon_month_add
         */
        public static final int new_item_weapon_month_add = 0x7f0b013d;

        /**
         * @layout/no_data_textview
         */
        public static final int no_data_textview = 0x7f0b013e;

        /**
         * @layout/notification_action
         */
        public static final int notification_action = 0x7f0b013f;

        /**
         * @layout/notification_action_tombstone
         */
        public static final int notification_action_tombstone = 0x7f0b0140;

        /**
         * @layout/notification_media_action
         */
        public static final int notification_media_action = 0x7f0b0141;

        /**
         * @layout/notification_media_cancel_action
         */
        public static final int notification_media_cancel_action = 0x7f0b0142;

        /**
         * @layout/notification_template_big_media
         */
        public static final int notification_template_big_media = 0x7f0b0143;

        /**
         * @layout/notification_template_big_media_custom
         */
        public static final int notification_template_big_media_custom = 0x7f0b0144;

        /**
         * @layout/notification_template_big_media_narrow
         */
        public static final int notification_template_big_media_narrow = 0x7f0b0145;

        /**
         * @layout/notification_template_big_media_narrow_custom
         */
        public static final int notification_template_big_media_narrow_custom = 0x7f0b0146;

        /**
         * @layout/notification_template_custom_big
         */
        public static final int notification_template_custom_big = 0x7f0b0147;

        /**
         * @layout/notification_template_icon_group
         */
        public static final int notification_template_icon_group = 0x7f0b0148;

        /**
         * @layout/notification_template_lines_media
         */
        public static final int notification_template_lines_media = 0x7f0b0149;

        /**
         * @layout/notification_template_media
         */
        public static final int notification_template_media = 0x7f0b014a;

        /**
         * @layout/notification_template_media_custom
         */
        public static final int notification_template_media_custom = 0x7f0b014b;

        /**
         * @layout/notification_template_part_chronometer
         */
        public static final int notification_template_part_chronometer = 0x7f0b014c;

        /**
         * @layout/notification_template_part_time
         */
        public static final int notification_template_part_time = 0x7f0b014d;

        /**
         * @layout/oa_daily_details_header
         */
        public static final int oa_daily_details_header = 0x7f0b014e;

        /**
         * @layout/picker
         */
        public static final int picker = 0x7f0b014f;

        /**
         * @layout/popu_help_detail
         */
        public static final int popu_help_detail = 0x7f0b0150;

        /**
         * @layout/popupwindow
         */
        public static final int popupwindow = 0x7f0b0151;

        /**
         * @layout/ranking_toolbar_center
         */
        public static final int ranking_toolbar_center = 0x7f0b0152;

        /**
         * @layout/scale_pic_item
         */
        public static final int scale_pic_item = 0x7f0b0153;

        /**
         * @layout/search_history_textview
         */
        public static final int search_history_textview = 0x7f0b0154;

        /**
         * @layout/select_dialog_item_material
         */
        public static final int select_dialog_item_material = 0x7f0b0155;

        /**
         * @layout/select_dialog_multichoice_material
         */
        public static final int select_dialog_multichoice_material = 0x7f0b0156;

        /**
         * @layout/select_dialog_singlechoice_material
         */
        public static final int select_dialog_singlechoice_material = 0x7f0b0157;

        /**
         * @layout/shifting_bottom_navigation_item
         */
        public static final int shifting_bottom_navigation_item = 0x7f0b0158;

        /**
         * @layout/show_date_contant
         */
        public static final int show_date_contant = 0x7f0b0159;

        /**
         * @layout/show_people_contant
         */
        public static final int show_people_contant = 0x7f0b015a;

        /**
         * @layout/skin_alert_dialog
         */
        public static final int skin_alert_dialog = 0x7f0b015b;

        /**
         * @layout/skin_alert_dialog_button_bar
         */
        public static final int skin_alert_dialog_button_bar = 0x7f0b015c;

        /**
         * @layout/skin_alert_dialog_title
         */
        public static final int skin_alert_dialog_title = 0x7f0b015d;

        /**
         * @layout/skin_select_dialog
         */
        public static final int skin_select_dialog = 0x7f0b015e;

        /**
         * @layout/skin_select_dialog_item
         */
        public static final int skin_select_dialog_item = 0x7f0b015f;

        /**
         * @layout/skin_select_dialog_multichoice
         */
        public static final int skin_select_dialog_multichoice = 0x7f0b0160;

        /**
         * @layout/skin_select_dialog_singlechoice
         */
        public static final int skin_select_dialog_singlechoice = 0x7f0b0161;

        /**
         * @layout/support_simple_spinner_dropdown_item
         */
        public static final int support_simple_spinner_dropdown_item = 0x7f0b0162;

        /**
         * @layout/task_date_content
         */
        public static final int task_date_content = 0x7f0b0163;

        /**
         * @layout/task_progress
         */
        public static final int task_progress = 0x7f0b0164;

        /**
         * @layout/task_son_tab_layout
         */
        public static final int task_son_tab_layout = 0x7f0b0165;

        /**
         * @layout/textview
         */
        public static final int textview = 0x7f0b0166;

        /**
         * @layout/tiger8_header
         */
        public static final int tiger8_header = 0x7f0b0167;

        /**
         * @layout/tooltip
         */
        public static final int tooltip = 0x7f0b0168;

        /**
         * @layout/ucrop_activity_photobox
         */
        public static final int ucrop_activity_photobox = 0x7f0b0169;

        /**
         * @layout/ucrop_aspect_ratio
         */
        public static final int ucrop_aspect_ratio = 0x7f0b016a;

        /**
         * @layout/ucrop_controls
         */
        public static final int ucrop_controls = 0x7f0b016b;

        /**
         * @layout/ucrop_layout_rotate_wheel
         */
        public static final int ucrop_layout_rotate_wheel = 0x7f0b016c;

        /**
         * @layout/ucrop_layout_scale_wheel
         */
        public static final int ucrop_layout_scale_wheel = 0x7f0b016d;

        /**
         * @layout/ucrop_view
         */
        public static final int ucrop_view = 0x7f0b016e;

        /**
         * @layout/view_approval_header
         */
        public static final int view_approval_header = 0x7f0b016f;

        /**
         * @layout/view_approval_list_footer
         */
        public static final int view_approval_list_footer = 0x7f0b0170;

        /**
         * @layout/view_approval_list_header
         */
        public static final int view_approval_list_header = 0x7f0b0171;

        /**
         * @layout/view_empty
         */
        public static final int view_empty = 0x7f0b0172;

        /**
         * @layout/view_error
         */
        public static final int view_error = 0x7f0b0173;

        /**
         * @layout/view_frame
         */
        public static final int view_frame = 0x7f0b0174;

        /**
         * @layout/view_more
         */
        public static final int view_more = 0x7f0b0175;

        /**
         * @layout/view_multi_edittext
         */
        public static final int view_multi_edittext = 0x7f0b0176;

        /**
         * @layout/view_nomore
         */
        public static final int view_nomore = 0x7f0b0177;

        /**
         * @layout/view_progress
         */
        public static final int view_progress = 0x7f0b0178;

        /**
         * @layout/xy_activity_level_map
         */
        public static final int xy_activity_level_map = 0x7f0b0179;

        /**
         * @layout/xy_dialog_explain
         */
        public static final int xy_dialog_explain = 0x7f0b017a;

        /**
         * @layout/xy_item_message_new_vote
         */
        public static final int xy_item_message_new_vote = 0x7f0b017b;

        /**
         * @layout/xy_item_message_new_vote_content
         */
        public static final int xy_item_message_new_vote_content = 0x7f0b017c;

        /**
         * @layout/xy_item_message_notify
         */
        public static final int xy_item_message_notify = 0x7f0b017d;

        /**
         * @layout/xy_item_message_notify_content
         */
        public static final int xy_item_message_notify_content = 0x7f0b017e;

        /**
         * @layout/xy_item_weapon_posted
         */
        public static final int xy_item_weapon_posted = 0x7f0b017f;

        /**
         * The private constructor stops instances from being created, because every member is
         * static and an instance would carry nothing. Together with the final modifier on the
         * class, it also rules out subclassing. Callers can therefore only reach the constants
         * through the class name, for example R$layout.activity_main. Since the values are inlined
         * wherever they are used, this class may never even be loaded at run time when code only
         * reads its fields.
         */
        private R$layout() {}
    }
