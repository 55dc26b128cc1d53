/*
 * Binds each User row by setting the item and a new UserHandler holding it as the user and handler
 * binding variables.
 */
package com.bravilin.module.search.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bravilin.BR;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.User;
import com.bravilin.handlers.BaseHandler;
import com.bravilin.handlers.UserHandler;

import java.util.List;

public class UserAdapter extends BaseDataBindAdapter<User, BaseDataBindVH> {

    public UserAdapter(@LayoutRes int layoutResId, @Nullable List<User> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindVH helper, User item) {
        BaseHandler<User> handler = new UserHandler();
        handler.setData(item);
        // data binding variable ids
        helper.getBinding().setVariable(BR.user, item);
        helper.getBinding().setVariable(BR.handler, handler);
        // Applies the new values at once, inside this bind pass, so a recycled row does not show
        // the previous user until the next frame.
        helper.getBinding().executePendingBindings();
    }
}
