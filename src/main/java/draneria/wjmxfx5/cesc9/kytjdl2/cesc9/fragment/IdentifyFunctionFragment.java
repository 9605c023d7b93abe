/*
 * Shows a grid of identify features and sends each tap to the screen for that feature. newInstance
 * packs the style number, a comma-separated list of type ids and the isFromAi flag into the
 * arguments. onCreateView reads them back, sets up a grid sized for the style and builds one
 * MenuItem per entry of index-aligned title, type, icon and background arrays. It keeps only the
 * items named in typeIds, in that order, gives each a layout and span for the style and hands them
 * to the adapter. Taps come back through the adapter listener to onItemSelected, which asks for
 * camera permission where needed before openIdentifyType launches the feature.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.obmeren.identify.AppResources;
import app.client.data.bean.MenuItem;
import app.toolkit.module.ui.module.bodyscan.temperature.TemperatureMeasureActivity;
import app.identify.module.ui.module.bodyscan.redpacket.ScanRedPacketActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.aaof2.qrcode.GenerateQrActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.IdentifyTypeAdapter;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.CameraPermissionTipDialog;
import app.identify.core.feature.core.dialog.thermal.GuideDialog;
import com.app.core.ui.transform.activity.TransformCameraActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.GridSpacingDecoration;
import com.app.identify.ui.album.activity.OcrTakePicActivity;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

import app.util4.PermissionCallback;

import identify.IdentifyManager;
import ad.config.DetailEntity;
import ad.config.TokenStore;

import vch.qqf.common.utils.Base64Utils;

/**
 * 识别功能Fragment
 */
public class IdentifyFunctionFragment extends BaseFragment {

    // 列表
    private RecyclerView recyclerView;
    /**
     * Created in setupRecyclerView with the style number and a listener that forwards taps to
     * onItemSelected; it gets its data in bindItemViewTypes.
     */
    private IdentifyTypeAdapter adapter;
    // 数据
    private List<MenuItem> identifyItems;
    // 通用界面样式1
    private final int[] styleOneIcons = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v2,
            AppResources.drawable.pub_identify_4_qr_code_icon_v2,
            AppResources.drawable.pub_identify_4_word_icon_v2,
            AppResources.drawable.pub_identify_4_fruit_icon_v2,
            AppResources.drawable.pub_identify_4_plant_icon_v2,
            AppResources.drawable.pub_identify_4_animal_icon_v2,
            AppResources.drawable.pub_identify_4_car_icon_v2,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v2,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v2,
            AppResources.drawable.pub_identify_4_x_ray_icon_v2,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v2,
            AppResources.drawable.pub_identify_4_count_icon_v2
    };
    /**
     * Background for each style one item, by the same index as titleResIds and typeCodes (12
     * entries), so slot 0 belongs to type 7 and slot 1 to type 1.
     */
    private final int[] styleOneBgs = new int[]{
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff4084f8_bg
    };
    // 通用界面样式3
    private final int[] styleThreeIcons = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v4,
            AppResources.drawable.pub_identify_4_qr_code_icon_v3,
            AppResources.drawable.pub_identify_4_word_icon_v3,
            AppResources.drawable.pub_identify_4_fruit_icon_v3,
            AppResources.drawable.pub_identify_4_plant_icon_v3,
            AppResources.drawable.pub_identify_4_animal_icon_v3,
            AppResources.drawable.pub_identify_4_car_icon_v3,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v3,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v3,
            AppResources.drawable.pub_identify_4_x_ray_icon_v3,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v3,
            AppResources.drawable.pub_identify_4_count_icon_v3
    };
    /**
     * Twelve style three backgrounds, by the same index as typeCodes; they are used only when
     * indexStyleType is 3.
     */
    private final int[] styleThreeBgs = new int[]{
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg
    };
    // 通用界面样式4
    private final int[] styleFourIcons = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v4,
            AppResources.drawable.pub_identify_4_qr_code_icon_v4,
            AppResources.drawable.pub_identify_4_word_icon_v4,
            AppResources.drawable.pub_identify_4_fruit_icon_v4,
            AppResources.drawable.pub_identify_4_plant_icon_v4,
            AppResources.drawable.pub_identify_4_animal_icon_v4,
            AppResources.drawable.pub_identify_4_car_icon_v4,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v4,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v4,
            AppResources.drawable.pub_identify_4_x_ray_icon_v4,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v4,
            AppResources.drawable.pub_identify_4_count_icon_v4
    };

    // 通用界面样式5
    private final int[] styleFiveIcons = new int[]{
            0,//测量直接设置背景
            AppResources.drawable.pub_identify_4_qr_code_icon_v5,
            AppResources.drawable.pub_identify_4_word_icon_v5,
            AppResources.drawable.pub_identify_4_fruit_icon_v5,
            AppResources.drawable.pub_identify_4_plant_icon_v5,
            AppResources.drawable.pub_identify_4_animal_icon_v5,
            AppResources.drawable.pub_identify_4_car_icon_v5,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v5,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v5_special,
            AppResources.drawable.pub_identify_4_x_ray_icon_v5_2,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v5_2,
            0,
            0,
            0
    };
    /**
     * Fourteen entries to match the two slots that loadItems adds in style 5: index 12 is the
     * red-envelope item (type 13) and index 13 is thermal imaging (type 14). Zero entries are
     * passed to MenuItem as they are.
     */
    private final int[] styleFiveBgs = new int[]{
            AppResources.drawable.pub_identify_4_measure_v5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            AppResources.drawable.pub_identify_4_count_object_bg_v5,
            0,
            AppResources.drawable.pub_identify_4_thermal_img_bg_v5
    };


    // 通用界面样式6
    private final int[] styleSixIcons = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v6,
            AppResources.drawable.pub_identify_4_qr_code_icon_v6,
            AppResources.drawable.pub_identify_4_word_icon_v6,
            AppResources.drawable.pub_identify_4_fruit_icon_v6,
            AppResources.drawable.pub_identify_4_plant_icon_v6,
            AppResources.drawable.pub_identify_4_animal_icon_v6,
            AppResources.drawable.pub_identify_4_car_icon_v6,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v6,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v6,
            AppResources.drawable.pub_identify_4_x_ray_icon_v6,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v6,
            AppResources.drawable.pub_identify_4_count_icon_v6,
            0
    };
    /**
     * Thirteen entries to match style 6, where loadItems adds a single slot at index 12 for type
     * 13; both that icon and this background are 0.
     */
    private final int[] styleSixBgs = new int[]{
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            0
    };

    // 标题数组，按上面的顺序
    private int[] titleResIds = new int[]{
            AppResources.string.pub_identify_measure,
            AppResources.string.pub_identify_qr_code_identify,
            AppResources.string.pub_identify_word_identify,
            AppResources.string.pub_identify_fruit_identify,
            AppResources.string.pub_identify_plant_identify,
            AppResources.string.pub_identify_animal_identify,
            AppResources.string.pub_identify_car_identify,
            AppResources.string.pub_identify_ai_painter,
            AppResources.string.pub_identify_face_age_change,
            AppResources.string.pub_identify_X_ray_simulator,
            AppResources.string.pub_identify_temperature_measurement,
            AppResources.string.pub_identify_scan_count
    };
    // 标题数组对应的类型
    private int[] typeCodes = new int[]{
            7,           // 测量
            1,           // 二维码识别
            2,           // 文字识别
            3,           // 果蔬识别
            4,           // 植物识别
            5,           // 动物识别
            6,           // 车型识别
            10,          // AI绘画
            9,           // 天天变老
            8,           // X 光模拟
            11,          // 测温
            12           // 扫描计数
    };
    // 已选择的功能类型id，展示多个识别类型
    private String typeIds;
    // 功能页面样式序号
    private int indexStyleType = 2;
    // 是否来自 AI
    private boolean isFromAi;

    @Override
    public int getContentLayoutId() {
        // The layout must contain rv_content, which findRecyclerView looks up.
        return AppResources.layout.pub_identify_4_fragment_identify_function;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 初始参数
        if (getArguments() != null) {
            // Defaults to 2. Any value other than 3, 4, 5 or 6 falls through to the style one
            // arrays in loadItems and the v2 item layout in bindItemViewTypes.
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            // Comma-separated type codes that pick and order the menu entries; when null or empty,
            // identifyItems stays empty and the grid shows nothing.
            typeIds = getArguments().getString("typeIds");
            // Decides which type-id list the default branch of openIdentifyType passes to
            // IdentifyManager; it is false when the argument is missing.
            isFromAi = getArguments().getBoolean("isFromAi");
        }
        // 页面
        findRecyclerView();
        // Must run after findRecyclerView, because it uses the view, and before bindItemViewTypes,
        // which pushes items into the adapter created here.
        setupRecyclerView();
        // 数据
        loadItems();
        // Depends on loadItems having filled identifyItems; it sets the layout and span for each
        // item and then sets the adapter's data.
        bindItemViewTypes();
    }

    @Override
    public boolean needsToolbarPadding() {
        return false;
    }

    /**
     * 获取识别功能菜单数据集合
     */
    private void loadItems() {
        List<MenuItem> tempItems = new ArrayList<>();

        // Style one arrays are the fallback for style 2 and for any value not matched below.
        int[] menuIcons = styleOneIcons;
        int[] menuBgs = styleOneBgs;
        if (indexStyleType == 3) {
            menuIcons = styleThreeIcons;
            menuBgs = styleThreeBgs;
        } else if (indexStyleType == 4) {
            menuIcons = styleFourIcons;
            // With no background array, setBgResId is never called for style 4 items.
            menuBgs = null;
        } else if (indexStyleType == 5) {
            // Grows the 12-entry lists to 14. The last two slots (indices 12 and 13) get type 13
            // and type 14, so they line up with the 14-entry styleFiveIcons and styleFiveBgs.
            // These fields are overwritten, and a second call would copy back to the same length
            // 14.
            titleResIds = Arrays.copyOf(titleResIds, styleOneIcons.length + 2);
            typeCodes = Arrays.copyOf(typeCodes, styleOneIcons.length + 2);

            titleResIds[titleResIds.length - 2] = AppResources.string.pub_identify_take_photos_brought_a_red_envelope;
            typeCodes[typeCodes.length - 2] = 13;  // 拍照领取红包
            titleResIds[titleResIds.length - 1] = AppResources.string.pub_identify_thermal_imaging_scanner;
            typeCodes[typeCodes.length - 1] = 14;  // 热成像扫描仪

            menuIcons = styleFiveIcons;
            menuBgs = styleFiveBgs;
        } else if (indexStyleType == 6) {
            // Grows the lists to 13 with type 13 at index 12, matching the 13-entry style six
            // arrays.
            titleResIds = Arrays.copyOf(titleResIds, styleOneIcons.length + 1);
            typeCodes = Arrays.copyOf(typeCodes, styleOneIcons.length + 1);


            titleResIds[titleResIds.length - 1] = AppResources.string.pub_identify_take_photos_brought_a_red_envelope;
            typeCodes[typeCodes.length - 1] = 13;  // 拍照领取红包

            menuIcons = styleSixIcons;
            menuBgs = styleSixBgs;
        }
        // 根据类型取对应数据,对图标替换
        for (int i = 0; i < typeCodes.length; i++) {
            // The icon array must be at least as long as typeCodes, or this throws. Each style's
            // arrays are sized to its final typeCodes length: 12, 14 or 13.
            MenuItem item = new MenuItem(typeCodes[i], getResources().getString(titleResIds[i]), menuIcons[i]);
            if (typeCodes[i] == 13) {
                // For the red-envelope entry, the title given to the constructor is replaced by
                // the string resource run through Base64Utils.decodeStr.
                item.setTitle(Base64Utils.decodeStr(getResources().getString(titleResIds[i])));
            }
            if (menuBgs != null) {
                // Backgrounds are applied only when the style has a background array, which
                // excludes style 4.
                item.setBgResId(menuBgs[i]);
            }
            tempItems.add(item);
        }
        // 存储识别功能类型集合
        if (identifyItems == null) {
            // Created on the first load and cleared on every call, so reloading replaces the list
            // and does not append to it.
            identifyItems = new ArrayList<>();
        }
        identifyItems.clear();
        // 根据选择的功能类型,在集合内选择
        if (!StringUtils.isEmpty(typeIds)) {
            try {
                // The list order follows typeIds, not the array order. For example, "7,2,13" in
                // style 5 yields measure, then word recognition, then red envelope. Empty pieces
                // such as the middle of "7,,2" are skipped. Ids with no matching item add nothing,
                // and a repeated id adds the same MenuItem object twice.
                String[] types = typeIds.split(",");
                for (int i = 0; i < types.length; i++) {
                    if (!StringUtils.isEmpty(types[i])) {
                        int type = Integer.parseInt(types[i]);
                        for (MenuItem item : tempItems) {
                            if (item.getType() == type) {
                                identifyItems.add(item);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A piece that is not an integer ends the loop. Items added before it stay, so
                // "7,x,2" shows only the measure item.
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * 寻找列表控件
     */
    private void findRecyclerView() {
        // Looks up rv_content in the layout from getContentLayoutId and stores it for
        // setupRecyclerView.
        recyclerView = findViewById(AppResources.id.rv_content);
    }

    /**
     * 设置列表
     * 调用时机：必须在{@link RecyclerView}初始化之后调用
     */
    private void setupRecyclerView() {
        if (indexStyleType == 4) {
            // Style 4 uses three columns with 10dp spacing, which is why its measure item later
            // gets span 3 to fill a row.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3));
        } else {
            // All other styles use two columns: 10dp spacing for style 6 and 15dp for the rest.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (indexStyleType == 6) {
                recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 2));
            } else {
                recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(15), 2));
            }
        }
        // The adapter is also given the style number; taps are reported by type code and go
        // through the same permission path as everything else.
        adapter = new IdentifyTypeAdapter(this, indexStyleType, new IdentifyTypeAdapter.OnTypeClickListener() {
            @Override
            public void onTypeSelected(int type) {
                onItemSelected(type);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 判断是否拥有相机拍摄权限
     *
     * @return true 拥有，false 没有权限
     */
    private boolean hasCameraPermission() {
        // Passes "CAMERA" to PermissionUtils.isGranted; the result decides whether onItemSelected
        // opens the feature or first shows the permission dialog.
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * 申请拍摄权限
     *
     * @param type 功能类型
     */
    private void requestCameraPermission(final int type) {
        // Created once and reused on later requests; the field is declared just below this method.
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionTipDialog();
        }
        // The callback is replaced on each call, so a grant always reopens the most recently
        // tapped type. The reopen goes back through onItemSelected, which checks the permission
        // again. A denial does nothing.
        cameraPermissionDialog.setCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    onItemSelected(type);
                }
            }
        });

        // 添加fragment
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            // Shows the dialog only while the fragment is attached, its child manager is alive and
            // the dialog is not already showing, so repeated taps do not stack dialogs.
            cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    // 相机权限提示dialog
    private CameraPermissionTipDialog cameraPermissionDialog;

    /**
     * 打开拍摄界面并指定拍照识别类型
     *
     * @param type 识别类型
     */
    private void openIdentifyType(int type) {
        // Type 1 opens GenerateQrActivity; onItemSelected lets this type skip the camera
        // permission check.
        if (type == 1) {
            // 生成二维码
            startActivity(new Intent(getContext(), GenerateQrActivity.class));
        } else if (type == 10 || type == 9) {
            // 进入相机界面
            TransformCameraActivity.start(getContext(), type);
        } else if (type == 14) {    // 热成像扫描仪
            // When DetailEntity reports that a guide should be shown, a new GuideDialog is shown
            // with the same attachment checks as the permission dialog; otherwise launchGuide is
            // called directly with true.
            if (DetailEntity.getInstance().shouldShowGuide()) {
                GuideDialog guideDialog = new GuideDialog();
                if (isAdded() && !getChildFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
                    guideDialog.show(getChildFragmentManager(), "thermalImageGuide");
                }
            } else {
                DetailEntity.getInstance().launchGuide(getContext(), true);
            }
        } else if (type == 8) {
            // X-ray (8), measure (7) and count (12) are opened through IdentifyManager, not by
            // starting an activity here.
            IdentifyManager.getInstance().openXRayPage(getContext());
        } else if (type == 11) {   // 测温
            startActivity(new Intent(getContext(), TemperatureMeasureActivity.class));
        } else if (type == 7) {   // 测量
            IdentifyManager.getInstance().openMeasurePage(getContext(), true);
        } else if (type == 2) { // 文字识别
            OcrTakePicActivity.start(getContext());
        } else if (type == 12) { // 扫描计数
            IdentifyManager.getInstance().openCountPage(getContext());
        } else if (type == 13) {
            // 拍照获取红包
            startActivity(new Intent(getContext(), ScanRedPacketActivity.class));
        } else {
            // Types 3, 4, 5 and 6, and any code not handled above, start generic identification.
            // They pass cachedTypeIds when opened from AI and defaultTypeIds otherwise.
            IdentifyManager.getInstance().startIdentifyWithTypes(getContext(), type, isFromAi ? IdentifyManager.cachedTypeIds : IdentifyManager.defaultTypeIds);
        }
    }

    /**
     * The bundle keys here must match the ones read in onCreateView, or the fragment falls back to
     * style 2, no type ids and isFromAi false.
     */
    public static IdentifyFunctionFragment newInstance(int indexStyleType, String typeIds, boolean isFromAi) {
        Bundle arguments = new Bundle();
        arguments.putInt("indexStyleType", indexStyleType);
        arguments.putString("typeIds", typeIds);
        arguments.putBoolean("isFromAi", isFromAi);
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * 点击某一项
     *
     * @param type 类型识别
     */
    private void onItemSelected(int type) {
        // A type of -1 is ignored.
        if (type == -1) {
            return;
        }
        // The QR entry opens without any permission check.
        if (type == 1) {
            // 二维码，不需要拍摄权限，直接进行生成二维码操作
            openIdentifyType(type);
            return;
        }
        // Every other type needs the camera permission first; when it is missing, the dialog
        // callback calls this method again after a grant.
        if (hasCameraPermission()) {
            openIdentifyType(type);
        } else {
            requestCameraPermission(type);
        }
    }

    /**
     * 绑定相应类型
     */
    private void bindItemViewTypes() {
        // Walks only the filtered identifyItems, so types left out of typeIds get no layout.
        for (MenuItem item : identifyItems) {
            if (indexStyleType == 4) {
                if (item.getType() == 7) {   // 测量
                    // A span of 3 equals the style 4 column count, so the measure item takes a
                    // whole row.
                    item.setSpan(3);
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (indexStyleType == 5) {
                // Measure, count and thermal items share one image-title layout and take the full
                // two-column row. Measure and count use a 0.256 title width and "h,189:43";
                // thermal uses 0.384 and "h,189:44". Each of them gets its own description string.
                if (item.getType() == 7 || item.getType() == 15
                        || item.getType() == 14 || item.getType() == 12) {
                    item.setSpan(2);

                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_img_title_common_type_v5);
                    item.setImgBg(true);
                    if (item.getType() == 7) {   // 测量
                        item.setImgTitleResId(AppResources.drawable.pub_identify_4_measure_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(AppResources.string.pub_identify_measure_desc_v5));
                    } else if (item.getType() == 12) {
                        item.setImgTitleResId(AppResources.drawable.pub_identify_4_count_object_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(AppResources.string.pub_identify_count_object_desc_v5));
                    } else {
                        if (item.getType() == 14) {
                            item.setImgTitleResId(AppResources.drawable.pub_identify_4_thermal_img_title_v5);
                            item.setTitleWidthPercent(0.384f);
                            item.setTitleAspectRatio("h,189:44");

                            item.setDesc(getString(AppResources.string.pub_identify_simulate_thermal_imagery_desc));
                        }
                    }
                } else if (item.getType() == 13) {
                    // In style 5, the red-envelope item fills a whole row and uses the general
                    // type layout.
                    item.setSpan(2);
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_general_type_v5);
                } else if (item.getType() == 11 || item.getType() == 8) {
                    // Temperature (11) and X-ray (8) share a layout and differ only in their
                    // description string; they keep the default span.
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_special_common_type_v5);
                    switch (item.getType()) {
                        case 11:
                            item.setDesc(getString(AppResources.string.pub_identify_temperature_measure_desc));
                            break;
                        case 8:
                            item.setDesc(getString(AppResources.string.pub_identify_x_ray_desc));
                            break;
                    }
                } else if (item.getType() == 9) {
                    // The face-age item fills the full row and gets its own layout and
                    // description.
                    item.setSpan(2);
                    item.setDesc(getString(AppResources.string.pub_identify_face_age_change_desc));
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_face_age_change_v5);
                } else {
                    // The remaining style 5 types (1–6 and 10) use the common v5 layout with the
                    // default span.
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_common_type_v5);
                }
            } else if (indexStyleType == 6) {
                // Every style 6 item spans both columns, so the grid shows one item per row.
                item.setSpan(2);
                if (item.getType() == 13) {
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_general_type_v5);
                } else {
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_common_type_v6);
                }
            } else if (indexStyleType == 3) {   // 通用界面样式3
                // Style 3 uses a single item layout and sets no span.
                item.setViewType(AppResources.layout.pub_identify_4_item_identify_type);
            } else {
                if (item.getType() == 7) {   // 测量
                    // In the fallback style, measure alone spans both columns of the two-column
                    // grid, and every item uses the v2 layout.
                    item.setSpan(2);
                }
                // 普通布局
                item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_v2);
            }
        }
        // The adapter is null only if setupRecyclerView has not run. onCreateView always calls
        // setupRecyclerView first, so the items reach the adapter there.
        if (adapter != null) {  // 设置数据
            adapter.setItems(identifyItems);
        }
        // Token ids 1, 2 and 3 are each checked separately, and fetchToken is called with a null
        // callback only for those that report expired.
        if (TokenStore.getInstance().isTokenExpired(1)) {
            TokenStore.getInstance().fetchToken(1, null);
        }
        if (TokenStore.getInstance().isTokenExpired(2)) {
            TokenStore.getInstance().fetchToken(2, null);
        }
        if (TokenStore.getInstance().isTokenExpired(3)) {
            TokenStore.getInstance().fetchToken(3, null);
        }
    }

}
