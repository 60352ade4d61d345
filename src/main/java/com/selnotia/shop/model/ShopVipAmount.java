/*
 * Holds a member account's frozen and available balances as doubles, along with its audit fields.
 */
package com.selnotia.shop.model;

public class ShopVipAmount {

    public String id;
    public double frozenBalance;//冻结
    public double availableBalance;//可用
    public boolean deleted;
    public int version;
    public String creator;
    public String createDate;
    public String updateDate;
    public String updater;
    public String memberId;
}
