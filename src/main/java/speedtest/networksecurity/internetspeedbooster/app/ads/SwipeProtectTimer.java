/*
 * A ProtectTimer subclass that adds no behavior. It passes the protect time, listener and action
 * string straight to its superclass, and SwipeAdManager uses it to delay setting the data-channel
 * switch.
 */
package speedtest.networksecurity.internetspeedbooster.app.ads;

import speedtest.networksecurity.internetspeedbooster.app.time.ProtectTimeListener;
import speedtest.networksecurity.internetspeedbooster.app.time.ProtectTimer;

/**
 * swipe_sdk 保护时间定时器
 */
public class SwipeProtectTimer extends ProtectTimer{

    public SwipeProtectTimer(int protectTime, ProtectTimeListener listener, String actionStr) {
        super(protectTime, listener, actionStr);
    }
}
