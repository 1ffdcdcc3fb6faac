/*
 * Passes a tap on the network dialog's cancel icon to the builder's cancel listener, with the
 * dialog built alongside it and BUTTON2, the negative-button code.
 */
package com.duapps.ad.search.view;

import android.content.DialogInterface;
import android.view.View;
import android.view.View.OnClickListener;

class CancelClickListener implements OnClickListener {

	final AdDialog dialog;
	final NetworkDialogBuilder outerBuilder;

	CancelClickListener(NetworkDialogBuilder builder, AdDialog dialog) {
		this.outerBuilder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The listener is read from the builder at tap time, so replacing it after create()
		// changes what a tap does.
		outerBuilder.cancelListener.onClick(dialog, DialogInterface.BUTTON2);
	}

}
