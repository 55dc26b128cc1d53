/*
 * Feeds the preview pager the image URLs passed under "extra_images" in the launching intent.
 */
package com.priveno.library.largeimage;

import java.util.ArrayList;

public class NormalImagePreviewActivity extends BaseImagePreViewActivity {
    protected ArrayList<String> getImageList() {
        return getIntent().getStringArrayListExtra("extra_images");
    }

    @Override
    protected void refreshData() {
        onDataFetched(getImageList());
    }
}
