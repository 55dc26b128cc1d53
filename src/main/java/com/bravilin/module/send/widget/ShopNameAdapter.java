/*
 * Lists users by authenticated name and hands the tapped user's authenticated name to the
 * TagListener's select. bind stores the user on the holder, so a tap reports the user the row was
 * last bound to.
 */
package com.bravilin.module.send.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.widgets.PageDataAdapter;

public class ShopNameAdapter extends PageDataAdapter<User, ShopNameAdapter.ShopNameViewHolder> {
    private final Context context;
    private final TagsAdapter.TagListener listener;

    public ShopNameAdapter(Context context, TagsAdapter.TagListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ShopNameViewHolder holder, int position) {
        User item = getItemAtPosition(position);
        holder.bind(item);
    }

    @Override
    public ShopNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_name, parent, false);
        return new ShopNameViewHolder(view);
    }

    public class ShopNameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private User user;

        public ShopNameViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

        }

        public void bind(User user) {
            this.user = user;
            // The root of item_name is used directly as the TextView, so that layout's root must
            // be a TextView or this cast fails.
            TextView tv = (TextView) itemView;
            tv.setText(user.getAuthenticateName());
        }

        @Override
        public void onClick(View v) {
            // A holder that has not been bound yet has no user and ignores the tap.
            if (user != null) {
                listener.select(user.getAuthenticateName());
            }
        }
    }
}
