/*
 * Plain data holder with public fields only; ShopCache stores lists of it as Gson JSON keyed by
 * these field names.
 */
package com.selnotia.shop.model;

public class ShopHotCity {

    public String createDate;
    public String creator;
    public boolean deleted;
    public int deptId;
    public String expandOne;
    public int id;
    public int regionId;
    public String regionName;
    public int regionProvinceId;
    public int tenantCode;
    public String updateDate;
    public String updater;

}
