/*
 * Holds the greenDAO schema for five tables. It registers each DAO class with the base master,
 * hands out DaoSession objects built from those configs, and offers helpers that create or drop
 * every table. OpenHelper builds all tables when the database file is first created. DevOpenHelper
 * handles any version change by dropping every table and recreating it, so stored rows do not
 * survive an upgrade. SCHEMA_VERSION goes to both the helper and the master, so raising it is what
 * triggers onUpgrade.
 */
package com.selnotia.database.dao;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * 数据库管理
 */
public class DaoMaster extends AbstractDaoMaster {
    /** 当前的版本. */
    public static final int SCHEMA_VERSION = 1;

    /**
     * 创建所有表
     *
     * @param db       数据库
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true each CREATE gets IF NOT EXISTS, so repeated calls do not fail.
        NetLocalFileMappingDao.createTable(db, ifNotExists);
        TestRealTravelDao.createTable(db, ifNotExists);
        TestSupplierDao.createTable(db, ifNotExists);
        TestTravelDao.createTable(db, ifNotExists);
        TestUserDao.createTable(db, ifNotExists);
    }

    /**
     * 删除所有表
     *
     * @param db       数据库
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true this still runs when some tables are missing, as onUpgrade relies on.
        NetLocalFileMappingDao.dropTable(db, ifExists);
        TestRealTravelDao.dropTable(db, ifExists);
        TestSupplierDao.dropTable(db, ifExists);
        TestTravelDao.dropTable(db, ifExists);
        TestUserDao.dropTable(db, ifExists);
    }

    /**
     * 创建数据库时建立所有表
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because a newly created database has no tables yet.
            createAllTables(db, false);
        }
    }

    /**
     * {@link OpenHelper} 升级时删除所有表并重新创建
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Tables are dropped before onCreate rebuilds them, so all local rows are lost on any
            // version change.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap, which each new session uses to build
        // its DAOs.
        registerDaoClass(NetLocalFileMappingDao.class);
        registerDaoClass(TestRealTravelDao.class);
        registerDaoClass(TestSupplierDao.class);
        registerDaoClass(TestTravelDao.class);
        registerDaoClass(TestUserDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches entities per session, so loading the same key twice in one session
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
