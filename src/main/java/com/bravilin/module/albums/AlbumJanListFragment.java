/*
 * Reuses the two-column album grid of AlbumListFragment but pages through the album ranking
 * request, passing ranking argument 2 and page size 21.
 */
package com.bravilin.module.albums;

import androidx.annotation.NonNull;

import com.bravilin.entries.Album;
import com.bravilin.services.AlbumService;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.ApiUtils;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import rx.Subscription;

@Deprecated
public class AlbumJanListFragment extends AlbumListFragment {
    @NonNull
    @Override
    protected PageFetcher<Album> createDataFetcher() {
        return new RxPageDataFetcher<Album>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<Album> resultListener) {
                AlbumService albumService = ApiUtils.getService(getContext(), AlbumService.class);
                // Each page's request is bound to this fragment, and its result is fed to the
                // pager through PageSubscriber.
                return ApiUtils.bindFragmentResult(AlbumJanListFragment.this, albumService.getAlbumRankingPage(2,page, 21))
                        .subscribe(new PageSubscriber<>(getContext(), page, resultListener));
            }
        };
    }
}
