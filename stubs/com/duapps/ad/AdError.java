package com.duapps.ad;

/**
 * Stand-in for the ad SDK's load error.
 */
public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;
    private final int errorCode;

    public AdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
