/*
 * migrate works in three passes: it snapshots the existing tables, recreates all listed tables,
 * then copies back the shared columns. All snapshots are taken before any table is dropped. Tables
 * of DAOs not passed in are left untouched. Rows of a table that is new in this version start
 * empty.
 */
package app.database;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Schema upgrade that keeps rows: each table is copied to a temp table, dropped and recreated
 * through its DAO's createTable, then the columns both versions share are copied back.
 */
public class MigrationHelper {

    /**
     * Lazily created; holds no state between migrate calls.
     */
    private static MigrationHelper instance;

    public static MigrationHelper getInstance() {
        if (instance == null) {
            instance = new MigrationHelper();
        }
        return instance;
    }

    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> copied = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // DaoConfig reads the table name from the DAO class.
            String table = new DaoConfig(db, daoClass).tablename;
            // A table new in this version has no rows to keep, so no snapshot is made.
            if (tableExists(db, table)) {
                // Clears a temp table left by an earlier run that stopped before its final drop.
                db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
                // CREATE AS SELECT copies rows and column names but no keys or constraints. TEMP
                // tables live only on this connection.
                db.execSQL("CREATE TEMP TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
                copied.add(table);
            }
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                // Static DAO methods, invoked with a null receiver. The drop tolerates a missing
                // table, and the create must then succeed on a fresh name.
                daoClass.getMethod("dropTable", Database.class, boolean.class).invoke(null, db, true);
                daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot recreate table of " + daoClass.getName(), e);
            }
        }
        for (String table : copied) {
            // Copied because columns returns a fixed-size list, which retainAll can't change. For
            // example, old (_id, URL) and new (_id, URL, PATH) share _id and URL, so PATH starts
            // NULL; old columns missing from the new schema are lost.
            List<String> common = new ArrayList<>(columns(db, table));
            common.retainAll(columns(db, table + "_TEMP"));
            // With no shared columns, the old rows are not copied back.
            if (!common.isEmpty()) {
                String cols = "\"" + TextUtils.join("\",\"", common) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + cols + ") SELECT " + cols + " FROM \"" + table + "_TEMP\"");
            }
            // Dropped whether or not rows were copied.
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        // sqlite_master lists only main-database tables, so a _TEMP table is never counted here.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 returns the column names without reading any rows.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
    }
}
