/*
 * Holds one record of two balances plus identifiers and audit values as plain mutable fields. Each
 * accessor reads or assigns its field with no checks and no derived values.
 */
package com.selnotia.mine.model;

public class WalletBean {

    /**
     * Kept independent of frozenBalance: no method moves an amount between them or keeps a total,
     * and both accept negative values.
     */
    private double availableBalance;
    private Object createDate;
    private Object creator;
    private boolean deleted;
    /**
     * A double, so a value like 0.1 is held as its nearest binary approximation, and sums of many
     * such values can drift by tiny amounts.
     */
    private double frozenBalance;
    private String id;
    private String memberId;
    private Object updateDate;
    private Object updater;
    /**
     * Untyped, so callers must cast it before comparing it.
     */
    private Object version;

    public double getAvailableBalance() {
        return availableBalance;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public Object getCreator() {
        return creator;
    }

    public double getFrozenBalance() {
        return frozenBalance;
    }

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public Object getUpdater() {
        return updater;
    }

    public Object getVersion() {
        return version;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    public void setCreator(Object creator) {
        this.creator = creator;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setFrozenBalance(double frozenBalance) {
        this.frozenBalance = frozenBalance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdater(Object updater) {
        this.updater = updater;
    }

    public void setVersion(Object version) {
        this.version = version;
    }
}
