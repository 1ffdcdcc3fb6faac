/*
 * Supplies the main screen's view pager with its pages: position 0 is the security page and
 * position 1 is the boost page. The page count and titles are read from the owning MainActivity's
 * pages and titles fields.
 */
package speedtest.networksecurity.internetspeedbooster.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import speedtest.networksecurity.internetspeedbooster.app.boost.BoostFragment;
import speedtest.networksecurity.internetspeedbooster.app.security.SecurityFragment;
import speedtest.networksecurity.internetspeedbooster.common.util.DebugLog;

class MainPagerAdapter extends FragmentPagerAdapter {
    final MainActivity activity;

    MainPagerAdapter(MainActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = SecurityFragment.newInstance();
                break;
            case 1:
                fragment = BoostFragment.newInstance();

                break;
            default:
                DebugLog.debug("MainActivity", "not supported fragment");

        }
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the stable item id, so each page keeps the same id as long
        // as positions do not change meaning.
        return position;
    }

    @Override
    public int getCount() {
        // The count comes from activity.pages, and getPageTitle indexes activity.titles by the
        // same position, so both must hold an entry for every page.
        return activity.pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.titles.get(position);
    }
}
