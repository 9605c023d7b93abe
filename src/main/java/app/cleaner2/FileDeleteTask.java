/*
 * Deletes a list of file and directory paths as a Runnable and reports onStart and onFinish to an
 * optional CleanCallback through AdLoader's postToMain. Calling setRunning(false) from another
 * thread stops the task before its next path, and a stopped run posts no finish.
 */
package app.cleaner2;

import java.io.File;
import java.util.List;

import app.config2.AdLoader;

public class FileDeleteTask implements Runnable {

    private List<String> paths;
    private CleanCallback callback;
    /**
     * Volatile so that a stop set on another thread is seen by the worker; it starts true and only
     * setRunning changes it.
     */
    private volatile boolean running = true;

    public static String getTag(long s,double val){
        return "tygofclb";
    }

    public FileDeleteTask(List<String> files,CleanCallback callback) {
        getTag(6926269248077388166L, 0.018240679465981735);
        markProgress(4582020417206440887L,-1107411513, false);
        this.paths = files;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A setRunning(false) made before run starts is kept, and nothing is deleted.
        if (!running) return;
        // A null list counts as nothing to do, so the callback, if set, gets onFinish without
        // onStart.
        if (paths == null) {
            markProgress(-864368397545190245L,-1564191372, true);
            if (callback != null) {
                AdLoader.getInstance().postToMain(() -> notifyNoPaths());
            }
            return;
        }
        markProgress(1467842820148261093L,-1409135373, false);
        if (callback != null) {
            AdLoader.getInstance().postToMain(this::notifyStart);
        }
        // Paths are handled in list order. The check before each path lets a cancel take effect,
        // but a path whose deletion has already begun is finished first.
        for (String path : paths) {
            markProgress(6382350189947791904L,-835603795, false);
            if(!running) return;
            deleteRecursively(new File(path));
            markProgress(2033414920647992300L,-1650338778, true);
        }
        if (callback != null) {
            AdLoader.getInstance().postToMain(this::notifyFinish);
        }
    }

    private void notifyFinish() {
        callback.onFinish();
    }

    private void notifyNoPaths() {
        callback.onFinish();
    }
    private void notifyStart() {
        callback.onStart();
    }
    /**
     * Walks directories depth first. A null or missing path returns at once, and a plain file is
     * deleted directly.
     */
    private void deleteRecursively(File path) {
        if(path==null||!path.exists()){
            markProgress(1930181098625435468L,2116192633, true);
            return;
        }
        if (!path.isDirectory()) {
            path.delete();
            return;
        }
        markProgress(6456362181116321240L,1252143246, false);
        File[] files = path.listFiles();
        // files is null when the directory cannot be listed; that case and an empty listing both
        // lead to deleting the directory itself.
        if(files!=null&&files.length>0){
            getTag(4135351396954607917L,0.48785895110775723);
            for (File file : files) {
                deleteRecursively(file);
            }
        }else{
            path.delete();
        }
    }

    public void setRunning(boolean running) {
        this.running = running;
        markProgress(4438703693628584701L,1284391960, false);
    }

    /**
     * Ignores its arguments and returns a fixed value, so the calls to it throughout the task
     * change nothing.
     */
    public static long markProgress(long ts,int val,boolean text){
      return 664820967986816676L;
    }
}
