/*
 * Binds each TopHuiba to its row. It sets BR.data, writes the name into tv_name, and fills
 * iv_album with either a bundled icon or a 200x200 WebP version of the item's face image.
 */
package com.bravilin.module.trend.widget;

import android.widget.ImageView;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.TopHuiba;
import com.bravilin.utils.ImageLoadUtils;

public class HBAdapter extends BaseDataBindAdapter<TopHuiba, BaseDataBindVH> {

    public HBAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseDataBindVH helper, TopHuiba item) {
        helper.getBinding().setVariable(BR.data,item);
        ImageView ivAblum=helper.getView(R.id.iv_album);
        helper.setText(R.id.tv_name,item.getName());
        // ID -1 selects the local icon_huiba_all drawable instead of a network image.
        if(item.getID()==-1){
            ImageLoadUtils.loadResourceImage(ivAblum,R.drawable.icon_huiba_all);
        }else {

            ImageLoadUtils.loadAvatar(ivAblum,item.getFaceUrl()+"_200x200.jpg/format/webp");

        }

    }
}
