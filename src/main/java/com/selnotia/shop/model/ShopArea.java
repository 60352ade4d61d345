/*
 * Serializable data holder that presents itself as a KeyValue: the key is areaName and the value
 * is minPrice as a decimal string, e.g. 1280 becomes "1280".
 */
package com.selnotia.shop.model;

import com.selnotia.base.model.KeyValue;

import java.io.Serializable;

public class ShopArea implements Serializable, KeyValue {

    public String id;
    public String areaId;
    public String areaName;
    public String productId;
    public int minPrice;

    public String updateDate;
    public String createDate;

    public String updater;
    public String creator;
    public String nodes;

    public boolean deleted;

    @Override
    public String getKey() {
        return areaName;
    }

    @Override
    public String getValue() {
        return minPrice + "";
    }

    /**
     * Both setters do nothing, so key and value change only through the fields.
     */
    @Override
    public void setKey(String key) {

    }

    @Override
    public void setValue(String value) {

    }


}
