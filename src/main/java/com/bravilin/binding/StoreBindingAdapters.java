/*
 * Fills a LinearLayout with one inflated row per shop, each showing the shop name and opening its
 * link on tap. A null or empty list hides the layout without removing old rows.
 */
package com.bravilin.binding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.entries.Trend;
import com.priveno.library.log.Logger;

import java.util.List;

public class StoreBindingAdapters {

    @BindingAdapter("stores")
    public static void bindStores(LinearLayout stores, List<Trend.TrendShop> shops) {

        if (shops==null||shops.isEmpty()) {
            stores.setVisibility(View.GONE);
            return;
        }

        // Old rows are removed first, so rebinding replaces the rows instead of appending to them.
        stores.removeAllViews();
        stores.setVisibility(View.VISIBLE);
        Logger.debug("ysl","setTrendStores===>"+shops.size());
        Context context=stores.getContext();
        for (Trend.TrendShop shop : shops) {

            // The row is inflated without a parent, and addView then gives it the layout's default
            // parameters.
            View itemView = View.inflate(context, R.layout.item_list_stores, null);
            ((TextView) itemView.findViewById(R.id.tv_store)).setText(shop.Name);
            itemView.setOnClickListener(v -> WebActivity.openWebUrl(context,shop.Link));
            stores.addView(itemView);
        }

    }
}
