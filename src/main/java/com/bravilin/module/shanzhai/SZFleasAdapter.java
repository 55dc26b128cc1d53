/*
 * Binds SzFleas items to item_sz_fleas rows and opens an item's page when a touch on its gesture
 * layout ends. The target link is built from the app's fleas link template with the item's id
 * filled in.
 */
package com.bravilin.module.shanzhai;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.databinding.ItemSzFleasBinding;
import com.bravilin.entries.SzFleas;
import com.priveno.library.log.Logger;

public class SZFleasAdapter extends BaseDataBindAdapter<SzFleas, BaseDataBindVH> {

    public SZFleasAdapter() {
        super(R.layout.item_sz_fleas);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH holder, SzFleas item) {
        holder.getBinding().setVariable(BR.data, item);
        ItemSzFleasBinding binding = (ItemSzFleasBinding) holder.getBinding();
        // The listener is set on every bind and captures that bind's item.
        binding.gestureLayout.setGestureListener(event -> {
            Logger.debug("debug", "二手 Child--->" + event.getAction() + "|id==" + item.getID());
            // Only ACTION_UP navigates; other actions are just logged.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The "[id]" placeholder in the fleas template is replaced by the item's id. For
                // example, id 42 turns ".../[id]" into ".../42".
                String fleasUrl = App.getInstance().getLink().getFleas().replace("[id]", String.valueOf(item.getID()));
                Logger.debug("debug", "getFleas--->" + fleasUrl);
                AppNavigator.openUrl(fleasUrl);
            }
        });
    }
}
