/*
 * Screen that searches one user's trends, with a single UserTrendSearchFragment hosted in a view
 * pager. setUpView builds the fragment from the launching uri's "id" parameter. It then subscribes
 * to the search input so that each settled, trimmed text resets the shared view model's page to 1
 * and becomes the fragment's search key. The cancel text closes the screen.
 */
package com.bravilin.module.user.search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityUserTrendSearchV1Binding;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.widgets.ViewPagerAdapter;

import com.jakewharton.rxbinding.widget.RxTextView;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;


public class UserTrendSearchActivity extends BaseDataBindActivity<ActivityUserTrendSearchV1Binding,UserSearchViewModel> {


    UserTrendSearchFragment fragment;
    public ViewPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments=new ArrayList<>();

    private void onBackClicked(View view) {
        this.finish();
    }

    // user id from the "id" query parameter of the launching uri, -1 when missing or invalid
    private long getPageUserId(){

        try {
            String id=this.getIntent().getData().getQueryParameter("id");
            return Long.valueOf(id);
        } catch (Exception e) {
            return -1;
        }
    }


    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {

        // The fragment starts with an empty key; getPageUserId yields -1 when the uri has no id or
        // the id does not parse, and the fragment still receives that value.
        fragment=UserTrendSearchFragment.newInstance("",getPageUserId());
        fragments.add(fragment);
        pagerAdapter=new ViewPagerAdapter(getSupportFragmentManager(),fragments);



        mBinding.viewPager.setAdapter(pagerAdapter);

        // textChanges emits the current text on subscribe. debounce waits until typing has paused
        // for 200 ms. skip(1) then drops the first settled value, normally that initial text, so
        // opening the screen does not search. Because map runs after observeOn, the trim happens
        // on the main thread.
        RxTextView.textChanges(mBinding.searchInput)
                .debounce(200,TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .map(input->input.toString().trim())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(Throwable e) {
                        // An error ends this subscription, so later typing no longer reaches the
                        // fragment.
                        ErrorHandler.handlerMessage(e,UserTrendSearchActivity.this.getApplication());
                    }

                    @Override
                    public void onNext(String s) {

                        // The page is reset before the key is handed over, so the new query starts
                        // from its first page.
                        mViewModel.page = 1;
                        fragment.setSearchKey(s);
                    }
                });

        mBinding.cancelText.setOnClickListener(v->onBackClicked(v));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_trend_search_v1;
    }

    @Override
    protected UserSearchViewModel createViewModel() {

        return createViewModel(UserSearchViewModel.class);
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }
}
