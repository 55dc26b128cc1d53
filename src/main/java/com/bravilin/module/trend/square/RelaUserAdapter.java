/*
 * Binds each User to an item_rela_user row through the binding's data variable and registers
 * tv_follow with the adapter for child-click handling.
 */
package com.bravilin.module.trend.square;

import androidx.annotation.NonNull;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.User;

public class RelaUserAdapter extends BaseDataBindAdapter<User, BaseDataBindVH> {

    public RelaUserAdapter() {
        super(R.layout.item_rela_user);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH helper, User item) {
        helper.getBinding().setVariable(BR.data,item);
        helper.addOnClickListener(R.id.tv_follow);
    }
}
