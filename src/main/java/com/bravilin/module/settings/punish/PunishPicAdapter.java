/*
 * Feeds penalty pictures into the nine-image grid. A fixed suffix is appended to each URL before
 * Glide loads it, center-cropped, into the grid cell. A colour placeholder shows while the image
 * loads and a default image shows on error.
 */
package com.bravilin.module.settings.punish;

import com.bravilin.R;
import com.bravilin.widgets.grid.NineGridAdapter;
import com.bravilin.widgets.grid.NineGridViewWrapper;
import com.priveno.library.load.GlideLoader;

import java.util.List;

public class PunishPicAdapter extends NineGridAdapter {
    public PunishPicAdapter(List<String> urlList) {
        super(urlList);
    }

    @Override
    public void bindImage(NineGridViewWrapper nineGridViewWrapper, String url) {
        GlideLoader.with(nineGridViewWrapper.getContext())
                .load(url+  "_100x100.blur.jpg/format/webp")
                .placeholder(R.color.color_eeeeee)
                .error(R.drawable.default_image_holder)
                .centerCrop()
                .into(nineGridViewWrapper);
    }
}
