package com.duapps.ad.base;

/**
 * Stand-in for the ad SDK's install-referrer provider.
 */
public interface g {
    String a();
}
