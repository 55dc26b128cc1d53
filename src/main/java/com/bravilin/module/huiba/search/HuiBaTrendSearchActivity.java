/*
 * Shows a one-page search over the trends of one huiba section. The id and hot flag come from
 * query parameters of the launching intent's data URI, and a HuiBaTrendSearchFragment built from
 * them is the only page of the view pager. Text typed into the search box is debounced, trimmed
 * and passed to that fragment through setSearchKey, and the view model's page is reset to 1.
 * setUpView uses mBinding and mViewModel, so it must run after the base class has created both.
 */
package com.bravilin.module.huiba.search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityUserTrendSearchV1Binding;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.user.search.UserSearchViewModel;
import com.bravilin.widgets.ViewPagerAdapter;

import com.jakewharton.rxbinding.widget.RxTextView;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;


public class HuiBaTrendSearchActivity extends BaseDataBindActivity<ActivityUserTrendSearchV1Binding, UserSearchViewModel> {

    public static final String HUIBA_SEARCH_URL="exampleapp://app.example/huiba/search";

    private ArrayList<Fragment> fragments = new ArrayList<>();

    public ViewPagerAdapter pagerAdapter;

    
    /**
     * Any failure falls back to -1: a missing data URI, a missing parameter, or non-numeric text
     * such as "?id=abc".
     */
    private long parseId(){
        try{
            return Long.valueOf(getIntent().getData().getQueryParameter("id"));
        }catch (Exception ex){
            return -1;
        }
    }

    /**
     * Boolean.valueOf is true only for "true" in any letter case, so "1" or "yes" give false; a
     * missing data URI throws inside the try and also gives false.
     */
    private boolean parseIsHot() {
        try {
            return Boolean.valueOf(getIntent().getData().getQueryParameter("ishot"));
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        // The fragment field is assigned here, before the subscription below, because onNext calls
        // it.
        fragment = HuiBaTrendSearchFragment.newInstance("", parseId(),parseIsHot());
        fragments.add(fragment);

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.searchInput.setHint("搜索分区动态");
        
        // Debounced text changes of the search box, skipping the initial value
         RxTextView.textChanges(mBinding.searchInput)
                .debounce(200, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .map(sequence -> sequence.toString().trim())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After onError the subscription delivers nothing more, so later typing no
                        // longer reaches the fragment.
                        ErrorHandler.handlerMessage(e, getApplication());
                    }

                    @Override
                    public void onNext(String s) {
                        // The fragment receives the trimmed key, so "  cat " arrives as "cat".
                        mViewModel.page = 1;
                        fragment.setSearchKey(s);
                    }
                });
        mBinding.cancelText.setOnClickListener(v -> onBackClick(v));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_trend_search_v1;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    HuiBaTrendSearchFragment fragment;


    private void onBackClick(View view){
        finish();
    }

    @Override
    protected UserSearchViewModel createViewModel() {
        return createViewModel(UserSearchViewModel.class);
    }
}
