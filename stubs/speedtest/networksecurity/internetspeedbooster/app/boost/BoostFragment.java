package speedtest.networksecurity.internetspeedbooster.app.boost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import speedtest.networksecurity.internetspeedbooster.R;
import speedtest.networksecurity.internetspeedbooster.app.BaseFragment;

/**
 * Stand-in for the boost page, which is not part of this code: a plain page that shows its title.
 */
public class BoostFragment extends BaseFragment {
    public static BoostFragment newInstance() {
        return new BoostFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = (TextView) inflater.inflate(R.layout.fragment_page, container, false);
        view.setText(R.string.main_tab_boost);
        return view;
    }
}
