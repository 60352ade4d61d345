/*
 * Holds one order's data in a mutable bean, with three static nested classes for the supplier, the
 * payment record and the per-product order lines. Every method only reads or writes one private
 * field, so nothing is computed, checked or copied along the way. Callers fill an instance through
 * the setters in any order and read it back through the getters. Unset reference fields stay null,
 * unset int fields stay 0 and unset boolean fields stay false. An outer bean links to its nested
 * objects only by the references its setters store.
 */
package com.selnotia.mine.model;

import java.util.List;

/**
 * The class has no constructor, so only the implicit no-argument one exists and every field starts
 * at its Java default. It has no equals, hashCode or toString of its own, so two beans holding the
 * same values are still different objects to equals and to hash-based collections.
 */
public class OrderDetailsBean {

    /**
     * The id and no fields are separate strings that the class never compares or derives from each
     * other, so callers decide which one identifies the order.
     */
    private String id;
    private String no;
    /**
     * Both amounts are ints that default to 0, and no method links them. For example, after
     * setAmount(500) and setVipDiscount(50), getAmount still returns 500, because no discount is
     * ever subtracted inside this bean.
     */
    private int amount;
    private int vipDiscount;
    private String memberName;
    private String memberId;
    /**
     * Fields typed Object, like this one, accept a value of any type, and the getter returns it
     * unchanged. A caller must check the runtime type before casting it; a wrong cast fails with
     * ClassCastException at the caller, not here.
     */
    private Object shareMemberId;
    private String source;
    private String productName;
    private String productId;
    private int productVersion;
    /**
     * The date and time fields are plain strings stored exactly as passed, so this class never
     * parses or validates them. Any format check or date arithmetic belongs to the code that reads
     * them.
     */
    private String travelStartDate;
    /**
     * This field has a getter but no setter in this class, so through its public methods it can
     * only be read and keeps its default of null.
     */
    private String destinationNames;
    private String travelBackDate;
    private String applyByTime;
    private String refundByTime;
    /**
     * The status is free text that no method checks against a fixed set of values, so callers
     * comparing it must agree on the exact strings.
     */
    private String status;
    private Object departureId;
    private String departureName;
    private Object partnerId;
    private String supplierId;
    private String contacts;
    private String contactsPhone;
    private String contactsEmail;
    private Object remark;
    private Object creator;
    private Object createDate;
    private Object updater;
    private Object updateDate;
    private Object version;
    /**
     * The order carries two separate delete markers, the boolean deleted and the int userDeleted.
     * No method keeps them in step, so setting one leaves the other unchanged.
     */
    private boolean deleted;
    private Object outGroup;
    private Object outGroupStatus;
    private Object crowd;
    private Object liveRoomId;
    private int userDeleted;
    /**
     * The supplier and payment record objects are null until their setters are called, so readers
     * must test for null before calling their getters.
     */
    private SupplierDTO supplierDTO;
    private PaymentRecordDTO paymentRecordDTO;
    /**
     * The list of order lines is null by default, not empty. Code that iterates it must handle
     * null first, or it throws NullPointerException.
     */
    private List<ProductOrderListBean> productOrderList;

    public String getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    /**
     * Returns the stored int as is, so it is 0 for a bean whose setAmount was never called. This
     * amount is also never recomputed from the order lines; two lines of 50.0 each leave it at
     * whatever setAmount last stored.
     */
    public int getAmount() {
        return amount;
    }

    public int getVipDiscount() {
        return vipDiscount;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberId() {
        return memberId;
    }

    public Object getShareMemberId() {
        return shareMemberId;
    }

    public String getSource() {
        return source;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductId() {
        return productId;
    }

    public int getProductVersion() {
        return productVersion;
    }

    public String getTravelStartDate() {
        return travelStartDate;
    }

    public String getDestinationNames() {
        return destinationNames;
    }

    public String getTravelBackDate() {
        return travelBackDate;
    }

    public String getApplyByTime() {
        return applyByTime;
    }

    public String getRefundByTime() {
        return refundByTime;
    }

    public String getStatus() {
        return status;
    }

    public Object getDepartureId() {
        return departureId;
    }

    public String getDepartureName() {
        return departureName;
    }

    public Object getPartnerId() {
        return partnerId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public String getContactsEmail() {
        return contactsEmail;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getCreator() {
        return creator;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public Object getUpdater() {
        return updater;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public Object getVersion() {
        return version;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean, which reads false until
     * setDeleted(true) is called.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public Object getOutGroup() {
        return outGroup;
    }

    public Object getOutGroupStatus() {
        return outGroupStatus;
    }

    public Object getCrowd() {
        return crowd;
    }

    public Object getLiveRoomId() {
        return liveRoomId;
    }

    public int getUserDeleted() {
        return userDeleted;
    }

    public SupplierDTO getSupplierDTO() {
        return supplierDTO;
    }

    public PaymentRecordDTO getPaymentRecordDTO() {
        return paymentRecordDTO;
    }

    /**
     * Returns the same list object that setProductOrderList stored, not a copy. Adding or removing
     * lines through the returned list therefore changes what this bean holds.
     */
    public List<ProductOrderListBean> getProductOrderList() {
        return productOrderList;
    }

    /**
     * Each setter assigns its argument without checks, so null is accepted for every reference
     * field and replaces any earlier value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setNo(String no) {
        this.no = no;
    }

    /**
     * Any int is accepted, including negative numbers and 0, because the setter has no range
     * check.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setVipDiscount(int vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setShareMemberId(Object shareMemberId) {
        this.shareMemberId = shareMemberId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductVersion(int productVersion) {
        this.productVersion = productVersion;
    }

    public void setTravelStartDate(String travelStartDate) {
        this.travelStartDate = travelStartDate;
    }

    public void setTravelBackDate(String travelBackDate) {
        this.travelBackDate = travelBackDate;
    }

    public void setApplyByTime(String applyByTime) {
        this.applyByTime = applyByTime;
    }

    public void setRefundByTime(String refundByTime) {
        this.refundByTime = refundByTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDepartureId(Object departureId) {
        this.departureId = departureId;
    }

    public void setDepartureName(String departureName) {
        this.departureName = departureName;
    }

    public void setPartnerId(Object partnerId) {
        this.partnerId = partnerId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public void setContactsEmail(String contactsEmail) {
        this.contactsEmail = contactsEmail;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setCreator(Object creator) {
        this.creator = creator;
    }

    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    public void setUpdater(Object updater) {
        this.updater = updater;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public void setVersion(Object version) {
        this.version = version;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setOutGroup(Object outGroup) {
        this.outGroup = outGroup;
    }

    public void setOutGroupStatus(Object outGroupStatus) {
        this.outGroupStatus = outGroupStatus;
    }

    public void setCrowd(Object crowd) {
        this.crowd = crowd;
    }

    public void setLiveRoomId(Object liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public void setUserDeleted(int userDeleted) {
        this.userDeleted = userDeleted;
    }

    public void setSupplierDTO(SupplierDTO supplierDTO) {
        this.supplierDTO = supplierDTO;
    }

    public void setPaymentRecordDTO(PaymentRecordDTO paymentRecordDTO) {
        this.paymentRecordDTO = paymentRecordDTO;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * are visible through getProductOrderList. Passing null clears the lines back to the default
     * state.
     */
    public void setProductOrderList(List<ProductOrderListBean> productOrderList) {
        this.productOrderList = productOrderList;
    }

    /**
     * Declared static, so an instance does not hold a reference to an outer bean and can be
     * created and filled on its own. It is attached to an order only when passed to
     * setSupplierDTO.
     */
    public static class SupplierDTO {

        private String id;
        private String supplierId;
        private String partnerId;
        /**
         * Here memberId is typed Object, while the outer bean types its own memberId as String.
         * Code copying one into the other needs a type check or a conversion.
         */
        private Object memberId;
        private String username;
        private String email;
        private String mobile;
        /**
         * gender, status, liveStatus and onlineStatus are int codes whose meanings are not defined
         * in this class. Each reads 0 until set, so a reader cannot tell an unset code from an
         * explicit 0.
         */
        private int gender;
        private String headUrl;
        private int status;
        private String linkUser;
        private String linkPhone;
        private String realName;
        private String regionId;
        private String partnerName;
        private Object regionName;
        private int liveStatus;
        private int onlineStatus;
        private String reservePhone;
        private String reserveUser;
        /**
         * goodsNum and signNum are stored counts, never recalculated here, so they hold only what
         * was last set and may be negative, since the setters take any int.
         */
        private int goodsNum;
        private int signNum;
        /**
         * The registration time is stored as a string exactly as given, with no parsing, in the
         * same way as the outer bean's date fields.
         */
        private String registTime;
        private Object businessPermitRange;
        private Object creator;
        private Object createDate;
        private Object updater;
        private Object updateDate;
        /**
         * The tenant, department and admin fields are typed Object, so their getters return
         * whatever value was set and callers must cast them themselves.
         */
        private Object tenantCode;
        private Object superTenant;
        private Object deptId;
        private Object superAdmin;

        public String getId() {
            return id;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public Object getMemberId() {
            return memberId;
        }

        public String getUsername() {
            return username;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public int getGender() {
            return gender;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public int getStatus() {
            return status;
        }

        public String getLinkUser() {
            return linkUser;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getRealName() {
            return realName;
        }

        public String getRegionId() {
            return regionId;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public Object getRegionName() {
            return regionName;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public String getReservePhone() {
            return reservePhone;
        }

        public String getReserveUser() {
            return reserveUser;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public int getSignNum() {
            return signNum;
        }

        public String getRegistTime() {
            return registTime;
        }

        public Object getBusinessPermitRange() {
            return businessPermitRange;
        }

        public Object getCreator() {
            return creator;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public Object getUpdater() {
            return updater;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public Object getTenantCode() {
            return tenantCode;
        }

        public Object getSuperTenant() {
            return superTenant;
        }

        public Object getDeptId() {
            return deptId;
        }

        public Object getSuperAdmin() {
            return superAdmin;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public void setMemberId(Object memberId) {
            this.memberId = memberId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setLinkUser(String linkUser) {
            this.linkUser = linkUser;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public void setRegionName(Object regionName) {
            this.regionName = regionName;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setReservePhone(String reservePhone) {
            this.reservePhone = reservePhone;
        }

        public void setReserveUser(String reserveUser) {
            this.reserveUser = reserveUser;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setSignNum(int signNum) {
            this.signNum = signNum;
        }

        public void setRegistTime(String registTime) {
            this.registTime = registTime;
        }

        public void setBusinessPermitRange(Object businessPermitRange) {
            this.businessPermitRange = businessPermitRange;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public void setUpdater(Object updater) {
            this.updater = updater;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public void setTenantCode(Object tenantCode) {
            this.tenantCode = tenantCode;
        }

        public void setSuperTenant(Object superTenant) {
            this.superTenant = superTenant;
        }

        public void setDeptId(Object deptId) {
            this.deptId = deptId;
        }

        public void setSuperAdmin(Object superAdmin) {
            this.superAdmin = superAdmin;
        }
    }

    /**
     * Static nested holder for one payment, attached to an order only through setPaymentRecordDTO.
     * Like the other nested classes, it has no logic beyond storing and returning fields.
     */
    public static class PaymentRecordDTO {

        private String id;
        private Object deptId;
        private Object creator;
        /**
         * Unlike the outer bean and the order lines, which hold createDate as Object, this class
         * types it as String, so values moved between them need conversion.
         */
        private String createDate;
        private Object tenantCode;
        /**
         * The link to the order is stored here as both an id and a code, which are separate
         * strings that no method checks against the outer bean's id or no.
         */
        private String productOrderId;
        private String productOrderCode;
        private String productOrderCreateTime;
        private String memberId;
        /**
         * An int code read as 0 until set; the class defines no named values for it, so callers
         * interpret the numbers themselves.
         */
        private int modeMode;
        private String flowCode;
        /**
         * The payment amounts are binary doubles, so decimal sums may not be exact. For instance,
         * 0.1 + 0.2 evaluates to 0.30000000000000004, so comparisons between amounts should round
         * or allow a tolerance.
         */
        private double realAmount;
        private double totalAmount;
        /**
         * No rule links the three amounts. Storing totalAmount 100.0 and realAmount 80.0 leaves
         * balanceAmount at 0.0 unless it is set explicitly, because nothing computes it as a
         * difference.
         */
        private double balanceAmount;

        public String getId() {
            return id;
        }

        public Object getDeptId() {
            return deptId;
        }

        public Object getCreator() {
            return creator;
        }

        public String getCreateDate() {
            return createDate;
        }

        public Object getTenantCode() {
            return tenantCode;
        }

        public String getProductOrderId() {
            return productOrderId;
        }

        public String getProductOrderCode() {
            return productOrderCode;
        }

        public String getProductOrderCreateTime() {
            return productOrderCreateTime;
        }

        public String getMemberId() {
            return memberId;
        }

        public int getModeMode() {
            return modeMode;
        }

        public String getFlowCode() {
            return flowCode;
        }

        public double getRealAmount() {
            return realAmount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public double getBalanceAmount() {
            return balanceAmount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDeptId(Object deptId) {
            this.deptId = deptId;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setTenantCode(Object tenantCode) {
            this.tenantCode = tenantCode;
        }

        public void setProductOrderId(String productOrderId) {
            this.productOrderId = productOrderId;
        }

        public void setProductOrderCode(String productOrderCode) {
            this.productOrderCode = productOrderCode;
        }

        public void setProductOrderCreateTime(String productOrderCreateTime) {
            this.productOrderCreateTime = productOrderCreateTime;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setModeMode(int modeMode) {
            this.modeMode = modeMode;
        }

        public void setFlowCode(String flowCode) {
            this.flowCode = flowCode;
        }

        public void setRealAmount(double realAmount) {
            this.realAmount = realAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setBalanceAmount(double balanceAmount) {
            this.balanceAmount = balanceAmount;
        }
    }

    /**
     * Static nested holder for one order line. A list of these is held by the outer bean, and each
     * line refers back to its order only through the productOrderId string.
     */
    public static class ProductOrderListBean {

        private String id;
        private String productId;
        private String productOrderId;
        private String productDate;
        /**
         * The three prices are doubles stored independently. Nothing keeps a discount price at or
         * below the retail price, and none of them is derived from the others.
         */
        private double productRetailPrice;
        private double productSettlementPrice;
        private double productDiscountPrice;
        /**
         * quantity and amount are not linked. A line with quantity 3 and retail price 10.0 keeps
         * amount at 0.0 until setAmount is called, because the product of the two is never
         * computed here.
         */
        private int quantity;
        private double amount;
        private String type;
        /**
         * A per-line delete flag kept separately from the outer bean's flags, so marking a line
         * deleted does not remove it from the list or change the order.
         */
        private boolean deleted;
        private Object creator;
        private Object createDate;
        private Object updater;
        private Object updateDate;
        /**
         * The line's version is an int that defaults to 0, while the outer bean's version is typed
         * Object, so the two are read and compared differently.
         */
        private int version;

        public String getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductOrderId() {
            return productOrderId;
        }

        public String getProductDate() {
            return productDate;
        }

        public double getProductRetailPrice() {
            return productRetailPrice;
        }

        public double getProductSettlementPrice() {
            return productSettlementPrice;
        }

        public double getProductDiscountPrice() {
            return productDiscountPrice;
        }

        public int getQuantity() {
            return quantity;
        }

        public double getAmount() {
            return amount;
        }

        public String getType() {
            return type;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public Object getCreator() {
            return creator;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public Object getUpdater() {
            return updater;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        /**
         * Returns 0 for a line whose version was never set, which a reader cannot tell apart from
         * an explicit version 0.
         */
        public int getVersion() {
            return version;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductOrderId(String productOrderId) {
            this.productOrderId = productOrderId;
        }

        public void setProductDate(String productDate) {
            this.productDate = productDate;
        }

        public void setProductRetailPrice(double productRetailPrice) {
            this.productRetailPrice = productRetailPrice;
        }

        public void setProductSettlementPrice(double productSettlementPrice) {
            this.productSettlementPrice = productSettlementPrice;
        }

        public void setProductDiscountPrice(double productDiscountPrice) {
            this.productDiscountPrice = productDiscountPrice;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public void setUpdater(Object updater) {
            this.updater = updater;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Stores any int without checking it against the previous value, so the version can go up,
         * down or stay the same.
         */
        public void setVersion(int version) {
            this.version = version;
        }
    }
}
