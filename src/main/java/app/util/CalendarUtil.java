/*
 * Puts a one-minute event with an alert reminder into the device calendar through the
 * CalendarContract provider. addEventWithReminder asks getOrCreateCalendarId for a calendar id.
 * That method queries the calendars table and, if the table is empty, inserts a local calendar as
 * a sync adapter and queries again. Each step signals failure with a negative id or a null insert
 * result, and the caller then stops.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.net.Uri;
import android.provider.CalendarContract;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;

import java.util.Date;

public class CalendarUtil {

    /**
     * Read once when the class loads, from the application's app name string.
     */
    public static final String calendarDisplayName = MqApplication.Companion.getContext().getString(R.string.app_name);

    public static long createAccountCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues cv = new ContentValues();
        cv.put(CalendarContract.Calendars.NAME, "redapple");
        cv.put(CalendarContract.Calendars.ACCOUNT_NAME, "calendar@account.example");
        cv.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.redapple");
        cv.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName);
        cv.put(CalendarContract.Calendars.VISIBLE, 1);
        cv.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.RED);
        cv.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        cv.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        cv.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        cv.put(CalendarContract.Calendars.OWNER_ACCOUNT, "calendar@account.example");
        cv.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri calendarUri = Uri.parse("content://com.android.calendar/calendars");
        // Inserting a calendar needs the sync adapter flag in the URI, with the same account name
        // and type as in cv.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "calendar@account.example")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.redapple")
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, cv);
        // Returns -1 when the provider refuses the insert; otherwise returns the new row id from
        // the returned URI.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    public static void addEventWithReminder(Context context, String title, String desc, long startTime) {
        if (context == null) {
            return;
        }
        int calId = getOrCreateCalendarId(context);
        // A negative id means no calendar was found or created, so nothing is inserted.
        if (calId < 0) return;
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(startTime);
        Date current = mCalendar.getTime();
        long start = current.getTime();
        // The event lasts one minute: a startTime of 1,000,000 ms gives an end of 1,060,000 ms.
        mCalendar.setTimeInMillis(60 * 1000 + start);
        Date endTime = mCalendar.getTime();
        long end = endTime.getTime();
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, desc);
        // 插入账户(对应calendarId)
        event.put(CalendarContract.Events.CALENDAR_ID, calId);
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);
        // 有闹钟提醒
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // 这个是时区
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
        // The event time zone set above is fixed rather than taken from the device, while DTSTART
        // and DTEND are absolute epoch milliseconds.
        Uri newEvent = context.getContentResolver().insert(Uri.parse(CalendarContract.CONTENT_URI + "/events"), event);
        if (newEvent == null) return;
        // 事件提醒的设定
        ContentValues values = new ContentValues();
        // The reminder is tied to the new event's row id and fires one minute before the start as
        // an alert.
        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        // 提前一分钟有提醒
        values.put(CalendarContract.Reminders.MINUTES, 1);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        context.getContentResolver().insert(Uri.parse(CalendarContract.CONTENT_URI + "/reminders"), values);
    }

    public static int getOrCreateCalendarId(Context context) {
        int calId = queryCalendarId(context);
        if (calId >= 0) {
            return calId;
        } else {
            long addAccount = createAccountCalendar(context);
            if (addAccount >= 0) {
                // Queries again after a successful insert rather than using the returned id.
                return queryCalendarId(context);
            } else {
                return -1;
            }
        }
    }

    public static int queryCalendarId(Context context) {
        Uri url = Uri.parse("content://com.android.calendar/calendars");
        ContentResolver contentResolver = context.getContentResolver();
        // Reads every calendar on the device and takes the first row's _ID, whichever account owns
        // it. The finally block closes the cursor on every path, including the early return of -1
        // when there are no rows.
        Cursor cursor = contentResolver.query(url, null, null, null, null);
        try {
            if ((cursor == null || cursor.getCount() <= 0)) return -1;
            cursor.moveToFirst();
            return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
        } finally {
            if (cursor != null) cursor.close();
        }
    }

}
