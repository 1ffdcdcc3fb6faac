/*
 * Master switch row for swipe. A click reports a stats counter for the direction of the toggle and
 * writes the flipped state through the swipe controller. It then refreshes the full-screen
 * controller and the list.
 */
package com.daldato.lazyswipe.settings;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.daldato.lazyswipe.core.SwipeController;
import com.daldato.lazyswipe.Strings;
import com.daldato.lazyswipe.ui.FullScreenController;
import com.daldato.lazyswipe.utils.AppSettings;
import com.daldato.lazyswipe.utils.StatsReporter;

public class SwipeEnableItem extends BaseSettingItem{

	public SwipeEnableItem(Context context) {
		super(context);
	}
	
	@Override
	public int getType() {
		return 2;
	}
	
	@Override
	public void onClick(Context context, final BaseAdapter adapter, View view) {
		// The state is read once before any change, so the reported counter and the written value
		// come from the same reading: a true reading reports the first counter and writes false.
		boolean oldstate = isOn();
		
		if (oldstate) {
            StatsReporter.reportCount(this.context, "ds_sbs", "ds_ssotf", 1);
        } else {
            StatsReporter.reportCount(this.context, "ds_sbs", "ds_ssfto", 1);
        }
	
		SwipeController.getInstance().setSwipeEnabled(!oldstate);
        // The refresh runs only after the new state has been written.
        FullScreenController.getInstance(this.context).refresh();
		adapter.notifyDataSetChanged();
	}
    
	@Override
	public String getTitle() {
		return context.getString(Strings.setting_enable_swipe);
	}

	@Override
	public String getSummary() {
		return null;
	}
    
	@Override
    public boolean isOn(){
   	 return AppSettings.getInstance().isSwipeEnabled();
    }
}
