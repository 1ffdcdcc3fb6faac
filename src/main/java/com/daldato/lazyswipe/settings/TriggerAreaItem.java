/*
 * Row for the trigger area. A click starts the trigger-area activity and tells the trigger
 * controller that settings were opened. The summary lists which bottom corners are enabled. The
 * row counts as on only while swipe is enabled and the trigger mode is 0 or 2.
 */
package com.daldato.lazyswipe.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;

import com.daldato.lazyswipe.TriggerAreaActivity;
import com.daldato.lazyswipe.TriggerController;
import com.daldato.lazyswipe.Strings;
import com.daldato.lazyswipe.utils.AppSettings;

public class TriggerAreaItem extends BaseSettingItem{
	
	private AppSettings settings;
	
	public TriggerAreaItem(Context context) {
		super(context);
		settings = AppSettings.getInstance();
	}
	
	@Override
	public int getType() {
		return 0;
	}
	
	@Override
	public void onClick(Context context, BaseAdapter adapter, View view) {
		if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
			Intent i = new Intent(context, TriggerAreaActivity.class);
			context.startActivity(i);
			TriggerController.getInstance().notifySettingsOpened();
		}
	}
    
	@Override
	public String getTitle() {
		return context.getString(Strings.setting_menu_trigger_area);
	}

	@Override
	public String getSummary() {
		boolean bl = settings.isBottomLeftEnabled();
        boolean br = settings.isBottomRightEnabled();
		// With both corners on, the result is the bottom-left text, " & ", then the bottom-right
		// text; with neither on it is an empty string, never null.
		StringBuilder builder = new StringBuilder();
		if(bl){		
			builder.append(context.getString(Strings.bottom_left_text));
		}
		if(br){
			if(bl){
				builder.append(" & ");
			}
			builder.append(context.getString(Strings.bottom_right_text));
		}
		return builder.toString();
	}
	
	@Override
    public boolean isOn(){
		int mode = settings.getTriggerMode();
   	 	return super.isOn() && (mode == 0 || mode == 2);
    }
}
