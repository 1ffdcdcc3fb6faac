package speedtest.networksecurity.internetspeedbooster.app.time;

/**
 * A timer that is due after its minutes, counted in the minute ticks that TimeElapsedReceiver
 * gets; the action names it, so a new timer with the same action replaces the old one.
 */
public class ProtectTimer {
    private int minutesLeft;
    private final ProtectTimeListener listener;
    /**
     * addTimer calls equals on this field for each stored timer, so a null action throws there.
     */
    final String action;

    public ProtectTimer(int minutes, ProtectTimeListener listener, String action) {
        this.minutesLeft = minutes;
        this.listener = listener;
        this.action = action;
    }

    /**
     * Counts one minute; when the timer is due, tells its listener and returns true.
     */
    boolean tick() {
        // Pre-decrement: a 3-minute timer fires on the third tick, and 0 or fewer minutes fire on
        // the first tick.
        if (--minutesLeft > 0) {
            return false;
        }
        listener.onTimeElapsed();
        return true;
    }
}
