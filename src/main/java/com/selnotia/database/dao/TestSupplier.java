/*
 * Row type of TEST_SUPPLIER; fields and accessors come from TestAccount, and it adds only
 * constructors.
 */
package com.selnotia.database.dao;

/**
 * Entity mapped to table "TEST_SUPPLIER".
 */
public class TestSupplier extends TestAccount {

    public TestSupplier() {
    }

    public TestSupplier(Long id, String phone, String password, boolean vip) {
        super(id, phone, password, vip);
    }
}
