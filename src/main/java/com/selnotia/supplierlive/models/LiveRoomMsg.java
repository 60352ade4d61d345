/*
 * Holds a server reply wrapping one live room: a numeric code, a message and a DataBean with the
 * room's fields. Both classes only store and return values with plain getters and setters, so
 * every value is whatever the JSON mapper filled in, unchecked.
 */
package com.selnotia.supplierlive.models;

public class LiveRoomMsg {



    /**
     * Stays null when the reply carries no data object; getData returns it as is, so callers must
     * check before reading room fields.
     */
    private DataBean data;
    private String msg;
    /**
     * A primitive int, so a reply with no code key reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    private int code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Field names mirror the room object's JSON keys; a mapper binds by these names, so renaming
     * one leaves that value silently unset.
     */
    public static class DataBean {

        /**
         * The many Object-typed fields take whatever JSON value arrives, whether null, number,
         * string or nested object. Their runtime class depends on the mapper, so any reader must
         * check the type before casting.
         */
        private Object barrageNum;
        private Object createDate;
        private Object creator;
        private Object currentOnlineNum;
        /**
         * Defaults to false when the key is absent.
         */
        private boolean deleted;
        private Object endTime;
        private Object explainingLiveProduct;
        private String id;
        private Object likesNum;
        private String liveCover;
        private Object liveProduct;
        private Object liveRewardTask;
        private Object mostOnlineNum;
        /**
         * playUrl and pushUrl are kept as raw strings with no validation; a missing key leaves
         * them null.
         */
        private String playUrl;
        private String pushUrl;
        private Object regionName;
        private Object rewardTaskId;
        private Object rewardTaskName;
        private String roomNum;
        private String roomTitle;
        /**
         * startTime stays a string in whatever format the server sends; nothing here parses it.
         */
        private String startTime;
        /**
         * status and subscribeNum are ints, so absent keys give 0 rather than null.
         */
        private int status;
        private int subscribeNum;
        private String supplierId;
        private String supplierNickname;
        private Object totalPersonTime;
        private Object updateDate;
        private Object updater;
        private Object version;

        /**
         * Getters and setters only pass references through; a setter given null clears the field
         * and no value is checked.
         */
        public Object getBarrageNum() {
            return barrageNum;
        }

        public void setBarrageNum(Object barrageNum) {
            this.barrageNum = barrageNum;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public Object getCreator() {
            return creator;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public Object getCurrentOnlineNum() {
            return currentOnlineNum;
        }

        public void setCurrentOnlineNum(Object currentOnlineNum) {
            this.currentOnlineNum = currentOnlineNum;
        }

        /**
         * The boolean getter uses the is prefix, which bean-based mappers pair with the deleted
         * property.
         */
        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getExplainingLiveProduct() {
            return explainingLiveProduct;
        }

        public void setExplainingLiveProduct(Object explainingLiveProduct) {
            this.explainingLiveProduct = explainingLiveProduct;
        }

        /**
         * id and roomNum are strings, so values such as a room number with leading zeros keep
         * their exact text.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getLikesNum() {
            return likesNum;
        }

        public void setLikesNum(Object likesNum) {
            this.likesNum = likesNum;
        }

        public String getLiveCover() {
            return liveCover;
        }

        public void setLiveCover(String liveCover) {
            this.liveCover = liveCover;
        }

        public Object getLiveProduct() {
            return liveProduct;
        }

        public void setLiveProduct(Object liveProduct) {
            this.liveProduct = liveProduct;
        }

        public Object getLiveRewardTask() {
            return liveRewardTask;
        }

        public void setLiveRewardTask(Object liveRewardTask) {
            this.liveRewardTask = liveRewardTask;
        }

        public Object getMostOnlineNum() {
            return mostOnlineNum;
        }

        public void setMostOnlineNum(Object mostOnlineNum) {
            this.mostOnlineNum = mostOnlineNum;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getPushUrl() {
            return pushUrl;
        }

        public void setPushUrl(String pushUrl) {
            this.pushUrl = pushUrl;
        }

        public Object getRegionName() {
            return regionName;
        }

        public void setRegionName(Object regionName) {
            this.regionName = regionName;
        }

        public Object getRewardTaskId() {
            return rewardTaskId;
        }

        public void setRewardTaskId(Object rewardTaskId) {
            this.rewardTaskId = rewardTaskId;
        }

        public Object getRewardTaskName() {
            return rewardTaskName;
        }

        public void setRewardTaskName(Object rewardTaskName) {
            this.rewardTaskName = rewardTaskName;
        }

        public String getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(String roomNum) {
            this.roomNum = roomNum;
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

        public int getSubscribeNum() {
            return subscribeNum;
        }

        public void setSubscribeNum(int subscribeNum) {
            this.subscribeNum = subscribeNum;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierNickname() {
            return supplierNickname;
        }

        public void setSupplierNickname(String supplierNickname) {
            this.supplierNickname = supplierNickname;
        }

        public Object getTotalPersonTime() {
            return totalPersonTime;
        }

        public void setTotalPersonTime(Object totalPersonTime) {
            this.totalPersonTime = totalPersonTime;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public Object getUpdater() {
            return updater;
        }

        public void setUpdater(Object updater) {
            this.updater = updater;
        }

        public Object getVersion() {
            return version;
        }

        public void setVersion(Object version) {
            this.version = version;
        }
    }
}
