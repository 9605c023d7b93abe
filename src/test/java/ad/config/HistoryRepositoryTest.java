/*
 * Robolectric tests of the HistoryRepository singleton. They save rows through its DAOs, then
 * check the repository's date-grouped lists, daily quota checks, cartoon paging, soft deletes and
 * a schema upgrade.
 */
package ad.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.db.dao.HistoryDao;
import app.model.AiCartoonHistoryBean;
import app.model.AuditItem;
import app.model.CountHistoryData;
import app.model.CountLocation;
import app.model.DatabaseMaster;
import app.model.HistoryItem;
import app.model.IdentifyRecord;
import app.model.RareBean;
import app.model.RecordItem;
import history.DateRecord;
import history.HistoryRecord;

@RunWith(RobolectricTestRunner.class)
public class HistoryRepositoryTest {
    /**
     * A singleton shared by every test, so each test's setup resets it.
     */
    private final HistoryRepository repository = HistoryRepository.getInstance();
    /**
     * Rows are dated with this yyyy-MM-dd string, which the listings compare against.
     */
    private final String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");

    @Before
    public void openFreshDatabase() {
        // Clears the session before init opens the database again. emptyHistoryListsNothing
        // depends on starting without earlier rows.
        repository.setSession(null);
        repository.init(RuntimeEnvironment.getApplication());
    }

    /** A result saved the way the recognition result page saves it is listed back with its rows. */
    @Test
    public void savedRecognitionIsListedByDateWithItsResultsAndLeavesWhenDeleted() {
        HistoryItem saved = new HistoryItem();
        saved.setType(6);
        saved.setDate(today);
        saved.setImagePath("/sdcard/car.jpg");
        // The returned row id links the result row to this history item.
        long id = repository.getHistoryDao().insertOrReplace(saved);
        RecordItem result = new RecordItem();
        result.setResultId(id);
        result.setName("Model T");
        result.setColor("black");
        result.setScore(0.9);
        repository.getSettingDao().insertOrReplace(result);

        // Items come back grouped into one record per date, each carrying its linked result rows.
        List<HistoryRecord> records = repository.listHistoryByDate();
        assertEquals(1, records.size());
        assertEquals(today, records.get(0).getDate());
        HistoryItem item = records.get(0).getItems().get(0);
        assertEquals("/sdcard/car.jpg", item.getImagePath());
        assertEquals("Model T", item.getRecords().get(0).getName());
        assertEquals("black", item.getRecords().get(0).getColor());
        assertEquals(1, repository.listRecentFour().size());

        // A soft delete: the row stays, but with isDelete set to 1 the listings leave it out.
        item.setIsDelete(1);
        repository.updateHistory(item);
        // After a soft delete the listing is an empty list, whereas with no rows at all it is
        // null.
        assertTrue(repository.listHistoryByDate().isEmpty());
        assertTrue(repository.listRecentFour().isEmpty());
    }

    @Test
    public void emptyHistoryListsNothing() {
        // With nothing saved, both listings give null, not an empty list.
        assertNull(repository.listHistoryByDate());
        assertNull(repository.listDistinctDates());
    }

    /** A counting run is grouped by its date and loads its boxes; a soft delete drops it. */
    @Test
    public void savedCountIsListedWithItsBoxesUntilDeleted() {
        CountHistoryData run = new CountHistoryData();
        run.setImagePath("/sdcard/beans.jpg");
        run.setCountType(3);
        run.setCreateDate(today);
        // The returned id links the CountLocation box to this run.
        long id = repository.getCreateDao().insert(run);
        CountLocation box = new CountLocation();
        box.setResultId(id);
        box.setWidth(20);
        repository.getDirDao().insert(box);

        List<DateRecord> dates = repository.listDistinctDates();
        assertEquals(today, dates.get(0).getDate());
        CountHistoryData listed = dates.get(0).getItems().get(0);
        // The listed run comes with its boxes loaded.
        assertEquals(20, listed.getLocations().get(0).getWidth());

        listed.setIsDelete(1);
        repository.updateEntry(listed);
        assertTrue(repository.listDistinctDates().isEmpty());
    }

    /** Daily quotas count only today's rows of the asked type. */
    @Test
    public void dailyQuotasCountTodaysSavedRowsOfTheType() {
        long now = System.currentTimeMillis();
        // Exactly 24 hours earlier: a past day, which the daily count must skip.
        long yesterday = now - 24L * 3600 * 1000;
        for (long time : new long[]{now, now, yesterday}) {
            IdentifyRecord record = new IdentifyRecord();
            record.setType(2);
            record.setTime(time);
            repository.getCountDao().insert(record);
        }
        // Two of today's rows have type 2. A threshold of 2 passes, 3 fails because yesterday's
        // row does not count, and type 4 has no rows.
        assertTrue(repository.hasEnoughRecords(2, 2));
        assertFalse(repository.hasEnoughRecords(2, 3));
        assertFalse(repository.hasEnoughRecords(4, 1));

        for (int i = 0; i < 3; i++) {
            AuditItem scan = new AuditItem();
            // The first two scans get type 4 and the third gets type 5.
            scan.setIdentifyType(i < 2 ? 4 : 5);
            scan.setTimestamp(now);
            repository.getLogDao().insert(scan);
        }
        assertFalse(repository.hasEnoughOfType(4));
        AuditItem third = new AuditItem(null, "/sdcard/rose.jpg", now, "rose", 0.8, 4);
        repository.getLogDao().insert(third);
        assertTrue(repository.hasEnoughOfType(4));
        // All scans share the same timestamp, and rose, inserted last, is listed first.
        assertEquals("rose", repository.listAllLogs().get(0).getName());
    }

    /** Ten rare finds today reach the quota; two plain finds in a row are a streak. */
    @Test
    public void rareFindsReachTheQuotaAndTwoPlainFindsMakeAStreak() {
        long now = System.currentTimeMillis();
        for (int i = 0; i < 9; i++) {
            // Nine flagged rows, with times from now-10 to now-18, keep them distinct and earlier
            // than the rows added later.
            repository.getRareDao().insert(new RareBean(null, true, now - 10 - i));
        }
        assertFalse(repository.isDailyQuotaReached());
        repository.getRareDao().insert(new RareBean(null, true, now - 5));
        // The tenth row of the day reaches the quota.
        assertTrue(repository.isDailyQuotaReached());

        assertFalse(repository.hasContinuousRare());
        // Two newest rows with false in a row turn hasContinuousRare true.
        repository.getRareDao().insert(new RareBean(null, false, now - 1));
        repository.getRareDao().insert(new RareBean(null, false, now));
        assertTrue(repository.hasContinuousRare());
    }

    @Test
    public void cartoonHistoryPagesNewestFirstAndDeletes() {
        AiCartoonHistoryBean first = new AiCartoonHistoryBean(null, "/c1.jpg", "/o1.jpg", 1L, 0);
        AiCartoonHistoryBean second = new AiCartoonHistoryBean(null, "/c2.jpg", "/o2.jpg", 2L, 0);
        repository.getRecordDao().insert(first);
        repository.getRecordDao().insert(second);
        // loadPage takes a 1-based page number and a page size. Page 1 of size 1 holds the newer
        // row (time 2), and page 2 the older one.
        assertEquals("/c2.jpg", repository.loadPage(1, 1).get(0).getImgCartoonFilePath());
        assertEquals("/c1.jpg", repository.loadPage(2, 1).get(0).getImgCartoonFilePath());

        repository.deleteRecord(second);
        assertEquals(1, repository.loadPage(1, 10).size());
        repository.clearAll();
        // clearAll removes the remaining row.
        assertTrue(repository.loadPage(1, 10).isEmpty());
    }

    /** Opening a database of an older schema keeps the saved history. */
    @Test
    public void upgradeFromAnOlderSchemaKeepsSavedRows() {
        Context context = RuntimeEnvironment.getApplication();
        // Creates the file at version 9 with only HistoryDao's table and one row, written directly
        // in SQL.
        SQLiteOpenHelper old = new SQLiteOpenHelper(context, "old-history.db", null, 9) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                HistoryDao.createTable(new StandardDatabase(db), false);
                db.execSQL("INSERT INTO HISTORY_DAO (CREATE_DATE, TYPE, IS_DELETE, CONTENT) VALUES (?, 2, 0, ?)",
                        new Object[]{today, "kept text"});
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Closing the first helper leaves a version-9 file for DatabaseHelper to open and upgrade.
        old.getWritableDatabase().close();

        // Opening the file through DatabaseHelper runs its upgrade from version 9.
        DatabaseMaster master = new DatabaseMaster(new DatabaseHelper(context, "old-history.db").getWritableDb());
        repository.setSession(master.newSession());

        List<HistoryRecord> records = repository.listHistoryByDate();
        assertEquals("kept text", records.get(0).getItems().get(0).getContent());
        // count runs a query on the rare table, which would fail if the upgrade had not created
        // it; it is empty.
        assertEquals(0, repository.getRareDao().count());
    }
}
