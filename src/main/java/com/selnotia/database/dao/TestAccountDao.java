/*
 * Base greenDAO DAO for entity tables that share one four-column layout. Subclasses pass their
 * table name to createTable and dropTable and supply newEntity; everything else is shared. On
 * write, bindValues puts an entity's fields into statement slots 1 to 4 in column order. On read,
 * readEntity takes the same columns from a cursor, starting at a given offset. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity.
 */
package com.selnotia.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * What the DAOs of the four test-account tables share: columns _id, PHONE, PASSWORD, VIP.
 */
public abstract class TestAccountDao<T extends TestAccount> extends AbstractDao<T, Long> {

    public TestAccountDao(DaoConfig config) {
        super(config);
    }

    public TestAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    protected abstract T newEntity();

    static void createTable(Database db, boolean ifNotExists, String table) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match bind slots 1 to 4, the cursor offsets in readEntity and the
        // Property ordinals 0 to 3 of each subclass.
        db.execSQL("CREATE TABLE " + constraint + "\"" + table + "\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PHONE\" TEXT," + // 1: phone
                "\"PASSWORD\" TEXT," + // 2: password
                "\"VIP\" INTEGER NOT NULL );"); // 3: vip
    }

    static void dropTable(Database db, boolean ifExists, String table) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + table + "\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        // Clearing first means a null field leaves its slot unbound, which SQLite reads as NULL,
        // instead of keeping the previous entity's value.
        stmt.clearBindings();
        // A null id stays NULL, so on insert SQLite picks the rowid for the INTEGER PRIMARY KEY.
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getPhone() != null) {
            stmt.bindString(2, entity.getPhone());
        }
        if (entity.getPassword() != null) {
            stmt.bindString(3, entity.getPassword());
        }
        stmt.bindLong(4, entity.getVip() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getPhone() != null) {
            stmt.bindString(2, entity.getPhone());
        }
        if (entity.getPassword() != null) {
            stmt.bindString(3, entity.getPassword());
        }
        stmt.bindLong(4, entity.getVip() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public T readEntity(Cursor cursor, int offset) {
        T entity = newEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, T entity, int offset) {
        // offset is where this entity's columns start in the row; with offset 0, id is column 0
        // and vip is column 3.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // There is no null check because VIP is NOT NULL; any non-zero value reads as true.
        entity.setVip(cursor.getShort(offset + 3) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(T entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(T entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(T entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
