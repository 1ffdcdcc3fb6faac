package speedtest.networksecurity.internetspeedbooster.app.time;

/**
 * Told when a protect timer is due.
 */
public interface ProtectTimeListener {
    /**
     * Called from the minute-tick receiver on the main thread, at most once per timer.
     */
    void onTimeElapsed();
}
