/*
 * Row type of TEST_REAL_TRAVEL; fields and accessors come from TestAccount, and it adds only
 * constructors.
 */
package com.selnotia.database.dao;

/**
 * Entity mapped to table "TEST_REAL_TRAVEL".
 */
public class TestRealTravel extends TestAccount {

    public TestRealTravel() {
    }

    public TestRealTravel(Long id, String phone, String password, boolean vip) {
        super(id, phone, password, vip);
    }
}
