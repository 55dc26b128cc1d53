/*
 * Shows a discovery section of users five at a time and keeps the current page number in a field.
 * Each start resets to page 1, and each click on "more" requests the next page. Results go to
 * UserSubscriber.
 */
package com.bravilin.discovery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravilin.base.BaseFragment;
import com.bravilin.databinding.FragmentDiscoveryUserBinding;
import com.bravilin.api.UserApi;
import com.bravilin.util.ServiceUtils;

public class DiscoveryUserFragment extends BaseFragment implements  View.OnClickListener {


    FragmentDiscoveryUserBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDiscoveryUserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set here, after onCreateView has assigned the binding.
        binding.more.setOnClickListener(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        loadPage(1);
    }

    /**
     * Holds the last requested page. It reads 0 until the first onStart sets it to 1.
     */
    private int page = 0;


    private void loadPage(int page) {
        // The page is recorded before the request is sent, so a click asks for the next page even
        // while one is still loading. For example, page 1 followed by a click asks for page 2.
        this.page = page;
        ServiceUtils.bindToLifecycle(this, ServiceUtils.createService(getContext(), UserApi.class).getUserList(page,5))
                .subscribe(new UserSubscriber(this, getContext()));
    }



    @Override
    public void onClick(View v) {
        // This fragment listens only on "more", so every click advances by exactly one page.
        loadPage(page + 1);
    }
}
