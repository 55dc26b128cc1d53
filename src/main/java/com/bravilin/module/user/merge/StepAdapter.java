/*
 * Binds each merge step's text into its row. convert sets the string as the layout's data variable
 * and applies the binding at once, so the row shows its text straight away.
 */
package com.bravilin.module.user.merge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.BR;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;

import java.util.List;

/**
 * 合并账号时服务器返回的各个步骤，每行一段文字（item_merge_step）。
 */
public class StepAdapter extends BaseDataBindAdapter<String, BaseDataBindVH> {

    public StepAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH helper, String item) {
        helper.getBinding().setVariable(BR.data, item);
        helper.getBinding().executePendingBindings();
    }
}
