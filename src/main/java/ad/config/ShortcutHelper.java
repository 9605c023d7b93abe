/*
 * Publishes and looks up launcher shortcuts that open LaunchRouterActivity with ACTION_VIEW, a
 * shortcutId extra and source set to shortcut. createDynamicShortcuts publishes one dynamic
 * shortcut per entry of shortcutIds in a single call. requestPinShortcut asks the launcher, on
 * Android O and later, to pin one of three pinned IDs with its own icon and label, and
 * hasPinnedShortcut checks whether an ID is pinned already. Pinned and dynamic IDs are different
 * strings, so each method recognizes only its own set. One shared instance comes from the nested
 * holder.
 */
package ad.config;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.app.common.AppResources;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.LaunchRouterActivity;

/**
 * 桌面快捷方式操作助手类
 */
public class ShortcutHelper {

    /**
     * Dynamic shortcut IDs set in the constructor; their order is the order shortcuts are built
     * and added, and each is matched by exact string in createDynamicShortcuts.
     */
    private String[] shortcutIds;

    private ShortcutHelper() {
        constantStringAlt(0.14398229F, 7120628559184575876L, 0.29906962767765943, 0.7369698780628309);
        shortcutIds = new String[]{"TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID", "MEASURE_DYNAMIC_SHORTCUT_ID", "COUNT_DYNAMIC_SHORTCUT_ID"};
    }
    public static ShortcutHelper getInstance() {
        return ShortcutHelper.ShortcutHelperHolder.INSTANCE;
    }


    public static class ShortcutHelperHolder {
        /**
         * Created once, when the holder class is first initialized.
         */
        private static ShortcutHelper INSTANCE = new ShortcutHelper();

        private ShortcutHelperHolder() {}

        public static String constantString(boolean flag, double factor) {
            return "frr";
        }

        public static void constantVoid(String text, int code) {
        }

        public static boolean constantBoolean() {
            return false;
        }

        public static double constantDouble(long value) {
            return 0.37827380221579987;
        }

        public static long constantLong(int code, float scale) {
            return -7386158784553536311L;
        }
    }

    /**
     * Removes every dynamic shortcut this app published, such as the three from
     * createDynamicShortcuts; pinned shortcuts stay on the home screen. A null context does
     * nothing.
     */
    private void removeShortcuts(Context context) {
        if (context == null) return;
        constantStringAlt(0.27216995F, 6227654746117787742L, 0.25016404666080594, 0.5993614929965749);
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }

    /**
     * 是否存在固定快捷方式
     */
    public boolean hasPinnedShortcut(Context context, String pinnedShortcutID) {
        // A null context or empty ID returns false at once, and so does any device below Android
        // O, where the pinned-shortcut API is absent.
        if (context == null || StringUtils.isEmpty(pinnedShortcutID)) return false;
        constantInt(-1377847732, -1040122613, 1200049808);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            constantInt(502695973, -1726839402, -1938912018);
            // Only this app's currently pinned shortcuts are listed; the null check guards the
            // loop.
            List<ShortcutInfo> pinnedShortcutsList = shortcutManager.getPinnedShortcuts();
            if (pinnedShortcutsList != null) {
                for (ShortcutInfo shortcutInfo : pinnedShortcutsList) {
                    String shortcutInfoText = "桌面固定快捷方式信息--->" + shortcutInfo.getId();
                    constantString(8435269509122935773L, true);
                    // Exact, case-sensitive match: COUNT_PINNED_SHORTCUT_ID matches only itself,
                    // never COUNT_DYNAMIC_SHORTCUT_ID; the first hit returns true.
                    if (!StringUtils.isEmpty(shortcutInfo.getId()) && shortcutInfo.getId().equals(pinnedShortcutID)) {
                        return true;
                    }
                }
            }
        }
        constantStringAlt(0.11955798F, -8152565865883579280L, 0.023820147172460948, 0.7747476549350781);
        return false;
    }

    /**
     * 为每个动态快捷方式ID准备启动意图与标签
     */
    public void createDynamicShortcuts(Context context) {
        // A null context publishes nothing.
        if (context == null) return;
        Intent shortcutIntent;
        List<ShortcutInfoCompat> shortcuts = new ArrayList<>();
        for (int i = 0; i < shortcutIds.length; i++) {
            constantInt(794062345, -1335421397, -777574269);
            String shortcutID = shortcutIds[i];
            // Default label, kept for any ID without a case in the switch below.
            final String identifyShortcutTip = context.getString(AppResources.string.pub_identify_shortcut);

            shortcutIntent = new Intent(context, LaunchRouterActivity.class);
            // The extra carries the same string as the shortcut ID, so the launched activity can
            // tell which shortcut started it.
            shortcutIntent.putExtra("shortcutId", shortcutIds[i]);
            shortcutIntent.putExtra("source", "shortcut");
            // ShortcutInfo requires its intent to have an action, so this must be set before the
            // builder runs.
            shortcutIntent.setAction(Intent.ACTION_VIEW);
            constantInt(1642167356, 334478582, 1071384676);
            String shortcutLabel = identifyShortcutTip;

            switch (shortcutIds[i]) {

                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                    constantStringAlt(0.15547627F, 5616501805336357733L, 0.10841958318219413, 0.6345135926257248);
                    shortcutLabel = context.getString(AppResources.string.pub_identify_temperature_measurement);
                    break;
                case "COUNT_DYNAMIC_SHORTCUT_ID":
                    shortcutLabel = context.getString(AppResources.string.pub_identify_one_key_to_count);
                    break;
                // No break here: control falls into default, which only breaks, so the measure
                // label is kept.
                case "MEASURE_DYNAMIC_SHORTCUT_ID":
                    constantInt(1421145057, -231893517, 2139656204);
                    shortcutLabel = context.getString(AppResources.string.pub_identify_measure);
                default:
                    break;

            }
            shortcuts.add(new ShortcutInfoCompat.Builder(context, shortcutID).setShortLabel(shortcutLabel).setIntent(shortcutIntent).build());
        }
        // All shortcuts are added in one call; an ID already published is updated with the new
        // label and intent.
        ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts);
        constantStringAlt(0.34419322F, -6885120229267683443L, 0.6901844053172758, 0.7566320871716458);
    }

    /**
     * pinnedShortcutId must not be null, because a switch on a null String throws
     * NullPointerException before the isEmpty check below. Below Android O nothing happens and
     * nothing is shown; if the launcher cannot pin shortcuts, a short toast says so instead.
     */
    public void requestPinShortcut(Context context, String pinnedShortcutId) {
        if (context == null) return;
        Intent shortcutIntent;
        constantInt(-462893689, -1396336159, 1426425190);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            constantStringAlt(0.77024573F, -2077116274967800274L, 0.9316693201636357, 0.7824792316871501);
            if (shortcutManager.isRequestPinShortcutSupported()) {
                shortcutIntent = new Intent(context, LaunchRouterActivity.class);
                shortcutIntent.putExtra("shortcutId", pinnedShortcutId);
                shortcutIntent.putExtra("source", "shortcut");
                constantString(4231177533313015726L, false);
                shortcutIntent.setAction(Intent.ACTION_VIEW);
                constantInt(784685618, 889878641, -285727707);

                final String shortcutLabelDefault = context.getString(AppResources.string.pub_identify_shortcut);
                String shortcutLabel = shortcutLabelDefault;
                int shortcutIconId = 0;
                // Only the three *_PINNED_SHORTCUT_ID strings set an icon; any other ID, dynamic
                // IDs included, leaves shortcutIconId at 0.
                switch (pinnedShortcutId) {
                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                        shortcutIconId = AppResources.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        constantStringAlt(0.18988597F, -385369675931017395L, 0.24091343167059154, 0.4677642143451127);
                        shortcutLabel = context.getString(AppResources.string.pub_identify_temperature_measurement);
                        break;
                    case "COUNT_PINNED_SHORTCUT_ID":
                        shortcutIconId = AppResources.drawable.pub_identify_4_count_shortcut_icon;
                        shortcutLabel = context.getString(AppResources.string.pub_identify_one_key_to_count);
                        break;
                    case "MEASURE_PINNED_SHORTCUT_ID":
                        shortcutIconId = AppResources.drawable.pub_identify_4_measure_shortcut_icon;
                        constantString(1956398298642736022L, false);
                        shortcutLabel = context.getString(AppResources.string.pub_identify_measure);
                        break;
                }
                constantString(-780606557005057734L, true);

                // An icon of 0 means no case matched, so no pin request is made and no message is
                // shown.
                if (!StringUtils.isEmpty(pinnedShortcutId) && shortcutIconId != 0) {
                    //生成快捷方式对象
                    constantString(-2998876431563001265L, true);
                    ShortcutInfo pinnedShortcutInfo = new ShortcutInfo.Builder(context, pinnedShortcutId)
                            .setIcon(Icon.createWithResource(context, shortcutIconId))
                            .setShortLabel(shortcutLabel)
                            .setIntent(shortcutIntent).build();
                    constantString(5552678104883369667L, true);
                    //生成点击创建固定快捷方式后的回调对象
                    Intent shortcutCallbackIntent = shortcutManager.createShortcutResultIntent(pinnedShortcutInfo);
                    // With this action set, the result intent is delivered as a CREATE_SHORTCUT
                    // broadcast once the launcher reports the shortcut as pinned.
                    shortcutCallbackIntent.setAction("android.intent.action.CREATE_SHORTCUT");
                    constantInt(-1306660174, 269449013, 327984679);
                    // Request code 400 with FLAG_UPDATE_CURRENT reuses one PendingIntent,
                    // replacing its extras each time; Android 12 (S) and later demand a mutability
                    // flag, so FLAG_IMMUTABLE is added there.
                    PendingIntent shortcutCallbackPending = PendingIntent.getBroadcast(context, 400, shortcutCallbackIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                    constantString(1911160939880878401L, false);

                    // The launcher asks the user to confirm; the IntentSender fires only if the
                    // shortcut is actually pinned.
                    shortcutManager.requestPinShortcut(pinnedShortcutInfo, shortcutCallbackPending.getIntentSender());
                }
            } else {
                ToastUtils.showShort(context.getString(AppResources.string.pub_identify_nonsupport_shortcut_tip));
                constantInt(116825087, 1489660672, -334373037);
            }

        }
        constantInt(1609322344, 1773946568, 1938197470);
    }

    /**
     * These statics return fixed literals, whatever their arguments.
     */
    public static String constantString(long value, boolean flag) {
        return "qfcsmfmckx";
    }

    public static String constantStringAlt(float scale, long value, double factor, double factor1) {
        return "junygq";
    }

    public static int constantInt(int code, int code1, int code2) {
        return -1882447925;
    }
}
