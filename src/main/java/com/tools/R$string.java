/*
 * Maps string names to int ids, read by callers as R$string.name; the class has no state and no
 * instances. Most fields are constants with initializers and are inlined into any class that reads
 * them. Sixteen are blank finals, which get their values only when the static block at the end
 * runs during class initialization. Those sixteen are therefore not constant expressions: readers
 * fetch them at run time, they cannot serve as switch case labels or annotation values, and the
 * first read of one initializes the class. Both kinds share one ascending numbering, from
 * 2131689472 to 2131689877, with no value used twice.
 */
package com.tools;

public final class R$string {
  /**
   * First and smallest string id, 2131689472.
   */
  public static final int EBunsinessID = 2131689472;

  public static final int EBunsinessKey = 2131689473;

  /**
   * Jumps to 2131689483, ten above EBunsinessKey; the values 2131689474 to 2131689482 belong to no
   * field here.
   */
  public static final int abc_action_bar_home_description = 2131689483;

  public static final int abc_action_bar_up_description = 2131689484;

  public static final int abc_action_menu_overflow_description = 2131689485;

  public static final int abc_action_mode_done = 2131689486;

  public static final int abc_activity_chooser_view_see_all = 2131689487;

  public static final int abc_activitychooserview_choose_application = 2131689488;

  public static final int abc_capital_off = 2131689489;

  public static final int abc_capital_on = 2131689490;

  public static final int abc_font_family_body_1_material = 2131689491;

  public static final int abc_font_family_body_2_material = 2131689492;

  public static final int abc_font_family_button_material = 2131689493;

  public static final int abc_font_family_caption_material = 2131689494;

  public static final int abc_font_family_display_1_material = 2131689495;

  public static final int abc_font_family_display_2_material = 2131689496;

  public static final int abc_font_family_display_3_material = 2131689497;

  public static final int abc_font_family_display_4_material = 2131689498;

  public static final int abc_font_family_headline_material = 2131689499;

  public static final int abc_font_family_menu_material = 2131689500;

  public static final int abc_font_family_subhead_material = 2131689501;

  public static final int abc_font_family_title_material = 2131689502;

  public static final int abc_search_hint = 2131689503;

  public static final int abc_searchview_description_clear = 2131689504;

  public static final int abc_searchview_description_query = 2131689505;

  public static final int abc_searchview_description_search = 2131689506;

  public static final int abc_searchview_description_submit = 2131689507;

  public static final int abc_searchview_description_voice = 2131689508;

  public static final int abc_shareactionprovider_share_with = 2131689509;

  public static final int abc_shareactionprovider_share_with_application = 2131689510;

  public static final int abc_toolbar_collapse_description = 2131689511;

  public static final int adderss_area_has_other_char = 2131689512;

  /**
   * A blank final with no value here; the static block assigns it once, as 2131689513. Leaving it
   * unassigned there, or assigning it twice, fails to compile, and until that block runs the field
   * reads as 0.
   */
  public static final int address_ares_empty;

  public static final int address_detail_can_not_has_other_char = 2131689514;

  public static final int address_detail_not_empty;

  public static final int address_name_empty;

  public static final int address_name_has_other_char;

  /**
   * 2131689519; the value 2131689518, between address_name_has_other_char and this field, is used
   * by no field in this class.
   */
  public static final int album_images_fmt = 2131689519;

  /**
   * api_base (2131689520) and api_base_debug (2131689521) are two separate ids. Nothing in this
   * class chooses between them, so a caller gets whichever one it names. The same holds for the
   * other _debug and _xd pairs below.
   */
  public static final int api_base = 2131689520;

  public static final int api_base_debug = 2131689521;

  /**
   * Blank final set to 2131689522 in the static block. That value slots between api_base_debug and
   * appbar_scrolling_view_behavior, so the ascending order across both kinds of field holds.
   */
  public static final int app_name;

  public static final int appbar_scrolling_view_behavior = 2131689523;

  public static final int approval = 2131689524;

  public static final int approval_debug = 2131689525;

  /**
   * Holds only an int id; the text it names, like that of the other key and secret ids in this
   * class, is not stored here.
   */
  public static final int authClientId = 2131689531;

  public static final int authClientSecret = 2131689532;

  public static final int bottom_sheet_behavior = 2131689534;

  public static final int camera_permission_deny = 2131689539;

  public static final int camera_unavailble = 2131689540;

  public static final int character_counter_pattern = 2131689551;

  public static final int china_money = 2131689552;

  public static final int crop_error = 2131689576;

  public static final int customactivityoncrash_error_activity_close_app = 2131689577;

  public static final int customactivityoncrash_error_activity_error_details = 2131689578;

  public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 2131689579;

  public static final int customactivityoncrash_error_activity_error_details_close = 2131689580;

  public static final int customactivityoncrash_error_activity_error_details_copied = 2131689581;

  public static final int customactivityoncrash_error_activity_error_details_copy = 2131689582;

  public static final int customactivityoncrash_error_activity_error_details_title = 2131689583;

  public static final int customactivityoncrash_error_activity_error_occurred_explanation = 2131689584;

  public static final int customactivityoncrash_error_activity_restart_app = 2131689585;

  public static final int default_album = 2131689592;

  public static final int exchangeRecordUrl = 2131689601;

  public static final int exchangeRecordUrlDebug = 2131689602;

  public static final int fab_label_camera = 2131689603;

  public static final int finish = 2131689604;

  public static final int gif_too_big = 2131689605;

  public static final int handling = 2131689610;

  /**
   * Blank final whose value, 2131689614, sits between handling (2131689610) and help_page_url
   * (2131689617). A new field must avoid every value already taken, including those set in the
   * static block.
   */
  public static final int help;

  public static final int help_page_url = 2131689617;

  public static final int help_page_url_debug = 2131689618;

  public static final int image_preview_ok_fmt = 2131689621;

  public static final int image_preview_title_fmt = 2131689622;

  public static final int image_select_ok_fmt = 2131689623;

  public static final int level_complete_info = 2131689627;

  public static final int level_complete_info_debug = 2131689628;

  public static final int load_image_fail = 2131689630;

  public static final int max_image_over_fmt = 2131689648;

  public static final int meiqia_sdk_key = 2131689660;

  public static final int no_permissions = 2131689670;

  public static final int nothing_found = 2131689672;

  public static final int ok = 2131689677;

  public static final int one_year = 2131689678;

  public static final int one_year_debug = 2131689679;

  /**
   * This field and the next are blank finals set to 2131689680 and 2131689681, while
   * password_toggle_content_description is an inlined constant at 2131689682. So neighbours in
   * this list can differ in whether they may be used as case labels.
   */
  public static final int password_empty;

  public static final int password_length_error;

  public static final int password_toggle_content_description = 2131689682;

  public static final int path_password_eye = 2131689683;

  public static final int path_password_eye_mask_strike_through = 2131689684;

  public static final int path_password_eye_mask_visible = 2131689685;

  public static final int path_password_strike_through = 2131689686;

  public static final int permission = 2131689690;

  public static final int phonenum_cannot_empty;

  public static final int pick_multi_image = 2131689692;

  public static final int pick_single_image = 2131689693;

  public static final int pick_single_image_crop = 2131689694;

  public static final int pick_single_video = 2131689695;

  /**
   * Blank final set to 2131689699. The constants on either side are 2131689695 and 2131689722, and
   * quit, at 2131689706, also falls in that span.
   */
  public static final int please_input_right_phonenum;

  public static final int quit;

  public static final int search_menu_title = 2131689722;

  public static final int service_tel = 2131689723;

  public static final int settings;

  public static final int shareAppTitle = 2131689725;

  public static final int shareBrandName = 2131689726;

  public static final int shareMomentMoneyBagTitle = 2131689727;

  public static final int shareMoneyBagContent = 2131689728;

  public static final int sharePdTitle = 2131689729;

  public static final int sharePdUrl = 2131689730;

  public static final int sharePdUrlDebug = 2131689731;

  public static final int shareQrContent = 2131689732;

  public static final int shareQrTitle = 2131689733;

  public static final int shareQrUrl = 2131689734;

  public static final int shareQrUrlDebug = 2131689735;

  public static final int shareSinaGoodsDetailAndActivityContent = 2131689736;

  public static final int shareSinaQRContent = 2131689737;

  public static final int shareWechatMoneyBagContent = 2131689738;

  public static final int shareWechatMoneyBagTitle = 2131689739;

  public static final int shopUrl = 2131689740;

  public static final int shopUrlDebug = 2131689741;

  /**
   * At 2131689748 this is seven above shopUrlDebug, another gap that rules out working out ids by
   * offset.
   */
  public static final int show_big_img_trans_tag = 2131689748;

  /**
   * sign_accuracy and sign_accuracy_xd come in an adjacent pair one apart, like the latitude,
   * longitude, address and wifi-name fields after them; each member is its own id.
   */
  public static final int sign_accuracy = 2131689752;

  public static final int sign_accuracy_xd = 2131689753;

  public static final int sign_cache_file_root_dir;

  public static final int sign_default_display_wifi_name = 2131689759;

  public static final int sign_default_display_wifi_name_xd = 2131689760;

  public static final int sign_display_company_address = 2131689761;

  public static final int sign_display_company_address_xd = 2131689762;

  public static final int sign_latitude = 2131689763;

  public static final int sign_latitude_xd = 2131689764;

  public static final int sign_longitude = 2131689765;

  public static final int sign_longitude_xd = 2131689766;

  /**
   * The fields from here to the one at 2131689847 start at 2131689774 and run one apart: 74 ids
   * with no gap.
   */
  public static final int ssdk_alipay = 2131689774;

  public static final int ssdk_alipay_client_inavailable = 2131689775;

  public static final int ssdk_alipaymoments = 2131689776;

  public static final int ssdk_bluetooth = 2131689777;

  public static final int ssdk_douban = 2131689778;

  public static final int ssdk_dropbox = 2131689779;

  public static final int ssdk_email = 2131689780;

  public static final int ssdk_evernote = 2131689781;

  public static final int ssdk_facebook = 2131689782;

  public static final int ssdk_facebookmessenger = 2131689783;

  public static final int ssdk_facebookmessenger_client_inavailable = 2131689784;

  public static final int ssdk_flickr = 2131689785;

  public static final int ssdk_foursquare = 2131689786;

  public static final int ssdk_google_plus_client_inavailable = 2131689787;

  public static final int ssdk_googleplus = 2131689788;

  public static final int ssdk_instagram = 2131689789;

  public static final int ssdk_instagram_client_inavailable = 2131689790;

  public static final int ssdk_instapager_email_or_password_incorrect = 2131689791;

  public static final int ssdk_instapager_login_html = 2131689792;

  public static final int ssdk_instapaper = 2131689793;

  public static final int ssdk_instapaper_email = 2131689794;

  public static final int ssdk_instapaper_login = 2131689795;

  public static final int ssdk_instapaper_logining = 2131689796;

  public static final int ssdk_instapaper_pwd = 2131689797;

  public static final int ssdk_kaixin = 2131689798;

  public static final int ssdk_kakaostory = 2131689799;

  public static final int ssdk_kakaostory_client_inavailable = 2131689800;

  public static final int ssdk_kakaotalk = 2131689801;

  public static final int ssdk_kakaotalk_client_inavailable = 2131689802;

  public static final int ssdk_laiwang = 2131689803;

  public static final int ssdk_laiwang_client_inavailable = 2131689804;

  public static final int ssdk_laiwangmoments = 2131689805;

  public static final int ssdk_line = 2131689806;

  public static final int ssdk_line_client_inavailable = 2131689807;

  public static final int ssdk_linkedin = 2131689808;

  public static final int ssdk_mingdao = 2131689809;

  public static final int ssdk_mingdao_share_content = 2131689810;

  public static final int ssdk_neteasemicroblog = 2131689811;

  public static final int ssdk_pinterest = 2131689812;

  public static final int ssdk_pinterest_client_inavailable = 2131689813;

  public static final int ssdk_plurk = 2131689814;

  public static final int ssdk_pocket = 2131689815;

  public static final int ssdk_qq = 2131689816;

  public static final int ssdk_qq_client_inavailable = 2131689817;

  public static final int ssdk_qzone = 2131689818;

  public static final int ssdk_renren = 2131689819;

  public static final int ssdk_share_to_facebook = 2131689820;

  public static final int ssdk_share_to_googleplus = 2131689821;

  public static final int ssdk_share_to_mingdao = 2131689822;

  public static final int ssdk_share_to_qq = 2131689823;

  public static final int ssdk_share_to_qzone = 2131689824;

  public static final int ssdk_share_to_qzone_default = 2131689825;

  public static final int ssdk_shortmessage = 2131689826;

  public static final int ssdk_sinaweibo = 2131689827;

  public static final int ssdk_sohumicroblog = 2131689828;

  public static final int ssdk_sohusuishenkan = 2131689829;

  public static final int ssdk_tencentweibo = 2131689830;

  public static final int ssdk_tumblr = 2131689831;

  public static final int ssdk_twitter = 2131689832;

  public static final int ssdk_use_login_button = 2131689833;

  public static final int ssdk_vkontakte = 2131689834;

  public static final int ssdk_website = 2131689835;

  public static final int ssdk_wechat = 2131689836;

  public static final int ssdk_wechat_client_inavailable = 2131689837;

  public static final int ssdk_wechatfavorite = 2131689838;

  public static final int ssdk_wechatmoments = 2131689839;

  public static final int ssdk_weibo_oauth_regiseter = 2131689840;

  public static final int ssdk_weibo_upload_content = 2131689841;

  public static final int ssdk_whatsapp = 2131689842;

  public static final int ssdk_whatsapp_client_inavailable = 2131689843;

  public static final int ssdk_yixin = 2131689844;

  public static final int ssdk_yixin_client_inavailable = 2131689845;

  public static final int ssdk_yixinmoments = 2131689846;

  public static final int ssdk_youdao = 2131689847;

  public static final int start_pick = 2131689848;

  /**
   * A blank final (2131689849), while static_page_root_debug below is an inlined constant
   * (2131689850). Within this pair only the debug id is a compile-time constant, and only a change
   * to the debug value needs callers recompiled.
   */
  public static final int static_page_root;

  public static final int static_page_root_debug = 2131689850;

  public static final int status_bar_notification_info_overflow = 2131689852;

  public static final int storage_deny = 2131689853;

  public static final int storage_permission_deny = 2131689854;

  /**
   * Blank final at 2131689855, between storage_permission_deny (2131689854) and tempApkPath
   * (2131689858).
   */
  public static final int string_help_text;

  public static final int tempApkPath = 2131689858;

  public static final int too_many_picture_fmt = 2131689859;

  public static final int ucrop_error_input_data_is_absent = 2131689867;

  public static final int ucrop_label_edit_photo = 2131689868;

  public static final int ucrop_label_original = 2131689869;

  public static final int ucrop_menu_crop = 2131689870;

  public static final int ucrop_mutate_exception_hint = 2131689871;

  public static final int umeng_channel = 2131689872;

  public static final int umeng_key = 2131689873;

  public static final int umeng_secret = 2131689874;

  /**
   * Last blank final declared; the static block sets it to 2131689876, one below video_title.
   */
  public static final int verifycode_error;

  /**
   * Largest string id in this class, 2131689877.
   */
  public static final int video_title = 2131689877;

  static {
    // Runs once, when the class is first initialized, and gives each of the sixteen blank finals
    // its single value. The order of these statements has no effect, because none of them reads
    // another field.
    address_ares_empty = 2131689513;
    address_detail_not_empty = 2131689515;
    address_name_empty = 2131689516;
    address_name_has_other_char = 2131689517;
    app_name = 2131689522;
    // Reading help from another class initializes this class first, and that is what makes this
    // value visible there.
    help = 2131689614;
    password_empty = 2131689680;
    password_length_error = 2131689681;
    phonenum_cannot_empty = 2131689691;
    please_input_right_phonenum = 2131689699;
    quit = 2131689706;
    settings = 2131689724;
    // 2131689758 lies between sign_accuracy_xd (2131689753) and sign_default_display_wifi_name
    // (2131689759).
    sign_cache_file_root_dir = 2131689758;
    static_page_root = 2131689849;
    string_help_text = 2131689855;
    verifycode_error = 2131689876;
  }

  /**
   * Never invoked within the class, so no instance is ever made and the static fields are the
   * whole interface. The first read of a blank-final field is what runs the static block.
   */
  private R$string() {}
}
