/*
 * Static aliases of this module's layout ids, each equal to the R.layout field of the same name
 * and fit for LayoutInflater.inflate or setContentView. The 48 fields run in alphabetical order,
 * which here also groups them by prefix: 31 mine_activity_ entries, then 2 mine_dialog_, 2
 * mine_fragment_ and 13 mine_item_ entries. Deleting or renaming a layout file removes its
 * R.layout field and stops this class from compiling.
 */
package com.selnotia.mine;

/**
 * Layouts of the mine screens, the values of R.layout.
 */
public final class LayoutRes {
    /**
     * The mine_activity_ block runs from here to mine_activity_withdrawal; a new activity layout
     * goes at its sorted place in it.
     */
    public static final int mine_activity_about_us = R.layout.mine_activity_about_us;
    public static final int mine_activity_add_card = R.layout.mine_activity_add_card;
    public static final int mine_activity_apply_merchants = R.layout.mine_activity_apply_merchants;
    public static final int mine_activity_apply_pay = R.layout.mine_activity_apply_pay;
    public static final int mine_activity_apply_success = R.layout.mine_activity_apply_success;
    public static final int mine_activity_bill_list = R.layout.mine_activity_bill_list;
    public static final int mine_activity_car_input_password = R.layout.mine_activity_car_input_password;
    /**
     * car_input_password sorts before card_recy because the underscore comes before d; the names
     * are alike, but they are two different layouts.
     */
    public static final int mine_activity_card_recy = R.layout.mine_activity_card_recy;
    public static final int mine_activity_message = R.layout.mine_activity_message;
    public static final int mine_activity_message_details = R.layout.mine_activity_message_details;
    public static final int mine_activity_mine_edit_user_data = R.layout.mine_activity_mine_edit_user_data;
    public static final int mine_activity_mine_update_nike_name = R.layout.mine_activity_mine_update_nike_name;
    public static final int mine_activity_my_city_manager = R.layout.mine_activity_my_city_manager;
    public static final int mine_activity_order_return = R.layout.mine_activity_order_return;
    public static final int mine_activity_order_return_ing = R.layout.mine_activity_order_return_ing;
    /**
     * mine_activity_recy and mine_activity_recy_title_white are separate layouts; code that picks
     * one by name gets that file alone, not a variant chosen at run time.
     */
    public static final int mine_activity_recy = R.layout.mine_activity_recy;
    public static final int mine_activity_recy_title_white = R.layout.mine_activity_recy_title_white;
    public static final int mine_activity_select_bank = R.layout.mine_activity_select_bank;
    public static final int mine_activity_setting = R.layout.mine_activity_setting;
    public static final int mine_activity_setting_pay_password = R.layout.mine_activity_setting_pay_password;
    public static final int mine_activity_setting_pay_update_password = R.layout.mine_activity_setting_pay_update_password;
    /**
     * mine_activity_shop, mine_activity_shop_data and mine_activity_shop_list are three separate
     * layouts, apart from mine_item_shop below.
     */
    public static final int mine_activity_shop = R.layout.mine_activity_shop;
    public static final int mine_activity_shop_data = R.layout.mine_activity_shop_data;
    public static final int mine_activity_shop_list = R.layout.mine_activity_shop_list;
    public static final int mine_activity_subordinate = R.layout.mine_activity_subordinate;
    public static final int mine_activity_success = R.layout.mine_activity_success;
    public static final int mine_activity_tab_fragment = R.layout.mine_activity_tab_fragment;
    public static final int mine_activity_top_up = R.layout.mine_activity_top_up;
    public static final int mine_activity_update_login_password = R.layout.mine_activity_update_login_password;
    public static final int mine_activity_wallet = R.layout.mine_activity_wallet;
    public static final int mine_activity_withdrawal = R.layout.mine_activity_withdrawal;
    /**
     * The two mine_dialog_ entries; like the others they are only ids, and inflating one still
     * needs a Context or a LayoutInflater.
     */
    public static final int mine_dialog_code = R.layout.mine_dialog_code;
    public static final int mine_dialog_customer_service = R.layout.mine_dialog_customer_service;
    public static final int mine_fragment_mine = R.layout.mine_fragment_mine;
    public static final int mine_fragment_recy_no_title = R.layout.mine_fragment_recy_no_title;
    /**
     * The 13 mine_item_ entries run from here to mine_item_shop and close the class.
     */
    public static final int mine_item_bill = R.layout.mine_item_bill;
    public static final int mine_item_bill_class = R.layout.mine_item_bill_class;
    public static final int mine_item_card_list = R.layout.mine_item_card_list;
    public static final int mine_item_collection = R.layout.mine_item_collection;
    public static final int mine_item_custom_order = R.layout.mine_item_custom_order;
    public static final int mine_item_flow_layout_text = R.layout.mine_item_flow_layout_text;
    public static final int mine_item_home_menu = R.layout.mine_item_home_menu;
    public static final int mine_item_message_list = R.layout.mine_item_message_list;
    public static final int mine_item_my_subordinate = R.layout.mine_item_my_subordinate;
    public static final int mine_item_order = R.layout.mine_item_order;
    public static final int mine_item_order_return_response = R.layout.mine_item_order_return_response;
    public static final int mine_item_select_city_manager = R.layout.mine_item_select_city_manager;
    /**
     * This is the last entry; the class holds only these constants, with no methods or state.
     */
    public static final int mine_item_shop = R.layout.mine_item_shop;
}
