/*
 * Shows the users a user follows as data-bound RecyclerView rows. The adapter inflates
 * ItemFollowUserBinding rows, and after the PageDataAdapter base runs, it hands each position's
 * User to the holder. The holder keeps a UserHandler that is attached to the binding only once.
 */
package com.bravilin.module.user.follow.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemFollowUserBinding;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.widgets.PageDataAdapter;

/**
 * 用户关注的用户列表
 */
public class FollowUserAdapter extends PageDataAdapter<User, FollowUserAdapter.VH> {


    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.bind(getDataList().get(position));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(ItemFollowUserBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    public class VH extends RecyclerView.ViewHolder {


        private final UserHandler userHandler;
        private final ItemFollowUserBinding binding;

        public VH(ItemFollowUserBinding binding) {
            super(binding.getRoot());
            userHandler = new UserHandler();
            this.binding = binding;
            // The handler is set on the binding once, here, because the handler object never
            // changes. Later binds only swap the User it works on.
            binding.setHandler(userHandler);
        }


        public void bind(User data) {
            // The handler's data is updated before the layout sees the new user, so click bindings
            // act on the same user the row shows.
            userHandler.setData(data);
            binding.setUser(data);
            binding.executePendingBindings();

        }
    }
}
