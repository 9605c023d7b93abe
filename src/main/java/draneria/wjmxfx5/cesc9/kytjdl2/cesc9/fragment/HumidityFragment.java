/*
 * Holds the latest humidity string and pushes it to a HumidityView only while the fragment counts
 * as visible. Otherwise it marks the data pending until onHiddenChanged reports the fragment
 * shown.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import android.os.Bundle;

import app.core.identify.ui.view.humidity.HumidityView;
import com.app.identify.AppResources;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

public class HumidityFragment extends BaseFragment {

    private HumidityView humidityView;

    // 待刷新数据缓存
    private boolean pendingUpdate = false;
    /**
     * Always overwritten by setHumidityData, so the pending path applies the newest value.
     */
    private String humidityData;
    /**
     * Starts false and changes only in onHiddenChanged, so data set before a hide or show change
     * waits as pending.
     */
    private boolean isVisible = false;


    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        initViews();
        prepareData();
        prepareLayout();
    }
    @Override
    public void onFragmentVisible(boolean fragmentVisibleState) {
        super.onFragmentVisible(fragmentVisibleState);
        String msg = "湿度onFragmentVisible--->" + fragmentVisibleState;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String msg = "湿度onHiddenChanged--->" + hidden;


        isVisible = !hidden; // 可见=不隐藏

        if (isVisible) {
            // 如果本 Fragment 可见，检查是否有待处理更新
            if (pendingUpdate) {
                // Cleared before applying. Only the last value set while hidden is used, since
                // each call overwrites humidityData.
                pendingUpdate = false;
                if (humidityView != null) {
                    humidityView.setHumidityData(humidityData);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setHumidityData(String humidityData) {
        String msg = "humidityData--->" + humidityData;
        // Stored even when applied directly, so the field always holds the latest value.
        this.humidityData=humidityData;
        if (isVisible) {
            // 当前 Fragment 可见，直接更新
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        } else {
            pendingUpdate = true;
        }
    }

    private void prepareData() {
    }
    private void prepareLayout() {
    }
    private void initViews() {
        humidityView = findViewById(AppResources.id.humidity_view);
    }

}
