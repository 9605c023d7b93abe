/*
 * Shows five daily tools in a two-column staggered grid and sends each tap to the matching tool
 * screen. setupToolList reads the parallel arrays by index to build one ToolItem per entry in
 * typeIds, and the type id also picks the item layout. A tap comes back through the adapter
 * listener. Id 5 opens the flashlight at once; every other id goes through the camera permission
 * check in onToolClick and reaches launchTool either directly or from the permission dialog
 * callback. Before the list is built, tokens of kinds 1 and 2 are requested again when expired.
 */
package app.identify.core.ui.tool.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import com.mirezo.identify.AppResources;
import app.client.data.bean.ToolItem;
import app.toolkit.module.ui.module.bodyscan.temperature.TemperatureMeasureActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.IdentifyCameraActivity;
import com.module.identify.ui.identify.bodyscan.activity.CertificateScanActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.CameraPermissionTipDialog;
import app.scanner.identify.feature.identify.dialog.ReachedLimitDialog;
import com.app.identify.ui.tool.activity.FlashlightActivity;
import com.dorvitra.app.ui.tools.adapter.DailyTool3Adapter;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.StaggeredGridSpacingDecoration;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

import app.util4.PermissionCallback;

import identify.IdentifyManager;
import ad.config.TokenStore;

import callback.ToolClickListener;

public class DailyToolFragment extends BaseFragment {

   private RecyclerView toolRecyclerView;
   private DailyTool3Adapter toolAdapter;
    /**
     * The four arrays are parallel: index i of titleResIds, bgResIds and iconResIds describes the
     * tool whose id is typeIds[i], so they must keep the same order and at least the length of
     * typeIds, or setupToolList throws ArrayIndexOutOfBoundsException.
     */
    private int [] titleResIds = {
        AppResources.string.pub_identify_ar_measure,
        AppResources.string.pub_identify_temperature_measurement,
        AppResources.string.pub_identify_car_identify,
        AppResources.string.pub_identify_id_card_identify,
        AppResources.string.pub_identify_flashlight
    };

    private int [] bgResIds = {
        AppResources.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg,
        AppResources.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg,
        AppResources.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg,
        AppResources.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg,
        AppResources.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg
    };
    private int [] iconResIds = {
        AppResources.drawable.pub_identify_4_daily_tool_measure_icon,
        AppResources.drawable.pub_identify_4_daily_tool_temperature_measure_icon,
        AppResources.drawable.pub_identify_4_daily_tool_car_icon,
        AppResources.drawable.pub_identify_4_daily_tool_id_card_icon,
        AppResources.drawable.pub_identify_4_daily_tool_flash_icon
    };

    /**
     * These ids drive the click listener, launchTool and the view-type switch; for example index 2
     * holds 6, which is paired with the car title and icon and makes launchTool open
     * IdentifyCameraActivity.
     */
    private int[] typeIds = {7, 11, 6, 100, 5};

    /**
     * 相机权限提示弹窗（延迟初始化）
     */
    private CameraPermissionTipDialog permissionTipDialog;
    /**
     * 次数超限弹窗（延迟初始化）
     */
    private ReachedLimitDialog reachedLimitDialog;

    public static DailyToolFragment newInstance() {
        // The arguments bundle is empty; nothing in this class reads it back.
        Bundle args = new Bundle();
        DailyToolFragment fragment = new DailyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_daily_tool_3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews must run first because setupToolList only hands the items to toolAdapter when
        // it is non-null.
        initViews();
        setupToolList();
    }

    private void initViews() 
    {
        toolRecyclerView = (RecyclerView) findViewById(AppResources.id.rv_content);
        // Two vertical spans; GAP_HANDLING_NONE tells the layout manager not to move items between
        // spans to hide gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        toolRecyclerView.setLayoutManager(layoutManager);
        // 12dp spacing for a grid of two vertical spans, matching the span count and orientation
        // of the layout manager above.
        toolRecyclerView.addItemDecoration(new StaggeredGridSpacingDecoration(
                SizeUtils.dp2px(12),
                2,
                StaggeredGridLayoutManager.VERTICAL
        ));
        toolAdapter = new DailyTool3Adapter();
        toolAdapter.setListener(new ToolClickListener() {
            @Override
            public void onToolClick(int toolId) {
                // The flashlight opens without the camera permission check that every other tool
                // goes through.
                if (toolId == 5)
                {
                    Intent intent = new Intent(getContext(), FlashlightActivity.class);
                    startActivity(intent);
                }
                else {
                    DailyToolFragment.this.onToolClick(toolId);
                }
            }
        });
        toolRecyclerView.setAdapter(toolAdapter);
    }

    /**
     * 工具点击处理
     * @param toolId 工具类型 id
     */
    private void onToolClick(int toolId) {
        // Without camera permission the id is carried into the dialog callback, and the tool opens
        // only if the user then grants it.
        if (!PermissionUtils.isGranted("CAMERA")) {
            showPermissionTip(toolId);
            return;
        }
        launchTool(toolId);
    }

    /**
     * 跳转到对应工具的检测页
     * @param toolId 工具类型 id
     */
    private void launchTool(int toolId) {
        Intent intent;
        // An id with no case here, such as 5, does nothing.
        switch (toolId) {
            case 6:
                // 车辆识别
                intent = new Intent(getContext(), IdentifyCameraActivity.class);
                // This local array shadows the field and passes only the car type to the camera
                // screen.
                int[] typeIds = {6};
                intent.putExtra("typeIds", typeIds);
                intent.putExtra("isFromDailyTool", true);
                intent.putExtra("IDENTIFY_TYPE", 6);
                startActivity(intent);
                break;

            case 7:
                // AR 测量
                IdentifyManager.getInstance().openMeasurePage(getContext(), true);
                break;

            case 11:
                intent = new Intent(getContext(), TemperatureMeasureActivity.class);
                // Started through the host context rather than through the fragment's own
                // startActivity.
                getContext().startActivity(intent);
                break;

            case 100:
                // The certificate scan is limited by a daily allowance that IdentifyManager keeps
                // for type 100. When it returns false, the limit dialog is shown and no screen
                // opens.
                if (IdentifyManager.getInstance().canScanToday(100)) {
                    intent = new Intent(getContext(), CertificateScanActivity.class);
                    intent.putExtra("certificate_type", 100);
                    intent.putExtra("isDailyTool", true);
                    startActivity(intent);
                } else {
                    showReachedLimit();
                }
                break;
        }
    }

    /**
     * 次数超限提示
     */
    private void showReachedLimit() {
        // One dialog instance is created lazily and reused. The show is skipped when the child
        // manager is destroyed or the dialog is already added, because showing an added fragment
        // again throws IllegalStateException.
        if (reachedLimitDialog == null) {
            reachedLimitDialog = new ReachedLimitDialog();
        }
        if (getChildFragmentManager().isDestroyed() || reachedLimitDialog.isAdded()) {
            return;
        }
        reachedLimitDialog.show(getChildFragmentManager(), "reachedLimit");
    }

    /**
     * 弹出相机权限提示对话框
     * @param toolId 工具类型 id
     */
    private void showPermissionTip(int toolId) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialog();
        }
        // The callback is replaced on every call so it captures the latest toolId. A denied result
        // simply leaves the user on the list.
        permissionTipDialog.setCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    launchTool(toolId);
                }
            }
        });

        // isAdded is checked first because getChildFragmentManager throws when the fragment is not
        // attached.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * 装配工具列表数据到 RecyclerView Adapter
     * 先按需刷新类型 1、2 的令牌，再构建工具项列表并更新适配器
     */
    private void setupToolList() {
        // 令牌过期时重新获取
        if (TokenStore.getInstance().isTokenExpired(1)) {
            // The fetch is passed a null callback and is not awaited; the list below is built
            // whether or not the token arrives.
            TokenStore.getInstance().fetchToken(1, null);
        }
        if (TokenStore.getInstance().isTokenExpired(2)) {
            TokenStore.getInstance().fetchToken(2, null);
        }
        // 装配工具项数据列表
        List<ToolItem> toolItems = new ArrayList<>();
        for (int i = 0; i < typeIds.length; i++) {
            ToolItem toolItem = new ToolItem(typeIds[i]);
            toolItem.setTitle(getString(titleResIds[i]));
            toolItem.setBgColorResId(bgResIds[i]);
            toolItem.setIconResId(iconResIds[i]);
            // The view type is a layout resource id: 6 and 11 share the standard item, 7 uses the
            // measure item, and 100 and 5 fall to the v2 item.
            switch (typeIds[i])
            {
                case 6:
                case 11:
                    toolItem.setViewType(AppResources.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                case 7:
                    toolItem.setViewType(AppResources.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    break;
                default:
                    toolItem.setViewType(AppResources.layout.pub_identify_4_item_layout_daily_tool_3_v2);
                    break;
            }
            toolItems.add(toolItem);
        }
        if (toolAdapter != null) toolAdapter.setItems(toolItems);
    }
}
