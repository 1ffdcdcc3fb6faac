/*
 * Fragment shown when there is no network connection. onAttach keeps the activity, and onCreate
 * gets the WifiManager from it. onCreateView inflates the layout, attaches listeners to the
 * network check view and the dark overlay, and reports a no-net show event. The package-private
 * fields are shared with those listeners, which set the message text, hide the overlay, turn on
 * Wi-Fi and store the dialog that dismissDialog later closes.
 */
package com.duapps.ad.search.buzz;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldato.common.toolbox.R;
import com.duapps.ad.base.AdLogger;
import com.duapps.ad.search.view.AdDialog;
import com.duapps.ad.stats.StatsReporter;

public class NoNetFragment extends Fragment {

    Activity activity;
    AdDialog dialog;
    View blackBackground;
    TextView messageView;

    private View networkCheckView;

    WifiManager wifiManager;
    /**
     * Log tag shared with the listener classes of this package.
     */
    static final String tag = NoNetFragment.class
            .getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdLogger.debug(tag, "onCreate");
        // Depends on onAttach having stored activity first; the fragment lifecycle calls onAttach
        // before onCreate.
        wifiManager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.search_no_net_fragment_layout,
                container, false);

        networkCheckView = root
                .findViewById(R.id.search_network_check);
        networkCheckView
                .setOnClickListener(new EnableNetworkClickListener(this));

        messageView = (TextView) root.findViewById(R.id.no_net_message);

        blackBackground = root.findViewById(R.id.black_bg);
        // The overlay listener reads blackBackground back from this fragment, so the field must be
        // assigned before any tap.
        blackBackground.setOnClickListener(new BlackBackgroundClickListener(this));

        StatsReporter.getInstance(activity
                .getApplicationContext()).reportNoNetShow();

        return root;
    }

    /**
     * Can be called before any dialog exists; in that case it only logs. Only the most recently
     * created dialog is closed.
     */
    public void dismissDialog() {
        if (null != dialog) {
            AdLogger.debug(tag, "dismissDialog");
            dialog.dismiss();
        } else {
            AdLogger.debug(tag, "null == dialog");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

}
