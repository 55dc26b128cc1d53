/*
 * Binds each album Trend to its row through the data-binding variable BR.data, and registers taps
 * on the avatar, the top layout and the follow view as child clicks for the adapter's listener.
 */
package com.bravilin.module.trend.widget;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.Trend;

public class AlbumAdapter extends BaseDataBindAdapter<Trend, BaseDataBindVH> {

    public AlbumAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindVH helper, Trend item) {
        helper.getBinding().setVariable(BR.data,item);
        helper.addOnClickListener(R.id.iv_avatar, R.id.layout_top, R.id.tv_follow);

    }
}
