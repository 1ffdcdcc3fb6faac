/*
 * Reports a tap on the search dialog's positive button to the builder's positive listener, passing
 * the dialog and BUTTON1.
 */
package com.duapps.ad.search.view;

import android.content.DialogInterface;
import android.view.View;
import android.view.View.OnClickListener;

class PositiveClickListener implements OnClickListener {

    final SearchDialog dialog;
    final SearchDialogBuilder outerBuilder;

    PositiveClickListener(SearchDialogBuilder builder, SearchDialog dialog) {
        this.outerBuilder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time and is attached only when it was non-null in create().
        outerBuilder.positiveListener.onClick(dialog, DialogInterface.BUTTON1);
    }

}
