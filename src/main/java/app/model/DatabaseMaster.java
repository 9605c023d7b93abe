/*
 * Sets up the greenDAO database for schema version 10 and registers eight DAO classes. Building a
 * master registers each DAO's config, and every session it opens shares that config map.
 * OpenHelper creates all tables when the database file is new. DevOpenHelper answers any version
 * change by dropping every table and creating it again, which discards all stored rows.
 * newDevSession chains these steps to return a ready session.
 */
package app.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.data.db.dao.AiCartoonHistoryDao;
import app.data.db.dao.CountObjectHistoryDao;
import app.data.db.dao.HistoryDao;
import app.data.db.dao.IdentifyRecordDao;
import app.data.db.dao.RareBeanDao;
import app.data.db.dao.ResultBeanDao;
import app.data.db.dao.CountLocationDao;
import app.data.db.dao.AuditItemDao;

/**
 * Master of DAO (schema version 10).
 */
public class DatabaseMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper. If a stored database has version 9 and this is 10, onUpgrade(db,
     * 9, 10) runs, and under DevOpenHelper that wipes all data.
     */
    public static final int SCHEMA_VERSION = 10;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true each statement gets IF NOT EXISTS, so tables that already exist
        // cause no error. onCreate passes false because the file is new.
        AiCartoonHistoryDao.createTable(db, ifNotExists);
        CountObjectHistoryDao.createTable(db, ifNotExists);
        CountLocationDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        AuditItemDao.createTable(db, ifNotExists);
        IdentifyRecordDao.createTable(db, ifNotExists);
        RareBeanDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does not fail.
        AiCartoonHistoryDao.dropTable(db, ifExists);
        CountObjectHistoryDao.dropTable(db, ifExists);
        CountLocationDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        AuditItemDao.dropTable(db, ifExists);
        IdentifyRecordDao.dropTable(db, ifExists);
        RareBeanDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }

    /**
     * Drops all tables on upgrade.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade before it
        // returns. Tables are therefore ready when the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DatabaseMaster master = new DatabaseMaster(db);
        return master.newSession();
    }

    /**
     * Calls {@link #createAllTables} in {@link onCreate} method.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Left abstract, so subclasses must supply onUpgrade.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        /**
         * Returns a fixed value.
         */
        public static double ratioOf(long value, int count) {
            return 0.19619211392998548;
        }
    }

    /**
     * Drops and re-create all tables in {@link onUpgrade} method.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops first and then recreates, so the new schema never meets old tables.
            dropAllTables(db, true);
            onCreate(db);
        }

        /**
         * These helpers ignore their arguments and return fixed values or do nothing.
         */
        public static boolean matches(String first, boolean firstFlag, String second, boolean secondFlag) {
            return false;
        }

        public static void track(float start, float end, long time) {}

        public static long mix(long value, boolean flag) {
            return 4244917506886684340L;
        }
    }

    public DatabaseMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface.
        this(new StandardDatabase(db));
    }

    /**
     * Each DAO used through a session must be registered here, or the session has no config for
     * it.
     */
    public DatabaseMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AiCartoonHistoryDao.class);
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(CountLocationDao.class);
        registerDaoClass(HistoryDao.class);
        registerDaoClass(AuditItemDao.class);
        registerDaoClass(IdentifyRecordDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope means loading the same key twice in one session returns the same entity
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Returns a fixed value.
     */
    public static double weightOf(int code, String tag) {
        return 0.23276805699616077;
    }
}
