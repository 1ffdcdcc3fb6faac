/*
 * Reports a tap on the search dialog's negative button to the builder's negative listener, passing
 * the dialog and BUTTON2.
 */
package com.duapps.ad.search.view;

import android.content.DialogInterface;
import android.view.View;
import android.view.View.OnClickListener;

class NegativeClickListener implements OnClickListener {

    final SearchDialog dialog;
    final SearchDialogBuilder outerBuilder;

    NegativeClickListener(SearchDialogBuilder builder, SearchDialog dialog) {
        this.outerBuilder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time and is attached only when it was non-null in create().
        outerBuilder.negativeListener.onClick(dialog, DialogInterface.BUTTON2);
    }

}
