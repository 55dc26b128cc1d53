/*
 * Shows the shared place's address, or its coordinates when the address is missing, above a single
 * navigate button; a tap hands the point to whatever installed app handles geo URIs.
 */
package com.bravilin.module.message.location.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Shows a place sent in a chat (extras "longitude", "latitude", "address") and hands it to a map
 * app for navigation.
 */
public class NavigationAmapActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0, so a place without coordinates points at 0,0.
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        String address = getIntent().getStringExtra("address");
        Button navigate = new Button(this);
        navigate.setText("导航");
        navigate.setOnClickListener(v -> openMap(latitude, longitude, address));
        // Without an address the coordinates show with six decimals and latitude first: 31.2304,
        // 121.4737 becomes "31.230400, 121.473700". Locale.US keeps the decimal separator a dot.
        LocationAmapActivity.setPlaceContent(this, navigate).setText(address == null
                ? String.format(Locale.US, "%.6f, %.6f", latitude, longitude) : address);
    }

    private void openMap(double latitude, double longitude, String address) {
        // The address is encoded so that spaces or brackets in it can't break the URI; "Main St"
        // becomes "(Main%20St)".
        String label = address == null ? "" : "(" + Uri.encode(address) + ")";
        // The geo URI centres on the point and also queries the same point, with the encoded
        // address as the pin's label.
        Uri uri = Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f", latitude, longitude, latitude, longitude) + label);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // Thrown when no installed app handles ACTION_VIEW on a geo URI; the user gets a toast
            // instead of a crash.
            Toast.makeText(this, "未找到地图应用", Toast.LENGTH_SHORT).show();
        }
    }
}
