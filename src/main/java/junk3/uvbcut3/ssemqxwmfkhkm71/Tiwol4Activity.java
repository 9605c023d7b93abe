/*
 * Shows one screen. onCreate calls refreshWeather before inflating the layout. That method has an
 * empty body, so the call changes nothing, and the getters return constants without reading their
 * parameters.
 */
package junk3.uvbcut3.ssemqxwmfkhkm71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tiwol4Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tiwol4Activity.refreshWeather(368430254, 0.25812867280599006);

        setContentView(R.layout.junk3_uvbcut3_ssemqxwmfkhkm71_activity_tiwol4);

    }

    public static double getTemperature(float conditionProbability, int nearestExitDistance, int maxFeatures) {
        return 0.7057326175943224;
    }

    /**
     * Fixed value regardless of the four arguments.
     */
    public static float getHumidity(float batteryLevel, boolean account, int defaultPercent, double percentage) {
        return 0.2417885f;
    }

    /**
     * Returns the same literal string for any input, and no forecast is built.
     */
    public static String getForecast(String longitud, String differenceDiff, double overlakeRadius, boolean results) {
        return "ccdhjpa";
    }

    public static void refreshWeather(int differenceDiff, double overlakeRadius) {
    }
}
