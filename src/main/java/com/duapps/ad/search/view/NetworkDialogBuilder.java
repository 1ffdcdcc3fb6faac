/*
 * Builds the dialog that offers mobile data, WLAN or cancel. The setters store the title and three
 * callbacks and return the builder for chaining. create() inflates the layout, keeps the option
 * views in package-private fields, and attaches one listener class for each non-null callback.
 * When tapped, those listener classes read the views and callbacks back from this builder, so
 * create() must run before any tap, and each call to create() replaces the stored views with the
 * newest dialog's.
 */
package com.duapps.ad.search.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldato.common.toolbox.R;

public class NetworkDialogBuilder {

	Context context;

	private String title;

	DialogInterface.OnClickListener mobileListener;

	DialogInterface.OnClickListener wlanListener;

	DialogInterface.OnClickListener cancelListener;

	ImageView mobileImage;

	ImageView wlanImage;

	ImageView cancelButton;

	TextView mobileText;

	TextView wlanText;

	public NetworkDialogBuilder(Context context) {
		this.context = context;
	}

	public NetworkDialogBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	public NetworkDialogBuilder setMobileClickListener(DialogInterface.OnClickListener listener) {
		this.mobileListener = listener;
		return this;
	}

	public NetworkDialogBuilder setWlanClickListener(DialogInterface.OnClickListener listener) {
		this.wlanListener = listener;
		return this;
	}

	public NetworkDialogBuilder setCancelClickListener(DialogInterface.OnClickListener listener) {
		this.cancelListener = listener;
		return this;
	}

	public AdDialog create() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final AdDialog dialog = new AdDialog(context, R.style.FullHeightDialog);
		View layout = inflater.inflate(R.layout.search_enable_network_dialog_layout, null);
		wlanImage = (ImageView) layout.findViewById(R.id.search_wlan_image);
		wlanText = (TextView) layout.findViewById(R.id.search_wlan_text);
		mobileImage = (ImageView) layout.findViewById(R.id.search_mobile_image);
		mobileText = (TextView) layout.findViewById(R.id.search_mobile_text);

		// Width is the screen width less the margin on both sides: a 1080 px screen with a 40 px
		// margin gives a 1000 px dialog, and the height wraps the content.
		int width = context.getResources().getDisplayMetrics().widthPixels;

		dialog.setContentView(layout, new ViewGroup.LayoutParams(width
				- context.getResources().getDimensionPixelSize(R.dimen.yahoo_search_dialog_margin) * 2, ViewGroup.LayoutParams.WRAP_CONTENT));

		// An option whose callback is null gets no click listener, so tapping it does nothing.
		if (mobileListener != null) {
			layout.findViewById(R.id.search_mobile_image).setOnClickListener(new MobileClickListener(this, dialog));
		}

		if (wlanListener != null) {
			layout.findViewById(R.id.search_wlan_image).setOnClickListener(new WlanClickListener(this, dialog));
		}

		// cancelButton is assigned here, before CancelAreaClickListener can use it, and only when
		// a cancel callback exists.
		if (cancelListener != null) {
			cancelButton = (ImageView) layout.findViewById(R.id.cancel);
			layout.findViewById(R.id.cancel_area).setOnClickListener(new CancelAreaClickListener(this));
			cancelButton.setOnClickListener(new CancelClickListener(this, dialog));
		}

		// Without a title the layout's own text stays.
		if (title != null) {
			((TextView) layout.findViewById(R.id.title)).setText(title);
		}

		return dialog;
	}

}
