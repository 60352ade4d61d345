/*
 * Plain data holder with public fields only; ShopCache saves and loads lists of it as Gson JSON,
 * so each field name is also the stored JSON key.
 */
package com.selnotia.shop.model;

public class ShopAdvertisement {

    public int areaId;
    public String createDate;
    public String creator;
    public boolean deleted;
    public int deptId;
    public String endTime;
    public int id;
    public String imgUrl;
    public int position;
    public String startTime;
    public int status;
    public int tenantCode;
    public String tittle;
    public String updateDate;
    public String updater;
    public int uploadType;
    public int version;


}
