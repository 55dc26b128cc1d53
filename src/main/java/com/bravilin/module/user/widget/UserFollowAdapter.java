/*
 * Binds follow-list entries into data-binding rows: each row gets its FollowUserData, a fresh
 * UserFollowHandler holding that item, and the adapter-wide followStyle, and its follow button is
 * registered for click callbacks. Stable ids come from each entry's id, with the base id used
 * whenever that lookup throws.
 */
package com.bravilin.module.user.widget;

import androidx.annotation.Nullable;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.FollowUserData;
import com.bravilin.handlers.BaseHandler;
import com.bravilin.handlers.UserFollowHandler;

import java.util.List;

/**
 * 关注列表
 *
 */
public class UserFollowAdapter extends BaseDataBindAdapter<FollowUserData, BaseDataBindVH> {
    /**
     * Shared by every row as the status binding variable; rows already on screen pick up a change
     * only when they are rebound.
     */
    public int followStyle = 0;
    public UserFollowAdapter(int layoutId, @Nullable List<FollowUserData> data) {
        super(layoutId, data);
        this.setHasStableIds(true);
    }

    @Override
    protected void convert(BaseDataBindVH helper, FollowUserData item) {
        BaseHandler<FollowUserData> handler = new UserFollowHandler();
        handler.setData(item);
        // data binding variable ids
        helper.getBinding().setVariable(BR.user,item);
        helper.getBinding().setVariable(BR.vm,handler);
        helper.getBinding().setVariable(BR.status,followStyle);
        helper.addOnClickListener(R.id.btn_follow);
    }

    @Override
    public long getItemId(int position) {
        try {
            return getData().get(position).getId();
        } catch (Exception e) {
            return super.getItemId(position);
        }
    }
}
