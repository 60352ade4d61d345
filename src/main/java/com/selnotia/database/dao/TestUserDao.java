/*
 * Maps TestUser to table TEST_USER by filling in what TestAccountDao leaves open. It supplies the
 * table name for the static create and drop helpers, Property descriptors for queries, and
 * newEntity, so that cursor reads produce TestUser objects. Binding and reading are inherited.
 */
package com.selnotia.database.dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEST_USER".
 */
public class TestUserDao extends TestAccountDao<TestUser> {

    public static final String TABLENAME = "TEST_USER";

    /**
     * Properties of entity TestUser.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 follow the shared CREATE TABLE column order; only Id is the primary key,
         * mapped to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property Vip = new Property(3, boolean.class, "vip", false, "VIP");
    }

    public TestUserDao(DaoConfig config) {
        super(config);
    }

    public TestUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }

    @Override
    protected TestUser newEntity() {
        return new TestUser();
    }
}
