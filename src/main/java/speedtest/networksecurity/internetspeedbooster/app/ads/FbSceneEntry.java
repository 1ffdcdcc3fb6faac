/*
 * Pairs a scene id with its fb ad id; RemoteConfig keeps an entry only when its fb id is
 * non-empty.
 */
package speedtest.networksecurity.internetspeedbooster.app.ads;

class FbSceneEntry {
    /**
     * Facebook广告ID
     */
    String fbId;

    /**
     * 场景ID
     */
    int sid;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[sid,fbID] is [").append(sid).append(",").append(fbId).append("]");
        return sb.toString();
    }
}
