/*
 * Hosts the user settings screen: it uses its own layout, and when showFragment runs it adds the
 * fragment from createFragment into the container under a fixed tag. Subclasses can override
 * createFragment to host another page; a null result leaves the container empty. No toolbar is
 * requested.
 */
package app.usercenter.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.client.core.ui.base.BaseActivity;
import app.client.main.AppResources;

import app.build2.StringDecryptor;

public class UserSettingActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_activity_user_setting;
    }

    @Override
    public void onStart() {
        super.onStart();
        getAnimDuration();
        getCachedStamp();
    }

    @Override
    public void showFragment(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        getAnimDuration();
        if (null != fragment) {
            FragmentUtils.add(this.getSupportFragmentManager(), fragment,
                    AppResources.id.container, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a new UserSettingFragment on every call.
     */
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    public static float getAnimDuration() {
        return 0.88039917f;
    }
}
