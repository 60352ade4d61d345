/*
 * Holds a traveller's contact record and reports how much of the name, card and phone is filled
 * in.
 */
package com.selnotia.shop.model;

import app.core.utils.StringUtils;

import java.io.Serializable;

public class ShopTraveller implements Serializable {
    public String id;
    public String name;
    public String card;
    public String phone;
    public String creator;
    public String createDate;
    public String updater;
    public String updateDate;
    public String idCardNo;
    public int version;
    public int deptId;
    public int tenantCode;
    public String createUserUid;
    public String nameCn;
    /**
     * checked starts false; no code shown here changes it.
     */
    public boolean checked = false;
    public boolean deleted = false;

    // share of the filled-in fields name, card and phone
    public int percent() {
        int percent = 0;
        if (!StringUtils.isEmpty(name)) {
            percent++;
        }
        if (!StringUtils.isEmpty(card)) {
            percent++;
        }
        if (!StringUtils.isEmpty(phone)) {
            percent++;
        }
        // Integer division rounds down: two of three fields give 100 * 2 / 3 = 66, and all three
        // give 100.
        return 100 * percent / 3;
    }
}
