/*
 * Hosts the result tabs for a search: three pages in a ViewPager tied to a TabLayout, each built
 * from the keyword held in this fragment's arguments. The arguments store the current keyword.
 * updateKeyword rewrites it and pushes it to the page on screen, and selecting a page pushes it
 * again, so each page gets the latest keyword when shown. While started, it listens on EventBus
 * for events that jump to a given tab.
 */
package com.bravilin.module.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravilin.R;
import com.bravilin.entries.MessageEvent;
import com.bravilin.module.search.fragments.AllTypeFragment;
import com.bravilin.module.search.fragments.BaseSearchResultFragment;
import com.bravilin.module.search.fragments.HuiBaResultFragment;
import com.bravilin.module.search.fragments.UserResultFragment;
import com.bravilin.widgets.ViewPagerAdapter;
import com.bravilin.widgets.video.VolumePlayerManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchDataFragment extends Fragment {
  public static final String SEARCH_KEY = "search_key";
  private TabLayout tabLayout;
  private ViewPager viewPager;
  private List<String> tabTitles = new ArrayList<>();

  private List<Fragment> tabPages = new ArrayList<>();
  private ViewPagerAdapter pagerAdapter;

  public static SearchDataFragment newInstance(String key) {
    Bundle bundle = new Bundle();
    bundle.putString(SEARCH_KEY, key);
    SearchDataFragment instanceFragment = new SearchDataFragment();
    instanceFragment.setArguments(bundle);
    return instanceFragment;
  }

  /**
   * Returns "" only when no arguments were set; newInstance always sets them.
   */
  public String getSearchKey() {
    if (getArguments() == null) {
      return "";
    } else {
      return getArguments().getString(SEARCH_KEY);
    }
  }

  /**
   * Does nothing until onViewCreated has built the pages; only a page that extends
   * BaseSearchResultFragment receives the key, and only the one currently shown.
   */
  public void updateKeyword(String key) {
    if (tabPages.size() > 0) {
      getArguments().putString(SEARCH_KEY, key);
      if (tabPages.get(viewPager.getCurrentItem()) instanceof BaseSearchResultFragment) {

        (((BaseSearchResultFragment) tabPages.get(viewPager.getCurrentItem()))).setSearchKey(key);
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_search_data, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    tabLayout = view.findViewById(R.id.tab);
    viewPager = view.findViewById(R.id.vp);

    // Clearing first keeps the lists at three entries when the view is created again for the same
    // instance.
    tabTitles.clear();
    tabPages.clear();
    tabTitles.add("综合");
    tabTitles.add("用户");
    tabTitles.add("话题");
    tabPages.add(AllTypeFragment.newInstance(getSearchKey()));
    tabPages.add(UserResultFragment.newInstance(getSearchKey()));
    tabPages.add(HuiBaResultFragment.newInstance(getSearchKey()));
    pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), tabPages, tabTitles);
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setupWithViewPager(viewPager);
    // A limit of 3 keeps all three pages alive while another one is shown.
    viewPager.setOffscreenPageLimit(3);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Hands the stored keyword to the newly selected page, since updateKeyword reached only
        // the page that was on screen, and stops any video before the new page shows.
        updateKeyword(getSearchKey());
        VolumePlayerManager.getInstance().setPlayMode(44);
        VolumePlayerManager.getInstance().stop();
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    VolumePlayerManager.getInstance().setPlayMode(44);
  }

  /**
   * Event 5 jumps to the third tab and event 4 to the second, without animation; other ids are
   * ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    if (event.eventId == 5) {
      viewPager.setCurrentItem(2, false);
    }

    if (event.eventId == 4) {
      viewPager.setCurrentItem(1, false);
    }

  }

  @Override
  public void onStart() {
    // Events are delivered only between onStart and onStop, so tab jumps posted while the fragment
    // is stopped are missed.
    super.onStart();
    //注册订阅者
    EventBus.getDefault().register(this);

  }

  @Override
  public void onStop() {
    super.onStop();
    //注销订阅者
    EventBus.getDefault().unregister(this);
  }
}
