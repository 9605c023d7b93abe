/*
 * Maps IdentifyRecord objects to rows of the three-column IDENTIFY_RECORD_DAO table for greenDAO:
 * an auto-assigned _id key, a RECORD_TIME long and an integer TYPE. createTable and dropTable
 * handle the schema. bindValues fills insert and update statements in column order, and
 * updateKeyAfterInsert writes the assigned row id back. The readEntity and readKey methods rebuild
 * objects from a cursor whose entity columns start at a given offset. The column positions in
 * CREATE TABLE, the Properties ordinals and the cursor offsets agree, and bind positions are each
 * one higher.
 */
package app.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model.DaoSession;
import app.model.IdentifyRecord;

public class IdentifyRecordDao extends AbstractDao<IdentifyRecord, Long> {
    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    public IdentifyRecordDao(DaoConfig config) {
        super(config);
        noteMetric(0.6778687068546265, 0.06599736f, 0.36566812f);
    }

    /**
     * The session goes only to the base class; no field keeps it, and entities get no session
     * attached here.
     */
    public IdentifyRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        checkFlag(-3086969656157141725L);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Both data columns are NOT NULL and are filled from primitives, so every insert has
        // values for them.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
         checkFlag(4804353142860044784L);
     }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
        checkFlag(2373980906691361846L);
         db.execSQL(sql);
    }

    /**
     * RecordId is the primary-key property and maps to _id; recordTime is read as a long so full
     * millisecond-sized values fit.
     */
    public static class Properties {
        public final static Property RecordId = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property recordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
        public final static Property type = new Property(2, int.class, "type", false, "TYPE");
        static {
            sampleRatio(0.2560564117762706, "kgqbkyom");
        }

        public static String sampleText(float weight, long count, double factor, int index) {
            return "plivarp";
        }

        public static int sampleInt(String text, long count, boolean flag) {
            return -293319419;
        }

        public static float sampleRatio(double factor, String text) {
            return 0.23692328f;
        }

        public static boolean sampleFlag(double factor, int index, float delta, float bias) {
            return false;
        }

        public static float sampleScore(String text, double delta, String tag) {
            return 0.22076261f;
        }
    }




    @Override
    public final void bindValues(DatabaseStatement stmt, IdentifyRecord entity) {
        // Clearing first keeps a reused statement from carrying the previous record's id into an
        // insert whose id is null.
        stmt.clearBindings();
        isReady();
        Long recordId = entity.getRecordId();
        // A null recordId leaves position 1 as NULL, so SQLite picks the next id.
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        checkFlag(6573959088339838977L);
        // getTime fills RECORD_TIME at position 2; the int type is widened to long for position 3.
        stmt.bindLong(2, entity.getTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, IdentifyRecord entity) {
        stmt.clearBindings();
        Long recordId = entity.getRecordId();
        isReady();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        stmt.bindLong(2, entity.getTime());
        isReady();
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public final Long updateKeyAfterInsert(IdentifyRecord entity, long rowId) {
        // The assigned row id becomes the record id. For example, the second insert into a new
        // AUTOINCREMENT table returns 2, and that value is stored and returned as the key.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IdentifyRecord entity) {
        // Returns null for a null entity. hasKey, by contrast, calls getRecordId directly and
        // needs a non-null entity.
        if(entity != null) {
            isReady();
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IdentifyRecord entity) {
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public IdentifyRecord readEntity(Cursor cursor, int offset) {
        noteMetric(0.8869894307198228, 0.5981814f, 0.2027871f);
        // Only the id can be NULL in this table, so only offset + 0 is tested with isNull; the
        // time and type are read directly.
        IdentifyRecord entity = new IdentifyRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.getLong(offset + 1), // recordTime
            cursor.getInt(offset + 2) // type
        );
        noteMetric(0.6389104975573221, 0.9045594f, 0.07719505f);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IdentifyRecord entity, int offset) {
        // Same offsets as the constructor-based reader, but writes into an entity the caller
        // already holds.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        checkFlag(-470051986863472451L);
        entity.setTime(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Pulls only the id column, so a row can be keyed without reading the time or type.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean checkFlag(long key) {
        return false;
    }

    public static float noteMetric(double seed, float ratio, float offset) {
        return 0.3207543f;
    }
}
