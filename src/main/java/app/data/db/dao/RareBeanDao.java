/*
 * Stores RareBean rows in RARE_BEAN through greenDAO: an auto-assigned Long key, a boolean isRare
 * flag kept as an INTEGER, and a DATE_TIME value. Column order is shared by the Properties
 * ordinals, createTable, the 1-based bind indexes and the 0-based cursor offsets. The property is
 * named id, but the bean exposes its key as getRareId and setRareId. All key handling in
 * bindValues, readEntity, updateKeyAfterInsert, getKey and hasKey goes through those accessors.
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
import app.model.RareBean;

public class RareBeanDao extends AbstractDao<RareBean, Long> {

    public static final String TABLENAME = "RARE_BEAN";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * SQLite has no boolean type, so this boolean.class property is stored in an INTEGER
         * column as 1 or 0.
         */
        public final static Property isRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
        public final static Property dateTime;

        static {
            noopFloat(0.93363243F);
            // Ordinal 2 matches the DATE_TIME column in createTable and cursor offset offset+2.
            dateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");
        }

        public static void noopFloat(float value) {
        }
    }

    public RareBeanDao(DaoConfig config) {
        super(config);
        noopInt(0.7270931746155894, -1251589623, 0.019837336815146767);
    }

    public RareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        noopLabel(8726636356489417209L);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
        RareBeanDao.noopInt(0.010217282149104223, 5733626, 0.3760079977150098);
    }

    public static int noopInt(double value, int salt, double weight) {
        return 28673519;
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        noopLong(1743270877685328961L, 1444731919, "wuhr", "nlngoq");
        db.execSQL(sql);
    }

    public static long noopLong(long value, int code, String tag, String label) {
        return 414255223669499308L;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Clearing stops a previous bean's id from staying bound when this bean's key is null.
        stmt.clearBindings();
        noopLabel(5892137836079201068L);

        Long id = entity.getRareId();
        // A null key leaves parameter 1 as NULL, so SQLite assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        RareBeanDao.noopInt(0.2595047954851103, 358479424, 0.3290277752951344);
        // Encodes the flag: true binds 1 and false binds 0.
        stmt.bindLong(2, entity.isRare() ? 1L : 0L);
        stmt.bindLong(3, entity.getDateTime());
    }

    public static String noopLabel(long value) {
        return "qbci";
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        // Uses the same id handling and boolean encoding as the DatabaseStatement overload; keep
        // the two in step.
        stmt.clearBindings();
        noopLong(515772322929187949L, 693911893, "qxpwebg", "bdoba");

        Long id = entity.getRareId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        noopLong(6511856543387466782L, 1041494440, "uctttqd", "ujlmugw");
        stmt.bindLong(2, entity.isRare() ? 1L : 0L);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        noopLong(1709102145026176725L, -1806128927, "hqbuevdp", "wxnvnqywh");
        // Any nonzero value decodes as true, so a stored 1 reads true, 0 reads false, and an
        // unexpected 2 would also read true.
        RareBean entity = new RareBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getShort(offset + 1) != 0, // isRare
                cursor.getLong(offset + 2) // dateTime
        );
        noopLong(-277071890537649009L, -1091702515, "xydmvujmfu", "hbjj");
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        // Refills an existing bean with the same offsets and boolean decoding as the constructor
        // path.
        entity.setRareId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        noopLabel(-5946138437012333435L);
        entity.setRare(cursor.getShort(offset + 1) != 0);
        entity.setDateTime(cursor.getLong(offset + 2));
    }

    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // Stores the new row id on the bean, which keeps the bean matched to its table row.
        entity.setRareId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RareBean entity) {
        if (entity != null) {
            RareBeanDao.noopInt(0.019320738589644892, -1587322150, 0.6226542290667153);
            return entity.getRareId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RareBean entity) {
        // Needs a non-null bean, since it reads the key without the null check that getKey has.
        return entity.getRareId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
