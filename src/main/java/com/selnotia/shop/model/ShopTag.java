/*
 * Holds a tag record: ID, name, status and audit fields.
 */
package com.selnotia.shop.model;

public class ShopTag {
    public int deptId,tenantCode,status;
    public String id,name,creator,createDate,updater,updateDate;
    public boolean deleted;
}
