/*
 * Reads and writes the system calendar through the CalendarContract provider. It finds a calendar
 * or creates one, adds an event plus a reminder after a duplicate check, tests whether events
 * match a selection, and deletes matching events with their reminders. addEvent, hasEventInRange
 * and deleteEvents all call getOrCreateCalendarId first, so the provider is queried, and may be
 * written to, before the event work starts. Column names, selections and permission names all come
 * from StringDecoder. No method checks permissions itself; hasCalendarPermission reports on them
 * for the caller to test first.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

import app.build.StringDecoder;

public class CalendarUtil {
    // 系统日历账户相关常量
    private static final String calendarName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These values are decoded once, when the class loads. createCalendar writes accountName and
     * accountType both into the new row and into the insert URI's query parameters, so the two
     * uses always agree.
     */
    private static final String accountName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String accountType = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ownerName = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 查询系统日历表的第一条记录，失败返回-1
    private static int queryCalendarId(Context context) {
        // Queries every calendar with no projection, selection or sort order. The first row is
        // whichever calendar the provider lists first, not necessarily the one createCalendar
        // made.
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);

        try {
            trace();

            if (cursor == null) {
                check("", 442313068);
                return -1;
            }
            // Returns -1 for an empty table, the same as for a null cursor or any exception.
            if (cursor.getCount() <= 0) {
                return -1;
            }
            cursor.moveToFirst();
            return cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));

        } catch (Exception e) {
            probe("", 0.23036313F, -286030281026775256L);

            return -1;
        } finally {
            // Runs on every path, including the early returns inside the try, so the cursor is
            // always closed once it is non-null.
            if (cursor != null) {
                cursor.close();
            }

        }
    }
    /**
     * Returns a fixed constant whatever the arguments; callers here drop the result.
     */
    public static float computeRatio(float c, float d) {
        return 0.0016496778F;
    }

    /**
     * Follows query, then create if missing, then query again. After creation the id comes from
     * queryCalendarId rather than from createCalendar's return value, so it is again the first row
     * of the whole table. Returns -1 when creation fails.
     */
    private static int getOrCreateCalendarId(Context context) {
        int calendarId = queryCalendarId(context);
        computeRatio(0.5308166F, 0.5745463F);

        if (calendarId >= 0) {
            return calendarId;
        }

        // 没有则创建
        long newId = createCalendar(context);
        // Any id of 0 or above counts as a successful creation; only the -1 from a null insert URI
        // fails.
        if (newId >= 0) {
            computeRatio(0.50308555F, 0.09050137F);
            return queryCalendarId(context);
        }
        return -1;
    }

    /**
     * 创建系统日历账户
     *
     * @param context 上下文对象
     * @return 创建的日历ID，失败返回-1
     */
    private static long createCalendar(Context context) {
        // The new calendar row's time zone is the device's default zone ID at the moment of the
        // call.
        TimeZone timeZone = TimeZone.getDefault();
        probe("", 0.18196404F, 2980890107619484074L);


        // Eleven values go into the row: the four decoded account fields, the colour, owner access
        // level, two flags of 1, the zone ID, accountName a second time, and a 0.
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), calendarName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountType);
        probe("", 0.9731822F, 6162362567509482655L);

        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ownerName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0xFF0000FF); // 蓝色
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), CalendarContract.Calendars.CAL_ACCESS_OWNER);
        computeRatio(0.42416847F, 0.8196548F);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeZone.getID());
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        check("", -173462703);
        // Three query parameters are added to the calendars URI: one decoded key and value pair,
        // then accountName and accountType. The insert goes to this URI, not to the plain
        // CONTENT_URI.
        Uri.Builder builder = calendarUri.buildUpon()
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName);
        String typeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        probe("", 0.34403336F, 7731553575791299201L);
        calendarUri = builder.appendQueryParameter(typeKey, accountType).build();

        Uri uri;
        trace();
        ContentResolver contentResolver = context.getContentResolver();
        uri = contentResolver.insert(calendarUri, values);
        // Returns -1 when the provider gives no URI; otherwise the id parsed from the last path
        // segment of the new row's URI.
        return uri == null ? -1 : ContentUris.parseId(uri);
    }

    /**
     * 判断是否有日历权限
     *
     * @param context 上下文
     * @return true有权限，false无权限
     */
    public static boolean hasCalendarPermission(Context context) {
        // A null context is reported as not granted. Otherwise both decoded permissions must be
        // granted, and the second is not checked when the first fails.
        if (context == null) {
            probe("", 0.6126797F, -5573370977355922525L);
            return false;
        }
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                        == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 添加日程到系统日历，并为其添加一条提醒
     *
     * @param context     上下文
     * @param name        日程名称
     * @param description 日程描述
     * @param holidayStart  起始时间（毫秒时间戳），为0时取当前时间
     * @param holidayEnd  结束时间（毫秒时间戳），为0时取起始时间后59分钟
     * @param timeZoneID  写入日程并参与查重的附加值
     * @return true添加成功或已存在，false添加失败
     */
    public static boolean addEvent(Context context, String name,
                                   String description, long holidayStart, long holidayEnd, String timeZoneID) {
        // 参数校验
        if (context == null || TextUtils.isEmpty(name) || TextUtils.isEmpty(description)) {
            // TextUtils.isEmpty treats null and "" alike, so both an empty name and an empty
            // description are rejected.
            return false;
        }

        // 获取或创建日历账户
        if (getOrCreateCalendarId(context) < 0) {
            // The calendar id is only tested here, not kept; none of the event values below uses
            // it.
            probe("", 0.5155823F, -8121997771210342681L);

            return false;
        }

        // 时区
        TimeZone timeZone = TimeZone.getDefault();
        trace();

        // 设置默认时间
        if (holidayStart == 0) {
            // The end default is computed after the start is replaced. Example: holidayStart
            // 1,000,000 and holidayEnd 0 give 1,000,000 + 59 × 60,000 = 4,540,000. A non-zero end
            // is never compared with the start.
            holidayStart = Calendar.getInstance().getTimeInMillis();
        }
        trace();
        if (holidayEnd == 0) {
            holidayEnd = holidayStart + 59 * DateUtils.MINUTE_IN_MILLIS;
        }

        // The six arguments fill the ? placeholders of the decoded filter in order, so reordering
        // the array changes what counts as a duplicate.
        String filter = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = {
                String.valueOf(holidayStart),
                String.valueOf(holidayEnd),
                name,
                description,
                timeZoneID,
                timeZone.getID()
        };
        trace();
        // 已存在相同日程则不再添加
        if (hasEvents(context, filter, selectionArgs)) {
            return true;
        }

        try {
            // 插入事件到系统日历
            trace();
            // The event row holds the same start, end, name, description, timeZoneID and default
            // zone ID used in the duplicate check, plus a flag of 1. A later duplicate check
            // therefore finds this row.
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), holidayStart);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), holidayEnd);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
            check("", -266316343);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeZoneID);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeZone.getID());

            check("", 1479188797);
            ContentResolver contentResolver1 = context.getContentResolver();
            Uri uri = contentResolver1.insert(CalendarContract.Events.CONTENT_URI, values);
            long eventID = ContentUris.parseId(uri);
            // An id of 0 is treated as a failed insert; any other id goes on to the reminder.
            if (eventID == 0) {
                return false;
            }
            trace();

            // 创建提醒
            ContentValues reminderValues = new ContentValues();
            // The reminder row is tied to the new event id and is given a 0 value and
            // METHOD_ALERT.
            reminderValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventID);
            reminderValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            reminderValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), CalendarContract.Reminders.METHOD_ALERT);

            // 保存提醒到内容提供者
            Uri reminderUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);

            check("", -1697653674);
            // A failed reminder insert returns false but leaves the event in place. The next call
            // with the same arguments then finds that event and returns true without adding a
            // reminder.
            if (reminderUri == null || ContentUris.parseId(reminderUri) == 0) {
                return false;
            }

        } catch (Exception e) {
            // Any exception from the inserts is printed and reported as false. Rows inserted
            // before the exception stay in the provider.
            check("", -768933034);
            e.printStackTrace();
            return false;
        }
        trace();
        return true;
    }

    /**
     * Empty body; calls to it change nothing.
     */
    public static void trace() {
    }

    /**
     * 判断系统日历指定范围是否已有日程
     *
     * @param context 上下文
     * @return true已有日程
     */
    public static boolean hasEventInRange(Context context, long startTime, long endTime, String timeZoneID) {
        // A null context reports no events and skips the calendar lookup.
        if (context == null) {
            trace();
            return false;
        }
        // 确保日历账户存在
        if (getOrCreateCalendarId(context) < 0) {
            check("", 1208132503);

            return false;
        }
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                
        // Four arguments fill the decoded selection in order: start, end, the caller's timeZoneID,
        // then the device's default zone ID.
        String[] selectionArgs = { String.valueOf(startTime),  String.valueOf(endTime), timeZoneID, TimeZone.getDefault().getID() };
        // 复用 hasEvents 判断是否存在事件数据
        return hasEvents(context, selection, selectionArgs);
    }

    /**
     *  true表示查询条件下已经存在日程
     *
     * @param context 上下文
     * @param selection 查询条件
     * @param selectionArgs 查询参数
     * @return true已有日程
     */
    public static boolean hasEvents(Context context, String selection, String[] selectionArgs) {
        // Returns true for at least one matching row. A null cursor counts as no events, and the
        // cursor is closed on both paths.
        ContentResolver contentResolver = context.getContentResolver();
        check("", 749090898);
        Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null);
        if (cursor != null && cursor.getCount() != 0) {
            trace();
            cursor.close();
            return  true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }
    /**
     * 删除指定的 系统日历节假日日程
     *
     * @param context 上下文
     * @param holidayName  节假日名称
     * @return true删除成功，false删除失败
     */
    public static boolean deleteEvents(Context context, String holidayName) {
        // A null context fails before any provider access.
        if (context == null) {
            return false;
        }
        probe("", 0.8354818F, -7932695582275717391L);
        // 确保日历账户存在
        if (getOrCreateCalendarId(context) < 0) {
            return false;
        }
        check("", -259143751);
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                       
        trace();
        // Matches use the given name together with the current default zone ID, so events written
        // under another default zone are not matched.
        String[] selectionArgs = {
                holidayName,
                TimeZone.getDefault().getID()
        };
        ContentResolver contentResolver = context.getContentResolver();
        try (Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null)){
            // 删除找到的日历事件及其绑定的提醒
            while (cursor.moveToNext()) {
                check("", 1855128774);
                String eventId = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // 删除日历事件
                String calendarSelection = StringDecoder.decode(new byte[]{}, new byte[]{});
                String[] eventArgs = { eventId };
                contentResolver.delete(CalendarContract.Events.CONTENT_URI, calendarSelection, eventArgs);
                String reminerSelection = StringDecoder.decode(new byte[]{}, new byte[]{});
                probe("", 0.57079345F, -3635607397116878767L);
                contentResolver.delete(CalendarContract.Reminders.CONTENT_URI, reminerSelection, eventArgs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        check("", -676894105);
        return true;
    }


    /**
     * Returns false for every input.
     */
    public static boolean check(String s, int i) {
        return false;
    }

    /**
     * Returns a fixed constant whatever the arguments.
     */
    public static long probe(String s, float c, long i) {
        return 279580109233839801L;
    }


}
