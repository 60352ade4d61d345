/*
 * Request fields for a price list query; isSelectCrowd starts as the string "1", all others as
 * null.
 */
package com.selnotia.shop.model;

public class ShopPriceListReq {

    public String endDate;
    public String productDepartureId;
    public String productId;
    public String startDate;
    public String isSelectCrowd = "1";
}
