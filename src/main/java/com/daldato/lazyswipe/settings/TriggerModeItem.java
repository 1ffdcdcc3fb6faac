/*
 * Row for choosing the trigger mode through a radio dialog, with a summary mapped from the stored
 * mode. Each click sets a shown flag in a bit mask, and isAvailable reads the same mask, so the
 * row reports available only until it has been opened once in its own variant. The floatHelper
 * flag picks which bit applies, so two instances keep separate flags.
 */
package com.daldato.lazyswipe.settings;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.RadioGroup;

import com.daldato.lazyswipe.dialog.TriggerModeDialog;
import com.daldato.lazyswipe.Strings;
import com.daldato.lazyswipe.ui.FullScreenController;
import com.daldato.lazyswipe.utils.AppSettings;

public class TriggerModeItem extends BaseSettingItem{

	/**
	 * True selects bit 2 of the shown-flags mask, false selects bit 8.
	 */
	private boolean floatHelper;
	public TriggerModeItem(final Context context, boolean floatHelper){
		super(context);
		this.floatHelper = floatHelper;
	}
	
	@Override
	public int getType() {
		return 0;
	}
	
	@Override
	public void onClick(final Context context, final BaseAdapter adapter, View view) {
		if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {	
			adapter.notifyDataSetChanged();
        	final TriggerModeDialog dialog = new TriggerModeDialog(context);
            dialog.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Choosing a mode refreshes the list and the full-screen controller, then
                    // closes the dialog.
                    adapter.notifyDataSetChanged();
                    FullScreenController.getInstance(TriggerModeItem.this.context).refresh();
                    dialog.dismiss();
                }
            });
            dialog.show();
            // Remember that the trigger mode setting has been shown
            int mode = AppSettings.getInstance().getTriggerModeShownFlags();
    		// OR keeps the other variant's bit: a mask of 8 with floatHelper true becomes 10, so
    		// both variants then read as shown.
    		mode |= floatHelper ? 2 : 8;
    		AppSettings.getInstance().setTriggerModeShownFlags(mode);
		}
	}
	
	@Override
	public boolean isAvailable() {
		int mode = AppSettings.getInstance().getTriggerModeShownFlags();
		if(floatHelper){
			return (mode & 2) == 2 ? false : true;
		}else{
			return (mode & 8) == 8 ? false : true;
		}
	}
	
	@Override
	public String getTitle() {
		return context.getString(Strings.duswipe_setting_menu_trigger_mode);
	}

	@Override
	public String getSummary() {
		String summary = null;
		// Modes outside 0 to 2 leave the summary null.
		switch (AppSettings.getInstance().getTriggerMode()) {
        case 0:
            summary = context.getString(Strings.duswipe_trigger_mode_trigger_from_corner_only);
            break;
        case 1:
            summary = context.getString(Strings.duswipe_trigger_mode_float_helper_only);
            break;
        case 2:
            summary = context.getString(Strings.duswipe_trigger_mode_float_helper_and_trigger_from_corner);
            break;
		}
		return summary;
	}

}
