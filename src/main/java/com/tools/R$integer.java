/*
 * Declares one public static final int per name, 25 in all. The values rise by one from 2131361792
 * to 2131361816, following the alphabetical order of the names. Like any compile-time constant,
 * each value is copied into the classes that read it, and the private constructor keeps the class
 * from being instantiated.
 */
package com.tools;

public final class R$integer {

    /**
     * A new name takes 2131361817 or above if every existing value is to stay fixed. Renumbering
     * the run leaves already compiled callers holding the old numbers until they are rebuilt.
     */
    public static final int abc_config_activityDefaultDur = 2131361792;

    public static final int abc_config_activityShortDur = 2131361793;

    public static final int anim_speed = 2131361794;

    public static final int app_bar_elevation_anim_duration = 2131361795;

    public static final int approvalMaxImgCount = 2131361796;

    public static final int bottom_sheet_slide_duration = 2131361797;

    public static final int cancel_button_image_alpha = 2131361798;

    public static final int config_tooltipAnimTime = 2131361799;

    public static final int dailyMaxImgCount = 2131361800;

    public static final int design_snackbar_text_max_lines = 2131361801;

    public static final int edgeTouchDistance = 2131361802;

    public static final int hide_password_duration = 2131361803;

    public static final int img_disk_cache_size = 2131361804;

    public static final int integral_money_bag_limited = 2131361805;

    public static final int launcher_stay_time = 2131361806;

    public static final int order_coupon_display_limited = 2131361807;

    public static final int order_detail_remarks_with_invoice_char_newline_len = 2131361808;

    public static final int pageSize = 2131361809;

    public static final int show_password_duration = 2131361810;

    public static final int status_bar_notification_info_maxnum = 2131361811;

    public static final int taskMaxImgCount = 2131361812;

    public static final int ucrop_progress_loading_anim_time = 2131361813;

    public static final int upload_image_limited_size = 2131361814;

    public static final int username_char_max_length = 2131361815;

    public static final int username_char_short_length = 2131361816;

    private R$integer() {
    }
}
