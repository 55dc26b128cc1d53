/*
 * Shows a looping banner pager whose pages come from a lifecycle-bound request for four banners,
 * with the result delivered to BannerSubscriber. A BannerHandler, given this fragment, receives a
 * message with what 0 two seconds after resume and two seconds after any page change. All pending
 * messages are cleared on pause. Because every page change clears the queue before posting, a
 * swipe restarts the countdown rather than adding a second one.
 */
package com.bravilin.discovery;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravilin.R;
import com.bravilin.base.BaseFragment;
import com.bravilin.discovery.adapter.BannerAdapter;
import com.bravilin.api.BannerApi;
import com.bravilin.util.ServiceUtils;
import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class DiscoveryBannerFragment extends BaseFragment implements RecyclerViewPager.OnPageChangedListener {


    BannerAdapter pagerAdapter;
    LoopRecyclerViewPager pager;

    /**
     * This is created once per fragment instance. Calling removeCallbacksAndMessages(null) in
     * onPause and OnPageChanged clears every message it holds.
     */
    private final Handler handler = new BannerHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discovery_header, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        pager = (LoopRecyclerViewPager) view.findViewById(R.id.view_pager);
        pager.addOnPageChangedListener(this);

        // A horizontal, non-reversed layout places the pages side by side for the pager.
        pager.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL, false));

        // The adapter is attached here, before the banner request that onStart issues later.
        pagerAdapter = new BannerAdapter(getContext());

        pager.setAdapter(pagerAdapter);

    }

    @Override
    public void onStart() {
        super.onStart();

        ServiceUtils.bindToLifecycle(this, ServiceUtils.createService(getContext(), BannerApi.class).getBannerList(4))
                .subscribe(new BannerSubscriber(this, getContext()));

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first timed message arrives 2000 ms after the fragment resumes.
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    @Override
    public void onPause() {
        // The queue is cleared before the super call, so no delayed message is delivered while the
        // fragment is paused.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }


    /**
     * 页面改变的时候，刷新handler消息，开始新的定时切换
     */
    @Override
    public void OnPageChanged(int oldPosition, int newPosition) {
        // Removing first keeps at most one pending message. Without it, each page change would add
        // another, and messages would arrive more often than every two seconds.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(0, 2000);
    }
}
