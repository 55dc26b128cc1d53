/*
 * Shows a user's following list through data binding. onCreate reads the user id from the
 * launching link, sets up UserFollowViewModel with page 1 and list type 1, and starts
 * loadFollowings. It separately fetches the user to title the toolbar. The view model is
 * registered as a lifecycle observer in onCreate and removed in onDestroy. Its uiState drives a
 * loading dialog, and results returned from other screens pass a user id and follow flag to
 * updateFollowState.
 */
package com.bravilin.module.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.databinding.ActivityUserFollowBinding;
import com.bravilin.entries.User;
import com.bravilin.module.user.viewmodel.UserFollowViewModel;
import com.bravilin.services.UserApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.ServerSubscriber;
import com.priveno.library.base.UiState;
import com.priveno.library.utils.DialogUtils;

public class UserFollowActivity extends BaseActivity {

    public ActivityUserFollowBinding binding;
    public UserFollowViewModel viewModel;
    public Toolbar toolbar;

    // 0 shows the loading dialog, 1 dismisses it
    private void handleUiState(UiState state) {
        // A null state, and any code other than 0 or 1, changes nothing.
        if (state == null) {
            return;
        }
        switch (state.code) {
            case 0:
                DialogUtils.showLoading(this);
                break;
            case 1:
                DialogUtils.dismissLoading();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted, but only RESULT_OK with a non-null intent is acted on.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // Missing extras fall back to user id 0 and followed false, and are still passed on.
            long userId = data.getLongExtra("userId", 0);
            boolean followed = data.getBooleanExtra("followed", false);
            viewModel.updateFollowState(userId, followed);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_follow);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The launching intent must carry a data Uri with a numeric "id" query parameter; if it is
        // missing or not a number, onCreate throws here.
        long userId = Long.parseLong(getIntent().getData().getQueryParameter("id"));

        // The fields are set before the view model is observed and before loadFollowings, which is
        // given the same id and page.
        viewModel = new UserFollowViewModel(getApplication());
        viewModel.userId = userId;
        viewModel.page = 1;
        viewModel.listType = 1;
        getLifecycle().addObserver(viewModel);
        viewModel.loadFollowings(userId, viewModel.page);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        loadUser(userId);

        // The loading dialog is driven from here, and observation starts only after loadFollowings
        // has been called.
        viewModel.uiState.observe(this, uiState -> handleUiState(uiState));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // This undoes the addObserver made in onCreate.
            getLifecycle().removeObserver(viewModel);
        }
    }

    public void loadUser(long userId) {
        UserApi service = ApiUtils.getService(this, UserApi.class);
        ApiUtils.bindActivityResult(this, service.getUserInfoById(userId)).subscribe(new ServerSubscriber<User>(this) {
            @Override
            public void onNext(User user) {
                super.onNext(user);
                // The title is set only once a user arrives and an action bar exists, and only
                // after super.onNext has run.
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(user.getNickName() + "的关注");
                }
            }
        });
    }
}
