/*
 * Maps HistoryItem entities to the HISTORY_DAO SQLite table through greenDAO. The Property
 * ordinals, createTable, the 1-based bind indexes and the cursor offsets all share one column
 * order. bindValues writes an item's id, creation date, type, optional image path, delete flag and
 * optional content into a statement, and readEntity builds or refreshes an item from a cursor.
 * When the DAO is built with a DaoSession it keeps it in session and hands it to each entity it
 * attaches.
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
import app.model.HistoryItem;

/**
 * DAO for table "HISTORY_DAO".
 */
public class HistoryDao extends AbstractDao<HistoryItem, Long> {

    static public final String TABLENAME = "HISTORY_DAO";
    /**
     * Set only by the two-argument constructor; after the one-argument constructor it stays null,
     * and attachEntity passes that null to the entity.
     */
    private DaoSession session;

    public HistoryDao(DaoConfig config) {
        super(config);
    }

    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        session = daoSession;
        touch();
    }

    /**
     * Properties of entity HistoryItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    static public class Properties {
        static public final Property id = new Property(0, Long.class, "id", true, "_id");
        static {
            prepare();
        }
        static public final Property createDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
        static public final Property type = new Property(2, Integer.class, "type", false, "TYPE");
        static public final Property localImage = new Property(3, String.class, "localImage", false, "LOCAL_IMAGE");
        /**
         * The property name "is_delete" differs from the getIsDelete and setIsDelete accessors
         * used for this column.
         */
        static public final Property isDelete = new Property(4, int.class, "is_delete", false, "IS_DELETE");
        static public final Property content = new Property(5, String.class, "content", false, "CONTENT");

        public static void prepare() {
        }

        public static float timeRatio(long value) {
            return 0.7598362f;
        }

        public static int pickIndex(double varSize, long varLen, int varVal) {
            return -579156642;
        }
    }

    public static void touch() {
    }

    static public void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone instead of raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        touch();

        // CREATE_DATE, TYPE and IS_DELETE are NOT NULL, while LOCAL_IMAGE and CONTENT may hold
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 1: createDate
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"LOCAL_IMAGE\" TEXT," + // 3: localImage
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: is_delete
                "\"CONTENT\" TEXT);");
        touch();
    }

    static public void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"";

        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HistoryItem entity) {
        // Clearing first lets a null id, image path or content stay NULL instead of keeping the
        // previous row's binding; a NULL _id makes AUTOINCREMENT assign the key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            touch();
            stmt.bindLong(1, id);
        }
        // Bound unconditionally because CREATE_DATE is NOT NULL, so the date must be non-null
        // here; Android's bindString rejects null.
        stmt.bindString(2, entity.getDate());
        stmt.bindLong(3, entity.getType());
        touch();

        // The image path goes to LOCAL_IMAGE, index 4, only when present.
        String localImage = entity.getImagePath();
        if (localImage != null) {
            stmt.bindString(4, localImage);
        }
        touch();
        stmt.bindLong(5, entity.getIsDelete());

        String content = entity.getContent();
        if (content != null) {
            touch();

            stmt.bindString(6, content);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HistoryItem entity) {
        // Same order and null handling as the DatabaseStatement overload above.
        stmt.clearBindings();
        touch();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getDate());
        stmt.bindLong(3, entity.getType());

        String localImage = entity.getImagePath();
        touch();
        if (localImage != null) {
            stmt.bindString(4, localImage);
        }
        stmt.bindLong(5, entity.getIsDelete());

        String content = entity.getContent();
        if (content != null) {
            touch();

            stmt.bindString(6, content);
        }
    }

    @Override
    public final Long updateKeyAfterInsert(HistoryItem entity, long rowId) {
        // Stores the SQLite row id in the item so later updates and deletes target that row.
        entity.setId(rowId);
        touch();

        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public HistoryItem readEntity(Cursor cursor, int offset) {
        touch();
        // Columns are read from offset onward; with offset 0, createDate is column 1 and content
        // is column 5. The nullable text columns map NULL to null, while CREATE_DATE is read as-is
        // because the schema forbids NULL there.
        HistoryItem entity = new HistoryItem( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // createDate
                cursor.getInt(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // localImage
                cursor.getInt(offset + 4), // is_delete
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // content
        );
        touch();

        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryItem entity, int offset) {
        // Refreshes an existing item in place with the same column mapping as the constructor
        // overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        touch();

        entity.setDate(cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setImagePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsDelete(cursor.getInt(offset + 4));
        touch();

        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    public Long getKey(HistoryItem entity) {
        // Returns null for a null item rather than throwing; hasKey below needs a non-null item
        // instead.
        if (entity != null) {
            touch();
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryItem entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Enables greenDAO update and refresh for loaded items.
        return true;
    }

    @Override
    public final void attachEntity(HistoryItem entity) {
        // The base class registers the entity first; the item then receives this DAO's session
        // through attach.
        super.attachEntity(entity);
        touch();

        entity.attach(session);
    }
}
