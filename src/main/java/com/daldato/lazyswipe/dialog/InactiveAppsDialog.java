/*
 * Builds a multiple-choice list of launcher apps, one row per package other than this app's own,
 * and checks those already among AppSettings' silent apps. packages and the adapter's labels are
 * filled together, so one list position indexes both. The confirm button rebuilds the silent list
 * from the checked rows, saves it, tells the confirm listener with BUTTON_POSITIVE and dismisses;
 * closing any other way saves nothing.
 */
package com.daldato.lazyswipe.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.daldato.lazyswipe.R;
import com.daldato.lazyswipe.utils.AppSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the launchable apps; the checked ones, once confirmed, are the apps that keep the panel
 * silent.
 */
public class InactiveAppsDialog extends Dialog {
    private final ListView list;
    /**
     * Package names by list position, kept parallel to the labels.
     */
    private final List<String> packages = new ArrayList<String>();
    private DialogInterface.OnClickListener confirmListener;

    public InactiveAppsDialog(Context context) {
        super(context);
        setContentView(R.layout.inactive_apps_dialog_layout);
        PackageManager pm = context.getPackageManager();
        List<String> labels = new ArrayList<String>();
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            String pkg = info.activityInfo.packageName;
            // An app with two launcher activities gets one row, labelled by whichever activity the
            // query returned first.
            if (!pkg.equals(context.getPackageName()) && !packages.contains(pkg)) {
                packages.add(pkg);
                labels.add(String.valueOf(info.loadLabel(pm)));
            }
        }
        list = (ListView) findViewById(R.id.inactive_apps_list);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_multiple_choice, labels));
        List<String> silent = AppSettings.getInstance().getSilentApps();
        for (int i = 0; i < packages.size(); i++) {
            // Stored names with no launcher row simply match no position.
            list.setItemChecked(i, silent.contains(packages.get(i)));
        }
        findViewById(R.id.inactive_apps_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    public void setOnConfirmListener(DialogInterface.OnClickListener listener) {
        this.confirmListener = listener;
    }

    private void confirm() {
        // Built only from the rows, so a silent package that is not launchable is dropped when
        // saved.
        List<String> silent = new ArrayList<String>();
        for (int i = 0; i < packages.size(); i++) {
            if (list.isItemChecked(i)) {
                silent.add(packages.get(i));
            }
        }
        AppSettings.getInstance().setSilentApps(silent);
        // The listener is optional; the save above happens either way.
        if (confirmListener != null) {
            confirmListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        }
        dismiss();
    }
}
