/*
 * Shows a list of EmojiData entries as image items in a RecyclerView, inflating one item_emoji
 * view per entry and taking its picture from the entry's resource field. A listener registered
 * through setOnEmojiClickListener receives the tapped entry together with its index.
 */
package com.bravilin.module.send.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.entries.EmojiData;

import java.util.ArrayList;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {

    private ArrayList<EmojiData> emojis;

    private void dispatchClick(int index,View v) {
        // Reached only from click handlers that onBindViewHolder sets while a listener is
        // registered. The index is the adapter position captured when the holder was bound.
        emojiClickListener.onEmojiClick(emojis.get(index),index);
    }


    public EmojiAdapter(ArrayList<EmojiData> emojis) {
        this.emojis = emojis;
    }

    private OnEmojiClickListener emojiClickListener;




    @Override
    public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
        holder.icon.setImageResource(emojis.get(position).resource);
        // Holders bound before a listener is registered get no click handler until they are bound
        // again.
        if(emojiClickListener != null){
            holder.itemView.setOnClickListener(v -> {
                dispatchClick(position,v);
            });
        }
    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji,parent,false);
        return new EmojiViewHolder(v);
    }

    public void setOnEmojiClickListener(OnEmojiClickListener emojiClickListener) {
        this.emojiClickListener = emojiClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no items.
        return emojis == null ? 0 : emojis.size();
    }

    public interface OnEmojiClickListener{
        void onEmojiClick(EmojiData data,int index);
    }

    class EmojiViewHolder extends RecyclerView.ViewHolder{
        public ImageView icon;
        public EmojiViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_emoji);
        }
    }
}
