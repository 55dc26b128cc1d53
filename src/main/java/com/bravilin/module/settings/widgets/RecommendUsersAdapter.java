/*
 * Shows sections of recommended users, where each row holds a label and a nested four-column grid
 * backed by its own RecommendUserAdapter. When a row holder is created, the outer adapter passes
 * its SelectionListener and its selected-user map to that nested adapter. Every section therefore
 * reads the same map and reports taps to the same listener. Binding a row picks the label from the
 * section's type and refills the nested grid with that section's users.
 */
package com.bravilin.module.settings.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.download.SelectionListener;
import com.bravilin.entries.RecommendUsers;
import com.bravilin.entries.User;
import com.bravilin.widgets.PageDataAdapter;

import java.util.Map;

public class RecommendUsersAdapter extends PageDataAdapter<RecommendUsers, RecyclerView.ViewHolder> {
    private Context context;
    private static final String TAG = "RecommendUsersAdapter";
    private SelectionListener listener;
    /**
     * Shared by reference with each nested adapter, so a user selected in one section is also
     * marked in any section that lists the same id.
     */
    private Map<Long,User> selectedUsers;

    public RecommendUsersAdapter(Context context) {
        this.context = context;
    }

    /**
     * Call before rows are created: holders copy the listener when they are built, and later calls
     * do not reach them.
     */
    public void setListener(SelectionListener listener) {
        this.listener=listener;
    }

    /**
     * Like setListener, this reaches only holders built after the call.
     */
    public void setSelectedUsers(Map<Long, User> selectedUsers) {
        this.selectedUsers=selectedUsers;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AlbumUserViewHolder) {
            RecommendUsers item = getItemAtPosition(position);
            ((AlbumUserViewHolder) holder).bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_recommend_users, parent, false);
        return new AlbumUserViewHolder(view);
    }


    public class AlbumUserViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView usersList;
        private TextView typeName;
        /**
         * One nested adapter per holder, reused for each section this holder is bound to.
         */
        RecommendUserAdapter userAdapter;

        public AlbumUserViewHolder(View itemView) {
            super(itemView);
            this.usersList = itemView.findViewById(R.id.users_list_rv);
            this.typeName = itemView.findViewById(R.id.type_name);
            userAdapter = new RecommendUserAdapter(context);
            usersList.setLayoutManager(new GridLayoutManager(context, 4));
            userAdapter.setListener(listener);
            userAdapter.setSelectedUsers(selectedUsers);
            usersList.setAdapter(userAdapter);
        }

        public void bind(RecommendUsers item) {
            String typeNameStr;
            // Type "city" gets the same-city label, and any other type gets the photography label.
            if (item.getTypeName().equals("city")) {
                typeNameStr = "同城同袍";
            } else {
                typeNameStr = "摄影大大";
            }
            typeName.setText(typeNameStr);
            // reset runs before appendData, so the recycled grid is refilled with this section's
            // users.
            userAdapter.reset();
            userAdapter.appendData(item.getUsers());

        }
    }
}
