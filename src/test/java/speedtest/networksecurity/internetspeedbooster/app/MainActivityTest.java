package speedtest.networksecurity.internetspeedbooster.app;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import speedtest.networksecurity.internetspeedbooster.R;
import speedtest.networksecurity.internetspeedbooster.app.boost.BoostFragment;
import speedtest.networksecurity.internetspeedbooster.app.security.SecurityFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
        TextView shown = (TextView) activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.page_title);
        assertEquals("Security", shown.getText().toString());
    }
}
