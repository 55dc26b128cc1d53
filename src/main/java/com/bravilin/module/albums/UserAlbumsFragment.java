/*
 * Pages through one user's albums, 21 per page, into an AlbumAdapter list. The user id is read
 * again on every page request from the id query parameter of the hosting activity's intent data.
 */
package com.bravilin.module.albums;

import androidx.annotation.NonNull;

import com.bravilin.components.BasePageFragment;
import com.bravilin.entries.Album;
import com.bravilin.module.albums.widget.AlbumAdapter;
import com.bravilin.services.AlbumService;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import rx.Subscription;

@Deprecated
public class UserAlbumsFragment extends BasePageFragment<Album> {

    @NonNull
    @Override
    protected PageFetcher<Album> createDataFetcher() {
        return new RxPageDataFetcher<Album>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<Album> resultListener) {
                // The activity must be started with a data URI whose id parameter is a number; a
                // missing or non-numeric value makes parseLong throw NumberFormatException.
                long id = Long.parseLong(getActivity().getIntent().getData().getQueryParameter("id"));
                AlbumService service = ApiUtils.getService(getContext(), AlbumService.class);
                return ApiUtils.bindFragmentResult(UserAlbumsFragment.this, service.getUserAlbums(page, id, 21))
                        .subscribe(new PageSubscriber<>(getContext(), page, resultListener));
            }
        };
    }

    @Override
    protected int getPageCount() {
        return 21;
    }

    @Override
    protected PageDataAdapter<Album, ?> createPageAdapter() {
        return new AlbumAdapter(getContext());
    }
}
