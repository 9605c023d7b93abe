/*
 * Builds the measuring-tools screen: three fixed cards and a two-column grid of eight more tools,
 * each opening ToolContainerActivity with a numeric tool id. Before launching, each click handler
 * checks the sensors the tool needs or its camera or microphone permission. A missing sensor shows
 * a toast and nothing opens. A missing permission shows a dialog that is created lazily and
 * reused, and its callback starts the tool when access is granted. onCreateView runs three steps
 * in a fixed order: bind views, wire clicks, then fill the grid from three parallel arrays.
 */
package app.identify.core.ui.tool.fragment;

import android.content.Intent;
import android.hardware.Sensor;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.mirezo.identify.AppResources;
import app.client.data.bean.ToolItem;
import com.app.identify.ui.tool.activity.ToolContainerActivity;
import com.dorvitra.app.ui.tools.adapter.MeasureToolAdapter;
import com.dorvitra.identify.module.measure.dialog.CameraPermissionDialog;
import com.dorvitra.identify.module.measure.dialog.MicrophonePermissionDialog;
import com.app.identify.ui.widget.decoration.GridSpacingItemDecoration;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;
import app.usercenter.setting.UserSettingActivity;

import app.util4.PermissionCallback;

import app.util7.DisplayUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量工具 Fragment
 * 展示常用测量工具入口：量角器、尺规、指南针，以及更多工具列表
 */
public class MeasureToolFragment extends BaseFragment {
    
    // UI组件
    private ImageView settingView;
    /**
     * Assigned in bindViews; they must be non-null before setClickListeners dereferences them,
     * which the call order in onCreateView ensures.
     */
    private ConstraintLayout protractorLayout, rulerLayout, compassLayout;
    private RecyclerView moreToolList;
    private MeasureToolAdapter toolAdapter;
    /**
     * Each dialog is created on the first click that lacks access and reused after that.
     */
    private MicrophonePermissionDialog microphoneTipDialog;
    private CameraPermissionDialog permissionTipDialog;
    
    // 工具数据
    private List<ToolItem> toolItems;
    /**
     * Grid ids, parallel to iconResIds and titleResIds: index i of each array describes one tool.
     * For example, index 1 pairs id 5 with the decibel icon and title. All three arrays must keep
     * the same length and order, and onToolItemClicked switches on these ids.
     */
    private int[] toolIds = {4, 5, 6, 7, 8, 9, 10, 11};
    
    private int[] iconResIds = {
        AppResources.drawable.pub_identify_4_gradienter_icon,
        AppResources.drawable.pub_identify_4_decibel_meter_icon,
        AppResources.drawable.pub_identify_4_lumeter_icon,
        AppResources.drawable.pub_identify_4_metal_detector_icon,
        AppResources.drawable.pub_identify_4_acceleration_icon,
        AppResources.drawable.pub_identify_4_plumb_line_icon,
        AppResources.drawable.pub_identify_4_flashlight_icon,
        AppResources.drawable.pub_identify_4_magnifier_icon
    };
    
    private int[] titleResIds = {
        AppResources.string.pub_identify_gradienter,
        AppResources.string.pub_identify_decibel_meter,
        AppResources.string.pub_identify_lumeter,
        AppResources.string.pub_identify_metal_detector,
        AppResources.string.pub_identify_acceleration,
        AppResources.string.pub_identify_plumb_line,
        AppResources.string.pub_identify_flashlight,
        AppResources.string.pub_identify_magnifier
    };
    
    /**
     * The arguments bundle is empty, but setting it means getArguments returns a bundle rather
     * than null.
     */
    public static MeasureToolFragment newInstance() {
        Bundle args = new Bundle();
        MeasureToolFragment fragment = new MeasureToolFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_measure_tool;
    }
    
    /**
     * bindViews fills the fields that setClickListeners and setupToolList use, so running either
     * of those first would hit null views.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setClickListeners();
        setupToolList();
    }
    
    /**
     * 绑定视图
     */
    private void bindViews() {
        // 顶部
        settingView = (ImageView) findViewById(AppResources.id.iv_setting);
        
        moreToolList = (RecyclerView) findViewById(AppResources.id.rv_more_tool);
        // 常用工具卡片
        protractorLayout = (ConstraintLayout) findViewById(AppResources.id.cl_protractor);
        rulerLayout = (ConstraintLayout) findViewById(AppResources.id.cl_ruler);
        compassLayout = (ConstraintLayout) findViewById(AppResources.id.cl_compass);

    }
    
    /**
     * 设置点击事件
     */
    private void setClickListeners() {
        // 设置 - 跳转到用户设置页面
        QfqFunctionUtil.setClickEvent(settingView, () -> openSettings());

        // 量角器 - 需要相机权限
        QfqFunctionUtil.setClickEvent(protractorLayout, () -> onProtractorClick());

        // 尺子 - 不需要权限
        QfqFunctionUtil.setClickEvent(rulerLayout, () -> onRulerClick());

        // 指南针 - 需要传感器
        QfqFunctionUtil.setClickEvent(compassLayout, () -> onCompassClick());

    }
    
    /**
     * 量角器 - 需要相机权限
     */
    private void onProtractorClick() {
        // With the camera granted, the protractor (id 1) opens at once. Otherwise opening waits
        // for the dialog's callback.
        if (isCameraGranted()) {
            // Ids 1–3 belong to the top cards (protractor, ruler, compass) and 4–11 to the grid.
            // Both sets go to the same ToolContainerActivity, so they must not overlap.
            ToolContainerActivity.start(getContext(), 1);
        } else {
            showPermissionTip(1);
        }
    }
    
    /**
     * 尺子 - 不需要权限
     */
    private void onRulerClick() {
        ToolContainerActivity.start(getContext(), 2);
    }
    
    /**
     * 指南针 - 需要加速度与磁场传感器
     */
    private void onCompassClick() {
        // The && short-circuits, so a missing accelerometer skips the magnetic check and shows
        // only one toast. If either sensor is absent, nothing opens.
        if (checkSensorAvailable(Sensor.TYPE_ACCELEROMETER) && 
            checkSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
            ToolContainerActivity.start(getContext(), 3);
        }
    }
    
    /**
     * 检查传感器是否可用
     */
    private boolean checkSensorAvailable(int sensorType) {
        // For an absent sensor this shows a short toast and returns false, so callers only need to
        // skip the launch.
        boolean available = DisplayUtils.hasSensor(getContext(), sensorType);
        if (!available) {
            ToastUtils.showShort(getContext().getString(AppResources.string.pub_identify_sensor_unable_toast));
        }
        return available;
    }
    private void openSettings()
    {
        // 跳转到 UserSettingActivity
        Intent intent = new Intent(getContext(), UserSettingActivity.class);
        startActivity(intent);
    }

    /**
     * Shared by the protractor (1), plumb line (9) and magnifier (11) paths.
     */
    private boolean isCameraGranted() {
        return PermissionUtils.isGranted("CAMERA");
    }
    
    private void showMicrophonePermissionTip() {
        if (microphoneTipDialog == null) {
            microphoneTipDialog = new MicrophonePermissionDialog();
        }
        // The callback is set again on every show, so a reused dialog still reports back to this
        // handler.
        microphoneTipDialog.setCallback(this::onMicrophonePermissionResult);
        // Shows only while the fragment is attached, its child manager is not destroyed and the
        // dialog is not already added, so a quick double tap adds it once.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !microphoneTipDialog.isAdded()) {
            microphoneTipDialog.showInManager(getChildFragmentManager());
        }
    }
    
    /**
     * The microphone dialog is only reached from id 5, so the id is fixed here. A denial opens
     * nothing.
     */
    private void onMicrophonePermissionResult(boolean granted) {
        if (granted) {
            ToolContainerActivity.start(getContext(), 5);
        }
    }
    private void showPermissionTip(int toolId) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionDialog();
        }
        // A new callback captures this click's toolId. A dialog first shown for 1 and later reused
        // for 11 therefore opens 11.
        permissionTipDialog.setCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    ToolContainerActivity.start(getContext(), toolId);
                }
            }
        });
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.showInManager(getChildFragmentManager());
        }
    }

    /**
     * 设置工具列表
     */
    private void setupToolList() {
        // 使用2列网格布局
        moreToolList.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // 适配器
        toolAdapter = new MeasureToolAdapter();
        toolAdapter.setListener(toolId -> onToolItemClicked(toolId));
        moreToolList.setAdapter(toolAdapter);

        // Adds 12dp spacing across the two columns set on the layout manager above.
        moreToolList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(12), 2, false));

        // 创建工具列表数据
        toolItems = new ArrayList<>();
        // The loop is bounded by toolIds.length, but the same i indexes the other two arrays. If
        // either is shorter, this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < toolIds.length; i++) {
            ToolItem item = new ToolItem(toolIds[i]);
            item.setIconResId(iconResIds[i]);
            // The title is resolved to text once here rather than on each bind.
            item.setTitle(getString(titleResIds[i]));
            toolItems.add(item);
        }
        toolAdapter.setItems(toolItems);
    }

    /**
     * An id outside 4 to 11 matches no case and is ignored.
     */
    private void onToolItemClicked(int toolId) {
        switch (toolId) {
            // Uses the same two-sensor check as the compass, with the same single-toast behaviour.
            case 4:
                // 水平仪：需要加速度与磁场传感器
                if (checkSensorAvailable(Sensor.TYPE_ACCELEROMETER) &&
                    checkSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
                    ToolContainerActivity.start(getContext(), toolId);
                }
                break;

            case 5:
                // 分贝仪：需要麦克风权限
                if (PermissionUtils.isGranted("MICROPHONE")) {
                    ToolContainerActivity.start(getContext(), toolId);
                } else {
                    showMicrophonePermissionTip();
                }
                break;

            case 6:
                // 照度仪：需要光照传感器
                if (checkSensorAvailable(Sensor.TYPE_LIGHT)) {
                    ToolContainerActivity.start(getContext(), toolId);
                }
                break;

            case 7:
                // 金属探测仪：需要磁场传感器
                if (checkSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
                    ToolContainerActivity.start(getContext(), toolId);
                }
                break;

            case 8:
                // 加速度仪：需要加速度传感器
                if (checkSensorAvailable(Sensor.TYPE_ACCELEROMETER)) {
                    ToolContainerActivity.start(getContext(), toolId);
                }
                break;

            // The sensor is checked before the permission. Without a rotation-vector sensor, only
            // the toast appears and no camera dialog is shown.
            case 9:
                // 铅垂线：需要旋转矢量传感器和相机权限
                if (checkSensorAvailable(Sensor.TYPE_ROTATION_VECTOR)) {
                    if (isCameraGranted()) {
                        ToolContainerActivity.start(getContext(), toolId);
                    } else {
                        showPermissionTip(toolId);
                    }
                }
                break;

            // The flashlight is the only grid tool opened without a sensor or permission check
            // here.
            case 10:
                // 手电筒：直接打开
                ToolContainerActivity.start(getContext(), toolId);
                break;

            // Follows the protractor's path but passes 11 to the dialog, so a grant opens the
            // magnifier.
            case 11:
                // 放大镜：需要相机权限
                if (isCameraGranted()) {
                    ToolContainerActivity.start(getContext(), toolId);
                } else {
                    showPermissionTip(toolId);
                }
                break;
        }
    }
}
