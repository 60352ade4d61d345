/*
 * Holds one custom travel demand: member, supplier and product IDs, status, final price and
 * contact details, with a String id.
 */
package com.selnotia.shop.model;

public class ShopProductPrivateCustom {
    public int memberId,supplierId,travelProductId,travelMemberId,
            status,customizationDemandId,finalPrice,creator,updater,deptId,tenantCode;
    public String id,nickName,mobile,createDate,updateDate,outGroup,outGroupStatus,headUrl,address;
    public boolean deleted;
}
