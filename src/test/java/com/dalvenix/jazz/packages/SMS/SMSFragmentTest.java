/*
 * Robolectric test of how the SMS tab mixes an interstitial ad with opening a bundle's detail
 * screen. The ad class here loads at once and, on show(), clears its loaded flag and reports
 * closed. The sequence of three taps checks when the ad is shown and reloaded, and that each tap
 * still starts the detail for the tapped bundle.
 */
package com.dalvenix.jazz.packages.SMS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.TextView;

import com.dalvenix.jazz.packages.MainActivity;
import com.dalvenix.jazz.packages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SMSFragmentTest {

    @Test
    public void evenTapShowsTheLoadedInterstitialBeforeTheDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pager creates position 0 first, so the first fragment in the manager is the SMS tab.
        SMSFragment sms = (SMSFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The banner's loadAd sets this text, so it shows that the fragment requested a banner at
        // startup.
        assertEquals("Ad", ((TextView) main.findViewById(R.id.adView)).getText().toString());
        ShadowActivity shadow = shadowOf(main);

        tap(sms, 0);
        // A cleared flag means show() ran on this tap. Its immediate close callback is what
        // started the detail checked next.
        assertFalse(sms.mInterstitialAd.isLoaded());
        assertEquals("SMS Plus Bundle", shadow.getNextStartedActivity().getStringExtra("title"));

        // No ad is loaded now: the detail opens at once and another ad loads.
        tap(sms, 2);
        assertTrue(sms.mInterstitialAd.isLoaded());
        assertEquals("Daily SMS + WhatsApp Bundle", shadow.getNextStartedActivity().getStringExtra("title"));

        // The ad stays loaded through this tap, so this tap opened the detail without showing it.
        tap(sms, 1);
        assertTrue(sms.mInterstitialAd.isLoaded());
        assertEquals("Daily SMS Bundle", shadow.getNextStartedActivity().getStringExtra("title"));
    }

    /**
     * Reads the fragment's grid1 field directly and passes a null view, so the click handler must
     * rely only on the position.
     */
    private static void tap(SMSFragment sms, int position) {
        GridView grid = sms.grid1;
        grid.performItemClick(null, position, grid.getAdapter().getItemId(position));
    }
}
