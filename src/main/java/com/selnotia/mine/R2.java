/*
 * R2.id holds fourteen view ids from this module's R under their own names, sorted alphabetically.
 * As with IdRes, each value equals its R.id field.
 */
package com.selnotia.mine;

/**
 * ButterKnife's R2 for MineFragment's @BindView and @OnClick: compile-time copies of R.id. The
 * binding itself goes through MineFragment_ViewBinding, which uses MineIds.
 */
public final class R2 {

    /**
     * None of these ids appears in IdRes; the two holders share no field.
     */
    public static final class id {
        public static final int mine_home_menu_recy = R.id.mine_home_menu_recy;
        public static final int mine_home_notice_img = R.id.mine_home_notice_img;
        public static final int mine_home_setting_img = R.id.mine_home_setting_img;
        public static final int mine_home_user_by_vip = R.id.mine_home_user_by_vip;
        public static final int mine_home_user_name = R.id.mine_home_user_name;
        public static final int mine_home_user_number = R.id.mine_home_user_number;
        public static final int mine_home_user_pic = R.id.mine_home_user_pic;
        public static final int mine_home_user_role = R.id.mine_home_user_role;
        public static final int mine_home_user_vip_time = R.id.mine_home_user_vip_time;
        /**
         * mine_order_all_ly, mine_order_un_pay_ly and mine_order_un_travel_ly differ only after
         * mine_order_, so a wrong pick still compiles.
         */
        public static final int mine_order_all_ly = R.id.mine_order_all_ly;
        public static final int mine_order_un_pay_ly = R.id.mine_order_un_pay_ly;
        public static final int mine_order_un_travel_ly = R.id.mine_order_un_travel_ly;
        public static final int mine_return_goods_ly = R.id.mine_return_goods_ly;
        public static final int mine_vip_ly = R.id.mine_vip_ly;
    }
}
