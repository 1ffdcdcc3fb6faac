/*
 * Builds a message dialog with up to two buttons. The setters record text and callbacks. create()
 * inflates and sizes the layout, then for each button either sets its text and wires a
 * PositiveClickListener or NegativeClickListener, or hides it. The listener classes read the
 * callback from this builder at tap time.
 */
package com.duapps.ad.search.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldato.common.toolbox.R;

public class SearchDialogBuilder {

	private Context context;
	private String positiveText;
	private String negativeText;
	private String message;

	/**
	 * These are package-private so the click listener classes can read them when a button is
	 * tapped.
	 */
	DialogInterface.OnClickListener positiveListener;
	DialogInterface.OnClickListener negativeListener;

	public SearchDialogBuilder(Context context) {
		this.context = context;
	}

	public SearchDialogBuilder setMessage(String message) {
		this.message = message;
		return this;
	}

	public SearchDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
		this.positiveText = text;
		this.positiveListener = listener;
		return this;
	}

	public SearchDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
		this.negativeText = text;
		this.negativeListener = listener;
		return this;
	}

	public SearchDialog create() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final SearchDialog dialog = new SearchDialog(context, R.style.FullHeightDialog);
		View layout = inflater.inflate(R.layout.search_dialog_layout, null);
		int width = context.getResources().getDisplayMetrics().widthPixels;

		// Width is the screen width minus two margins, and the height wraps the content.
		dialog.setContentView(layout, new ViewGroup.LayoutParams(width
				- context.getResources().getDimensionPixelSize(R.dimen.yahoo_search_dialog_margin) * 2, ViewGroup.LayoutParams.WRAP_CONTENT));

		// A null text hides the button entirely, while text with a null callback shows a button
		// that does nothing on tap.
		if (positiveText != null) {
			((TextView) layout.findViewById(R.id.btn_positive)).setText(positiveText);
			if (positiveListener != null) {
				layout.findViewById(R.id.btn_positive).setOnClickListener(new PositiveClickListener(this, dialog));
			}
		} else {
			// GONE rather than INVISIBLE, so the hidden button takes no space.
			layout.findViewById(R.id.btn_positive).setVisibility(View.GONE);
		}

		if (negativeText != null) {
			((TextView) layout.findViewById(R.id.btn_negative)).setText(negativeText);
			if (negativeListener != null) {
				layout.findViewById(R.id.btn_negative).setOnClickListener(new NegativeClickListener(this, dialog));
			}
		} else {
			layout.findViewById(R.id.btn_negative).setVisibility(View.GONE);
		}

		// A null message leaves the layout's default text.
		if (message != null) {
			((TextView) layout.findViewById(R.id.message)).setText(message);
		}

		return dialog;
	}

}
