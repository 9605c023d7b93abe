/*
 * Checks the weather result page against the server AppServerStandIn runs at AppConfig's base URL.
 * The first test waits for the default city, reads the air-pressure tab, then answers the city
 * search by hand and sees the area and pressure change. The second test passes a decimal humidity
 * string straight to HumidityView. The private await polls the main looper the same way the other
 * screen tests do.
 */
package app.tools.main.module.main.bodyscan.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import com.newscan.extremespeed.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.checkin2.AppConfig;
import app.core.identify.ui.view.humidity.HumidityView;
import server.AppServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class TemperatureResultActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServerStandIn.start(AppConfig.getBaseUrl());
    }

    @After
    public void stopServer() {
        AppServerStandIn.stop();
    }

    /** The page shows the default city's weather from the server; a city picked in the search shows its weather. */
    @Test
    public void showsTheDefaultCitysWeatherAndThenThePickedCitys() throws Exception {
        TemperatureResultActivity page = Robolectric.buildActivity(TemperatureResultActivity.class).setup().get();
        TextView area = page.findViewById(R.id.tv_area);
        // The area text starts with the label prefix and gains the city name only once the server
        // answers, so waiting until it is longer than the prefix waits for that answer.
        await(() -> area.getText().length() > "默认城市：".length());
        assertEquals("默认城市：广州", area.getText().toString()); // the nearest to the page's default position
        ((RadioButton) page.findViewById(R.id.rb_air_pressure)).setChecked(true);
        // Checking the radio button switches tabs through posted work; idling applies it before
        // the value is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView pressure = page.findViewById(R.id.tv_air_pressure_value);
        assertEquals("1009 hPa", pressure.getText().toString());

        page.findViewById(R.id.tv_change).performClick();
        // tv_change starts the search screen for a result. The test answers it directly with code
        // 5001 and the extras type 2, locationId 1 and the picked city's name.
        ShadowActivity.IntentForResult search = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(search.intent, 5001,
                new Intent().putExtra("type", 2).putExtra("locationId", 1).putExtra("locationName", "北京"));
        // For a picked city the area shows the bare name with no prefix. The pressure view, still
        // on the same tab, updates to that city's value.
        await(() -> area.getText().toString().equals("北京"));
        assertEquals("北京", area.getText().toString());
        assertEquals("1024 hPa", pressure.getText().toString());
    }

    /** A humidity with a decimal, as the weather service may send it, is shown on the humidity tab. */
    @Test
    public void showsADecimalHumidity() {
        TemperatureResultActivity page = Robolectric.buildActivity(TemperatureResultActivity.class).setup().get();
        ((RadioButton) page.findViewById(R.id.rb_humidity)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        HumidityView humidity = page.findViewById(R.id.humidity_view);
        // The decimal is kept: 65.5% appears as given, not rounded.
        humidity.setHumidityData("65.5%");
        assertEquals("humidity percent 65.5%", ((TextView) page.findViewById(R.id.tv_humidity_value)).getText().toString());
    }

    private static void await(BooleanSupplier shown) throws InterruptedException {
        // Up to 250 tries of 20 ms, about five seconds; it gives up silently and lets the
        // following assert report the failure.
        for (int i = 0; i < 250 && !shown.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
