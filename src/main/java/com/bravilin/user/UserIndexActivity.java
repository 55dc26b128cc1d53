/*
 * User home page whose toolbar serves as the action bar with an up arrow. Each user delivered by
 * onUserLoaded goes into both the view model and the binding. The info menu item reads the user
 * back from the view model and opens a view intent for that user's detail page by id, doing
 * nothing if no user has loaded yet.
 */
package com.bravilin.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.bravilin.R;
import com.bravilin.databinding.UserIndexBinding;
import com.bravilin.entity.UserEntity;
import com.bravilin.viewmodel.UserViewModel;

/**
 * 用户主页
 */

public class UserIndexActivity extends UserBaseActivity {

    private UserIndexBinding binding;

    private UserViewModel userViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_index);
        userViewModel = new UserViewModel();
        binding.setViewModel(userViewModel);
        setSupportActionBar(binding.toolbar);
        // Called after setSupportActionBar so the toolbar is the action bar that gets the up
        // arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_user_index, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.menu_info:
                UserEntity userEntity = userViewModel.getUser();
                if (userEntity != null) {
                    startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("appscheme://app.example/user/detail?id=" + userEntity.getId())
                            )
                    );
                }
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onUserLoaded(UserEntity user) {
        userViewModel.setUser(user);
        binding.setUser(user);
        binding.b();
    }
}
