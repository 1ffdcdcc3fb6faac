/*
 * Wi-Fi button handler for the network dialog; it turns Wi-Fi on through the NoNetFragment's
 * WifiManager, reached via owner.owner, and leaves the dialog open.
 */
package com.duapps.ad.search.buzz;

import android.content.DialogInterface;

class EnableWifiClickListener implements DialogInterface.OnClickListener {
    final EnableNetworkClickListener owner;

    EnableWifiClickListener(EnableNetworkClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.owner.wifiManager.setWifiEnabled(true);
    }
}
