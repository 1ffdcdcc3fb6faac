/*
 * Click handler for the no-network screen's network check view. It reports the click to
 * StatsReporter, then builds and shows a dialog with mobile-data, Wi-Fi and cancel buttons, each
 * wired to a listener that holds this object.
 */
package com.duapps.ad.search.buzz;

import android.view.View;

import com.daldato.common.toolbox.R;
import com.duapps.ad.search.view.NetworkDialogBuilder;
import com.duapps.ad.stats.StatsReporter;

class EnableNetworkClickListener implements View.OnClickListener {
    final NoNetFragment owner;

    EnableNetworkClickListener(final NoNetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        StatsReporter.getInstance(owner.activity
                .getApplicationContext()).reportNetworkCheckClick();

        NetworkDialogBuilder builder = new NetworkDialogBuilder(
                owner.activity);
        builder.setTitle(owner.getString(R.string.search_enable_network_message));
        builder.setMobileClickListener(new DataSettingsClickListener(this));
        builder.setWlanClickListener(new EnableWifiClickListener(this));
        builder.setCancelClickListener(new CancelDialogClickListener(this));

        // Stored on the fragment so that NoNetFragment.dismissDialog can close it later; each
        // click replaces the previous reference.
        owner.dialog = builder.create();
        owner.dialog.show();
    }
}
