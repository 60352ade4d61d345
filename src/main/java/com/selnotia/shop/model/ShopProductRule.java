/*
 * Holds a product's order rule: refund and time-limit flags, an amount with its unit, contact and
 * traveller values, and the cancel rules.
 */
package com.selnotia.shop.model;

import java.util.List;

public class ShopProductRule {

    public String id,productId,creator,createDate,unit,ruleType,updater,updateDate;
    /**
     * isRefund and isTimeLimit are separate flags that Gson sets from the response.
     */
    public boolean deleted,isRefund,isTimeLimit;
    public String contacts,traveller;
    public int amount;

    public List<ShopProductRuleCancel> productCancelRuleList;//取消(退改)规则
}
