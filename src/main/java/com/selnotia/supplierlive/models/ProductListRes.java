/*
 * Holds one product record as a mutable bean: scalar fields for names, prices, counts and flags at
 * the top level, plus six lists of nested static beans for pictures, categories, departures,
 * destinations, schedules and tags. Every getter returns the field as stored and every setter
 * overwrites it, with no validation, conversion or copying, so a list passed in stays shared with
 * the caller and later changes on either side show through. Until a setter runs, reference fields
 * read as null, int and double fields as zero, and isCrowd as false. The outer class and all six
 * nested classes implement Serializable, so an instance survives Java serialization only when
 * every value stored in it, including list implementations and Object fields, is serializable too.
 */
package com.selnotia.supplierlive.models;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to build an instance
 * and each field is then filled through its setter. No serialVersionUID is declared either, so the
 * JVM derives one from the class shape; adding, removing or retyping a field changes it and
 * previously serialized forms will not read back.
 */
public class ProductListRes implements Serializable {

    /**
     * Kept as a String with no parsing here, while the nested beans hold their createDate as
     * Object, so the two cannot be compared without a conversion done elsewhere.
     */
    private String createDate;
    /**
     * Typed Object, so any value, including null, is accepted and a reader must check its runtime
     * type before use.
     */
    private Object creator;
    /**
     * Plain int that defaults to 0; nothing in this class derives it from productScheduleDTOList
     * or keeps it equal to the days values inside those entries.
     */
    private int days;
    private Object deleted;
    private String id;
    /**
     * The only boolean field, and primitive, so it cannot express an unknown state: an unset value
     * and a real false both read as false, unlike the Object flags below, where null marks unset.
     */
    private boolean isCrowd;
    /**
     * Held as Object, so null means never set and a caller must test its runtime type before
     * treating it as a flag; nothing links it to isOffline.
     */
    private Object isOnline;
    private Object isTailOrder;
    /**
     * Stored exactly as given, with no check that minProfit is at most maxProfit; for example
     * setting 5.0 here and 9.0 in minProfit leaves both values in place.
     */
    private double maxProfit;
    /**
     * A plain double with no range check, so negatives and NaN are stored unchanged and the field
     * reads 0.0 until set.
     */
    private double minPrice;
    private double minProfit;
    private String name;
    private Object offlineReason;
    private Object partnerId;
    /**
     * Counts are ints with no lower bound or overflow guard; a negative number passed to the
     * setter is kept as is.
     */
    private int sales;
    private int shareCount;
    private String sharePoster;
    private String startCityName;
    private Object status;
    private String supplierContacts;
    private Object supplierDTO;
    private String supplierId;
    private Object supplierName;
    private Object supplierPhone;
    private Object updateDate;
    private Object updater;
    /**
     * Only a stored number; nothing in this class increments or compares it when other fields
     * change.
     */
    private int version;
    private String video;
    private String category;
    private String userType;
    /**
     * Despite its name it is a String, and this class never parses or rounds it, so any numeric
     * handling has to happen where the value is read.
     */
    private String activityBigDecimal;
    private String crowdIntro;//众筹简介
    /**
     * Independent of isOnline: both can be set to values that contradict each other, because
     * neither setter looks at the other field.
     */
    private Object isOffline;
    /**
     * Null until setPictureList runs, which is different from an empty list, so code that iterates
     * any of these six lists must handle null first.
     */
    private List<PictureListBean> pictureList;
    private List<ProductCategoryDTOListBean> productCategoryDTOList;
    private List<ProductDepartureDTOListBean> productDepartureDTOList;//出发城市集合
    private List<ProductDestinationDTOListBean> productDestinationDTOList;//前往地区集合
    private List<ProductScheduleDTOListBean> productScheduleDTOList;
    private List<ProductTagDTOListBean> productTagDTOList;//产品标签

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

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public Object getCreator() {
        return creator;
    }

    public void setCreator(Object creator) {
        this.creator = creator;
    }

    public String getCrowdIntro() {
        return crowdIntro;
    }

    public void setCrowdIntro(String crowdIntro) {
        this.crowdIntro = crowdIntro;
    }

    public int getDays() {
        return days;
    }

    /**
     * Accepts any int, including zero and negatives, without adjusting the schedule list.
     */
    public void setDays(int days) {
        this.days = days;
    }

    public Object getDeleted() {
        return deleted;
    }

    public void setDeleted(Object deleted) {
        this.deleted = deleted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Because the field is named isCrowd, the JavaBeans accessor pair becomes isIsCrowd and
     * setIsCrowd; bean introspection reads them as a property named isCrowd, and renaming either
     * method breaks that pairing.
     */
    public boolean isIsCrowd() {
        return isCrowd;
    }

    public void setIsCrowd(boolean isCrowd) {
        this.isCrowd = isCrowd;
    }

    public Object getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Object isOnline) {
        this.isOnline = isOnline;
    }

    public Object getIsTailOrder() {
        return isTailOrder;
    }

    public void setIsTailOrder(Object isTailOrder) {
        this.isTailOrder = isTailOrder;
    }

    public double getMaxProfit() {
        return maxProfit;
    }

    public void setMaxProfit(double maxProfit) {
        this.maxProfit = maxProfit;
    }

    public double getMinPrice() {
        return minPrice;
    }

    /**
     * Stores the double unchanged; NaN or a negative price is kept, and nothing compares it with
     * the minPrice held in departure entries.
     */
    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getMinProfit() {
        return minProfit;
    }

    public void setMinProfit(double minProfit) {
        this.minProfit = minProfit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getOfflineReason() {
        return offlineReason;
    }

    public void setOfflineReason(Object offlineReason) {
        this.offlineReason = offlineReason;
    }

    public Object getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Object partnerId) {
        this.partnerId = partnerId;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getSharePoster() {
        return sharePoster;
    }

    public void setSharePoster(String sharePoster) {
        this.sharePoster = sharePoster;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public String getSupplierContacts() {
        return supplierContacts;
    }

    public void setSupplierContacts(String supplierContacts) {
        this.supplierContacts = supplierContacts;
    }

    public Object getSupplierDTO() {
        return supplierDTO;
    }

    public void setSupplierDTO(Object supplierDTO) {
        this.supplierDTO = supplierDTO;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public Object getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(Object supplierName) {
        this.supplierName = supplierName;
    }

    public Object getSupplierPhone() {
        return supplierPhone;
    }

    public void setSupplierPhone(Object supplierPhone) {
        this.supplierPhone = supplierPhone;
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

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public Object getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(Object isOffline) {
        this.isOffline = isOffline;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this object.
     */
    public List<PictureListBean> getPictureList() {
        return pictureList;
    }

    /**
     * Keeps the caller's reference; passing null clears the pictures, and later edits to the
     * passed list appear here.
     */
    public void setPictureList(List<PictureListBean> pictureList) {
        this.pictureList = pictureList;
    }

    public List<ProductCategoryDTOListBean> getProductCategoryDTOList() {
        return productCategoryDTOList;
    }

    public void setProductCategoryDTOList(List<ProductCategoryDTOListBean> productCategoryDTOList) {
        this.productCategoryDTOList = productCategoryDTOList;
    }

    public List<ProductDepartureDTOListBean> getProductDepartureDTOList() {
        return productDepartureDTOList;
    }

    public void setProductDepartureDTOList(List<ProductDepartureDTOListBean> productDepartureDTOList) {
        this.productDepartureDTOList = productDepartureDTOList;
    }

    public List<ProductDestinationDTOListBean> getProductDestinationDTOList() {
        return productDestinationDTOList;
    }

    public void setProductDestinationDTOList(List<ProductDestinationDTOListBean> productDestinationDTOList) {
        this.productDestinationDTOList = productDestinationDTOList;
    }

    public List<ProductScheduleDTOListBean> getProductScheduleDTOList() {
        return productScheduleDTOList;
    }

    public void setProductScheduleDTOList(List<ProductScheduleDTOListBean> productScheduleDTOList) {
        this.productScheduleDTOList = productScheduleDTOList;
    }

    public List<ProductTagDTOListBean> getProductTagDTOList() {
        return productTagDTOList;
    }

    public void setProductTagDTOList(List<ProductTagDTOListBean> productTagDTOList) {
        this.productTagDTOList = productTagDTOList;
    }

    /**
     * One picture entry; its sort value is only stored, and no code in this class orders
     * pictureList by it, so the list keeps whatever order the setter received.
     */
    public static class PictureListBean implements Serializable{

        private Object createDate;
        private Object creator;
        private Object deleted;
        private String id;
        /**
         * Held as Object and not checked against the outer id, so an entry can point at a
         * different product or none.
         */
        private Object productId;
        /**
         * Zero until set, so several unset entries share the value 0 and tie with each other.
         */
        private int sort;
        private Object updateDate;
        private Object updater;
        /**
         * A String kept verbatim, with no format or emptiness check.
         */
        private String url;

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

        public Object getDeleted() {
            return deleted;
        }

        public void setDeleted(Object deleted) {
            this.deleted = deleted;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getProductId() {
            return productId;
        }

        public void setProductId(Object productId) {
            this.productId = productId;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Pairs a tag identifier with a product; tagId is a String while tagName is Object, so an
     * entry can carry an id with a null name.
     */
    public static class ProductTagDTOListBean implements Serializable{

        private Object createDate;
        private Object creator;
        private Object deleted;
        private String id;
        private Object productId;
        /**
         * Only this id is typed as a String in the tag entry; comparing tags by name needs a
         * runtime type check on tagName first.
         */
        private String tagId;
        private Object tagName;
        private Object updateDate;
        private Object updater;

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

        public Object getDeleted() {
            return deleted;
        }

        public void setDeleted(Object deleted) {
            this.deleted = deleted;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getProductId() {
            return productId;
        }

        public void setProductId(Object productId) {
            this.productId = productId;
        }

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public Object getTagName() {
            return tagName;
        }

        public void setTagName(Object tagName) {
            this.tagName = tagName;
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
    }
    /**
     * One category link for the product; its categoryId is separate from the outer category String
     * and nothing keeps the two in agreement.
     */
    public static class ProductCategoryDTOListBean implements Serializable{

        private String categoryId;
        /**
         * Object rather than String, so a reader cannot rely on it being text without checking.
         */
        private Object categoryName;
        private Object createDate;
        private Object creator;
        private Object deleted;
        private String id;
        private Object productId;
        private Object updateDate;
        private Object updater;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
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

        public Object getDeleted() {
            return deleted;
        }

        public void setDeleted(Object deleted) {
            this.deleted = deleted;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getProductId() {
            return productId;
        }

        public void setProductId(Object productId) {
            this.productId = productId;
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
    }

    /**
     * One destination area; unlike the departure entry, both areaId and areaName are typed as
     * String here.
     */
    public static class ProductDestinationDTOListBean implements Serializable{

        private String areaId;
        private String areaName;
        private Object createDate;
        private Object creator;
        private Object deleted;
        private String id;
        /**
         * Typed only as Object, so whatever nested structure it holds is not modelled by this
         * class and must be cast by the reader.
         */
        private Object nodes;
        private Object productId;
        private Object updateDate;
        private Object updater;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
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

        public Object getDeleted() {
            return deleted;
        }

        public void setDeleted(Object deleted) {
            this.deleted = deleted;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getNodes() {
            return nodes;
        }

        public void setNodes(Object nodes) {
            this.nodes = nodes;
        }

        public Object getProductId() {
            return productId;
        }

        public void setProductId(Object productId) {
            this.productId = productId;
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
    }

    /**
     * One schedule entry; its own days field is independent of the outer days, and its name is
     * Object rather than String.
     */
    public static class ProductScheduleDTOListBean implements Serializable{

        private Object createDate;
        private Object creator;
        /**
         * An int defaulting to 0, with no check that it is positive or fits the outer days count.
         */
        private int days;
        private Object deleted;
        private String id;
        private Object name;
        private Object productId;
        /**
         * Despite the list-like name it is typed as Object, so no element type is enforced and
         * readers must cast after checking.
         */
        private Object scheduleActivityList;
        private Object updateDate;
        private Object updater;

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

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public Object getDeleted() {
            return deleted;
        }

        public void setDeleted(Object deleted) {
            this.deleted = deleted;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getProductId() {
            return productId;
        }

        public void setProductId(Object productId) {
            this.productId = productId;
        }

        public Object getScheduleActivityList() {
            return scheduleActivityList;
        }

        public void setScheduleActivityList(Object scheduleActivityList) {
            this.scheduleActivityList = scheduleActivityList;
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
    }

    /**
     * One departure area; areaName is Object here, unlike the String areaName in the destination
     * entry, so the two cannot be treated alike without a type check.
     */
    public static class ProductDepartureDTOListBean implements Serializable{

        private String areaId;
        private Object areaName;
        private Object createDate;
        private Object creator;
        private Object deleted;
        private String id;
        /**
         * Typed Object, unlike the outer minPrice double, so it may hold a Number, a String or
         * null, and reading it as a number needs a runtime check and conversion.
         */
        private Object minPrice;
        private Object nodes;
        private Object productId;
        private Object updateDate;
        private Object updater;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public Object getAreaName() {
            return areaName;
        }

        public void setAreaName(Object areaName) {
            this.areaName = areaName;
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

        public Object getDeleted() {
            return deleted;
        }

        public void setDeleted(Object deleted) {
            this.deleted = deleted;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getMinPrice() {
            return minPrice;
        }

        /**
         * Any object is accepted; for example storing the String "12.5" and later casting the
         * result to Number fails with a ClassCastException in the reader.
         */
        public void setMinPrice(Object minPrice) {
            this.minPrice = minPrice;
        }

        public Object getNodes() {
            return nodes;
        }

        /**
         * Replaces the stored value wholesale; nothing merges it with an earlier value or checks
         * its shape.
         */
        public void setNodes(Object nodes) {
            this.nodes = nodes;
        }

        public Object getProductId() {
            return productId;
        }

        public void setProductId(Object productId) {
            this.productId = productId;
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

        /**
         * Overwrites the updater with no side effect on updateDate, so the two fields are kept in
         * step only if callers set both.
         */
        public void setUpdater(Object updater) {
            this.updater = updater;
        }
    }
}
