/*
 * Screen where the user picks a user from a searchable list and returns the choice as an activity
 * result. UserAtiViewModel holds the list and the selection. This activity wires the keyword box
 * to it, reloading from page 1 after typing pauses, and closes with the selection when the view
 * model fires resultEvent.
 */
package com.bravilin.module.user.ati;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityUserAtiBinding;
import com.bravilin.entries.User;

import com.jakewharton.rxbinding.widget.RxTextView;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;


public class UserAtiActivity extends BaseDataBindActivity<ActivityUserAtiBinding, UserAtiViewModel> {

    @Override
    protected UserAtiViewModel createViewModel() {
        return createViewModel(UserAtiViewModel.class);
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_ati;
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {

        mBinding.appbar.toolbar.setNavigationOnClickListener(this::onBackClick);
        mBinding.appbar.tvTitle.setText("完成");

        mViewModel.resultEvent.observe(this, this::returnSelectedUsers);

        // Typing is debounced by 400 ms, so only a settled keyword triggers a request. skip(1)
        // drops the first value, which RxTextView emits from the box's current text when the
        // subscription starts.
        RxTextView.textChanges(mBinding.keyword).debounce(400L, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .map(event -> event.toString().trim())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        // Each new keyword restarts paging at page 1. An empty keyword falls back
                        // to the unfiltered list.
                        mViewModel.page=1;
                        mViewModel.keyword.set(s);
                        if (!TextUtils.isEmpty(s)) {
                            mViewModel.searchUsers(s);
                        } else {
                            mViewModel.loadUsers();
                        }
                    }
                });
    }


    /**
     * Receives a one-user list after a row tap, or an empty list after clearCommand.
     */
    private void returnSelectedUsers(@Nullable ArrayList<User> e) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("data", e);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
