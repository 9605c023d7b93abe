/*
 * Tests AdLoader's tool features under the names they have: requestAd runs the junk scan and
 * queryList the clean, handleIntent and the receiver registered by init feed battery status, and
 * applyPowerSaving and restoreSettings change system settings. setUp installs the package PKG. The
 * scan listener stores progress, the last item found and the total in fields. waitFor polls the
 * main looper and real time until a condition holds. Files are written from zero-filled buffers,
 * so their sizes are exact.
 */
package app.config2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.battery.BatteryStatus;
import app.cleaner2.CleanCallback;
import app.cleaner2.JunkCleanManager;
import app.cleaner2.JunkItem;
import app.cleaner2.ScanListener;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    private static final String PKG = "com.example.game";
    private Application app;
    private final List<String> events = new ArrayList<>();
    private final List<Integer> progress = new ArrayList<>();
    /**
     * -1 means there is no total yet. waitFor detects the end of the scan with total >= 0, so a
     * total of 0 still counts as done.
     */
    private long total = -1;
    /**
     * Only the last item found is kept; each onItemFound overwrites it.
     */
    private JunkItem found;

    private final ScanListener scanListener = new ScanListener() {
        @Override
        public void onProgress(int percent, String filePath, long totalSize) {
            progress.add(percent);
        }

        @Override
        public void onItemFound(JunkItem item) {
            found = item;
        }

        @Override
        public void onTotalSize(long totalSize) {
            total = totalSize;
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        // Registers PKG with the package manager, so the scan can report the folder under PKG as
        // the assertions expect.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms fake time and 10 ms real sleep, then the test fails with
        // "timed out".
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static File file(File dir, String name, int size) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A zero-filled array of size bytes gives the file exactly that length, which the size
            // sums rely on.
            out.write(new byte[size]);
        }
        return file;
    }

    /** The app's cache folder where the scanner looks for it on external storage. */
    private static File appFolder() {
        // The path from CacheEntry(PKG).getFilePath() is joined to the external storage root by
        // plain string concatenation.
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + new app.storage.CacheEntry(PKG).getFilePath());
    }

    @Test
    public void junkScanSumsAnAppsCacheFolderAndTheCleanDeletesIt() throws Exception {
        File folder = appFolder();
        File a = file(folder, "a.tmp", 10);
        // The second file sits in a subfolder, so the total 10 + 20 = 30 shows that the scan
        // counts nested files.
        File b = file(new File(folder, "thumbs"), "b.tmp", 20);

        AdLoader.getInstance().requestAd(app, scanListener);
        waitFor(() -> total >= 0);

        assertEquals(30, total);
        assertEquals(PKG, found.getPackageName());
        assertEquals(30, found.getSize());
        // With only the app folder to scan there is a single progress report, and it is 100.
        assertEquals(Collections.singletonList(100), progress);

        // The clean gets the folder itself, and both files, the nested one included, must be gone
        // after finish.
        AdLoader.getInstance().queryList(Collections.singletonList(folder.getPath()), new CleanCallback() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        waitFor(() -> events.contains("finish"));
        assertEquals("[start, finish]", events.toString());
        assertFalse(a.exists());
        assertFalse(b.exists());
    }

    @Test
    public void junkProgressStaysWithinAHundredWhenTheDatabaseKnowsFolders() throws Exception {
        File known = new File(app.getCacheDir(), "known");
        file(known, "x.tmp", 5);
        file(appFolder(), "a.tmp", 10);
        // Builds the path database qlib_path.db with a cache table that maps a package to display
        // names and a folder path.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("qlib_path.db"), null);
        db.execSQL("CREATE TABLE cache (_id INTEGER PRIMARY KEY, package TEXT, cn_name TEXT, en_name TEXT, filepath TEXT)");
        db.execSQL("INSERT INTO cache VALUES (1, ?, 'a', 'a', ?)", new Object[]{PKG, known.getPath()});
        // The second row points at a folder that does not exist: it still counts as a scan step
        // but adds no bytes.
        db.execSQL("INSERT INTO cache VALUES (2, ?, 'b', 'b', ?)", new Object[]{PKG, new File(known, "gone").getPath()});
        db.close();

        AdLoader.getInstance().requestAd(app, scanListener);
        waitFor(() -> total >= 0);

        // 5 bytes from the known folder plus 10 from the app folder; the missing folder adds 0.
        assertEquals(15, total);
        // Three steps (two rows and the app folder) give 100 * 1/3 = 33, then 100 * 2/3 = 66, then
        // 100, never above 100.
        assertEquals("[33, 66, 100]", progress.toString());
    }

    /** A clean cancelled while its task still waits for a thread deletes nothing. */
    @Test
    public void aCleanCancelledBeforeItStartsKeepsTheFiles() throws Exception {
        File kept = file(new File(app.getCacheDir(), "junk"), "a.tmp", 10);
        // A single thread blocked on the latch keeps the clean task waiting in the queue, so the
        // cancel lands before that task runs.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        CountDownLatch busy = new CountDownLatch(1);
        executor.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        JunkCleanManager cleaner = new JunkCleanManager();
        cleaner.startDeletion(Collections.singletonList(kept.getPath()), executor, null);
        cleaner.cancelDeletion();
        // Releasing the latch lets the queued clean task reach the thread, only after the cancel.
        busy.countDown();
        executor.shutdown();
        // Waits until the queue has drained, so the file check runs after the clean task had its
        // chance.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(kept.exists());
    }

    @Test
    public void batteryBroadcastsGiveTheStatusAndOnlyChangesAreReported() throws Exception {
        List<BatteryStatus> reports = new ArrayList<>();
        AdLoader loader = AdLoader.getInstance();
        loader.init(app);
        // Null reports are dropped, so only real status reports are counted.
        loader.addListener(status -> {
            if (status != null) reports.add(status);
        });

        // The extras' names are hidden strings; level and scale are read under the same name.
        Intent changed = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("", 80);
        // The first status counts as a change and is reported once.
        loader.handleIntent(changed);
        assertEquals(1, reports.size());
        BatteryStatus status = loader.getSessionManager();
        // Level and scale both read 80, so the percent comes out as 80 / 80 * 100 = 100.
        assertEquals(100f, status.getPercent(), 0f);
        assertEquals(80, status.getTemperature());
        assertEquals(80, status.getVoltage());
        // No power profile is reachable (its class name is hidden), so level and time stay 0.
        assertEquals(0, status.getLevel());
        assertEquals(0, status.getTimeRemaining(), 0);

        // The same intent again gives an equal status, so no second report is made.
        loader.handleIntent(changed);
        assertEquals(1, reports.size());

        // A plug broadcast reaches the receiver that init registered.
        app.sendBroadcast(new Intent(""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, reports.size());
        assertEquals(BatteryStatus.SOURCE_AC, loader.getSessionManager().getPlugged());
    }

    @Test
    public void powerSavingWritesTheSettingsAndTurnsBluetoothOff() {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth is switched on first, so the assertion below shows that applyPowerSaving
        // turned it off.
        bluetooth.enable();

        AdLoader.getInstance().applyPowerSaving(app);

        assertFalse(bluetooth.isEnabled());
        // -1 is the default returned when the setting was never written, so reading 0 proves a
        // write happened.
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), "", -1));
    }

    @Test
    public void powerSavingChangesNothingWithoutTheSettingsPermission() {
        // Marks the write-settings app op as errored for this app, and canWriteSettings then
        // reports false.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        bluetooth.enable();

        AdLoader.getInstance().applyPowerSaving(app);
        // restoreSettings also runs, and it too must leave the setting unwritten.
        AdLoader.getInstance().restoreSettings(app);

        assertFalse(AdLoader.getInstance().canWriteSettings(app));
        assertTrue(bluetooth.isEnabled());
        assertEquals(-1, Settings.System.getInt(app.getContentResolver(), "", -1));
    }
}
