/*
 * String keys for the remote config pipe's entries and one shared tag, kept as compile-time
 * constants so every caller spells each key the same way.
 */
package speedtest.networksecurity.internetspeedbooster;

/**
 * Keys of the remote config pipe and shared tags.
 */
public final class AppConstants {
    public static final String FULL_SCREEN_AD_CONFIG_KEY = "full_screen_ad_config";
    public static final String NOTIFICATION_AD_CONFIG_KEY = "notification_ad_config";
    public static final String SPLASH_AD_CONFIG_KEY = "splash_ad_config";
    public static final String EXIT_AD_CONFIG_KEY = "exit_ad_config";
    public static final String AD_TRANS_CONFIG_KEY = "ad_trans_config";
    public static final String AD_CONFIG_PIPE = "ad_config_pipe";
    /**
     * Has the same text as AppSettings' swipe_data_pipe_config preference key, but the two
     * constants are declared separately.
     */
    public static final String SWIPE_DATA_PIPE_CONFIG_KEY = "swipe_data_pipe_config";
    public static final String SCREEN_SAVER_TAG = "ScreenSaverPrefs";

    private AppConstants() {
    }
}
