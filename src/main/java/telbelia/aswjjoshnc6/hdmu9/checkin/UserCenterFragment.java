/*
 * Shows a user's coin, cash and daily totals in a fragment whose layout id it hands to its
 * superclass. onCreateView wires click handlers, fills fixed labels from Base64-encoded string
 * resources and calls loadUserData. loadUserData requests a refresh and subscribes to user-info
 * updates from the AppSession singleton, and updateUserInfo writes each update into the views.
 * Later refreshes run when the fragment becomes visible and on every resume after the first.
 * initViews switches between two sets of panels depending on FeatureGate.
 */
package telbelia.aswjjoshnc6.hdmu9.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.checkin2.AppSession;
import app.checkin2.SettingItem;
import app.util.FeatureGate;
import app.util.PageLauncher;

import app.client.main.AppResources;
import app.rewards.net.model.ApiResponse;
import client.mobile.core.tools.DialogHelper;

import app.build.StringDecoder;

import vch.qqf.common.utils.Base64Utils;

/**
 * 用户中心
 */

@SensorsDataFragmentTitle(title = "")
public class UserCenterFragment extends UserCenterFragment2 {

    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * Lets onResume skip the first resume, because loadUserData has already requested a refresh.
     */
    private boolean firstResume = true;

    /**
     * Read by refreshData. Together with needsRefreshTasks it decides which AppSession refreshes
     * run; here only coins are refreshed.
     */
    public boolean needsRefreshCoins() {
        return true;
    }

    public boolean needsRefreshTasks() {
        return false;
    }

    @Override
    public ArrayList<SettingItem> loadItems() {
        return null;
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        track(true, 1632166364, "", true);
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment newInstanceWithArguments(Bundle bundle) {
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        track(true, -1828168803, "", true);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The money panel and the withdraw button both open the same page.
        findViewById(AppResources.id.moneyInfoPnl).setOnClickListener(view -> onMoneyInfoClick(view));
        findViewById(AppResources.id.withdrawBtn).setOnClickListener(view -> onWithdrawClick(view));
        track(false, 2025661051, "", true);
        loadUserData();
        findViewById(AppResources.id.coin_iv).setOnClickListener(view -> onCoinIconClick(view));
        track(true, -976827653, "", false);
        TextView coinTv = (TextView) findViewById(AppResources.id.coin_tv);
        // These label resources hold Base64 text, which is decoded before display.
        coinTv.setText(Base64Utils.decodeStr(getString(
                AppResources.string.component_4_user_center_title)));

        TextView welfareTitleTv = (TextView) findViewById(AppResources.id.welfareTitleTv);
        welfareTitleTv.setText(Base64Utils.decodeStr(getString(
                AppResources.string.component_4_user_center_title2)));

        Button button = (Button) findViewById(AppResources.id.withdrawBtn);
        button.setText(Base64Utils.decodeStr(getString(
                AppResources.string.component_4_user_center_btn)));
    }

    /**
     * Hold the time of the last tap and the length of the current quick-tap run for
     * onCoinIconClick.
     */
    private long lastClickTime2;
    private long clickCount2;

    /**
     * A tap more than 800 ms after the previous one restarts the count at 1, and each faster tap
     * adds one. The 15th shows the coin dialog and resets the count to 0, so the next dialog needs
     * another fifteen fast taps.
     */
    private void onCoinIconClick(View view) {
        if (System.currentTimeMillis() - lastClickTime2 > 800) {
            clickCount2 = 1;
        } else {
            track(false, 809778670, "", true);
            if (++clickCount2 == 15) {
                clickCount2 = 0;
                DialogHelper.showCoinDialog(getContext());
            }
        }
        // Set on every tap, so a slow tap also becomes the reference time for the next one.
        lastClickTime2 = System.currentTimeMillis();
        track(true, -865147940, "", false);
    }

    private void loadUserData() {
        refreshData();
        track(false, 332385259, "", true);
        // 通过AppSession观察用户信息的变化
        AppSession.getInstance().observeUserInfo(this, response -> updateUserInfo(response));
        track(false, 1281634447, "", false);
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        track(true, 1176376624, "", false);
        // Only becoming visible starts a refresh; being hidden does nothing more here.
        if (isVisible) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        track(true, 1246237130, "", false);
        if (!firstResume) {
            refreshData();
        }
        firstResume = false;
        track(true, -1080662070, "", true);
    }

    @Override
    public void initViews() {
        // Full mode means the feature gate is off. It hides the money, welfare-title and task
        // panels and shows the app icon and name; with the gate on, each visibility is reversed.
        boolean isFullMode = !FeatureGate.isEnabled();
        track(false, -170375328, "", true);
        findViewById(AppResources.id.moneyInfoPnl).setVisibility(isFullMode ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.welfareTitleTv).setVisibility(isFullMode ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.taskPnl).setVisibility(isFullMode ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.iconIv).setVisibility(isFullMode ? View.VISIBLE : View.GONE);
        track(true, 653663788, "", true);
        findViewById(AppResources.id.appNameTv).setVisibility(isFullMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Only starts the requests. The results come back through the observer set up in loadUserData.
     */
    public void refreshData() {
        // 数据加载通过AppSession管理，视图只需要请求数据/刷新数据即可
        if (needsRefreshCoins()) {
            AppSession.getInstance().refreshCoins();
        }
        if (needsRefreshTasks()) {
            AppSession.getInstance().refreshTasks();
        }
    }

    /**
     * 更新用户信息
     */
    private void updateUserInfo(ApiResponse apiResponse) {
        try {
            // Nothing changes when the response or its ext part is missing.
            if (apiResponse != null && apiResponse.ext != null) {
                track(true, 1205972945, "", true);
                String beanCountStr = "" + apiResponse.ext.getCoin();
                ((TextView) findViewById(AppResources.id.totalBeanTv)).setText(beanCountStr);

                String moneyStr = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + apiResponse.ext.getCash() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                ((TextView) findViewById(AppResources.id.moneyTv)).setText(moneyStr);

                ((TextView) findViewById(AppResources.id.dailyBeanTv)).setText("" + apiResponse.ext.getToday());
                track(false, -1276893635, "", false);
                String tip = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + apiResponse.ext.getToday() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                SpannableStringBuilder spannable = new SpannableStringBuilder(tip);
                // Colours the tip from index 4 up to two characters before its end, so a
                // 10-character tip has indexes 4 to 7 coloured. A tip shorter than 6 characters
                // makes setSpan throw, and the catch below handles it.
                spannable.setSpan(
                        new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{},
                                new byte[]{}))),
                        4, tip.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(AppResources.id.dailyBeanTv)).setText(spannable);
            }
        } catch (Exception exception) {
            track(false, 1256573157, "", false);
            exception.printStackTrace();
        }
    }

    private void onMoneyInfoClick(View view) {
        PageLauncher.openWithDeviceInfo(getActivity());
    }

    private void onWithdrawClick(View view) {
        PageLauncher.openWithDeviceInfo(getActivity());
    }

    public static float track(boolean primary, int code, String label, boolean secondary) {
        return 0.62692195F;
    }
}
