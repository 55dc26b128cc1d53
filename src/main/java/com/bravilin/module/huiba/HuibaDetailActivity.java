package com.bravilin.module.huiba;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.databinding.ActivityHuibaDetailBinding;
import com.bravilin.entries.HuibaTopBean;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.HuibaHandler;
import com.bravilin.module.trend.square.SquareFragment;
import com.bravilin.services.HuibaApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.widgets.ViewPagerAdapter;
import com.bravilin.widgets.popup.SendDataV2Popup;
import com.bravilin.widgets.zoom.ZoomListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Huiba page, opened on /hui/huiba/<id> (AppNavigator.startHuibaPage, HuibaHandler.showHuiba).
 * Shows the huiba with its follow button and pinned tips, its posts by heat and newest
 * (SquareFragment types 4 and 5), and the edit button, which opens the send menu for posts into
 * this huiba.
 */
public class HuibaDetailActivity extends BaseActivity {

    private ActivityHuibaDetailBinding binding;
    private HuibaHandler huibaHandler;
    private TopHuiba huiba;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_huiba_detail);
        huibaHandler = new HuibaHandler();
        binding.setHandler(huibaHandler);
        setToolBar("", true);

        long id;
        // The id is the last path segment; a missing or non-numeric one closes the screen.
        try {
            id = Long.parseLong(getIntent().getData().getLastPathSegment());
        } catch (NumberFormatException e) {
            finish();
            return;
        }
        ApiUtils.bindActivityResult(this, ApiUtils.getService(this, HuibaApi.class).getHuibaTag(id))
                .subscribe(new ServerSubscriber<TopHuiba>(this) {
                    @Override
                    public void onNext(TopHuiba topHuiba) {
                        super.onNext(topHuiba);
                        showHuiba(topHuiba);
                    }
                });
        binding.fabEdit.setOnClickListener(this::onEditClick);

        // A pull on the header reloads the tab shown (its list's own pull is off for huiba tabs),
        // as the discussion page's header does.
        int minHeight = binding.albumLayout.getLayoutParams().height;
        binding.zoomHeader.bindHeader(binding.albumLayout, minHeight, (int) (minHeight * 1.5f), new ZoomListener() {
            @Override
            public void onHeightChanged(int height) {
            }

            @Override
            public void onZoomEnd() {
                ViewPager viewPager = findViewById(R.id.view_pager);
                if (!fragments.isEmpty()) {
                    ((SquareFragment) fragments.get(viewPager.getCurrentItem())).backToTop();
                }
            }

            @Override
            public boolean canPull() {
                return true;
            }
        });
    }

    /**
     * Binds the huiba to the header and the follow handler, then adds the two post tabs, which
     * load the huiba's posts by its id.
     */
    private void showHuiba(TopHuiba topHuiba) {
        huiba = topHuiba;
        huibaHandler.setData(huiba);
        binding.setHuiba(huiba);
        // The huiba's pinned tips show in the stub above the posts, once there are any.
        ApiUtils.bindActivityResult(this, ApiUtils.getService(this, HuibaApi.class).getHuibaTopList(huiba.getID()))
                .subscribe(new ServerSubscriber<List<HuibaTopBean>>(this) {
                    @Override
                    public void onNext(List<HuibaTopBean> topList) {
                        super.onNext(topList);
                        if (topList != null && !topList.isEmpty()) {
                            binding.recomStub.getViewStub().inflate();
                            huiba.setTopBeanList(topList);
                        }
                    }
                });

        titles.add(getString(R.string.text_heat));
        titles.add(getString(R.string.text_newest));
        fragments.add(SquareFragment.newInstanceWithId(4, huiba.getID(), 4));
        fragments.add(SquareFragment.newInstanceWithId(5, huiba.getID(), 5));
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        // Opens on the newest posts.
        viewPager.setCurrentItem(1);
    }

    /**
     * The send menu; the post goes to this huiba (its name is the menu's PARAM_HUIBA).
     */
    private void onEditClick(View v) {
        if (huiba == null) {
            return;
        }
        new SendDataV2Popup(this, huiba.getName()).showPopupWindow();
    }
}
