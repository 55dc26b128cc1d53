/*
 * Binds each shop entry of a trend through BR.data and chooses the row style from the number of
 * entries in the list.
 */
package com.bravilin.module.trend.widget;

import android.view.View;

import androidx.annotation.Nullable;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.Trend;
import com.bravilin.widgets.ShopLinearLayout;

import java.util.List;

public class ShopAdapter extends BaseDataBindAdapter<Trend.TrendShop, BaseDataBindVH> {
    public ShopAdapter(int layoutResId, @Nullable List<Trend.TrendShop> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindVH helper, Trend.TrendShop item) {
        helper.getBinding().setVariable(BR.data,item);
        ShopLinearLayout shopLinearLayout=helper.getView(R.id.parent);
        // With more than one shop, every row uses mode 0 and hides the arrow. A single shop uses
        // mode 1 and shows the arrow. The count is read at bind time, so rows bound earlier keep
        // the mode they got then.
        if(getItemCount()>1){
            shopLinearLayout.setMode(0);
            helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
        }else {
            shopLinearLayout.setMode(1);
            helper.getView(R.id.iv_arrow).setVisibility(View.VISIBLE);
        }

    }



}
