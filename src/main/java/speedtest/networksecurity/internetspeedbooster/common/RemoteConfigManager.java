package speedtest.networksecurity.internetspeedbooster.common;

import com.daldato.library.notify.c_2;
import com.daldato.library.notify.e_2;

/**
 * Remote config over the config pipe: a callback gets every config delivered under its key.
 */
public final class RemoteConfigManager {
    private RemoteConfigManager() {
    }

    public static void registerCallback(String key, final ConfigCallback callback) {
        c_2.a(key, new e_2() {
            @Override
            public void a(String key, String content) {
                // The pipe's key argument is dropped; the callback gets only the content.
                callback.onConfigReceived(content);
            }
        });
    }
}
