/*
 * Lists albums from UserAlbumsDataSource with AlbumListAdapter, built directly on
 * BaseListFragment, which handles loading and display.
 */
package com.bravilin.albums;

import com.bravilin.albums.adapter.AlbumListAdapter;
import com.bravilin.base.BaseListFragment;
import com.bravilin.model.Album;
import com.bravilin.widgets.ItemAdapter;
import com.priveno.library.data.DataSource;

public class UserAlbumsFragment extends BaseListFragment<Album> {

    @Override
    protected DataSource<Album> createDataSource() {
        return new UserAlbumsDataSource(this);
    }

    @Override
    protected ItemAdapter<Album, ?> createAdapter() {
        return new AlbumListAdapter(getContext());
    }

}
