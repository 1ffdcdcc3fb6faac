/*
 * Main screen that builds the tab titles from two string resources, gives the pager a
 * MainPagerAdapter, and then asks the screen-saver manager to report the charge state.
 */
package speedtest.networksecurity.internetspeedbooster.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import java.util.Arrays;
import java.util.List;

import speedtest.networksecurity.internetspeedbooster.R;
import speedtest.networksecurity.internetspeedbooster.app.b.ScreenSaverManager;

/**
 * The main screen: a pager with the security page at 0 and the boost page at 1.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Order matters: index 0 is the security tab and index 1 the boost tab, and titles keeps the
     * same order.
     */
    final int[] pages = {R.string.main_tab_security, R.string.main_tab_boost};
    List<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Arrays.asList returns a fixed-size list, so adding a title throws
        // UnsupportedOperationException.
        titles = Arrays.asList(getString(pages[0]), getString(pages[1]));
        ViewPager pager = (ViewPager) findViewById(R.id.main_pager);
        pager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
        ScreenSaverManager.getInstance(this).reportChargeState();
    }
}
