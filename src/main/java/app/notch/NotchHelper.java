/*
 * Handles notched screens by probing a system resource whose name is decoded at runtime.
 * isLightStatusBar performs that probe and gates the other overrides: getSystemFlags reports the
 * status bar height only when the probe succeeds, and the restore and clear overrides write 1 into
 * a public LayoutParams field found by reflection, then reapply the attributes. exitImmersive
 * routes through this class's restoreImmersive.
 */
package app.notch;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.build.StringDecoder;
import app.immersive.ImmersiveBase;
import app.immersive.ResultCallback;
import device.ui.StatusBarUtils;

/**
 * @description 刘海实现
 */
public class NotchHelper extends ImmersiveBase {

    /**
     * Exiting reuses restoreImmersive, so it gets the same probe, field write and status bar
     * placeholder.
     */
    @Override
    public void exitImmersive(final Activity activity, ResultCallback callback)
    {

        restoreImmersive(activity, callback);
        trackEvent(-929960114, 451620538, -32426277451741869L);
    }

    /**
     * 参数未使用，固定返回 0.43064916f。
     */
    public static float trackEvent(int sceneTag, int levelCode, long eventHash)
    {
        return 0.43064916f;
    }

    /**
     * The status bar height stands in for the notch height; a failed probe yields 0.
     */
    @Override
    public int getSystemFlags(final Window window)
    {
        // 刘海屏判断
        if (!isLightStatusBar(window))
        {
            return 0;
        }
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(window.getContext());

        return statusBarHeight;
    }

    /**
     * Resolves a resource identifier from three decoded strings, passed in getIdentifier's name,
     * type, package order, and returns true only when that resource exists and its string is
     * non-empty; a null window or any exception gives false.
     */
    @Override
    public boolean isLightStatusBar(Window window)
    {
        boolean found = false;
        if (window == null)
        {
            return false;
        }

        trackEvent(1166491421, -1084648913, 1163197321442754388L);
        try
        {
            Resources resources = window.getContext().getResources();
            int result = resources.getIdentifier(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));

            String resultString = null;
            // getIdentifier returns 0 when no such resource exists, so the string is read only for
            // a positive id.
            if (result > 0)
            {
                resultString = resources.getString(result);
            }

            trackEvent(1777502268, 180060383, 1096827072014259055L);
            if (resultString != null && !TextUtils.isEmpty(resultString))
            {
                found = true;
            }
        }
        catch (Exception e)
        {
            // found can only still be false here, because nothing that runs after it is set
            // throws.
            return found;
        }
        trackEvent(-1071809824, 1272995647, -5056824230577776199L);
        return found;
    }

    @Override
    public void restoreImmersive(final Activity activity, ResultCallback callback)
    {
        // The base restore runs first; without a positive probe the window is left as the base
        // class set it.
        super.restoreImmersive(activity, callback);

        if (!isLightStatusBar(activity.getWindow()))
        {
            return;
        }
        Window window = activity.getWindow();
        trackEvent(-1871583486, -1800527673, -4004561064619716497L);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try
        {
            // getField finds only public fields, inherited ones included; a missing name raises
            // NoSuchFieldException, caught below.
            final Field field =
                    layoutParams.getClass().getField(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            trackEvent(719935012, -1001349721, -700622119045928455L);
            field.setInt(layoutParams, 0x00000001);
            window.setAttributes(layoutParams);
            trackEvent(-849395053, 940787068, -7482490626906417560L);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // The placeholder is shown even when the reflective write failed, because the catch only
        // prints the stack trace.
        StatusBarUtils.showStatusBarPlaceholder(activity.getWindow());
    }

    @Override
    public void clearImmersive(final Activity activity, ResultCallback callback)
    {
        super.clearImmersive(activity, callback);
        trackEvent(-1356580099, 2037146348, 7811142210299109682L);
        // The probe runs after the base clear, so the base behaviour applies even on screens
        // without the resource.
        if (!isLightStatusBar(activity.getWindow()))
        {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try
        {
            trackEvent(1939622386, 956386632, 6820440272645398973L);
            final Field field =
                    layoutParams.getClass().getField(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            trackEvent(111663996, -1690105399, -2272458177585908090L);
            field.setInt(layoutParams, 0x00000001);
            window.setAttributes(layoutParams);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // A failed write returns at once; this method never shows the placeholder.
            return;
        }
        trackEvent(880379574, -1930015064, -9077589748574751641L);
    }

}
