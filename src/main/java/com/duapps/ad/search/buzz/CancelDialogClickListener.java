/*
 * Cancel handler for the network dialog built by EnableNetworkClickListener; dismissing the dialog
 * is all it does.
 */
package com.duapps.ad.search.buzz;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final EnableNetworkClickListener owner;

    CancelDialogClickListener(EnableNetworkClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
