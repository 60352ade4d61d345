/*
 * Maps NetLocalFileMapping to its three columns, in the order _id, URL, PATH. That order is shared
 * by createTable, the Properties ordinals, bind indexes (ordinal + 1) and cursor offsets (offset +
 * ordinal). Changing one place without the others would shift values into the wrong columns.
 * createTable and dropTable are also called reflectively by MigrationHelper.
 */
package com.selnotia.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NET_LOCAL_FILE_MAPPING".
 */
public class NetLocalFileMappingDao extends AbstractDao<NetLocalFileMapping, Long> {

    /**
     * Table name as written in the SQL below.
     */
    public static final String TABLENAME = "NET_LOCAL_FILE_MAPPING";

    /**
     * Properties of entity NetLocalFileMapping.
     */
    public static class Properties {
        /**
         * Marked as the primary key; the column is named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
    }

    public NetLocalFileMappingDao(DaoConfig config) {
        super(config);
    }

    public NetLocalFileMappingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without ifNotExists, CREATE fails when the table exists; MigrationHelper passes false
        // after its drop.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NET_LOCAL_FILE_MAPPING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"PATH\" TEXT);"); // 2: path
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // MigrationHelper passes true, so a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NET_LOCAL_FILE_MAPPING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NetLocalFileMapping entity) {
        // Null fields are left unbound. Clearing first makes them NULL instead of keeping the
        // previous entity's values in a reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // An unbound id is NULL, so on insert SQLite picks the next row id for the INTEGER
            // PRIMARY KEY.
            stmt.bindLong(1, id);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NetLocalFileMapping entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, which is nonzero when columns
        // of other tables come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NetLocalFileMapping readEntity(Cursor cursor, int offset) {
        // Each column is read as null when the database value is NULL.
        NetLocalFileMapping entity = new NetLocalFileMapping( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // path
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NetLocalFileMapping entity, int offset) {
        // Refreshes an existing instance in place, in the same column order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(NetLocalFileMapping entity, long rowId) {
        // For an INTEGER PRIMARY KEY, the row id equals _id, so the entity now carries its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NetLocalFileMapping entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NetLocalFileMapping entity) {
        // A null id means the row has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // The entity has setters, so existing rows can be updated from it.
        return true;
    }

}
