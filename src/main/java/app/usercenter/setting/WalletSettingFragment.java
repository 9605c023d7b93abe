/*
 * Wallet-style settings page: on view creation it shows the user's avatar and name, then the
 * balance block, then the shared setting rows with a different row layout. The balance block
 * appears only when the SDK is available; it asks the session to refresh the balance and registers
 * this fragment for account updates, which arrive in showBalance, and onDestroy unregisters the
 * same fragment. The withdraw button opens a web page whose url comes from the fragment arguments,
 * or from the host url plus a fixed path when none was passed.
 */
package app.usercenter.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import feature.user.center.launcher.SettingPageLauncher;

import app.client.main.AppResources;

import app.checkin2.AppSession;

import app.model2.SessionInfo;
import app.model2.UserProfile;

import app.sdk.ServiceManager;

import app.build2.StringDecryptor;

import app.webpage.WebPageConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class WalletSettingFragment extends BaseSettingFragment {

    public static WalletSettingFragment newDefaultInstance() {
        return newInstance(null);
    }

    /**
     * A null or empty src leaves the bundle without the key, so openWebPage later reads null and
     * uses the default url; newDefaultInstance passes null and so gets an empty bundle.
     */
    public static WalletSettingFragment newInstance(String src) {
        Bundle args = new Bundle();
        logAction("");
        if (!TextUtils.isEmpty(src)) {
            args.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), src);
        }
        WalletSettingFragment fragment = new WalletSettingFragment();
        fragment.setArguments(args);
        logAction("");
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        updateUserInfo();
        logAction("");
        setupMoneyView();
        setupRecyclerView();
    }

    /**
     * A null profile or empty avatarUrl falls back to the default head image, which also serves as
     * placeholder and error image while loading; a null profile also sets an empty name.
     */
    public void updateUserInfo() {
        UserProfile userProfile = ServiceManager.getAccountProvider().getUserInfo();
        logAction("");
        ImageView iconView = (ImageView) findViewById(AppResources.id.iv_logo);
        if (null != userProfile && !TextUtils.isEmpty(userProfile.avatarUrl)) {
            QfqImageUtil.load(iconView, userProfile.avatarUrl, 0, 0, AppResources.mipmap.pub_main_4_default_user_head, AppResources.mipmap.pub_main_4_default_user_head);
        } else {
            iconView.setImageResource(AppResources.mipmap.pub_main_4_default_user_head);
        }
        logAction("");
        // Opens the setting page only once the configured number of taps lands within the window;
        // earlier taps do nothing.
        iconView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                SettingPageLauncher.openSettingPage(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {

            }

            public static long getLastClickTime() {
                return (long) -1086719224546993334L;
            }
        });
        logAction("");
        setTextView(AppResources.id.tv_name, null == userProfile ? "" : userProfile.nickname);
    }

    public void setupMoneyView() {
        View moneyContainer = findViewById(AppResources.id.ll_money);
        logAction("");
        // Without a money container in the layout nothing is refreshed or registered, and the
        // balance block is skipped.
        if (null == moneyContainer) {
            return;
        }
        if (ServiceManager.getSdkInfoProvider().isSdkAvailable()) {
            moneyContainer.setVisibility(View.VISIBLE);
            AppSession.getInstance().refreshBalance();
            getRatio(0.1991474f, -1435898820, (long) 7698484755255146668L);
            // Registration is keyed on this fragment and undone in onDestroy; each update is
            // rendered by showBalance.
            ServiceManager.getAccountProvider().register(this, sessionInfo -> showBalance(sessionInfo));
            int withdrawBtnId = AppResources.id.btn_withdraw;
            getScaleFactor(-1217088837, (long) 5195461790433059832L, "", 0.9093861f);
            setTextView(withdrawBtnId, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            QfqFunctionUtil.setClickEvent(findViewById(withdrawBtnId), () -> openWebPage());
        } else {
            moneyContainer.setVisibility(View.GONE);
        }
        getScaleFactor(1056396886, (long) 8360098066558045824L, "", 0.36505282f);
    }

    private void showBalance(SessionInfo sessionInfo) {
        // A null update leaves the money text as it was, and any exception while building or
        // setting the text is printed and likewise leaves the old text.
        if (null != sessionInfo) {
            try {
                SpannableStringBuilder sp = new SpannableStringBuilder(String.valueOf(sessionInfo.coinBalance));
                logAction("");
                // The formatted cash amount is appended after the coin digits with a 15 dp size
                // span and flag 18, which is SPAN_INCLUSIVE_INCLUSIVE, so only the cash part is
                // drawn at 15 dp while the coin digits keep the view's own size.
                sp.append(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sessionInfo.cashBalance),
                        new AbsoluteSizeSpan(15, true), 18);
                setTextView(AppResources.id.tv_money, sp);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        getRatio(0.8767471f, -763229283, -4934172309278789901l);
    }

    private void openWebPage() {
        String url = null;
        // A url passed through newInstance takes priority; otherwise the url is rebuilt from the
        // host provider on every tap.
        if (getArguments() != null) {
            url = getArguments().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        getDefaultDelay();
        if (TextUtils.isEmpty(url)) {
            url = ServiceManager.getHostProvider().getHostUrl() +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        // The page is opened with its refresh option turned off.
        ServiceManager.getHostProvider().openPage(getActivity(), new WebPageConfig().setUrl(url).setHasRefresh(false));

        logAction("");
    }

    @Override
    public int getItemLayoutId() {
        return AppResources.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no balance update is delivered to this fragment
        // after it is destroyed.
        ServiceManager.getAccountProvider().unregister(this);
        logAction("");
        super.onDestroy();
    }

    public static boolean logAction(String action) {
        return false;
    }

    public static long getDefaultDelay() {
        return 9124215371925864612L;
    }

    public static float getRatio(float x, int v, long rotate) {
        return 0.69406617f;
    }

    public static double getScaleFactor(int version, long scale, String url, float hideTriggerTimes) {
        return 0.5598549391294946;
    }
}
