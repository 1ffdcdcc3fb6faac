/*
 * Checks that the search ad pager offers scroll accessibility actions that match its position:
 * only forward on the first page, only backward on the last, and none when there is a single page.
 * A small adapter of plain views backs the pager. The test moves between pages with
 * performAccessibilityAction and reads a fresh node after each move. Lowering the adapter's count
 * and then calling notifyDataSetChanged makes the pager read the page count again.
 */
package com.duapps.ad.search.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import speedtest.networksecurity.internetspeedbooster.AppTestBase;

public class PagerAccessibilityTest extends AppTestBase {

    /** Three plain pages. */
    static class Pages extends AdPagerAdapter {
        /**
         * getCount reads this field, and it can be changed so the test can shrink the pager to one
         * page after notifying.
         */
        int count = 3;

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view it added, so a page is its own key and the match is
            // by identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private static AccessibilityNodeInfo info(SearchAdViewPager pager) {
        // A new node is filled on each call, so each check sees the pager's current state and not
        // an earlier one.
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        pager.onInitializeAccessibilityNodeInfo(info);
        return info;
    }

    @Test
    public void scrollActionsAtFirstAndLastPage() {
        SearchAdViewPager pager = new SearchAdViewPager(Robolectric.buildActivity(android.app.Activity.class).get(), null);
        Pages pages = new Pages();
        pager.setAdapter(pages);

        AccessibilityNodeInfo first = info(pager);
        assertTrue(first.isScrollable());
        assertEquals(SearchAdViewPager.class.getName(), first.getClassName());
        // The mask keeps only the scroll-forward and scroll-backward bits, so this equality means
        // forward is offered and backward is not.
        assertEquals(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, first.getActions() & 0x3000);
        // Page 0 has nothing before it, so scrolling backward is refused.
        assertFalse(pager.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null));

        // Two forward scrolls go from page 0 to 1 to 2, the last of the three pages.
        assertTrue(pager.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
        assertTrue(pager.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, info(pager).getActions() & 0x3000);
        assertFalse(pager.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
        assertTrue(pager.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null));
        assertEquals(1, pager.getCurrentItem());

        // With one page the pager can move neither way, so it is no longer scrollable and offers
        // no scroll bit.
        pages.count = 1;
        pages.notifyDataSetChanged();
        assertFalse(info(pager).isScrollable());
        assertEquals(0, info(pager).getActions() & 0x3000);
    }
}
