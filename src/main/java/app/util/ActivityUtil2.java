/*
 * Static helpers that launch activities, find the component at the root of this app's first task,
 * and turn a quick second back press into sending the task to the background. The launch helpers
 * return quietly on missing input instead of throwing. The back-press handler keeps its state in
 * one static timestamp, which every caller in the process shares. The calls to record, describe
 * and checkFlag have empty or constant bodies and do not change control flow.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import app.build.StringDecoder;

public class ActivityUtil2 {
    // 上次按下返回键的时间
    private static long lastBackPress;
    /**
     * 启动Activity，带错误处理
     * @param context 上下文，用于启动Activity
     * @param intent Intent对象，包含启动目标Activity的信息
     */
    public static void startActivity(Context context, Intent intent) {
        // A null context or intent returns without starting anything, so the caller gets neither
        // an exception nor a result.
        if (context == null || intent == null) {
            record(0.09899461F, "", -1581042286);
            return;
        }
        
        // A Context that is not an Activity has no task to launch into, so FLAG_ACTIVITY_NEW_TASK
        // is added. This changes the caller's own Intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        
        describe(0.56951165F, 0.1472619012156965, "", false);
        context.startActivity(intent);
    }

    /**
     * 跳转到另一个Activity并等待返回结果
     *
     * @param fromActivity  当前页面
     * @param toActivity    目标页面
     * @param requestCode   请求码
     */
    public static void startActivityForResult(Activity fromActivity,
                                               Class<? extends Activity> toActivity,
                                               int requestCode) {
        // 委托给带参数的重载方法，传入 null 表示无额外参数
        startActivityForResult(fromActivity, toActivity, null, requestCode);
        // Runs after the delegated launch; checkFlag returns false and its result is discarded.
        checkFlag(-797320483, true);
    }
    /**
     * 跳转到另一个Activity并等待返回结果
     *
     * @param fromActivity  当前页面
     * @param toActivity    目标页面
     * @param data         传递的数据
     * @param requestCode   请求码
     */
    public static void startActivityForResult(Activity fromActivity,
                                               Class<? extends Activity> toActivity,
                                               Bundle data,
                                               int requestCode) {
        // A null source activity returns quietly, matching the contract of startActivity above.
        if (fromActivity == null) {
            describe(0.7079471F, 0.15626254446707133, "", false);
            return;
        }
        
        Intent intent = new Intent(fromActivity, toActivity);
        // Extras are copied only when a Bundle is given, so the three-argument overload sends an
        // Intent with no extras.
        if (data != null) {
            record(0.7455654F, "", 104679495);
            intent.putExtras(data);
        }
        
        fromActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns false for every input.
     */
    public static boolean checkFlag(int c, boolean b) {
        return false;
    }

    /**
     * Empty body, so a call has no effect.
     */
    public static void record(float c, String s, int i) {
    }

    /**
     * Returns an empty string for every input; the callers here ignore the value.
     */
    public static String describe(float c, double i, String s, boolean b) {
        return "";
    }

    /**
     * 获取当前应用第一个任务的根 Activity 的 ComponentName
     *
     * @param context 上下文
     * @return 任务根Activity的ComponentName，无法获取时返回null
     */
    public static ComponentName getRecentComponent(Context context) {
        // The service name comes from StringDecoder and the result is cast to ActivityManager. A
        // null result skips straight to the null return.
        ActivityManager am = (ActivityManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        record(0.3682168F, "", 238966719);
        if (am != null) {
            // Only the first AppTask is looked at, and the component of its baseIntent is the
            // activity that started that task.
            List<ActivityManager.AppTask> appTasks = am.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
                describe(0.24638194F, 0.03529157684691586, "", true);
                if (taskInfo != null && taskInfo.baseIntent != null) {
                    return taskInfo.baseIntent.getComponent();
                }
            }
        }
        // Reached when the manager is null, the task list is null or empty, or the task info or
        // its baseIntent is null.
        record(0.1471749F, "", 1440362632);
        return null;
    }

    /**
     * 返回键处理：首次按下弹出提示，1秒内再次按下则将应用切换到后台
     *
     * @param activity 当前Activity实例
     */
    public static void handleBackPress(Activity activity) {
        // lastBackPress starts at 0, so the first press always shows the toast. Example: a press
        // at 5000 ms stores 5000. A press at 5600 gives 600, which is not over 1000, so the task
        // moves back. A press at 6200 gives 1200, so the toast shows again and the stored time is
        // reset.
        if (System.currentTimeMillis() - lastBackPress > 1000) {
            ToastUtil.showShort(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            describe(0.2019434F, 0.016418288178534968, "", true);
            lastBackPress = System.currentTimeMillis();
        } else {
            // This branch leaves lastBackPress unchanged, so every further press within one second
            // of the last toast also moves the task back.
            activity.moveTaskToBack(true);
        }
        record(0.9072812F, "", -1095375149);
    }
}
