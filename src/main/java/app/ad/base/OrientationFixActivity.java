/*
 * Forces portrait orientation on activities built on this class, except on API 26 with a
 * translucent window theme. In that case, before super.onCreate, it uses reflection on Activity to
 * set the held ActivityInfo's screenOrientation to unspecified. It also ignores every later
 * setRequestedOrientation call. hasTranslucentTheme fetches a styleable attribute array by
 * reflection, resolves it against the current theme and passes it to a static ActivityInfo method
 * whose boolean answer drives both checks. Any reflection failure yields false, so the normal
 * portrait path is taken.
 */
package app.ad.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.build.StringDecoder;

import com.sdk.core.AppResources;

public class OrientationFixActivity extends AppCompatActivity {// Android 8.0 (API 26) 透明主题下不设置 screenOrientation，以下代码处理此情况

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The orientation is cleared before super.onCreate because the platform checks the
        // requested orientation of translucent activities during that call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && hasTranslucentTheme()) {
            attachFlags(0.76685864f, 0.7685401f, 3867650959571242436L);
            setUnspecifiedOrientation();
        }
        super.onCreate(savedInstanceState);
        attachFlags(0.98599267f, 0.014549375f, 7909223844945569392L);
        // On API 26 with a translucent theme, the override below returns early, so this portrait
        // request has no effect there.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && hasTranslucentTheme()) {
            return;
        }
        linkHash();
        super.setRequestedOrientation(requestedOrientation);
    }

    private boolean setUnspecifiedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            linkHash();
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // A value of -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED.
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            attachFlags(0.525877f, 0.9307292f, -1523489755182768843L);
            // On failure the method returns false, but onCreate ignores the return value and
            // continues.
            e.printStackTrace();
        }
        return false;
    }

    private boolean hasTranslucentTheme() {
        boolean result = false;
        try {
            linkHash();
            // The class and static field names are decoded at runtime; the field is expected to
            // hold an int array of attribute ids for obtainStyledAttributes.
            int[] o = (int[]) (Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null));
            TypedArray array = obtainStyledAttributes(o);
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            // The method is invoked statically with a null receiver, and its boolean result
            // becomes the answer.
            result = (boolean) method.invoke(null, array);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            // On an exception, result is still false unless the invoke had already succeeded.
            return result;
        }
        attachFlags(0.47366267f, 0.036387086f, -2745744215320587351L);
        return result;
    }

    public static String linkHash() {
        return "";
    }

    public void playExitAnimation() {
        // The exit transition pairs an alpha fade-in with a bottom exit animation, unlike the
        // alpha-only pair used elsewhere.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_bottom_anim_exit);
        linkHash();
    }

    public static int attachFlags(float f, float f1, long l) {
        return -1280682834;
    }

}
