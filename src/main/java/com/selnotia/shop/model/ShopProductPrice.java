/*
 * Holds one price entry for a crowd type and date, with settlement, discount and retail prices
 * plus count and stock.
 */
package com.selnotia.shop.model;

import java.io.Serializable;

public class ShopProductPrice implements Serializable {
    public String id,type,crowdType,productCrowdId,productId,date,creator,createDate,updater,updateDate,departureId;
    /**
     * limit and diff start at 0 when the JSON leaves them out.
     */
    public int settlementPrice,discountPrice,count,stock,retailPrice,limit = 0,diff = 0;
    public boolean deleted;

    /**
     * Maps crowdType to a Chinese label; "all" and "single_room" labels keep a trailing space, and
     * an unknown or null type gives an empty string.
     */
    public String getTypeName(){
        if("baby".equals(crowdType)){
            return "婴儿";
        }else if("child".equals(crowdType)){
            return "儿童";
        }else if("adult".equals(crowdType)){
            return "成人";
        }else if("old".equals(crowdType)){
            return "老人";
        }else if("all".equals(crowdType)){
            return "人群 ";
        }else if("single_room".equals(crowdType)){
            return "房间数 ";
        }
        return "";
    }
}
