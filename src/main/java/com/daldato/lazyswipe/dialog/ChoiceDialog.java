package com.daldato.lazyswipe.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.WindowManager;

import com.daldato.lazyswipe.R;
import com.daldato.lazyswipe.utils.AppSettings;

/**
 * Asks whether the float-point guide may come back: choice 0 keeps it, choice 1 ends it for good.
 */
public class ChoiceDialog extends RadioGroupDialog {

    public ChoiceDialog(Context context) {
        // Texts are in choice order: position 0 keeps the guide, position 1 ends it. -1 leaves
        // nothing checked.
        super(context, new int[]{R.string.float_point_choice_keep, R.string.float_point_choice_never}, -1);
        getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? WindowManager.LayoutParams.TYPE_TOAST : WindowManager.LayoutParams.TYPE_PHONE);
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
    }

    /** Closes the dialog; a negative result ends the float-point guide. */
    public void dismissWithResult(boolean positive) {
        if (!positive) {
            // A positive result changes no setting.
            AppSettings.getInstance().setFloatGuideKey(255);
        }
        dismiss();
    }
}
