/*
 * Mirrors the view ids this package uses with ButterKnife. Each field copies the R.id field of the
 * same name when the class is first loaded, so R2.id.x and R.id.x always hold the same number.
 */
package com.selnotia.vip;

/**
 * Ids for the ButterKnife annotations of this package; the same values as R.
 */
public final class R2 {
    /**
     * Only ids are mirrored here; layouts and other resource types have no entry in this class.
     */
    public static final class id {
        /**
         * Every view that an annotation binds needs its own line, with the name spelled exactly as
         * in R.id; a missing or misspelled field fails at compile time.
         */
        public static final int cl_root = R.id.cl_root;
        public static final int cl_vipcenter = R.id.cl_vipcenter;
        public static final int group_vip_month = R.id.group_vip_month;
        public static final int group_vip_year = R.id.group_vip_year;
        public static final int iv_center_head = R.id.iv_center_head;
        public static final int line_left = R.id.line_left;
        public static final int line_right = R.id.line_right;
        public static final int ll_vip = R.id.ll_vip;
        public static final int recycle_task = R.id.recycle_task;
        public static final int rl_vipcenter = R.id.rl_vipcenter;
        public static final int tablayout_task = R.id.tablayout_task;
        public static final int tv_center_code = R.id.tv_center_code;
        public static final int tv_center_id = R.id.tv_center_id;
        public static final int tv_center_junior = R.id.tv_center_junior;
        public static final int tv_center_nick = R.id.tv_center_nick;
        public static final int tv_center_pay = R.id.tv_center_pay;
        public static final int tv_center_task = R.id.tv_center_task;
        public static final int tv_left = R.id.tv_left;
        public static final int tv_mine_viptime = R.id.tv_mine_viptime;
        public static final int tv_right = R.id.tv_right;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_vip_btn = R.id.tv_vip_btn;
        public static final int tv_vip_code = R.id.tv_vip_code;
        public static final int tv_vip_member = R.id.tv_vip_member;
        public static final int tv_vip_month = R.id.tv_vip_month;
        /**
         * The numbered ids are separate views, each with its own line; adding another one needs a
         * matching field here.
         */
        public static final int tv_vip_month1 = R.id.tv_vip_month1;
        public static final int tv_vip_month2 = R.id.tv_vip_month2;
        public static final int tv_vip_month3 = R.id.tv_vip_month3;
        public static final int tv_vip_month4 = R.id.tv_vip_month4;
        public static final int tv_vip_monthlimit = R.id.tv_vip_monthlimit;
        public static final int tv_vip_monthlow = R.id.tv_vip_monthlow;
        public static final int tv_vip_monthprice = R.id.tv_vip_monthprice;
        public static final int tv_vip_price = R.id.tv_vip_price;
        public static final int tv_vip_task = R.id.tv_vip_task;
        public static final int tv_vip_year = R.id.tv_vip_year;
        /**
         * The numbered year ids follow the same rule as the month ids above: one field per view.
         */
        public static final int tv_vip_year1 = R.id.tv_vip_year1;
        public static final int tv_vip_year2 = R.id.tv_vip_year2;
        public static final int tv_vip_year3 = R.id.tv_vip_year3;
        public static final int tv_vip_year4 = R.id.tv_vip_year4;
        public static final int tv_vip_yearlimit = R.id.tv_vip_yearlimit;
        public static final int tv_vip_yearlow = R.id.tv_vip_yearlow;
        public static final int tv_vip_yearprice = R.id.tv_vip_yearprice;
        public static final int view_center = R.id.view_center;
        public static final int view_vip = R.id.view_vip;
        public static final int view_vip_month = R.id.view_vip_month;
        /**
         * Renaming an id in a layout means renaming the field here and in every annotation that
         * uses it.
         */
        public static final int view_vip_year = R.id.view_vip_year;
    }
}
