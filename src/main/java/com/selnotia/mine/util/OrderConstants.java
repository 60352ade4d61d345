/*
 * Shared string keys, page-type codes, a minimum password length and order status strings. All
 * fields are public static and not final, so any code can reassign them and every reader sees the
 * change.
 */
package com.selnotia.mine.util;

public class OrderConstants {
    public static String cityManagerNameKey = "CITY_MANAGER_NAME";
    public static String nickNameKey = "NIKE_NAME";
    public static String pageTypeKey = "PAGE_TYPE";
    public static String orderIdKey = "ORDER_ID";
    public static String orderTitleKey = "ORDER_TITLE";
    public static String orderStartTimeKey = "ORDER_START_TIME";
    public static String orderDestinationKey = "ORDER_DESTINATION";
    public static String selectIdKey = "SELECT_ID";
    public static String selectNameKey = "SELECT_NAME";
    /**
     * The page types SuccessActivity shows for a top-up and a withdrawal, 257 and 258 in decimal.
     */
    public static int topUpPageType = 0X101;
    public static int withdrawalPageType = 0X102;
    public static int minPasswordLength = 6;

    /**
     * Status values are plain strings, so checks against them must use equals, with case and
     * spelling matched exactly.
     */
    public static String waitPayStatus = "wait_pay";
    public static String payStatus = "pay";
    public static String refundApplyStatus = "refund_apply";
    public static String refundConfirmStatus = "refund_confirm";
    public static String payBeforeCancelStatus = "pay_before_cancel";
    public static String cancelStatus = "cancel";
    public static String orderConfirmStatus = "order_confirm";
    public static String travelingStatus = "traveling";
    public static String finishTravelStatus = "finish_travel";
}
