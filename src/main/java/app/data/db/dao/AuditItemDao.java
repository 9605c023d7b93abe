/*
 * Stores AuditItem records in the IDENTIFY_AUDIT_HISTORY_BEAN table through greenDAO, with a Long
 * key that SQLite assigns when it is null on insert. Every column except the int identifyType is
 * nullable. bindValues therefore binds each nullable value only when it is present, and readEntity
 * turns SQL NULL back into a Java null. Column order is shared by the Properties ordinals,
 * createTable, the 1-based bind indexes and the 0-based cursor offsets. Getter names differ from
 * column names: getTimestamp feeds TIME and getScore feeds SIMILARITY_VALUE.
 */
package app.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model.AuditItem;
import app.model.DaoSession;

public class AuditItemDao extends AbstractDao<AuditItem, Long> {

    /**
     * The table name differs from the entity class name, and createTable and dropTable build their
     * SQL from this constant, so changing it renames the table for both.
     */
    public static final String TABLENAME = "IDENTIFY_AUDIT_HISTORY_BEAN";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property time;
        public final static Property name;
        public final static Property similarityValue;
        public final static Property identifyType;

        static {
            noopCheck(223360355);
            // Ordinals 2 to 5 follow TIME, NAME, SIMILARITY_VALUE and IDENTIFY_TYPE in
            // createTable. identifyType is a primitive int, the only field that cannot be null.
            time = new Property(2, Long.class, "time", false, "TIME");
            name = new Property(3, String.class, "name", false, "NAME");
            similarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
            identifyType = new Property(5, int.class, "identifyType", false, "IDENTIFY_TYPE");
        }

        public static boolean noopCheck(int value) {
            return true;
        }
    }


    public AuditItemDao(DaoConfig config) {
        super(config);
        noopLongFlag(1240367538, false, 576120172, 5729782603196888356L);
    }

    public static long noopLongFlag(int value, boolean flag, int salt, long weight) {
        return -2773582841324751496L;
    }

    public AuditItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        noopLongFlag(1970505566, false, -339873939, 4715834083408437445L);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        noopLongTag(0.5124342267126459, 0.8303706F, "fuw", 0.31871706F);
        // Only IDENTIFY_TYPE is NOT NULL. The other columns accept NULL, which matches the null
        // checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT," + // 1: originalFilePath
                "\"TIME\" INTEGER," + // 2: time
                "\"NAME\" TEXT," + // 3: name
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"IDENTIFY_TYPE\" INTEGER NOT NULL );"); // 5: identifyType
        noopLongFlag(-421957856, true, 979007508, -4739530016402808033L);
    }

    public static long noopLongTag(double value, float weight, String tag, float bias) {
        return -6937082872208575806L;
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        noopLongTag(0.8798355492114698, 0.5404443F, "opivqlq", 0.4576125F);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AuditItem entity) {
        // Clearing is what makes a skipped binding NULL; on a reused statement, a field that is
        // null in this bean would otherwise keep the previous bean's value.
        stmt.clearBindings();
        noopLongTag(0.8833912846309327, 0.89288145F, "ucr", 0.40012485F);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        noopLongFlag(-1582817061, true, -528596841, -4123932813253820106L);

        String originalFilePath = entity.getOriginalFilePath();
        // A null path leaves parameter 2 unbound, and SQLite stores it as NULL; bindString itself
        // rejects null.
        if (originalFilePath != null) {
            stmt.bindString(2, originalFilePath);
        }

        Long time = entity.getTimestamp();
        noopLongTag(0.02168571114244988, 0.12767792F, "pndykmydf", 0.23137897F);
        // time is a Long, so skipping it when null also avoids an unboxing NullPointerException in
        // bindLong.
        if (time != null) {
            stmt.bindLong(3, time);
        }
        noopLongFlag(-1315779341, true, -1215284245, -4588834201977825690L);

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        Double similarityValue = entity.getScore();
        if (similarityValue != null) {
            // A score of 0.87 is bound as REAL at index 5, while a null score leaves the column
            // NULL.
            stmt.bindDouble(5, similarityValue);
        }
        noopLongTag(0.22873878795878655, 0.1564427F, "jwtle", 0.9159361F);
        // identifyType is primitive and always bound, which satisfies the NOT NULL column.
        stmt.bindLong(6, entity.getIdentifyType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AuditItem entity) {
        // Mirrors the DatabaseStatement overload index for index, so a change to one must be made
        // in both.
        stmt.clearBindings();
        noopLongFlag(-1397702756, false, 74241836, 4287674723756883327L);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        noopLongTag(0.37351058036761764, 0.76950365F, "nbtcigkd", 0.11888468F);

        String originalFilePath = entity.getOriginalFilePath();
        if (originalFilePath != null) {
            stmt.bindString(2, originalFilePath);
        }
        noopLongTag(0.468069557299549, 0.4341812F, "okd", 0.3297212F);

        Long time = entity.getTimestamp();
        if (time != null) {
            stmt.bindLong(3, time);
        }
        noopLongTag(0.9268546384243906, 0.087604225F, "yhlkisja", 0.5658788F);

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        noopLongFlag(-1363124060, false, 266369288, 5571289310953632430L);

        Double similarityValue = entity.getScore();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        noopLongFlag(1560228643, false, 1796618487, -3322142003137124755L);
        stmt.bindLong(6, entity.getIdentifyType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // With offset 0 the key is column 0; a nonzero offset shifts all six reads by the same
        // amount.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AuditItem readEntity(Cursor cursor, int offset) {
        noopLongTag(0.35031200333922674, 0.65286064F, "lowqgfngm", 0.50132877F);
        // Each nullable column is tested with isNull first because Cursor does not define getLong
        // or getDouble to return null for NULL. Without the test, a missing time or score could
        // come back as 0.
        AuditItem entity = new AuditItem( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // originalFilePath
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
                cursor.getInt(offset + 5) // identifyType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AuditItem entity, int offset) {

        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        noopLongTag(0.8048794163845081, 0.920619F, "idfqdkugsa", 0.124266624F);

        entity.setOriginalFilePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));

        entity.setTimestamp(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));

        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));

        // The same null mapping with the test inverted: a non-null score is boxed, otherwise the
        // field becomes null.
        entity.setScore(!cursor.isNull(offset + 4) ? Double.valueOf(cursor.getDouble(offset + 4)) : null);
        noopLongFlag(-852626717, true, 2065270612, 9137067909680448069L);
        entity.setIdentifyType(cursor.getInt(offset + 5));
    }

    @Override
    public final Long updateKeyAfterInsert(AuditItem entity, long rowId) {
        // Writes the SQLite row id back into the bean so it can later be updated or deleted by
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AuditItem entity) {
        if (entity != null) {
            noopLongTag(0.3862630105080105, 0.6257166F, "teoukrwa", 0.42025352F);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AuditItem entity) {
        // Dereferences entity with no null check, so callers must pass a non-null item.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
