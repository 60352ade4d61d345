/*
 * Constants that mirror the layout ids one to one, so screens and adapters can name a layout
 * without touching R directly; each value is copied from the R.layout field with the same name
 * when the class is first loaded.
 */
package com.selnotia.supplierlive;

/** Layouts of this package (the same values as R.layout). */
public final class LayoutIds {
    public static final int activity_addtaskpay = R.layout.activity_addtaskpay;
    public static final int activity_goods = R.layout.activity_goods;
    public static final int activity_liveend = R.layout.activity_liveend;
    public static final int activity_paystatus = R.layout.activity_paystatus;
    public static final int activity_predetail = R.layout.activity_predetail;
    public static final int activity_report = R.layout.activity_report;
    public static final int activity_selcover = R.layout.activity_selcover;
    public static final int activity_suplive = R.layout.activity_suplive;
    public static final int activyt_pay = R.layout.activyt_pay;
    public static final int app1_activity_main = R.layout.app1_activity_main;
    public static final int app1_activity_test = R.layout.app1_activity_test;
    public static final int fragment_mine = R.layout.fragment_mine;
    public static final int fragment_sup = R.layout.fragment_sup;
    /**
     * GoodsAdapter passes this to its base adapter as the layout of every product row, so a change
     * here changes each row it inflates.
     */
    public static final int item_addgoods = R.layout.item_addgoods;
    public static final int item_im_message_list_view = R.layout.item_im_message_list_view;
    public static final int item_livehistory = R.layout.item_livehistory;
    public static final int item_poplive = R.layout.item_poplive;
    public static final int item_sup = R.layout.item_sup;
    public static final int layout_nodata = R.layout.layout_nodata;
    public static final int layout_recycle = R.layout.layout_recycle;
    public static final int pop_live = R.layout.pop_live;
    public static final int pop_poster = R.layout.pop_poster;
    /**
     * A new layout needs its own line here, with the name matching the R.layout field exactly, or
     * references to it will not compile.
     */
    public static final int pop_share = R.layout.pop_share;
}
