/*
 * Lets the user send the device's current place to a chat. start parks the callback in a static
 * field. onCreate takes it from there, or from the retained non-configuration instance after a
 * rotation, and then clears the static. Once fine-location permission is held or granted, locate
 * picks the newest last-known fix across the enabled providers, and describe turns it into an
 * address line or a coordinate string. Only then is the button enabled; it hands longitude,
 * latitude and that text to the callback and finishes. No live location request is made, so
 * without any cached fix the screen shows the failure text.
 */
package com.bravilin.module.message.location.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.api.model.location.LocationProvider;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 发送位置: finds where the device is (last known fix of the system location service), shows its
 * address and sends it to the chat through the callback given to start.
 */
public class LocationAmapActivity extends AppCompatActivity {

    /**
     * onRequestPermissionsResult matches this code to ignore the results of other requests.
     */
    private static final int REQUEST_PERMISSION = 1;

    /**
     * The chat waiting for the place; a callback cannot travel in the intent.
     */
    private static LocationProvider.Callback pendingCallback;

    /**
     * This is the callback this screen delivers to; it is kept across rotation through
     * onRetainCustomNonConfigurationInstance.
     */
    private LocationProvider.Callback callback;
    private TextView addressView;
    private Button sendButton;
    private Location location;
    private String address;

    public static void start(Context context, LocationProvider.Callback callback) {
        pendingCallback = callback;
        Intent intent = new Intent(context, LocationAmapActivity.class);
        // Starting an activity from a context that is not an activity needs the new-task flag.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object retained = getLastCustomNonConfigurationInstance();
        // After a rotation, the retained callback is used because the first onCreate has already
        // cleared pendingCallback.
        callback = retained != null ? (LocationProvider.Callback) retained : pendingCallback;
        // The static is cleared so it no longer holds the chat's callback once this screen owns
        // it. A second start overwrites it before this point.
        pendingCallback = null;
        sendButton = new Button(this);
        sendButton.setText("发送");
        // The button stays disabled until locate has a fix, so tapping it never sends without a
        // location.
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(v -> send());
        addressView = setPlaceContent(this, sendButton);
        addressView.setText("正在定位…");
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locate();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION);
        }
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // The callback survives the configuration change, so the recreated screen can still reach
        // the chat.
        return callback;
    }

    /**
     * The page both place screens show, titled 位置: the address line over the button, centred; gives the
     * address line.
     */
    static TextView setPlaceContent(AppCompatActivity activity, Button button) {
        activity.setTitle("位置");
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // This is 24dp of padding; at density 3 it comes to 72 pixels.
        int padding = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView addressView = new TextView(activity);
        addressView.setGravity(Gravity.CENTER);
        layout.addView(addressView);
        layout.addView(button);
        activity.setContentView(layout);
        return addressView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        // An empty grantResults, as from an interrupted request, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locate();
        } else {
            addressView.setText("未获取到定位权限");
        }
    }

    /**
     * Takes the newest last-known fix of any provider and looks up its address.
     */
    @SuppressLint("MissingPermission")
    private void locate() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Keeps the fix with the greatest time across all enabled providers. For example, a gps
        // fix with time 1000 and a network fix with time 2000 picks the network one.
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (location == null || fix.getTime() > location.getTime())) {
                location = fix;
            }
        }
        if (location == null) {
            addressView.setText("无法获取当前位置");
            return;
        }
        address = describe(location);
        addressView.setText(address);
        sendButton.setEnabled(true);
    }

    private String describe(Location fix) {
        // Locale.US keeps a dot as the decimal mark whatever the device locale, giving text such
        // as 1.500000, -2.250000.
        String coordinates = String.format(Locale.US, "%.6f, %.6f", fix.getLatitude(), fix.getLongitude());
        if (!Geocoder.isPresent()) {
            return coordinates;
        }
        try {
            // Asks for one result in Chinese and uses its first address line. A geocoder error,
            // bad coordinates, an empty result or an address with no lines all fall back to the
            // coordinates.
            List<Address> found = new Geocoder(this, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                return found.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException ignored) {
            // Falls back to the coordinates.
        }
        return coordinates;
    }

    private void send() {
        if (callback != null && location != null) {
            // This callback takes longitude before latitude, which is the reverse of describe's
            // lookup order.
            callback.onSuccess(location.getLongitude(), location.getLatitude(), address);
        }
        // The screen finishes even when there is no callback, so a tap on the button always closes
        // it.
        finish();
    }
}
