/*
 * Holds one page of orders: a total count and a list of ListBean records. Each ListBean is a
 * mutable holder of order fields with paired getters and setters and no logic. No field has an
 * initializer, so reference fields stay null and numbers stay zero until set, and every reader
 * must handle those defaults.
 */
package com.selnotia.mine.model;

import java.util.List;

public class MyOrderListBean {

    /**
     * The total is stored apart from the list, so it may differ from the number of entries held
     * here; nothing in this class ties the two together.
     */
    private int total;
    /**
     * Null until setList is called, so callers that iterate it need a null check.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given list reference directly without copying, so later changes to that list show
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order record. It is static nested, so it can be created without an outer MyOrderListBean
     * instance.
     */
    public static class ListBean {

        /**
         * Identifiers are kept as strings, so comparisons need equals rather than ==.
         */
        private String id;
        private String supplierId;
        /**
         * Fields typed Object hold whatever instance is assigned, so readers must cast and
         * null-check them before use.
         */
        private Object departureId;
        private Object departureName;
        private Object creator;
        private Object createDate;
        private Object updater;
        private Object updateDate;
        /**
         * A boolean flag, unlike userDeleted below, which is an int.
         */
        private boolean deleted;
        private Object version;
        private String productId;
        private String productName;
        /**
         * Stored as a double, so values such as 0.1 are held inexactly and display code needs to
         * round them.
         */
        private double amount;
        private String source;
        private String memberId;
        private String memberName;
        /**
         * The start date is a String while travelBackDate below is an Object, so the two cannot be
         * compared without conversion.
         */
        private String travelStartDate;
        private Object travelBackDate;
        private String contacts;
        private String contactsPhone;
        private String contactsEmail;
        private Object remark;
        /**
         * Status is a free-form String with no validation; any value set is stored, and it must be
         * compared with equals.
         */
        private String status;
        private Object crowd;
        private String destinationNames;
        /**
         * A primitive int reads as 0 when never set, which cannot be told apart from an explicit
         * 0.
         */
        private int productVersion;
        private Object liveRoomId;
        private Object shareMemberId;
        /**
         * Typed Object, so no list operations are available on it without a cast.
         */
        private Object productOrderList;
        private Object outGroupStatus;
        private Object outGroup;
        private Object paymentRecordDTO;
        /**
         * An int, so it holds whole numbers only.
         */
        private int vipDiscount;
        private Object partnerId;
        private Object no;
        /**
         * An int rather than a boolean; the setter accepts any value, not only 0 and 1.
         */
        private int userDeleted;
        /**
         * Each accessor below reads or writes its field directly, with no checks or conversion.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public Object getDepartureId() {
            return departureId;
        }

        public void setDepartureId(Object departureId) {
            this.departureId = departureId;
        }

        public Object getDepartureName() {
            return departureName;
        }

        public void setDepartureName(Object departureName) {
            this.departureName = departureName;
        }

        public Object getCreator() {
            return creator;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public Object getUpdater() {
            return updater;
        }

        public void setUpdater(Object updater) {
            this.updater = updater;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public Object getVersion() {
            return version;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public double getAmount() {
            return amount;
        }

        /**
         * Accepts any double, including negatives and NaN.
         */
        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getTravelStartDate() {
            return travelStartDate;
        }

        public void setTravelStartDate(String travelStartDate) {
            this.travelStartDate = travelStartDate;
        }

        public Object getTravelBackDate() {
            return travelBackDate;
        }

        public void setTravelBackDate(Object travelBackDate) {
            this.travelBackDate = travelBackDate;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public String getContactsEmail() {
            return contactsEmail;
        }

        public void setContactsEmail(String contactsEmail) {
            this.contactsEmail = contactsEmail;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getCrowd() {
            return crowd;
        }

        public void setCrowd(Object crowd) {
            this.crowd = crowd;
        }

        public String getDestinationNames() {
            return destinationNames;
        }

        public void setDestinationNames(String destinationNames) {
            this.destinationNames = destinationNames;
        }

        public int getProductVersion() {
            return productVersion;
        }

        public void setProductVersion(int productVersion) {
            this.productVersion = productVersion;
        }

        public Object getLiveRoomId() {
            return liveRoomId;
        }

        public void setLiveRoomId(Object liveRoomId) {
            this.liveRoomId = liveRoomId;
        }

        public Object getShareMemberId() {
            return shareMemberId;
        }

        public void setShareMemberId(Object shareMemberId) {
            this.shareMemberId = shareMemberId;
        }

        public Object getProductOrderList() {
            return productOrderList;
        }

        public void setProductOrderList(Object productOrderList) {
            this.productOrderList = productOrderList;
        }

        public Object getOutGroupStatus() {
            return outGroupStatus;
        }

        public void setOutGroupStatus(Object outGroupStatus) {
            this.outGroupStatus = outGroupStatus;
        }

        public Object getOutGroup() {
            return outGroup;
        }

        public void setOutGroup(Object outGroup) {
            this.outGroup = outGroup;
        }

        public Object getPaymentRecordDTO() {
            return paymentRecordDTO;
        }

        public void setPaymentRecordDTO(Object paymentRecordDTO) {
            this.paymentRecordDTO = paymentRecordDTO;
        }

        public int getVipDiscount() {
            return vipDiscount;
        }

        public void setVipDiscount(int vipDiscount) {
            this.vipDiscount = vipDiscount;
        }

        public Object getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(Object partnerId) {
            this.partnerId = partnerId;
        }

        public Object getNo() {
            return no;
        }

        public void setNo(Object no) {
            this.no = no;
        }

        public int getUserDeleted() {
            return userDeleted;
        }

        public void setUserDeleted(int userDeleted) {
            this.userDeleted = userDeleted;
        }
    }
}
