/*
 * Binds each CheckItem into the item_sz_check row layout through the BR.data binding variable, and
 * registers tv_action as a clickable child so the adapter's item-child-click listener receives its
 * taps.
 */
package com.bravilin.module.shanzhai.detail.check;

import androidx.annotation.NonNull;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.CheckItem;

public class CheckAdapter extends BaseDataBindAdapter<CheckItem, BaseDataBindVH> {

    public CheckAdapter() {
        super(R.layout.item_sz_check);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH helper, CheckItem item) {
        helper.getBinding().setVariable(BR.data, item);//设置变量
        helper.addOnClickListener(R.id.tv_action);

    }
}
