/*
 * A fragment module that shows the configured url in a CommonWebFragment, receiving the url and
 * the config's ext map as JSON in its arguments. init turns preloading on when the config leaves
 * it unset. When a config's action is 1, selecting the module also opens the url as a separate
 * page: through an Activity named by getFragmentClass, or through PageLauncher when that method
 * returns null, as it does here.
 */
package app.module2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.client.main.web.CommonWebFragment;

import app.util.PageLauncher;
import app.util.ActivityUtil2;

import app.build.StringDecoder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        final String url = config.getUrl();
        // With no url there is no fragment to show.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        final Fragment fragment = new CommonWebFragment();
        fragment.setArguments(buildArguments(url));

        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        // -1 means unset; it becomes 1 before ModuleManager checks isSupportPreloading, so web
        // modules preload by default.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isStopReselect, boolean isChangePostion) {
        super.onModuleSelected(context, isStopReselect, isChangePostion);

        // The page can only be launched from an Activity context; other contexts are ignored.
        if (config.getAction() == 1 && context instanceof Activity) {
            String ext = QfqStringUtil.toJson(config.getExt());
            // Subclasses override getFragmentClass to name an Activity that receives the url and
            // ext JSON as extras.
            if (getFragmentClass() != null) {
                // 打开指定的页面
                Bundle args = new Bundle();
                args.putString(StringDecoder.decode(new byte[0], new byte[0]), config.getUrl());
                args.putString(StringDecoder.decode(new byte[0], new byte[0]), ext);
                final Intent intent = new Intent(context, getFragmentClass());
                intent.putExtras(args);
                ActivityUtil2.startActivity(context, intent);
            } else {
                PageLauncher.openPage((Activity) context, 0, config.getUrl(), ext);
            }
        }
    }

    /**
     * Used as an Intent target, so an override must name an Activity class.
     */
    public Class getFragmentClass() {
        return null;
    }

    /**
     * Modifies the config's own ext map in place. The theme flag is added only when the map is
     * non-empty and lacks that key, so a null or empty map stays unchanged.
     */
    public Bundle buildArguments(String url) {
        final Bundle args = new Bundle();
        args.putString(StringDecoder.decode(new byte[0], new byte[0]), url);
        Map<String, Object> ext = config.getExt();
        if (ext != null && ext.size() > 0) {
            if (!ext.containsKey(StringDecoder.decode(new byte[0], new byte[0]))) {
                ext.put(StringDecoder.decode(new byte[0], new byte[0]), config.isDarkTheme());
            }
        }
        // Reads the ext map again, so the JSON includes any theme flag just added; empty JSON adds
        // no argument.
        String extString = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(extString)) {
            args.putString(StringDecoder.decode(new byte[0], new byte[0]), extString);
        }

        return args;
    }
}
