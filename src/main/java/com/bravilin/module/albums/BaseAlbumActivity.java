/*
 * Ties the data-holding activity base to Album as its held type.
 */
package com.bravilin.module.albums;

import com.bravilin.components.BaseDataActivity;
import com.bravilin.entries.Album;

@Deprecated
public abstract class BaseAlbumActivity extends BaseDataActivity<Album> {
}
