/*
 * Maps AiCartoonHistoryBean objects to rows of the AICARTOON_HISTORY_DAO SQLite table through
 * greenDAO's AbstractDao, keyed by a Long that SQLite assigns when it is null on insert. The five
 * columns keep one order across the Properties ordinals, the CREATE TABLE statement, the 1-based
 * statement bindings and the 0-based cursor offsets, so adding or moving a column means changing
 * all four. Writes go through bindValues, an insert then passes the new row id to
 * updateKeyAfterInsert, and reads build or refill beans through readEntity.
 */
package app.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model.AiCartoonHistoryBean;
import app.model.DaoSession;

public class AiCartoonHistoryDao extends AbstractDao<AiCartoonHistoryBean, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so a rename must change all three.
     */
    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    public static class Properties {
        public final static Property historyId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property imgCartoonFilePath;
        public final static Property imgOriginalFilePath;
        public final static Property saveTime;
        public final static Property isDelete;

        static {
            noopName();
            // Ordinals 1 to 4 match the column positions in createTable and the cursor offsets
            // offset+1 to offset+4 in readEntity.
            imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
            imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
            saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
            isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        }

        public static String noopName() {
            return "uxbiyavdqg";
        }

        public static String noopNameFor(long value, boolean flag) {
            return "dfgpwvwin";
        }

        public static void noopToggle(boolean flag, long value) {
        }

        public static String noopTag() {
            return "girh";
        }

        public static float noopScale(float value, boolean flag, long time) {
            return 0.9981623F;
        }
    }

    public AiCartoonHistoryDao(DaoConfig config) {
        super(config);
        noopDouble();
    }

    public AiCartoonHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        noopDouble();
    }

    public static double noopDouble() {
        return 0.9786533692922277;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it on an
        // existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        noopDouble();
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
        noopDouble();
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
        noopDouble();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AiCartoonHistoryBean entity) {
        // A reused statement keeps its earlier bindings, so without this a bean with a null
        // historyId could insert with the previous bean's id.
        stmt.clearBindings();
        noopDouble();

        Long historyId = entity.getHistoryId();
        // A null id leaves parameter 1 as NULL, so the AUTOINCREMENT column receives a fresh row
        // id from SQLite.
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        // The paths are bound with no null check, and Android's bindString rejects null, so beans
        // written here need non-null paths, as the NOT NULL columns require.
        stmt.bindString(2, entity.getImgCartoonFilePath());
        noopDouble();
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AiCartoonHistoryBean entity) {
        stmt.clearBindings();
        noopDouble();

        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        noopDouble();
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the DAO read from a wider row: with offset 3 the key is column 3 and
        // isDelete is column 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AiCartoonHistoryBean readEntity(Cursor cursor, int offset) {
        noopDouble();
        // Only the key is checked for NULL because the other four columns are NOT NULL in the
        // schema.
        AiCartoonHistoryBean entity = new AiCartoonHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
            cursor.getString(offset + 1), // imgCartoonFilePath
            cursor.getString(offset + 2), // imgOriginalFilePath
            cursor.getLong(offset + 3), // saveTime
            cursor.getInt(offset + 4) // isDelete
        );
        noopDouble();
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AiCartoonHistoryBean entity, int offset) {
        // Refills an existing bean instead of allocating one, using the same offsets as the
        // constructor-based overload.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        noopDouble();
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setIsDelete(cursor.getInt(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(AiCartoonHistoryBean entity, long rowId) {
        // Copies the row id into the bean so later updates and deletes find the same row; a first
        // insert into an empty table gives rowId 1.
        entity.setHistoryId(rowId);
        noopDouble();
        return rowId;
    }
    
    @Override
    public Long getKey(AiCartoonHistoryBean entity) {
        if(entity != null) {
            noopDouble();
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AiCartoonHistoryBean entity) {
        // Unlike getKey, this dereferences entity directly, so a null bean throws
        // NullPointerException.
        return entity.getHistoryId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    

}
