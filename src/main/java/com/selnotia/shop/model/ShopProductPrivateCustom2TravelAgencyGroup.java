/*
 * Pairs a total count with a list of ShopProductPrivateCustom records.
 */
package com.selnotia.shop.model;

import java.util.List;

public class ShopProductPrivateCustom2TravelAgencyGroup {
    public int total;
    public List<ShopProductPrivateCustom> list;
}
