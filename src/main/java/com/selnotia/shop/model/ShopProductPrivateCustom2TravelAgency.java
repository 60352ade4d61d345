/*
 * Holds a custom travel plan record with the same fields as ShopProductPrivateCustom, except that
 * id is an int here rather than a String.
 */
package com.selnotia.shop.model;

public class ShopProductPrivateCustom2TravelAgency {
    public int id,memberId,supplierId,travelProductId,travelMemberId,status,
            customizationDemandId,finalPrice,creator,updater,deptId,tenantCode;
    public boolean deleted;
    public String nickName,mobile,outGroup,outGroupStatus,headUrl,address,createDate,updateDate;
}
