/*
 * Plain data holder of text fields for a product, such as description, attention notes and fee
 * inclusions and exclusions, all null until set.
 */
package com.selnotia.shop.model;

public class ShopProductExtra {

    public String attention;
    public String createDate;
    public String creator;
    public boolean deleted;
    public String description;
    public String feeExclude;
    public String feeInclude;
    public String id;
    public String productId;
    public String updateDate;
    public String updater;


}
