/*
 * Checks that a dialog ad asked for with an empty config string still calls its listener back, so
 * a caller waiting on it is not left waiting.
 */
package app.ads5;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import analytics.bridge.AdHelper;
import app.ads.ServiceProvider;

@RunWith(RobolectricTestRunner.class)
public class AdDispatcherTest {

    @Test
    public void aDialogAdWithAnUnreadableConfigStillAnswersItsCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> heard = new ArrayList<>();

        // The result is expected before loadAd returns, since nothing is idled before the
        // assertion.
        AdHelper.createProvider().loadAd(activity, 1, "", new ServiceProvider.Listener() {
            @Override
            public void onResult(String result) {
                heard.add("result");
            }

            @Override
            public void onDialogClose() {
                heard.add("close");
            }
        });

        // One callback in all: onResult or onDialogClose, not both.
        assertEquals(1, heard.size());
    }
}
