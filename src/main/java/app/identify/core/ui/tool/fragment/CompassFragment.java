/*
 * Shows a compass needle and heading text from the accelerometer and magnetometer, and the place
 * name of the device's current location. Setup binds the views, checks for the sensors and either
 * starts a location request or asks for location permission through a dialog. While resumed, both
 * sensors feed onSensorChanged, which low-pass filters their vectors into gravity and geomagnetic,
 * derives the azimuth and posts rotateNeedle to the UI thread. A location request takes a single
 * fix, which is reverse geocoded on an IO thread into province and city text.
 */
package app.identify.core.ui.tool.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Locale;

import com.dorvitra.identify.module.measure.dialog.LocationPermissionDialog;
import com.dorvitra.app.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CompassFragment extends ToolBaseFragment implements SensorEventListener {

    private ImageView compassNeedle;
    private TextView dataView, authorizeView, locationView;
    private SensorManager sensorManager;
    private LocationManager locationManager;
    private LocationListener locationListener;
    private LocationPermissionDialog tipDialog;
    /**
     * The back flag is set on the instance directly; the Bundle passed as arguments stays empty.
     */
    public static CompassFragment newInstance(boolean isBackShow) {
        Bundle args = new Bundle();
        CompassFragment fragment = new CompassFragment();
        fragment.setBackVisible(isBackShow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_compass;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindAuthorizeClick();
        initSensors();
    }

    private void bindViews() {
        compassNeedle = findViewById(AppResources.id.iv_compass_needle);
        dataView = findViewById(AppResources.id.tv_data);
        locationView = findViewById(AppResources.id.tv_location);
        authorizeView = findViewById(AppResources.id.tv_authorize);
    }

    private void bindAuthorizeClick() {
        QfqFunctionUtil.setClickEvent(authorizeView, this::onAuthorizeClick);
    }

    private void onAuthorizeClick() {
        showPermissionDialog();
    }

    /**
     * One dialog instance is reused, but its callback is replaced on every call. The isAdded
     * checks stop it being shown while this fragment is detached or while the dialog is already
     * showing.
     */
    private void showPermissionDialog() {
        if (tipDialog == null) {
            tipDialog = new LocationPermissionDialog();
        }
        tipDialog.setCallback(granted -> {
            if (granted) {
                requestLocation();
                authorizeView.setVisibility(View.INVISIBLE);
            } else {
                // On denial the authorize prompt is only revealed when the back button is hidden,
                // matching the same rule in initSensors.
                if (!backVisible) {
                    authorizeView.setVisibility(View.VISIBLE);
                }
            }
        });
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showInManager(getChildFragmentManager());
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // Only enabled providers are listed. GPS is chosen first, but the network check runs
        // second, so when both are enabled the network provider is used.
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = LocationManager.GPS_PROVIDER;
        if (!providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = "";
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        // 没有可用的定位提供者
        if (locationProvider.isEmpty()) {
            return;
        }
        // Any earlier listener is unregistered before it is replaced, so at most one request made
        // here stays registered.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        // The listener is one-shot: after the first fix it geocodes the location and unregisters
        // itself.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    reverseGeocode(location);
                }
                locationManager.removeUpdates(this);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {

            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {

            }
        };
        // A minimum time of zero and a distance of zero ask for the first fix as soon as the
        // provider has one.
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }

    private void reverseGeocode(Location location) {
        if (location == null) {
            return;
        }
        // Geocoder lookups block, so the query runs on an IO thread. The SimpleTask callbacks come
        // back on the main thread, where isAdded guards against a fragment that is already gone.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
            @Override
            public List<Address> doInBackground() throws Throwable {
                Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                // At most one address is requested, and only the first entry is read.
                return geocoder.getFromLocation(location.getLatitude(), location.getLongitude()
                        , 1);
            }

            @Override
            public void onSuccess(List<Address> addresses) {
                if (!isAdded()) {
                    return;
                }
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    if (address != null) {
                        String province = address.getAdminArea();
                        String city = address.getLocality();
                        // Province and city are joined with no separator. When both are empty, the
                        // second branch runs and sets the empty city value, with no toast.
                        if (!StringUtils.isEmpty(province) && !StringUtils.isEmpty(city)) {
                            locationView.setText(province + city);
                        } else if (StringUtils.isEmpty(province)) {
                            locationView.setText(city);
                        } else if (StringUtils.isEmpty(city)) {
                            locationView.setText(province);
                        }
                        return;
                    }
                }
                // Reached only when the lookup returned no usable address.
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_get_location_fail));
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (!isAdded()) {
                    return;
                }
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_get_location_fail));
            }
        });
    }

    /**
     * These static helpers let code outside the fragment read its private location fields and
     * authorize view, or push a Location through the same reverse-geocode path.
     */
    public static LocationManager getLocationManager(CompassFragment c) {
        return c.locationManager;
    }

    public static LocationListener getLocationListener(CompassFragment c) {
        return c.locationListener;
    }

    public static void handleLocation(CompassFragment c, Location location) {
        c.reverseGeocode(location);
    }

    public static TextView getAuthorizeView(CompassFragment c) {
        return c.authorizeView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A single call unregisters this listener from both sensors registered in onResume.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both sensors are registered on every resume at game rate, and each delivers to the same
        // onSensorChanged.
        if (hasSensors()) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This covers the case where the one-shot listener is still waiting for its first fix.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    private void initSensors() {
        // The toast only informs the user; initialisation still continues. onResume checks
        // hasSensors again before registering.
        if (!hasSensors()) {
            ToastUtils.showShort(getContext().getString(AppResources.string.pub_identify_sensor_unable_toast));
        }
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Location is requested straight away only when fine location is granted and GPS is
        // enabled. Otherwise the permission dialog is shown.
        if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestLocation();
        } else {
            showPermissionDialog();
            if (!backVisible) {
                authorizeView.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean hasSensors() {
        if (!hasFeature(Sensor.TYPE_ACCELEROMETER) ||
                !hasFeature(Sensor.TYPE_MAGNETIC_FIELD)) {
            return false;
        }
        return true;
    }

    // 存储传感器数据
    private float[] gravity = new float[3];
    /**
     * Both vectors start at zero and converge toward real readings through the low-pass filter.
     * Until then getRotationMatrix returns false and the needle does not move.
     */
    private float[] geomagnetic = new float[3];
    private float azimuth = 0f;             // 当前方位角
    /**
     * This is the angle the previous animation ended at, used as the start of the next rotation.
     */
    private float lastAzimuth = 0f;

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A single call handles either sensor. After filtering the matching vector, it recomputes
        // the heading from both latest filtered vectors.
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // 低通滤波处理加速度计数据
                gravity[0] = 0.97f * gravity[0] + (1 - 0.97f) * event.values[0];
                gravity[1] = 0.97f * gravity[1] + (1 - 0.97f) * event.values[1];
                gravity[2] = 0.97f * gravity[2] + (1 - 0.97f) * event.values[2];
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                // 低通滤波处理磁场传感器数据
                geomagnetic[0] = 0.97f * geomagnetic[0] + (1 - 0.97f) * event.values[0];
                geomagnetic[1] = 0.97f * geomagnetic[1] + (1 - 0.97f) * event.values[1];
                geomagnetic[2] = 0.97f * geomagnetic[2] + (1 - 0.97f) * event.values[2];
            }

            // 计算倾斜矩阵和方向
            float[] R = new float[9];
            float[] I = new float[9];
            // getRotationMatrix returns false when the vectors cannot give a valid orientation,
            // and that reading is skipped.
            if (SensorManager.getRotationMatrix(R, I, gravity, geomagnetic)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);
                azimuth = (float) Math.toDegrees(orientation[0]);    // 方位角 (-180–180)
                // Adding 360 before the modulo maps negative angles into range. For example, -90
                // becomes 270, which reads as 西.
                azimuth = (azimuth + 360) % 360;             // 转换为 [0,360)
                ThreadUtils.runOnUiThread(() -> refreshCompass());

            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void refreshCompass() {
        rotateNeedle();
    }

    private void rotateNeedle() {
        // The needle pivots about its own centre, from the last angle to the new one.
        RotateAnimation rotateAnimation = new RotateAnimation(
                lastAzimuth,
                azimuth,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The end angle is stored right away, so the next animation starts where this one
        // finishes.
        lastAzimuth = azimuth;
        String direction = getDirectionText();
        dataView.setText((int) azimuth + getString(AppResources.string.pub_identify_angle) + direction);
        // 动画参数
        rotateAnimation.setDuration(200);
        rotateAnimation.setRepeatCount(0);
        // fillAfter keeps the needle at the end angle after the 200 ms animation, instead of
        // snapping back.
        rotateAnimation.setFillAfter(true);

        // 执行动画
        compassNeedle.startAnimation(rotateAnimation);
    }

    private String getDirectionText() {
        String direction = null;
        // The four main directions cover 30-degree sectors centred on 0, 90, 180 and 270, and the
        // diagonals fill the 60-degree gaps. For example, 200 gives 西南 and 350 gives 北.
        if (azimuth <= 15 || azimuth >= 345) {
            direction = "北";
        } else if (15 < azimuth && azimuth < 75) {
            direction = "东北";
        } else if (75 <= azimuth && azimuth <= 105) {
            direction = "东";
        } else if (105 < azimuth && azimuth < 165) {
            direction = "东南";
        } else if (165 <= azimuth && azimuth <= 195) {
            direction = "南";
        } else if (195 < azimuth && azimuth < 255) {
            direction = "西南";
        } else if (255 <= azimuth && azimuth <= 285) {
            direction = "西";
        } else if (285 < azimuth && azimuth < 345) {
            direction = "西北";
        }
        return direction;
    }

    @Override
    public String getTitle() {
        return getString(AppResources.string.pub_identify_compass);
    }

    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_compass_instruction_content);
    }
}
