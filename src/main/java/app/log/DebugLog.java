/*
 * Gates debug and info logging behind one shared flag; both methods forward to Logger only while
 * that flag is true, and it starts false.
 */
package app.log;

import app.logging.Logger;

public class DebugLog {

    // 控制调试日志输出
    private static volatile boolean isDebugOnOffLogEnabled;

    /**
     * 调试日志记录
     */
    public static void debugLog(String tag, String msg) {
        // The flag is volatile, so a change made on another thread is seen by the next call.
        if (isDebugOnOffLogEnabled) {
            Logger.debug(tag, msg);
        }
    }

    /**
     * 信息日志记录
     */
    public static void infoLog(String tag, String msg) {
        if (isDebugOnOffLogEnabled) {
            Logger.info(tag, msg);
        }
    }
}
