/*
 * Holds a flat table of named int constants that other code reads as R$id.name and then compares
 * or passes around as plain ints. There are no methods and no mutable state: every field is public
 * static final with a literal initializer, so each one is a compile-time constant that Java copies
 * into any class reading it. Because of that copying, changing a value here does not reach callers
 * that are already compiled until they are rebuilt too. The private constructor leaves the class
 * usable only as a namespace for these names.
 */
package com.tools;

/**
 * Source code finds each constant by its name, so renaming a field breaks every reference to it at
 * compile time. Compiled callers hold only the number, so they keep working after a rename but go
 * stale after a renumbering.
 */
public final class R$id {
    /**
     * action0 has the smallest value in the class, 2131296265. In this first run, values mostly
     * rise with the alphabetical order of the names, but they are not contiguous: allNumber is
     * 2131296299 and always is 2131296301, which skips 2131296300. No code may therefore treat the
     * ids as a dense range to loop over or use as array indexes.
     */
    public static final int action0 = 2131296265;
    public static final int action_bar = 2131296266;
    public static final int action_bar_activity_content = 2131296267;
    public static final int action_bar_container = 2131296268;
    public static final int action_bar_root = 2131296269;
    public static final int action_bar_spinner = 2131296270;
    public static final int action_bar_subtitle = 2131296271;
    public static final int action_bar_title = 2131296272;
    public static final int action_container = 2131296273;
    public static final int action_context_bar = 2131296274;
    public static final int action_divider = 2131296275;
    public static final int action_image = 2131296276;
    public static final int action_menu_divider = 2131296277;
    public static final int action_menu_presenter = 2131296278;
    public static final int action_mode_bar = 2131296279;
    public static final int action_mode_bar_stub = 2131296280;
    public static final int action_mode_close_button = 2131296281;
    public static final int action_text = 2131296282;
    public static final int actionbarLayoutId = 2131296283;
    public static final int actions = 2131296284;
    public static final int activity_chooser_view_content = 2131296285;
    public static final int add = 2131296286;
    public static final int addressArea = 2131296287;
    public static final int addressDetail = 2131296288;
    public static final int addressName = 2131296289;
    public static final int album_checked = 2131296290;
    public static final int album_layout = 2131296291;
    public static final int album_name = 2131296292;
    public static final int album_recycleview = 2131296293;
    public static final int album_shadow = 2131296294;
    public static final int album_size = 2131296295;
    public static final int album_thumbnail = 2131296296;
    public static final int alertTitle = 2131296297;
    public static final int all = 2131296298;
    public static final int allNumber = 2131296299;
    public static final int always = 2131296301;
    public static final int arc = 2131296304;
    public static final int async = 2131296305;
    public static final int auto = 2131296306;
    public static final int bankAccount = 2131296311;
    public static final int bankName = 2131296312;
    public static final int beginning = 2131296314;
    public static final int bezierBannerView = 2131296315;
    public static final int blocking = 2131296317;
    public static final int both = 2131296318;
    public static final int bottom = 2131296319;
    /**
     * up breaks the rising order. It is declared among the b names, but its value, 2131297613,
     * sits between uniform (2131297612) and useLogo (2131297614) near the end of the run.
     * Declaration order says nothing reliable about value order.
     */
    public static final int up = 2131297613;
    public static final int buttonPanel = 2131296342;
    public static final int camera_layout = 2131296344;
    public static final int camera_txt = 2131296345;
    public static final int cancel_action = 2131296347;
    public static final int center = 2131296355;
    public static final int center_horizontal = 2131296356;
    public static final int center_vertical = 2131296357;
    public static final int chains = 2131296358;
    public static final int checkbox = 2131296359;
    public static final int choose_ok_btn = 2131296360;
    public static final int choose_preview_btn = 2131296361;
    public static final int chronometer = 2131296362;
    public static final int circle = 2131296363;
    public static final int circle_square = 2131296365;
    public static final int clamp = 2131296367;
    public static final int clip_horizontal = 2131296368;
    public static final int clip_vertical = 2131296369;
    public static final int collapseActionView = 2131296371;
    public static final int companyName = 2131296373;
    public static final int container = 2131296376;
    public static final int contentPanel = 2131296377;
    public static final int content_layout = 2131296378;
    public static final int coordinator = 2131296380;
    public static final int custom = 2131296382;
    public static final int customPanel = 2131296383;
    public static final int customactivityoncrash_error_activity_image = 2131296385;
    public static final int customactivityoncrash_error_activity_more_info_button = 2131296386;
    public static final int customactivityoncrash_error_activity_restart_button = 2131296387;
    public static final int decor_content_parent = 2131296390;
    public static final int default_activity_button = 2131296391;
    public static final int default_footer_progressbar = 2131296392;
    public static final int default_footer_title = 2131296393;
    public static final int default_header_arrow = 2131296394;
    public static final int default_header_progressbar = 2131296395;
    public static final int default_header_text = 2131296396;
    public static final int default_header_time = 2131296397;
    public static final int default_header_title = 2131296398;
    public static final int design_bottom_sheet = 2131296399;
    public static final int design_menu_item_action_area = 2131296400;
    public static final int design_menu_item_action_area_stub = 2131296401;
    public static final int design_menu_item_text = 2131296402;
    public static final int design_navigation_view = 2131296403;
    public static final int disableHome = 2131296406;
    public static final int edit_query = 2131296411;
    public static final int empty = 2131296412;
    public static final int empty_txt = 2131296413;
    public static final int end = 2131296414;
    public static final int end_padder = 2131296415;
    public static final int enterAlways = 2131296416;
    public static final int enterAlwaysCollapsed = 2131296417;
    public static final int error = 2131296436;
    public static final int exitUntilCollapsed = 2131296462;
    public static final int expand_activities_button = 2131296463;
    public static final int expanded_menu = 2131296464;
    public static final int fill = 2131296466;
    public static final int fill_horizontal = 2131296467;
    public static final int fill_vertical = 2131296468;
    public static final int finish_txt = 2131296469;
    public static final int fit_image = 2131296470;
    public static final int fixed = 2131296471;
    public static final int follow = 2131296500;
    public static final int forever = 2131296501;
    public static final int free = 2131296502;
    public static final int fullWebView = 2131296503;
    public static final int ghost_view = 2131296507;
    public static final int home = 2131296513;
    public static final int homeAsUp = 2131296514;
    public static final int horizontal = 2131296515;
    public static final int icon = 2131296517;
    public static final int icon_group = 2131296518;
    public static final int ifRoom = 2131296520;
    public static final int image = 2131296521;
    public static final int image_items_ok = 2131296525;
    public static final int image_layout = 2131296526;
    public static final int image_view_crop = 2131296527;
    public static final int image_view_logo = 2131296528;
    public static final int image_view_state_aspect_ratio = 2131296529;
    public static final int image_view_state_rotate = 2131296530;
    public static final int image_view_state_scale = 2131296531;
    public static final int imgRichpushBtnBack = 2131296532;
    public static final int imgView = 2131296533;
    public static final int info = 2131296534;
    public static final int insideInset = 2131296536;
    public static final int insideOverlay = 2131296537;
    public static final int invisible = 2131296538;
    public static final int italic = 2131296539;
    public static final int item_choose_layout = 2131296540;
    public static final int item_touch_helper_previous_elevation = 2131296543;
    /**
     * The jump from item_touch_helper_previous_elevation (2131296543) to largeLabel (2131296742)
     * leaves 198 values unused by this run. The second run below takes some of them, for example
     * iv_loading at 2131296635.
     */
    public static final int largeLabel = 2131296742;
    public static final int layout_aspect_ratio = 2131296744;
    public static final int layout_rotate_wheel = 2131296746;
    public static final int layout_scale_wheel = 2131296747;
    public static final int left = 2131296748;
    public static final int left_overlay = 2131296749;
    public static final int line1 = 2131296750;
    public static final int line3 = 2131296751;
    public static final int listMode = 2131296754;
    public static final int list_item = 2131296756;
    /**
     * loading (2131296870) and iv_loading (2131296635) are separate constants with different
     * numbers. A similar name never implies an equal value, so a comparison against one never
     * matches the other.
     */
    public static final int loading = 2131296870;
    public static final int ltAddDot = 2131296871;
    public static final int masked = 2131296891;
    public static final int media_actions = 2131296900;
    public static final int media_font_layout = 2131296901;
    public static final int media_item = 2131296902;
    public static final int media_item_check = 2131296903;
    public static final int media_layout = 2131296904;
    public static final int media_recycleview = 2131296905;
    public static final int media_result = 2131296906;
    public static final int menu_crop = 2131296907;
    public static final int menu_image_item_selected = 2131296908;
    public static final int menu_loader = 2131296912;
    public static final int menu_open_image = 2131296913;
    public static final int message = 2131296914;
    public static final int middle = 2131296916;
    public static final int mini = 2131296917;
    public static final int mirror = 2131296918;
    public static final int money = 2131296924;
    public static final int multi_picker_layout = 2131296926;
    public static final int multiply = 2131296927;
    public static final int nav_top_bar = 2131296928;
    public static final int navigation_header_container = 2131296929;
    public static final int never = 2131296930;
    public static final int none = 2131296933;
    public static final int normal = 2131296934;
    public static final int not_show = 2131296935;
    public static final int notification_background = 2131296936;
    public static final int notification_main_column = 2131296937;
    public static final int notification_main_column_container = 2131296938;
    public static final int outsideInset = 2131296945;
    public static final int outsideOverlay = 2131296946;
    public static final int overlap = 2131296947;
    public static final int packed = 2131296948;
    public static final int pager = 2131296949;
    public static final int parallax = 2131296950;
    public static final int parent = 2131296951;
    public static final int parentPanel = 2131296952;
    public static final int parent_matrix = 2131296953;
    public static final int password_invisible = 2131296957;
    public static final int password_visible = 2131296958;
    public static final int phone = 2131296960;
    public static final int photoView = 2131296961;
    public static final int photo_view = 2131296962;
    public static final int pick_album_txt = 2131296963;
    public static final int pin = 2131296964;
    public static final int pingpp_back = 2131296965;
    public static final int pingpp_progressbar = 2131296966;
    public static final int pingpp_title = 2131296967;
    public static final int pingpp_webView = 2131296968;
    public static final int popLayoutId = 2131296971;
    public static final int popuplayout = 2131296972;
    public static final int progress = 2131296987;
    public static final int progress_circular = 2131296989;
    public static final int progress_horizontal = 2131296991;
    public static final int ptr_layout = 2131296992;
    public static final int ptr_layout_empty = 2131296993;
    public static final int pushPrograssBar = 2131296996;
    public static final int radio = 2131296998;
    /**
     * The ratio_ names use underscores because a Java identifier cannot hold a colon. Each value
     * is still just an int literal with no arithmetic link to the digits in its name; ratio_16_9
     * is 2131297000 and ratio_9_16 is 2131297003.
     */
    public static final int ratio_16_9 = 2131297000;
    public static final int ratio_3_4 = 2131297001;
    public static final int ratio_4_3 = 2131297002;
    public static final int ratio_9_16 = 2131297003;
    public static final int registerAddress = 2131297018;
    public static final int registerPhone = 2131297019;
    public static final int repeat = 2131297020;
    public static final int right = 2131297026;
    public static final int right_icon = 2131297027;
    public static final int right_overlay = 2131297028;
    public static final int right_side = 2131297029;
    public static final int rlRichpushTitleBar = 2131297032;
    public static final int rootView = 2131297095;
    public static final int rotate_scroll_wheel = 2131297096;
    public static final int save_image_matrix = 2131297099;
    public static final int save_non_transition_alpha = 2131297100;
    public static final int save_scale_type = 2131297101;
    public static final int scale = 2131297104;
    public static final int scale_scroll_wheel = 2131297106;
    public static final int screen = 2131297107;
    public static final int scroll = 2131297108;
    public static final int scrollIndicatorDown = 2131297109;
    public static final int scrollIndicatorUp = 2131297110;
    public static final int scrollView = 2131297111;
    public static final int scrollable = 2131297112;
    public static final int search_badge = 2131297113;
    public static final int search_bar = 2131297114;
    public static final int search_button = 2131297115;
    public static final int search_close_btn = 2131297116;
    public static final int search_edit_frame = 2131297117;
    public static final int search_go_btn = 2131297118;
    public static final int search_mag_icon = 2131297119;
    public static final int search_plate = 2131297120;
    public static final int search_src_text = 2131297121;
    public static final int search_voice_btn = 2131297122;
    public static final int select_dialog_listview = 2131297123;
    public static final int shortcut = 2131297136;
    public static final int showCustom = 2131297137;
    public static final int showHome = 2131297138;
    public static final int showTitle = 2131297139;
    public static final int show_always = 2131297140;
    public static final int show_on_touch = 2131297141;
    public static final int smContentView = 2131297142;
    public static final int smMenuViewBottom = 2131297143;
    public static final int smMenuViewLeft = 2131297144;
    public static final int smMenuViewRight = 2131297145;
    public static final int smMenuViewTop = 2131297146;
    public static final int smallLabel = 2131297147;
    public static final int snackbar_action = 2131297150;
    public static final int snackbar_text = 2131297151;
    public static final int snap = 2131297152;
    public static final int spacer = 2131297154;
    public static final int split_action_bar = 2131297155;
    public static final int spread = 2131297156;
    public static final int spread_inside = 2131297157;
    public static final int square = 2131297158;
    public static final int src_atop = 2131297159;
    public static final int src_in = 2131297160;
    public static final int src_over = 2131297161;
    public static final int start = 2131297163;
    public static final int state_aspect_ratio = 2131297164;
    public static final int state_rotate = 2131297165;
    public static final int state_scale = 2131297166;
    public static final int status_bar_latest_event_content = 2131297167;
    public static final int submenuarrow = 2131297168;
    public static final int submit_area = 2131297169;
    public static final int tabMode = 2131297178;
    public static final int tag_transition_group = 2131297179;
    public static final int taxpayerCode = 2131297180;
    public static final int text = 2131297182;
    public static final int text2 = 2131297183;
    public static final int textSpacerNoButtons = 2131297185;
    public static final int textSpacerNoTitle = 2131297186;
    public static final int textView = 2131297187;
    public static final int text_input_password_toggle = 2131297193;
    public static final int text_view_rotate = 2131297194;
    public static final int text_view_scale = 2131297195;
    public static final int textinput_counter = 2131297196;
    public static final int textinput_error = 2131297197;
    public static final int time = 2131297198;
    public static final int title = 2131297200;
    public static final int titleDividerNoCustom = 2131297202;
    public static final int title_template = 2131297203;
    public static final int toolbar_title = 2131297210;
    public static final int top = 2131297211;
    public static final int topPanel = 2131297212;
    public static final int touch_outside = 2131297213;
    public static final int transition_current_scene = 2131297214;
    public static final int transition_layout_save = 2131297215;
    public static final int transition_position = 2131297216;
    public static final int transition_scene_layoutid_cache = 2131297217;
    public static final int transition_transform = 2131297218;
    public static final int tvRichpushTitle = 2131297219;
    /**
     * tv_refresh_no_more jumps to 2131297498 from tvRichpushTitle at 2131297219. The second run
     * below uses values inside that gap, for example tv_left_button at 2131297368 and tv_label at
     * 2131297366.
     */
    public static final int tv_refresh_no_more = 2131297498;
    public static final int ucrop = 2131297609;
    public static final int ucrop_frame = 2131297610;
    public static final int ucrop_photobox = 2131297611;
    public static final int uniform = 2131297612;
    public static final int useLogo = 2131297614;
    public static final int verify_code = 2131297628;
    public static final int vertical = 2131297629;
    public static final int video_duration_txt = 2131297630;
    public static final int video_layout = 2131297631;
    public static final int video_size_txt = 2131297632;
    public static final int viewPager = 2131297633;
    public static final int view_offset_helper = 2131297651;
    public static final int view_overlay = 2131297652;
    public static final int visible = 2131297661;
    public static final int withText = 2131297669;
    public static final int wrap = 2131297671;
    public static final int wrap_content = 2131297672;
    public static final int wrapper_controls = 2131297673;
    public static final int wrapper_reset_rotate = 2131297674;
    public static final int wrapper_rotate_by_angle = 2131297675;
    public static final int wrapper_states = 2131297676;
    /**
     * wvPopwin holds 2131297677, the largest value in the class. Any new value above it cannot
     * equal a value already declared here.
     */
    public static final int wvPopwin = 2131297677;

    /**
     * This second run is sorted neither by name nor by value; view_statusbar at 2131297657 comes
     * before tv_title at 2131297563. Each of its values lies in a gap left by the first run, for
     * example tv_title between tvRichpushTitle (2131297219) and ucrop (2131297609). Before adding
     * to either run, check that the new number is not already used, because two names holding one
     * int are indistinguishable to any code comparing them.
     */
    public static final int view_statusbar = 2131297657;
    public static final int tv_title = 2131297563;
    public static final int tv_left_button = 2131297368;
    public static final int tv_right_button = 2131297504;
    public static final int ll_left_button = 2131296793;
    public static final int ll_right_button = 2131296840;

    public static final int fl_loading_page = 2131296482;
    public static final int fl_toolbar_all = 2131296494;
    public static final int rl_toolbar_container = 2131297091;
    public static final int toolbar = 2131297209;
    public static final int view_click_panel = 2131297640;
    /**
     * The three tl_container_ names take the consecutive values 2131297205 to 2131297207. These
     * fall between title_template (2131297203) and toolbar (2131297209), so only 2131297204 and
     * 2131297208 stay free around them.
     */
    public static final int tl_container_center = 2131297205;
    public static final int tl_container_left = 2131297206;
    public static final int tl_container_right = 2131297207;
    public static final int view_toolbar_bottom_line = 2131297658;
    public static final int iv_loading = 2131296635;
    public static final int tv_label = 2131297366;
    public static final int ll_function_all = 2131296785;
    public static final int rl_input_all = 2131297057;
    public static final int et_input = 2131296443;
    /**
     * iv_show_hide (2131296706) and ll_show_hide (2131296848) hold different numbers even though
     * their names pair up. A switch or equality test on the int must list every name it means to
     * accept. The same holds for iv_delete_all and ll_clear_input below.
     */
    public static final int iv_show_hide = 2131296706;
    public static final int ll_show_hide = 2131296848;
    public static final int iv_delete_all = 2131296595;
    public static final int ll_clear_input = 2131296768;
    public static final int tv_message = 2131297395;

    public static final int tv_toast = 2131297565;
    public static final int ll_time_button = 2131296856;
    /**
     * tb_time is 2131297181, directly between taxpayerCode (2131297180) and text (2131297182) from
     * the first run. No unused value remains on either side of it.
     */
    public static final int tb_time = 2131297181;
    public static final int view_bottom_line = 2131297637;
    public static final int view_dialog_vertical_line = 2131297645;

    /**
     * The constructor is private and empty, so new R$id() compiles only inside this class, and
     * nothing inside ever calls it.
     */
    private R$id() {}
}
