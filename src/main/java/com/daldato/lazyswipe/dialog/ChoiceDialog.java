package com.daldato.lazyswipe.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.daldato.lazyswipe.R;
import com.daldato.lazyswipe.utils.AppSettings;

/**
 * Asks whether the float-point guide may come back: choice 0 keeps it, choice 1 ends it for good.
 */
public class ChoiceDialog extends Dialog {
    private final RadioGroup choices;

    public ChoiceDialog(Context context) {
        super(context);
        getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? WindowManager.LayoutParams.TYPE_TOAST : WindowManager.LayoutParams.TYPE_PHONE);
        choices = new RadioGroup(context);
        int[] texts = {R.string.float_point_choice_keep, R.string.float_point_choice_never};
        for (int i = 0; i < texts.length; i++) {
            RadioButton button = new RadioButton(context);
            button.setId(i);
            button.setText(texts[i]);
            choices.addView(button);
        }
        setContentView(choices);
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
    }

    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        choices.setOnCheckedChangeListener(listener);
    }

    /** Closes the dialog; a negative result ends the float-point guide. */
    public void dismissWithResult(boolean positive) {
        if (!positive) {
            AppSettings.getInstance().setFloatGuideKey(255);
        }
        dismiss();
    }
}
