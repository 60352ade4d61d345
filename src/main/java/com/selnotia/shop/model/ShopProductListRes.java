/*
 * Describes one product as Gson reads it from a product list response, with nested beans for
 * pictures, the supplier, categories, tags and the day-by-day schedule. Every class here
 * implements Serializable, so a whole product with its nested lists can be written out with Java
 * serialization as long as the list implementations support it. Fields are public and have no
 * logic; JSON keys match field names except where @SerializedName maps them.
 */
package com.selnotia.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopProductListRes implements Serializable {
    /**
     * activityBigDecimal is a String despite its name, so any numeric use needs parsing by the
     * caller.
     */
    public String id,name,crowdIntro,status,offlineReason,video,sharePoster,category,userType,activityBigDecimal;
    public boolean isOnline,isOffline, isCrowd,isTailOrder;
    /**
     * Prices and profits are whole numbers here, unlike the double benchmark in the schedule
     * activities.
     */
    public int sales,shareCount,minPrice,days,supplierId,maxProfit,minProfit;

    public List<ProductScheduleDTOListBean> productScheduleDTOList;
    public List<PictureListBean> pictureList;
    public ProductSupplierDTOListBean supplierDTO;

    /**
     * Plain area ID lists, kept apart from the full ShopArea objects below.
     */
    public List<Integer> departureIdList;
    public List<Integer> destinationIdList;
    /**
     * The JSON key productDepartureDTOList fills departure, which is declared as ArrayList rather
     * than List.
     */
    @SerializedName(value = "productDepartureDTOList")
    public ArrayList<ShopArea> departure;
    /**
     * The JSON key productDestinationDTOList fills destination.
     */
    @SerializedName(value = "productDestinationDTOList")
    public List<ShopArea> destination;
    public List<ProductCategoryDTOListBean> productCategoryDTOList;
    public List<ProductTagDTOListBean> productTagDTOList;

    public int partnerId;
    public String startCityName;
    public boolean deleted;
    public String creator;
    public String createDate;
    public String updater;
    public String updateDate;
    public int version;
    public String supplierContacts;
    public String supplierPhone;

    public static class PictureListBean implements Serializable {

        public boolean deleted;
        public String url;
        public String id;
        public String productId;
        public String creator;
        public String createDate;
        public String updater;
        public String updateDate;
        public int sort;
    }

    /**
     * Holds a single supplier object, read from supplierDTO, not a list.
     */
    public static class ProductSupplierDTOListBean implements Serializable {

        public int superAdmin;
        public String id;
        public int partnerId;
        public String partnerName;
        public int status;
        public String linkUser;
        public String linkPhone;
        public int superTenant;
        public String headUrl;
        public int memberId;
        public String realName;
        public int tenantCode;
        public String username;
        public int deptId;
        public String email;
        public String mobile;
        public String registTime;
        public int gender;
        public String businessPermitRange;
        public String reservePhone;
        public String reserveUser;
        public int goodsNum;
        public int liveStatus;
        public int signNum;
        public int onlineStatus;
        public String creator;
        public String createDate;
        public String updater;
        public String updateDate;
        public int supplierId;
    }

    public static class ProductCategoryDTOListBean implements Serializable {
        public String id,productId,categoryId,categoryName,creator,createDate,updater,updateDate;
        public boolean deleted;
    }

    public static class ProductTagDTOListBean implements Serializable {

        public String id,productId,creator,createDate,updater,updateDate,tagId;
        /**
         * tagName is an int, while tagId is a String.
         */
        public int tagName;
        public boolean deleted;
    }

    /**
     * One schedule within a product, holding a day count and its ordered activities.
     */
    public static class ProductScheduleDTOListBean implements Serializable {

        public String id;
        public String productId;
        public String name;
        public int days;
        public String creator;
        public String createDate;
        public String updater;
        public boolean deleted;
        public String updateDate;
        public List<ScheduleActivityListBean> scheduleActivityList;

        /**
         * Mirrors ShopProductTrip field for field, except that benchmark is a double here and an
         * int there, and the pictures field is named scheduleActivityPictureList.
         */
        public static class ScheduleActivityListBean implements Serializable {

            public String id;
            public String productId;
            public String direction;
            public String destination;
            public String backType;
            public int sort;
            public String category;
            public int day;
            public String starLevel;
            public String name;
            public String hour;
            /**
             * Both hour and minute are strings; minute is later written into the trip text exactly
             * as received.
             */
            public String minute;
            public String type;
            public double benchmark;
            public String goods;
            public boolean deleted;
            public String address;
            public boolean isSelfCare;
            public String creator;
            public String createDate;
            public String updater;
            public String updateDate;
            public String intro;
            public boolean isShowTip;
            public List<ScheduleActivityPictureListBean> scheduleActivityPictureList;

            public static class ScheduleActivityPictureListBean implements Serializable {

                public String creator;
                public String createDate;
                public String url;
                public String id;
                public int productScheduleActivityId;
                public String updater;
                public String updateDate;
                public int sort;
                public boolean deleted;
            }
        }
    }
}
