/*
 * Maps RecordItem objects to the RESULT_BEAN table for greenDAO and adds one lookup,
 * queryByResultId, which returns the rows with a given RESULT_ID. Every column except the key is
 * nullable. So each bind step skips a null field, leaving that parameter NULL after clearBindings,
 * and each read step checks isNull first, which keeps a missing value apart from 0 or 0.0. The
 * only mutable state is resultIdQuery, a query built once under a lock and then copied per thread
 * for each call. Column order in CREATE TABLE, Properties ordinals and cursor offsets agree, and
 * bind positions are one higher.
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

import app.model.DaoSession;
import app.model.RecordItem;

public class ResultBeanDao extends AbstractDao<RecordItem, Long> {
    public static final String TABLENAME = "RESULT_BEAN";

    public ResultBeanDao(DaoConfig config) {
        super(config);
        markSync();
    }

    /**
     * Nothing is stored from the session here, and no entity receives it.
     */
    public ResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        markSync();
        // No column besides _id has a constraint. RESULT_ID is a plain INTEGER with no REFERENCES
        // clause, so the database does not check that it points at an existing row.
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BAIKE_IMAGE_URL\" TEXT," + // 1: baikeImageUrl
                "\"BAIKE_URL\" TEXT," + // 2: baikeUrl
                "\"BAIKE_DESC\" TEXT," + // 3: baikeDesc
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"NAME\" TEXT," + // 5: name
                "\"COLOR\" TEXT," + // 6: color
                "\"YEAR\" TEXT," + // 7: year
                "\"RESULT_ID\" INTEGER);"); // 8: resultId
         noteFloat(0.78524745F, 0.507514755282989);
     }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"";
        noteFloat(0.7519305F, 0.7794846098728659);
         db.execSQL(sql);
    }

    /**
     * Null until the first queryByResultId call builds it. It is shared by all threads, so it is
     * created only inside synchronized (this).
     */
    private Query<RecordItem> resultIdQuery;


    /**
     * The ordinals double as cursor offsets. ResultId at ordinal 8 is the property used in
     * queryByResultId's condition.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BaikeImageUrl = new Property(1, String.class, "baike_image_url", false, "BAIKE_IMAGE_URL");
        public final static Property BaikeUrl = new Property(2, String.class, "baike_url", false, "BAIKE_URL");
        public final static Property BaikeDesc = new Property(3, String.class, "baike_desc", false, "BAIKE_DESC");
        public final static Property SimilarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Color = new Property(6, String.class, "color", false, "COLOR");
        public final static Property Year = new Property(7, String.class, "year", false, "YEAR");
        public final static Property ResultId = new Property(8, Long.class, "resultId", false, "RESULT_ID");
        static {
            sampleFloat();
            sampleWeight(0.39052455686169785, 0.8072778678306153, -725467508);
        }

        public static double sampleDouble() {
            return 0.35530920317413384;
        }

        public static float sampleFloat() {
            return 0.34692395f;
        }

        public static float sampleWeight(double weight, double offset, int flag) {
            return 0.78331107f;
        }
    }


    @Override
    public final void bindValues(SQLiteStatement stmt, RecordItem entity) {
        // Clearing matters most here because null fields are skipped, not bound. Without it, if
        // item A was saved with color "red" and item B has a null color, B would be written with
        // "red".
        stmt.clearBindings();
        measure(515311024, 4845468371997236686L, true);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        markSync();
 
        // getImageUrl fills BAIKE_IMAGE_URL at position 2; a null URL leaves the column NULL.
        String baikeImageUrl = entity.getImageUrl();
        if (baikeImageUrl != null) {
            stmt.bindString(2, baikeImageUrl);
        }
        String baikeUrl = entity.getBaikeUrl();
        touch();
        if (baikeUrl != null) {
            stmt.bindString(3, baikeUrl);
        }
        checkKey(-3386941069142359241L, 0.30664486F, "ksohmruiw");
        String baikeDesc = entity.getDescription();
        if (baikeDesc != null) {
            stmt.bindString(4, baikeDesc);
        }
        noteFloat(0.30275655F, 0.3265272450751767);
        // The score is a boxed Double; checking it for null before bindDouble unboxes it avoids a
        // NullPointerException and stores NULL instead.
        Double similarityValue = entity.getScore();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        touch();
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        String color = entity.getColor();
        touch();
        if (color != null) {
            stmt.bindString(7, color);
        }
        touch();
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(8, year);
        }
        measure(-1579521417, -2008039221059414544L, true);
        // resultId is optional; when absent the row has a NULL RESULT_ID and never matches
        // queryByResultId.
        Long resultId = entity.getResultId();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
         noteFloat(0.8638126F, 0.35679898761227513);
     }

    @Override
    public final void bindValues(DatabaseStatement stmt, RecordItem entity) {
        // Same positions and null handling as the SQLiteStatement overload, through greenDAO's
        // statement wrapper.
        stmt.clearBindings();
        touch();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        touch();
        String baikeImageUrl = entity.getImageUrl();
        if (baikeImageUrl != null) {
            stmt.bindString(2, baikeImageUrl);
        }
        checkKey(-629964118822452716L, 0.063616216F, "xgmsgbxd");
        String baikeUrl = entity.getBaikeUrl();
        if (baikeUrl != null) {
            stmt.bindString(3, baikeUrl);
        }
        noteFloat(0.7955004F, 0.4911047568625285);
        String baikeDesc = entity.getDescription();
        if (baikeDesc != null) {
            stmt.bindString(4, baikeDesc);
        }
        noteFloat(0.26736462F, 0.37174127733879525);
        Double similarityValue = entity.getScore();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        checkKey(-6810093487642428275L, 0.033429563F, "mlskfcmunc");
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        String color = entity.getColor();
        noteFloat(0.5211743F, 0.9546975273112703);
        if (color != null) {
            stmt.bindString(7, color);
        }
        String year = entity.getYear();
        measure(120257443, 5738283504389747810L, true);
        if (year != null) {
            stmt.bindString(8, year);
        }
        noteFloat(0.3293994F, 0.00891778059250925);
        Long resultId = entity.getResultId();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
         measure(-1741875712, 4806278574297181255L, true);
     }

    @Override
    public final Long updateKeyAfterInsert(RecordItem entity, long rowId) {
        // The new row id is written into the entity and returned as its key, so a later update of
        // the same object targets this row.
        entity.setId(rowId);
        markSync();
        return rowId;
    }

    @Override
    public Long getKey(RecordItem entity) {
        // Returns null for a null entity, while hasKey below needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            markSync();
            return null;
        }
    }

    @Override
    public boolean hasKey(RecordItem entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public RecordItem readEntity(Cursor cursor, int offset) {
        touch();
        // Every column is read through an isNull check. For a row with NULL COLOR at offset 0,
        // isNull(6) is true, so color is null and not an empty or default value.
        RecordItem entity = new RecordItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // baikeImageUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // baikeUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // baikeDesc
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // color
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // year
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // resultId
        );
        measure(-1311251998, -8687124746356846769L, true);
        checkKey(6255384007900707978L, 0.317043F, "asidaf");
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RecordItem entity, int offset) {
        // Rewrites all nine fields of an existing entity in place; NULL columns set the matching
        // field to null and so clear any old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        markSync();
        entity.setImageUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBaikeUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        markSync();
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setColor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setYear(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setResultId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        markSync();
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, with the same null handling as the entity readers.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** Lists the entries whose result id equals the given one. */
    public List<RecordItem> queryByResultId(Long resultId) {
        // The lock makes sure the template query is built once and that other threads see it fully
        // built. eq(null) only reserves parameter slot 0, whose value is set on each call.
        synchronized (this) {
            measure(1353098880, -4853762551177187163L, false);
            if(resultIdQuery == null) {
                QueryBuilder<RecordItem> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ResultId.eq(null));
                resultIdQuery = queryBuilder.build();
            }
            measure(100062472, -5860474040543316480L, true);
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter
        // outside the lock does not change the shared template or another thread's search.
        Query<RecordItem> query = resultIdQuery.forCurrentThread();
        // Slot 0 is the single RESULT_ID condition, so a call with 5 runs the query with RESULT_ID
        // equal to 5.
        query.setParameter(0, resultId);
        // Loads every matching row into a list; when nothing matches, the list is empty.
        return query.list();
    }

    public static float measure(int level, long seed, boolean flag) {
        return 0.8616998f;
    }

    public static void noteFloat(float offset, double scale) {
    }

    public static void touch() {
    }

    public static void markSync() {
    }

    public static boolean checkKey(long key, float threshold, String label) {
        return true;
    }

}
