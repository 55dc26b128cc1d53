/*
 * Hosts the cover choice for a video and returns the result as a Uri extra named "album" with
 * RESULT_OK. There are two sources. A frame from ShotPickerFragment is saved to a file and
 * returned through onCoverFileReady. A gallery image is picked with REQUEST_PICK, cropped with
 * request code 26, and returned from onActivityResult. The RadioGroup switches between them, and
 * the shot tab is checked again after each gallery pick.
 */
package com.bravilin.module.send.video.cover;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.utils.ImageCropUtils;
import com.bravilin.utils.MediaPickerUtils;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.MimeType;

import java.io.File;

public class CoverPickerActivity extends BaseActivity {

    /**
     * Request code for the gallery picker. It is kept apart from 26, which marks the crop result.
     */
    private static final int REQUEST_PICK = 27;
    private Fragment currentFragment;
    private ShotPickerFragment shotFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover_picker);
        View parent = findViewById(R.id.parent);
        // The layout draws under the status and navigation bars. The insets listener then pads the
        // root by the system window insets so content stays clear of them, and consumes the insets
        // so children do not apply them again.
        parent.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            parent.setOnApplyWindowInsetsListener((view, insets) -> {
                parent.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                return insets.consumeSystemWindowInsets();
            });
        }

        // The video URI and the target w/h come from the launching intent. The size defaults to -1
        // when an extra is absent.
        shotFragment = ShotPickerFragment.newInstance(getIntent().getData(), getIntent().getIntExtra("w", -1), getIntent().getIntExtra("h", -1));
        switchFragment(shotFragment);

        ((RadioGroup) findViewById(R.id.group)).setOnCheckedChangeListener(this::onSourceChecked);

        shotFragment.setFileCallback(this::onCoverFileReady);
    }

    /**
     * Selecting the shot radio shows the frame picker. Any other id opens the gallery for a single
     * image instead of showing a fragment.
     */
    private void onSourceChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio_check_shot) {
            switchFragment(shotFragment);
        } else {
            MediaPickerUtils.openPicker(this, REQUEST_PICK, MimeType.ofImage(), 1);
        }
    }

    private void onCoverFileReady(File file) {
        Intent intent = getIntent();
        // The launching intent is reused as the result, so its original extras come back together
        // with "album".
        intent.putExtra("album", Uri.fromFile(file));
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Adds the fragment the first time, tagged with its simple class name, and only hides or shows
     * it on later calls. When currentFragment is null on a later call, no transaction step is
     * queued. currentFragment is updated either way.
     */
    private void switchFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                trans.hide(currentFragment);
            }
            trans.add(R.id.container, fragment, fragment.getClass().getSimpleName());
            // After this chained hide and show, the newly added fragment is left visible.
            trans
                    .hide(fragment)
                    .show(fragment);
        } else {
            if (currentFragment != null) {
                trans.hide(currentFragment).show(fragment);
            }
        }
        currentFragment = fragment;
        trans.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_PICK) {
            RadioGroup radioGroup = findViewById(R.id.group);
            // Checking the shot radio again fires onSourceChecked, which brings the frame picker
            // back whether or not the pick succeeded.
            radioGroup.check(R.id.radio_check_shot);
            if (resultCode == RESULT_OK && !MediaPickerUtils.getSelectedUris(intent).isEmpty()) {
                // Only the first selected URI is cropped. The aspect comes from the launching
                // intent's w/h, which default to 1 here.
                ImageCropUtils.cropAvatarFromActivity(this, MediaPickerUtils.getSelectedUris(intent).get(0),
                        26, new float[]{getIntent().getIntExtra("w", 1), getIntent().getIntExtra("h", 1)});
            }
            return;
        }
        if (resultCode != RESULT_OK) return;
        // A successful crop returns UCrop's output URI under the same "album" key that
        // onCoverFileReady uses.
        if (requestCode == 26) {
            Uri resultUri = UCrop.getOutput(intent);
            Intent intentResult = getIntent();
            intentResult.putExtra("album", resultUri);
            setResult(RESULT_OK, intentResult);
            finish();
        }
    }

}
