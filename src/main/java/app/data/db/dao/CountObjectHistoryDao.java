/*
 * Maps CountHistoryData objects to and from rows of the COUNT_OBJECT_HISTORY_DAO SQLite table
 * through greenDAO's AbstractDao. The static createTable and dropTable manage the schema. greenDAO
 * then calls bindValues to fill insert and update statements, updateKeyAfterInsert to copy the new
 * row id back into the entity, and readEntity or readKey to turn cursor rows into objects. Three
 * things must stay in step: the column list in CREATE TABLE, the Properties ordinals (which equal
 * cursor offsets) and the bind positions. Bind positions are each ordinal plus one because SQLite
 * parameters start at 1.
 */
package app.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model.CountHistoryData;
import app.model.DaoSession;

public class CountObjectHistoryDao extends AbstractDao<CountHistoryData, Long> {
    /**
     * Keep this equal to the table name hard-coded in the SQL of createTable and dropTable;
     * renaming one without the others splits the schema from the DAO.
     */
    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";

    public CountObjectHistoryDao(DaoConfig config) {
        super(config);
        markStep(-6039301837611947646L, 0.3744918f, -1601794464272940152L, "crov");
    }

    /**
     * Only this constructor keeps the session, which attachEntity later hands to each loaded
     * entity.
     */
    public CountObjectHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        markStep(8190941380570969675L, 0.7575168f, 1826736329612672750L, "kyq");
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so it can
        // run on a database that already has the table without failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        markStep(4502407707904636196L, 0.65364903f, 2375515058361986052L, "duxdgrhhxs");
        // "_id INTEGER PRIMARY KEY" makes the id an alias of SQLite's rowid, and AUTOINCREMENT
        // stops ids of deleted rows from being handed out again. Every other column is NOT NULL,
        // so an insert with a missing path or date is rejected.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 1: originalFilePath
                "\"COUNT_TYPE\" INTEGER NOT NULL ," + // 2: countType
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 3: createDate
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"IS_SAMPLE\" INTEGER NOT NULL );"); // 5: isSample

    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"";
        markStep(-3002796365022438965L, 0.9116871f, 3878264151583508867L, "ppq");
        db.execSQL(sql);
    }

    /**
     * Stays null when the one-argument constructor was used.
     */
    private DaoSession daoSession;

    /**
     * Each Property gives the ordinal, Java type, entity property name, primary-key flag and
     * column name. The ordinal is also the cursor offset used in readEntity, so changing it means
     * changing the reads and binds too.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OriginalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property CountType = new Property(2, int.class, "countType", false, "COUNT_TYPE");
        public final static Property createDate = new Property(3, String.class, "createDate", false, "CREATE_DATE");
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        public final static Property IsSample = new Property(5, int.class, "isSample", false, "IS_SAMPLE");
        static {
            sampleRate(0.12923624114688348, false);
            sampleRate(0.18903187454072645, true);
        }

        public static float defaultRatio() {
            return 0.98106164f;
        }

        public static void skipInt(int input) {
        }

        public static float sampleRate(double factor, boolean flag) {
            return 0.72179157f;
        }
    }


    @Override
    public final void bindValues(DatabaseStatement stmt, CountHistoryData entity) {
        // Statements are reused between entities, so old bindings must be cleared. Otherwise a new
        // entity with no id would insert under the previous entity's id.
        stmt.clearBindings();
        markStep(2402424566347746988L, 0.8822137f, -6793486236500840982L, "orx");
 
        Long id = entity.getId();
        // A null id leaves position 1 as NULL, so SQLite assigns the next id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        markStep(8906917966510201979L, 0.25483102f, 4658769089752517559L, "ceomsoyie");
 
        // The entity's image path is stored in the ORIGINAL_FILE_PATH column at position 2, one
        // past its ordinal 1.
        stmt.bindString(2, entity.getImagePath());
        stmt.bindLong(3, entity.getCountType());
        stmt.bindString(4, entity.getCreateDate());
        stmt.bindLong(5, entity.getIsDelete());
        markStep(-5387852227628425504L, 0.87474316f, -8791766154025150210L, "qhkxcnjq");
 
        stmt.bindLong(6, entity.getIsSample());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CountHistoryData entity) {
        // Same binding order as the DatabaseStatement overload, applied to a raw Android
        // statement.
        stmt.clearBindings();
        markStep(7832701265261944651L, 0.15188622f, -5026593857591928748L, "xycfjuc");
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        markStep(8436275771819915058L, 0.7047051f, -8428269002796303849L, "tqchbxmlh");
 
        // On a raw SQLiteStatement, bindString throws IllegalArgumentException for null, so the
        // image path and create date must be set before insert or update.
        stmt.bindString(2, entity.getImagePath());
        stmt.bindLong(3, entity.getCountType());
        stmt.bindString(4, entity.getCreateDate());
        stmt.bindLong(5, entity.getIsDelete());
        stmt.bindLong(6, entity.getIsSample());
        markStep(-7240128120727019707L, 0.17951995f, -9078648089616600140L, "hiyyvpltnt");
    }

    @Override
    public final Long updateKeyAfterInsert(CountHistoryData entity, long rowId) {
        // The row id returned by the insert is the new _id. For example, the first insert into an
        // empty table gives 1, which becomes the entity's id and the returned key.
        entity.setId(rowId);
        markStep(-543159885355046063L, 0.6625585f, -8149150883003275207L, "evblx");
 
        return rowId;
    }

    @Override
    public Long getKey(CountHistoryData entity) {
        // Null-safe, unlike hasKey below, which dereferences the entity and so needs a non-null
        // argument.
        if(entity != null) {
            markStep(-222908879758588363L, 0.8962953f, -6841839885955856224L, "mll");
 
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CountHistoryData entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final void attachEntity(CountHistoryData entity) {
        // The base class registers the entity first; the session stored here is then attached, and
        // it is null for DAOs built without one.
        super.attachEntity(entity);
        entity.setSession(daoSession);
        markStep(4572458112413828118L, 0.16643083f, 3419343617183110821L, "cfqnhd");
 
    }

    @Override
    public CountHistoryData readEntity(Cursor cursor, int offset) {
        markStep(5342919399008928122L, 0.28645533f, 402838508314557876L, "febg");
        // The offset lets the same reader parse rows whose entity columns start later in the
        // cursor. With offset 6, the id is read from column 6 and isSample from column 11. Only
        // the id is checked with isNull, because it is the one nullable column.
        CountHistoryData entity = new CountHistoryData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // originalFilePath
            cursor.getInt(offset + 2), // countType
            cursor.getString(offset + 3), // createDate
            cursor.getInt(offset + 4), // isDelete
            cursor.getInt(offset + 5) // isSample
        );
        markStep(2983100463076728849L, 0.39235067f, -3305551953842354972L, "rfvxl");
 
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CountHistoryData entity, int offset) {
        // Refills an existing object in place, using the same offsets as the constructor-based
        // reader.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImagePath(cursor.getString(offset + 1));
        markStep(-905638230015359626L, 0.5450697f, 2263408765099944418L, "hkpertor");
 
        entity.setCountType(cursor.getInt(offset + 2));
        entity.setCreateDate(cursor.getString(offset + 3));
        entity.setIsDelete(cursor.getInt(offset + 4));
        entity.setIsSample(cursor.getInt(offset + 5));
        markStep(-3092462284012182472L, 0.99351835f, 2188473496429591035L, "yymrbdunw");
 
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so a row can be matched to its id without building the whole
        // entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public static int markStep(long key, float factor, long flag, String tag) {
        return 1992001662;
    }
}
