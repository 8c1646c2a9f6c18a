/*
 * Abstract base for lazily loaded fragments that sit inside a scrollable layout. It holds the
 * page-type codes shared by the money bag, integral, coupon and order tabs, and the type this
 * instance shows.
 */
package com.garveno.achievements.game.base;

import widget.view.scrolllayout.ScrollableHelper;

/**
 * 可滚动容器的 Fragment 父类
 */
public abstract class BaseCategoryFragment extends BaseLazyFragment implements ScrollableHelper.ScrollableContainer {
    public static final int MONEYBAG_PAGE_TYPE_INCOME = 3;
    public static final int MONEYBAG_PAGE_TYPE_PAID = 4;
    public static final int INTEGRAL_PAGE_TYPE_INCOME = 1;
    public static final int INTEGRAL_PAGE_TYPE_PAID = 2;
    // 使用状态
    public static final int COUPON_CAN_USE = 1;
    public static final int COUPON_NO_USE = 2;
    public static final int COUPON_CAN_NOT_USE = 3;
    // 订单的标题
    public static final int ORDER_ALL = 0, ORDER_NEED_PAY = 1, ORDER_NEED_SHIP = 2;
    public static final int ORDER_NEED_RECEIVE = 3, ORDER_COMPLETE = 5, ORDER_REFUND = 6;
    /**
     * Defaults to 1, which as a code equals INTEGRAL_PAGE_TYPE_INCOME and COUPON_CAN_USE.
     */
    protected int pageType = 1; // 显示的分页的类型
    
    /**
     * Maps a coupon state to its fixed tab title; any other value, such as 0, gives an empty
     * string.
     */
    public String getCouponPageTitle(int couponState) {
        switch (couponState) {
            case COUPON_CAN_USE:
                return "\u672a\u4f7f\u7528";
            case COUPON_CAN_NOT_USE:
                return "\u5df2\u8fc7\u671f";
            case COUPON_NO_USE:
                return "\u5df2\u4f7f\u7528";
            default:
                return "";
        }
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
