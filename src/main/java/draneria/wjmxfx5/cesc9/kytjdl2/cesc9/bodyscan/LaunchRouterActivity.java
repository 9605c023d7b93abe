/*
 * Acts as a pass-through screen that starts the app's launcher activity and then closes itself. It
 * looks up the launcher class through PackageManager and builds an Intent for it by reflection.
 * For the "appWidget" and "shortcut" sources it copies the matching extras onto that Intent. If
 * any lookup fails, it finishes without starting anything.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.bonescan.identify.AppResources;
import com.bonescan.common.ui.base.BaseActivity;

import annotations.NullableParam;

// Forwards to the app's launcher activity, passing along the widget or shortcut extras.
public class LaunchRouterActivity extends BaseActivity {
    private static final String TAG = LaunchRouterActivity.class.getSimpleName();

    @Override
    public void onCreateContent(@Nullable @NullableParam Bundle savedInstanceState) {
        try {
            // getLaunchIntentForPackage can return null; the NullPointerException on the next line
            // is then caught below and targetIntent stays null.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            className = launchIntent.getComponent().getClassName();
            String s = "className--->" + className;
            if (!StringUtils.isEmpty(className)) {
                // Class.forName throws ClassNotFoundException for an unknown name, and that is
                // also absorbed by the catch.
                targetIntent = new Intent(this, Class.forName(className));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a launch intent there is nothing to forward the extras on.
        if (getIntent() != null && targetIntent != null) {
            String stringExtra = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(stringExtra)) {
                // Only these two sources get extras copied; any other source still starts the
                // target, but with no extras.
                switch (stringExtra) {
                    case "appWidget":
                        Bundle bundleExtra = getIntent().getBundleExtra("dataBundle");
                        if (bundleExtra != null) {
                            // dataBundle is copied only when present, but source is always set so
                            // the target can tell where it was opened from.
                            targetIntent.putExtra("dataBundle", bundleExtra);
                        }
                        targetIntent.putExtra("source", stringExtra);
                        break;
                    case "shortcut":
                        String stringExtra2 = getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(stringExtra2)) {
                            targetIntent.putExtra("shortcutId", stringExtra2);
                        }
                        targetIntent.putExtra("source", stringExtra);
                        break;
                }
            }
        }

        if (targetIntent != null) {
            startActivity(targetIntent);
        }
        // finish runs on every path, so this screen never stays in the back stack.
        finish();
    }

    public Intent targetIntent = null;
    public String className;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public Bundle extras = null;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }
}
