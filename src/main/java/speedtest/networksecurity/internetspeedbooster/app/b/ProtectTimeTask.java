/*
 * A package-local ProtectTimer subclass that adds no behaviour and passes its minutes, listener
 * and tag straight to the ProtectTimer constructor.
 */
package speedtest.networksecurity.internetspeedbooster.app.b;

import speedtest.networksecurity.internetspeedbooster.app.time.ProtectTimeListener;
import speedtest.networksecurity.internetspeedbooster.app.time.ProtectTimer;

class ProtectTimeTask extends ProtectTimer {

    public ProtectTimeTask(int minutes, ProtectTimeListener protectTimeListener, String tag) {
        super(minutes, protectTimeListener, tag);
    }

}
