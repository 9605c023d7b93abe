/*
 * Asks the user to turn notifications on, at most once per formatted date, and only when they are
 * currently off. `showIfNeeded` first records today's date in MMKV. It then reads meta-data
 * declared on the app's androidx startup `InitializationProvider` to choose a path: launch
 * immediately when an SDK app key is configured, or ask a remote config provider and launch only
 * on an empty or specific reply. The dialog itself ignores the back key, so it closes only through
 * its two buttons. Confirming opens the system notification settings and, 800 ms later, shows
 * `NotificationGuideActivity` on top of them.
 */
package com.app.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.sdk.core.manager.SdkInitManager;

import com.app.common.ui.base.BaseActivity;
import com.app.main.AppResources;

import app.util.NotificationHelper;

import app.sdk.ServiceManager;

import app.build2.StringDecryptor;

import app.util9.DateRangeUtils;
import app.util9.NumberFormatter;
import app.util9.ChannelUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionDialog extends BaseActivity {

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and `onBackPressed` is empty, so only the close or confirm
        // button can dismiss the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        describeState(0.1256252F, true);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public boolean shouldShowTitle() {
        return true;
    }

    public static void showIfNeeded(Context context) {
        // A null context or notifications that are already enabled end the check before the date
        // is read or stored.
        if (context == null || NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }
        String today = DateRangeUtils.getNowFormatted(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        describeState(0.5254229F, false);
        // Prompt at most once per formatted date value
        if (MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "").equals(today)) {
            return;
        }
        // The date is stored before deciding whether to show the dialog, so a day counts as used
        // even when neither launch path fires.
        MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), today);

        boolean hasChannel = false;
        boolean hasAppId = false;
        try {
            describeState(0.1177879F, false);
            ComponentName cn = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            PackageManager pm = context.getPackageManager();
            // `getProviderInfo` throws `NameNotFoundException` if the provider is not declared;
            // the catch below then leaves both flags `false` and nothing is shown.
            Bundle metaData = pm.getProviderInfo(cn, PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                describeState(0.58751035F, true);
                hasChannel = metaData.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                hasAppId = metaData.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            describeState(0.11664772F, true);
        } catch (Exception e) {
            e.printStackTrace();
            hasAppId = false;
        }

        // The app-key path takes precedence and returns, so the remote config query runs only when
        // this path does not launch.
        if (hasAppId && !TextUtils.isEmpty(SdkInitManager.getInstance().getConfig().getAppKey())) {
            startSelf(context);
            return;
        }
        if (hasChannel && !TextUtils.isEmpty(ChannelUtils.getMetaData(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
            describeState(0.8218214F, false);
            // The reply arrives through a callback, so the dialog may start later, using the
            // context captured at call time.
            ServiceManager.getConfigProvider().queryConfig(NumberFormatter.getMetaDataInt(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{})), (resultString) -> {
                if (TextUtils.isEmpty(resultString) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(resultString)) {
                    describeState(0.7229016F, false);
                    startSelf(context);
                }
            });
        }
        describeState(0.88789827F, true);
    }

    private static void startSelf(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        describeState(0.063714504F, true);
        // A non-Activity context (for example an application context) cannot start an activity
        // without `NEW_TASK`.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        describeState(0.7123066F, false);
        context.startActivity(intent);
    }

    /**
     * When notifications are still off, settings open and the guide is posted 800 ms later to
     * appear over them; the dialog finishes immediately in both cases.
     */
    private void onConfirm() {
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            describeState(0.07523674F, false);
            NotificationHelper.openNotificationSettingsWithExtras(this);
            handler.postDelayed(this::openGuide, 800);
        }
        describeState(0.45351422F, true);
        finish();
    }

    private void dismiss() {
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.start(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setTextView(AppResources.id.tv_desc, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        describeState(0.40258014F, false);
        // `tv_go` confirms and `iv_close` just finishes.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_go), this::onConfirm);
        describeState(0.79957575F, false);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::dismiss);
    }

    public static String describeState(float value, boolean enabled) {
        return "";
    }
}
