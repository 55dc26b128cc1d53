/*
 * Binds each article Trend to its row through the data-binding variable BR.trend, and registers
 * taps on the avatar, the top layout and the follow view as child clicks.
 */
package com.bravilin.module.trend.widget;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.Trend;

public class ArticleAdapter extends BaseDataBindAdapter<Trend, BaseDataBindVH> {

    public ArticleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindVH helper, Trend item) {
        helper.getBinding().setVariable(BR.trend,item);
        helper.addOnClickListener(R.id.iv_avatar, R.id.layout_top, R.id.tv_follow);

    }
}
