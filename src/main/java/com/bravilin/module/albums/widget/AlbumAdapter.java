/*
 * Binds Album items from a paged list into rows inflated from ItemAlbumBinding. Each view holder
 * creates one AlbumHandler and attaches it to its binding when the holder is built. Every later
 * bind swaps the album into that same handler and binding, so handlers are reused across recycled
 * rows instead of being recreated.
 */
package com.bravilin.module.albums.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemAlbumBinding;
import com.bravilin.entries.Album;
import com.bravilin.handlers.AlbumHandler;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.widgets.PageDataAdapter;

/**
 * 图集适配器
 */
@Deprecated
public class AlbumAdapter extends PageDataAdapter<Album, AlbumAdapter.AlbumViewHolder> {
    private final Context context;

    public AlbumAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        holder.bind(getItemAtPosition(position));
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches item views itself.
        ItemAlbumBinding itemAlbumBinding = ItemAlbumBinding.inflate(LayoutInflater.from(context), parent, false);
        return new AlbumViewHolder(itemAlbumBinding);
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private final ItemAlbumBinding binding;
        private final AlbumHandler handler;

        public AlbumViewHolder(ItemAlbumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            handler = new AlbumHandler();
            binding.setAlbumHandler(handler);
        }

        public void bind(Album album) {
            handler.setData(album);
            binding.setAlbum(album);
            // The badge text is built from the album's tabs through TextFormatUtils, using the
            // adapter's context.
            binding.badgeView.setText(TextFormatUtils.buildTagSpans(context, album.getTabs()));
            // Applies the binding changes now rather than on the next frame, so a recycled row
            // does not briefly show the previous album.
            binding.executePendingBindings();
        }

    }
}
