/*
 * Starts MainActivity and checks its main pager: there are two pages, Security then Boost, with
 * matching titles and fragment classes. It also checks that the first fragment shown displays the
 * Security title and that start-up reported the charge event with the given flags.
 */
package speedtest.networksecurity.internetspeedbooster.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import speedtest.networksecurity.internetspeedbooster.AppTestBase;
import speedtest.networksecurity.internetspeedbooster.R;
import speedtest.networksecurity.internetspeedbooster.app.boost.BoostFragment;
import speedtest.networksecurity.internetspeedbooster.app.security.SecurityFragment;

public class MainActivityTest extends AppTestBase {
    @Test
    public void showsSecurityAndBoostPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.main_pager);
        MainPagerAdapter adapter = (MainPagerAdapter) pager.getAdapter();

        assertEquals(2, adapter.getCount());
        assertEquals("Security", adapter.getPageTitle(0));
        assertEquals("Boost", adapter.getPageTitle(1));
        assertEquals(SecurityFragment.class, adapter.getItem(0).getClass());
        assertEquals(BoostFragment.class, adapter.getItem(1).getClass());
        // The first fragment in the manager is the page shown at start, and its page_title view
        // holds the visible title.
        TextView shown = (TextView) activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.page_title);
        assertEquals("Security", shown.getText().toString());
        // The whole log message must match, so the JSON key order and values are part of the
        // check.
        assertTrue(events().contains("main_charge {\"charge_st\":false,\"charge_user\":true}"));
    }
}
