/*
 * Confirm screen for merging accounts. It takes the UserToken passed under "user" and gives a new
 * MergeViewModel the current user and the user to merge. It then shows the view model's
 * stepAdapter, which the merge steps fill once verifyCommand succeeds.
 */
package com.bravilin.module.user.merge;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravilin.App;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityMergeConfirmBinding;

public class AccountMergeConfirmActivity extends BaseDataBindActivity<ActivityMergeConfirmBinding, MergeViewModel> {

    private float progress = 0;

    @Override
    protected MergeViewModel createViewModel() {
        return new MergeViewModel(getApplication());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_merge_confirm;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("账号合并", true);
        // The intent must carry a "user" token, because mergeUser is read from it two lines down.
        mViewModel.userToken = getIntent().getParcelableExtra("user");
        mViewModel.currentUser = App.getInstance().getUser();
        mViewModel.mergeUser = mViewModel.userToken.getUser();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter belongs to the view model, and each step it inserts at position 0 is
        // animated by the DefaultItemAnimator set below.
        mBinding.recyclerView.setAdapter(mViewModel.stepAdapter);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
