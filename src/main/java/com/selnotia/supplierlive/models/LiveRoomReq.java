/*
 * Carries a live room's title, cover, start time, status and list of products as plain fields,
 * ready to be serialized to JSON. LiveProductBean holds one product's fields. No method validates
 * or transforms anything.
 */
package com.selnotia.supplierlive.models;

import java.util.List;

public class LiveRoomReq {


    private String liveCover;
    /**
     * May be null or empty, and the list is not sorted here; each product carries its own sortNum
     * instead.
     */
    private List<LiveProductBean> liveProduct;
    private String roomTitle;
    private String startTime;
    /**
     * A primitive int, so an unset status is sent as 0 rather than being left out.
     */
    private int status;

    public String getLiveCover() {
        return liveCover;
    }

    public void setLiveCover(String liveCover) {
        this.liveCover = liveCover;
    }

    /**
     * Returns the stored list itself, so a caller's later changes to it show up in this object.
     */
    public List<LiveProductBean> getLiveProduct() {
        return liveProduct;
    }

    public void setLiveProduct(List<LiveProductBean> liveProduct) {
        this.liveProduct = liveProduct;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Field names match the JSON keys expected for each product; renaming one changes the key that
     * is written.
     */
    public static class LiveProductBean {
        /**
         * Holds text; nothing here parses it as a number.
         */
        private String activityBigDecimal;
        private String category;
        private String destination;
        private String id;
        /**
         * A double, so decimal prices can carry binary rounding; for example, 0.1 is not stored
         * exactly.
         */
        private double minPrice;
        private String name;
        /**
         * Typed Object, so any JSON value can pass through unchanged.
         */
        private Object partnerId;
        private String productId;
        /**
         * productVersion and sortNum are ints and default to 0 when never set.
         */
        private int productVersion;
        private String sharePoster;
        private int sortNum;
        private String supplierId;
        /**
         * Stored as a raw string with no check; unset leaves it null.
         */
        private String video;

        public String getActivityBigDecimal() {
            return activityBigDecimal;
        }

        public void setActivityBigDecimal(String activityBigDecimal) {
            this.activityBigDecimal = activityBigDecimal;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(Object partnerId) {
            this.partnerId = partnerId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getProductVersion() {
            return productVersion;
        }

        public void setProductVersion(int productVersion) {
            this.productVersion = productVersion;
        }

        public String getSharePoster() {
            return sharePoster;
        }

        public void setSharePoster(String sharePoster) {
            this.sharePoster = sharePoster;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
