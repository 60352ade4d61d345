/*
 * Holds one cancel rule step: a days count, an amount and its unit and type, a time string and a
 * sort value.
 */
package com.selnotia.shop.model;

public class ShopProductRuleCancel {
    public String id,productId,creator,createDate,unit,type,updater,updateDate,time;
    public boolean deleted;

    public int days,sort;
    public double amount;

}
