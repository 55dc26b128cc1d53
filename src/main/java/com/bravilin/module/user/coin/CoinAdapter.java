/*
 * Binds each coin log entry into an item_hanbi_v3 row by setting it as the data variable of that
 * row's binding, so the layout decides what is shown.
 */
package com.bravilin.module.user.coin;

import androidx.annotation.NonNull;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.CoinData;

public class CoinAdapter extends BaseDataBindAdapter<CoinData, BaseDataBindVH> {
    public CoinAdapter() {
        super(R.layout.item_hanbi_v3);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH helper, CoinData item) {
        helper.getBinding().setVariable(BR.data, item);
    }
}
