/*
 * Binds one row of the appraisal list for each IdentificationJoinData. The whole item goes to the
 * layout's data variable. Two TextViews are then set in code: one from the item's own standpoint
 * flag, and one from the result code of its nested shop object. The base adapter calls convert for
 * every row it shows, so each value set here must be set again on every call.
 */
package com.bravilin.module.user.identification.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravilin.App;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.IdentificationJoinData;
import com.bravilin.theme.ThemeManager;

public class IdentificationAppraisalAdapter extends BaseDataBindAdapter<IdentificationJoinData, BaseDataBindVH> {

    public IdentificationAppraisalAdapter() {
        super(R.layout.item_identification_appraisal);
    }


    @Override
    protected void convert(@NonNull BaseDataBindVH helper, IdentificationJoinData item) {
        helper.getBinding().setVariable(BR.data, item);
        // getIdentifyShop must return a non-null object, because getResult is called on it
        // directly below.
        IdentificationJoinData.IdentifyShopDTO shopDTO=item.getIdentifyShop();
        TextView tvSelect=helper.getView(R.id.tv_my_select);
        // The boolean picks one of two fixed labels, so this view is always overwritten when the
        // row is rebound.
        if(item.isStandpoint()){
            tvSelect.setText("正");
        }else{
            tvSelect.setText("山");
        }
        TextView tvStatus=helper.getView(R.id.tv_status);
        // Result codes 0 to 4 each set a label, a color and a circle background. Codes 0, 3 and 4
        // share the gray color and background, 1 uses red and 2 uses blue. Any other code leaves
        // the badge as it was last bound.
        if(shopDTO.getResult()==0){
            tvStatus.setText("待");
            tvStatus.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(),
                    mContext.getResources().getColor(R.color.text_soft_gray)));
            tvStatus.setBackgroundResource(R.drawable.bg_gray_circle_empty);
        }else if(shopDTO.getResult()==1){
            tvStatus.setText("正");
            tvStatus.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(),
                    mContext.getResources().getColor(R.color.default_text_red)));
            tvStatus.setBackgroundResource(R.drawable.bg_red_circle_empty);
        }else if(shopDTO.getResult()==2){
            tvStatus.setText("山");
            tvStatus.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(),
                    mContext.getResources().getColor(R.color.blue_san)));
            tvStatus.setBackgroundResource(R.drawable.bg_blue_circle_empty);
        }else if(shopDTO.getResult()==3){
            tvStatus.setText("争");
            tvStatus.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(),
                    mContext.getResources().getColor(R.color.text_soft_gray)));
            tvStatus.setBackgroundResource(R.drawable.bg_gray_circle_empty);

        }else if(shopDTO.getResult()==4){
            tvStatus.setText("关");
            tvStatus.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(),
                    mContext.getResources().getColor(R.color.text_soft_gray)));
            tvStatus.setBackgroundResource(R.drawable.bg_gray_circle_empty);
        }
    }
}
