/*
 * Shows platform chips with single selection. selectedPosition, starting at 0, is the only state:
 * convert marks the name view selected on the matching row, and getSelectedPlat reads the platform
 * at that index for publishing.
 */
package com.bravilin.module.shanzhai.search;

import androidx.annotation.NonNull;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.ShopPlat;

public class SearchPlatFormAdapter extends BaseDataBindAdapter<ShopPlat, BaseDataBindVH> {
    private int selectedPosition = 0;

    public SearchPlatFormAdapter() {
        super(R.layout.item_plat_form);
        setHasStableIds(true);
    }


    @Override
    protected void convert(@NonNull BaseDataBindVH helper, ShopPlat item) {
        helper.getBinding().setVariable(BR.data, item);
        helper.getView(R.id.tv_name).setSelected(selectedPosition == helper.getAdapterPosition());
    }

    public ShopPlat getSelectedPlat() {
        return getData().get(selectedPosition);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds every row, so the old chip loses its selected look as the new one gains it.
        notifyDataSetChanged();
    }
}
