/*
 * Holds one DAO per table and registers it under its entity class, so session-level calls can find
 * it. Every DAO gets a clone of the master's config, and each entity cache (identity scope) lives
 * in that clone, so two sessions never share cached entities. clear empties those caches without
 * touching the database.
 */
package com.selnotia.database.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per table; each DAO works on its own clone of the master's DaoConfig.
 */
public class DaoSession extends AbstractDaoSession {
    /**
     * Session-owned config clones; each holds its table's identity scope.
     */
    private final DaoConfig netLocalFileMappingDaoConfig;
    private final DaoConfig testRealTravelDaoConfig;
    private final DaoConfig testSupplierDaoConfig;
    private final DaoConfig testTravelDaoConfig;
    private final DaoConfig testUserDaoConfig;

    private final NetLocalFileMappingDao netLocalFileMappingDao;
    private final TestRealTravelDao testRealTravelDao;
    private final TestSupplierDao testSupplierDao;
    private final TestTravelDao testTravelDao;
    private final TestUserDao testUserDao;

    /**
     * daoConfigMap must hold a config for each of the five DAO classes; a missing one makes
     * get(...).clone() throw NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // A clone, so this session's identity scope stays separate from the master's and from
        // other sessions'.
        netLocalFileMappingDaoConfig = daoConfigMap.get(NetLocalFileMappingDao.class).clone();
        // type decides whether loaded entities are cached per key in this session.
        netLocalFileMappingDaoConfig.initIdentityScope(type);

        testRealTravelDaoConfig = daoConfigMap.get(TestRealTravelDao.class).clone();
        testRealTravelDaoConfig.initIdentityScope(type);

        testSupplierDaoConfig = daoConfigMap.get(TestSupplierDao.class).clone();
        testSupplierDaoConfig.initIdentityScope(type);

        testTravelDaoConfig = daoConfigMap.get(TestTravelDao.class).clone();
        testTravelDaoConfig.initIdentityScope(type);

        testUserDaoConfig = daoConfigMap.get(TestUserDao.class).clone();
        testUserDaoConfig.initIdentityScope(type);

        // Each DAO is given the session so it can reach the session.
        netLocalFileMappingDao = new NetLocalFileMappingDao(netLocalFileMappingDaoConfig, this);
        testRealTravelDao = new TestRealTravelDao(testRealTravelDaoConfig, this);
        testSupplierDao = new TestSupplierDao(testSupplierDaoConfig, this);
        testTravelDao = new TestTravelDao(testTravelDaoConfig, this);
        testUserDao = new TestUserDao(testUserDaoConfig, this);

        // Maps each entity class to its DAO for session-level insert, load and delete calls.
        registerDao(NetLocalFileMapping.class, netLocalFileMappingDao);
        registerDao(TestRealTravel.class, testRealTravelDao);
        registerDao(TestSupplier.class, testSupplierDao);
        registerDao(TestTravel.class, testTravelDao);
        registerDao(TestUser.class, testUserDao);
    }

    /**
     * After this, loads read from the database again instead of returning cached instances.
     */
    public void clear() {
        netLocalFileMappingDaoConfig.clearIdentityScope();
        testRealTravelDaoConfig.clearIdentityScope();
        testSupplierDaoConfig.clearIdentityScope();
        testTravelDaoConfig.clearIdentityScope();
        testUserDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same DAO for the session's whole life.
     */
    public NetLocalFileMappingDao getNetLocalFileMappingDao() {
        return netLocalFileMappingDao;
    }

    public TestRealTravelDao getTestRealTravelDao() {
        return testRealTravelDao;
    }

    public TestSupplierDao getTestSupplierDao() {
        return testSupplierDao;
    }

    public TestTravelDao getTestTravelDao() {
        return testTravelDao;
    }

    public TestUserDao getTestUserDao() {
        return testUserDao;
    }

}
