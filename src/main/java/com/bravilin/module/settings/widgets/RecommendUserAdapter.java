/*
 * Shows paged User items in cells whose selection state is owned outside the adapter. The caller
 * supplies a map of selected users keyed by user id, plus a SelectionListener. Tapping a cell only
 * calls the listener and rebinds the row. Each bind shows the mark when the user's id is a key in
 * that map.
 */
package com.bravilin.module.settings.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemRecommendUserBinding;
import com.bravilin.download.SelectionListener;
import com.bravilin.entries.User;
import com.bravilin.widgets.PageDataAdapter;

import java.util.Map;

public class RecommendUserAdapter extends PageDataAdapter<User, RecyclerView.ViewHolder> {
    private final Context context;
    private static final String TAG = "RecommendUserAdapter";
    /**
     * Only read here and held by reference, so changes its owner makes show up on the next bind;
     * null means nothing is selected.
     */
    private Map<Long,User> selectedUsers;
    private SelectionListener listener;

    public RecommendUserAdapter(Context context){
        this.context=context;

    }

    private void bindItem(UserViewHolder holder, User user,int position) {
        holder.bind(user);

        // The map is not changed here, so the mark changes only if the listener's call has updated
        // the map before the rebind reads it.
        holder.clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(listener!=null){
                   listener.onSelected(user);
               }

                notifyItemChanged(position);
            }
        });
        // A null map and a missing key both hide the mark, and each branch sets visibility so
        // recycled holders are reset.
        if(selectedUsers!=null){
            if(selectedUsers.get(user.getId())!=null){
                holder.selectedMark.setVisibility(View.VISIBLE);
            }else {
                holder.selectedMark.setVisibility(View.GONE);
            }
        }else {
            holder.selectedMark.setVisibility(View.GONE);
        }

    }

    public void setListener(SelectionListener listener) {
        this.listener=listener;
    }

    /**
     * Takes effect on later binds; rows already on screen keep their marks until they are bound
     * again.
     */
    public void setSelectedUsers(Map<Long, User> selectedUsers) {
        this.selectedUsers=selectedUsers;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof UserViewHolder) {
            User item = getItemAtPosition(position);
            bindItem((UserViewHolder) holder, item,position);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemRecommendUserBinding binding = ItemRecommendUserBinding.inflate(LayoutInflater.from(context), parent, false);

        return new UserViewHolder(binding);
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        private final ItemRecommendUserBinding binding;
        View clickView;
         View selectedMark;


        public UserViewHolder(ItemRecommendUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // clickArea receives taps, and selectedMark is the indicator that bindItem shows or
            // hides.
            this.clickView=binding.clickArea;
            this.selectedMark=binding.selectedMark;
        }

        public void bind(User user) {

              binding.setUser(user);
            binding.executePendingBindings();

        }



    }
}
