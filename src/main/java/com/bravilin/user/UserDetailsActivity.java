/*
 * Profile detail screen that binds a loaded user into its layout and offers an edit entry only on
 * the signed-in user's own profile. The same ownership test runs in two places:
 * onCreateOptionsMenu uses the user already in the binding, and onUserLoaded uses the new user
 * once the menu exists. onUserLoaded then stores the user in the binding, so a menu created later
 * sees it.
 */
package com.bravilin.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.databinding.UserDetailBinding;
import com.bravilin.entity.CurrentUser;
import com.bravilin.entity.UserEntity;
import com.bravilin.settings.EditAccountActivity;

/**
 * 用户信息
 */

public class UserDetailsActivity extends UserBaseActivity {

    private UserDetailBinding binding;

    private MenuItem editMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_detail);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_user_detail, menu);
        // Kept so onUserLoaded can toggle it after the menu exists.
        editMenuItem = menu.findItem(R.id.menu_edit);
        UserEntity user = binding.getUser();
        CurrentUser currentUser = ((App) getApplication())
                .getUserManager()
                .getUserHolder()
                .getData();
        // Visible only when both the bound user and the signed-in user exist and their ids match;
        // a missing user on either side hides the item.
        if (user != null && currentUser != null && currentUser.getUser().getId() == user.getId()) {
            editMenuItem.setVisible(true);
        } else {
            editMenuItem.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.menu_edit:
                // Editing opens the account settings screen; no user data is put in the intent.
                startActivity(new Intent(this, EditAccountActivity.class));
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * editMenuItem is null until the menu is created. In that case only the binding updates, and
     * onCreateOptionsMenu decides visibility later. Here the current user and user must have the
     * same id.
     */
    @Override
    public void onUserLoaded(UserEntity user) {
        if (editMenuItem != null) {
            // 如果是当前登录用户的主页，显示编辑按钮
            CurrentUser currentUser = ((App) getApplication())
                    .getUserManager()
                    .getUserHolder()
                    .getData();
            if (user != null && currentUser != null && currentUser.getUser().getId() == user.getId()) {
                editMenuItem.setVisible(true);
            } else {
                editMenuItem.setVisible(false);
            }
        }
        binding.setUser(user);
    }
}
