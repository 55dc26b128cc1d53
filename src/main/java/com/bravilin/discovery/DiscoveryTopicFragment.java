/*
 * Shows a discovery section of topics: the layout is inflated through a binding, the first four
 * topics of page 1 are requested from CommentApi on every start, and the "more" control opens
 * HuibaActivity. The request is bound to the fragment's lifecycle and delivers its result to
 * TopicSubscriber, together with this fragment and its context.
 */
package com.bravilin.discovery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravilin.R;
import com.bravilin.base.BaseFragment;
import com.bravilin.databinding.FragmentDiscoveryTopicBinding;
import com.bravilin.api.CommentApi;
import com.bravilin.huiba.HuibaActivity;
import com.bravilin.util.ServiceUtils;

public class DiscoveryTopicFragment extends BaseFragment implements View.OnClickListener {


    FragmentDiscoveryTopicBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDiscoveryTopicBinding.inflate(inflater, container, false);
        binding.more.setOnClickListener(this);
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();

        // This repeats on each start, so coming back to the screen fetches page 1 again.
        ServiceUtils.bindToLifecycle(this, ServiceUtils.createService(getContext(), CommentApi.class).getTopicList(1,4))
                .subscribe(new TopicSubscriber(this, getContext()));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more:
                // Only the "more" view is registered, so any other id does nothing.
                startActivity(new Intent(getContext(), HuibaActivity.class));
                break;
            default:
                break;
        }
    }



}
