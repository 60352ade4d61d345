/*
 * Data holder for a product record, with nested lists of categories, pictures, departures,
 * destinations, schedules and tags, each typed by its own static nested class. Nesting reaches
 * three levels below the product: schedule, activity, activity picture. The classes carry no
 * behaviour, and every collection field starts null, so readers must check before iterating.
 */
package com.selnotia.shop.model;

import java.util.List;

public class ShopHotProduct {


    public String createDate;
    public String creator;
    public boolean deleted;
    public String id;
    public boolean isOffline;
    public boolean isOnline;
    public String name;
    public String offlineReason;
    public String status;
    public int supplierId;
    public String updateDate;
    public String updater;
    public int version;
    public int partnerId;
    public String userType;
    /**
     * Elements are untyped; when read with Gson, JSON objects arrive as LinkedTreeMap, strings as
     * String and numbers as Double, so an id 12 comes back as 12.0.
     */
    public List<?> departureIdList;
    public List<?> destinationIdList;
    public List<ProductCategoryDTOListBean> productCategoryDTOList;
    public List<PictureListBean> pictureList;
    public List<ProductDepartureDTOListBean> productDepartureDTOList;   //出发地
    public List<ProductDestinationDTOListBean> productDestinationDTOList;
    public List<ProductScheduleDTOListBean> productScheduleDTOList;
    public List<ProductTagDTOListBean> productTagDTOList;

    public int minProfit;
    public int maxProfit;
    public int minPrice;
    public String activityBigDecimal;
    public String startCityName;
    public boolean isTailOrder;
    public String category;
    public int sales;
    public int shareCount;
    public int days;
    public String video;
    public String supplierContacts;
    public String supplierPhone;
    public String sharePoster;
    public String crowdIntro;
    public boolean isCrowd;

    /**
     * Nested classes are static, which lets Gson build them without an enclosing ShopHotProduct
     * instance.
     */
    public static class ProductTagDTOListBean {
        public String createDate;
        public String creator;
        public boolean deleted;
        public String id;
        public String productId;
        public int tagId;
        public int tagName;
        public String updateDate;
        public String updater;
    }

    /**
     * One schedule entry with its day count and the activities planned in it.
     */
    public static class ProductScheduleDTOListBean {

        public String createDate;
        public String creator;
        public int days;
        public boolean deleted;
        public String id;
        public String name;
        public String productId;
        public String updateDate;
        public String updater;
        public List<ScheduleActivityListBean> scheduleActivityList;

        /**
         * Activity within a schedule; hour and minute are kept as strings, so any time arithmetic
         * needs parsing first.
         */
        public static class ScheduleActivityListBean {
            public String address;
            public String backType;
            public int benchmark;
            public String category;
            public String createDate;
            public String creator;
            public int day;
            public boolean deleted;
            public String destination;
            public String direction;
            public String goods;
            public String hour;
            public String id;
            public String intro;
            public boolean isSelfCare;
            public boolean isShowTip;
            public String minute;
            public String name;
            public String productId;
            public int sort;
            public String starLevel;
            public String type;
            public String updateDate;
            public String updater;
            public List<ScheduleActivityPictureListBean> scheduleActivityPictureList;

            /**
             * Pictures for one activity; sort is stored, but nothing here orders the list by it.
             */
            public static class ScheduleActivityPictureListBean {
                public String createDate;
                public String creator;
                public boolean deleted;
                public String id;
                public int productScheduleActivityId;
                public int sort;
                public String updateDate;
                public String updater;
                public String url;
            }
        }
    }

    /**
     * Destination area linked to the product by productId.
     */
    public static class ProductDestinationDTOListBean {
        public int areaId;
        public String areaName;
        public String createDate;
        public String creator;
        public boolean deleted;
        public String id;
        public String nodes;
        public String productId;
        public String updateDate;
        public String updater;
    }

    /**
     * Departure area; unlike a destination, it carries its own minPrice.
     */
    public static class ProductDepartureDTOListBean {

        public int areaId;
        public String areaName;
        public String createDate;
        public String creator;
        public boolean deleted;
        public String id;
        public int minPrice;
        public String nodes;
        public String productId;
        public String updateDate;
        public String updater;

    }

    /**
     * Category link holding both categoryId and categoryName.
     */
    public static class ProductCategoryDTOListBean {
        public int categoryId;
        public String categoryName;
        public String createDate;
        public String creator;
        public boolean deleted;
        public String id;
        public String productId;
        public String updateDate;
        public String updater;
    }

    /**
     * Product-level picture; sort is data only and is not applied to pictureList here.
     */
    public static class PictureListBean {
        public String createDate;
        public String creator;
        public boolean deleted;
        public String id;
        public String productId;
        public int sort;
        public String updateDate;
        public String updater;
        public String url;
    }
}
