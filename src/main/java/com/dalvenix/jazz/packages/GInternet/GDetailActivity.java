/*
 * Displays one 3G/4G bundle from string extras on the starting Intent and lets the user dial its
 * subscription code. Six extras fill the title, detail, validity, volume, charges and code views.
 * The activate button requests CALL_PHONE if it is missing and otherwise starts ACTION_CALL on a
 * tel: URI built from the code.
 */
package com.dalvenix.jazz.packages.GInternet;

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

public class GDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdetail);

        // setTitle below writes through getSupportActionBar, so the toolbar must be set as the
        // action bar first.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("3G/4G");

        // An extra the caller did not supply comes back as null, and that field is shown without
        // text.
        String title = getIntent().getStringExtra("title");
        String detail = getIntent().getStringExtra("detail");
        String validity = getIntent().getStringExtra("validity");
        String volume = getIntent().getStringExtra("volume");
        String charges = getIntent().getStringExtra("charges");
        // Declared final so the anonymous click listener can read it.
        final String code = getIntent().getStringExtra("code");

        TextView textView = (TextView) findViewById(R.id.gg_title);
        textView.setText(title);
        textView = (TextView) findViewById(R.id.gg_detail);
        textView.setText(detail);
        textView = (TextView) findViewById(R.id.gg_validity);
        textView.setText(validity);
        textView = (TextView) findViewById(R.id.gg_volume);
        textView.setText(volume);
        textView = (TextView) findViewById(R.id.gg_charges);
        // A charges extra of "110" is shown as "Rs.110/-".
        textView.setText("Rs." + charges + "/-");
        textView = (TextView) findViewById(R.id.gg_code);
        textView.setText(code);

        Button bt = (Button) findViewById(R.id.bt_activate);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CALL_PHONE is granted at run time from Android 6 on: ask for it, and the next tap
                // places the call.
                if (ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // The request uses code 1, and the return leaves dialing to a tap made after
                    // permission is granted.
                    ActivityCompat.requestPermissions(GDetailActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }

                // Uri.encode turns '#' into "%23", so it is not parsed as the start of a URI
                // fragment; '*' is unreserved and stays. For example, "*117*3#" becomes
                // "*117*3%23".
                String number = code.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));
                // ACTION_CALL dials straight away, without the dialer, which is why the permission
                // check comes first.
                Intent mIntent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + number);
                mIntent.setData(data);
                startActivity(mIntent);
            }
        });


    }

    /**
     * Calling with a String picks this overload instead of Activity's CharSequence setTitle, and
     * it sets the title on the toolbar installed in onCreate.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }
}
