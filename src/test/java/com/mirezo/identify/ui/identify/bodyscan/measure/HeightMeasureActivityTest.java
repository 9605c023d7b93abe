/*
 * Walks a height measurement from its feature entry to the result screen. addSensors must run on
 * each activity before setup, since the page registers its listeners while starting. aim sends one
 * accelerometer and one magnetometer reading for an upright phone whose camera points the given
 * angle off the horizon. confirm presses the confirm button and gives posted work a second. The
 * result screen receives the height and distance through its intent.
 */
package com.mirezo.identify.ui.identify.bodyscan.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.newscan.extremespeed.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import ad.config.FeatureNavigator;

@RunWith(RobolectricTestRunner.class)
public class HeightMeasureActivityTest {

    static void addSensors(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
    }

    /** The next readings of the upright phone, its camera tilted by the given degrees (negative: below the horizon). */
    static void aim(HeightMeasureActivity activity, double degrees) {
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        double tilt = Math.toRadians(degrees);
        // Upright means gravity along +y, and a tilt t moves 9.81·sin t onto -z. For -30 degrees
        // that gives (0, 8.50, 4.905) m/s².
        float[] gravity = {0f, (float) (9.81 * Math.cos(tilt)), (float) (-9.81 * Math.sin(tilt))};
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(gravity).setTimestamp(1).build());
        // The magnetic reading never changes, so only the tilt differs between calls; its
        // timestamp of 2 places it after the gravity reading.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[]{20f, 0f, -40f}).setTimestamp(2).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void confirm(HeightMeasureActivity activity) {
        activity.findViewById(R.id.iv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void measureTileMeasuresATopAboveEyeLevel() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<AppCompatActivity> home = Robolectric.buildActivity(AppCompatActivity.class);
        addSensors(home.get());
        home.setup();
        // Feature 7 of the navigator starts the height measurement.
        FeatureNavigator.getInstance().openFeature(home.get(), 7);
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(HeightMeasureActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<HeightMeasureActivity> controller = Robolectric.buildActivity(HeightMeasureActivity.class, started);
        addSensors(controller.get());
        // The order is build, add sensors, then setup, so the sensors exist when onCreate looks
        // for them.
        HeightMeasureActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The eye height label carries the height the measurement uses (160 cm unless set).
        assertTrue(((TextView) activity.findViewById(R.id.tv_height)).getText().toString().contains("160"));

        // Ground mode, eye 160 cm high: the bottom 30 deg below the horizon is 1.6 * tan(60) = 2.77 m
        // away; the top 30 deg above it stands 1.60 + 2.77 * tan(30) = 1.60 + 1.60 = 3.20 m high.
        confirm(activity);
        // The first confirm uses no reading and moves the page on to the bottom.
        assertEquals(activity.getString(R.string.pub_identify_bottom), ((TextView) activity.findViewById(R.id.tv_part)).getText().toString());
        // The bottom's angle is taken from the reading sent after this second confirm, 30 degrees
        // below the horizon. The top likewise uses the reading after the third.
        confirm(activity);
        aim(activity, -30);
        assertEquals(activity.getString(R.string.pub_identify_top), ((TextView) activity.findViewById(R.id.tv_part)).getText().toString());
        confirm(activity);
        aim(activity, 30);

        // The top reading completes the measurement and starts the result screen with no further
        // click.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeasureResultActivity.class.getName(), result.getComponent().getClassName());
        MeasureResultActivity shown = Robolectric.buildActivity(MeasureResultActivity.class, result).setup().get();
        // The height prints in metres without a trailing zero, so 3.20 shows as 3.2. The distance
        // extra keeps two decimals plus the meter unit.
        assertEquals("3.2", ((TextView) shown.findViewById(R.id.tv_value)).getText().toString());
        assertEquals("2.77" + activity.getString(R.string.pub_identify_meter_unit), result.getStringExtra("measureDistance"));
    }
}
