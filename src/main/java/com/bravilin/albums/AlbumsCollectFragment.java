/*
 * Lists albums from AlbumsCollectDataSource inside SimpleListFragment, reusing the same
 * AlbumListAdapter that the plain album list uses for display.
 */
package com.bravilin.albums;

import com.bravilin.albums.adapter.AlbumListAdapter;
import com.bravilin.base.SimpleListFragment;
import com.bravilin.model.Album;
import com.bravilin.widgets.ItemAdapter;
import com.priveno.library.data.DataSource;

public class AlbumsCollectFragment extends SimpleListFragment<Album> {

    @Override
    protected DataSource<Album> createDataSource() {
        return new AlbumsCollectDataSource(this);
    }

    @Override
    protected ItemAdapter<Album, ?> createAdapter() {
        return new AlbumListAdapter(getContext());
    }
}
