/*
 * Runs the home screen's six-tab bottom bar, swapping one fragment per tab in R.id.container.
 * setUpView first recovers fragments the FragmentManager restored. It then adds one tab item per
 * title in TITLES order, so item index, fragment slot and createTab case always agree, and finally
 * shows the selected tab. Fragments are created on first use and kept, so switching tabs hides and
 * shows them instead of recreating them. onResume rechecks pending pushes and the unread count
 * every time the screen comes back.
 */
package com.bravilin;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bravilin.appsetup.PushNavigator;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityMainV2Binding;
import com.bravilin.module.home.HomeShopFragment;
import com.bravilin.module.main.MainViewModel;
import com.bravilin.module.shanzhai.ShanZhaiFragmentV2;
import com.bravilin.module.trend.square.folllow.FollowTrendFragment;
import com.bravilin.module.trend.square.guangchang.SquareTrendFragment;
import com.bravilin.module.trend.square.recommend.RecommendV2Fragment;
import com.bravilin.module.user.center.UserCenterFragmentV2;
import com.priveno.library.widgets.pagerbottomtabstrip.PageNavigationView;
import com.priveno.library.widgets.pagerbottomtabstrip.item.ActivityTabItemView;

/**
 * 首页：底部导航的各栏各放一个Fragment，切换时显示选中的一个、隐藏其余的。
 * 返回键由BaseActivity拦截；回到前台时打开推送留下的链接。
 */
public class IndexActivity extends BaseDataBindActivity<ActivityMainV2Binding, MainViewModel> {

    private static final String[] TITLES = {"推荐", "关注", "广场", "鉴定", "商城", "我的"};
    /**
     * Index of the last title in TITLES. The unread dot is drawn on this tab item.
     */
    private static final int TAB_USER_CENTER = 5;

    /**
     * Slot i holds the fragment for TITLES[i]; it stays null until that tab is first shown.
     */
    private final Fragment[] fragments = new Fragment[TITLES.length];

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main_v2;
    }

    @Override
    protected MainViewModel createViewModel() {
        return createViewModel(MainViewModel.class);
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        // 重建时FragmentManager已恢复了各栏，按tag取回
        for (int i = 0; i < TITLES.length; i++) {
            // Without this lookup, a recreated activity would add a second fragment for each
            // restored tab, stacking them in the container. A tab never shown before still gives
            // null here.
            fragments[i] = getSupportFragmentManager().findFragmentByTag(tagOf(i));
        }
        for (String title : TITLES) {
            ActivityTabItemView item = new ActivityTabItemView(this);
            item.configure(R.drawable.tab_icon_normal, R.drawable.tab_icon_selected,
                    R.drawable.tab_icon_message, title, false);
            mBinding.tabGroup.addItem(item);
        }
        mBinding.tabGroup.addTabItemSelectedListener(new PageNavigationView.OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                showTab(index);
            }

            @Override
            public void onRepeat(int index) {
            }
        });
        // A null or zero count hides the dot; any positive count shows it.
        mViewModel.unreadCount.observe(this, count ->
                mBinding.tabGroup.setHasMessage(TAB_USER_CENTER, count != null && count > 0));
        // Shows whichever item the bar reports as selected, so the first screen matches the bar.
        showTab(mBinding.tabGroup.getSelected());
    }

    /**
     * 显示第index栏，第一次显示时才创建它的Fragment
     */
    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Every other created tab is hidden in the same transaction, so exactly one tab is
            // visible after the commit.
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            // setUpView uses this tag to find the fragment again after recreation.
            transaction.add(R.id.container, fragments[index], tagOf(index));
            // 栏的Fragment等到可见才加载数据（BaseFragment.lazyLoad），新加的这一栏一出来就可见
            fragments[index].setUserVisibleHint(true);
        } else {
            transaction.show(fragments[index]);
        }
        // A plain commit would throw IllegalStateException once the state is saved. This variant
        // commits anyway, and the change can be lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    private static Fragment createTab(int index) {
        switch (index) {
            case 0:
                return RecommendV2Fragment.newInstance();
            case 1:
                return FollowTrendFragment.newInstance();
            case 2:
                return SquareTrendFragment.newInstance();
            case 3:
                return new ShanZhaiFragmentV2();
            case 4:
                return new HomeShopFragment();
            default:
                // Index 5, the user centre, is the default branch, so any index from 5 up lands
                // here.
                return new UserCenterFragmentV2();
        }
    }

    private static String tagOf(int index) {
        return "tab_" + index;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. Reloading the unread count afterwards keeps
        // the dot on TAB_USER_CENTER current.
        PushNavigator.openPendingPush(this);
        mViewModel.refreshUnread();
    }
}
