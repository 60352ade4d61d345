/*
 * Static aliases for view ids of com.selnotia.users.R, so this package's classes can use short
 * names. Each field equals the R field it is named after.
 */
package com.selnotia.destination;

import com.selnotia.users.R;

public class Ids {
    /**
     * This id, and the ids from tv_headercity onward, are absent from R2.id; the rest appear in
     * both classes under the same names.
     */
    public static final int fragmet_destination = R.id.fragmet_destination;
    public static final int cl_destination = R.id.cl_destination;
    public static final int line_left = R.id.line_left;
    public static final int line_right = R.id.line_right;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_left = R.id.tv_left;
    public static final int tv_right = R.id.tv_right;
    public static final int cl_root = R.id.cl_root;
    public static final int et_destination = R.id.et_destination;
    public static final int tab_destination = R.id.tab_destination;
    public static final int shadow_destination = R.id.shadow_destination;
    public static final int recycle_destination_left = R.id.recycle_destination_left;
    public static final int recycle_destination_right = R.id.recycle_destination_right;
    public static final int search_destination = R.id.search_destination;
    public static final int tv_headercity = R.id.tv_headercity;
    public static final int tv_recycle_city = R.id.tv_recycle_city;
    public static final int iv_hot = R.id.iv_hot;
    public static final int tv_hot = R.id.tv_hot;
    public static final int iv_hot_status = R.id.iv_hot_status;
    /**
     * LeftAdapter writes each region's name, text colour and background into this view.
     */
    public static final int tv_recycle_left = R.id.tv_recycle_left;
    /**
     * SearchAddrAdapter writes each result's name into this view.
     */
    public static final int tv_search_addr = R.id.tv_search_addr;
}
