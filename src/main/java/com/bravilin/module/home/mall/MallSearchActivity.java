/*
 * Opens a product search screen that hosts NativeMallFragment in search mode. start decides
 * whether a URL belongs here and launches with search parameters parsed from it, and onCreate
 * places the fragment in a bare full-screen container.
 */
package com.bravilin.module.home.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bravilin.App;
import com.bravilin.theme.ThemeManager;

public class MallSearchActivity extends AppCompatActivity {

    public static boolean start(Context context, String url) {
        // Returning false lets the caller handle URLs that this screen does not take.
        if (url == null || !MallUrls.isProductUrl(url)) return false;
        Intent intent = new Intent(context, MallSearchActivity.class)
                .putExtras(MallUrls.parseSearchBundle(url));
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        FrameLayout content = new FrameLayout(this);
        content.setId(android.R.id.custom);
        setContentView(content);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, so adding it again would create a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = new NativeMallFragment();
            // Copies the intent extras, or starts from an empty bundle, then adds the mallSearch
            // flag for the fragment.
            Bundle args = new Bundle(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            args.putBoolean("mallSearch", true);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(content.getId(), fragment).commit();
        }
    }
}
