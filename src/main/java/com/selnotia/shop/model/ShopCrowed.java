/*
 * Serializable data holder with public fields and no methods; nothing here checks that start
 * precedes end or that sort is unique.
 */
package com.selnotia.shop.model;

import java.io.Serializable;

public class ShopCrowed implements Serializable {

    public String createDate;
    public String creator;
    public boolean deleted;
    public String id;
    public String productId;
    public String rule;
    public int sort;
    public int start;
    public int end;
    public String type;
    public String unit;
    public String updateDate;
    public String updater;
    public int value;


}
