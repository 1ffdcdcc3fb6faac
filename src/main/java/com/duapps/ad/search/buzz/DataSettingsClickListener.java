/*
 * Handles the mobile-data button of the network dialog. With a SIM card present, it asks
 * MobileDataHelper to switch mobile data on. If that returns false, it searches the activities
 * that answer the generic settings action and opens a package's data usage screen. A
 * SecurityException during that work opens the system wireless settings instead. Without a SIM
 * card, it closes the dialog and shows the no-SIM message in the fragment's message view.
 */
package com.duapps.ad.search.buzz;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.daldato.common.toolbox.R;
import com.duapps.ad.base.MobileDataHelper;
import com.duapps.ad.base.NetworkUtil;

import java.util.List;

class DataSettingsClickListener implements DialogInterface.OnClickListener {
    final EnableNetworkClickListener owner;

    DataSettingsClickListener(EnableNetworkClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // owner.owner is the NoNetFragment whose activity, message view and strings this handler
        // uses.
        if (NetworkUtil.hasSimCard(owner.owner.activity)) {
            try {
                ConnectivityManager cm = (ConnectivityManager) owner.owner.activity
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

                boolean hasMobile = MobileDataHelper.setMobileDataEnabled(cm, true);

                // A false result triggers the fallback below; a true result ends the handler with
                // the dialog still open.
                if (!hasMobile) {
                    // Fall back to the data usage screen of a settings app
                    PackageManager pm = owner.owner.activity
                            .getApplicationContext().getPackageManager();
                    Intent testIntent = new Intent(
                            "android.settings.SETTINGS");
                    List<ResolveInfo> infos = pm.queryIntentActivities(testIntent,
                            PackageManager.MATCH_DEFAULT_ONLY);
                    // Candidates are tried in query order, and the loop returns at the first one
                    // that starts. Entries without an activity or package name are skipped, and an
                    // ActivityNotFoundException moves on to the next entry. If none starts, the
                    // handler ends with no further action.
                    for (ResolveInfo info : infos) {
                        if (info == null || info.activityInfo == null)
                            continue;
                        if (TextUtils.isEmpty(info.activityInfo.packageName))
                            continue;
                        try {
                            String pkgName = info.activityInfo.packageName;
                            Intent intent = new Intent()
                                    .setComponent(new ComponentName(
                                            pkgName,
                                            pkgName
                                                    + ".Settings$DataUsageSummaryActivity"));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            owner.owner.startActivity(intent);
                            return;
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            } catch (SecurityException e) {
                // Catches a SecurityException thrown anywhere in the try block, including from the
                // mobile data toggle, and falls back to the wireless settings screen.
                Intent intent = new Intent(
                        Settings.ACTION_WIRELESS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner.owner.activity.startActivity(intent);
            }
        } else {
            // Without a SIM, mobile data cannot be used, so the dialog closes and the fragment's
            // message text switches to the no-SIM notice.
            dialog.dismiss();
            owner.owner.messageView.setText(owner.owner
                    .getString(R.string.search_no_sim_message));
        }
    }
}
