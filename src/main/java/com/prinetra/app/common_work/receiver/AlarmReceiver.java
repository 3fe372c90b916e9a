package com.prinetra.app.common_work.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.simple.eventbus.EventBus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Posts an event on the EventBus at a given time, through an alarm (e.g. EventTimeEnd when the
 * allowed viewing time of a camera ends). The event waits in this process until the alarm fires.
 */
public class AlarmReceiver extends BroadcastReceiver {
    static final String EXTRA_ID = "alarm_event_id";
    private static final Map<Integer, Object> EVENTS = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger();

    /** Sets an alarm at the wall-clock time atMillis that posts the event. */
    public static void set(Context context, Object event, long atMillis) {
        int id = IDS.incrementAndGet();
        EVENTS.put(id, event);
        Intent intent = new Intent(context, AlarmReceiver.class).putExtra(EXTRA_ID, id);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent pending = PendingIntent.getBroadcast(context, id, intent, flags);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, atMillis, pending);
                return;
            } catch (SecurityException e) {
                // Exact alarms not permitted; fall back to an inexact alarm.
            }
        }
        alarmManager.set(AlarmManager.RTC_WAKEUP, atMillis, pending);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Object event = EVENTS.remove(intent.getIntExtra(EXTRA_ID, -1));
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }
}
