/*
 * Plain data holder for one test account: phone, password and a VIP flag, with an id that stays
 * null until the row is inserted.
 */
package com.selnotia.database.dao;

/**
 * The columns the four test-account tables share: one account of a user role (UserRole).
 */
public class TestAccount {
    /**
     * Boxed, so null can mean not yet inserted.
     */
    private Long id;
    private String phone;
    private String password;
    /**
     * Primitive, so it is false unless set; it can't be null.
     */
    private boolean vip;

    public TestAccount() {
    }

    /**
     * Arguments follow the field order id, phone, password, vip.
     */
    public TestAccount(Long id, String phone, String password, boolean vip) {
        this.id = id;
        this.phone = phone;
        this.password = password;
        this.vip = vip;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean getVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
