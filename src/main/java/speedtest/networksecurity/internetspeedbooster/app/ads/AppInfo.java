/*
 * Plain holder for an app identity (package, label, version code and name, signature) that
 * RemoteConfig fills in.
 */
package speedtest.networksecurity.internetspeedbooster.app.ads;

class AppInfo {
    /**
     * FA包名
     */
    String packageName;

    /**
     * FA应用名称
     */
    String appName;

    /**
     * FA应用版本号
     */
    int versionCode;

    /**
     * FA应用版本名
     */
    String versionName;

    /**
     * FA应用签名
     */
    String signature;
}
