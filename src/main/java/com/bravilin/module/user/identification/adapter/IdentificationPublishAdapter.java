/*
 * Binds one row of the published-identifications list. The item goes to the layout's data
 * variable, and the status badge is styled in code from the item's result code. The code-to-label,
 * color and background mapping is the same as in the appraisal adapter, but here the result is
 * read straight from the item rather than from a nested shop object.
 */
package com.bravilin.module.user.identification.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravilin.App;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.IdentificationPublishData;
import com.bravilin.theme.ThemeManager;

public class IdentificationPublishAdapter extends BaseDataBindAdapter<IdentificationPublishData, BaseDataBindVH> {

    public IdentificationPublishAdapter() {
        super(R.layout.item_identification_send);
    }


    @Override
    protected void convert(@NonNull BaseDataBindVH helper, IdentificationPublishData item) {
        helper.getBinding().setVariable(BR.data, item);
        TextView tvStatus=helper.getView(R.id.tv_status);
        // Codes 0, 3 and 4 give a gray badge, 1 gives red and 2 gives blue, each with its own
        // label. A code outside 0 to 4 changes nothing, so the badge keeps whatever it showed when
        // last bound.
        if(item.getResult()==0){
            tvStatus.setText("待");
            // The color resource is resolved through the adapter's mContext, then passed with the
            // application context to ThemeManager.adjustBackgroundColor before it is applied.
            tvStatus.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(),
                    mContext.getResources().getColor(R.color.text_soft_gray)));
            tvStatus.setBackgroundResource(R.drawable.bg_gray_circle_empty);
        }else if(item.getResult()==1){
            tvStatus.setText("正");
            tvStatus.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(),
                    mContext.getResources().getColor(R.color.default_text_red)));
            tvStatus.setBackgroundResource(R.drawable.bg_red_circle_empty);
        }else if(item.getResult()==2){
            tvStatus.setText("山");
            tvStatus.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(),
                    mContext.getResources().getColor(R.color.blue_san)));
            tvStatus.setBackgroundResource(R.drawable.bg_blue_circle_empty);
        }else if(item.getResult()==3){
            tvStatus.setText("争");
            tvStatus.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(),
                    mContext.getResources().getColor(R.color.text_soft_gray)));
            tvStatus.setBackgroundResource(R.drawable.bg_gray_circle_empty);

        }else if(item.getResult()==4){
            tvStatus.setText("关");
            tvStatus.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(),
                    mContext.getResources().getColor(R.color.text_soft_gray)));
            tvStatus.setBackgroundResource(R.drawable.bg_gray_circle_empty);
        }
    }

}
