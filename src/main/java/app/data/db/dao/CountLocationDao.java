/*
 * Maps CountLocation entities to rows of the COUNT_OBJECT_LOCATION_DAO SQLite table through
 * greenDAO. createTable and dropTable manage the schema. The two bindValues overloads copy an
 * entity's six fields into an insert or update statement, and readKey and the readEntity overloads
 * rebuild entities from a cursor. The Property ordinals, the CREATE TABLE column order, the
 * 1-based statement indexes (ordinal + 1) and the cursor positions (offset + ordinal) must all
 * stay in step. findByResultId builds one parameterised query on first use, keeps it in
 * resultQuery, and reuses it to list the rows whose RESULT_ID equals a given id.
 */
package app.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.model.CountLocation;
import app.model.DaoSession;

/**
 * DAO for table "COUNT_OBJECT_LOCATION_DAO".
*/
public class CountLocationDao extends AbstractDao<CountLocation, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

    /**
     * Properties of entity CountLocation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make this the key column; its name "_id" matches the
         * INTEGER PRIMARY KEY AUTOINCREMENT column in createTable.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        static {
            checkpoint(2429123846256233572L, false, -8346733193426721453L);
        }
        public final static Property left = new Property(1, int.class, "left", false, "LEFT");
        public final static Property top = new Property(2, int.class, "top", false, "TOP");
        public final static Property width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property height = new Property(4, int.class, "height", false, "HEIGHT");
        static {
            checkpoint(3043117273425914418L, false, -4006931895997464984L);
        }
        /**
         * The only nullable column besides the key, held as Long so a missing result id reads and
         * binds as SQL NULL.
         */
        public final static Property resultId = new Property(5, Long.class, "resultId", false, "RESULT_ID");

        public static void checkpoint(long first, boolean flag, long second) {
        }
    }

    /**
     * Built on the first findByResultId call while the DAO's lock is held, then reused by every
     * later call.
     */
    private Query<CountLocation> resultQuery;

    public CountLocationDao(DaoConfig config) {
        super(config);
        label();
    }

    public CountLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        factor(0.2449978F);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        scoreFor("cemibvq");

        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEFT\" INTEGER NOT NULL ," + // 1: left
                "\"TOP\" INTEGER NOT NULL ," + // 2: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"RESULT_ID\" INTEGER);"); // 5: resultId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\"";
        label();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CountLocation entity) {
        // The statement is reused between rows, so clearing first makes an entity with a null id
        // or null resultId leave NULL in that slot rather than the previous row's value; a NULL
        // _id lets AUTOINCREMENT assign a new key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            factor(0.6610281F);
            stmt.bindLong(1, id);
        }
        // Bind indexes are 1-based, one above the Property ordinal: left has ordinal 1 and goes to
        // index 2.
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        factor(0.80360764F);
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
 
        Long resultId = entity.getResultId();
        seed(0.95703197F, 301278991, 0.34368873122661114, -78200600);
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CountLocation entity) {
        // Same binding order and null handling as the DatabaseStatement overload, for the raw
        // Android statement type.
        stmt.clearBindings();
        
        Long id = entity.getId();
        factor(0.70454973F);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLeft());
        scoreFor("dybsxw");
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
 
        Long resultId = entity.getResultId();
        if (resultId != null) {
            factor(0.69094855F);
            stmt.bindLong(6, resultId);
        }
    }

    @Override
    public final Long updateKeyAfterInsert(CountLocation entity, long rowId) {
        // Copies the row id SQLite assigned into the entity so later update, delete or getKey
        // calls find the inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, which is the first of this entity's columns in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public CountLocation readEntity(Cursor cursor, int offset) {
        seed(0.43344718F, -895214060, 0.2645134851915879, -653881021);
        factor(0.70602584F);
        // offset is where this entity's columns begin in the row; with offset 3, for example, left
        // is read from cursor column 4. id and resultId become null for NULL columns, while the
        // NOT NULL int columns are read directly.
        CountLocation entity = new CountLocation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // left
            cursor.getInt(offset + 2), // top
            cursor.getInt(offset + 3), // width
            cursor.getInt(offset + 4), // height
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // resultId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CountLocation entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column order as
        // the overload that constructs a new entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        scoreFor("ojurnn");
        entity.setHeight(cursor.getInt(offset + 4));
        entity.setResultId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    @Override
    public Long getKey(CountLocation entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {  
            label();
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CountLocation entity) {
        // Unlike getKey, this needs a non-null entity; an entity with no id counts as not yet
        // stored.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Allows greenDAO update and refresh on loaded entities.
        return true;
    }
    
    /** Internal query for the locations that belong to the given result id. */
    public List<CountLocation> findByResultId(Long resultId) {
        // Locking on the DAO makes concurrent first calls build resultQuery only once.
        synchronized (this) {
            seed(0.5974421F, 1090714843, 0.08709336253047772, -602001184);
            if (resultQuery == null) {
                QueryBuilder<CountLocation> queryBuilder = queryBuilder();
                // The null is a placeholder for parameter 0; each call replaces it through
                // setParameter below.
                queryBuilder.where(Properties.resultId.eq(null));
                resultQuery = queryBuilder.build();
            }
            factor(0.39263427F);
        }
        // forCurrentThread returns an instance for the calling thread, so setting its parameter
        // does not disturb other threads that share resultQuery.
        Query<CountLocation> query = resultQuery.forCurrentThread();
        query.setParameter(0, resultId);
        return query.list();
    }

    public static double scoreFor(String seed) {
        return 0.9034123193653921;
    }

    public static String label() {
        return "jbi";
    }

    public static double factor(float amp) {
        return 0.5586875744303005;
    }

    public static long seed(float baseScalar, int variantLevel, double multiplierSaltBase, int extraNoise) {
        return -3177194378147860864L;
    }
}
