/*
 * Static row of type 1 that shows the tip text as its title and has no summary. Clicks are
 * ignored, and it inherits the unavailable default and the swipe-enabled on-state.
 */
package com.daldato.lazyswipe.settings;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.daldato.lazyswipe.Strings;

public class TipItem extends BaseSettingItem{
	
	public TipItem(Context context) {
		super(context);
	}
	
	@Override
	public int getType() {
		return 1;
	}
	
	@Override
	public void onClick(Context context, BaseAdapter adapter, View view) {
		
	}
    
	@Override
	public String getTitle() {
		return context.getString(Strings.setting_tip);
	}

	@Override
	public String getSummary() {
		return null;
	}
}
