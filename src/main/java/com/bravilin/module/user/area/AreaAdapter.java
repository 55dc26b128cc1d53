/*
 * Binds each AreaCode row to its item layout by setting the whole entry as the layout's data
 * variable. The layout's binding expressions decide which fields are shown.
 */
package com.bravilin.module.user.area;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.BR;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.AreaCode;

import java.util.List;

public class AreaAdapter extends BaseDataBindAdapter<AreaCode, BaseDataBindVH> {

    public AreaAdapter(int layoutResId, @Nullable List<AreaCode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindVH helper, AreaCode item) {
        ViewDataBinding binding = helper.getBinding();
        // setVariable returns false and binds nothing if the item layout declares no data
        // variable.
        binding.setVariable(BR.data, item);
    }
}
