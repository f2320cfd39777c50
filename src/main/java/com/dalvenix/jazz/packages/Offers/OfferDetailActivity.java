/*
 * Shows the details of one offer, read from the string extras title, detail, validity, volume,
 * charges and code on the launching Intent. When the activate button is tapped, it dials code as a
 * phone call. The extras come from the grid fragment's item click. The call needs CALL_PHONE,
 * which the button checks for before dialing.
 */
package com.dalvenix.jazz.packages.Offers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalvenix.jazz.packages.R;

public class OfferDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This runs after setSupportActionBar, so the toolbar is the bar that receives the title
        // through the setTitle override below.
        setTitle("Offers");
        String title =getIntent().getStringExtra("title");
        String detail =getIntent().getStringExtra("detail");
        String validity =getIntent().getStringExtra("validity");
        String volume =getIntent().getStringExtra("volume");
        String charges  =getIntent().getStringExtra("charges");
        // This is final so the click listener below can read it.
        final String code  =getIntent().getStringExtra("code");
        TextView titleTextView = (TextView)findViewById(R.id.offer_title);
        titleTextView.setText(title);
        TextView detailTextView=(TextView)findViewById(R.id.offer_detail);
        detailTextView.setText(detail);
        TextView validityText=(TextView)findViewById(R.id.offer_validity);
        validityText.setText(validity);
        TextView volumeText=(TextView)findViewById(R.id.offer_volume);
        volumeText.setText(volume);
        TextView chargesText=(TextView)findViewById(R.id.offer_charges);
        // There is no space after Rs. here, so charges of 299 show as Rs.299/-.
        chargesText.setText("Rs."+charges+"/-");
        TextView codeText=(TextView)findViewById(R.id.offer_code);
        codeText.setText(code);
        Button btActivate =(Button)findViewById(R.id.bt_activate);
        btActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CALL_PHONE is granted at run time from Android 6 on: ask for it, and the next tap
                // places the call.
                if (ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 is handed back to any permission-result callback this
                    // activity has.
                    ActivityCompat.requestPermissions(OfferDetailActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                // The # is percent-encoded as %23, so Uri.parse keeps it in the number and does
                // not treat it as the start of a URI fragment. For example, *3500# is sent as
                // tel:*3500%23.
                String number = code.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));
                // ACTION_CALL places the call directly, without the dialer's confirm step, which
                // is why CALL_PHONE must be granted first.
                Intent mIntent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + number);
                mIntent.setData(data);
                startActivity(mIntent);

            }
        });

    }public void setTitle(String title){
        // Writes the title to the action bar that onCreate sets from the toolbar.
        getSupportActionBar().setTitle(title);
    }

}
