package identify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.callback2.IdentifyResultCallback;
import app.pub.identify.exception.IdentifyException;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.IdentifyCameraActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.result.SelectBodyPartActivity;
import parse.SimpleResultParser;
import recognition.RecognitionService;

@RunWith(RobolectricTestRunner.class)
public class IdentifyManagerTest {

    @Test
    public void opensTheScreensItsCallersAskFor() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // The type 5 and the id array {4, 5} must reach the camera screen unchanged, as
        // IDENTIFY_TYPE and typeIds extras.
        IdentifyManager.getInstance().startIdentifyWithTypes(caller, 5, new int[]{4, 5});
        Intent camera = shadowOf(caller).getNextStartedActivity();
        assertEquals(IdentifyCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(5, camera.getIntExtra("IDENTIFY_TYPE", -1));
        assertArrayEquals(new int[]{4, 5}, camera.getIntArrayExtra("typeIds"));

        IdentifyManager.getInstance().openXRayPage(caller);
        assertEquals(SelectBodyPartActivity.class.getName(),
                shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardScansStopAtTenADayPerCardAndStartAgainTheNextDay() {
        MMKV store = MMKV.defaultMMKV();
        // A first-use time of now marks the stored count as belonging to today. The limit check
        // reads both values.
        store.encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        store.encode("SCAN_ID_CARD_USE", 9);
        // A count of 9 is still under the limit of 10, so a scan is allowed.
        assertTrue(IdentifyManager.getInstance().canScanToday(100));
        store.encode("SCAN_ID_CARD_USE", 10);
        // At a count of 10 the same argument is refused, but 104 shows that 101 is still allowed
        // with that same stored count.
        assertFalse(IdentifyManager.getInstance().canScanToday(100));
        assertTrue(IdentifyManager.getInstance().canScanToday(101));

        // The first-use time is moved back 2 × 24 × 3600 × 1000 = 172,800,000 ms, two days, so the
        // stored count no longer counts as today's.
        store.encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        assertTrue(IdentifyManager.getInstance().canScanToday(100));
        // The check itself rewrites the count to 0 when the day has passed, not just the answer.
        assertEquals(0, store.decodeInt("SCAN_ID_CARD_USE"));
    }

    @Test
    public void classifyFailsForATypeWithoutServiceAndPassesOnTheServiceRefusal() throws Exception {
        RecognitionService service = RecognitionTestSupport.startService();
        try {
            File picture = RecognitionTestSupport.picture(
                    Robolectric.buildActivity(Activity.class).get().getCacheDir(), "green.png", Color.GREEN);
            AtomicReference<IdentifyException> unknown = new AtomicReference<>();
            IdentifyManager.getInstance().requestImageClassify(7, picture.getAbsolutePath(), new SimpleResultParser(), failure(unknown));
            // No await comes before this read. Type 7 has no service, so the failure with code -1
            // must be delivered before requestImageClassify returns; otherwise unknown.get() is
            // null and the line throws.
            assertEquals(-1, unknown.get().getError_code());

            // No token was ever fetched: the service refuses, and the caller hears its code.
            AtomicReference<IdentifyException> refused = new AtomicReference<>();
            IdentifyManager.getInstance().requestImageClassify(4, picture.getAbsolutePath(), new SimpleResultParser(), failure(refused));
            RecognitionTestSupport.await(() -> refused.get() != null);
            // await gives up silently after its rounds, so this assertion is what fails on a
            // timeout.
            assertNotNull(refused.get());
            assertEquals(110, refused.get().getError_code());
        } finally {
            // Stopping in finally also clears recognition.host. Without that, later tests in the
            // same JVM would keep pointing at a server that has stopped.
            RecognitionTestSupport.stopService(service);
        }
    }

    @Test
    public void classifyTellsTheCallerWhenTheServiceCannotBeReached() throws Exception {
        File picture = RecognitionTestSupport.picture(
                Robolectric.buildActivity(Activity.class).get().getCacheDir(), "blue.png", Color.BLUE);
        // Nothing listens on port 1, so the request itself fails.
        System.setProperty("recognition.host", "http://127.0.0.1:1");
        try {
            AtomicBoolean failed = new AtomicBoolean();
            IdentifyManager.getInstance().requestImageClassify(4, picture.getAbsolutePath(), new SimpleResultParser(),
                    new IdentifyResultCallback<Object>() {
                        @Override
                        public void succeed(Object result) {
                        }

                        @Override
                        public void fail(IdentifyException e) {
                            failed.set(true);
                        }
                    });
            // The failure comes from a network thread, so the main looper is run until the flag is
            // set.
            RecognitionTestSupport.await(failed::get);
            assertTrue(failed.get());
        } finally {
            // Clearing the property sends the next test back to the app's default host.
            System.clearProperty("recognition.host");
        }
    }

    /**
     * Builds a callback that records only the failure. A success is ignored and leaves the
     * reference null, which the caller's assertions then catch.
     */
    private static <T> IdentifyResultCallback<T> failure(AtomicReference<IdentifyException> into) {
        return new IdentifyResultCallback<T>() {
            @Override
            public void succeed(T result) {
            }

            @Override
            public void fail(IdentifyException e) {
                into.set(e);
            }
        };
    }
}
