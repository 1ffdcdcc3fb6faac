package com.duapps.ad.base;

import android.net.ConnectivityManager;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for the ad SDK's mobile data switch: calls the platform's setMobileDataEnabled where
 * the platform has it. Returns false where it has not; a SecurityException is passed on.
 */
public class MobileDataHelper {
    public static boolean setMobileDataEnabled(ConnectivityManager cm, boolean enabled) {
        try {
            cm.getClass().getMethod("setMobileDataEnabled", boolean.class).invoke(cm, enabled);
            return true;
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof SecurityException) {
                throw (SecurityException) e.getCause();
            }
            return false;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
