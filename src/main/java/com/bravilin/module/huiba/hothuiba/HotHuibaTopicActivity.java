/*
 * Shows two tabs of topics for one huiba id taken from the intent, each a HotHuibaFragment: the
 * first asks for hot ordering and the second for latest. The fragment and title lists are filled
 * in the same order, so index 0 is hot and index 1 is latest in the pager. The intent's isHot
 * flag, false by default, decides which tab opens first.
 */
package com.bravilin.module.huiba.hothuiba;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.databinding.ActivityDataBindListBinding;
import com.bravilin.widgets.ViewPagerAdapter;
import com.priveno.library.base.BaseDataBindActivity;

import java.util.ArrayList;
import java.util.List;

public class HotHuibaTopicActivity extends BaseDataBindActivity<ActivityDataBindListBinding, HotHuibaViewModel> {


    private List<Fragment> fragments = new ArrayList<>();

    private List<String> titles = new ArrayList<>();

    private ViewPagerAdapter pagerAdapter;

    @Override
    protected HotHuibaViewModel createViewModel() {
        // This view model is bound to the layout but is never asked to load anything here. Each
        // tab fragment builds its own.
        return new HotHuibaViewModel(getApplication());
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setUpToolbar((Toolbar) findViewById(R.id.toolbar), "问答列表");
        // A missing id gives -1, which is passed unchanged to both fragments.
        long id = getIntent().getLongExtra("id", -1);
        fragments.add(HotHuibaFragment.newInstance(id, true));
        fragments.add(HotHuibaFragment.newInstance(id, false));
        titles.add("热门");
        titles.add("最新");
        boolean isHot = getIntent().getBooleanExtra("isHot", false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // The tab is selected before the tabs are attached, so the screen opens on the latest tab
        // whenever isHot is false or absent.
        if (!isHot)
            binding.viewPager.setCurrentItem(1);
        binding.tab.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_data_bind_list;
    }

    @Override
    protected boolean isOpen() {
        return false;
    }
}
