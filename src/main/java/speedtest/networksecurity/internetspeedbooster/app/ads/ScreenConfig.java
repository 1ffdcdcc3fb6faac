/*
 * Holds a screen strategy number and its fb ad id; RemoteConfig creates one only after both values
 * pass its checks.
 */
package speedtest.networksecurity.internetspeedbooster.app.ads;

class ScreenConfig {

    /**
     * Facebook广告ID
     */
    String fbId;

    /**
     * 锁屏策略
     */
    int strategy;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[strategy,fbID] is [").append(strategy).append(",").append(fbId).append("]");
        return sb.toString();
    }
}
