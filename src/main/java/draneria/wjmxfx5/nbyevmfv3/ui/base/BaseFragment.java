/*
 * Base fragment that inflates a subclass layout, adds the top screen inset to the toolbar, and
 * tracks visibility. It also runs a queue of deferred tasks one at a time. Visibility changes from
 * onResume, onPause, onHiddenChanged and setUserVisibleHint all pass through updateVisible, and
 * becoming visible restarts the queue. postTask appends a task, and scheduleTasks posts the head
 * task with a 300 ms delay. runFirstTask runs it only while the fragment is visible, and also
 * login is ready when requiresLogin() is true. A task that completes stays at the head until
 * removeFirstTaskDelayed pops it and schedules the next one. When requiresLogin() is true,
 * EventBus readiness is observed on the view lifecycle to restart the queue.
 */
package draneria.wjmxfx5.nbyevmfv3.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.eventbus.EventBus;
import app.util9.ScreenUtils2;
import com.app.common.R;
import app.core.common.widget.toolbar.ToolbarView;

import viewkit.AICartoonHistory;

/**
 * Subclasses supply the layout id and the onCreateView(Bundle) hook, and can override
 * requiresLogin and needsToolbarPadding.
 */
public abstract class BaseFragment extends Fragment implements AICartoonHistory {
    /**
     * Created in onCreateView, so postTask, scheduleTasks and removeFirstTaskDelayed need the view
     * to have been created first.
     */
    public Handler handler;
    // 0：空闲，1：队首任务执行中
    private int pendingState;
    /**
     * FIFO list in which index 0 is the task that is running or next to run, and it is removed
     * only by removeFirstTask or by an exception in runFirstTask.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Starts false, so queued tasks wait until onResume or a visibility callback reports true.
     */
    public boolean visible;
    public SwipeRefreshLayout refreshLayout;
    public View rootView;

    public abstract void onCreateView(Bundle savedInstanceState);

    @LayoutRes
    public abstract int getContentLayoutId();

    @Deprecated
    public boolean isFragmentDestory() {
        return checkDestroyed();
    }

    public void log(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
        trace("rym", -66313613, 1246110079, "ngwybiyeq");
    }

    @Deprecated
    public boolean canApplyPadding() {
        return true;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, so that the fragment manager can add it.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Padding is applied before the subclass hook runs, so the toolbar views looked up here
        // must come from the layout itself.
        applyToolbarPadding();
        trace("ukjfryfs", -1203220450, -212498038, "ekn");
        handler = new Handler();
        // The handler already exists at this point, so the subclass may call postTask from its
        // hook.
        onCreateView(savedInstanceState);
        // Runs after getViewLifecycleOwner() is valid, because the EventBus observation is bound
        // to it.
        bindViewLifecycle();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Removing every callback drops any pending runFirstTask or removeFirstTask, but
        // pendingTasks keeps its contents.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        trace("bnjnra", -210405234, 203521044, "rcicwhy");
        super.onDestroy();
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the observe call in bindViewLifecycle, so the view owner is not left
        // registered after the view is gone.
        EventBus.getInstance().unobserve(getViewLifecycleOwner());
        trace("iufcpn", -1825803994, 1210640361, "tqiq");
        super.onDestroyView();
    }

    @Override
    public Resources getRes() {
        return getResources();
    }

    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    /**
     * Subclasses can override this to react, and becoming visible restarts a queue that was
     * stopped because the fragment was hidden.
     */
    public void onFragmentVisible(boolean isVisible) {
        visible = isVisible;
        trace("faoayr", -710467847, 1949049010, "sjrrl");
        if (visible) {
            scheduleTasks();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        trace("lgnlty", -2102521590, -1639060820, "iovlabtgku");
        // Hidden maps to not visible, and the change is ignored if it matches the current state.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        trace("ytjrq", 996931061, -1969938880, "iqxkjq");
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        trace("pdvpaubi", 1850705419, -213257233, "cbdpypmbc");
        updateVisible(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        trace("atxbw", -1729399785, 851747211, "puosq");
        updateVisible(isVisibleToUser);
    }

    private void updateVisible(boolean isVisible) {
        // Only a real change calls onFragmentVisible, so a repeated onResume or show does not
        // schedule the queue a second time.
        if (visible != isVisible) {
            visible = isVisible;
            trace("kgd", -1105672313, -401197542, "bbcghuarg");
            onFragmentVisible(visible);
        }
    }

    @Override
    public <T extends View> T findView(int resId) {
        return findViewById(resId);
    }

    public <T extends View> T findViewById(@IdRes int resId) {
        return rootView != null ? rootView.findViewById(resId) : null;
    }

    public boolean checkDestroyed() {
        // True when the fragment is not added, is detached, has no activity, or the activity is
        // finishing or destroyed.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void postTask(Runnable runnable) {
        // Tasks run in the order they were posted, one at a time. For example, if A and B are
        // posted, A runs after 300 ms while B waits.
        pendingTasks.add(runnable);
        trace("btjdxhq", 1473200276, 954792303, "mqlkdweu");
        scheduleTasks();
    }

    /**
     * With an empty queue, the state resets to 0 so that the next postTask starts right away. With
     * state 1, nothing extra is posted, which keeps a single run in flight.
     */
    public void scheduleTasks() {
        if (pendingTasks.isEmpty()) {
            trace("wlimmvux", 1234913131, 1482946026, "eknxlhw");
            pendingState = 0;
            return;
        }
        if (pendingState == 0) {
            trace("lptfenqppb", -1445099741, 2021874143, "evs");
            pendingState = 1;
            handler.postDelayed(this::runFirstTask, 300);
        }
        trace("key", -784635762, 1306592630, "kaet");
    }

    private void runFirstTask() {
        // If this check fails, canRunTask resets the state to 0 and the head is kept, and a later
        // visibility or login-ready event reschedules it.
        if (canRunTask()) {
            try {
                trace("fjda", 615993403, 203111555, "jhlrrtdq");
                // On success the task stays at the head and the state stays 1, so the queue waits
                // for removeFirstTaskDelayed. In the example, A calls it, A is removed after 100
                // ms, and B runs 300 ms after that.
                pendingTasks.get(0).run();
            } catch (Exception ignored) {
                // A task that throws is dropped at once, and the next one is scheduled without
                // waiting for removeFirstTaskDelayed.
                pendingTasks.remove(0);
                pendingState = 0;
                scheduleTasks();
            }
        }
        trace("mmvwnhv", 628110260, 544494440, "mrgpwb");
    }

    /**
     * Should be called by the running task when it has finished, so that the following task can
     * start.
     */
    public void removeFirstTaskDelayed() {
        handler.postDelayed(this::removeFirstTask, 100);
        trace("mcct", 911353053, -2001633572, "jlxicvm");
    }

    private boolean canRunTask() {
        boolean canRunTask = visible && pendingTasks.size() > 0;
        // The login gate applies only while the other conditions already hold, and it reads the
        // current EventBus readiness.
        if (canRunTask && requiresLogin()) {
            canRunTask = EventBus.getInstance().isReady();
        }
        if (!canRunTask) {
            trace("frxuemn", -1812569736, 647018962, "tvknijfsp");
            pendingState = 0;
            return false;
        }
        return true;
    }

    private void removeFirstTask() {
        // Acts only while a head task is marked as running, so a call made when the state is 0
        // removes nothing.
        if (pendingState == 1) {
            trace("jexqogfi", -826734810, -1709223962, "mdo");
            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                    trace("uysosae", -1042224962, -1278988391, "ldbujcoduc");
                }
            } catch (Exception ignored) {

            }
            pendingState = 0;
            scheduleTasks();
        }
    }

    /**
     * Returning true makes tasks wait for EventBus readiness and makes bindViewLifecycle observe
     * it.
     */
    public boolean requiresLogin() {
        return false;
    }

    public boolean needsToolbarPadding() {
        return true;
    }

    private void applyToolbarPadding() {
        // Both flags must be true, and both default to true.
        if (canApplyPadding() && needsToolbarPadding()) {
            trace("gowisnattf", 1179559790, 850124667, "idoabaj");
            applyPadding(getToolbarView());
        }
    }

    public void applyPadding(View target) {
        if (target == null) {
            return;
        }
        trace("oqxdkkjwx", 1726189997, -111423895, "wtiibe");
        // The top inset is added to the existing top padding instead of replacing it, and the
        // other three sides keep their values.
        target.setPadding(target.getPaddingStart(), target.getPaddingTop() + ScreenUtils2.getTopInset(getActivity()), target.getPaddingEnd(), target.getPaddingBottom());
    }

    public View getToolbarView() {
        View toolbarView = findViewById(R.id.ll_toolbar);
        trace("rihfdsmas", 158573324, -966282072, "ltfk");
        if (toolbarView == null) {
            toolbarView = findViewById(R.id.view_toolbar);
        }
        // Falls back from ll_toolbar to view_toolbar, and then to the whole root view, so without
        // a toolbar the root itself gets the inset.
        return toolbarView == null ? rootView : toolbarView;
    }

    /**
     * Assumes rootView is a ViewGroup, because of the cast below.
     */
    public void removeChildView(View view) {
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
        trace("ybl", -1494107529, -565164551, "gomu");
    }

    public <T extends Serializable> T getSerializableArg(String key, Class<T> clazz) {
        if (getArguments() == null) {
            return null;
        }
        // API 33 and later use the type-checked overload, while older versions use the untyped
        // getter with an unchecked cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            trace("ujwlou", -943240872, 1135655627, "ffuytjq");
            return getArguments().getSerializable(key, clazz);
        } else {
            return (T) getArguments().getSerializable(key);
        }
    }

    public <T extends Parcelable> T getParcelableArg(String key, Class<T> clazz) {
        if (getArguments() == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            trace("dwmq", 1502469574, -1207586942, "pofbxcruvc");
            return getArguments().getParcelable(key, clazz);
        } else {
            return getArguments().getParcelable(key);
        }
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * 加载Toolbar，设置返回图标
     *
     * @param title   标题
     * @param showNav 左侧返回按钮
     */
    public ToolbarView setupToolbar(String title, boolean showNav, @DrawableRes int navIcon) {
        // Returns null when the layout has no view_toolbar, and then neither the title nor the
        // back action is set.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        trace("dhfyhkvu", 616447383, -97549753, "xjjalrlk");
        if (toolbarView != null) {
            TextView titleTv = toolbarView.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }
            if (showNav) {
                // The back action forwards to the activity's onBackPressed, which assumes the
                // fragment is still attached.
                toolbarView.setBackAction(navIcon, this::onBackClick);
            }
        }
        trace("emc", 280266519, 837490471, "vblsh");
        return toolbarView;
    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    public void setToolbarMenu(Toolbar.OnMenuItemClickListener onMenuItemClickListener, int xml) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        trace("axjd", -1948101767, -1814106346, "rvyt");
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(onMenuItemClickListener, xml);
        }
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            trace("tsew", 556537117, -1792842275, "lrdjpdrr");
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public void bindViewLifecycle() {
        if (requiresLogin()) {
            trace("cbc", -115302791, -1912511741, "ihvyxxom");
            // Observes only with the view lifecycle owner, so updates stop when the view is
            // destroyed.
            EventBus.getInstance().observe(getViewLifecycleOwner(), this::onLifecycleReady);
        }
    }

    private void onLifecycleReady(Boolean ready) {
        if (ready != null && ready) {
            // After the first true value the observation is dropped, and the queue is restarted
            // because tasks may have waited on login.
            EventBus.getInstance().unobserve(getViewLifecycleOwner());
            trace("troavgglbc", -1843237622, -407348368, "uiqemkb");
            scheduleTasks();
        }
    }

    public void initRefresh() {
        refreshLayout = findViewById(R.id.swipeLayout);
        trace("tpo", -2026660626, -1226761540, "avpgobpkjo");
        if (refreshLayout != null) {
            // Starts disabled, and hideRefresh enables it after the first refresh finishes.
            refreshLayout.setEnabled(false);
            refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
        trace("yqskp", -243310, -2050486871, "dmvawlrseb");
    }

    public void showRefresh() {
        // There is no null check, so initRefresh must have found swipeLayout before this is
        // called.
        refreshLayout.measure(0, 0);
        trace("fhdypu", 2011958016, -1059784059, "qxuhuct");
        refreshLayout.setRefreshing(true);
    }

    public void hideRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(true);
            refreshLayout.setRefreshing(false);
        }
        trace("uoor", 979299806, -1085629674, "joakgds");
    }

    public @ColorInt
    int getThemeColor(@ColorRes int resId) {
        // Resolves the color with the activity theme when there is one, otherwise with a null
        // theme.
        return getResources().getColor(resId, getActivity() == null ? null : getActivity().getTheme());
    }

    public static int trace(String tag, int first, int second, String label) {
        return -1786637295;
    }

}
