/*
 * Routes menu labels and integer feature keys to the screens they open, and checks camera
 * permission for every key except the QR generator. handleMenuItem turns a label into a key, a
 * member center launch or a web page; openFeature checks permission; startFeatureActivity switches
 * on the key to start the activity or dialog. When permission is missing, one reused tip dialog
 * asks for it, and a granted result calls openFeature again with the same key. filterBanners
 * separately prunes banner entries in place while the SDK is not ready.
 */
package ad.config;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import app.sdk.ServiceManager;
import identify.IdentifyManager;
import app.util4.PermissionCallback;
import android.webkit.URLUtil;
import app.webpage.WebPageConfig;
import com.camera.app.data.bean.BannerListBean.BannerItemData;
import app.identify.module.ui.module.bodyscan.redpacket.ScanRedPacketActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.aaof2.qrcode.GenerateQrActivity;
import com.obnevia.app.ui.main.bodyscan.vip.MemberCenterActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.CameraPermissionTipDialog;
import app.identify.core.feature.core.dialog.thermal.GuideDialog;
import com.app.core.ui.transform.activity.TransformCameraActivity;
import com.app.identify.ui.album.activity.OcrTakePicActivity;
import com.camera.app.R;

import vch.qqf.common.utils.Base64Utils;

/**
 * 功能模块导航器
 * <p>统一管理各功能模块的入口跳转</p>
 */
public class FeatureNavigator {

    /** 摄像头权限提示弹窗（复用同一个实例） */
    private CameraPermissionTipDialog tipDialog;

    /**
     * Private, so the only instance is the one built in InstanceHolder and reached through
     * getInstance.
     */
    private FeatureNavigator() {
    }

    public static class InstanceHolder {
        /**
         * The instance is created when InstanceHolder is first initialized, which happens on the
         * first getInstance call.
         */
        private static FeatureNavigator instance = new FeatureNavigator();

        private InstanceHolder() {
        }

        public static FeatureNavigator getInstance() {
            return instance;
        }
    }

    public static FeatureNavigator getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 进入指定功能
     *
     * @param activity    当前Activity
     * @param openMenuKey 功能key
     */
    public void openFeature(FragmentActivity activity, int openMenuKey) {
        if (activity == null) return;
        // 二维码生成无需摄像头权限，直接跳转
        if (openMenuKey == 1) {
            startFeatureActivity(activity, openMenuKey);
            return;
        }
        // 检查摄像头权限
        if (hasCameraPermission()) {
            startFeatureActivity(activity, openMenuKey);
        } else {
            // Nothing launches here; a granted result re-enters openFeature, which checks the
            // permission again before starting the feature.
            requestCameraPermission(activity, openMenuKey);
        }
    }

    /**
     * 过滤轮播图列表中不支持的项
     *
     * @param context      上下文
     * @param bannerDataBeans 轮播图列表（会被原地修改）
     */
    public void filterBanners(Context context, List<BannerItemData> bannerDataBeans) {
        if (bannerDataBeans == null || bannerDataBeans.isEmpty()) return;
        if (context == null) return;
        // A missing provider and a provider that is not ready both count as not ready.
        boolean isReady = ServiceManager.getSdkInfoProvider() != null && ServiceManager.getSdkInfoProvider().isReady();
        // A ready SDK leaves the list untouched, so every removal below happens only in the
        // not-ready state.
        if (isReady) return;
        Iterator<BannerItemData> iterator = bannerDataBeans.iterator();
        while (iterator.hasNext()) {
            BannerItemData banner = iterator.next();
            // Entries with an empty url are always kept.
            if (StringUtils.isEmpty(banner.getUrl())) continue;
            // When the member button is turned off, the member center item is removed.
            if (context.getString(R.string.pub_identify_member_center).equals(banner.getUrl())
                    && !ScanFunctionConfig.getInstance().isOpenMemberBtn()) {
                // Removing through the iterator lets the list shrink while it is walked; calling
                // remove on the list itself would throw ConcurrentModificationException.
                iterator.remove();
            } else if (Base64Utils.decodeStr(context.getString(R.string.pub_identify_take_photos_brought_a_red_envelope)).equals(banner.getUrl())) {
                // Entries whose url equals the Base64-decoded string resource are dropped whenever
                // the loop runs, whatever the member button setting.
                iterator.remove();
            } else if ("AI绘画".equals(banner.getUrl()) && !isReady) {
                iterator.remove();
            }
        }
    }

    /**
     * 处理扫描菜单点击事件
     * <p>根据菜单名称路由到对应功能</p>
     *
     * @param activity 当前Activity
     * @param menuName 菜单名称
     */
    public void handleMenuItem(FragmentActivity activity, String menuName) {
        if (StringUtils.isEmpty(menuName)) return;
        if (activity == null) return;
        // The four fixed labels map to keys 2, 12, 7 and 5 and pass through openFeature's
        // permission check; the member center label opens its screen directly, with no permission
        // check.
        switch (menuName) {
            case "文字识别":
                openFeature(activity, 2);
                break;
            case "拍照计数":
                openFeature(activity, 12);
                break;
            case "测高测距":
                openFeature(activity, 7);
                break;
            case "动物识别":
                openFeature(activity, 5);
                break;
            case "会员中心":
                MemberCenterActivity.start(activity);
                break;
            default:
                // The expected label is kept Base64-encoded in resources and decoded on every call
                // that reaches this branch.
                String name = Base64Utils.decodeStr(activity.getString(R.string.pub_identify_take_photos_brought_a_red_envelope));
                if (name.equals(menuName)) {
                    // 拍照抢红包
                    openFeature(activity, 13);
                } else if (URLUtil.isNetworkUrl(menuName)) {
                    // 打开H5页面
                    WebPageConfig config = new WebPageConfig();
                    config.setUrl(menuName);
                    config.setHasRefresh(false);
                    // Pages open through the host provider with refresh off; a label that is
                    // neither the decoded one nor a network url does nothing.
                    ServiceManager.getHostProvider().openWebPage(activity, config);
                }
                break;
        }
    }

    /**
     * 针对不同类型跳转不同Activity
     *
     * @param activity 当前Activity
     * @param menuKey  功能key
     */
    public void startFeatureActivity(FragmentActivity activity, int menuKey) {
        // Public, and it checks no permission itself, so callers that skip openFeature get no
        // camera check; keys not listed hit the default and do nothing.
        switch (menuKey) {
            /**
             * 跳转到二维码生成界面
             */
            case 1:
                activity.startActivity(new Intent(activity, GenerateQrActivity.class));
                break;

            /**
             * 进入ocr文字识别模式
             */
            case 2:
                OcrTakePicActivity.start(activity);
                break;
            case 7:
                IdentifyManager.getInstance().openMeasurePage(activity, true);
                break;
            /**
             * 进入AI识别模式
             */
            case 3:
            case 4:
            case 5:
            case 6:
                // Keys 3 to 6 go on unchanged as the identify type, together with the shared
                // menuOrder.
                IdentifyManager.getInstance().startIdentifyWithTypes(activity, menuKey, IdentifyManager.menuOrder);
                break;

            case 12:
            case 1201:
            case 1202:
            case 1203:
                // Key 12 opens the count page and leaves any stored COUNT_TYPE as it was; 1201 to
                // 1203 store themselves first, so key 1202 writes 1202 and then opens the page.
                if (menuKey != 12) {
                    MMKV.defaultMMKV().encode("COUNT_TYPE", menuKey);
                }
                IdentifyManager.getInstance().openCountPage(activity);
                break;
            case 9:
            case 10:
                // Keys 9 and 10 are passed to the transform camera as its mode.
                TransformCameraActivity.start(activity, menuKey);
                break;
            case 13:
                activity.startActivity(new Intent(activity, ScanRedPacketActivity.class));
                break;
            case 14:
                if (DetailEntity.getInstance().shouldShowGuide()) {
                    GuideDialog guideDialog = new GuideDialog();
                    // The fragment manager check keeps the dialog from being shown after the
                    // activity's manager is destroyed.
                    if (!activity.getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
                        guideDialog.show(activity.getSupportFragmentManager(), "thermalImageGuide");
                    }
                } else {
                    // When no guide is due, launchGuide is called directly with true.
                    DetailEntity.getInstance().launchGuide(activity, true);
                }

                break;
            default:
                break;
        }
    }

    /**
     * 检查是否有摄像头权限
     */
    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * 请求摄像头权限
     */
    private void requestCameraPermission(FragmentActivity activity, int openMenuKey) {
        // The dialog is created on the first request only and reused for every later one.
        if (tipDialog == null) {
            tipDialog = new CameraPermissionTipDialog();
        }
        // The callback is replaced on each request, so a granted result reopens the most recently
        // requested activity and key.
        tipDialog.setCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    openFeature(activity, openMenuKey);
                }
            }
        });
        // The isAdded check stops the shared instance from being shown again while it is already
        // on screen.
        if (!activity.getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(activity.getSupportFragmentManager(), "cameraPermissionTip");
        }
    }
}
