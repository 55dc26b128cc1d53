/*
 * Binds each SzResultData to the data variable of the result row layout, with stable IDs turned on
 * in the constructor.
 */
package com.bravilin.module.shanzhai.search;

import androidx.annotation.NonNull;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.SzResultData;

public class SearchAdapter extends BaseDataBindAdapter<SzResultData, BaseDataBindVH> {
    public SearchAdapter() {
        super(R.layout.item_sz_search_result);
        setHasStableIds(true);
    }


    @Override
    protected void convert(@NonNull BaseDataBindVH helper, SzResultData item) {
        helper.getBinding().setVariable(BR.data, item);
    }
}
