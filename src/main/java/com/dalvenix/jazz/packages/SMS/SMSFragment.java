/*
 * Fills a grid with a fixed list of SMS bundles, loads a banner ad and an interstitial ad, and
 * opens SmsDetailActivity for the tapped bundle. A tap stores an intent carrying the item's fields
 * in the intent field. Even ids show the interstitial when one is loaded, and its close callback
 * starts the stored intent. In every other case the detail screen starts at once and a new
 * interstitial is requested.
 */
package com.dalvenix.jazz.packages.SMS;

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

public class SMSFragment extends Fragment {

    SmSAdapter gridAdapterS;
    GridView grid1;
    MainActivity mMainActivity;
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;
    Intent intent;

    /**
     * Takes no arguments, and the fragment reads no arguments bundle, so this gives the same
     * result as the public constructor.
     */
    public static SMSFragment newInstance() {
        return new SMSFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_sms, container, false);
        // The host must be MainActivity, or this cast fails. The adapter, gridAnimation and the
        // interstitial all use it as their context.
        mMainActivity = ((MainActivity) getActivity());
        grid1 = (GridView) mView.findViewById(R.id.gridViewS);
        gridAdapterS = new SmSAdapter(mMainActivity, R.layout.sms_adapter, getData());
        grid1.setAdapter(gridAdapterS);
        mMainActivity.gridAnimation(grid1);
        AdView mAdView = (AdView) mView.findViewById(R.id.adView);
        // One AdRequest is reused for the banner and for every interstitial load.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Starts the detail screen for the tap that showed this ad, using the intent
                // stored just before show.
                startActivity(intent);
            }
        });

        grid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // SmSAdapter holds SmSDataProvider items, so this cast matches the grid's data.
                SmSDataProvider item = (SmSDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mMainActivity, SmsDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                // The price goes out under the key charges, which SmsDetailActivity shows as
                // Rs.<charges>/-.
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());
                // The item id equals the position in an ArrayAdapter, so the first, third and
                // fifth bundles (ids 0, 2, 4) try the interstitial and the others open directly.
                if ((id%2)==0){
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);
                    }
                }
                else{
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }

            }
        });
        return mView;
    }

    /**
     * Builds the five bundles in grid order. The unsubscribe codes appear only inside the detail
     * text.
     */
    private ArrayList<SmSDataProvider> getData() {
        final ArrayList<SmSDataProvider> imageItems = new ArrayList<>();
        imageItems.add(new SmSDataProvider("SMS Plus Bundle", "Daily bundle is auto-renewed after offer auto-expiry of the bundle.To Unsubscribe dial:*106*1#",
                "2.38", "500 SMS", "1 Day", "*106*1#"));
        imageItems.add(new SmSDataProvider("Daily SMS Bundle", "Daily bundle is auto-renewed after offer auto-expiry of the bundle.To Unsubscribe dial:*101*4*01#",
                "4.77", "1200 SMS", "1 Day", "*101*1*01#"));
        imageItems.add(new SmSDataProvider("Daily SMS + WhatsApp Bundle", "Daily bundle is auto-renewed after offer auto-expiry of the bundle.To Unsubscribe dial:*334*4#"
                , "5.98", "1500 SMS + 10 MB for WhatsApp", "1 Day", "*334#"));
        imageItems.add(new SmSDataProvider("Weekly SMS Bundle", "To Unsubscribe dial:*101*4*07#"
                , "13.13", "1000 SMS + 25 MB for WhatsApp", "7 Day", "*101*1*07#"));
        imageItems.add(new SmSDataProvider("Monthly SMS Bundle", "To Unsubscribe dial:*101*4*02#"
                , "47.79", "10000 SMS + WhatsApp Unlimited", "30 Days", "*101*1*02#"));
        return imageItems;
    }



}
