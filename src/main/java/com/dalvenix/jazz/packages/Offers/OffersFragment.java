/*
 * Fills a grid with a fixed list of offers, loads a banner ad and an interstitial ad, and opens
 * OfferDetailActivity for the tapped offer. The click handler puts the item's fields into the
 * intent field. For taps with an even id it shows the interstitial if one is loaded, and the ad's
 * close callback then starts the stored intent. Otherwise the detail screen starts at once and a
 * new interstitial is requested. The intent field is the state shared by the click listener and
 * the ad listener.
 */
package com.dalvenix.jazz.packages.Offers;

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

public class OffersFragment extends Fragment {

    OfferAdapter gridAdapterO;
    GridView grid4;
    MainActivity mMainActivity;
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;
    /**
     * This is set on each tap before any ad is shown and is read in onAdClosed. It stays null
     * until the first tap.
     */
    Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_others, container, false);
        // The host must be MainActivity, or this cast fails. The adapter, gridAnimation and the
        // interstitial all take it as their context.
        mMainActivity = ((MainActivity) getActivity());
        grid4 = (GridView) mView.findViewById(R.id.gridViewO);
        // getData builds a new list each time the view is created, so the grid is rebuilt whenever
        // the fragment's view is recreated.
        gridAdapterO = new OfferAdapter(mMainActivity, R.layout.offer_adapter, getData());
        grid4.setAdapter(gridAdapterO);
        mMainActivity.gridAnimation(grid4);

        AdView mAdView = (AdView) mView.findViewById(R.id.adView);
        // One AdRequest is built here and reused for the banner and for every interstitial load.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The interstitial is requested before the first tap so that it may be ready when an even
        // id is tapped.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Opens the details of the item whose tap showed this ad, because intent was
                // filled just before show was called.
                startActivity(intent);
            }
        });

        grid4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {

                // The adapter holds OfferDataProvider items, so this cast matches what
                // OfferAdapter supplies.
                OfferDataProvider item = (OfferDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mMainActivity, OfferDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                // The price is sent under the key charges, and the detail screen wraps it as
                // Rs.<charges>/-.
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());
                // ArrayAdapter uses the position as the item id, so positions 0, 2, 4 and so on
                // take the ad branch. For example, the third cell (position 2) tries the
                // interstitial, while position 3 opens the details at once.
                if ((id%2)==0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        // With no ad ready, the details open now and another interstitial is
                        // requested for a later even tap.
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);
                    }
                } else{
                    // Odd ids never show an ad, but they still request a fresh interstitial.
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }

            }

        });
        return mView;
    }

    /**
     * Builds the offers in grid order. Because of that order, an entry's index decides whether
     * tapping it tries an interstitial.
     */
    private ArrayList<OfferDataProvider> getData() {
        final ArrayList<OfferDataProvider> imageItems = new ArrayList<>();
        imageItems.add(new OfferDataProvider("Supreme Offer", "Pakistan’s number 1 Network,Jazz," +
                "comes up with an exciting offer for the proud residents of Quetta,Mandi Bahauddin,Dinga & other areas.",
                "299", "1000 Jazz Min,100 Offnet Min, 100 MB", " x+29 days",
                "*3500#"));
        imageItems.add(new OfferDataProvider("SIM Lagao Offer", "With the SIM Lagao Offer," +
                " Jazz brings you a brand new reactivation offer!",
                "0.06", "3000Mins (Jazz+Warid) 50 mins /day 3000 MB,SMS", "60 Days",
                "*551#"));
        imageItems.add(new OfferDataProvider("Full Control Offer", "Dial *444# now and select the offer that best suits your requirements!",
                "N/A", "N/A", "N/A", "*444#"));
        imageItems.add(new OfferDataProvider("Haftawaar All Rounder Offer", "With this weekly hybrid offer, you get SMS, loads of Jazz minutes and internet.",
                "84", "700 Jazz Min,50 Offnet Min,700 SMS and 250 MB", " 7 Days", "*747#"));
        imageItems.add(new OfferDataProvider("Punjab Offer", "Pakistan’s number 1 Network, Jazz, comes up with an exciting offer for the proud residents of Punjab.",
                "7.2", "100 Jazz Min", " Same day mid-night", "*6000#"));
        imageItems.add(new OfferDataProvider("Sindh Offer", "Pakistan’s number 1 Network, Jazz, comes up with an exciting offer for the proud residents of Sindh.",
                "7", "200 Jazz Min", " Same day mid-night", "*522#"));
        imageItems.add(new OfferDataProvider("Supreme Offer", "Pakistan’s number 1 Network,Jazz,comes up with an exciting offer for the proud residents of Quetta,Mandi Bahauddin,Dinga & other areas.",
                "299", "1000 Jazz Min,100 Offnet Min, 100 MB", " x+29 days",
                "*3500#"));
        imageItems.add(new OfferDataProvider("New Sim Offer", "Now buy a new Jazz + Warid SIM and get an amazing deal by dialing *191#.",
                "7", "700 Jazz+Warid Min,700 SMS, 700 MB", "30 Days", "*191#"));
        imageItems.add(new OfferDataProvider("Saudi Arabia & UAE Offer", "Pakistan’s favorite cellular network presents a special IDD offer" +
                " for the Kingdom of Saudia Arabia & UAE!",
                "0", "KSA Rates: Rs. 2.38/15Sec,UAE Rates: Rs. 3.57/15Sec", "Life Time", "*452#"));
        imageItems.add(new OfferDataProvider("456 Offer (USA/Canada/UK)", "Add 456 before number",
                "5.98", "Rs.5.98/15 Min", "Life Time", "N/A"));

        return imageItems;
    }

}
