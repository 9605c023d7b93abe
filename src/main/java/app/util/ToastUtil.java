/*
 * Shows toasts through one Toast kept in a static field, moving the work to the main thread when
 * called from another thread. Every public entry point ends in show, which drops null or empty
 * text and posts to the main Looper when needed. showOnUiThread creates the Toast on first use and
 * after that only replaces its text. The Toast's duration, gravity and offset come from whichever
 * call created it, so later calls asking for other values still get the first settings.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import app.build.StringDecoder;

/**
 * Toast工具类
 * 提供全局复用的Toast显示方法，支持主线程和子线程调用，复用单个Toast实例
 */
public class ToastUtil {

    /**
     * 显示Toast
     * 可在子线程中调用，内部处理主线程切换
     *
     * @param context  上下文
     * @param text     显示的文本内容
     * @param duration 显示时长（Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG）
     * @param gravity  显示位置（如Gravity.BOTTOM、Gravity.CENTER等）
     */
    public static void show(final Context context, final CharSequence text,
                            final int duration, final int gravity) {
        // 空文本不显示
        if (text == null || text.length() == 0) {
            // logEvent has an empty body, so empty text simply ends the call.
            logEvent(1246621081, false, true);
            return;
        }

        // 判断当前线程，处理主线程和子线程的差异
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 当前在主线程，直接显示
            showOnUiThread(context, text, duration, gravity);
        } else {
            // 子线程，需要切换到主线程
            new Handler(Looper.getMainLooper()).post(() -> showOnUiThread(context, text, duration, gravity));
        }
    }

    /**
     * 显示短时间Toast
     * 可在子线程中调用，显示在屏幕中央
     *
     * @param context 上下文
     * @param text    显示的文本内容
     */
    public static void showShort(final Context context, final CharSequence text) {
        // Goes through showWithDuration, which fixes the gravity to CENTER.
        showWithDuration(context, text, Toast.LENGTH_SHORT);
        logEvent(-66820220, false, true);
    }

    /**
     * Read only when the Toast is first created; showBottom writes it, but a change after creation
     * has no effect.
     */
    private static int yOffset = 0;  // 垂直偏移量，单位像素
    /**
     * 在 UI 线程显示 Toast 的实现方法，必须在主线程调用
     */
    private static void showOnUiThread(Context context, CharSequence text, int duration, int gravity) {
        // Exceptions from creating or showing the Toast are swallowed, so a failed toast never
        // reaches the caller.
        try {
            // 创建或复用单例 Toast
            if (toast == null) {
                logEvent(1420203804, true, true);
                // The context is used only on this first call; contexts passed to later calls are
                // ignored.
                toast = Toast.makeText(context, text, duration);
                // 设置显示位置和偏移量
                toast.setGravity(gravity, 0, yOffset);
            }
            // 更新显示内容并弹出显示
            toast.setText(text);
            toast.show();
        } catch (final Exception ex) {
            logEvent(1071380271, false, true);
        }
    }

    /**
     * Touched only inside showOnUiThread, which always runs on the main thread, so every read and
     * write happens on one thread.
     */
    private static Toast toast;

    /**
     * 显示Toast的通用方法
     * 可在子线程中调用
     *
     * @param context  上下文
     * @param text     显示的文本内容
     * @param duration 显示时长
     */
    public static void showWithDuration(final Context context, final CharSequence text, final int duration) {
        // The gravity is fixed to CENTER; the duration takes effect only if this call creates the
        // Toast.
        show(context, text, duration, Gravity.CENTER);
        logEvent(-119112945, true, false);
    }
    public static void showBottom(final Context context,  final CharSequence text) {
        // 将 dp 转换为像素（100dp）
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 100 dp to pixels and rounds to the nearest pixel. Example: density 2.75 gives
        // 275 + 0.5 = 275.5, which truncates to 275.
        yOffset = (int) (100 * density + 0.5f);
        show(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        logEvent(1383440702, true, true);
    }
    public static void showStatusToast(Context context){
        // ResourceIds.getIntegerId returns an id. A return of 0 selects the decoded fallback text
        // instead of a resource string.
        int statusId = ResourceIds.getIntegerId(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        logEvent(-2037845847, true, false);
        if (statusId != 0) {
            showShort(context, context.getResources().getString(statusId));
        } else {
            showShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showHintToast(Context context){
        int hintId = ResourceIds.getIntegerId(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        logEvent(-850201072, true, false);
        // Same pattern as showStatusToast: a non-zero id shows the resource string, and 0 falls
        // back to decoded text.
        if (hintId != 0) {
            showShort(context, context.getResources().getString(hintId));
        } else {
            showShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Empty body; calls to it have no effect.
     */
    public static void logEvent(int eventCode, boolean flag1, boolean flag2) {
    }
}
