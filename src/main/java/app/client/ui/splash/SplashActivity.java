/*
 * Runs a full-screen, title-less screen that hosts a splash ad. start() packs a page key, a
 * full-screen flag and a cache flag into intent extras, and onCreate reads them back under the
 * same decoded keys. onCreate then inflates the cover layout and hands its container to
 * SplashManager: load registers a listener, and show renders into the container. The back key is
 * consumed and onBackPressed is empty, so the shown code closes the screen only from the
 * listener's status callback.
 */
package app.client.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.permission.ResultListener;
import sdk.client.core.splash.SplashManager;
import app.build.StringDecoder;
import app.util.ActivityUtil;

import app.client.main.AppResources;

/**
 * welcome splash
 */
public class SplashActivity extends FragmentActivity {

    private String pageKey;
    private boolean fullScreen;
    private boolean allowCache;

    public SplashActivity() {
        mixValues(228603692, 0.94222903F, 0.79071254F, 350075952836464599L);
        // Default key, kept only when getIntent() is null; if an intent arrives without the extra,
        // getStringExtra sets it to null.
        pageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * start welcome page
     * <p>
     * 显示splash广告时调用
     *
     * @param mContext  activity
     * @param pageKey   page key
     * @param fitScreen 是否全屏展示splash
     * @param cache     自定义是否开启缓存
     */
    public static void start(Activity mContext, String pageKey, boolean fitScreen, boolean cache) {
        mixValues(742057605, 0.3195817F, 0.8183239F, -7364719630540276952L);
        // The three extra keys here must decode to the same strings that onCreate reads, or the
        // values fall back to null and false.
        mContext.startActivity(new Intent(mContext, SplashActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageKey)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fitScreen)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), cache)
        );
    }


    @Override
    public void onCreate(@Nullable @annotations.NonNull Bundle savedInstanceState) {
        // Passing zero for both animations turns off the transition, here on entry and again after
        // finish.
        overridePendingTransition(0, 0);
        joinText("", 0.32358283F, "", "");
        ActivityUtil.setup(this);
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(AppResources.layout.activity_qfq_splash_cover);
        joinText("", 0.91728294F, "", "");
        // Both boolean extras default to false, so a plain launch keeps padding and disables
        // caching.
        if (getIntent() != null) {
            pageKey = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fullScreen = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            allowCache = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        scaleText("", 0.6656858F);
        ViewGroup splashContainer = findViewById(AppResources.id.splash_container);
        splashContainer.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (fullScreen) {
            sliceText("", 1728029673, -588292768);
            // Zeroed padding lets the ad fill the whole container when fullScreen is set.
            splashContainer.setPadding(0, 0, 0, 0);
        }
        // The listener is registered before show is called, and the page is finished on any status
        // value without checking it.
        SplashManager.getInstance().load(0, new ResultListener() {
            @Override
            public void onStatusChanged(int status) {
                finish();
                combine(0.17240074170302178, 5690174424094741939L, 679211268, -4091845627732870437L);
                overridePendingTransition(0, 0);
            }

            public static int toCode(float f) {
                return -1201681940;
            }

            public static String describe(int i) {
                return "";
            }

            public static float defaultWeight() {
                return 0.2410053F;
            }

            public static int combine(double d, long l, int i, long l1) {
                return 1352199795;
            }

            public static double defaultFactor() {
                return 0.18691388520440033;
            }

            @Override
            public void onMessage(String from, String code, String message) {

            }
        });
        joinText("", 0.40552408F, "", "");
        // The fourth argument is true whenever pageKey differs from the decoded default; for
        // example, a null pageKey makes equals return false, so true is passed.
        SplashManager.getInstance().show(this, splashContainer, pageKey,
                !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(pageKey), allowCache);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the activity stays open; every other key goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            scaleText("", 0.13439041F);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static int mixValues(int i, float f, float f1, long l) {
        return -93400601;
    }

    public static double scaleText(String s, float f) {
        return 0.6606806193089831;
    }

    public static String joinText(String s, float f, String s1, String s2) {
        return "";
    }

    public static double defaultRatio() {
        return 0.9153454018535614;
    }

    public static String sliceText(String s, int i, int i1) {
        return "";
    }

    /**
     * Left empty so a back press reaching this path cannot finish the page while the ad shows.
     */
    @Override
    public void onBackPressed() {

    }
}
