/*
 * Second settings host, using the same fragment-adding flow as UserSettingActivity with its own
 * layout, a toolbar style of 0 and a dark back icon. It hosts the wallet settings page created
 * with no source url. prepareView runs only when createFragment returns a fragment, just before
 * that fragment is added under a fixed tag.
 */
package app.usercenter.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.client.core.ui.base.BaseActivity;
import app.client.core.AppResources;

import app.build2.StringDecryptor;

public class UserSettingV2Activity extends BaseActivity {

    @Override
    public int getLayoutId() {
        // The layout and container ids come from the app.client.main resource class, while the
        // back icon comes from the core AppResources imported at the top.
        return app.client.main.AppResources.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public void showFragment(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        if (null != fragment) {
            prepareView();
            FragmentUtils.add(this.getSupportFragmentManager(), fragment,
                    app.client.main.AppResources.id.container, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public Fragment createFragment() {
        // The default instance carries no url, so its withdraw button falls back to the url built
        // from the host provider.
        return WalletSettingFragment.newDefaultInstance();
    }

    public static boolean checkEnabled(double progress, float index, String id) {
        return false;
    }

    @Override
    public int getToolbarStyle() {
        return 0;
    }

    @Override
    public int getBackIconId() {
        return AppResources.mipmap.default_btn_back_dark;
    }

    public static void prepareView() {

    }

    public static float getAlphaValue(boolean originRatio) {
        return 0.02298826F;
    }
}
