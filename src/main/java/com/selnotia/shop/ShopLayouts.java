/*
 * Each constant holds the same value as the R.layout field of the same name, so shop code can take
 * its layout ids from this one class. Nothing here inflates a layout; it only holds ids. The
 * fields are sorted by name, grouped by the english_ and shop_activity_, shop_calendar_,
 * shop_dialog_ and shop_item_ prefixes, so a new id goes in by its name.
 */
package com.selnotia.shop;

/** Layouts of the shop screens (R.layout). */
public final class ShopLayouts {
    /**
     * The one layout without the shop_ prefix, kept under its resource name as it stands.
     */
    public static final int english_week_bar = R.layout.english_week_bar;
    /**
     * The shop_activity_ group starts here, still in name order.
     */
    public static final int shop_activity_invoice_select = R.layout.shop_activity_invoice_select;
    public static final int shop_activity_order_create = R.layout.shop_activity_order_create;
    public static final int shop_activity_pay = R.layout.shop_activity_pay;
    public static final int shop_activity_pay_result = R.layout.shop_activity_pay_result;
    public static final int shop_activity_private_custom = R.layout.shop_activity_private_custom;
    public static final int shop_activity_private_custom_detail = R.layout.shop_activity_private_custom_detail;
    public static final int shop_activity_private_custom_list = R.layout.shop_activity_private_custom_list;
    /**
     * The field name must match the resource name character for character, or the R.layout
     * reference does not compile.
     */
    public static final int shop_activity_private_custom_nedds_recored_detail = R.layout.shop_activity_private_custom_nedds_recored_detail;
    public static final int shop_activity_private_custom_needs_grab = R.layout.shop_activity_private_custom_needs_grab;
    public static final int shop_activity_private_custom_needs_realtravel_result = R.layout.shop_activity_private_custom_needs_realtravel_result;
    public static final int shop_activity_private_custom_needs_record = R.layout.shop_activity_private_custom_needs_record;
    public static final int shop_activity_private_custom_plan = R.layout.shop_activity_private_custom_plan;
    public static final int shop_activity_private_custom_pre = R.layout.shop_activity_private_custom_pre;
    public static final int shop_activity_private_custom_result = R.layout.shop_activity_private_custom_result;
    public static final int shop_activity_product_date_select = R.layout.shop_activity_product_date_select;
    public static final int shop_activity_product_detail = R.layout.shop_activity_product_detail;
    public static final int shop_activity_product_list = R.layout.shop_activity_product_list;
    public static final int shop_activity_search = R.layout.shop_activity_search;
    public static final int shop_activity_special_sale = R.layout.shop_activity_special_sale;
    public static final int shop_activity_traveler_add = R.layout.shop_activity_traveler_add;
    public static final int shop_activity_traveler_list = R.layout.shop_activity_traveler_list;
    /**
     * The only shop_calendar_ layout, sitting between the activity and dialog groups by name.
     */
    public static final int shop_calendar_custom_week_bar = R.layout.shop_calendar_custom_week_bar;
    /**
     * The shop_dialog_ group starts with plain shop_dialog, which sorts before its suffixed names.
     */
    public static final int shop_dialog = R.layout.shop_dialog;
    public static final int shop_dialog_private_custom_contact = R.layout.shop_dialog_private_custom_contact;
    public static final int shop_dialog_private_custom_human = R.layout.shop_dialog_private_custom_human;
    public static final int shop_dialog_product_detail_area = R.layout.shop_dialog_product_detail_area;
    public static final int shop_dialog_product_kefu = R.layout.shop_dialog_product_kefu;
    public static final int shop_dialog_share = R.layout.shop_dialog_share;
    public static final int shop_dialog_yuding = R.layout.shop_dialog_yuding;
    /**
     * The shop_item_ group runs from here to the end, in name order.
     */
    public static final int shop_item_order_create_traveller = R.layout.shop_item_order_create_traveller;
    public static final int shop_item_private_custom = R.layout.shop_item_private_custom;
    public static final int shop_item_private_custom_detail_dingzhishi = R.layout.shop_item_private_custom_detail_dingzhishi;
    public static final int shop_item_private_custom_list = R.layout.shop_item_private_custom_list;
    public static final int shop_item_private_custom_wid_wrap = R.layout.shop_item_private_custom_wid_wrap;
    public static final int shop_item_product_date_select_cost_detail_item = R.layout.shop_item_product_date_select_cost_detail_item;
    public static final int shop_item_product_date_select_cost_detail_item_item = R.layout.shop_item_product_date_select_cost_detail_item_item;
    public static final int shop_item_product_date_select_humancount = R.layout.shop_item_product_date_select_humancount;
    public static final int shop_item_product_detail_area = R.layout.shop_item_product_detail_area;
    public static final int shop_item_product_list = R.layout.shop_item_product_list;
    public static final int shop_item_product_list_destination = R.layout.shop_item_product_list_destination;
    public static final int shop_item_product_list_sort = R.layout.shop_item_product_list_sort;
    public static final int shop_item_search = R.layout.shop_item_search;
    public static final int shop_item_traveler_list = R.layout.shop_item_traveler_list;
}
