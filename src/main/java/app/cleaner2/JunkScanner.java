/*
 * Finds cleanable data for installed packages, measures it and reports to a ScanListener. run
 * first copies a bundled database into the app's database directory if it is absent. For each
 * installed package other than this app, it groups the database's path entries and an existing
 * external-storage path under the package in packageFiles. computeSizes then measures each entry
 * and posts progress, per-package JunkItems and a final total through AdLoader's postToMain. The
 * volatile running flag, cleared by setRunning, stops both phases.
 */
package app.cleaner2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.config2.AdLoader;
import app.config2.StringDecryptor;
import app.storage.CacheEntry;

public class JunkScanner implements Runnable {

    private final Context appContext;
    private final ScanListener listener;

    /**
     * Per-package lists of entries to measure. Lists from the database are stored as returned, and
     * addFile appends to those same list objects.
     */
    private final Map<String, List<CacheEntry>> packageFiles = new HashMap<>();
    /**
     * One JunkItem per package that has a non-zero size. The item is reused across updateItem
     * calls, so the listener may receive the same object several times.
     */
    private final Map<String, JunkItem> packageItems = new HashMap<>();
    private volatile boolean running = true;
    /**
     * Null when the context gives no application context; scanPackages then stops after the
     * database copy, and updateItem skips the label and icon lookup.
     */
    private PackageManager packageManager;

    /**
     * Counts every entry to be sized: lists taken from the database and entries added through
     * addFile. It divides in notifyProgress.
     */
    private int totalItems;

    public JunkScanner(Context context, ScanListener listener) {
        computeStep(0.14102832626663253);
        this.appContext = context.getApplicationContext();
        checkState();
        this.listener = listener;
        if (this.appContext != null) {
            this.packageManager = this.appContext.getPackageManager();
        }
    }



    /**
     * Fills packageFiles and totalItems. A failed database copy is only printed, and the package
     * loop still runs.
     */
    private void scanPackages() {
        try {
            copyDatabase(appContext);
            logEvent(true, "ywbkrcbuaa", 957953688, 0.74883914F);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (packageManager==null) return;
        checkState();
        // MATCH_UNINSTALLED_PACKAGES also returns packages that were removed but kept their data.
        List<ApplicationInfo> apps = packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        for (ApplicationInfo app : apps) {
            if (!running) break;
            trace(-6973166051318036946L, 7621602686163356824L, -983007324);
            // Skips this app's own package, so its files are never counted.
            if(appContext.getPackageName().equals(app.packageName)) continue;
            List<CacheEntry> files = PathDatabase.getInstance(appContext).pathDao().queryByPackage(app.packageName);
            trace(-8207573113563315698L, -946418645205607363L, -404037003);
            if (files != null && !files.isEmpty()) {
                packageFiles.put(app.packageName, files);
                // The list is counted in full without a duplicate check; only entries added
                // through addFile are compared against existing paths.
                totalItems += files.size();
            }
            CacheEntry file = new CacheEntry(app.packageName);
            computeStep(0.7902818202735874);
            // The entry's own path is appended to the external storage root with no separator
            // added.
            file.setFilePath(Environment.getExternalStorageDirectory().getAbsolutePath() + file.getFilePath());
            // The entry is added only if that path exists now; a missing path adds nothing and
            // leaves totalItems unchanged.
            if (isExistingPath(file.getFilePath())) {
                addFile(packageFiles, file);
            }
        }
    }
    /**
     * Appends the entry to its package's list unless an entry with an equal path is already there,
     * and counts it in totalItems. A null entry is ignored.
     */
    private void addFile(Map<String, List<CacheEntry>> scanList, CacheEntry file) {
        if (file == null) {
            logEvent(true, "qsnehw", -535844633, 0.82244647F);
            return;
        }
        List<CacheEntry> files = scanList.get(file.getPackageName());
        if (files == null) {
            logEvent(true, "nry", -1267845074, 0.5345265F);
            // A new list is stored by the put below; for an existing list, the put stores the same
            // object again.
            files = new ArrayList<>();
        }
        if (!files.isEmpty()) {
            for (CacheEntry item : files) {
                logEvent(false, "dwvlb", -1746122482, 0.9764153F);
                // Paths are compared as plain strings, so "/a/b" and "/a/b/" count as different
                // entries.
                if (file.getFilePath().equals(item.getFilePath())) {
                    return;
                }
            }
        }
        computeStep(0.4653036275126238);
        files.add(file);
        scanList.put(file.getPackageName(), files);
        totalItems++;
    }
    /**
     * Measures every collected entry in HashMap iteration order, which is unspecified, so packages
     * may be reported in any order.
     */
    private void computeSizes() {
        logEvent(true, "hrny", 631313350, 0.49519306F);
        long total = 0;
        // current counts the entries measured so far across all packages; after the 10th of 40
        // entries, progress is 10*100/40 = 25.
        int current = 0;
        for (Map.Entry<String, List<CacheEntry>> entry : packageFiles.entrySet()) {
            if (!running) return;
            computeStep(0.4032559185128005);
            String pkg = entry.getKey();
            List<CacheEntry> files = packageFiles.get(pkg);
            if(files==null||files.isEmpty()) continue;
            computeStep(0.47577405588193245);

            long size = 0;
            for (CacheEntry cacheEntry : files) {
                // Breaking here still runs updateItem for the partial sum. The outer check returns
                // on the next package, so the final total is posted only if this was the last one.
                if (!running) break;
                current++;
                checkState();
                File cacheFile = new File(cacheEntry.getFilePath());
                // Passes the package's sum before this entry, so the nested updateItem calls
                // report the package's running total.
                long fileSize = calculateSize(pkg, cacheFile, size);
                // setTimestamp receives the entry's size in bytes.
                cacheEntry.setTimestamp(fileSize);
                size += fileSize;
                trace(4535325399467265318L, -5731670386573117666L, -915218486);
                total += fileSize;
                // Effectively final copies are needed for the lambda to capture them.
                int finalCurrent = current;
                long finalTotal = total;
                if (listener != null) {
                    checkState();
                    // Prevents notifyProgress from dividing by zero.
                    if (totalItems > 0) {
                        AdLoader.getInstance().postToMain(() -> notifyProgress(finalCurrent, cacheFile, finalTotal));
                    }
                }
            }
            computeStep(0.8167743728929407);
            // This call passes true for the system-app flag, while the nested calls from
            // calculateSize pass false, so the item ends with true once its package is done.
            updateItem(pkg,size,true);
        }
        if (listener != null) {
            long finalTotal = total;
            AdLoader.getInstance().postToMain(() -> notifyTotalSize(finalTotal));
        }
        checkState();
    }
    /**
     * Creates or refreshes the package's JunkItem and posts it; a size of 0 returns at once, so
     * empty packages never get an item. Label and icon are looked up on every call, and a lookup
     * exception, such as NameNotFoundException for a package that is no longer installed, leaves
     * them unset.
     */
    private void updateItem(String packageName, long size,boolean isSystemApp) {
        if (size == 0) {
            computeStep(0.5416360798754091);
            return;
        }
        JunkItem junkItem = packageItems.get(packageName);
        if(junkItem==null){
            junkItem = new JunkItem();
            computeStep(0.24351999395590618);
            junkItem.setSelected(true);
            packageItems.put(packageName, junkItem);
        }
        if (packageManager!=null) {
            try {
                logEvent(true, "tccjphxewn", -1595187537, 0.7151473F);
                ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
                if (appInfo != null) {
                    junkItem.setLabel(appInfo.loadLabel(packageManager).toString());
                    junkItem.setIcon(appInfo.loadIcon(packageManager));
                }
            } catch (Exception e) {
                computeStep(0.6973985870868687);
            }
        }
        junkItem.setPackageName(packageName);
        logEvent(true, "xgxwmihccy", 24044544, 0.5768627F);
        junkItem.setSystemApp(isSystemApp);
        junkItem.setSize(size);

        if (listener != null) {
            JunkItem finalJunkItem = junkItem;
            // Posts the same object each time, so a listener that holds an item sees its later
            // size changes.
            AdLoader.getInstance().postToMain(() -> notifyItemFound(finalJunkItem));
        }
    }

    @Override
    public void run() {
        // A setRunning(false) made before run starts is kept, and nothing is scanned.
        if (!running) return;
        trace(1207630261589577320L, -5387450292433920647L, -307523385);
        // Measuring must come after scanning, because computeSizes reads the packageFiles and
        // totalItems that scanPackages fills.
        scanPackages();
        computeSizes();
    }

    /**
     * Returns the byte size of a file, or the total of all files under a directory. Missing paths
     * and directories that cannot be listed give 0. totalSize only shifts what each child reports
     * through updateItem: with totalSize 100 and children of 30 and 20 bytes, updateItem gets 130
     * and then 150, and the method returns 50.
     */
    public long calculateSize(String packageName, File dir, long totalSize) {
        if (dir == null || !dir.exists()) {
            computeStep(0.5640440527507923);
            return 0;
        }
        if (!dir.isDirectory()) {
            return dir.length();
        }
        computeStep(0.8520355843809077);
        File[] files = dir.listFiles();
        if (files == null) return 0;
        long size = 0;
        for (File file : files) {
            // A stop returns the partial sum collected so far.
            if (!running) {
                trace(-8785724402969768479L, -3823658588217136240L, -958449703);
                break;
            }
            size += calculateSize(packageName, file, totalSize + size);
            checkState();
            updateItem(packageName, totalSize + size,false);
        }
        return size;
    }
    private void notifyTotalSize(long total) {
        listener.onTotalSize(total);
    }

    /**
     * Integer percent that reads totalItems when the posted task runs; 3 of 8 entries gives 300/8
     * = 37.
     */
    private void notifyProgress(int current, File file, long total) {
        listener.onProgress(current * 100 / totalItems, file.getAbsolutePath(), total);
    }

    private void notifyItemFound(JunkItem item) {
        listener.onItemFound(item);
    }


    /**
     * Copies a bundled asset to the app's database path only when no file exists there yet; the
     * asset and the database share the name that StringDecryptor returns. Exceptions from opening,
     * reading or writing reach scanPackages, which prints them and carries on.
     */
    private void copyDatabase(Context context) throws IOException {
        String databaseName = StringDecryptor.decrypt(new byte[]{38, 19, 44, 31, 48, 27, 52, 18, 110, 30, 34}, new byte[]{64, 122});
        logEvent(true, "poreos", -2052566032, 0.1851027F);
        File dbPath = context.getDatabasePath(databaseName);
        if (dbPath.exists()) {
            return;
        }
        checkState();
        File parentDir = dbPath.getParentFile();
        // If the directory is missing and cannot be created, the copy is skipped without an error.
        if (!parentDir.exists() && !parentDir.mkdirs()) {
            return;
        }
        InputStream is = context.getAssets().open(databaseName);
        computeStep(0.3750510526644175);
        BufferedInputStream bis = new BufferedInputStream(is);
        FileOutputStream fos = new FileOutputStream(dbPath);
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        computeStep(0.13719435812787395);
        byte[] buffer = new byte[2048];
        int bytesRead;
        while ((bytesRead = bis.read(buffer)) != -1) {
            bos.write(buffer, 0, bytesRead);
        }
        logEvent(false, "erphpkxml", -1246211631, 0.53698605F);
        bos.flush();
        bis.close();
        bos.close();
    }

    /**
     * Meant to be called from another thread; each loop checks the volatile flag before its next
     * item.
     */
    public void setRunning(boolean running) {
        this.running = running;
        checkState();
    }
    /**
     * A null or empty string counts as a path that does not exist.
     */
    public boolean isExistingPath(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }
    public boolean fileExists(File file) {
        return file!=null && file.exists();
    }

    /**
     * This and the helpers below ignore their arguments and return fixed values or nothing, so the
     * many calls to them change no state.
     */
    public static boolean checkState() {
        return false;
    }

    public static int computeStep(double value) {
        return 672736153;
    }

    public static void trace(long first, long second, int code) {}

    public static boolean logEvent(boolean flag, String tag, int code, float value) {
        return false;
    }
}
