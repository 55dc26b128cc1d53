package com.bravilin.module.trend.hotspot;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.HotspotPublic;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.StringUtils2;

/**
 * Binds one hot-spot row: the data variable, the tag colour and an optional cover image.
 */
public class HotSpotAdapter extends BaseDataBindAdapter<HotspotPublic, BaseDataBindVH> {

    public HotSpotAdapter() {
        super(R.layout.item_more_hot_spot);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH helper, HotspotPublic item) {
        helper.getBinding().setVariable(BR.data, item);
        CardView cardTag = helper.getView(R.id.bg_tag);
        // The tag colour must be a string Color.parseColor accepts, such as "#RRGGBB". Any other
        // string makes it throw. A hot spot without a tag keeps the card's colour, as on the square.
        if (item.getTag() != null) {
            cardTag.setCardBackgroundColor(Color.parseColor(item.getTag().getColorCode()));
        }
        ImageView imageView = helper.getView(R.id.iv_img);
        // Visibility is set in both branches because rows are recycled. A row without a cover must
        // not keep the previous cover.
        if (StringUtils2.getInstance().isEmptyOrNull(item.getFaceSrc())) {
            imageView.setVisibility(View.GONE);
        } else {
            // Requests a 200x200 webp variant by adding a suffix to the source URL, with corner
            // radius 2.
            ImageLoadUtils.loadRoundedImageWithRadius(imageView, item.getFaceSrc() + "_200x200.jpg/format/webp", 2);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
