package com.selnotia.shop.model;

import com.selnotia.shop.adapter.ShopProductIntroduceTripAdapter;

/**
 * Day header of the trip list ("第一天"); the adapter shows its name in the group row.
 */
public class ShopProductIntroduceTripGroup extends ShopProductIntroduceTripItem {

    public ShopProductIntroduceTripGroup(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return ShopProductIntroduceTripAdapter.groupItemType;
    }
}
