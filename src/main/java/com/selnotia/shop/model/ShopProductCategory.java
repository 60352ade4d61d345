/*
 * Plain data holder; type starts at 1, and because the class has a no-argument constructor, Gson
 * runs that initializer, so JSON without a type field leaves it at 1.
 */
package com.selnotia.shop.model;

public class ShopProductCategory {


    public String createDate;
    public String creator;
    public boolean deleted;
    public int deptId;
    public String id;
    public String name;
    public int sort;
    public int status;
    public int tenantCode;
    public String updateDate;
    public String updater;
    public int type = 1;


}
