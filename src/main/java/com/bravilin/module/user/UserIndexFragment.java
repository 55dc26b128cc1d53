/*
 * Hosts three tab pages in a ViewPager linked to a TabLayout: UserDetailInfoFragment,
 * UserContentFragment and UserHuiBaFragment, starting on the content page. Between onStart and
 * onStop it observes the host activity's User data holder and keeps the latest value in user. The
 * host must be a BaseDataActivity, because onStart and onStop call the provider without a null
 * check.
 */
package com.bravilin.module.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravilin.R;
import com.bravilin.components.BaseDataActivity;
import com.bravilin.components.BaseFragment;
import com.bravilin.entries.User;
import com.bravilin.module.huiba.UserHuiBaFragment;
import com.priveno.library.observable.DataObserver;
import com.priveno.library.observable.ObservableData;
import com.priveno.library.widgets.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserIndexFragment extends BaseFragment implements DataObserver<User>, TabLayout.OnTabSelectedListener {
    public static final long DELAY_MILLIS = 500;

    private final static int[] TAB_TITLES = {
            R.string.user_about_tab,
            R.string.user_content_tab,
            R.string.user_huiba_tab,
    };

    private User user;
    private long userId;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentAdapter adapter;
    private int initialTab = 1;

    private ObservableData<User> getUserProvider() {
        FragmentActivity activity = getActivity();
        // Returns null when the host activity is not a BaseDataActivity.
        return activity instanceof BaseDataActivity ? ((BaseDataActivity) activity).getDataHolder() : null;
    }

    @Override
    public void onChange(@Nullable User changedData) {
        user = changedData;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_index, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        getUserProvider().addObserver(this);
    }

    @Override
    public void onStop() {
        // Removes the observer before super.onStop, matching onStart, so no updates arrive while
        // the fragment is stopped.
        getUserProvider().removeObserver(this);
        super.onStop();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.view_pager);
        adapter = new FragmentAdapter(getChildFragmentManager(), getContext());
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new UserDetailInfoFragment());
        fragments.add(new UserContentFragment());
        fragments.add(new UserHuiBaFragment());
        adapter.setFragments(fragments, TAB_TITLES);
        // ViewPager raises any limit below 1 to 1, so the neighbouring pages are still kept alive.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(adapter);
        // initialTab is 1, so the content page is shown first.
        viewPager.setCurrentItem(initialTab);
        tabLayout = view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Tab taps reach onTabSelected, which moves the pager to the tapped position.
        tabLayout.setOnTabSelectedListener(this);
    }
}
