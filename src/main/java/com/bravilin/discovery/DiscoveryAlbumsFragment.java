/*
 * Shows a discovery section of albums: the view is inflated through a binding, the first eight
 * albums of page 1 are requested each time the fragment starts, and the "more" control opens the
 * full album list. The request is tied to the fragment's lifecycle, and its result goes to
 * AlbumsSubscriber, which is given this fragment and its context.
 */
package com.bravilin.discovery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravilin.R;
import com.bravilin.base.BaseFragment;
import com.bravilin.albums.AlbumListActivity;
import com.bravilin.databinding.FragmentDiscoveryAlbumsBinding;
import com.bravilin.api.DiscoveryApi;
import com.bravilin.util.ServiceUtils;

public class DiscoveryAlbumsFragment extends BaseFragment implements View.OnClickListener {


    FragmentDiscoveryAlbumsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDiscoveryAlbumsBinding.inflate(inflater, container, false);
        binding.more.setOnClickListener(this);
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();

        // This runs on every start, so returning to the screen requests page 1 with eight items
        // again.
        ServiceUtils.bindToLifecycle(this, ServiceUtils.createService(getContext(), DiscoveryApi.class).getAlbumList(1,8))
                .subscribe(new AlbumsSubscriber(this, getContext()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more:
                // Only the "more" view registers this listener, so any other id falls to the
                // default and does nothing.
                startActivity(new Intent(getContext(), AlbumListActivity.class));
                break;
            default:
                break;
        }
    }
}
