/*
 * Settings row for the show-occasion setting. A click opens a radio-choice dialog, and the summary
 * maps the swipe controller's show-occasion value to a text. Choosing an option refreshes the
 * adapter, which reads getSummary again, and then closes the dialog.
 */
package com.daldato.lazyswipe.settings;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.RadioGroup;

import com.daldato.lazyswipe.core.SwipeController;
import com.daldato.lazyswipe.dialog.ShowOccasionDialog;
import com.daldato.lazyswipe.Strings;

public class ShowOccasionItem extends BaseSettingItem{
	
	public ShowOccasionItem(Context context) {
		super(context);
	}
	
	@Override
	public int getType() {
		return 0;
	}
	
	@Override
	public void onClick(final Context context, final BaseAdapter adapter, View view) {
		if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {								
			// A new dialog is built on every click, so no reference is kept between clicks, unlike
			// the inactive-apps row.
			final ShowOccasionDialog dialog = new ShowOccasionDialog(context);
	        dialog.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	
	        	@Override
	            public void onCheckedChanged(RadioGroup group, int checkedId) {
	                // Refreshing before dismissing makes the list read this row's summary again
	                // after the choice.
	                adapter.notifyDataSetChanged();
	                dialog.dismiss();
	            }
	        }); 
	        dialog.show();
		}
	}
    
	@Override
	public String getTitle() {
		return context.getString(Strings.setting_menu_show_occasion);
	}

	@Override
	public String getSummary() {
		String summary = null;
		// Only 0, 1 and 2 map to a text; any other value leaves the summary null.
		switch (SwipeController.getInstance().getShowOccasion()) {
        case 0:
            summary = context.getString(Strings.show_occassion_home_only);
            break;
        case 1:
            summary = context.getString(Strings.show_occassion_home_without_full_screen);
            break;
        case 2:
            summary = context.getString(Strings.show_occassion_home_with_all_apps);
            break;
		}
		return summary;
	}
	
}
