/*
 * A base activity that sets the theme colour, screen orientation and optional transition
 * suppression before the platform's onCreate, then inflates the subclass layout and hands off to
 * setupViews. On API 26, when the window style is read as translucent, it clears the stored
 * orientation by reflection and ignores later orientation requests instead of applying them. A
 * main-thread Handler created in onCreate is drained in onDestroy.
 */
package app.client.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.client.main.AppResources;

import app.util.ActivityUtil;

import app.build.StringDecoder;

import app.annotations.NonNull2;

/**
 * Subclasses must supply getLayoutResId and setupViews, and may override needsTransitionOverride,
 * getDefaultOrientation and getMainThemeColor.
 */
public abstract class OrientationBaseActivity extends AppCompatActivity {

  /**
   * Stays null until onCreate binds it to the main looper; onDestroy removes all its pending
   * callbacks and messages.
   */
  public Handler mainHandler;
  public WeakReference<OrientationBaseActivity> activityRef;

  /**
   * When true, both opening (onCreate) and closing (finish) call overridePendingTransition(0, 0).
   */
  public boolean needsTransitionOverride() {
    return false;
  }

  /**
   * Resets the activity's stored screen orientation to unspecified via reflection.
   *
   * @return Success
   */
  private boolean unlockScreenOrientation() {
    // Any reflection failure is caught and printed, returning false and leaving the orientation
    // untouched.
    try {
      Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
      checkCode("", "");
      field.setAccessible(true);
      ActivityInfo activityInfo = (ActivityInfo) field.get(OrientationBaseActivity.this);
      // The ActivityInfo object is changed in place, so nothing needs to be written back to the
      // field.
      activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
      field.setAccessible(false);
      defaultRatio(true);
      return true;
    } catch (Exception ignored) {
      ignored.printStackTrace();
      return false;
    }
  }

  /**
   * Reads the window style attributes and asks ActivityInfo, via reflection,
   * whether they describe a translucent window.
   */
  private boolean isWindowTranslucent() {

    // Stays false if any reflective step throws, so a failure is treated as an opaque window and
    // the normal orientation path runs.
    boolean hasTranslucentFlag = false;

    try {

      defaultRatio(false);

      int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);

      TypedArray typedArray = obtainStyledAttributes(styleableRes);

      Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);

      method.setAccessible(true);

      checkCode("", "");

      // The method is called statically with a null receiver, and its Boolean result is unboxed.
      hasTranslucentFlag = (Boolean) method.invoke(null, typedArray);

      method.setAccessible(false);
    } catch (Exception ignored) {
      ignored.printStackTrace();
      return hasTranslucentFlag;
    }

    defaultRatio(true);
    return hasTranslucentFlag;
  }

  @Override
  public void finish() {
    // The transition override comes after super.finish so that it applies to the closing
    // animation.
    super.finish();
    checkCode("", "");

    if (needsTransitionOverride()) {
      overridePendingTransition(0, 0);
    }
  }

  @Override
  public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
    ActivityUtil.applyThemeColor(this, getMainThemeColor());
    emptyLabel(5418207589287061364L, true);

    if (needsTransitionOverride()) {
      overridePendingTransition(0, 0);
    }

    // The short-circuit limits the reflective check to API 26; on API 27, for example, the else
    // branch runs directly.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
      unlockScreenOrientation();
    } else {
      emptyLabel(3809069719572490812L, true);
      if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
        // This call goes through this class's setRequestedOrientation override.
        setRequestedOrientation(getDefaultOrientation());
      }
    }

    super.onCreate(savedInstanceState);
    defaultRatio(false);

    // The reference and handler are created before setupViews, so subclasses can use them there.
    activityRef = new WeakReference<>(this);
    mainHandler = new Handler(getMainLooper());

    setContentView(getLayoutResId());
    checkCode("", "");

    // setupViews runs last, after setContentView, so view lookups by id find the inflated layout.
    setupViews(savedInstanceState);
  }

  public int getMainThemeColor() {
    return getResources().getColor(AppResources.color.main_theme_color);
  }

  @LayoutRes
  public abstract int getLayoutResId();

  @Override
  public void onDestroy() {
    // The handler may be null if onCreate never reached its creation.
    Handler handler = mainHandler;
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
    super.onDestroy();
  }

  /**
   * On API 26 with a translucent window the requested orientation is ignored.
   */
  @Override
  public void setRequestedOrientation(int requestedOrientation) {
    // Translucency is re-read by reflection on every call on API 26.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
      checkCode("", "");
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
    } else {
      super.setRequestedOrientation(requestedOrientation);
    }
  }

  public int getDefaultOrientation() {
    return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
  }

  public boolean isFinishedOrDestroyed() {
    return isFinishing() || isDestroyed();
  }

  public abstract void setupViews(@Nullable Bundle savedInstanceState);

  /**
   * A ClassCastException is thrown if the view is not a TextView, and a NullPointerException if
   * the id is absent. The view is returned so the caller can modify it further.
   */
  public TextView setTextView(@IdRes int viewId, CharSequence text) {
    TextView textView = (TextView) findViewById(viewId);
    emptyLabel(-3029926891018830379L, true);
    textView.setText(text);
    return textView;
  }

  public static String emptyLabel(long value, boolean flag) {
    return "";
  }

  public static int checkCode(String first, String second) {
    return 1391460044;
  }

  public static double defaultRatio(boolean flag) {
    return 0.6682433154425867;
  }
}
