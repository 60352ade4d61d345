/*
 * Static aliases of this module's view ids, named exactly as the resources, for lookups such as
 * findViewById. The 26 fields are sorted alphabetically, and each holds the same int as its R.id
 * field, read when the class initializes.
 */
package com.selnotia.mine;

/**
 * View ids used by the setting screens, the values of R.id (a second holder beside MineIds).
 */
public final class IdRes {
    public static final int details_error_tv = R.id.details_error_tv;
    public static final int details_tv = R.id.details_tv;
    /**
     * The ed1 and ed2 ids differ only in their last digit, so swapping them still compiles but
     * binds the other field.
     */
    public static final int mine_input_password_ed1 = R.id.mine_input_password_ed1;
    public static final int mine_input_password_ed2 = R.id.mine_input_password_ed2;
    public static final int mine_input_password_ly = R.id.mine_input_password_ly;
    public static final int mine_input_phone_code_ed = R.id.mine_input_phone_code_ed;
    public static final int mine_input_phone_ed = R.id.mine_input_phone_ed;
    public static final int mine_input_phone_ly = R.id.mine_input_phone_ly;
    public static final int mine_input_phone_select_code = R.id.mine_input_phone_select_code;
    public static final int mine_input_phone_send_code = R.id.mine_input_phone_send_code;
    public static final int mine_setting_pay_password_submit = R.id.mine_setting_pay_password_submit;
    public static final int mine_setting_pay_password_title = R.id.mine_setting_pay_password_title;
    public static final int mine_setting_recy = R.id.mine_setting_recy;
    public static final int mine_update_login_password_details = R.id.mine_update_login_password_details;
    public static final int mine_update_login_password_submit = R.id.mine_update_login_password_submit;
    public static final int mine_update_login_password_title = R.id.mine_update_login_password_title;
    public static final int password_edit_text = R.id.password_edit_text;
    public static final int pullrefresh = R.id.pullrefresh;
    public static final int title_recy = R.id.title_recy;
    public static final int top_add_img = R.id.top_add_img;
    /**
     * The seven top_ ids share one prefix but name distinct views. Each must exist in the layout
     * where it is looked up, or findViewById returns null.
     */
    public static final int top_back_iv = R.id.top_back_iv;
    public static final int top_back_ly = R.id.top_back_ly;
    public static final int top_ly = R.id.top_ly;
    public static final int top_right_ly = R.id.top_right_ly;
    public static final int top_save_tv = R.id.top_save_tv;
    public static final int top_title_tv = R.id.top_title_tv;
}
