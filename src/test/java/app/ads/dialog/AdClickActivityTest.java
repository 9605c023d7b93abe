/*
 * AdClickActivity started with no extras has no ad to show and must finish itself during setup.
 */
package app.ads.dialog;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdClickActivityTest {

    @Test
    public void anInterstitialWithNoAdClosesItsScreen() {
        AdClickActivity screen = Robolectric.buildActivity(AdClickActivity.class).setup().get();

        assertTrue(screen.isFinishing());
    }
}
