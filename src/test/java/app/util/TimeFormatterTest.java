package app.util;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeFormatterTest {

    /** The check-in countdown over an hour keeps its hours, in the minutes (1:02:05 and 1:01:00 left). */
    @Test
    public void aDurationOverAnHourKeepsItsHoursInTheMinutes() {
        TimeFormatter formatter = TimeFormatter.getInstance(RuntimeEnvironment.getApplication());

        assertTrue(formatter.formatDuration(3725).startsWith("62"));
        assertTrue(formatter.formatDuration(3660).startsWith("61"));
    }
}
