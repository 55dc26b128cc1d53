/*
 * Binds each User row of UserAtiViewModel's list to its item layout by setting the entry as the
 * layout's user variable. Rows reach the adapter through its own data methods.
 */
package com.bravilin.module.user.ati;

import androidx.databinding.ViewDataBinding;

import com.bravilin.BR;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.User;

public class AtiUserAdapter extends BaseDataBindAdapter<User, BaseDataBindVH> {

    public AtiUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindVH helper, User item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.user, item);
    }
}
