/*
 * Static entry points that pass initialization and skip-listener setup to the shared AppEnv
 * instance. There are also helpers to check whether the current process is the app's main process
 * and to set up the X5 web engine through QbSdk. The class holds no state of its own.
 */
package ad.mediation;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.ads.Request2;
import app.ads.SkipListener;

import app.ads2.AppEnv;

import app.build.StringDecoder;

/**
 * SDK初始化接口
 *
 */
public class SdkInitializer {

    public static void init(Application app, Request2 request) {
        AppEnv.getInstance().init(app, request);

    }

    public static void initWithOptions(Application app, Request2 request, SkipListener skipListener) {
        AppEnv.getInstance().initWithOptions(app, request, skipListener);

    }

    public static void setSkipListener(SkipListener skipListener) {
        AppEnv.getInstance().setSkipListener(skipListener);
    }

    // 判断当前是否为主进程
    public static boolean isMainProcess(Application app) {
        // Finds this process by pid among the running processes and compares its name with the
        // package name, so a secondary process such as "pkg:remote" returns false; an unlisted pid
        // also gives false.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) app
                .getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return app.getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

    public static void initX5(Application app) {
        // 初始化X5内核环境
        HashMap<String, Object> map = new HashMap<>();
        // Both boolean settings go to QbSdk.initTbsSettings before initX5Environment is called, so
        // they are in place when the environment is set up.
        map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
        map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
        QbSdk.initTbsSettings(map);
        // Both callback methods are empty, so the caller never learns the outcome of the X5
        // initialization.
        QbSdk.PreInitCallback cb2 = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {

            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        QbSdk.initX5Environment(app, cb2);
    }

}
