/*
 * Binds each TopHuiba row by setting the item and a new HuibaHandler holding it as the huiba and
 * handler variables; without executePendingBindings the values reach the views at the binding's
 * next scheduled pass.
 */
package com.bravilin.module.search.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bravilin.BR;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.BaseHandler;
import com.bravilin.handlers.HuibaHandler;

import java.util.List;

public class HuiBaAdapter extends BaseDataBindAdapter<TopHuiba, BaseDataBindVH> {


    public HuiBaAdapter(@LayoutRes int layoutResId, @Nullable List<TopHuiba> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindVH helper, TopHuiba item) {
        BaseHandler<TopHuiba> topHuibaHandler = new HuibaHandler();
        topHuibaHandler.setData(item);
        // data binding variable ids
        helper.getBinding().setVariable(BR.huiba, item);
        helper.getBinding().setVariable(BR.handler, topHuibaHandler);
    }
}
