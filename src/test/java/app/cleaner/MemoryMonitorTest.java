/*
 * Tests the RAM boost and the service cleaner under Robolectric. boost() runs a MemoryMonitor on
 * the ad loader's executor, records the callback events, and pumps the main looper until the
 * cleaner reports cancel or about 200 rounds pass, then returns the monitor's getDelayMillis
 * figure. The first test fakes a device with 4e9 bytes in total and 1e9 free and checks the figure
 * of a first boost and of a second made right after it. The second test shadows process memory so
 * the service cleaner can stop an app whose service runs in its own named process.
 */
package app.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Debug;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import app.config2.AdLoader;

@RunWith(RobolectricTestRunner.class)
public class MemoryMonitorTest {
    /**
     * Shared across calls to boost(), which clears it first, so each boost's events are seen
     * alone.
     */
    private final List<String> events = new ArrayList<>();

    private long boost(Application app) throws InterruptedException {
        events.clear();
        MemoryMonitor monitor = new MemoryMonitor();
        monitor.start(app, AdLoader.getInstance().getExecutor(), new ProcessCleaner.CleanerCallback() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onProgress(String name, long size, long total) {
                events.add(name);
            }

            @Override
            public void onFinish() {
                events.add("scanned");
            }

            @Override
            public void onCancel() {
                events.add("cleaned");
            }
        });
        // At most 200 rounds of 50 ms looper time plus 10 ms real sleep, giving the executor
        // thread time to post back; the loop ends as soon as "cleaned" arrives.
        for (int i = 0; i < 200 && !events.contains("cleaned"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return monitor.getDelayMillis();
    }

    @Test
    public void ramBoostRunsTheCleanerAndAReboostWithinHalfADayFreesLess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = 4_000_000_000L;
        info.availMem = 1_000_000_000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);

        long first = boost(app);
        // The usage-stats service's name is hidden, so on this Android version no app is found.
        assertEquals("[start, scanned, cleaned]", events.toString());
        // 75 % used, 25 % free: 25 * 0.75 * 25/f * 4e9 / 100 with f in 50..69.
        assertTrue(first > 270_000_000L && first <= 375_000_000L);

        long second = boost(app);
        assertEquals("[start, scanned, cleaned]", events.toString());
        // Under 7 % of the first figure: a boost right after the last one frees far less.
        assertTrue(second < first * 0.07);
    }

    /** A device that answers the memory of each process the cleaners ask for. */
    @Implements(ActivityManager.class)
    public static class MemoryReportingActivityManager extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            // One empty MemoryInfo per pid, so every process the cleaner asks about gets an
            // answer.
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) {
                infos[i] = new Debug.MemoryInfo();
            }
            return infos;
        }
    }

    @Test
    @Config(shadows = MemoryReportingActivityManager.class)
    public void theServiceCleanerStopsAnAppWhoseServiceRunsInANamedProcessByItsPackage() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo music = new PackageInfo();
        music.packageName = "com.example.music";
        music.applicationInfo = new ApplicationInfo();
        music.applicationInfo.packageName = "com.example.music";
        shadowOf(app.getPackageManager()).installPackage(music);
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.service = new ComponentName("com.example.music", "com.example.music.PlayerService");
        // The process name differs from the package name, which is the case under test.
        service.process = "com.example.music.player";
        service.pid = 4321;
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setServices(Collections.singletonList(service));

        ServiceCleaner cleaner = new ServiceCleaner(app);
        // The activity service's name is hidden, so the cleaner is handed the service itself.
        cleaner.activityManager = activityManager;
        cleaner.run();
        // getBackgroundPackage holds the last package passed to killBackgroundProcesses, so the
        // stop went by the package and not by the service's process name.
        assertEquals("com.example.music", shadowOf(activityManager).getBackgroundPackage());
    }
}
