/*
 * Lists albums by plugging AlbumListDataSource and AlbumListAdapter into SimpleListFragment, which
 * drives the loading and display; each factory call builds a new instance.
 */
package com.bravilin.albums;

import com.bravilin.albums.adapter.AlbumListAdapter;
import com.bravilin.base.SimpleListFragment;
import com.bravilin.model.Album;
import com.bravilin.widgets.ItemAdapter;
import com.priveno.library.data.DataSource;

public class AlbumListFragment extends SimpleListFragment<Album> {

    @Override
    protected DataSource<Album> createDataSource() {
        return new AlbumListDataSource(this);
    }

    @Override
    protected ItemAdapter<Album, ?> createAdapter() {
        return new AlbumListAdapter(getContext());
    }
}
