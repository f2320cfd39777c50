/*
 * Robolectric tests that drive the real start screen through each tab. They check the tab count
 * and titles, then the grid for each tab. They follow the cell at position 1 to its detail screen,
 * checking the values carried in the intent and the values shown. Last, they check that Activate
 * places a call only after CALL_PHONE is granted. The four tab tests differ only in their data,
 * which they pass to checkTab as parallel arrays indexed by field.
 */
package com.dalvenix.jazz.packages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dalvenix.jazz.packages.Call.CallDetailActivity;
import com.dalvenix.jazz.packages.GInternet.GDetailActivity;
import com.dalvenix.jazz.packages.Offers.OfferDetailActivity;
import com.dalvenix.jazz.packages.SMS.SmsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Keys are compared index by index with checkTab's bundle values and detailIds. The bundle
     * values must therefore come as title, detail, validity, volume, charges, code, which is not
     * DataProvider's constructor order. "charges" carries the bare price, such as "4.77".
     */
    private static final String[] EXTRAS = {"title", "detail", "validity", "volume", "charges", "code"};

    @Test
    public void startShowsFourTabsAndTheSmsGrid() {
        // setup() runs the activity through create, start, resume and visible. This lays out the
        // pager with tab 0 current, so the SMS grid can be found without changing tabs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PagerAdapter tabs = ((ViewPager) main.findViewById(R.id.pager)).getAdapter();
        assertEquals(4, tabs.getCount());
        String[] titles = {"SMS", "Call", "3G/4G", "Offers"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getPageTitle(i));
        }
        GridView grid = (GridView) main.findViewById(R.id.gridViewS);
        assertTrue(grid.isShown());
        // The SMS tab lists 5 bundles, which matches the count that
        // smsTabOpensAndActivatesItsBundle passes to checkTab.
        assertEquals(5, grid.getAdapter().getCount());
    }

    @Test
    public void smsTabOpensAndActivatesItsBundle() {
        // The expected call data is the bundle code with '#' written as %23: "*101*1*01#" becomes
        // "tel:*101*1*01%23".
        checkTab(0, R.id.gridViewS, 5, SmsDetailActivity.class,
                new int[]{R.id.sms_title, R.id.sms_detail, R.id.sms_validity, R.id.sms_volume, R.id.sms_charges, R.id.sms_code},
                "tel:*101*1*01%23", "Daily SMS Bundle",
                "Daily bundle is auto-renewed after offer auto-expiry of the bundle.To Unsubscribe dial:*101*4*01#",
                "1 Day", "1200 SMS", "4.77", "*101*1*01#");
    }

    @Test
    public void callTabOpensAndActivatesItsBundle() {
        checkTab(1, R.id.gridViewCall, 12, CallDetailActivity.class,
                new int[]{R.id.call_title, R.id.call_detail, R.id.call_validity, R.id.call_volume, R.id.call_charges, R.id.call_code},
                "tel:*340%23", "Day Bundle(12am-7pm)",
                "Call Setup fee of R.0.12 will be charged on the first + for each call",
                "1 Day (12am-7pm)", "On-net Unlimited Minutes +200 Mb + 150 SMS", "10", "*340#");
    }

    @Test
    public void gTabOpensAndActivatesItsBundle() {
        checkTab(2, R.id.gridViewG, 12, GDetailActivity.class,
                new int[]{R.id.gg_title, R.id.gg_detail, R.id.gg_validity, R.id.gg_volume, R.id.gg_charges, R.id.gg_code},
                "tel:*114*14%23", "3 Day Extreme (2am-2pm)",
                "Not auto-subscribe,need to be subscribe again after expiry.",
                "3 Days", " 500 MB (2:00am- 2:00pm)", "15", "*114*14#");
    }

    @Test
    public void offersTabOpensAndActivatesItsBundle() {
        checkTab(3, R.id.gridViewO, 10, OfferDetailActivity.class,
                new int[]{R.id.offer_title, R.id.offer_detail, R.id.offer_validity, R.id.offer_volume, R.id.offer_charges, R.id.offer_code},
                "tel:*551%23", "SIM Lagao Offer",
                "With the SIM Lagao Offer, Jazz brings you a brand new reactivation offer!",
                "60 Days", "3000Mins (Jazz+Warid) 50 mins /day 3000 MB,SMS", "0.06", "*551#");
    }

    /**
     * Moves to the tab, checks its grid and the cell at position 1, taps it, then checks the
     * detail screen that the tap starts and the call that its Activate button places once the
     * CALL_PHONE permission, asked for on the first tap, is granted.
     */
    private void checkTab(int tab, int gridId, int count, Class<? extends Activity> detail, int[] detailIds,
                          String tel, String... bundle) {
        // A fresh activity for each check means the queue of started intents and the granted
        // permissions both start out empty.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(tab, false);
        GridView grid = (GridView) main.findViewById(gridId);
        assertEquals(count, grid.getAdapter().getCount());
        // Asks the adapter to inflate the cell for position 1, the second bundle, rather than
        // relying on the grid having laid out its children.
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals(bundle[0], text(cell, R.id.pkg_title));
        assertEquals(bundle[3], text(cell, R.id.volume));
        // The cell writes the price as "Rs. " with a space, for example "Rs. 4.77/-". The detail
        // screen below uses "Rs.4.77/-" with no space.
        assertEquals("Rs. " + bundle[4] + "/-", text(cell, R.id.price));

        // performItemClick calls the grid's item-click listener with this cell and position 1,
        // just as a tap would.
        grid.performItemClick(cell, 1, grid.getAdapter().getItemId(1));
        // getNextStartedActivity removes the intent from the shadow's queue, so later calls see
        // only intents started after this point.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(detail.getName(), opened.getComponent().getClassName());
        for (int i = 0; i < EXTRAS.length; i++) {
            assertEquals(bundle[i], opened.getStringExtra(EXTRAS[i]));
        }

        // Starts the detail screen from the exact intent that the tap produced, so its fields come
        // only from those extras.
        Activity screen = Robolectric.buildActivity(detail, opened).setup().get();
        for (int i = 0; i < detailIds.length; i++) {
            // Index 4 is the price, which the detail screen wraps in "Rs." and "/-". Every other
            // field is shown exactly as it arrived.
            assertEquals(i == 4 ? "Rs." + bundle[i] + "/-" : bundle[i], text(screen.getWindow().getDecorView(), detailIds[i]));
        }
        screen.findViewById(R.id.bt_activate).performClick();
        // On the first tap, before the permission is granted, whatever the screen starts next must
        // not be a call.
        assertNotEquals(Intent.ACTION_CALL, shadowOf(screen).getNextStartedActivity().getAction());
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        // Granting CALL_PHONE on the application lets the second tap pass the permission check and
        // dial the code.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.findViewById(R.id.bt_activate).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(tel, call.getDataString());
    }

    /**
     * Reads the text shown by the view with this id under parent, as a plain String so that
     * assertEquals compares characters.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
