/*
 * Single-layout adapter that puts each SzResultData into the BR.data variable of an
 * item_sz_identify row. Inflating layouts and creating holders are left to BaseDataBindAdapter.
 */
package com.bravilin.module.shanzhai;

import androidx.annotation.NonNull;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.SzResultData;

public class SZAdapter extends BaseDataBindAdapter<SzResultData, BaseDataBindVH> {

    public SZAdapter() {
        super(R.layout.item_sz_identify);
        // Stable ids let RecyclerView keep row identity across data changes; the id values come
        // from the inherited getItemId.
        setHasStableIds(true);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH holder, SzResultData item) {
        holder.getBinding().setVariable(BR.data, item);
    }
}
