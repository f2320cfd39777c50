/*
 * Shows a fixed set of call bundles in a grid and opens CallDetailActivity for the bundle tapped,
 * sometimes after an interstitial ad. onCreateView builds the grid from getData, loads a banner
 * ad, starts loading an interstitial, and registers a click listener that stores an Intent
 * carrying the item's fields as extras. On even item ids, a loaded interstitial is shown first,
 * and its onAdClosed callback starts that stored Intent. In the other cases the detail screen
 * opens at once and another interstitial load is requested. The host activity must be a
 * MainActivity, which also animates the grid.
 */
package com.dalvenix.jazz.packages.Call;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dalvenix.jazz.packages.MainActivity;
import com.dalvenix.jazz.packages.R;

import java.util.ArrayList;

public class CallFragment extends Fragment {

    GridView grid2;
    CallAdapter gridAdapterC;
    InterstitialAd mInterstitialAd;
    /**
     * Shared between the grid click listener and the ad's onAdClosed callback, it holds the Intent
     * for the most recently tapped bundle.
     */
    Intent intent;
    RelativeLayout Show;
    Button Next, Back;
    MainActivity mMainActivity;
    AdRequest adRequest;

    /**
     * Creates the fragment with no arguments, since onCreateView builds everything it needs.
     */
    public static CallFragment newInstance() {
        return new CallFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_call, container, false);

        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        // MainActivity also serves as the adapter's context, which satisfies the adapter's
        // Activity cast.
        mMainActivity = (MainActivity) getActivity();

        //For GridView


        grid2 = (GridView) mView.findViewById(R.id.gridViewCall);
        gridAdapterC = new CallAdapter(mMainActivity, R.layout.call_adapter, getData());
        grid2.setAdapter(gridAdapterC);
        mMainActivity.gridAnimation(grid2);
        AdView mAdView = (AdView) mView.findViewById(R.id.adView);
        // One request object serves the banner and every interstitial load and reload below.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        mInterstitialAd.loadAd(adRequest);
        // onAdClosed is reached only after show() in the click listener, and that listener always
        // sets intent first, so the Intent started here is the tapped bundle's.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                startActivity(intent);
            }
        });



        grid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                             // The item comes from the adapter, so it is the same
                                             // CallDataProvider the tapped row was drawn from.
                                             CallDataProvider item = (CallDataProvider) parent.getItemAtPosition(position);

                                             // The extra keys must match the names
                                             // CallDetailActivity reads, or the detail screen
                                             // shows empty fields.
                                             intent = new Intent(mMainActivity, CallDetailActivity.class);

                                             intent.putExtra("detail", item.getDetail());
                                             intent.putExtra("validity", item.getValidity());
                                             intent.putExtra("volume", item.getVolume());
                                             intent.putExtra("charges", item.getPrice());
                                             intent.putExtra("code", item.getCode());
                                             intent.putExtra("title", item.getTitle());
                                             // An ArrayAdapter's item id is its position, so taps
                                             // on the first, third and fifth items (positions 0,
                                             // 2, 4) and so on may show the ad, while position 1
                                             // opens the details at once.
                                             if (id % 2 == 0) {
                                                 if (mInterstitialAd.isLoaded()) {
                                                     mInterstitialAd.show();
                                                 } else {
                                                     // With no ad ready, the user is not kept waiting:
                                                     // the details open now, and a new load is started
                                                     // for a later even tap.
                                                     startActivity(intent);
                                                     mInterstitialAd.loadAd(adRequest);
                                                 }
                                             } else {
                                                 // Odd positions never show the ad but still request
                                                 // a load, so one is more likely ready for the next
                                                 // even tap.
                                                 startActivity(intent);
                                                 mInterstitialAd.loadAd(adRequest);
                                             }


                                         }
                                     }

        );

        return mView;
    }

    /**
     * Builds a new list of the twelve call bundles each time it is called. List order fixes each
     * bundle's grid position and so decides which taps may show the interstitial.
     */
    private ArrayList<CallDataProvider> getData() {
        final ArrayList<CallDataProvider> imageItems = new ArrayList<>();

        imageItems.add(new CallDataProvider("Super Bundle", "Call Setup fee of R.0.12 will be charged on the first + for each call", "13", "250 Jazz & Warid Minutes", "1 Day", "*212#"));
        imageItems.add(new CallDataProvider("Day Bundle(12am-7pm)", "Call Setup fee of R.0.12 will be charged on the first + for each call", "10", "On-net Unlimited Minutes +200 Mb + 150 SMS", "1 Day (12am-7pm)", "*340#"));
        imageItems.add(new CallDataProvider("Student Bundle", "Call Setup fee of R.0.12 will be charged on the first + for each call", "3.6", "Unlimited Minutes", "All Day except 6PM to 9Pm", "*3000#"));
        imageItems.add(new CallDataProvider("12 Ghantay Bundle (12am-12pm)", "Call Setup fee of R.0.12 will be charged on the first + for each call", "6", "250 minutes", "12am-12pm", "*281#"));
        imageItems.add(new CallDataProvider("Har 30 Second ", "This offer does not apply on FNF numbers", "6", "Rs. 0.78/30Sec", "30 Days", "*750#"));
        imageItems.add(new CallDataProvider("Lambi Baat offer", "Call Setup fee of R.0.12 will be charged on the first + for each call", "0", "On-net free after 3 minutes", "Lifetime", "*326#"));
        imageItems.add(new CallDataProvider("Har Din Bundle", "Call Setup fee of R.0.12 will be charged on the first + for each call", "21.51", "On-net 500 Minutes + 50 MB", "1 Day", "*114*4#"));
        imageItems.add(new CallDataProvider("3 Day Bundle", "Call Setup fee of R.0.12 will be charged on the first + for each call", "36", "On-net 500 Minutes", "48 hours", "*211#"));
        imageItems.add(new CallDataProvider("Haftawar Offer", "Call Setup fee of R.0.12 will be charged on the first + for each call", "75", "700 Jazz & Warid Minutes +70MB+700SMS", "7 Days", "*407#"));
        imageItems.add(new CallDataProvider("Monthly Hybrid Bunble", "Call Setup fee of R.0.12 will be charged on the first + for each call", "359", "6000 Jazz & Warid Minutes(daily 200 minutes) +600MB", "30 Days", "*430#"));
        imageItems.add(new CallDataProvider("Weekly All Network Offer", "All the free minutes will be posted at the time of subscription and will expire at 23:59 hours of the 7th calander day.", "120", "On-net:700 Mins_ Off-net:50 Min+200 MB_700SMS", "7 Days", "*700#"));
        imageItems.add(new CallDataProvider("Monthly All Network Offer", "All the free minutes will be posted at the time of subscription and will expire at 23:59 hours of the 30th calander day.", "380", "On-net:1200 Mins_ Off-net:100 Mins + 1 GB + 1200 SMS", "30 Days", "*7000#"));



        // The caller hands this list to the adapter, which then reads rows from it.
        return imageItems;
    }


}
