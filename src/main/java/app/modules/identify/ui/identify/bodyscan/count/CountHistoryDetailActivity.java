/*
 * Shows one saved count record: the captured image with its detected boxes, the total and a unit,
 * plus a delete action. The record is not passed through the Intent. init reads it from the shared
 * ObjectStore under "COUNT_OBJECT_HISTORY_DETAIL_DATA" and closes the page if nothing of the right
 * type is stored there. initActivity runs initViews before initListeners and init, since both use
 * the view fields. Deleting flags the in-memory record and saves it on an I/O thread. Back on the
 * main thread, it posts a HistoryChangeEvent for list screens and then closes the page.
 */
package app.modules.identify.ui.identify.bodyscan.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.client.data.bean.LocationBean;
import app.counter.identify.module.count.widget.LocationSampleView;
import app.modules.identify.AppResources;
import app.modules.common.ui.base.BaseActivity;

import app.model.CountLocation;
import app.model.CountHistoryData;

import ad.config.HistoryRepository;

import app.util7.ObjectStore;

import app.annotations.NonNull2;

import history.HistoryChangeEvent;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数历史记录详情页面
 * 展示单次计数记录的具体信息，包括计数结果和相关数据
 */
public class CountHistoryDetailActivity extends BaseActivity {

    private ImageView ivBack;                   // 返回按钮
    private LinearLayout llDelete;              // 删除按钮容器
    private LocationSampleView resultImage;     // 结果图片显示控件
    private TextView totalCountText;               // 总数文本
    private TextView unitText;                  // 单位文本
    /**
     * Rebuilt from the record's CountLocation entries in init. It stays null when the image path
     * is empty or the bitmap cannot be decoded.
     */
    private List<LocationBean> locationList;    // 位置信息列表

    // 历史记录数据对象
    private CountHistoryData historyData;

    /**
     * 初始化页面数据和显示
     * 从缓存中获取历史记录数据并展示
     */
    private void init() {
        // 从缓存中获取历史记录数据
        Object object = ObjectStore.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        // instanceof is also false for null, so a missing entry leaves historyData null and the
        // check below closes the page.
        if (object instanceof CountHistoryData) {
            recordMetric(8449095512214119253L, 0.40485334F, "wadhfexy", -6046593895111735547L);
            historyData = (CountHistoryData) object;
        }

        getDefaultFlag();
        // 如果没有获取到历史数据，关闭页面
        if (null == historyData) {
            // finish() does not stop execution; the return is what keeps the rest of init from
            // reading a null record.
            finish();
            return;
        }
        recordMetric(5350422030868690468L, 0.67303014F, "ctugvvt", 7151806107976598088L);

        // 设置计数类型
        if (null != resultImage) {
            // getIsSample() is an int flag. Only the value 1 is passed as a sample; any other
            // value is passed as false.
            resultImage.setCountTypeAndSample(historyData.getCountType(), historyData.getIsSample() == 1);
        }
        recordDuration(-2044393724419795654L, 0.37451084791835354, 0.36822343F, false);

        // 设置图片
        if (!StringUtils.isEmpty(historyData.getImagePath())) {
            // If the bitmap cannot be loaded, neither the image nor the box list is set on the
            // view.
            Bitmap bitmap = ImageUtils.getBitmap(historyData.getImagePath());
            if (null != bitmap && null != resultImage) {
                resultImage.setImageBitmap(bitmap);
                getDefaultFlag();

                // 转换位置数据格式
                if (null != historyData && null != historyData.getLocations()) {
                    locationList = new ArrayList<>();
                    // Copies only left, top, height and width into the view's LocationBean type,
                    // keeping the record's order and size, so three stored locations give three
                    // boxes.
                    for (CountLocation locationBean : historyData.getLocations()) {
                        // 创建新的位置对象并设置数据
                        LocationBean location = new LocationBean();
                        getDefaultFlag();
                        location.setLeft(locationBean.getLeft());
                        location.setTop(locationBean.getTop());
                        location.setHeight(locationBean.getHeight());
                        location.setWidth(locationBean.getWidth());
                        recordMetric(6308908524826730994L, 0.32405424F, "ovyrfm", -6170983953973577800L);
                        locationList.add(location);
                    }
                }
                // 设置位置列表到结果图片控件
                getDefaultFlag();
                resultImage.setLocationBeanList(locationList);
            }
        }
        recordDuration(-3362600152240196994L, 0.11591689529001248, 0.41545784F, false);

        // 设置统计信息
        int totalCount = 0;
        if (null != historyData) {
            // 设置总数
            if (null != historyData.getLocations()) {
                // The total comes from the stored location count, not from locationList, so it is
                // shown even when the image failed to load. Five stored locations display "5".
                totalCount = historyData.getLocations().size();
            }
            getDefaultFlag();
            // 设置单位
            String unit = null;
            // Types 1201 and 1202 use the root unit string, and 1203 and 1204 use the generic unit
            // string. Any other type leaves unit null, so the unit text keeps whatever the layout
            // set.
            switch (historyData.getCountType()) {
                case 1201:
                case 1202:
                    unit = getString(AppResources.string.pub_identify_unit_root);
                    break;
                case 1203:
                case 1204:
                    recordMetric(-9076234489624537122L, 0.427319F, "otldxewn", 4737239864868517993L);
                    unit = getString(AppResources.string.pub_identify_a_unit);
                    break;
            }
            // 如果单位不为空，更新单位显示
            if (!StringUtils.isEmpty(unit)) {
                getDefaultFlag();
                unitText.setText(unit);
            }
        }
        // 更新UI显示
        totalCountText.setText("" + totalCount);
        recordDuration(-6385617655111643L, 0.5093110611952887, 0.99878436F, false);
    }

    /**
     * 初始化点击监听器
     */
    private void initListeners() {
        // 返回按钮点击事件
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);
        recordDuration(9125638768577506993L, 0.4105400949876895, 0.55864644F, true);

        // 删除按钮点击事件
        QfqFunctionUtil.setClickEvent(llDelete, this::deleteHistory);
        recordDuration(6678222101708872658L, 0.35337228304959967, 0.71656924F, false);
    }

    /**
     * 处理返回按钮点击事件
     * 关闭当前页面
     */
    private void onBackClick() {
        // 关闭当前页面
        finish();
        recordMetric(-1466448304474596842L, 0.20145327F, "nro", -5831644694917471479L);
    }

    /**
     * 删除历史记录
     * 更新数据库中的状态并通知列表刷新
     */
    private void deleteHistory() {
        if (null != historyData) {
            // 设置状态为删除
            getDefaultFlag();
            // The flag is set on the shared object before the I/O task starts, so the background
            // update writes the record with isDelete = 1. If the update fails, the in-memory flag
            // still stays 1.
            historyData.setIsDelete(1);

            // ThreadUtils runs doInBackground on an I/O pool and delivers its return value to
            // onSuccess on the main thread, where the toast and finish() run.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public void onSuccess(@Nullable Boolean result) {
                    // result is false when the DAO is missing or the update threw. In that case no
                    // toast or event is sent, yet the page still closes below.
                    if (null != result && result) {
                        // 显示删除成功提示
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_delete_success));

                        // 发送历史记录变更事件
                        HistoryChangeEvent event = new HistoryChangeEvent();
                        getDeleteId(0.26369917F, 421283469);
                        // The event carries the record's id and its date (the group) so that listeners
                        // can locate the changed entry.
                        event.setItemId(getHistoryData(CountHistoryDetailActivity.this).getId());
                        event.setRecordId(getHistoryData(CountHistoryDetailActivity.this).getCreateDate());
                        // The event is only posted after the database update reported success,
                        // with change type 2 marking this deletion.
                        event.setChangeType(2);
                        EventBus.getDefault().post(event);
                    }
                    // 关闭当前页面
                    getDeleteRatio(0.3854975353007033);
                    finish();
                }

                @Nullable
                @Override
                public Boolean doInBackground() throws Throwable {
                    // 更新数据库中的记录状态
                    if (null != HistoryRepository.getInstance().getCreateDao()) {
                        try {
                            // Passes the whole record to the DAO's update rather than a delete
                            // call, so the stored row keeps existing with its isDelete flag set.
                            HistoryRepository.getInstance().getCreateDao().update(getHistoryData(CountHistoryDetailActivity.this));
                            return true;
                        } catch (Exception e) {
                            isDeleteEnabled();
                            e.printStackTrace();
                        }
                    }
                    // 返回false表示删除失败
                    isDeleteEnabled();
                    return false;
                }

                public static boolean verifyDelete(long counter, double lower) {
                    return true;
                }

                public static long getDeleteId(float lower, int end) {
                    return -8305749220990298924L;
                }

                public static double getDeleteRatio(double upper) {
                    return 0.316402126800715;
                }

                public static int getDeleteCode(float total) {
                    return 277762181;
                }

                public static boolean isDeleteEnabled() {
                    return true;
                }
            });
        }
        recordMetric(-6811762504368923786L, 0.579853F, "ehusvmyqob", 840407092485515816L);
    }

    /**
     * 初始化界面组件
     */
    private void initViews() {
        // 返回按钮
        ivBack = findViewById(AppResources.id.iv_back);
        recordDuration(5778739793527267727L, 0.2896206945269386, 0.36094087F, true);
        // 删除按钮容器
        llDelete = findViewById(AppResources.id.ll_delete);
        // 结果图片显示控件
        resultImage = findViewById(AppResources.id.iv_result);
        // 总数文本
        totalCountText = findViewById(AppResources.id.tv_total_count);
        // 单位文本
        unitText = findViewById(AppResources.id.tv_unit);
    }

    @Override
    public void initActivity(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Android 6.0 及以上：布局延伸到状态栏下方，并使用深色状态栏图标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getDefaultFlag();
            // LAYOUT_FULLSCREEN lets the layout draw beneath the status bar. LIGHT_STATUS_BAR
            // makes the status bar icons dark against the white color from getStatusBarColor, and
            // it needs API 23, hence the version check.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // 初始化界面组件
        initViews();
        // 初始化点击监听器
        initListeners();
        // 初始化页面数据
        init();
        getDefaultFlag();
    }

    @Nullable
    public static CountHistoryData getHistoryData(CountHistoryDetailActivity countHistoryDetailActivity) {
        return countHistoryDetailActivity.historyData;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * Ignores its arguments and returns false; every caller here discards the result.
     */
    public static boolean recordMetric(long items, float code, String name, long bonus) {
        return false;
    }

    /**
     * Returns a fixed int; each call in this class ignores it.
     */
    public static int getDefaultFlag() {
        return -1701837293;
    }

    public static long recordDuration(long bonus, double upper, float cost, boolean style) {
        return 8275145954481101215L;
    }
}
