/*
 * Aliases of layout ids from com.selnotia.users.R for the destination package.
 */
package com.selnotia.destination;

import com.selnotia.users.R;

public class Layouts {
    public static final int activity_destination = R.layout.activity_destination;
    public static final int fragment_destination = R.layout.fragment_destination;
    public static final int header_city = R.layout.header_city;
    public static final int item_recycle_city = R.layout.item_recycle_city;
    public static final int item_recycle_hot = R.layout.item_recycle_hot;
    /**
     * Row layout that LeftAdapter inflates; it must contain tv_recycle_left.
     */
    public static final int item_recycle_left = R.layout.item_recycle_left;
    /**
     * Row layout that SearchAddrAdapter inflates; it must contain tv_search_addr.
     */
    public static final int item_search_addr = R.layout.item_search_addr;
}
