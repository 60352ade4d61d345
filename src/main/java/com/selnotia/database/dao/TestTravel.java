/*
 * Row type of TEST_TRAVEL; fields and accessors come from TestAccount, and it adds only
 * constructors.
 */
package com.selnotia.database.dao;

/**
 * Entity mapped to table "TEST_TRAVEL".
 */
public class TestTravel extends TestAccount {

    public TestTravel() {
    }

    public TestTravel(Long id, String phone, String password, boolean vip) {
        super(id, phone, password, vip);
    }
}
