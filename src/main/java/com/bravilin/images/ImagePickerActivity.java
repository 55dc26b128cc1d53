/*
 * Hosts the image picker screen, asks for storage read access on API 23 and up when it is created,
 * and turns the hosted ImagePickerFragment's selection into the activity result. The fragment is
 * looked up by its simple class name used as a tag, so the layout must add it under that tag. Only
 * then can the permission callback and the complete action reach it. When read access is granted,
 * the callback tells the fragment to load images again. Choosing the complete menu item returns
 * the selected paths under "extra_selected" and finishes.
 */
package com.bravilin.images;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.base.BaseActivity;

import java.util.ArrayList;

public class ImagePickerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker);
        // Runtime permission requests exist only from API 23 (M), so below that no request is made
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (android.support.v4.b.a_2.a(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the value that onRequestPermissionsResult matches.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including right after the permission dialog closes, so the
        // toast shows again each time until the compared result equals PERMISSION_GRANTED.
        if (android.support.v4.b.a_2.a(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ((App) getApplication()).getAppComponent().getToaster().show("请给予读取权限,选择相册图片");
        }
    }

    @Override
    protected void setLoadingState(boolean state) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // permissions and grantResults are parallel arrays, so index follows the current
            // permission's position in grantResults.
            int index = 0;
            for (String s : permissions) {
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(s)) {
                    if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        ImagePickerFragment fragment = (ImagePickerFragment) getSupportFragmentManager().findFragmentByTag(ImagePickerFragment.class.getSimpleName());
                        if (fragment instanceof ImagePickerFragment) {
                            ((ImagePickerFragment) fragment).loadImages();
                        }
                    }
                    // Returns after the first matching entry whether or not it was granted, so a
                    // denial leaves the image list unloaded.
                    return;
                }
                index++;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_image_choose, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_complete:
                ImagePickerFragment fragment = (ImagePickerFragment) getSupportFragmentManager().findFragmentByTag(ImagePickerFragment.class.getSimpleName());
                // If no fragment is found under the tag, the caller gets RESULT_CANCELED and no
                // data.
                if (fragment != null) {
                    ArrayList<String> imageData = fragment.getSelectedPaths();
                    Intent data = new Intent();
                    // The list handed back is the fragment's own selection list, kept in the order
                    // the images were picked.
                    data.putStringArrayListExtra("extra_selected", imageData);
                    setResult(Activity.RESULT_OK, data);
                } else {
                    setResult(Activity.RESULT_CANCELED);
                }
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
