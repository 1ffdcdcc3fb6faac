/*
 * Handles a tap on the WLAN option: swaps its icon to the enabled drawable and recolours its
 * label, then reports the tap to the builder's WLAN listener with BUTTON2.
 */
package com.duapps.ad.search.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

import com.daldato.common.toolbox.R;

class WlanClickListener implements OnClickListener {

	final AdDialog dialog;
	final NetworkDialogBuilder outerBuilder;

	WlanClickListener(NetworkDialogBuilder builder, AdDialog dialog) {
		this.outerBuilder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// wlanImage and wlanText come from the most recent create() call on the builder.
		outerBuilder.wlanImage.setImageDrawable(outerBuilder.context.getResources().getDrawable(R.drawable.search_wlan_enable));
		outerBuilder.wlanText.setTextColor(Color.parseColor("#FF00D32D"));
		outerBuilder.wlanListener.onClick(dialog, DialogInterface.BUTTON2);
	}

}
