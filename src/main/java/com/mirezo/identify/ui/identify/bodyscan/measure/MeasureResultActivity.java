/*
 * Shows the result of a height measurement: the measured height as the main value, plus a
 * two-column grid of horizontal distance, body height, look-up angle and look-down angle, all read
 * as strings from the Intent extras. initView reads the extras, binds the views, sets the click
 * handlers and then calls init. init logs a statistics event, may request an ad, and builds one
 * ConfigResponseCallback per value for MeasureResultAdapter. Back and "measure again" both log an
 * event and finish; the error-reason row opens MeasureErrorActivity on top of this page.
 */
package com.mirezo.identify.ui.identify.bodyscan.measure;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.ads3.AdRequestBuilder;
import app.annotations.NonNull2;
import app.sdk.ServiceManager;
import identify.IdentifyManager;
import ad.config.UsageCounter;
import com.mirezo.identify.R;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.MeasureResultAdapter;
import com.obnevia.module.measure.module.ui.dialog.MeasureErrorDialog;
import com.app.identify.ui.widget.decoration.GridSpacingItemDecoration;
import com.mirezo.common.ui.base.BaseActivity;

import measure.ConfigResponseCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureResultActivity extends BaseActivity {
    private String measureHeight;                   // 测量物高度
    private String measureDistance;                 // 水平距离
    private String bodyHeight;                      // 身高
    private String lookUpAngle;                     // 仰视角
    private String lookDownAngle;                   // 俯视角

    /**
     * Index order is distance, body height, look-up angle, look-down angle, and must match
     * titleIds and resultIconIds.
     */
    private String[] values;

    private ImageView backButton;                    // 返回
    private LinearLayout errorLayout;                // 误差原因
    private TextView valueText;                      // 值
    private RecyclerView resultList;                 // 结果列表
    private MeasureErrorDialog resultAdapter;
    private TextView againButton;                    // 再测一次

    /**
     * Reused between calls to init and cleared before it is refilled.
     */
    private List<ConfigResponseCallback> resultItems;

    /**
     * Read by the same index as values, so it must have at least values.length entries and keep
     * the same order.
     */
    private int titleIds[] = {R.string.pub_identify_horizontal_distance, R.string.pub_identify_body_height,
            R.string.pub_identify_look_up, R.string.pub_identify_look_down};

    private int backgroundIds[] = {R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg, R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg, R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg, R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg};

    private int iconIds[] = {R.drawable.pub_identify_4_measure_height_icon, R.drawable.pub_identify_4_measure_distance_icon, R.drawable.pub_identify_4_body_height_icon,
            R.drawable.pub_identify_4_look_up_icon, R.drawable.pub_identify_4_look_down_icon};

    /**
     * Icons matched to values by index, in the same order as titleIds.
     */
    private int resultIconIds[] = {R.drawable.pub_identify_4_measure_result_distance_icon, R.drawable.pub_identify_4_measure_result_body_height_icon,
            R.drawable.pub_identify_4_measure_result_look_up_icon, R.drawable.pub_identify_4_measure_result_look_down_icon};

    private void init() {
        // A "result" statistics event is sent each time init runs.
        QfqStatistics.create("measure_function").params("measure_function", "result").send();

        calcFactor(4100245150396783219L, 2023188966857302005L, 0.85387194F, 0.48644189808008176);
        // An ad is requested only when UsageCounter's check for these two keys returns true; the
        // null second argument passes no callback to showAd.
        if (UsageCounter.getInstance().checkAndCountUsage("measure_number_of_use", "MEASURE_IS_FIRST_PERMANENT_UNLOCK")) {
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setPrimaryText("ranging_result_interaction");
            getFlag();
            ServiceManager.getAdProvider().showAd(builder, null);
        }
        // A missing or empty height extra is shown as "0" instead of a blank value.
        if (StringUtils.isEmpty(measureHeight)) {
            valueText.setText("0");
        } else {
            getFlag();
            valueText.setText(measureHeight);
        }

        getTag(0.25059468122702244, "rtdrmlnjd", 1806107542098171435L);
        // Created with length 4; the loop below uses values.length, so this length sets the number
        // of grid items.
        if (values == null) {
            values = new String[4];
        }
        values[0] = measureDistance;
        values[1] = bodyHeight;
        logEvent("ykmneqa", 0.06795241523171003, true);
        values[2] = lookUpAngle;
        values[3] = lookDownAngle;

        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }
        getFlag();
        resultItems.clear();
        // Each index pairs one value, title and icon; for example i = 2 gives lookUpAngle with the
        // look-up title and look-up result icon.
        for (int i = 0; i < values.length; i++) {
            ConfigResponseCallback item = new ConfigResponseCallback();
            getTag(0.484552336801753, "atskmvyg", -1899464375729778926L);
            // A missing extra leaves the value null, and it is passed to the item unchanged.
            item.setValue(values[i]);
            item.setTitle(getResources().getString(titleIds[i]));
            item.setIcon(resultIconIds[i]);
            logEvent("lja", 0.7538449452685921, true);
            resultItems.add(item);
        }

        // Two columns lay the four items out as a 2 by 2 grid.
        resultList.setLayoutManager(new GridLayoutManager(this, 2));
        getTag(0.4422057262333854, "gwcc", 7931362199467512411L);
        resultList.setAdapter(new MeasureResultAdapter(resultItems, this));
        // 12dp is converted to pixels; the 2 matches the grid's span count.
        resultList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(12), 2, false));

        calcFactor(3276536551047468054L, 898651951434159964L, 0.80711645F, 0.58710753758168);
    }

    private void reportInteraction() {
        if (ServiceManager.getAdProvider() != null) {
            logEvent("gysivjxhr", 0.14846628641101878, true);
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setPrimaryText("ranging_result_interaction");
            ServiceManager.getAdProvider().showAd(builder, null);
        }
    }

    /**
     * No extras are sent; this page stays in the back stack, so leaving the error page returns
     * here.
     */
    private void openErrorActivity() {
        Intent intent = new Intent(this, MeasureErrorActivity.class);
        startActivity(intent);
        getFlag();
    }

    /**
     * Each handler is a method reference passed through QfqFunctionUtil.setClickEvent.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        getFlag();

        // 误差原因
        QfqFunctionUtil.setClickEvent(errorLayout, this::openErrorActivity);

        // 再测一次
        QfqFunctionUtil.setClickEvent(againButton, this::onAgainClicked);
    }

    /**
     * Must run before setListeners and init, which use these views.
     */
    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        errorLayout = (LinearLayout) findViewById(R.id.ll_error);
        resultList = (RecyclerView) findViewById(R.id.rv_result);
        againButton = (TextView) findViewById(R.id.tv_again);
        getFlag();
        valueText = (TextView) findViewById(R.id.tv_value);
    }

    /**
     * The statistics event is sent only when getIdentifyTitle returns a non-empty title for 7; the
     * page finishes either way.
     */
    private void onBackClicked() {
        String title = IdentifyManager.getInstance().getIdentifyTitle(this, 7);
        if (!StringUtils.isEmpty(title)) {
            isEnabled(1108417651436839642L, "nxtuw", 0.08308232F, 3026118284329765352L);
            QfqStatistics.create("scan_use_function").params("use_function_category", title).params("measure_desc", "clickback4").send();
        }
        calcFactor(-1800486834837982065L, 68115249863231134L, 0.17133313F, 0.6856284741192187);
        finish();
    }

    /**
     * Same as the back handler but tagged "measAgain"; finishing returns to the activity that
     * started this one.
     */
    private void onAgainClicked() {
        String title = IdentifyManager.getInstance().getIdentifyTitle(this, 7);
        logEvent("nboxoydm", 0.8246425746154266, true);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", title).params("measure_desc", "measAgain").send();
        }
        finish();
        logEvent("ltffh", 0.0962455383490195, true);
    }


    /**
     * Status bar color used by BaseActivity for this screen.
     */
    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }

    /**
     * Reads the extras before bindViews, setListeners and init, because init uses both the fields
     * and the views.
     */
    @Override
    public void initView(@Nullable @NonNull2 Bundle savedInstanceState) {

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, hence the version check; LAYOUT_FULLSCREEN
        // lets the layout extend under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isEnabled(-201846449601243459L, "ayhtybld", 0.7906445F, -1195962601691673764L);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // When there is no Intent, every field stays null; init shows "0" for the height and
        // passes the other nulls to the grid items.
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            getTag(0.31998434996678593, "kalapegx", 6879402719093147774L);
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }

        getFlag();
        bindViews();
        setListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    public static double calcFactor(long constant, long growthRate, float score, double numerator) {
        return 0.8340498408472544;
    }

    public static String getTag(double x, String content, long pageSize) {
        return "ekldtqc";
    }

    public static void logEvent(String level, double weight, boolean visible) {
    }

    public static boolean isEnabled(long sortOrder, String model, float field, long size) {
        return false;
    }

    public static String getFlag() {
        return "vwujkuki";
    }

}
