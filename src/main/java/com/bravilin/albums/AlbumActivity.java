/*
 * Hosts an album screen whose layout is data-bound to a new AlbumViewModel, with the toolbar as
 * action bar showing the up arrow. Each album event updates both the binding and the view model,
 * and getViewModel lets hosted fragments share that one model.
 */
package com.bravilin.albums;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bravilin.R;
import com.bravilin.databinding.ActivityAlbumBinding;
import com.bravilin.model.Album;
import com.bravilin.viewmodel.AlbumViewModel;

public class AlbumActivity extends AlbumBaseActivity {
    private AlbumViewModel viewModel;
    private ActivityAlbumBinding binding;

    /**
     * Relies on onCreate having set both fields; executePendingBindings applies the album to the
     * views at once.
     */
    @Override
    public void onEvent(Album album) {
        binding.setAlbum(album);
        viewModel.setAlbum(album);
        binding.executePendingBindings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new AlbumViewModel();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album);
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public AlbumViewModel getViewModel() {

        return viewModel;
    }
}
