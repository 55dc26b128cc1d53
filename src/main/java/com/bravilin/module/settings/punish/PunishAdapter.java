/*
 * Binds each penalty record to the item layout through data-binding variables and fills the item's
 * nine-image grid with the record's picture URLs through PunishPicAdapter. Every bound item also
 * receives a freshly created ViewModel as its vm variable.
 */
package com.bravilin.module.settings.punish;

import androidx.annotation.Nullable;

import com.bravilin.App;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.PunishData;
import com.bravilin.widgets.grid.NineGridView;

import java.util.List;

public 	class PunishAdapter extends BaseDataBindAdapter<PunishData,BaseDataBindVH> {

    public PunishAdapter(int layoutId,@Nullable List<PunishData> data) {
        super(layoutId,data);
    }

    @Override
    protected void convert(BaseDataBindVH holder, PunishData item) {
        holder.getBinding().setVariable(BR.vm,createItemViewModel());
        holder.getBinding().setVariable(BR.data,item);

        NineGridView gridView=holder.getBinding().getRoot().findViewById(R.id.grid);
        // Item layouts without a grid view simply skip the images.
        if(gridView!=null){
            gridView.setAdapter(new PunishPicAdapter(item.pics));
        }

    }

    /**
     * Each call builds a separate instance that is not registered with any lifecycle here, so its
     * ON_CREATE list load never runs.
     */
    public ViewModel createItemViewModel(){
        return new ViewModel(App.getInstance().getApplication());
    }
}
