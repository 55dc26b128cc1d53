/*
 * Binds SzUser entries to item_shanzhai_identify_user rows and opens the user's index page when a
 * row is tapped. SZHeaderAdapter uses one instance of it for its horizontal user list.
 */
package com.bravilin.module.shanzhai;

import androidx.annotation.NonNull;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.SzUser;
import com.bravilin.handlers.UserHandler;

public class SZHeaderSubAdapter extends BaseDataBindAdapter<SzUser, BaseDataBindVH> {

    public SZHeaderSubAdapter() {
        super(R.layout.item_shanzhai_identify_user);
        setHasStableIds(true);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH holder, SzUser item) {

        holder.getBinding().setVariable(BR.data, item);

        // The listener is replaced on every bind, so a recycled row opens the user it currently
        // shows, identified by item.getUser().getId().
        holder.itemView.setOnClickListener(v -> UserHandler.showUserIndex(item.getUser().getId()));

    }

}
