/*
 * Shows temperature, air pressure and humidity for a location on three tabbed fragments, plus a
 * banner of weather index entries that opens a dialog when tapped. initView finds the views, wires
 * the listeners and calls init, which adds the fragments and requests a forecast for the default
 * coordinates. The request callback stores the response in weatherData, and updateWeatherViews
 * pushes its values into the area label, the fragments and the banner. Picking a location opens a
 * search screen for a result; onActivityResult updates the stored coordinates or location id and
 * requests again. Back and remeasure both start the measure screen and finish this one.
 */
package app.tools.main.module.main.bodyscan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.tools.main.R;
import app.toolkit.module.ui.module.bodyscan.temperature.CitySearchActivity;
import app.toolkit.module.ui.module.bodyscan.temperature.TemperatureMeasureActivity;
import app.client.data.bean.KeyTitleInfo;
import app.client.data.bean.WeatherResponse;
import com.tools.core.base.DialogHost;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.WeatherIndexBannerAdapter;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.HumidityFragment;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.TemperatureFragment;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.AirPressureFragment;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.dialogs.WeatherIndexDialog;

import app.sdk.NetworkProvider;

import ad.config.ForecastApi;

import app.util9.ToastHelper;

import app.annotations.NonNull2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量结果页面
 */
public class TemperatureResultActivity extends DialogHost {

    /** TemperatureResult */
    private static final String PAGE_NAME = "TemperatureResult";
    
    private ImageView backView;
    private TextView areaView;
    private TextView changeView;
    private RadioGroup tabGroup;
    private RadioButton thermometerRadio;
    private RadioButton airPressureRadio;
    private RadioButton humidityRadio;
    private FrameLayout fragmentContainer;
    private TextView remeasureView;
    // fragment
    private List<Fragment> fragments;
    private TemperatureFragment temperatureFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;
    // weather
    private WeatherResponse weatherData;
    // 城市
    private String currentCityName;
    // 经纬度
    private String latitude = "22.99657";
    private String longitude = "113.32713";
    // 天气指数
    private List<KeyTitleInfo> bannerItems;
    /**
     * bannerItems keeps up to the first three index entries and indexItems up to the first seven;
     * updateWeatherViews clears and refills both lists in place, so the adapter and the dialog
     * keep reading the same list objects.
     */
    private List<KeyTitleInfo> indexItems;
    private Banner indexBanner;
    private WeatherIndexBannerAdapter bannerAdapter;
    private WeatherIndexDialog indexDialog;
    /**
     * Set both from a list pick in onActivityResult and from each response in updateWeatherViews,
     * so it holds the id of the last location asked for or shown; a list pick with the same id is
     * ignored.
     */
    private String locationId;

    private boolean isLoading = false;

    // 是否切换城市了
    private boolean cityChanged = false;
    
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * Must run before bindListeners and init, since both use these views.
     */
    private void findViews() {
        backView = findViewById(R.id.iv_back);
        areaView = findViewById(R.id.tv_area);
        changeView = findViewById(R.id.tv_change);
        tabGroup = findViewById(R.id.rg_group);
        thermometerRadio = findViewById(R.id.rb_thermometer);
        airPressureRadio = findViewById(R.id.rb_air_pressure);
        humidityRadio = findViewById(R.id.rb_humidity);
        fragmentContainer = findViewById(R.id.fl_container);
        indexBanner = findViewById(R.id.weather_index_banner);
        remeasureView = findViewById(R.id.tv_remeasure);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(changeView, this::onChangeCityClick);
        QfqFunctionUtil.setClickEvent(areaView, this::onAreaClick);

        // Enlarges the checked tab's text to 18 and sets every other tab to 16. It then maps the
        // checked id to 0, 1 or 2, matching the order init puts the fragments in, and shows that
        // fragment while hiding the others.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(group != null) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View childView = group.getChildAt(i);
                        if(childView instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) childView;
                            if(radioButton.getId() == checkedId) {
                                radioButton.setTextSize(18);
                            } else {
                                radioButton.setTextSize(16);
                            }
                        }
                    }
                }

                int index = -1;
                if(checkedId == R.id.rb_thermometer) {
                    index = 0;
                } else if(checkedId == R.id.rb_air_pressure) {
                    index = 1;
                } else if(checkedId == R.id.rb_humidity) {
                    index = 2;
                }

                // An index of -1 means the id is not one of the three tabs. The size check skips
                // the switch if the fragment list has not been filled yet.
                if(index != -1 && fragments != null && index < fragments.size()) {
                    FragmentUtils.showHide(index, fragments);
                }

                // 埋点
                QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "clickTab").send();
            }
        });

        QfqFunctionUtil.setClickEvent(remeasureView, this::onRemeasureClick);
    }

    /**
     * 重新检测
     */
    private void onRemeasureClick() {
        // 埋点
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "remeasureTemper").send();

        // Remeasuring leaves the page in the same way as going back.
        finishWithAd();
    }

    @Override
    public void initView(@Nullable @NonNull2 Bundle savedInstanceState) {
        findViews();
        bindListeners();
        init();
    }

    private void init() {

        // indexBanner
        bannerAdapter = new WeatherIndexBannerAdapter(bannerItems);
        // The adapter is built from bannerItems, which is still null at this point; it gets real
        // data only when updateWeatherViews calls setDatas after the first successful response.
        indexBanner.setAdapter(bannerAdapter);
        bannerAdapter.setListener(new WeatherIndexBannerAdapter.OnIndexClickListener() {
            @Override
            public void onIndexClick() {
                showWeatherIndexDialog();
            }
        });

        // 埋点
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "resultPge").send();

        if(temperatureFragment == null) {
            temperatureFragment = new TemperatureFragment();
        }

        if(airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }

        if(humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }

        if(fragments == null) {
            fragments = new ArrayList<>();
        }

        // Clearing first keeps the list at exactly three entries in the order 0 temperature, 1 air
        // pressure, 2 humidity, even if init runs again.
        fragments.clear();

        fragments.add(temperatureFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);

        // Adds all three fragments to the container and shows the one at index 0, so the
        // temperature tab is visible first.
        FragmentUtils.add(this.getSupportFragmentManager(), fragments, fragmentContainer.getId(), 0);

        // 显示加载框
        showDialog();

        // Passing true as the last argument makes the first response label the area with the
        // default-city prefix and prefer the city name. Both request callbacks dismiss the loading
        // dialog shown just before this call.
        fetchWeather(null, null, null, latitude, longitude, true);
    }

    private void showWeatherIndexDialog() {
        if(indexDialog == null) {
            indexDialog = new WeatherIndexDialog();
        }

        // The single dialog instance is reused, so this skips showing when it is already added or
        // the fragment manager is gone, instead of adding it twice.
        if(getSupportFragmentManager().isDestroyed() || indexDialog.isAdded()) return;
        indexDialog.showWithItems(getSupportFragmentManager(), "weatherIndexDialog", this.indexItems);
    }

    /**
     * 切换城市
     */
    private void onAreaClick() {
        openCityPicker();
    }

    /**
     * 返回
     */
    private void onBackClick() {
        // 埋点
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "clickback").send();

        finishWithAd();
    }

    private void finishWithAd() {
        // Passes loadInterAd=true to the measure screen, then finishes this page so it leaves the
        // back stack.
        Intent intentResult = new Intent(TemperatureResultActivity.this, TemperatureMeasureActivity.class);
        intentResult.putExtra("loadInterAd", true);
        startActivity(intentResult);
        finish();
    }

    /**
     * 切换当前城市
     */
    private void onChangeCityClick() {
        openCityPicker();
    }

    /**
     * 切换城市
     */
    private void openCityPicker() {

        // 埋点
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "changeCity").send();

        Intent intent = new Intent(this, CitySearchActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", currentCityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        // Only a result for request code 5000 that comes back with result code 5001 is handled in
        // onActivityResult.
        startActivityForResult(intent, 5000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 5000 && resultCode == 5001 && data != null) {
            // 返回的是定位的
            int type = data.getIntExtra("type", -1);//类型 1为定位,2为城市
            int locataionId = data.getIntExtra("locationId", -1);//城市id
            String locationName = data.getStringExtra("locationName");//定位城市名,城市名
            String lat = data.getStringExtra("latitude");//纬度
            String lng = data.getStringExtra("longitude");//经度

            // Type 1 is a located point and needs both latitude and longitude to be non-empty. The
            // first time, when currentCityName is still empty, it stores the name and requests.
            // After that it requests only if the located name differs, or if cityChanged shows
            // that a list city is being displayed, and it clears that flag. For example, after
            // picking a city from the list, choosing the same located city again still reloads its
            // weather.
            if(type == 1) {
                // 定位类型
                if(!StringUtils.isEmpty(lat) && !StringUtils.isEmpty(lng)) {

                    // 更新经纬度
                    latitude = lat;
                    longitude = lng;

                    if(StringUtils.isEmpty(currentCityName)) {
                        // 第一次
                        currentCityName = locationName;
                        fetchWeatherForLocation(null, null, null, latitude, longitude);
                    } else if(!StringUtils.isEmpty(locationName)) {
                        //  第二次起
                        if(!currentCityName.equals(locationName) || cityChanged) {
                            cityChanged = false;
                            // 切换城市了 定位点和当前城市不一样
                            fetchWeatherForLocation(null, null, null, latitude, longitude);
                        }
                    }
                }
            } else if(type == 2 || type == 3) {// 城市,城市搜索省份,
                // 从城市列表点击返回
                if(locataionId != -1) {
                    // Types 2 and 3 carry a city id. Each accepted pick sets cityChanged, so a
                    // later located result with an unchanged name still triggers a request.
                    if(StringUtils.isEmpty(locationId)) {
                        // 第一次
                        locationId = locataionId + "";
                        cityChanged = true;
                        fetchWeatherForLocation(locationId, locationName, null, null, null);
                    } else {
                        String locationIdStr = locataionId + "";
                        // If the stored id is 101 and 101 is picked again, the method returns
                        // without a request.
                        if(locationId.equals(locationIdStr)) {
                            // 选择同个城市，不处理
                            return;
                        } else {
                            //  第二次起
                            locationId = locataionId + "";
                        }
                    }
                    cityChanged = true;
                    fetchWeatherForLocation(locationId, locationName, null, null, null);
                }
            }
        }
    }

    /**
     * Always passes first=false, so the label has no default-city prefix and prefers the area
     * name.
     */
    private void fetchWeatherForLocation(String cityId, String locationName, String district, String latitude2, String longitude2) {
        fetchWeather(cityId, locationName, district, latitude2, longitude2, false);
    }

    /**
     * 请求天气
     * @param cityId 城市id
     * @param city 城市名
     * @param district 城市区
     * @param latitude 纬度
     * @param longitude 经度
     */
    private void fetchWeather(String cityId, String city, String district, String latitude, String longitude, boolean first) {

        // The latitude and longitude parameters hide the fields of the same name, so these are the
        // values passed in. On error the dialog is dismissed and any non-empty message is shown as
        // a toast. On success a non-null response is stored and the views are updated with the
        // first flag captured from this call; the dialog is dismissed either way.
        ForecastApi.getInstance().queryForecast(cityId, city, district, latitude, longitude, new NetworkProvider.RequestCallback<WeatherResponse>() {

            @Override
            public Class<WeatherResponse> getClazz() {
                return WeatherResponse.class;
            }

            @Override
            public void onError(String errMsg) {
                dismissDialog();

                if (!StringUtils.isEmpty(errMsg)) {
                    ToastHelper.showToast( errMsg);
                }
            }

            @Override
            public void onSuccess(WeatherResponse weatherData) {

                if(weatherData != null) {
                    TemperatureResultActivity.this.weatherData = weatherData;
                    updateWeatherViews(first);
                }
                dismissDialog();
            }
        });
    }

    /**
     * 更新天气相关views
     */
    private void updateWeatherViews(boolean first) {

        if(weatherData != null) {

            // Overwrites the id set by a list pick with the id from the response.
            locationId = weatherData.getLocationId();

            StringBuilder cityName = new StringBuilder();

            if(first) {
                cityName.append("默认城市：");
            }

            // 设置城市查询的数据
            if (weatherData.getResult() != null) {
                // On the first load the label prefers the city and falls back to the area; later
                // loads prefer the area and fall back to the response's location name. For
                // example, with city "A" and area "B", the first load shows the prefix plus "A",
                // and a later load shows only "B". If neither name is present, only the prefix or
                // an empty label is shown.
                if(first) {
                    // 如果是第一次加载城市，优先显示城市
                    if(!StringUtils.isEmpty(weatherData.getResult().getCity())) {
                        cityName.append(weatherData.getResult().getCity());
                    } else if(!StringUtils.isEmpty(weatherData.getResult().getArea())) { // 其次显示区
                        cityName.append(weatherData.getResult().getArea());
                    }
                } else {
                    // 非第一次，优先显示区
                    if(!StringUtils.isEmpty(weatherData.getResult().getArea())) {
                        cityName.append(weatherData.getResult().getArea());
                    } else if(!StringUtils.isEmpty(weatherData.getLocationName())) { // 其次显示定位名
                        cityName.append(weatherData.getLocationName());
                    }
                }

                areaView.setText("" + cityName.toString());

                // 更新温度
                if(temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setTemperature(weatherData.getResult().getTemperature());
                }

                // 更新气压
                if(airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.setData(weatherData.getResult().getAir_press());
                }

                // 湿度
                if(humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.setHumidityData(weatherData.getResult().getHumidity());
                }
            }

            // Real feel is passed only when the full facts, data and condition chain is present;
            // otherwise null is passed to the temperature fragment.
            if(weatherData.getWeatherFacts() != null && weatherData.getWeatherFacts().getData() != null
                    && weatherData.getWeatherFacts().getData().getCondition() != null) {
                // 体感
                if(temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setBodyFeeling(weatherData.getWeatherFacts().getData().getCondition().getRealFeel());
                }
            } else {
                temperatureFragment.setBodyFeeling(null);
            }
        }

        // 天气指数
        if(weatherData != null && weatherData.getResult() != null && weatherData.getResult().getIndex() != null) {
            List<KeyTitleInfo> keyTitleInfos = new ArrayList<KeyTitleInfo>();

            // 遍历
            for (Map.Entry<String, KeyTitleInfo> item : weatherData.getResult().getIndex().entrySet()) {
                KeyTitleInfo titleInfo = item.getValue();
                if(titleInfo != null) {
                    titleInfo.setKey(item.getKey());
                }
                keyTitleInfos.add(titleInfo);
            }

            if(bannerItems == null) {
                bannerItems = new ArrayList<>();
            }

            bannerItems.clear();

            if(indexItems == null) {
                indexItems = new ArrayList<>();
            }

            indexItems.clear();

            // With 10 entries, indices 0 to 2 go to the banner and 0 to 6 go to the index list,
            // and the loop stops at index 7. With 2 entries, both lists get both entries.
            for (int i = 0; i < keyTitleInfos.size(); i++) {
                if(i < 3) {
                    // banner指数只显示3条
                    bannerItems.add(keyTitleInfos.get(i));
                }
                if(i < 7) {
                    indexItems.add(keyTitleInfos.get(i));
                } else {
                    // 滚动只保留前7个
                    break;
                }
            }

            // Only the banner is refreshed here; the dialog reads indexItems when it is opened.
            if(bannerAdapter != null) {
                bannerAdapter.setDatas(bannerItems);
                bannerAdapter.notifyDataSetChanged();
            }
        }
    }
}
