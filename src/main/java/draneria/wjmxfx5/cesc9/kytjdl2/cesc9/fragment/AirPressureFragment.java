/*
 * Holds an air-pressure view and forwards a pressure string to it, holding delivery back while the
 * fragment is hidden. setData always stores the latest value. If the fragment is not marked
 * visible, setData raises a pending flag instead, and onHiddenChanged pushes the stored value once
 * the fragment is shown.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import android.os.Bundle;

import com.obnevia.module.AppResources;
import app.core.identify.ui.view.pressure.AirPressureView;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

/**
 * 概述：气压
 */
public class AirPressureFragment extends BaseFragment {

    //region Fields
    private AirPressureView pressureView;
    private String pressureData;

    /**
     * Set by setData while not visible and cleared when the stored value is replayed, so each
     * hidden period replays at most once.
     */
    private boolean pendingData = false;
    /**
     * Starts false and changes only in onHiddenChanged, so data set before the first hidden-state
     * change is deferred.
     */
    private boolean visible = false;
    //endregion

    //region Lifecycle
    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initView();
        initPlaceholder();
        prepareData();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        String message = "气压onFragmentVisible--->" + isVisible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "气压onHiddenChanged--->" + hidden;
        visible = !hidden;
        // Several setData calls while hidden overwrite pressureData, so only the last value is
        // applied.
        if (visible && pendingData) {
            pendingData = false;
            if (pressureView != null) {
                pressureView.setData(pressureData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    //endregion

    //region UI Init
    private void initView() {
        pressureView = (AirPressureView) findViewById(AppResources.id.air_pressure_view);
    }

    private void prepareData() {

    }

    private void initPlaceholder() {

    }
    //endregion

    //region Actions
    public void setData(String data) {
        pressureData = data;
        if (visible) {
            if (pressureView != null) {
                pressureView.setData(data);
            }
        } else {
            // not shown yet: apply the data when the fragment becomes visible
            pendingData = true;
        }
    }
    //endregion
}
