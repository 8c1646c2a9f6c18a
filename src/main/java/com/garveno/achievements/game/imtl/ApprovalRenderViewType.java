/*
 * Holds the string keys for approval forms: field render types, the ids of the title and level
 * fields and the requester data, payment-related special field keys, and verification rule names.
 * As interface fields they are implicitly static and final, and any implementor can use them
 * unqualified.
 */
package com.garveno.achievements.game.imtl;

/**
 * 审批 渲染类型
 */

public interface ApprovalRenderViewType {
    /**
     * Render-type keys. The constant names do not always mirror their values, for example
     * TYPE_DATA_TIME holds "datetime" and TYPE_TEXT_AREA holds "textarea", so match on the value
     * as spelled here.
     */
    public static final String TYPE_GUID = "guid";
    public static final String TYPE_LABEL = "label";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_UPLOAD = "upload";
    public static final String TYPE_SELECT = "select";
    public static final String TYPE_TEXT_AREA = "textarea";
    public static final String TYPE_DATETIME_RANGE = "datetimerange";
    public static final String TYPE_DATA_TIME = "datetime";
    public static final String TYPE_CURRENT_INFO = "currentInfo";
    public static final String TYPE_ENCODE = "encode";

    /**
     * 审批文件 ID type
     */
    public static final String ID_TYPE_TITLE = "processName";
    public static final String ID_TYPE_LEVEL = "processLevel";
    /**
     * Grouped with the ID types but carries a DATA_ prefix, and its value "head" does not echo its
     * name.
     */
    public static final String DATA_TYPE_REQUEST_MAN = "head";

    /**
     * 特殊类型
     */
    public static final String SPEC_TYPE_BANK_CARD_NUM = "BankCard";

    /**
     * The special-type values are capitalised words, unlike the lowercase or camel-case render
     * types above.
     */
    public static final String SPEC_TYPE_BANK_NAME = "OpeningBank";
    public static final String SPEC_TYPE_PAYEE = "Payee";

    /**
     * 验证项
     */
    public static final String VERIFY_TYPE_NOT_NULL = "NotNull";
    /**
     * Each single rule from "Email" to "Uri" has a twin below whose value is the same word with
     * "OrNull" appended. "MobileOrPhone" also has an "OrNull" form, while "Money" has none.
     */
    public static final String VERIFY_TYPE_EMAIL = "Email";
    public static final String VERIFY_TYPE_ENGLISHSTR = "EnglishStr";
    public static final String VERIFY_TYPE_MOBILE = "Mobile";
    public static final String VERIFY_TYPE_NUM = "Num";
    public static final String VERIFY_TYPE_PHONE = "Phone";
    public static final String VERIFY_TYPE_URI = "Uri";
    public static final String VERIFY_TYPE_EMAIL_OR_NULL = "EmailOrNull";
    public static final String VERIFY_TYPE_ENGLISHSTR_OR_NULL = "EnglishStrOrNull";
    public static final String VERIFY_TYPE_MOBILE_OR_NULL = "MobileOrNull";
    public static final String VERIFY_TYPE_NUM_OR_NULL = "NumOrNull";
    public static final String VERIFY_TYPE_PHONE_OR_NULL = "PhoneOrNull";
    public static final String VERIFY_TYPE_URI_OR_NULL = "UriOrNull";
    public static final String VERIFY_TYPE_MOBILE_OR_PHONE = "MobileOrPhone";
    public static final String VERIFY_TYPE_MOBILE_OR_PHONE_OR_NULL = "MobileOrPhoneOrNull";
    public static final String VERIFY_TYPE_MONEY = "Money";
}
