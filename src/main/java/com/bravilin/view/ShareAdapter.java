/*
 * RecyclerView adapter that shows ShareData entries as icon-and-label cells inflated from a
 * share-board item layout. Each bind reads the entry at that position and hands its logo to
 * ThemeIcons. It also passes a flag that is true when the entry's event equals 1, and sets the
 * label to the entry's name.
 */
package com.bravilin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.entries.ShareData;
import com.bravilin.theme.ThemeIcons;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {

    /**
     * The caller's list is kept by reference, so later changes to it appear only after the adapter
     * is notified.
     */
    private List<ShareData> items;

    public ShareAdapter(List<ShareData> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(final ShareViewHolder holder, int position) {
        ThemeIcons.applyIcon(holder.icon, items.get(position).getLogo(), items.get(position).getEvent() == 1);
        holder.label.setText(items.get(position).getName());
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.umeng_socialize_shareboard_item, parent, false);
        return new ShareViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Item count follows the list size directly; a null list would fail here.
        return items.size();
    }

    /**
     * Non-static inner holder that looks up its icon and label once per inflated view, so each
     * bind reuses them instead of searching again.
     */
    class ShareViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;


        public ShareViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.umeng_socialize_shareboard_image);
            label = (TextView) itemView.findViewById(R.id.umeng_socialize_shareboard_pltform_name);
        }
    }
}
