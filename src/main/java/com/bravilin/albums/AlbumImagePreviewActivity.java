/*
 * Shows an album's photos in a horizontal pager with a position counter and a save button. The
 * intent supplies the album id and the start position, and onStart loads pages of photos one after
 * another. Only when paging stops, on a short page, a null page or an error, does the pager jump
 * to the stored position. Page swipes update that position and the counter, and the save button
 * hands the current page index to the adapter.
 */
package com.bravilin.albums;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.bravilin.R;
import com.bravilin.albums.adapter.AlbumPreviewAdapter;
import com.bravilin.base.BaseActivity;
import com.bravilin.model.Photo;
import com.bravilin.rx.PhotoPageSubscriber;
import com.bravilin.service.AlbumService;
import com.bravilin.util.ServiceUtils;
import com.priveno.library.data.PageCallback;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.List;

public class AlbumImagePreviewActivity extends BaseActivity implements View.OnClickListener,
        PageCallback<Photo>, RecyclerViewPager.OnPageChangedListener {

    private AlbumPreviewAdapter previewAdapter;
    private RecyclerViewPager pager;
    private TextView indexText;

    private int position;
    private long albumId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_preview);

        indexText = (TextView) findViewById(R.id.index);
        findViewById(R.id.save).setOnClickListener(this);

        pager = (RecyclerViewPager) findViewById(R.id.view_pager);
        pager.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pager.addOnPageChangedListener(this);

        previewAdapter = new AlbumPreviewAdapter(this);

        pager.setAdapter(previewAdapter);

        readIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readIntent(intent);
    }

    /**
     * Defaults to position 0 and album id 0 when the extras are absent. onNewIntent only rereads
     * the values; the fetch happens on the next onStart.
     */
    private void readIntent(Intent intent) {
        position = intent.getIntExtra("extra_position", 0);
        albumId = intent.getLongExtra("extra_album", 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadFirstPage();
    }

    private void loadFirstPage() {
        loadPage(1);
    }

    /**
     * PhotoPageSubscriber receives the page index and this activity as the PageCallback, so each
     * result comes back tagged with its page.
     */
    private void loadPage(int pageIndex) {
        ServiceUtils.request(this, ServiceUtils.getService(this, AlbumService.class).getPhotos(albumId, pageIndex, 20))
                .subscribe(new PhotoPageSubscriber(this, pageIndex, this));
    }

    @Override
    public void onDataLoaded(int page, List<Photo> data) {
        // Page 1 clears the adapter, so loading again on a later onStart does not duplicate
        // photos. A full page of 20 chains the next request and defers showPosition. For example,
        // 45 photos arrive as 20, 20 and 5, and the short third page ends the chain and shows the
        // position.
        if (data != null) {
            if (page == 1) {
                previewAdapter.clear();
            }
            previewAdapter.addAll(data);
            if (data.size() == 20) {
                loadPage(page + 1);
                return;
            }
        }
        //Page finish
        showPosition();
    }

    @Override
    public void onError(int page) {
        showPosition();
    }

    /**
     * The counter is one-based: position 0 with 45 loaded photos reads 1/45.
     */
    private void showPosition() {
        pager.scrollToPosition(position);
        indexText.setText((position + 1) + "/" + previewAdapter.getItemCount());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.save:
                saveCurrentImage();
                break;
        }
    }

    private void saveCurrentImage() {
        final int currentPosition = pager.getCurrentPosition();
        previewAdapter.saveImage(currentPosition);
    }

    /**
     * Stores the new page so that a later showPosition, after a reload, returns to the page being
     * viewed.
     */
    @Override
    public void OnPageChanged(int oldPosition, int newPosition) {
        position = newPosition;
        indexText.setText((newPosition + 1) + "/" + previewAdapter.getItemCount());
    }
}
