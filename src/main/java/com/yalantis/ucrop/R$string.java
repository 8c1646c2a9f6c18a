/*
 * Maps each string resource name to an int identifier held as a public static final constant, so
 * callers can pass the identifier to an Android resource lookup such as Context.getString instead
 * of embedding text. The class holds no state and no behaviour, and needs no setup or call order;
 * callers only read the constants.
 */
package com.yalantis.ucrop;

/**
 * Final, and its only constructor is private, so it serves purely as a namespace for the
 * identifiers and cannot be subclassed or instantiated from outside.
 */
public final class R$string {

    /**
     * Every value in this class is distinct, so comparing two identifiers reliably tells two
     * strings apart.
     */
    public static final int abc_action_bar_home_description = 0x7f0f000b;
    public static final int abc_action_bar_up_description = 0x7f0f000c;
    public static final int abc_action_menu_overflow_description = 0x7f0f000d;
    public static final int abc_action_mode_done = 0x7f0f000e;
    public static final int abc_activity_chooser_view_see_all = 0x7f0f000f;
    public static final int abc_activitychooserview_choose_application = 0x7f0f0010;
    public static final int abc_capital_off = 0x7f0f0011;
    public static final int abc_capital_on = 0x7f0f0012;
    public static final int abc_font_family_body_1_material = 0x7f0f0013;
    public static final int abc_font_family_body_2_material = 0x7f0f0014;
    public static final int abc_font_family_button_material = 0x7f0f0015;
    public static final int abc_font_family_caption_material = 0x7f0f0016;
    public static final int abc_font_family_display_1_material = 0x7f0f0017;
    public static final int abc_font_family_display_2_material = 0x7f0f0018;
    public static final int abc_font_family_display_3_material = 0x7f0f0019;
    public static final int abc_font_family_display_4_material = 0x7f0f001a;
    public static final int abc_font_family_headline_material = 0x7f0f001b;
    public static final int abc_font_family_menu_material = 0x7f0f001c;
    public static final int abc_font_family_subhead_material = 0x7f0f001d;
    public static final int abc_font_family_title_material = 0x7f0f001e;
    public static final int abc_search_hint = 0x7f0f001f;
    public static final int abc_searchview_description_clear = 0x7f0f0020;
    public static final int abc_searchview_description_query = 0x7f0f0021;
    public static final int abc_searchview_description_search = 0x7f0f0022;
    public static final int abc_searchview_description_submit = 0x7f0f0023;
    public static final int abc_searchview_description_voice = 0x7f0f0024;
    public static final int abc_shareactionprovider_share_with = 0x7f0f0025;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0f0026;
    public static final int abc_toolbar_collapse_description = 0x7f0f0027;
    public static final int search_menu_title = 0x7f0f00fa;
    public static final int status_bar_notification_info_overflow = 0x7f0f017c;
    /**
     * Each constant is a constant variable, so the Java compiler inlines its value into any class
     * that refers to it; editing a value here does not reach classes that are already built.
     */
    public static final int ucrop_error_input_data_is_absent = 0x7f0f018b;
    public static final int ucrop_label_edit_photo = 0x7f0f018c;
    public static final int ucrop_label_original = 0x7f0f018d;
    public static final int ucrop_menu_crop = 0x7f0f018e;
    public static final int ucrop_mutate_exception_hint = 0x7f0f018f;

    /**
     * Blocks instantiation from outside the class, since an instance would hold nothing beyond the
     * static constants.
     */
    private R$string() {}
}
