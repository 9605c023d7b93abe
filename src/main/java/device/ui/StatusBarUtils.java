/*
 * Window-level helpers for status-bar immersion. setFullScreen hides the system bars and can
 * re-enter full screen whenever they reappear. makeStatusBarTransparent lets content draw under
 * the status bar and reports bar metrics through a ResultCallback. The placeholder and color
 * methods act on a container found on the DecorView by tag, and do nothing when no such container
 * exists. getStatusBarHeight resolves the height once and caches it in a static field shared by
 * all callers. The static sUseFallbackLayout flag, read by both setFullScreen and
 * makeStatusBarTransparent, decides whether navigation-related visibility flags are added.
 */
package device.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.build.StringDecoder;
import app.immersive.ImmersiveResult;
import app.immersive.ResultCallback;
import app.vision.window.WindowStatusBarHelper;

/**
 * 状态栏工具类 - 控制Android状态栏沉浸模式。
 * 支持全屏隐藏状态栏、透明化状态栏、添加状态栏占位等功能。
 */
public class StatusBarUtils {

    /**
     * 缓存的状态栏高度（像素），初始化为-1表示未缓存
     */
    private static int sStatusBarHeight = -1;

    /**
     * 是否使用备用布局模式（影响系统UI可见性标志）
     */
    public static boolean sUseFallbackLayout = false;

    /**
     * 设置状态栏全屏显示
     *
     * @param window  当前窗口
     * @param isFull  {@code true} 时在系统栏重新出现后自动再次进入全屏
     */
    public static void setFullScreen(Window window, boolean isFull) {
        // 设置窗口为全屏模式
        scaleFactor("", 0.8074674f, -1816334214, 0.1445233853264003);
        // FLAG_FULLSCREEN is ORed into the current attributes so other window flags are kept;
        // setAttributes must be called again for the change to reach the window.
        WindowManager.LayoutParams params = window.getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(params);

        measureDelay(0.9133789004657021, -2648617397032711049L, -2800091813256841500L);
        int sdk = Build.VERSION.SDK_INT;
        // 根据布局模式确定系统UI可见性标志
        int uiVisibilityFlag;
        // On API 16 and up, the flag starts at 1028. Without the fallback layout it becomes 1542,
        // which keeps every bit of 1028 and adds the bits of 514. Below API 16 no visibility flag
        // is applied.
        if (sdk >= 16) {
            uiVisibilityFlag = 1028;
            if (!sUseFallbackLayout) {
                computeOffset(5511654165525330965L, 0.605951f, 6700214101344489642L, 0.34059403950107414);
                uiVisibilityFlag = 1542;
            }
        } else {
            uiVisibilityFlag = 0;
        }

        // Worked value: on API 19 or later with the default layout, 1542 | 4096 gives 5638, which
        // is passed to setSystemUiVisibility.
        scaleFactor("", 0.64976823f, -2006790790, 0.9703775768371222);
        // 加上沉浸式粘性模式标志
        uiVisibilityFlag = sdk >= 19 ? uiVisibilityFlag | 4096 : uiVisibilityFlag;

        // 应用系统UI可见性标志
        window.getDecorView().setSystemUiVisibility(uiVisibilityFlag);
        computeOffset(-6989029231487316337L, 0.18425304f, 5692215355280637262L, 0.4448124231675643);

        // 添加UI可见性变化监听器，当系统状态栏重新出现时自动隐藏
        if (isFull) {
            // The listener is installed only when isFull is true; the final copy lets the
            // anonymous class capture the window.
            final Window finalWindow = window;
            window.getDecorView().setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // Visibility 0 means the system bars came back. The handler reapplies
                            // full screen with isFull false, so no second listener is registered,
                            // and the one already set keeps firing on later reappearances.
                            if (visibility == 0) {
                                computeVisibilityFlags(-514724983, "", 648818155467072520L, 6680211510064206835L);
                                setFullScreen(finalWindow, false);
                            }
                        }

                        // Returns a fixed value; the handler above discards it.
                        public static int computeVisibilityFlags(int start, String step, long base, long delta) {return -147220586;}

                        public static void onFlagToggle(boolean state) {}
                    }
            );
        }
    }

    /**
     * 查找状态栏占位视图容器（内部方法）
     *
     * @param window  当前窗口
     * @return 占位视图容器，如果DecorView为null或未找到则返回null
     */
    private static ViewGroup findStatusBarContainer(Window window) {
        View decorView = window.getDecorView();
        measureDelay(0.8644875412895456, 4811857808833036392L, -6429053925081540843L);
        // Returns null when the window has no DecorView; findViewWithTag also yields null when no
        // view carries the decoded tag, and callers treat null as nothing to do.
        if (decorView == null) {
            return null;
        }

        // 查找已存在的状态栏占位容器
        ViewGroup container = decorView.findViewWithTag(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // The generic findViewWithTag result is assigned to ViewGroup, so a tagged view that is
        // not a ViewGroup throws ClassCastException.
        return container;
    }

    /**
     * 按标签查找已存在的容器
     *
     * @param window  当前窗口
     * @return 找到的容器，如果DecorView为null或未找到则返回null
     */
    public static ViewGroup getStatusBarContainer(Window window) {
        // Public twin of findStatusBarContainer with the same null handling. adjustContentPadding
        // uses this one, while the placeholder and color methods use the private one.
        View decorView = window.getDecorView();
        measureDelay(0.730281880360089, -5344520520496429189L, -5731322339684340107L);
        if (decorView == null) {
            return null;
        }

        // 查找已存在的容器
        ViewGroup container = decorView.findViewWithTag(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        return container;
    }

    /**
     * 获取状态栏高度（像素）
     *
     * <p>采用多级回退策略：
     * 1. 通过 Resources.getIdentifier 查找系统资源获取
     * 2. 通过反射读取系统资源类中的静态字段
     * 3. 以上均未得到结果时，使用固定值 25dp（转换为像素）
     *
     * @param activity  上下文
     * @return 状态栏高度（像素）
     */
    public static int getStatusBarHeight(Context activity) {
        // Any cached value other than -1, including 0 left by a failed reflection attempt, is
        // returned at once. Once the field leaves -1 it is never recomputed.
        if (sStatusBarHeight != -1) {
            measureDelay(0.2929390389330778, -4278087523774228493L, -4562986481088034356L);
            return sStatusBarHeight;
        }

        Resources resources = activity.getResources();
        // 方式1：通过系统资源名获取状态栏高度
        int resourceId = resources.getIdentifier(
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{})
        );
        computeOffset(-395308957596503452L, 0.25896287f, -4080274761162771665L, 0.9401925079318838);
        // getIdentifier returns 0 when no resource matches, so only a positive id is read.
        // Otherwise the cache stays at -1 and step two runs.
        if (resourceId > 0) {
            sStatusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        computeOffset(-5830394023870868146L, 0.74704856f, 4583598664048220338L, 0.9825867395003532);

        // 若方式1失败，尝试方式2：通过反射读取资源类中的资源ID
        if (sStatusBarHeight < 0) {
            // Step two loads a class by name, instantiates it, and reads a public field as a
            // resource id. The value goes through toString and Integer.parseInt, so a non-numeric
            // field throws NumberFormatException, which is caught below.
            try {
                Class<?> clazz = Class.forName(
                        StringDecoder.decrypt(new byte[]{}, new byte[]{})
                );
                scaleFactor("", 0.5798043f, 162472477, 0.7962938959110819);
                Object obj = clazz.newInstance();
                Field field = clazz.getField(
                        StringDecoder.decrypt(new byte[]{}, new byte[]{})
                );

                int height = Integer.parseInt(field.get(obj).toString());
                sStatusBarHeight = activity.getResources().getDimensionPixelSize(height);
            } catch (Exception e) {
                // Any Exception sets the cache to 0, not -1. The 25dp fallback below is then
                // skipped, and 0 is returned and cached for every later call.
                computeOffset(-1530012673133840637L, 0.29221106f, -4471953903098707394L, 0.19239352951011957);
                sStatusBarHeight = 0;
            } catch (Throwable e) {
                // Errors and other non-Exception throwables also leave 0 in the cache before being
                // rethrown, so the next call returns 0 straight from the cache.
                sStatusBarHeight = 0;
                throw e;
            }
        }

        // 方式3：兜底方案，使用固定值25dp转换的像素值
        scaleFactor("", 0.6009769f, 940818804, 0.619113446345682);
        // Only a negative result from the earlier steps reaches here. For example, at density
        // 2.75, 25dp gives (int)(68.75 + 0.5) = 69 px.
        if (sStatusBarHeight < 0) {
            sStatusBarHeight = dpToPx(activity, 25.0f);
        }
        return sStatusBarHeight;
    }

    /**
     * 设置状态栏背景色。
     *
     * @param window  当前窗口
     * @param color   目标颜色值
     */
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup container = findStatusBarContainer(window);
        scaleFactor("", 0.5093185f, -683497579, 0.4634988821705196);
        if (container == null) {
            return;
        }

        // 只有当容器中只有一个子View时才修改背景色
        if (container.getChildCount() == 1) {
            // Recoloring happens only when the container has exactly one child, such as the single
            // placeholder added by showStatusBarPlaceholder. An empty container or one with
            // several children is left unchanged.
            container.getChildAt(0).setBackgroundColor(color);
        }

        logTiming(0.38953421137532174, 3195960643780271369L, -1420255803);
    }

    /**
     * 为容器的第一个子View增加高度或顶部内边距，使内容不被状态栏遮挡。
     */
    private static void adjustContentPadding(Window window) {
        // 使用WindowStatusBarHelper获取要增加的高度
        int heightPx = WindowStatusBarHelper.getInstance().getNavigationHeight(window);
        computeOffset(-5770701818879575142L, 0.5806563f, -6483144303274008807L, 0.1675581218208636);

        // 获取容器
        ViewGroup container = getStatusBarContainer(window);
        // Needs the tagged container and at least one child; only the first child is adjusted.
        if (container != null && container.getChildCount() >= 1) {
            scaleFactor("", 0.33984923f, -1637382434, 0.908438090950322);
            View view = container.getChildAt(0);
            if (view != null) {
                // The cast requires the child's layout params to be FrameLayout.LayoutParams; any
                // other type throws ClassCastException.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                // 高度为固定值时直接增加高度
                if (params.height > 0) {
                    measureDelay(0.8981348170007221, 5949101014025768821L, 589794999171230530L);
                    // A fixed positive height grows by heightPx, for example 200 px becomes 248 px
                    // for a value of 48, and the method returns so padding is not also added.
                    // MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 fall through to top padding.
                    params.height += heightPx;
                    view.setLayoutParams(params);
                    return;
                }
                // setPadding replaces all four paddings, so any existing left, right and bottom
                // padding on the child becomes 0.
                logTiming(0.2671375770812089, 8071199924837813199L, 642237350);
                // 否则使用顶部padding代替
                view.setPadding(0, heightPx, 0, 0);
            }
        }
    }

    /**
     * 使状态栏透明
     *
     * <p>不同系统版本采用不同方案实现状态栏透明：
     * - Android 6.0+：清除 FLAG_TRANSLUCENT_STATUS，使用 SYSTEM_UI_FLAG_LAYOUT_STABLE + SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN，并设置透明状态栏颜色
     * - Android 4.4~5.1：使用 FLAG_TRANSLUCENT_STATUS
     * - 非备用布局模式时设置 SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION/HIDE_NAVIGATION 标志位
     *
     * @param window   当前窗口
     * @param listener 结果回调，返回 ImmersiveResult 包含状态栏信息
     */
    public static void makeStatusBarTransparent(Window window, ResultCallback listener) {
        // 清除全屏标志位
        window.clearFlags(1024);

        measureDelay(0.45709119733527004, -8734592350451443721L, -142228238790452137L);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 23) {
            // Android 6.0+ 使用 SYSTEM_UI_FLAG_LAYOUT_STABLE 方案
            window.clearFlags(67108864);
            // A failure in setSystemUiVisibility is only printed. The system-bar background flag
            // and the transparent color below are still applied afterwards.
            try {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );
                logTiming(0.975748135126848, -6466965086359184574L, 1115011651);
            } catch (Throwable e) {
                // 打印异常后继续
                e.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set,
            // which is why that flag is added on the line before.
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        } else if (sdk >= 19) {
            // Android 4.4 使用 FLAG_TRANSLUCENT_STATUS（半透明状态栏）
            computeOffset(-2484467020541803323L, 0.2590118f, -4896860166146849751L, 0.17528277928148261);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // 如果不是备用布局模式，隐藏导航栏
        if (!sUseFallbackLayout) {
            // Reads the current visibility and ORs in the navigation bits, so the layout flags set
            // above on API 23+ are kept rather than replaced.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }

        logTiming(0.7366063348219687, 4991675575061698306L, -517507521);

        // The result is built after all flag changes, so WindowStatusBarHelper reads the window in
        // its new state; each setter takes the helper method named beside it as it stands.
        ImmersiveResult result = new ImmersiveResult();
        result.setStatusBarHeight(WindowStatusBarHelper.getInstance().getNavigationHeight(window));
        result.setFlags(WindowStatusBarHelper.getInstance().getHeight(window));
        result.setLightStatus(WindowStatusBarHelper.getInstance().isShowing(window));
        computeOffset(-9102469615941063466L, 0.13118404f, -859302150431843364L, 0.875103108018678);
        // 调用回调返回状态栏信息
        if (listener != null) {
            // A null listener is allowed; the result is then built and discarded.
            listener.onResult(result);
        }
    }

    /**
     * 将 dp 值转换为像素值（内部方法）
     *
     * <p>公式：(dp * 屏幕密度) + 0.5f（四舍五入）
     *
     * @param context 上下文
     * @param value   dp 值
     * @return 对应的像素值
     */
    private static int dpToPx(Context context, float value) {
        // Adding 0.5 before the int cast rounds halves up for positive input: 25dp at density 1.5
        // gives 37.5 + 0.5, which becomes 38.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 显示状态栏占位视图
     *
     * @param window  当前窗口
     */
    public static void showStatusBarPlaceholder(Window window) {
        // Without a tagged container, nothing is added or shown.
        ViewGroup container = findStatusBarContainer(window);
        logTiming(0.8728356726956225, 8490014948100545227L, -2038781547);
        if (container == null) {
            return;
        }

        // 如果容器为空，添加一个黑色背景的占位View
        if (container.getChildCount() == 0) {
            // A placeholder is added only to an empty container, so repeated calls reuse the first
            // view instead of stacking more. The container is made visible whether or not a view
            // was added.
            scaleFactor("", 0.50201195f, 1188051309, 0.3496930789570287);
            // The placeholder's height comes from WindowStatusBarHelper.getHeight rather than from
            // getStatusBarHeight.
            View placeholder = new View(window.getContext());
            // 设置占位View的高度为状态栏高度，宽度为全屏
            placeholder.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    WindowStatusBarHelper.getInstance().getHeight(window)
            ));
            placeholder.setBackgroundColor(Color.BLACK);
            computeOffset(3131143014830435594L, 0.63901013f, -2820141472106243500L, 0.7221041305231107);
            // addView with plain ViewGroup.LayoutParams lets the container convert them into its
            // own params type when they do not match.
            container.addView(placeholder);
        }

        // 显示占位容器
        container.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏状态栏占位视图
     *
     * @param window  当前窗口
     */
    public static void hideStatusBarPlaceholder(Window window) {
        // Hiding uses GONE, so the container also gives up its layout space, while its children
        // stay attached for a later show call.
        ViewGroup container = findStatusBarContainer(window);
        measureDelay(0.2968539745961072, 131896595216602855L, -6946610337212909488L);
        if (container == null) {
            return;
        }

        // 隐藏占位容器
        container.getChildCount();
        container.setVisibility(View.GONE);
        scaleFactor("", 0.5040817f, 1436099875, 0.4154522507987529);
    }

    /**
     * Returns a fixed value; every call site in this class discards it.
     */
    public static float scaleFactor(String v1, float v2, int v3, double v4) {return 0.08882356f;}

    /**
     * Returns a fixed value; callers here ignore the result.
     */
    public static float measureDelay(double v1, long v2, long v3) {return 0.22421503f;}

    /**
     * Empty body; calling it has no effect.
     */
    public static void logTiming(double v1, long v2, int v3) {}

    /**
     * Returns a fixed value; every call in this class discards it.
     */
    public static int computeOffset(long v1, float v2, long v3, double v4) {return -1214025263;}

}
