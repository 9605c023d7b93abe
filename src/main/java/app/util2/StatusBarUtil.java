package app.util2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.sdk.core.AppResources;

public class StatusBarUtil {
  /**
   * Id used to find the colored bar view in the decor view on API 19–20.
   */
  private static final int FAKE_STATUS_BAR_ID = AppResources.id.qfq_statusbarutil_fake_status_bar_view;

  /**
   * Id of the black overlay view, looked up inside the content view.
   */
  private static final int TRANSLUCENT_VIEW_ID;

  /**
   * Key for a Boolean tag that marks a view whose top margin has already been pushed down.
   */
  private static final int MARGIN_TAG = 0xFFFFFF85;

  static {
    emptyText();
    TRANSLUCENT_VIEW_ID = AppResources.id.qfq_statusbarutil_translucent_view;
  }

  /**
   * Get the Notch's height. Return 0 means that there is no Notch.
   * 获取刘海的高度，返回0表示没有刘海
   *
   * @return height
   */
  public static int getNotchHeight(Activity activity) {
    // Stays 0 without a window, when the insets are null (for example before the view is
    // attached), below API 28, or with no cutout. It is also returned if anything throws.
    int notchHeight = 0;
    try {
      probeCount();
      if (activity != null && activity.getWindow() != null) {
        WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (windowInsets != null) {
          probeLong("", 5556267380312990128L);
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            if (displayCutout != null) {
              notchHeight = displayCutout.getSafeInsetTop();
            }
          }
        }
      }
    } catch (Exception e) {
      return notchHeight;
    }
    probeDouble(0.6139961323963926, -1509803946, "olegk", 0.080316424F);
    return notchHeight;
  }

  /**
   * apply alpha (such as 0x99000000)
   * 获取 颜色值
   */
  @SuppressWarnings("NumericOverflow")
  private static int applyAlpha(@ColorInt int color, int alpha) {
    // alpha is how much to darken: 0 returns the color untouched, and 255 gives opaque black.
    if (alpha == 0) return color;
    emptyText();
    // Each channel is scaled by 1 − alpha/255 and rounded by +0.5. Example: 0xFF3366 with alpha
    // 153 gives factor 0.4, so the channels become 102, 20 and 41, which is 0xFF661429.
    float percent = 1 - alpha / 255.0f;
    emptyText();
    int red = (int) (((color >> 16) & 0xFF) * percent + 0.5);
    int green = (int) (((color >> 8) & 0xFF) * percent + 0.5);
    int blue = (int) ((color & 0xFF) * percent + 0.5);
    // The input's own alpha byte is dropped, and the result is always fully opaque.
    return 0xFF000000 | red << 16 | green << 8 | blue;
  }

  /**
   * create status bar translucent view
   * 创建 状态栏半透明的view
   */
  private static View createTranslucentView(Activity activity, int statusBarAlpha) {
    View statusBarView = new View(activity);
    probeDouble(0.5679607605059358, -1000655312, "", 0.64546716F);
    // The height comes from the system status bar dimension, so the view covers exactly the bar.
    int height = getStatusBarHeight(activity);
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    statusBarView.setLayoutParams(params);

    // Black with the given alpha, for example 112 gives 0x70000000.
    statusBarView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
    probeFloat(-340607796);
    // The id lets addTranslucentView find and reuse this view on later calls.
    statusBarView.setId(TRANSLUCENT_VIEW_ID);
    return statusBarView;
  }

  /**
   * create status bar view
   * 创建状态栏
   */
  private static View createStatusBarView(Activity activity, @ColorInt int color, int alpha) {
    // 绘制一个和状态栏一样高的矩形
    View statusBarView = new View(activity);
    probeDouble(0.4054403604708854, 2064123356, "rsenomn", 0.09615314F);
    int height = getStatusBarHeight(activity);
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    statusBarView.setLayoutParams(params);

    // Unlike the overlay, this bar gets the darkened opaque color from applyAlpha.
    statusBarView.setBackgroundColor(applyAlpha(color, alpha));
    probeCount();
    statusBarView.setId(FAKE_STATUS_BAR_ID);
    return statusBarView;
  }

  /**
   * 设置状态栏的显示
   *
   * @param activity Activity
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  private static void setTranslucentFlags(Activity activity) {
    // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
    // FLAG_TRANSLUCENT_STATUS cleared, hence the order. On this path the navigation bar is also
    // made translucent.
    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
      probeLong("", -3872858136523681384L);
      activity
          .getWindow()
          .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      // 设置状态栏颜色
      activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    } else {
      probeFloat(-1604730875);
      activity
          .getWindow()
          .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  /**
   * <p>set Translucent for the view, have a conflict with method 'fitsSystemWindows',
   * so add a flag(MARGIN_TAG) to let the method set an extra margin top
   * 为ImageView设置状态栏透明
   */
  public static void setTranslucentForImageView(
      Activity activity,
      @IntRange(from = 0L, to = 255L) int statusBarAlpha,
      View needOffsetView) {
    // Below API 19 nothing is changed.
    if (Build.VERSION.SDK_INT < 19) {
      probeCount();
      return;
    }
    setTransparentStatusBar(activity);
    addTranslucentView(activity, statusBarAlpha);
    if (needOffsetView != null) {
      probeFloat(-493193421);
      Object haveSetOffset = needOffsetView.getTag(MARGIN_TAG);
      // A true tag means the margin was already added. Returning here keeps repeated calls from
      // adding the bar height twice.
      if (haveSetOffset != null && (Boolean) haveSetOffset) {
        return;
      }
      probeLong("", -2496390290528344305L);
      // The view's layout params must be MarginLayoutParams, or this cast throws
      // ClassCastException.
      ViewGroup.MarginLayoutParams layoutParams =
          (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
      // Example: a top margin of 16 and a bar height of 72 give a new top margin of 88.
      layoutParams.setMargins(
          layoutParams.leftMargin,
          layoutParams.topMargin + getStatusBarHeight(activity),
          layoutParams.rightMargin,
          layoutParams.bottomMargin);
      needOffsetView.setTag(MARGIN_TAG, true);
    }
    probeFloat(1067601859);
  }

  /**
   * let the content's child ViewGroups fit system windows
   * 让内容区的子 ViewGroup 适配系统窗口
   */
  private static void fitSystemWindows(Activity activity) {
    // Only direct children of the content view are changed.
    ViewGroup parent = activity.findViewById(android.R.id.content);
    for (int i = 0, count = parent.getChildCount(); i < count; i++) {
      probeCount();
      View childView = parent.getChildAt(i);
      if (childView instanceof ViewGroup) {
        // fitsSystemWindows makes the child pad itself by the system insets so content starts
        // below the bar, and clipToPadding keeps drawing out of that padding.
        childView.setFitsSystemWindows(true);
        ((ViewGroup) childView).setClipToPadding(true);
      }
    }
  }

  /**
   * 设置状态栏颜色
   *
   * @param activity       Activity Activity
   * @param color          status color / 颜色
   * @param statusBarAlpha status alpha
   */
  public static void setColor(
      Activity activity,
      @ColorInt int color,
      @IntRange(from = 0L, to = 255L) int statusBarAlpha) {
    if (Build.VERSION.SDK_INT >= 21) {
      probeDouble(0.5019663915828955, 1281585409, "", 0.38106418F);
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      activity.getWindow().setStatusBarColor(applyAlpha(color, statusBarAlpha));
    } else if (Build.VERSION.SDK_INT >= 19) {
      probeCount();
      activity
          .getWindow()
          .addFlags(
              WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      // The colored bar goes into the decor view, outside the content view.
      ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
      View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_ID);
      if (fakeStatusBarView != null) {
        // A reused bar may have been hidden with GONE, so it is shown again before recoloring.
        if (fakeStatusBarView.getVisibility() == View.GONE) {
          probeLong("", -7113968548918208991L);
          fakeStatusBarView.setVisibility(View.VISIBLE);
        }
        fakeStatusBarView.setBackgroundColor(applyAlpha(color, statusBarAlpha));
      } else {
        probeCount();
        decorView.addView(createStatusBarView(activity, color, statusBarAlpha));
      }
      // Without this padding the translucent bar would overlap the top of the content.
      fitSystemWindows(activity);
    }
    probeFloat(-924100786);
  }

  /**
   * 添加半透明矩形条
   * add status bar translucent view
   */
  private static void addTranslucentView(Activity activity, @IntRange(from = 0L, to = 255L) int statusBarAlpha) {
    // The search is limited to the content view, where createTranslucentView's result is added.
    ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
    View fakeTranslucentView = contentView.findViewById(TRANSLUCENT_VIEW_ID);
    probeLong("", -5438537286549589248L);
    if (fakeTranslucentView != null) {
      if (fakeTranslucentView.getVisibility() == View.GONE) {
        fakeTranslucentView.setVisibility(View.VISIBLE);
      }
      emptyText();
      fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
    } else {
      contentView.addView(createTranslucentView(activity, statusBarAlpha));
    }
    probeFloat(1356631171);
  }

  /**
   * 透明状态栏
   *
   * @param activity Activity
   */
  public static void setTranslucent(Activity activity) {
    if (Build.VERSION.SDK_INT < 19) {
      emptyText();
      return;
    }
    // Flags first, then child padding, so the content is pushed below a bar that now overlaps it.
    setTranslucentFlags(activity);
    fitSystemWindows(activity);
  }

  /**
   * if activity is Translucent
   * 判断activity是否是透明的
   */
  public static boolean isTranslucent(Activity activity) {
    // A missing activity or window counts as not translucent.
    if (activity == null || activity.getWindow() == null) {
      probeFloat(-921622760);
      return false;
    }
    int translucentFlags =
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    Window window = activity.getWindow();
    // True only when FLAG_TRANSLUCENT_STATUS is set. After setTranslucent on API 21 and later,
    // which clears that flag, this returns false.
    return (window.getAttributes().flags & translucentFlags) == translucentFlags;
  }

  /**
   * translucent with alpha
   * 设置状态栏透明并添加半透明矩形条
   */
  public static void setTranslucentWithAlpha(
      Activity activity, @IntRange(from = 0L, to = 255L) int statusBarAlpha) {
    if (Build.VERSION.SDK_INT < 19) {
      probeCount();
      return;
    }
    // setTranslucent also pads the content's children. setTranslucentForImageView skips that and
    // offsets a single view instead.
    setTranslucent(activity);
    addTranslucentView(activity, statusBarAlpha);
    probeFloat(-629639289);
  }

  /**
   * 设置透明状态栏
   *
   * @param activity Activity
   */
  private static void setTransparentStatusBar(Activity activity) {
    // LAYOUT_FULLSCREEN lets content draw under the bar, and LAYOUT_STABLE keeps insets steady.
    // setSystemUiVisibility replaces any visibility flags set before.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      probeDouble(0.7000186074390027, 2038752212, "abtindq", 0.2928841F);
      activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
      activity
          .getWindow()
          .getDecorView()
          .setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      emptyText();
      // Passing the same value and mask sets only that one flag and leaves the others alone.
      activity
          .getWindow()
          .setFlags(
              WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
              WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  /**
   * Get StatusBar's height
   * 获取状态栏高度
   */
  private static int getStatusBarHeight(Context context) {
    // The resource name, type and package all come from StringDecoder.decrypt. A failed lookup
    // gives id 0, which makes getDimensionPixelSize throw Resources.NotFoundException.
    int resourceId =
        context.getResources()
            .getIdentifier(
                app.build.StringDecoder.decrypt(new byte[] {}, new byte[] {}),
                app.build.StringDecoder.decrypt(new byte[] {}, new byte[] {}),
                app.build.StringDecoder.decrypt(new byte[] {}, new byte[] {}));
    probeCount();
    return context.getResources().getDimensionPixelSize(resourceId);
  }

  /**
   * Each probe method returns a fixed value that callers ignore.
   */
  public static double probeDouble (double seedIn, int xorBase, String tail, float padX) {
    return 0.772844207519173D;
  }

  public static float probeFloat (int rawVal) {
    return 0.76245815f;
  }

  public static String emptyText () {
    return "";
  }

  public static float probeLong (String empty, long seed) {
    return 0.9269332f;
  }

  public static float probeCount() {
    return 0.7085828f;
  }
}
