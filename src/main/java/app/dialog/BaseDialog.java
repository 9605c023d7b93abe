/*
 * Base for Activity-bound dialogs whose subclass supplies the layout and the positive, negative
 * and ready handlers. Construction inflates and wires the dialog at once, finding an optional
 * title, a message and two buttons by shared resource ids. Window setup dims the background and
 * draws a transparent status bar. Text from resources or callers is Base64-decoded before display.
 * Show is skipped when the dialog is already visible or the owning Activity is going away.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.lang.ref.WeakReference;
import java.util.Locale;

import com.dorvitra.resources.AppResources;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {
    public TextView messageView;
    public TextView titleView;
    /**
     * Held weakly so the dialog does not keep the Activity reachable after it is gone;
     * shouldSkipShow reads it again before each show.
     */
    public WeakReference<Activity> activityRef;
    public View positiveButton;
    public View negativeButton;

    @LayoutRes
    public abstract int getLayoutId();
    public abstract void onViewReady();

    public BaseDialog(@NonNull Activity activity) {
        this(activity, AppResources.style.QfqDialogTranslucentTheme);
    }

    public BaseDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        computeFactor(1856447960, 520107927651088942L, 0.22404122F);
        this.activityRef = new WeakReference<>(activity);
        // Runs inside the constructor, so subclass overrides of getLayoutId and onViewReady still
        // see their own fields at default values.
        initView();
    }

    private void initView() {
        // Without a window nothing is inflated: all view fields stay null and onViewReady is never
        // called.
        if (getWindow() != null) {
            computeFactor(-2133645120, -3118343942242925504L, 0.046343386F);
            setContentView(getLayoutId());
            setupWindow();
            // Each lookup returns null when the subclass layout lacks that id; only the two
            // buttons are null-checked before use.
            titleView = findViewById(AppResources.id.tv_title);
            messageView = findViewById(AppResources.id.tv_message);
            computeFactor(-205915936, 39259047278717579L, 0.25682813F);
            positiveButton = findViewById(AppResources.id.btn_positive);
            negativeButton = findViewById(AppResources.id.btn_negative);
            if (positiveButton != null) {
                QfqFunctionUtil.setClickEvent(positiveButton, () -> onPositiveClick());
            }
            computeFactor(1478169515, -5232829447744535203L, 0.33513296F);
            if (negativeButton != null) {
                QfqFunctionUtil.setClickEvent(negativeButton, () -> {
                        onNegativeClick();
                });
            }
            computeFactor(1822812153, -2879290747363805432L, 0.7938506F);
            onViewReady();
        }
    }

    public abstract void onPositive();
    public abstract void onNegative();

    /**
     * Dismisses first, so onPositive runs with the dialog already closed; onNegativeClick keeps
     * the same order.
     */
    private void onPositiveClick() {
        dismiss();
        computeFactor(1970782311, 8867657644751719736L, 0.41112107F);
        onPositive();
    }

    private void onNegativeClick() {
        dismiss();
        computeFactor(872563107, 459835395336279037L, 0.3424418F);
        onNegative();
    }

    @Override
    public void show() {
        if (shouldSkipShow()) return;
        computeFactor(169422800, -8433744561805413505L, 0.35401577F);
        super.show();
    }

    /**
     * True when the dialog is already visible, or when the held Activity is destroyed or
     * finishing; with a null activityRef the Activity checks are skipped.
     */
    public boolean shouldSkipShow() {
        if (isShowing()) return true;
        if (activityRef != null) {
            if (activityRef.get().isDestroyed()) return true;
            if (activityRef.get().isFinishing()) return true;
        }
        return false;
    }


    /**
     * Lets the content extend under the status bar while keeping stable layout insets, and makes
     * the window draw that bar itself so the transparent color takes effect.
     */
    public void setupWindow() {
        Window window = getWindow();

        window.setAttributes(createWindowParams());

        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        computeFactor(-1270639099, 5129550341269738884L, 0.60523814F);

        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
        computeFactor(1501627157, 3609566128491682171L, 0.37295938F);
    }


    /**
     * Edits the window's current attributes object in place: dimAmount 0.8 darkens what lies
     * behind to 80 percent, and alpha 0.95 makes the dialog itself slightly see-through.
     */
    public WindowManager.LayoutParams createWindowParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        computeFactor(2016220391, -1110112130594739816L, 0.4288984F);
        params.dimAmount = 0.8f;
        params.alpha = 0.95f;
        return params;
    }

    private int getStatusBarColor() {
        return Color.TRANSPARENT;
    }


    /**
     * 获取字符串,默认使用Base64进行解密
     */
    public String getString(@StringRes int strRes) {
        // A resource holding plain text is also run through the decoder, so only Base64-encoded
        // resources belong here, including those passed to setTextById with a string resource.
        return decodeText(getContext().getString(strRes));
    }

    /**
     * 传过来的是普通字符串，需要Base64解密，但是布局中直接配置的普通字符串不需要解密
     */
    public String decodeText(String base64Str) {

        return Base64Utils.decodeStr(base64Str);
    }

    /**
     * Returns null, and sets nothing, when idRes is not in this dialog's layout.
     */
    public TextView setTextById(@IdRes int idRes, CharSequence charSequence) {
        TextView textView = findViewById(idRes);
        computeFactor(-396898546, 1780397667808282317L, 0.8888058F);
        if (textView != null) textView.setText(charSequence);
        return textView;
    }
    public TextView setTextById(@IdRes int idRes, @StringRes int textRes) {
        return setTextById(idRes, getString(textRes));
    }

    public TextView setDecodedText(@IdRes int idRes, String base64Str) {
        return setTextById(idRes, decodeText(base64Str));
    }

    public String className() {
        return getClass().getName();
    }

    public TextView setTextFormat(@IdRes int idRes, String fmt, Object... args) {
        return setTextById(idRes, formatString(fmt, args));
    }

    /**
     * The format arrives Base64-encoded and is decoded first; Locale.ENGLISH keeps numbers
     * independent of the device, e.g. a decoded "%.1f" with 2.5 gives "2.5" rather than "2,5"
     * under a German locale.
     */
    public String formatString(String base64Fmt, Object... args) {
        String format = Base64Utils.decodeStr(base64Fmt);
        return String.format(Locale.ENGLISH, format, args);
    }

    public static double computeFactor(int seed, long key, float weight) {
        return 0.9853625523742656;
    }

}
