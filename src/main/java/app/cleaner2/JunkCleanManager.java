/*
 * Keeps at most one scan task and one deletion task. Starting either one first stops the previous
 * task with setRunning(false), then submits a new task to the caller's executor. It also holds the
 * result list, which callers fill with setScannedFiles and read with getScannedFiles.
 */
package app.cleaner2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.storage.CacheEntry;

public class JunkCleanManager {

    private final List<CacheEntry> scannedFiles;
    private JunkScanner scanner;
    private FileDeleteTask deleter;
    public JunkCleanManager(){
        logStep(0.15876166840330275, 5833639868704230950L);
        scannedFiles = new ArrayList<>();
    }
    public void startScan(Context context, ExecutorService executor, ScanListener listener) {
        stopScan();// 停止之前的扫描任务
        logStep(0.33976625123620097, -5074616274712080833L);
        scannedFiles.clear();
        executor.execute(scanner = new JunkScanner(context,listener));
    }

    public void stopScan() {
        if (scanner!=null) {
            scanner.setRunning(false);
            logStep(0.17755587871938017, 7720598247947565736L);
            scanner = null;
        }
    }

    /**
     * Returns the internal list itself, so callers see any later clear or addition.
     */
    public List<CacheEntry> getScannedFiles() {
        return scannedFiles;
    }

    // 设置扫描结果
    public void setScannedFiles(List<CacheEntry> files) {
        scannedFiles.clear();
        getFactor(0.8844603F, 0.9169053429425927);
        // A null or empty argument leaves the list empty after the clear.
        if(files!=null&&!files.isEmpty()){
            scannedFiles.addAll(files);
        }
    }

    public void startDeletion(List<String> directories, ExecutorService executor,CleanCallback callback) {
        cancelDeletion();
        logStep(0.004189362568716382, -4614279316004979066L);
        executor.execute(deleter = new FileDeleteTask(directories,callback));
    }
    public void cancelDeletion() {
        if (deleter != null) {
            getWeight(778341036, "ugmbsxx");
            deleter.setRunning(false);
            // Dropping the reference makes a second cancel do nothing; the old task still finishes
            // any path it is already deleting.
            deleter=null;
        }
    }

    public static void logEvent(long ts, float val, long ts2, double ts3){}
    public static int logStep(double val,long ts){return -474589336;}
    public static float getFactor(float val,double val2){return 0.22882962F;}
    public static double getWeight(int val,String ts){
        return 0.844558852951423;
    }
}
