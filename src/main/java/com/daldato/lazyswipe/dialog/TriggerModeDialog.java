package com.daldato.lazyswipe.dialog;

import android.content.Context;

import com.daldato.lazyswipe.Strings;
import com.daldato.lazyswipe.utils.AppSettings;

/**
 * Picks how the panel is opened: from the corners, from the float helper, or both.
 */
public class TriggerModeDialog extends RadioGroupDialog {

    public TriggerModeDialog(Context context) {
        // Listed in the stored order of 0 corners only, 1 float helper only and 2 both, because
        // onChoice saves the index unchanged.
        super(context, new int[]{Strings.duswipe_trigger_mode_trigger_from_corner_only,
                Strings.duswipe_trigger_mode_float_helper_only,
                Strings.duswipe_trigger_mode_float_helper_and_trigger_from_corner}, AppSettings.getInstance().getTriggerMode());
    }

    @Override
    void onChoice(int choice) {
        AppSettings.getInstance().setTriggerMode(choice);
    }
}
