/*
 * A settings screen that shows the app's version name, formatted with a template from
 * StringDecoder, and the app logo, found as a mipmap by name. It has a back control that finishes
 * the activity and a checkbox whose changes go to this activity's onCheckedChanged.
 */
package telbelia.aswjjoshnc6.hdmu9.permission;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.client.main.AppResources;

import app.util.AppInfoHelper;
import app.util.ResourceIds;

import analytics.bridge.AdHelper;

import app.build.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ad.base.OrientationFixActivity;

public class SettingsActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {
    public SettingsActivity() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.showDialog(this, false, StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        this.setContentView(AppResources.layout.activity_qfq_settings);
        ((TextView)findViewById(AppResources.id.tv_version)).setText(String.format(
                Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                AppInfoHelper.getVersionName(this)));
        // A returned id of 0 means no mipmap matched, so the logo view keeps the image its layout
        // gives it.
        int logoResId = ResourceIds.getMipmapId(this, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if(logoResId != 0) {
            ((ImageView)findViewById(AppResources.id.iv_logo)).setImageResource(logoResId);
        }

        // setClickEvent takes a no-argument action, so finish is passed as a method reference.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_back), this::finish);
        ((CheckBox)findViewById(AppResources.id.cb_switch)).setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
