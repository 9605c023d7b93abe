/*
 * Settings page that shows the shared setting rows and an app logo picked from a mipmap resource
 * looked up by name. Tapping the logo the configured number of times within the window opens the
 * setting page; earlier taps do nothing because onBeforeTriggerClick is empty. newInstance creates
 * the fragment with an empty argument bundle.
 */
package app.usercenter.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import feature.user.center.launcher.SettingPageLauncher;

import app.client.main.AppResources;

import app.build2.StringDecryptor;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingFragment extends BaseSettingFragment {

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Runs first so the row list and its adapter exist before the logo is set up; the rows
        // come unchanged from BaseSettingFragment.loadItems.
        setupRecyclerView();
        reportView(1269012880);
        ImageView appLogoView = (ImageView) findViewById(AppResources.id.iv_logo);
        // The mipmap id is resolved by name at runtime; the iv_logo view must exist in the content
        // layout, as the cast result is used without a null check.
        appLogoView.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        appLogoView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                SettingPageLauncher.openSettingPage(getActivity());
                isEnabled("");
            }

            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {

            }

            public static boolean isEnabled(String firstName) {
                return false;
            }

            public static int getRequestCode(String file, float width, float height, long pos) {
                return -1010019550;
            }

            public static double getRatio(String id, double triggerTime) {
                return 7.120164110741001E-2d;
            }
        });
        isLoggedIn();
    }

    /**
     * The argument bundle is always empty; it is set so getArguments returns a bundle rather than
     * null.
     */
    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        isLoggedIn();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static boolean isLoggedIn() {
        return false;
    }

    public static void reportView(int position) {

    }
}
