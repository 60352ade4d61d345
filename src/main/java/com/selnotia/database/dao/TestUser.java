/*
 * Row type of TEST_USER; fields and accessors come from TestAccount, and it adds only
 * constructors.
 */
package com.selnotia.database.dao;

/**
 * Entity mapped to table "TEST_USER".
 */
public class TestUser extends TestAccount {

    public TestUser() {
    }

    public TestUser(Long id, String phone, String password, boolean vip) {
        super(id, phone, password, vip);
    }
}
