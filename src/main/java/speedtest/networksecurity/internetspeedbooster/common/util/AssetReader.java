/*
 * Reads a whole asset into memory in 4 KB chunks and decodes the bytes as UTF-8. Any I/O failure,
 * a missing asset included, is logged at debug level and becomes a null result, so callers must
 * check for null.
 */
package speedtest.networksecurity.internetspeedbooster.common.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an asset as text.
 */
public final class AssetReader {
    private AssetReader() {
    }

    /**
     * Returns the asset's text, or null when it cannot be read.
     */
    public static String readString(Context context, String assetName) {
        // try-with-resources closes the asset stream on both the normal return and the exception
        // path.
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            DebugLog.debug("AssetReader", "cannot read " + assetName + ": " + e);
            return null;
        }
    }
}
