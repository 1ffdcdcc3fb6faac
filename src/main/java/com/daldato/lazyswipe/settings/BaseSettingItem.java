/*
 * Abstract base for rows in the settings list: it keeps the Context used to load strings, reports
 * the row as on from the global swipe-enabled flag, and marks every row unavailable unless a
 * subclass overrides it.
 */
package com.daldato.lazyswipe.settings;

import android.content.Context;

import com.daldato.lazyswipe.utils.AppSettings;

public abstract class BaseSettingItem implements SettingItem{

	protected Context context;
	public BaseSettingItem(Context context){
		this.context = context;
	}
	@Override
	public boolean isOn(){
    	 return AppSettings.getInstance().isSwipeEnabled();
     }
	
	@Override
	public boolean isAvailable(){
    	return false;
    }
}
