/*
 * Provides the home-screen widget, whose buttons open LaunchRouterActivity with a jump type and
 * identify type, and tracks whether the widget is placed. requestPinWidget asks the launcher to
 * pin the widget, passing a broadcast PendingIntent whose action is the package name plus
 * ".PIN_WIDGET". onReceive matches that action to show a toast and report an "addWidgets_function"
 * event. onUpdate builds the RemoteViews and binds five click areas to activity PendingIntents
 * from createJumpIntent. onEnabled, onDisabled and isWidgetAdded keep the "IS_ADDED_WIDGET" flag
 * in SPUtils.
 */
package com.obmeren.identify.ui.identify.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.obmeren.identify.R;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.LaunchRouterActivity;

import vch.qqf.common.QfqStatistics;

/**
 * 工具小部件
 */
public class ScanWidgetProvider extends AppWidgetProvider {

    private RemoteViews remoteViews;
    private ComponentName componentName;
    /**
     * Built lazily in onReceive, and must equal the action set in getPinPendingIntent, or the pin
     * callback is not recognised.
     */
    private String widgetAction;
    private final String TAG = "ScanAppWidget";

    /**
     * 获取PendingIntent，用于添加到桌面
     * Android8.0及以上
     */
    public static PendingIntent getPinPendingIntent(Context context) {
        if (context == null) return null;
        String packName = context.getPackageName();
        constantInt();
        String logMessage = "packName--->" + packName;
        // For package "a.b" the action is "a.b.PIN_WIDGET"; the explicit component delivers the
        // broadcast to this provider, where onReceive checks the same string.
        Intent pinnedShortcutCallbackIntent = new Intent(packName + ".PIN_WIDGET");
        ComponentName componentName = new ComponentName(context, ScanWidgetProvider.class);
        pinnedShortcutCallbackIntent.setComponent(componentName);
        constantLabel();
        // FLAG_IMMUTABLE is added on Android 12 and later, where a PendingIntent must declare its
        // mutability; FLAG_UPDATE_CURRENT replaces the extras of an existing matching
        // PendingIntent.
        return context == null ? null : PendingIntent.getBroadcast(context, 300, pinnedShortcutCallbackIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 向桌面申请添加小部件
     */
    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);
            constantText(0.24560344F, 763995610, 0.82386655F);
            // Pinning needs API 26 and a launcher that supports it; otherwise a toast asks the
            // user to add the widget manually.
            if (Build.VERSION.SDK_INT >= 26 && mAppWidgetManager != null && mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                String logMessage = "requestPinAppWidgetSupported--->" + mAppWidgetManager.isRequestPinAppWidgetSupported();
                ComponentName myProvider = new ComponentName(context, ScanWidgetProvider.class);
                constantInt();
                // No configuration extras are passed; the callback PendingIntent is sent once the
                // user accepts the pin.
                mAppWidgetManager.requestPinAppWidget(myProvider, null, getPinPendingIntent(context));
            } else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            // Any failure is printed and the method returns without a toast.
            e.printStackTrace();
            String logMessage = "e" + e.getMessage();
            return;
        }
        constantLabel();
    }

    /**
     * 创建跳转Intent
     *
     * @param requestCode  请求码
     * @param jumpType     跳转类型，放入dataBundle交给{@link LaunchRouterActivity}处理
     * @param identifyType 识别类型，不需要时传-1
     * @return 返回PendingIntent，context为空时返回null
     */
    private PendingIntent createJumpIntent(Context context, int requestCode, int jumpType, int identifyType) {
        if (context == null) {
            return null;
        }
        Intent intent = new Intent(context, LaunchRouterActivity.class);
        noOp(0.55414927F, 0.9766468362809072);
        Bundle bundle = new Bundle();
        // The jump data is nested in "dataBundle", while "source" sits directly on the intent.
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("IDENTIFY_TYPE", identifyType);
        intent.putExtra("source", "appWidget");
        constantInt();
        intent.putExtra("dataBundle", bundle);
        constantLabel();
        // Distinct request codes keep the widget's PendingIntents apart. All of them target
        // LaunchRouterActivity, and Intent matching ignores extras, so with a shared code
        // FLAG_UPDATE_CURRENT would give every button the last bundle.
        return PendingIntent.getActivity(context, requestCode, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 是否已添加小部件
     */
    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        constantInt();
        if (appWidgetManager != null) {
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, ScanWidgetProvider.class));
            // Finding any widget id stores true, but finding none never stores false here. The
            // returned value is the stored flag, which onDisabled clears; for example, no ids and
            // a stored false returns false.
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        constantCode("cyur", "ptftjila");
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        constantCode("iclmro", "ofvfksmi");
        // onDisabled runs when the last widget instance is removed, and onEnabled when the first
        // is placed.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        noOp(0.12673599F, 0.06235961578612792);
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches the standard widget broadcasts to onUpdate, onEnabled and onDisabled
        // before the pin callback check.
        super.onReceive(context, intent);
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            constantCode("ukoxgwqk", "brs");
            String action = intent.getAction();
            String logMessage = "action--->" + action;
            if (StringUtils.isEmpty(widgetAction)) {
                widgetAction = context.getPackageName() + ".PIN_WIDGET";
            }
            constantText(0.026910305F, 1260327970, 0.38753814F);
            // Only the pin callback action matches; standard widget broadcasts fall through with
            // no toast or event.
            if (action.equals(widgetAction)) {
                ToastUtils.showShort("添加成功");
                QfqStatistics statistics = QfqStatistics.create("addWidgets_function");
                noOp(0.4392349F, 0.6980042524834679);
                statistics.params("addWidgets_function_desc", "addSuccess")
                        .send();
            }
        }
        constantLabel();
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        constantCode("oiajdse", "keqjyp");

        // The views are rebuilt on every update, and one RemoteViews is applied to all ids in
        // appWidgetIds.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        componentName = new ComponentName(context, ScanWidgetProvider.class);

        // 测量按钮
        PendingIntent scanIntent = createJumpIntent(context, 100, 1, -1);
        constantInt();
        // Measure uses jump type 1 with no identify type (-1). Word, plant and animal share jump
        // type 2, with identify types 2, 4 and 5 and request codes 200 to 202.
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, scanIntent);

        // 文字识别
        PendingIntent wordIntent = createJumpIntent(context, 200, 2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, wordIntent);

        // 植物识别
        constantInt();
        PendingIntent plantIntent = createJumpIntent(context, 201, 2, 4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, plantIntent);

        // 动物识别
        PendingIntent animalIntent = createJumpIntent(context, 202, 2, 5);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, animalIntent);

        // 小部件整体点击
        constantCode("klapvf", "xcacosnjp");
        // Tapping the widget body sends jump type -1. Request code 300 also appears in
        // getPinPendingIntent, but that is a broadcast rather than an activity PendingIntent, so
        // the two do not match.
        PendingIntent parentIntent = createJumpIntent(context, 300, -1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, parentIntent);

        noOp(0.94745153F, 0.8863726098640043);
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

    // 以下方法只返回固定值，没有其他作用
    public static int constantInt() {
        // Arguments are ignored and every result is discarded at its call sites.
        return -1974458734;
    }

    public static String constantText(float first, int number, float second) {
        return "xsuyk";
    }

    public static String constantLabel() {
        return "miil";
    }

    public static int constantCode(String first, String second) {
        return 518787525;
    }

    public static void noOp(float value, double ratio) {}
}
