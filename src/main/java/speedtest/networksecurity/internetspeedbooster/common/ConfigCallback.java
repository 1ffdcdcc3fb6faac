package speedtest.networksecurity.internetspeedbooster.common;

/**
 * Gets each config that the remote config pipe delivers under a key.
 */
public interface ConfigCallback {
    /**
     * Called on every delivery, so one key may bring several configs over time.
     */
    void onConfigReceived(String content);
}
