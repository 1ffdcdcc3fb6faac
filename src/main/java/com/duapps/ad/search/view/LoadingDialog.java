/*
 * Full-screen dialog that shows a spinning image and a message while work runs. The spinner starts
 * in onStart and is cleared in onStop. The message is held in a field, so it can be set before or
 * after the dialog is shown.
 */
package com.duapps.ad.search.view;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldato.common.toolbox.R;

public class LoadingDialog extends Dialog {

	private Context context;

	private TextView messageView;

	private ImageView spinnerView;

	private String text;

	public LoadingDialog(Context context) {
		super(context, R.style.Loading_Dialog_Fullscreen);
		this.context = context;
		setContentView(R.layout.search_loading_dialog_layout);
		messageView = (TextView) findViewById(R.id.loading_text);
		spinnerView = (ImageView) findViewById(R.id.loading_circle);
	}

	/**
	 * One full turn about the image's centre every 1000 ms at constant speed, repeating until
	 * onStop clears it.
	 */
	private void startSpinning() {
		RotateAnimation anim = new RotateAnimation(0.0f, 360.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		anim.setInterpolator(new LinearInterpolator());
		anim.setDuration(1000);
		anim.setRepeatCount(Animation.INFINITE);
		spinnerView.startAnimation(anim);
	}

	@Override
	protected void onStart() {
		super.onStart();
		startSpinning();
		// Applies text stored by a setMessage call made before show.
		updateMessageText();
	}

	@Override
	protected void onStop() {
		super.onStop();
		spinnerView.clearAnimation();
	}

	public void setMessage(int resid) {
		text = context.getString(resid);
		// While the dialog is hidden the view is left alone, and onStart writes the stored text
		// when the dialog appears.
		if (isShowing()) {
			updateMessageText();
		}
	}

	private void updateMessageText() {
		messageView.setText(text);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The search key is swallowed while loading
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
