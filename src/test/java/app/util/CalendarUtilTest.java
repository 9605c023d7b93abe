/*
 * Checks that CalendarUtil.addEvent writes a calendar account, an event and a reminder through the
 * calendar content provider. The nested Calendar provider is registered under CalendarContract's
 * authority, so every calendar URI the code uses reaches it. It keeps rows in memory per table,
 * and the test counts each table after a single call.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarUtilTest {

    /** The device's calendar: each table keeps the rows put in it, as they come. */
    public static class Calendar extends ContentProvider {
        /**
         * Rows are keyed by the URI's first path segment, so calendars, events and reminders each
         * get their own list, and query parameters don't change the key.
         */
        final Map<String, List<ContentValues>> tables = new HashMap<>();

        private List<ContentValues> table(Uri uri) {
            // computeIfAbsent creates an empty table on first use, so reading a table never gives
            // null, even before any insert.
            return tables.computeIfAbsent(uri.getPathSegments().get(0), k -> new ArrayList<>());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            List<ContentValues> rows = table(uri);
            // Columns come from the first row's keys, and with no rows a lone _id column keeps the
            // cursor valid. A later row missing one of those keys gets null in that column, and
            // keys that only later rows have are left out.
            String[] columns = rows.isEmpty() ? new String[]{"_id"} : rows.get(0).keySet().toArray(new String[0]);
            MatrixCursor cursor = new MatrixCursor(columns);
            for (ContentValues row : rows) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = row.get(columns[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> rows = table(uri);
            rows.add(values);
            // The new id is the table's row count, so ids run 1, 2, 3 within each table. The query
            // is cleared so parameters on the insert URI don't appear in the returned one.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Delete and update leave the rows as they are and report 0 rows affected.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /** Adding the reminder makes the app's calendar account, then puts the event and its alert in. */
    @Test
    public void addingTheReminderPutsTheEventAndItsAlertInTheCalendar() {
        // setupContentProvider creates the provider and binds it to CalendarContract.AUTHORITY, so
        // the test holds the same instance the resolver calls.
        Calendar calendar = Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);

        // Both time arguments are 0; the test checks only that rows are written, not their values.
        assertTrue(CalendarUtil.addEvent(RuntimeEnvironment.getApplication(), "check-in", "daily check-in", 0, 0, "reminder"));

        // One row in the calendars table means the account was written once, alongside one event
        // and one reminder.
        assertEquals(1, calendar.table(CalendarContract.Calendars.CONTENT_URI).size());
        assertEquals(1, calendar.table(CalendarContract.Events.CONTENT_URI).size());
        assertEquals(1, calendar.table(CalendarContract.Reminders.CONTENT_URI).size());
    }
}
