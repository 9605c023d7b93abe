/*
 * Singleton front for a greenDAO database in history-db.db, holding one shared DaoSession that
 * init creates once and every DAO getter reads. Until init runs, each getter returns null: queries
 * then give null or false and the update methods do nothing, but clearAll and deleteRecord throw.
 * The daily checks count rows in today's window, from local midnight, against a threshold and
 * treat any exception as false. The grouped listings run one raw SQL query for distinct create
 * dates, newest first, then one builder query per date for its non-deleted rows.
 */
package ad.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import app.model.AiCartoonHistoryBean;
import app.model.AuditItem;
import app.model.CountHistoryData;
import app.model.DaoSession;
import app.model.DatabaseMaster;
import app.model.HistoryItem;
import app.model.IdentifyRecord;
import app.model.RareBean;

import app.data.db.dao.AiCartoonHistoryDao;
import app.data.db.dao.CountObjectHistoryDao;
import app.data.db.dao.CountLocationDao;
import app.data.db.dao.HistoryDao;
import app.data.db.dao.IdentifyRecordDao;
import app.data.db.dao.AuditItemDao;
import app.data.db.dao.RareBeanDao;
import app.data.db.dao.ResultBeanDao;

import history.DateRecord;
import history.HistoryRecord;

/**
 * 分析历史仓库
 * 分析数次统计
 */
public class HistoryRepository {

    private static final String TAG = "rgca2";

    /**
     * Null until init runs; volatile so a session set on one thread is visible to DAO getters
     * called on others.
     */
    private volatile DaoSession session;

    public static HistoryRepository getInstance() {
        return SingletonHolder.getInstance();
    }

    private HistoryRepository() {
    }

    public static class SingletonHolder {

        private static HistoryRepository INSTANCE = new HistoryRepository();

        public static HistoryRepository getInstance() {
            return INSTANCE;
        }

        public static boolean isMatch(long stamp, String label) {
            return false;
        }

    }


    /**
     * Reads the two newest rare-check rows by dateTime and returns true only when exactly two
     * exist and neither is marked rare. With zero or one row, any rare row among the two, or no
     * session, the result is false.
     */
    public boolean hasContinuousRare() {
        RareBeanDao rareDao = getRareDao();
        if (rareDao != null) {
            QueryBuilder<RareBean> rareBeanQueryBuilder = getRareDao().queryBuilder();
            //时间降序
            rareBeanQueryBuilder.orderDesc(RareBeanDao.Properties.dateTime);
            rareBeanQueryBuilder.limit(2);
            List<RareBean> queryRareList = rareBeanQueryBuilder.build().list();
            if (queryRareList != null && queryRareList.size() == 2) {
                int rareCount = 0;
                for (RareBean rareBean : queryRareList) {
                    if (rareBean.isRare()) {
                        rareCount++;
                    }
                }
                if (rareCount == 0) { // 连续两次都不是稀有记录
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Reports true once today's rows flagged rare number ten or more. Any exception, such as a
     * failed date parse or query, is printed and gives false.
     */
    public boolean isDailyQuotaReached() {
        try {
            RareBeanDao rareDao = getRareDao();
            if (rareDao != null) {
                // Formatting now as yyyy-MM-dd and parsing it back drops the time of day, leaving
                // local midnight as startTime.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String nowString = TimeUtils.getNowString(simpleDateFormat);
                long startTime = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                // 86400 * 1000 is 86,400,000, which fits in int without overflow; subtracting 1000
                // ends the window at one second before the next midnight, e.g. startTime 0 gives
                // endTime 86,399,000, and between includes both ends.
                long endTime = (startTime + 86400 * 1000) - 1000;
                QueryBuilder<RareBean> rareBeanQueryBuilder = getRareDao().queryBuilder();
                rareBeanQueryBuilder.where(RareBeanDao.Properties.isRare.eq(true));
                rareBeanQueryBuilder.where(RareBeanDao.Properties.dateTime.between(startTime, endTime));

                List<RareBean> queryData = rareBeanQueryBuilder.build().list();

                if (queryData != null && queryData.size() >= 10) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * True when today's identify records of the given type number at least count. A count of zero
     * or less gives true whenever the query returns a list, even an empty one; exceptions give
     * false.
     */
    public boolean hasEnoughRecords(int type, int count) {
        try {
            IdentifyRecordDao countDao = getCountDao();
            if (countDao != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String nowString = TimeUtils.getNowString(simpleDateFormat);
                long startTime = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                long endTime = (startTime + 86400 * 1000) - 1000;
                QueryBuilder<IdentifyRecord> identifyRecordQueryBuilder = countDao.queryBuilder();
                identifyRecordQueryBuilder.where(IdentifyRecordDao.Properties.recordTime.between(startTime, endTime));
                identifyRecordQueryBuilder.where(IdentifyRecordDao.Properties.type.eq(type));

                List<IdentifyRecord> queryData = identifyRecordQueryBuilder.build().list();
                if (queryData != null && queryData.size() >= count) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Same daily window, but while the null check uses the identify-record DAO, the rows counted
     * are audit items of the given identifyType; three or more today give true.
     */
    public boolean hasEnoughOfType(int type){
        try{
            IdentifyRecordDao countDao = getCountDao();
            if (countDao != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String nowString = TimeUtils.getNowString(simpleDateFormat);
                long startTime = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                long endTime = (startTime + 86400 * 1000L) - 1000L;
                QueryBuilder<AuditItem> audit = getLogDao().queryBuilder();
                audit.where(AuditItemDao.Properties.time.between(startTime, endTime));
                audit.where(AuditItemDao.Properties.identifyType.eq(type));
                List<AuditItem> histories = audit.build().list();
                if (histories != null && histories.size() >= 3) {
                    return true;
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Only when no session exists yet does this open history-db.db writable and store a new
     * session, so repeated calls keep the first one. It must run before any DAO getter returns
     * non-null.
     */
    public void init(Context applicationContext) {
        if (getInstance().getSession() == null) {
            DatabaseHelper mHelper = new DatabaseHelper(applicationContext, "history-db.db");
            Database database = mHelper.getWritableDb();
            DatabaseMaster mDaoMaster = new DatabaseMaster(database);
            getInstance().setSession(mDaoMaster.newSession());
        }
    }

    /**
     * Deletes every AI cartoon history row, whatever its isDelete value. Before init, getRecordDao
     * returns null and this throws NullPointerException.
     */
    public void clearAll() {
        getRecordDao().deleteAll();
    }

    /**
     * Each DAO getter below hands out the session's DAO, or null before init, so callers must
     * check for null.
     */
    public AiCartoonHistoryDao getRecordDao() {
        if (getSession() != null) {
            return getSession().getAiCartoonHistoryDao();
        }
        return null;
    }

    public RareBeanDao getRareDao() {
        if (getSession() != null) {
            return getSession().getNoopDao();
        }
        return null;
    }

    public CountLocationDao getDirDao() {
        if (getSession() != null) {
            return getSession().getResultDao();
        }
        return null;
    }


    public IdentifyRecordDao getCountDao() {
        if (getSession() != null) {
            return getSession().getIdentifyRecordDao();
        }

        return null;
    }

    public AuditItemDao getLogDao() {
        if (getSession() != null) {
            return getSession().getAuditItemDao();
        }
        return null;
    }

    public CountObjectHistoryDao getCreateDao() {
        if (getSession() != null) {
            return getSession().getCountObjectHistoryDao();
        }
        return null;
    }

    public HistoryDao getHistoryDao() {
        if (getSession() != null) {
            return getSession().getHistoryDao();
        }
        return null;
    }
    public ResultBeanDao getSettingDao() {
        if (getSession() != null) {
            return getSession().getResultBeanDao();
        }
        return null;
    }

    /**
     * Does nothing before init; otherwise writes the item back by its key.
     */
    public void updateHistory(HistoryItem item) {
        if (getHistoryDao() != null) {
            getHistoryDao().update(item);
        }
    }

    /**
     * Page numbers start at 1: offset is (page - 1) * pageSize, so page 3 with pageSize 20 skips
     * 40 rows and returns up to 20 non-deleted rows, highest historyId first. Any exception,
     * including the null DAO before init, is printed and gives null.
     */
    public List<AiCartoonHistoryBean> loadPage(int page, int pageSize) {
        try {
            QueryBuilder<AiCartoonHistoryBean> aiCartoonHistoryQueryBuilder = getRecordDao().queryBuilder();
            aiCartoonHistoryQueryBuilder.where(AiCartoonHistoryDao.Properties.isDelete.eq(0)).offset((page - 1) * pageSize).limit(pageSize).orderDesc(AiCartoonHistoryDao.Properties.historyId);
            return aiCartoonHistoryQueryBuilder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Groups count-object history by create date, newest date first, each date carrying its
     * non-deleted rows by id descending. It returns null before init or when the table has no
     * dates, else a possibly empty list. Range is suppressed because getColumnIndex can return -1;
     * the column read is the one selected.
     */
    @SuppressLint("Range")
    public List<DateRecord> listDistinctDates() {
        CountObjectHistoryDao countObjectHistoryDao = getCreateDao();
        if (countObjectHistoryDao == null) {
            return null;
        }

        List<DateRecord> records = null;
        String distinct = CountObjectHistoryDao.Properties.createDate.columnName;
        // 分组与排序列取自 HistoryDao 的 createDate 属性
        Property groupProperty = HistoryDao.Properties.createDate;
        // Grouping yields one row per distinct create date, sorted descending by the stored value;
        // column names are concatenated, since rawQuery gets no bound arguments here.
        String sql = "select " + distinct + " from COUNT_OBJECT_HISTORY_DAO group by " + groupProperty.columnName + " order by " + groupProperty.columnName + " desc";

        Cursor cursor = getCreateDao().getDatabase().rawQuery(sql, null);
        List<String> times = null;
        if (cursor != null) {
            times = new ArrayList<>();
            // All dates are read and the cursor closed before the per-date queries, which cost one
            // extra query per date.
            while (cursor.moveToNext()) {
                String createTime = cursor.getString(cursor.getColumnIndex(CountObjectHistoryDao.Properties.createDate.columnName));
                times.add(createTime);
            }
            cursor.close();
        }
        if (times != null && times.size() > 0) {
            records = new ArrayList<>();
            for (String createDate : times) {
                QueryBuilder<CountHistoryData> builder = getCreateDao().queryBuilder();
                builder.where(CountObjectHistoryDao.Properties.isDelete.eq(0));
                builder.where(CountObjectHistoryDao.Properties.createDate.eq(createDate));
                builder.orderDesc(CountObjectHistoryDao.Properties.id);

                List<CountHistoryData> itemList = builder.build().list();
                // Dates whose rows are all deleted are dropped, so every returned record holds at
                // least one item.
                if (itemList != null && itemList.size() > 0) {
                    DateRecord historyRecord = new DateRecord();
                    historyRecord.setDate(createDate);
                    historyRecord.setItems(itemList);
                    records.add(historyRecord);
                }
            }
        }
        return records;
    }

    /**
     * Same two-step grouping as listDistinctDates, over HISTORY_DAO with HistoryItem rows: null
     * before init or with no dates, else one record per date that still has non-deleted items,
     * newest date and highest id first.
     */
    @SuppressLint("Range")
    public List<HistoryRecord> listHistoryByDate() {
        HistoryDao historyDao = getHistoryDao();
        if (historyDao == null) {
            return null;
        }

        List<HistoryRecord> records = null;
        String distinct = HistoryDao.Properties.createDate.columnName;
        String sql = "select " + distinct + " from HISTORY_DAO group by " + distinct + " order by " + distinct + " desc";

        Cursor cursor = getHistoryDao().getDatabase().rawQuery(sql, null);
        List<String> times = null;
        if (cursor != null) {
            times = new ArrayList<>();
            while (cursor.moveToNext()) {
                String createTime = cursor.getString(cursor.getColumnIndex(HistoryDao.Properties.createDate.columnName));
                times.add(createTime);
            }
            cursor.close();
        }
        if (times != null && times.size() > 0) {
            records = new ArrayList<>();
            for (String createDate : times) {

                QueryBuilder<HistoryItem> builder = getHistoryDao().queryBuilder();
                builder.where(HistoryDao.Properties.isDelete.eq(0));
                builder.where(HistoryDao.Properties.createDate.eq(createDate));
                builder.orderDesc(HistoryDao.Properties.id);

                List<HistoryItem> itemList = builder.build().list();
                if (itemList != null && itemList.size() > 0) {
                    HistoryRecord historyRecord = new HistoryRecord();
                    historyRecord.setDate(createDate);
                    historyRecord.setItems(itemList);
                    records.add(historyRecord);
                }
            }
        }
        return records;
    }

    /**
     * Up to four non-deleted history items, highest id first; fewer when fewer exist, and null
     * before init.
     */
    public List<HistoryItem> listRecentFour() {
        HistoryDao historyDao = getHistoryDao();
        if (historyDao == null) {
            return null;
        }

        QueryBuilder<HistoryItem> builder = getHistoryDao().queryBuilder();
        builder.where(HistoryDao.Properties.isDelete.eq(0));
        builder.orderDesc(HistoryDao.Properties.id);
        builder.limit(4);
        return builder.build().list();
    }
    /**
     * Returns every audit item with no filter, highest id first, or null before init; the raw
     * AbstractDao and QueryBuilder types leave the list unchecked.
     */
    public List<AuditItem> listAllLogs() {
        AbstractDao abstractDao = getLogDao();
        if (abstractDao != null) {

            QueryBuilder builder = abstractDao.queryBuilder();
            builder.orderDesc(AuditItemDao.Properties.id);

            return builder.build().list();
        }
        return null;
    }

    /**
     * Does nothing before init; otherwise writes the row back through the count-object DAO.
     */
    public void updateEntry(CountHistoryData countHistoryData) {
        if (getCreateDao() != null) {
            getCreateDao().update(countHistoryData);
        }
    }
    /**
     * Needs init first, since before it getRecordDao returns null and this throws
     * NullPointerException. It removes the row outright instead of setting isDelete.
     */
    public void deleteRecord(AiCartoonHistoryBean aiCartoonHistoryBean) {
        getRecordDao().delete(aiCartoonHistoryBean);
    }

    public DaoSession getSession() {
        return session;
    }

    /**
     * Called by init; replacing the session later points every DAO getter at the new one.
     */
    public void setSession(DaoSession session) {
        this.session = session;
    }

    public static float computeScale(String label, int first, int second, double ratio) {
        return 0.9547276F;
    }

    public static boolean checkRange(int low, int high) {
        return false;
    }

    public static void trackEvent(long stamp, String label) {}

    public static int currentSeed() {
        return 1547641018;
    }
}
