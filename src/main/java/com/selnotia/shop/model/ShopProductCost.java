/*
 * Serializable order request with contact data, traveller lists, price detail groups and per-crowd
 * counts. details, type and source start with defaults; travellers, orderTravellerIdList and
 * typePriceAndNumDTOList start null.
 */
package com.selnotia.shop.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopProductCost implements Serializable {

    public String productDepartureName;
    public int liveRoomId;
    public int shareMemberId;

    public String contacts;
    public String contactsEmail;
    public String contactsPhone;
    public String crowd;
    /**
     * Starts as an empty list so callers can add groups without a null check.
     */
    public List<ShopProductCostGroupDetail> details = new ArrayList<>();
    public String productDepartureId;
    public String productId;
    public String remark;
    public String startDate;
    public String humanCountStr;
    public int tprice;
    public ArrayList<ShopTraveller> travellers;
    public ArrayList<String> orderTravellerIdList;



    public double useAvailableBalance; //支付余额

    public List<TypePriceAndNumDTOListBean> typePriceAndNumDTOList;

    public int type = 1;

    /**
     * Nested types implement Serializable because Java serialization of the outer object also
     * writes the list elements, and a non-serializable element would throw
     * NotSerializableException.
     */
    public static class TypePriceAndNumDTOListBean implements Serializable {
        public String priceId;//人群价格策略id
        public int num;//人群所选数量
        public String type;//人群价格策略类型
    }

    public static class ShopProductCostGroupDetail implements Serializable {
        public String groupName;
        public String groupPrice;
        public List<ShopProductCostDetail> childDetail;
    }

    public static class ShopProductCostDetail implements Serializable {
        public String name;
        public String price;
        public int count;
    }

    /**
     * Defaults to "normal" unless a caller overwrites it.
     */
    public String source = "normal";
}
