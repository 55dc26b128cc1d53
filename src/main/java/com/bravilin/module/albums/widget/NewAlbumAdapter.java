/*
 * Binds Album items into rows inflated from ItemNewAlbumBinding. Each holder creates one
 * AlbumHandler and attaches it to its binding once. Each bind then replaces the album in both the
 * handler and the binding and applies the binding at once.
 */
package com.bravilin.module.albums.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemNewAlbumBinding;
import com.bravilin.entries.Album;
import com.bravilin.handlers.AlbumHandler;
import com.bravilin.widgets.PageDataAdapter;

/**
 * 图集广场适配器
 */
@Deprecated
public class NewAlbumAdapter extends PageDataAdapter<Album, NewAlbumAdapter.AlbumViewHolder> {
    private final Context context;

    public NewAlbumAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        holder.bind(getItemAtPosition(position));
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the binding's inflateItem factory with attachToParent false, since RecyclerView
        // adds the row view itself.
        ItemNewAlbumBinding itemAlbumBinding = ItemNewAlbumBinding.inflateItem(LayoutInflater.from(context), parent, false);
        return new AlbumViewHolder(itemAlbumBinding);
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private final ItemNewAlbumBinding binding;
        private final AlbumHandler handler;

        public AlbumViewHolder(ItemNewAlbumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            handler = new AlbumHandler();
            binding.setAlbumHandler(handler);
        }

        public void bind(Album album) {
            handler.setData(album);
            binding.setAlbum(album);
            // Flushing here keeps a recycled row from showing the previous album until the next
            // frame.
            binding.executePendingBindings();
        }

    }
}
