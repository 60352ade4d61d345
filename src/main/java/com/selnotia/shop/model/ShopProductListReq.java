/*
 * Carries product list query values: paging, free-text and ID filters, a price range, a sort mode
 * and flags, all as public fields with defaults.
 */
package com.selnotia.shop.model;

public class ShopProductListReq {
    public boolean firstLoad = true;
    /**
     * Paging starts at page 1 with 10 items per page.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    public String productTagId;
    public String productName;
    public String destination;
    public String departure;
    public String category;//产品分类ID
    public String maxPrice;
    public String minPrice;

    //筛选框分类
    public String productDepartureId;//出发地ID
    public String productDestinationId;//目的地ID
    public String productCategoryId;//主题ID
    public int supplierId;//供应商ID
    /**
     * Unless changed, requests are sent with the sort mode "default".
     */
    public String sortType = "default";
    public String days;

    public int userRegionId;
    public boolean tailOrder = false;
}
