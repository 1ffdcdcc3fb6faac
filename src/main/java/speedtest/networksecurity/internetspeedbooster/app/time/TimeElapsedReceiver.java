/*
 * Keeps a static list of protect timers; on each ACTION_TIME_TICK broadcast it ticks a copy of the
 * list and drops the timers that report due.
 */
package speedtest.networksecurity.internetspeedbooster.app.time;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Gets the minute tick and runs and drops the protect timers that are due.
 */
public class TimeElapsedReceiver extends BroadcastReceiver {
    private static final List<ProtectTimer> timers = new ArrayList<ProtectTimer>();

    /**
     * Removes any timer with the same action before adding, so each action has at most one pending
     * timer.
     */
    public static synchronized void addTimer(ProtectTimer timer) {
        Iterator<ProtectTimer> it = timers.iterator();
        while (it.hasNext()) {
            if (it.next().action.equals(timer.action)) {
                it.remove();
            }
        }
        timers.add(timer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            return;
        }
        List<ProtectTimer> running;
        synchronized (TimeElapsedReceiver.class) {
            // Ticked from a copy so a listener can call addTimer during the loop; a timer added
            // this way first ticks on the next broadcast.
            running = new ArrayList<ProtectTimer>(timers);
        }
        for (ProtectTimer timer : running) {
            if (timer.tick()) {
                synchronized (TimeElapsedReceiver.class) {
                    timers.remove(timer);
                }
            }
        }
    }
}
