package picture;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The native ads shown over web pages, by the page (screen or fragment) that asked for them: the
 * page's ads are released when the page goes.
 */
public final class TakePictureListener {
    private static final TakePictureListener INSTANCE = new TakePictureListener();

    private final Map<Object, List<Runnable>> releases = new WeakHashMap<>();

    private TakePictureListener() {
    }

    public static TakePictureListener getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Object page, Runnable release) {
        releases.computeIfAbsent(page, key -> new ArrayList<>()).add(release);
    }

    public void remove(Object page) {
        List<Runnable> pending;
        synchronized (this) {
            pending = releases.remove(page);
        }
        if (pending != null) {
            for (Runnable release : pending) {
                release.run();
            }
        }
    }
}
