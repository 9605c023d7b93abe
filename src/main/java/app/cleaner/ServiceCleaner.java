/*
 * Implements the scan step for API 24 and 25 from the list of running services rather than
 * processes. Services are grouped by package name, and this app's own package and unresolvable
 * packages are skipped. Each group's item collects the private dirty memory of its service
 * processes. The item's sum and the running total go to reportItem after every service, and the
 * grouped items are added to processes only at the end.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceCleaner extends ProcessCleaner {
    public ServiceCleaner(Context context) {
        super(context);
        step();
    }

    @Override
    public void scan() {
        step();

        // Integer.MAX_VALUE asks for every running service, with no cap.
        List<ActivityManager.RunningServiceInfo> list = activityManager.getRunningServices(Integer.MAX_VALUE);

        Map<String, AppItem> map = new HashMap<>();
        long totalSize = 0;
        ApplicationInfo info;
        for (ActivityManager.RunningServiceInfo service : list) {
            if (!running) {
                step();
                return;
            }

            String name = service.service.getPackageName();

            if (name.equals(packageName)) {
                step();
                continue;
            }

            AppItem item = map.get(name);
            if (item == null) {
                step();
                // The pid and uid stored come from the first service seen for the package; later
                // services of that package only add memory.
                item = new AppItem(name, service.pid, service.uid);
            }

            try {
                info = packageManager.getApplicationInfo(name, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            step();

            item.selected = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            item.icon = info.loadIcon(packageManager);
            item.summary = info.loadLabel(packageManager).toString();

            step();
            // Several services in one process each add that process's memory again, e.g. two
            // services in a pid using 40 give the item 80.
            Debug.MemoryInfo[] mi = activityManager.getProcessMemoryInfo(new int[]{service.pid});
            long memory = mi[0].getTotalPrivateDirty();
            item.lastUsed += memory;
            totalSize += memory;
            map.put(item.name, item);
            step();
            reportItem(name, item.lastUsed, totalSize);
        }
        processes.addAll(map.values());
    }

    public static void step() {
    }

}
