/*
 * Drives each measuring tool hosted by ToolContainerActivity, choosing the tool by the integer
 * toolType extra and checking the text and state it produces. open builds the page, registers the
 * requested fake sensors before setup so the tool finds them when it starts, and lets startup work
 * run. feed then pushes one reading to the registered listeners and drains the main looper so
 * posted view updates land before text reads them. Permissions go through grant before open. Two
 * nested shadows replace the geocoder and the recorder's amplitude in the tests that name them in
 * @Config.
 */
package com.app.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import android.Manifest;
import android.app.Application;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;

import com.tools.core.base.BaseDialogFragment;
import com.dorvitra.identify.module.measure.dialog.MicrophonePermissionDialog;
import android.widget.EditText;

import com.newscan.extremespeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ToolContainerActivityTest {

    /** Opens the tool page the Measure tab opens for a tool type, with the given sensors. */
    static ActivityController<ToolContainerActivity> open(int toolType, int... sensorTypes) {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ToolContainerActivity.class).putExtra("toolType", toolType);
        ActivityController<ToolContainerActivity> controller = Robolectric.buildActivity(ToolContainerActivity.class, intent);
        // The sensor manager is taken from the not-yet-created activity so the sensors exist
        // before onCreate looks them up; a type left out here makes getDefaultSensor return null
        // for that tool.
        SensorManager sensorManager = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        for (int type : sensorTypes) {
            shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(type));
        }
        controller.setup();
        // Advances the main looper's clock by 100 ms so tasks posted with short delays during
        // startup have run before the controller is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller;
    }

    /**
     * Sends one event with a fixed timestamp of 1 from the default sensor of the type. That sensor
     * must have been added in open, or the event carries a null sensor.
     */
    static void feed(ToolContainerActivity activity, int sensorType, float... values) {
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(sensorType);
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build());
        // Draining the looper applies any view updates the listener posted instead of setting them
        // directly.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    static String text(ToolContainerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void accelerationMeterShowsTheLargestAxisAndEachAxis() {
        // toolType 8 is the acceleration meter.
        ToolContainerActivity activity = open(8, Sensor.TYPE_ACCELEROMETER).get();

        feed(activity, Sensor.TYPE_ACCELEROMETER, 3f, -4f, 9.8f);

        // The headline is the axis with the largest magnitude. The y reading -4 prints as 4, so
        // each axis shows its absolute value, and whole numbers print without a decimal part.
        assertEquals("9.8", text(activity, R.id.tv_value));
        assertEquals("3", text(activity, R.id.tv_x_acceleration));
        assertEquals("4", text(activity, R.id.tv_y_acceleration));
        assertEquals("9.8", text(activity, R.id.tv_z_acceleration));
    }

    @Test
    public void toolHeaderShowsInstructionsAndItsBackArrowClosesThePage() {
        ToolContainerActivity activity = open(8, Sensor.TYPE_ACCELEROMETER).get();

        activity.findViewById(R.id.iv_instructions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The instructions dialog is a child of the tool fragment, the activity's first fragment,
        // so it is reached through two fragment managers. The idle above lets its commit run.
        BaseDialogFragment instructions = (BaseDialogFragment) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        assertEquals(activity.getString(R.string.pub_identify_acceleration_instruction_content),
                ((TextView) instructions.contentView.findViewById(R.id.tv_content)).getText().toString());

        activity.findViewById(R.id.iv_back).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownToolTypeClosesThePage() {
        // No tool exists for type 12, so the page finishes during setup instead of showing an
        // empty container.
        assertTrue(open(12).get().isFinishing());
    }

    /**
     * Grants at application level; call it before open so the checks a tool makes while starting
     * already see the grant.
     */
    static void grant(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(permissions);
    }

    /**
     * The degree suffix comes from resources, so expected strings are built with it instead of a
     * hard-coded symbol.
     */
    static String angle(ToolContainerActivity activity) {
        return activity.getString(R.string.pub_identify_angle);
    }

    /** A finger at (x, y) of the view, put on the screen: it reaches whatever the screen shows there. */
    static void touch(View view, int action, float x, float y) {
        // getLocationInWindow turns the view-local point into window coordinates. Dispatching from
        // the root lets the hierarchy hit-test the point, so a view drawn on top would get the
        // event first.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0);
        view.getRootView().dispatchTouchEvent(event);
        // The event is recycled after dispatch, so a listener that keeps it must copy it.
        event.recycle();
    }

    /** A place finder that knows one place, for the compass. */
    @Implements(Geocoder.class)
    public static class OnePlaceGeocoder {
        /**
         * Ignores the coordinates and maxResults and always answers with a single address that
         * carries only an admin area and a locality.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("广东省");
            address.setLocality("广州市");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = OnePlaceGeocoder.class)
    public void compassShowsHeadingDirectionAndPlace() throws InterruptedException {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With fine location granted, GPS on and the network provider off, GPS is the only source
        // of a fix, and it is the provider the simulated location below uses.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // toolType 3 is the compass, which needs both the accelerometer and the magnetometer.
        ToolContainerActivity activity = open(3, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).get();

        // Lying flat with its top to the east: north is on the phone's left.
        for (int i = 0; i < 20; i++) {
            // The same pair is sent 20 times, so the expected heading holds whether the compass
            // uses only the last reading or smooths over recent ones.
            feed(activity, Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.8f);
            feed(activity, Sensor.TYPE_MAGNETIC_FIELD, -30f, 0f, -40f);
        }
        // A magnetic x of -30 puts north on the left side, so the top faces east: heading 90,
        // followed by the east label.
        assertEquals("90" + angle(activity) + "东", text(activity, R.id.tv_data));

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(23.13);
        location.setLongitude(113.26);
        shadowOf(locationManager).simulateLocation(location);
        // The address lookup finishes off the main thread, so the loop waits in real time. It
        // polls up to 200 times at 10 ms, idling the looper each time to deliver the posted label
        // update.
        for (int i = 0; i < 200 && !text(activity, R.id.tv_location).equals("广东省广州市"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("广东省广州市", text(activity, R.id.tv_location));
    }

    @Test
    public void bubbleLevelShowsTiltsFromGravity() {
        // toolType 4 is the bubble level.
        ToolContainerActivity activity = open(4, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).get();

        // gravity (-3,-5,8): pitch = asin(5/sqrt(98)) = 30.34 deg, roll = atan2(3,8) = 20.56 deg
        feed(activity, Sensor.TYPE_MAGNETIC_FIELD, 0f, 30f, -40f);
        // The magnetic reading is sent first so both readings are present when the accelerometer
        // event arrives.
        feed(activity, Sensor.TYPE_ACCELEROMETER, -3f, -5f, 8f);

        // Tilts print rounded to one decimal: 30.34 gives 30.3 and 20.56 gives 20.6.
        assertEquals("30.3" + angle(activity), text(activity, R.id.tv_vertical_degrees));
        assertEquals("20.6" + angle(activity), text(activity, R.id.tv_horizontal_degrees));
    }

    /** A microphone whose loudest amplitude the test chooses. */
    @Implements(MediaRecorder.class)
    public static class ChosenLevelRecorder extends ShadowMediaRecorder {
        /**
         * Static, so it keeps its value until changed. Set it before open so the first sample
         * reads it.
         */
        static int amplitude;

        /**
         * Only the amplitude is replaced; every other recorder call keeps ShadowMediaRecorder's
         * behaviour.
         */
        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }
    }

    @Test
    @Config(shadows = ChosenLevelRecorder.class)
    public void soundLevelMeterShowsDecibelsOfTheMicrophone() {
        grant(Manifest.permission.RECORD_AUDIO);
        ChosenLevelRecorder.amplitude = 1000;
        // toolType 5 is the sound level meter. The grant and the amplitude are both in place
        // before it starts.
        ToolContainerActivity activity = open(5).get();

        // Moves the clock another 150 ms so delayed sampling work posted at startup runs and
        // updates the display.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));

        // 20 * log10(1000) = 60 dB
        assertEquals("60dB", text(activity, R.id.tv_decibel_value));
        // The status text is the one the meter shows for a 60 dB reading.
        assertEquals("环境聒噪\n耳朵难受", text(activity, R.id.tv_status));
    }

    @Test
    public void lightMeterShowsLux() {
        // toolType 6 is the light meter.
        ToolContainerActivity activity = open(6, Sensor.TYPE_LIGHT).get();

        feed(activity, Sensor.TYPE_LIGHT, 250.7f);

        // 250.7 prints as 250: the value is cut to a whole number, not rounded.
        assertEquals("250Lux", text(activity, R.id.tv_value));
    }

    @Test
    public void metalDetectorShowsFieldStrengthAndVibratesOverTheLimit() {
        // toolType 7 is the metal detector.
        ToolContainerActivity activity = open(7, Sensor.TYPE_MAGNETIC_FIELD).get();
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);

        // sqrt(30^2 + 20^2 + 30^2) = 46.9 uT: under the limit of 130
        feed(activity, Sensor.TYPE_MAGNETIC_FIELD, 30f, -20f, -30f);
        // 46.9 is cut to 46, and the unit follows with no space.
        assertEquals("46ut", text(activity, R.id.tv_value));
        assertFalse(shadowOf(vibrator).isVibrating());

        // a strong field along a negative axis: sqrt(200^2 + 5^2 + 1^2) = 200.06 uT
        feed(activity, Sensor.TYPE_MAGNETIC_FIELD, -200f, 5f, 1f);
        // Only the magnitude counts, so a strong field along negative x still passes the limit,
        // turning the value red and starting the vibrator.
        assertEquals("200ut", text(activity, R.id.tv_value));
        assertEquals(Color.RED, ((TextView) activity.findViewById(R.id.tv_value)).getCurrentTextColor());
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void plumbLineTurnsWithTheSidewaysTilt() {
        grant(Manifest.permission.CAMERA);
        // toolType 9 is the plumb line, driven by the rotation vector sensor.
        ToolContainerActivity activity = open(9, Sensor.TYPE_ROTATION_VECTOR).get();

        // upright phone (90 deg about X) tilted 20.5 deg sideways (about its Z axis)
        feed(activity, Sensor.TYPE_ROTATION_VECTOR, 0.6958219f, -0.1258251f, 0.1258251f);

        // The label shows the tilt negated and cut to a whole degree, so -20.5 becomes -20. The
        // line view is rotated by the exact positive 20.5.
        assertEquals("-20" + angle(activity), text(activity, R.id.tv_value));
        assertEquals(20.5f, activity.findViewById(R.id.plumb_line_view).getRotation(), 0.01f);
    }

    @Test
    public void flashlightTogglesTheTorch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameraManager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // The flash feature and a camera with id 0 reporting a flash unit are set up before open
        // (toolType 10), so the page finds a torch to control.
        shadowOf(cameraManager).addCamera("0", characteristics);
        ToolContainerActivity activity = open(10).get();

        activity.findViewById(R.id.rl_flashlight).performClick();
        // The click sets torch mode at once, with no idle needed, and shows the on icon.
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_on).getVisibility());

        // A full second passes, so the second click does not fall within a second of the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.rl_flashlight).performClick();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
    }

    @Test
    public void protractorShowsTheAngleTheUserDragsTo() {
        grant(Manifest.permission.CAMERA);
        // toolType 1 is the protractor, which starts at 90 degrees.
        ToolContainerActivity activity = open(1).get();
        View dial = activity.findViewById(R.id.protractor_view);
        assertEquals("90" + angle(activity), text(activity, R.id.tv_angle));

        // 40 px left of the pivot and 40 px up: 45 degrees from the left edge
        float pivotX = dial.getWidth() / 2f;
        // The pivot is the bottom centre of the dial, in view coordinates.
        float pivotY = dial.getHeight();
        // The down lands one pixel above the pivot because y equal to the height lies just outside
        // the view's bounds and would miss it.
        touch(dial, MotionEvent.ACTION_DOWN, pivotX, pivotY - 1);
        // Relative to the pivot the finger is at (-40, -40), so atan2(40, 40) gives 45 degrees
        // measured from the left edge.
        touch(dial, MotionEvent.ACTION_MOVE, pivotX - 40, pivotY - 40);

        assertEquals("45" + angle(activity), text(activity, R.id.tv_angle));
    }

    @Test
    public void rulerShowsTheLengthBetweenTheThumbsInCentimetres() {
        // toolType 2 is the ruler.
        ToolContainerActivity activity = open(2).get();
        View ruler = activity.findViewById(R.id.ruler_view);
        float dpi = activity.getResources().getDisplayMetrics().xdpi;
        // Height in px divided by xdpi gives inches, times 25.4 gives mm. For example, 800 px at
        // 160 dpi is 127 mm, and the start thumb at a quarter then sits at 200 px.
        int totalMm = (int) (ruler.getMeasuredHeight() / dpi * 25.4f);

        // start thumb (at a quarter) to the top edge, end thumb (at 80 %) to one inch down
        touch(ruler, MotionEvent.ACTION_DOWN, 10, totalMm * 0.25f / 25.4f * dpi);
        // The up releases the start thumb, so the next down grabs the end thumb at 80 % of the
        // length.
        touch(ruler, MotionEvent.ACTION_MOVE, 10, 0);
        touch(ruler, MotionEvent.ACTION_UP, 10, 0);
        touch(ruler, MotionEvent.ACTION_DOWN, 10, totalMm * 0.8f / 25.4f * dpi);
        // dpi pixels is one inch, 25.4 mm, below the start thumb that now sits at the top edge.
        touch(ruler, MotionEvent.ACTION_MOVE, 10, dpi);

        // 25.4 mm is shown as 2.5 with the centimetre unit.
        assertEquals("2.5" + activity.getString(R.string.pub_identify_centimeter_unit), text(activity, R.id.tv_result));
    }

    @Test
    public void magnifierWithoutCameraAccessAsksForItFirst() {
        // toolType 11 is the magnifier. Without camera permission its fragment holds exactly one
        // child, the request for access.
        ToolContainerActivity activity = open(11).get();

        assertEquals(1, activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().size());
    }

    @Test
    public void soundLevelMeterRefusedTheMicrophoneOffersToAskAgain() {
        // No RECORD_AUDIO grant here, so the sound meter opens with the microphone dialog as its
        // fragment's first child.
        ToolContainerActivity activity = open(5).get();
        BaseDialogFragment dialog = (BaseDialogFragment) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof MicrophonePermissionDialog);

        dialog.contentView.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Cancelling leaves the page open and shows the authorize button, from which access can be
        // asked for again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_authorize).getVisibility());
    }

    @Test
    public void toolWithoutItsSensorListensToNothing() {
        // The light meter is opened without a light sensor and must then register no listener at
        // all.
        ToolContainerActivity activity = open(6).get();

        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        assertTrue(shadowOf(sensorManager).getListeners().isEmpty());
    }

    @Test
    public void metalDetectorWarningLimitIsKeptWithinOneToAThousand() {
        ToolContainerActivity activity = open(7, Sensor.TYPE_MAGNETIC_FIELD).get();
        EditText limit = activity.findViewById(R.id.et_warn_value);

        limit.setText("2500");
        activity.findViewById(R.id.tv_setting).performClick();
        // The setting click clamps the typed limit to the range 1 to 1000 and writes the clamped
        // value back into the field: 2500 becomes 1000.
        assertEquals("1000", limit.getText().toString());
        // 600 uT is over the default 130 but under the clamped 1000, so the value keeps its normal
        // colour.
        feed(activity, Sensor.TYPE_MAGNETIC_FIELD, 600f, 0f, 0f);
        assertFalse(((TextView) activity.findViewById(R.id.tv_value)).getCurrentTextColor() == Color.RED);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        limit.setText("0");
        activity.findViewById(R.id.tv_setting).performClick();
        assertEquals("1", limit.getText().toString());
        // With the limit at 1, a 2 uT field is over it and turns the value red.
        feed(activity, Sensor.TYPE_MAGNETIC_FIELD, 2f, 0f, 0f);
        assertEquals(Color.RED, ((TextView) activity.findViewById(R.id.tv_value)).getCurrentTextColor());
    }
}
