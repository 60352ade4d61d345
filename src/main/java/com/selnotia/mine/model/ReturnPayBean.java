/*
 * Holds one record as plain mutable fields, plus one nested record reached through
 * productOrderRefundDTO. Every accessor only reads or assigns its own field. Nothing is validated,
 * converted, copied or derived, and no method needs another to have been called first. A field
 * that was never set keeps the Java default: null for references, 0 or 0.0 for numbers, false for
 * booleans.
 */
package com.selnotia.mine.model;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and every field stays
 * at its default until its setter runs.
 */
public class ReturnPayBean {

    /**
     * Stored as a double with no rounding or fixed scale, so a value such as 0.1 keeps its binary
     * approximation. The nested record's amount is an int, and the class does not relate the two.
     */
    private double amount;
    /**
     * Fields typed Object accept any value or null, for example a String, a number or a map.
     * Callers must test with instanceof or cast before using one as a narrower type.
     */
    private Object applyByTime;
    private String contacts;
    private String contactsEmail;
    private String contactsPhone;
    /**
     * Kept as text exactly as set. Nothing here parses it or checks its format, and the same holds
     * for refundByTime, travelBackDate and travelStartDate.
     */
    private String createDate;
    private Object creator;
    private Object crowd;
    /**
     * Independent of userDeleted below: setting one never changes the other.
     */
    private boolean deleted;
    private Object departureId;
    private Object departureName;
    private String destinationNames;
    private String id;
    private Object liveRoomId;
    private String memberId;
    private String memberName;
    private String no;
    private Object outGroup;
    private Object outGroupStatus;
    private Object partnerId;
    private Object paymentRecordDTO;
    private String productId;
    private String productName;
    private Object productOrderList;
    /**
     * The only field whose type is declared in this file. It stays null until
     * setProductOrderRefundDTO is called, so getProductOrderRefundDTO().getAmount() on a fresh
     * instance throws NullPointerException.
     */
    private ProductOrderRefundDTOBean productOrderRefundDTO;
    /**
     * Separate from version, which is an untyped Object; setting one never updates the other.
     */
    private int productVersion;
    private String refundByTime;
    private Object remark;
    private Object shareMemberId;
    private String source;
    private String status;
    private Object supplierDTO;
    private String supplierId;
    private String travelBackDate;
    private String travelStartDate;
    private Object type;
    private Object updateDate;
    private Object updater;
    /**
     * An int, so any value, negatives included, is accepted. The class gives no meaning to
     * particular values and keeps it apart from the boolean deleted.
     */
    private int userDeleted;
    private Object version;
    /**
     * An int with no range check. A fractional value needs a cast by the caller, which truncates
     * toward zero: (int) 9.5 stores 9.
     */
    private int vipDiscount;

    public double getAmount() {
        return amount;
    }

    public Object getApplyByTime() {
        return applyByTime;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactsEmail() {
        return contactsEmail;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Object getCreator() {
        return creator;
    }

    public Object getCrowd() {
        return crowd;
    }

    public Object getDepartureId() {
        return departureId;
    }

    public Object getDepartureName() {
        return departureName;
    }

    public String getDestinationNames() {
        return destinationNames;
    }

    public String getId() {
        return id;
    }

    public Object getLiveRoomId() {
        return liveRoomId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getNo() {
        return no;
    }

    public Object getOutGroup() {
        return outGroup;
    }

    public Object getOutGroupStatus() {
        return outGroupStatus;
    }

    public Object getPartnerId() {
        return partnerId;
    }

    public Object getPaymentRecordDTO() {
        return paymentRecordDTO;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Object getProductOrderList() {
        return productOrderList;
    }

    /**
     * Returns the stored nested instance itself, not a copy, so a change made through the returned
     * object is seen by every later call.
     */
    public ProductOrderRefundDTOBean getProductOrderRefundDTO() {
        return productOrderRefundDTO;
    }

    public int getProductVersion() {
        return productVersion;
    }

    public String getRefundByTime() {
        return refundByTime;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getShareMemberId() {
        return shareMemberId;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public Object getSupplierDTO() {
        return supplierDTO;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getTravelBackDate() {
        return travelBackDate;
    }

    public String getTravelStartDate() {
        return travelStartDate;
    }

    public Object getType() {
        return type;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public Object getUpdater() {
        return updater;
    }

    public int getUserDeleted() {
        return userDeleted;
    }

    public Object getVersion() {
        return version;
    }

    public int getVipDiscount() {
        return vipDiscount;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean; the matching setter is
     * setDeleted.
     */
    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Accepts any double, including negatives, NaN and infinities, and stores it unchanged.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setApplyByTime(Object applyByTime) {
        this.applyByTime = applyByTime;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setContactsEmail(String contactsEmail) {
        this.contactsEmail = contactsEmail;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(Object creator) {
        this.creator = creator;
    }

    public void setCrowd(Object crowd) {
        this.crowd = crowd;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDepartureId(Object departureId) {
        this.departureId = departureId;
    }

    public void setDepartureName(Object departureName) {
        this.departureName = departureName;
    }

    public void setDestinationNames(String destinationNames) {
        this.destinationNames = destinationNames;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveRoomId(Object liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setOutGroup(Object outGroup) {
        this.outGroup = outGroup;
    }

    public void setOutGroupStatus(Object outGroupStatus) {
        this.outGroupStatus = outGroupStatus;
    }

    public void setPartnerId(Object partnerId) {
        this.partnerId = partnerId;
    }

    public void setPaymentRecordDTO(Object paymentRecordDTO) {
        this.paymentRecordDTO = paymentRecordDTO;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductOrderList(Object productOrderList) {
        this.productOrderList = productOrderList;
    }

    /**
     * Stores the reference as given. Passing null clears it, and later changes to the passed
     * object show through getProductOrderRefundDTO.
     */
    public void setProductOrderRefundDTO(ProductOrderRefundDTOBean productOrderRefundDTO) {
        this.productOrderRefundDTO = productOrderRefundDTO;
    }

    public void setProductVersion(int productVersion) {
        this.productVersion = productVersion;
    }

    public void setRefundByTime(String refundByTime) {
        this.refundByTime = refundByTime;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setShareMemberId(Object shareMemberId) {
        this.shareMemberId = shareMemberId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupplierDTO(Object supplierDTO) {
        this.supplierDTO = supplierDTO;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setTravelBackDate(String travelBackDate) {
        this.travelBackDate = travelBackDate;
    }

    public void setTravelStartDate(String travelStartDate) {
        this.travelStartDate = travelStartDate;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdater(Object updater) {
        this.updater = updater;
    }

    public void setUserDeleted(int userDeleted) {
        this.userDeleted = userDeleted;
    }

    public void setVersion(Object version) {
        this.version = version;
    }

    public void setVipDiscount(int vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    /**
     * Static, so it can be created on its own with new ReturnPayBean.ProductOrderRefundDTOBean()
     * and holds no link back to an outer instance. The outer record reaches it only through
     * productOrderRefundDTO.
     */
    public static class ProductOrderRefundDTOBean {

        /**
         * An int, unlike the outer amount. A value such as 12.75 can reach it only through a cast,
         * which truncates it to 12.
         */
        private int amount;
        private Object compensate;
        private String createDate;
        private Object creator;
        private boolean deleted;
        private Object deptId;
        private String id;
        private Object intro;
        /**
         * Plain text that is never checked against the outer record's id or other fields; keeping
         * them consistent is left to callers.
         */
        private String productOrderId;
        private String reason;
        private String reasonIntro;
        /**
         * Free text, like the outer status. The two are stored separately and nothing here keeps
         * them in step.
         */
        private String status;
        private Object tenantCode;
        private Object updateDate;
        private Object updater;

        public int getAmount() {
            return amount;
        }

        public Object getCompensate() {
            return compensate;
        }

        public String getCreateDate() {
            return createDate;
        }

        public Object getCreator() {
            return creator;
        }

        public Object getDeptId() {
            return deptId;
        }

        public String getId() {
            return id;
        }

        public Object getIntro() {
            return intro;
        }

        public String getProductOrderId() {
            return productOrderId;
        }

        public String getReason() {
            return reason;
        }

        public String getReasonIntro() {
            return reasonIntro;
        }

        public String getStatus() {
            return status;
        }

        public Object getTenantCode() {
            return tenantCode;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public Object getUpdater() {
            return updater;
        }

        /**
         * False on a new instance, the same default as the outer deleted flag, but the two are
         * never linked.
         */
        public boolean isDeleted() {
            return deleted;
        }

        /**
         * Any int is accepted, negatives included, and stored without adjustment.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCompensate(Object compensate) {
            this.compensate = compensate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setDeptId(Object deptId) {
            this.deptId = deptId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntro(Object intro) {
            this.intro = intro;
        }

        public void setProductOrderId(String productOrderId) {
            this.productOrderId = productOrderId;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReasonIntro(String reasonIntro) {
            this.reasonIntro = reasonIntro;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTenantCode(Object tenantCode) {
            this.tenantCode = tenantCode;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Like every Object field here, this accepts null or any type, and the getter hands back
         * that same reference.
         */
        public void setUpdater(Object updater) {
            this.updater = updater;
        }
    }
}
