/*
 * Builds the start screen as a swipeable pager of four tabs, each made by a fragment that this
 * activity creates on demand. The pager's adapter picks the fragment by position and names the tab
 * from TITLES, so the title array and the switch in getItem must stay in the same order.
 * gridAnimation is a helper that adds a fade-in layout animation to whatever grid it is given; it
 * does not run on its own.
 */
package com.dalvenix.jazz.packages;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.GridView;

import com.dalvenix.jazz.packages.Call.CallFragment;
import com.dalvenix.jazz.packages.GInternet.GFragment;
import com.dalvenix.jazz.packages.Offers.OffersFragment;
import com.dalvenix.jazz.packages.SMS.SMSFragment;

/**
 * Start screen: one tab per kind of bundle, each a grid fragment that this activity hosts.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The array length sets the tab count, and each index must match a case in getItem: index 3,
     * "Offers", reaches the default branch. A fifth title with no new case would show a second
     * OffersFragment.
     */
    private static final String[] TITLES = {"SMS", "Call", "3G/4G", "Offers"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that position yet, so each factory call below normally runs once per tab.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return SMSFragment.newInstance();
                    case 1:
                        return CallFragment.newInstance();
                    case 2:
                        return GFragment.newInstance();
                    // Handles position 3 and any higher position. Unlike the other tabs, this
                    // fragment comes from its constructor rather than a newInstance factory.
                    default:
                        return new OffersFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The ViewPager asks only for positions below getCount, so the index stays within
                // the array.
                return TITLES[position];
            }
        });
    }

    /**
     * Fades a tab's grid cells in when the grid is first laid out.
     */
    public void gridAnimation(GridView grid) {
        // The controller plays the platform fade-in on each child in turn when the grid next lays
        // out its cells. It has no effect on cells added after that layout.
        grid.setLayoutAnimation(new LayoutAnimationController(
                AnimationUtils.loadAnimation(this, android.R.anim.fade_in)));
    }
}
