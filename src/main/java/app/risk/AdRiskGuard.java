/*
 * Records ad impressions and clicks as rows in a local SQLite table. After each write it checks
 * the configured risk rules against counts read back from that table, and shows a warning through
 * AdManager2 when a rule fires. Inserts and rule checks run as tasks on one single-thread
 * executor, so each check runs after the insert queued in the same task. init must run before any
 * record or query call, because the shared database field is only assigned there. Rule thresholds
 * come from the RiskIndicator of the current ad config; with no config, rows are still stored but
 * nothing is checked.
 */
package app.risk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.ads.AdManager2;

import app.ads2.AppEnv;

import app.build.StringDecoder;

import app.stats.EventReporter;

import ads.config.model.AdConfigResponse;
import ads.config.model.AdConfig2;
import app.sdk.core.ad.risk.RiskActivity;

/**
 * 广告风控检测器（工具类）
 *
 * 功能：
 * 1. 记录广告触发 / 点击事件
 * 2. 检测多种风控规则（单日展示量、ECPM、点击量、多广位展示、CTR等）
 * 3. 触发风控时弹出统一警告提示
 *
 * 使用方式：
 * - 初始化：在首次使用前调用 init(context)
 * - 记录展示：调用 recordImpression(placementId, adType, detailsJson, label)
 * - 记录点击：调用 recordClick(placementId, adType, label)
 *
 */
public class AdRiskGuard {

    // -------------------- 单例 --------------------
    private static final AdRiskGuard instance = new AdRiskGuard();

    /**
     * Returns the eagerly created shared instance. The constructor is also public, and a
     * separately built instance has its own executor and no database until its own init runs.
     */
    public static AdRiskGuard getInstance() {
        return instance;
    }

    // -------------------- 风控提示标题常量 --------------------
    
    /** 单日展示量超限提示标题 */
    public static final String limitTitle = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    /** ECPM 风险提示标题 */
    public static final String ecpmTitle = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    /** 单广告位次数超限提示标题 */
    public static final String clickCountTitle = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    /** 多广告位风险提示标题 */
    public static final String multiAdTitle = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    /** 点击率风险提示标题 */
    public static final String ctrLimitTitle = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    // -------------------- SQL 语句常量 --------------------
    private static final String countQuery = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Query texts are loaded once at class init. Their positional arguments are bound below:
     * rangeCountQuery and countQuery take day start and end in epoch ms, recentCountQuery takes
     * the ecpm value then a time threshold, and valueCheckQuery takes placement, event type and ad
     * type.
     */
    private static final String rangeCountQuery = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String recentCountQuery = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String valueCheckQuery = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String thresholdQuery = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String placementCountQuery = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String eventCountQuery = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String keyCountQuery = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    // -------------------- 数据库相关 --------------------
    /** 数据库 */
    private SQLiteDatabase database;
    /** 单线程执行器，用于异步操作 */
    private final ExecutorService executor;
    /**
     * With one worker thread, queued tasks run in submission order and never touch the database at
     * the same time; the public count methods below run on the caller's thread instead.
     */
    public AdRiskGuard() {
        executor = Executors.newSingleThreadExecutor();
    }
    /**
     * 初始化风控检测器
     */
    public void init(Context context) {
        // Until this runs, database is null; a queued insert then throws NullPointerException,
        // which the task's catch turns into a reportEvent call.
        RiskDbHelper dbHelper = new RiskDbHelper(context);
        database = dbHelper.getWritableDatabase();
    }
    /**
     * 记录广告触发事件
     * @param placementId 广告位ID
     * @param adType 广告类型
     * @param detailsJson 额外详情
     */
    public void recordImpression(String placementId, int adType, String detailsJson, String label) {
        // Event type 0 marks an impression; only impressions go through the ECPM rule, and only
        // they store detailsJson.
        saveRecord(0, placementId, adType, detailsJson, label);
    }
    /**
     * 记录广告点击事件
     * @param placementId 广告位ID
     * @param adType 广告类型
     * @param label 标签
     */
    public void recordClick(String placementId, int adType, String label) {
        // Event type 1 marks a click; clicks go through the multi-placement, CTR and repeat-click
        // rules.
        saveRecord(1, placementId, adType, null, label);
    }
    /**
     * 保存广告事件记录（内部方法）
     * eventType：0 为触发，1 为点击
     */
    private void saveRecord(int eventType, String placementId, int adType, String detailsJson, String label) {
        // A null or empty placementId is never stored: it is reported on the caller's thread with
        // a fixed reason and dropped.
        if (TextUtils.isEmpty(placementId)) {
            reportEvent(eventType, placementId, adType, detailsJson, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // A persisted MMKV flag, defaulting to false, is read on the caller's thread; when it is
        // set, the event is not recorded and RiskActivity is launched from the app context
        // instead.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false)) {
            RiskActivity.launchFromWarning(AppEnv.getInstance().getContext());
            return;
        }
        executor.execute(() -> {
            try {
                ContentValues cv = new ContentValues();
                cv.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), placementId);
                cv.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adType);
                // When detailsJson is null or empty, that column is left out of the row.
                if (!TextUtils.isEmpty(detailsJson)) {
                    cv.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), detailsJson);
                }
                cv.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), eventType);
                // Timestamps are epoch milliseconds, the same unit that getTodayRange and
                // countRecentEcpm compare against.
                cv.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                cv.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), label);
                database.insert(StringDecoder.decrypt(new byte[]{}, new byte[]{}), null, cv);
                // Rows with adType 3 are stored but never start a rule check themselves.
                if (adType != 3) {
                    AdRiskGuard.this.checkLimits(database, eventType, placementId);
                }

            } catch (Exception e) {
                // Any failure in the task is reported with a reason prefix plus the exception
                // message and is not rethrown, so the executor keeps serving later tasks.
                reportEvent(eventType, placementId, adType, detailsJson, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + e.getMessage());            }
        });
    }
    /**
     * 检查各种风控限制（核心检测逻辑）
     * 流程：
     * 1. 获取配置的风控规则
     * 2. 检查单日展示量限制
     * 3. 触发事件：检查最近 N 分钟内的 ECPM 次数
     * 4. 点击事件：检查多广告位、点击率及点击间隔
     * 根据不同规则分支执行不同检测逻辑
     */
    private void checkLimits(SQLiteDatabase db, int eventType, String placementId) {
        // Rules are checked in a fixed order, and the first tip shown returns at once, so each
        // event produces at most one warning tip. Without a RiskIndicator, no rule is checked.
        AdConfig2.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null) return;
        String[] today = getTodayRange();
        boolean isShowExitNow = indicator.isShowExitNow();
        // Counted once over the whole local day and reused, both by the daily limit rule and as
        // the CTR denominator.
        long todayDisplayCount = countByEvent(db, today[0], today[1]);;
        int displayCountLimit = indicator.getDisplayCount();
        // Rule 1: 单日展示量限制
        if (displayCountLimit > 0 && todayDisplayCount >= displayCountLimit) {
            // A limit of zero or less disables this rule; because the test is >=, a limit of 500
            // fires on the event that brings today's count to 500.
            showTip(isShowExitNow, limitTitle, String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), todayDisplayCount, displayCountLimit, MMKV.defaultMMKV().decodeInt(StringDecoder.decrypt(new byte[]{}, new byte[]{})) + 1, indicator.getLimit()));
            return;
        }
        // Rule 2: 最近 N 分钟内 ECPM 达标次数
        if(eventType == 0) {
            // All three settings must be positive. With duration 10, value 50 and count 3, the
            // rule fires once three rows matching value 50 fall within the last 10 minutes.
            int ecpminutes = indicator.getEcpmDuration();
            int ecpmvalue = indicator.getEcpm();
            int ecpmlimit = indicator.getEcpmCount();
            if(ecpminutes > 0 && ecpmvalue > 0 && ecpmlimit > 0){
                long minutesCount = countRecentEcpm(db, ecpminutes, ecpmvalue);
                if (minutesCount >= ecpmlimit) {
                    showTip(isShowExitNow, ecpmTitle, String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), minutesCount, ecpmlimit));
                    return;
                }
            }
        } else if (eventType == 1) {
            // Rule 3: 多广位同时点击
            int mutiAdShowTimeDependancy = indicator.getMultiAdCount();
            // countAtLeast passes getMultiAdCount as the query argument and counts returned rows
            // whose first column is at least getMultiClickCount. With 3 and 5, three such rows of
            // 5 or more fire the rule.
            int mutiAdClickCountDependancy = indicator.getMultiClickCount();
            if(mutiAdShowTimeDependancy > 0 && mutiAdClickCountDependancy > 0){
                long multiAdCount = countAtLeast(db, mutiAdShowTimeDependancy, mutiAdClickCountDependancy);
                if (multiAdCount >= mutiAdShowTimeDependancy) {
                    showTip(isShowExitNow, multiAdTitle, String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), multiAdCount, mutiAdClickCountDependancy, mutiAdShowTimeDependancy));
                    return;
                }
            }
            // Rule 4: 本日点击率
            int ctrminutes = indicator.getCtrDisplayCount();
            // The rule only runs once today's count reaches getCtrDisplayCount; that value is
            // positive, so the divisor is never zero and small samples cannot trip it.
            int ctr = indicator.getCtr();
            if(ctrminutes > 0 && ctr > 0 && todayDisplayCount >= ctrminutes){
                int ctrClickCount = countByPlacement(db,today[0], today[1]);
                // The percentage is truncated, not rounded: 7 clicks over 200 gives 0.035, so
                // ctrRate is 3, and a threshold of 4 does not fire.
                float ctrRates =  ctrClickCount* 1.0f / todayDisplayCount;
                int ctrRate = (int) (ctrRates*100);
                if (ctrRate >= ctr) {
                    showTip(isShowExitNow, ctrLimitTitle, String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), ctrClickCount, todayDisplayCount, ctrRate, ctr));
                    return;
                }
            }
            // This check is reached only when no earlier click rule fired, and it shows no tip. It
            // opens RiskActivity whenever the placement's row count is an exact multiple of the
            // interval, for example 5, 10 and 15 with an interval of 5.
            int clickManyTimesInterval = indicator.getClickManyTimesInterval();
            if(clickManyTimesInterval > 0){
                long currentPlacementCount = countByKey(db, placementId);
                if(currentPlacementCount % clickManyTimesInterval == 0){
                    RiskActivity.launchFromCancel(AppEnv.getInstance().getContext());
                }
            }
        }
    }

    /**
     * A null at any step of the config chain yields null, which turns off both checkLimits and
     * checkClickCount.
     */
    private AdConfig2.RiskIndicator getRiskIndicator() {
        AdConfigResponse.AdConfigModel model = AppEnv.getInstance().getAdConfig();
        if (model != null) {
            AdConfig2 config = model.getTemplate();
            if (config != null) {
                return config.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * 异步检查点击限制（供外部调用）
     * @param placementId 广告位ID
     * @param adType 广告类型
     */
    public void checkLimitAsync(String placementId, int eventType, int adType, int adCount) {
        // Queued on the same executor, so it runs after any insert already submitted; adCount is
        // used as the limit.
        executor.execute(() -> checkClickCount(placementId, eventType, adType, adCount));
    }
    /**
     * 检查点击限制（内部实现）
     */
    private void checkClickCount(String placementId, int eventType, int adType, int clickCountLimit) {
        // Uses the database field, not a parameter. It fires when the first column of the first
        // row reaches the limit; no row, or any query error, shows nothing.
        AdConfig2.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null) return;
        try (Cursor cursor = database.rawQuery(valueCheckQuery, new String[]{placementId, String.valueOf(eventType), String.valueOf(adType)})) {
            if (cursor.moveToNext() && cursor.getInt(0) >= clickCountLimit) {
                showTip(indicator.isShowExitNow(), clickCountTitle, String.format(Locale.getDefault(),StringDecoder.decrypt(new byte[]{}, new byte[]{}), placementId, eventType, adType, clickCountLimit));
            }
        }  catch (Exception ignored) {
        }
    }

    // -------------------- 内部查询方法 --------------------
    /**
     * 按时间范围统计数量
     */
    private long countByEvent(SQLiteDatabase db, String start, String end) {
        // Returns 0 when there is no row or any exception occurs, so a failed query reads as no
        // activity and the dependent rule does not fire.
        long count = 0;
        try (Cursor cursor = db.rawQuery(rangeCountQuery, new String[]{start, end})) {
            if (cursor.moveToNext()) count = cursor.getInt(0);
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * 按时间范围统计记录数（用于点击率计算）
     */
    private int countByPlacement(SQLiteDatabase db, String start, String end) {
        // Gives the CTR numerator for the same day range, with the same 0 result on no row or
        // error.
        try (Cursor cursor = db.rawQuery(countQuery, new String[]{start, end})) {
            if (cursor.moveToNext()) return cursor.getInt(0);
        } catch (Exception ignored) {
        }
        return 0;
    }
    /**
     * 统计最近 N 分钟内 ECPM ≥ 阈值的条数
     */
    private long countRecentEcpm(SQLiteDatabase db, long minutes, int ecpm) {
        long count = 0;
        // Minutes are converted to milliseconds in long arithmetic: 10 minutes gives now minus
        // 600000.
        long timeThreshold = System.currentTimeMillis() - minutes * 60L * 1000L;
        try (Cursor cursor = db.rawQuery(recentCountQuery, new String[]{String.valueOf(ecpm), String.valueOf(timeThreshold)})) {
            if (cursor.moveToNext()) count = cursor.getInt(0);
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * 统计点击量 ≥ 指定阈值的记录类型数量
     */
    private long countAtLeast(SQLiteDatabase db, long todayDisplayCountLimit, long multiClickCountLimit) {
        long count = 0;
        // Walks every returned row, unlike the other count helpers, which read only the first.
        try (Cursor cursor = db.rawQuery(thresholdQuery, new String[]{String.valueOf(todayDisplayCountLimit)})) {
            while (cursor.moveToNext()) if (cursor.getInt(0) >= multiClickCountLimit) count++;
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * 按 placementId 和日期统计记录数
     */
    public long countPlacementEvents(String placementId, String todayDate) {
        // Public and run on the caller's thread against the database field; the todayDate format
        // is whatever placementCountQuery compares with.
        long count = 0;
        try (Cursor cursor = database.rawQuery(placementCountQuery, new String[]{placementId, todayDate})) {
            if (cursor.moveToNext()) count = cursor.getInt(0);
        } catch (Exception ignored) {
        }
        return count;
    }

    /*
     * 按 placementId 和日期统计事件数
     */
    public long countEvents(String placementId, String todayDate) {
        // Same pattern as countPlacementEvents, but uses eventCountQuery; it returns 0 on no row
        // or error.
        long count = 0;
        try (Cursor cursor = database.rawQuery(eventCountQuery, new String[]{placementId, todayDate})) {
            if (cursor.moveToNext()) count = cursor.getInt(0);
        } catch (Exception ignored) {
        }
        return count;
    }
    /**
     * 统计某 key 的记录数
     */
    private int countByKey(SQLiteDatabase db, String limitKey) {
        // The placementId is bound as the only query argument; 0 is returned on no row or error.
        int count = 0;
        try (Cursor cursor = db.rawQuery(keyCountQuery, new String[]{limitKey})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * 获取今天的起止时间戳（毫秒）
     */
    private String[] getTodayRange() {
        // Returns local midnight and 23:59:59.999 in the default time zone as epoch-ms strings,
        // ready to bind as query arguments.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new String[]{start, String.valueOf(calendar.getTimeInMillis())};
    }

    // -------------------- 工具方法 --------------------
    /**
     * 显示风控警告弹窗
     * @param forceExit 是否立即退出
     */
    private void showTip(boolean forceExit, String title, String content) {
        // Called from the executor thread, not the main thread.
        AdManager2.getInstance().showTip(forceExit, title, content);
    }

    /**
     * 上报风控事件
     * @param type 广告事件类型
     * @param placementId 广告位ID
     * @param adType 广告类型
     * @param details 额外详情
     * @param reason 原因
     */
    public void reportEvent(int type, String placementId, int adType, String details, String reason) {
        // With Android's org.json, putting a null value removes the key, so a null placementId or
        // details is left out of the payload. Errors while building are ignored, and the report is
        // still sent.
        JSONObject eventInfo = new JSONObject();
        try {
            eventInfo.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), reason);
            eventInfo.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), placementId);
            eventInfo.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), type);
            eventInfo.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adType);
            eventInfo.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), details);
        } catch (Exception ignored) {
        }
        EventReporter.getInstance().report(StringDecoder.decrypt(new byte[]{}, new byte[]{}), eventInfo);
    }
}
