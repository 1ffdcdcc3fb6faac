/*
 * Settings row that opens a dialog for managing inactive apps and sums up how many silent apps the
 * swipe controller holds. A click creates at most one dialog at a time and keeps it in a field
 * until it is dismissed. Confirming the dialog refreshes the list adapter, so the summary count is
 * read again.
 */
package com.daldato.lazyswipe.settings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.BaseAdapter;

import com.daldato.lazyswipe.core.SwipeController;
import com.daldato.lazyswipe.dialog.InactiveAppsDialog;
import com.daldato.lazyswipe.Strings;

public class InactiveAppsItem extends BaseSettingItem{
	
	InactiveAppsDialog dialog;
	public InactiveAppsItem(Context context) {
		super(context);
	}
	
	@Override
	public int getType() {
		return 0;
	}
	
	@Override
	public void onClick(final Context context, final BaseAdapter adapter, View view) {
		// Skips the dialog when the context is an Activity that is finishing; a context that is
		// not an Activity always passes.
		if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
			if(dialog == null || !dialog.isShowing()){
				if(dialog == null){
					dialog = new InactiveAppsDialog(context);
					dialog.setOnConfirmListener(new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							adapter.notifyDataSetChanged();						
						}
					});
					
					dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {						
						@Override
						public void onDismiss(DialogInterface dialog) {
							// Clearing the field on dismiss lets the next click build a fresh
							// dialog bound to the adapter of that click.
							InactiveAppsItem.this.dialog = null;
						}
					});
				}
				dialog.show();			
			}
		}
	}
    
	@Override
	public String getTitle() {
		return context.getString(Strings.setting_menu_inactive);
	}

	@Override
	public String getSummary() {
    	int size = SwipeController.getInstance().getSilentApps().size();
		return size == 0 ? context.getString(Strings.slient_app_none_second_title)
                : String.format(context.getString(Strings.slient_app_second_title
                ), size);
	}
}
