/*
 * Handles a tap on the mobile-data option: marks it as chosen by swapping its icon and recolouring
 * its label, then reports the tap to the builder's mobile listener with BUTTON1.
 */
package com.duapps.ad.search.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

import com.daldato.common.toolbox.R;

class MobileClickListener implements OnClickListener {

	final AdDialog dialog;
	final NetworkDialogBuilder outerBuilder;

	MobileClickListener(NetworkDialogBuilder builder, AdDialog dialog) {
		this.outerBuilder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		outerBuilder.mobileImage.setImageDrawable(outerBuilder.context.getResources().getDrawable(R.drawable.search_mobile_enable));
		outerBuilder.mobileText.setTextColor(Color.parseColor("#FF00D32D"));
		// The listener is attached only when mobileListener was non-null at create(), and the
		// dialog is not dismissed here.
		outerBuilder.mobileListener.onClick(dialog, DialogInterface.BUTTON1);
	}

}
