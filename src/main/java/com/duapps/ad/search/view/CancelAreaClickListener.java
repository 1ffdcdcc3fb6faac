/*
 * Forwards taps on the wider cancel area to the cancel icon, whose own listener then reports the
 * cancel.
 */
package com.duapps.ad.search.view;

import android.view.View;
import android.view.View.OnClickListener;

class CancelAreaClickListener implements OnClickListener {

	final NetworkDialogBuilder outerBuilder;

	CancelAreaClickListener(NetworkDialogBuilder builder) {
		this.outerBuilder = builder;
	}

	@Override
	public void onClick(View v) {
		outerBuilder.cancelButton.performClick();
	}

}
