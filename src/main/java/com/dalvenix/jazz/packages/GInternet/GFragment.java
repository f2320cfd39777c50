/*
 * Lists fixed 3G/4G bundles in a grid and opens GDetailActivity with the tapped bundle's fields as
 * Intent extras. onCreateView builds the adapter from getData, loads a banner ad and an
 * interstitial, and sets a click listener that stores the outgoing Intent in a field. For even
 * item ids a loaded interstitial is shown and its onAdClosed callback starts the stored Intent. In
 * every other case the detail screen starts at once and a new interstitial load is requested. The
 * host must be a MainActivity, which also supplies the grid animation.
 */
package com.dalvenix.jazz.packages.GInternet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dalvenix.jazz.packages.MainActivity;
import com.dalvenix.jazz.packages.R;

import java.util.ArrayList;

public class GFragment extends Fragment {

    GridView grid3;
    GAdapter gridAdapterG;
    InterstitialAd mInterstitialAd;
    /**
     * Written by the click listener and read by onAdClosed, it always holds the Intent for the
     * last bundle tapped.
     */
    Intent intent;
    MainActivity mMainActivity;
    AdRequest adRequest;


    /**
     * Creates the fragment without arguments; onCreateView builds the grid and ads itself.
     */
    public static GFragment newInstance() {
        return new GFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_g, container, false);

        // Any host other than MainActivity makes this cast throw ClassCastException. The activity
        // is also the adapter's context, matching the adapter's Activity cast.
        mMainActivity = (MainActivity) getActivity();
        grid3 = (GridView) mView.findViewById(R.id.gridViewG);
        gridAdapterG = new GAdapter(mMainActivity, R.layout.g_adapter, getData());
        grid3.setAdapter(gridAdapterG);
        mMainActivity.gridAnimation(grid3);
        AdView mAdView = (AdView) mView.findViewById(R.id.adView);
        // The same request is reused for the banner and for each interstitial load.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(adRequest);
        // show() is only called from the click listener after it sets intent, so this callback
        // starts the tapped bundle's detail screen.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                startActivity(intent);
            }
        });
        grid3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                                             // Get the data item for this position
                                             GDataProvider item = (GDataProvider) parent.getItemAtPosition(position);

                                             // These keys are the names GDetailActivity reads, and
                                             // each must match exactly for its field to appear.
                                             intent = new Intent(mMainActivity, GDetailActivity.class);

                                             intent.putExtra("detail", item.getDetail());
                                             intent.putExtra("validity", item.getValidity());
                                             intent.putExtra("volume", item.getVolume());
                                             intent.putExtra("charges", item.getPrice());
                                             intent.putExtra("code", item.getCode());
                                             intent.putExtra("title", item.getTitle());
                                             // ArrayAdapter uses the position as the item id, so
                                             // only even positions such as 0, 2 and 4 can show the
                                             // ad; a tap on position 3 opens the details at once.
                                             if (id % 2 == 0) {
                                                 if (mInterstitialAd.isLoaded()) {
                                                     mInterstitialAd.show();
                                                 } else {
                                                     // No loaded ad means no delay: the details open now,
                                                     // and a load is started for a later even tap.
                                                     startActivity(intent);
                                                     mInterstitialAd.loadAd(adRequest);
                                                 }
                                             } else {
                                                 // Odd taps also request a load so an ad is more
                                                 // likely ready when the next even position is
                                                 // tapped.
                                                 startActivity(intent);
                                                 mInterstitialAd.loadAd(adRequest);
                                             }
                                         }
                                     }

        );

        return mView;
    }

    private ArrayList<GDataProvider> getData() {
        // Returns a new list of the twelve internet bundles in fixed order; that order gives each
        // bundle its grid position and so decides which taps may show the interstitial.
        final ArrayList<GDataProvider> imageItems = new ArrayList<>();
        //For Internet
        imageItems.add(new GDataProvider("Daily Social", "Not auto-subscribe,need to be subscribe again after expiry.", "5", " 30 MB for Facebook and WhatsApp", "24 Hours", "*114*5#"));
        imageItems.add(new GDataProvider("3 Day Extreme (2am-2pm)", "Not auto-subscribe,need to be subscribe again after expiry.", "15", " 500 MB (2:00am- 2:00pm)", "3 Days", "*114*14#"));
        imageItems.add(new GDataProvider("3 Day Browser", "Not auto-subscribe,need to be subscribe again after expiry.", "20", " 100 MB", "3 Days", "*117*1#"));
        imageItems.add(new GDataProvider("Weekly Browser", "Not auto-subscribe,need to be subscribe again after expiry.", "50", " 300 MB", "7 Days", "*117*3#"));
        imageItems.add(new GDataProvider("Daily Browser", "Not auto-subscribe,need to be subscribe again after expiry.", "12", " 50 MB", "1 Day", "*117*11#"));
        imageItems.add(new GDataProvider("Weekly Streamer", "Not auto-subscribe,need to be subscribe again after expiry.", "75", " 500 MB + 200 MB for Facebook & WhatsApp", "7 Days", "*117*7#"));
        imageItems.add(new GDataProvider("Weekly Premium", "Not auto-subscribe,need to be subscribe again after expiry.", "110", " 1000 MB", "7 Days", "*117*47#"));
        imageItems.add(new GDataProvider("Weekly Extreme", "Not auto-subscribe,need to be subscribe again after expiry.", "70", " 2500 MB (2:00am-2:00pm)", "7 Days", "*117*14#"));
        imageItems.add(new GDataProvider("Monthly Browser", "Not auto-subscribe,need to be subscribe again after expiry.", "160", " 1500 MB", "30 Days", "*117*77#"));
        imageItems.add(new GDataProvider("Monthly Streamer", "Not auto-subscribe,need to be subscribe again after expiry.", "250", " 3 GB", "30 Days", "*117*31#"));
        imageItems.add(new GDataProvider("Monthly Premium", "Not auto-subscribe,need to be subscribe again after expiry.", "500", " 6 GB", "30 Days", "*117*30#"));
        imageItems.add(new GDataProvider("Monthly Supreme", "Not auto-subscribe,need to be subscribe again after expiry.", "800", " 8000 MB", "30 Days", "*117*32#"));


        // The adapter is built on this list and draws its rows from it.
        return imageItems;
    }


}
