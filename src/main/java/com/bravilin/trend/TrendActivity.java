/*
 * Detail screen for a single trend whose options menu adapts to ownership. Each TopList delivered
 * through onTopLoaded is pushed into two view models, one holding the trend and one its author.
 * onMenuOpened reads the same data from the data holder to decide which items show, and item taps
 * hand follow and report to those view models, passing the window's decor view, or open a delete
 * confirmation.
 */
package com.bravilin.trend;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.bravilin.R;
import com.bravilin.common.auth.UserPermissions;
import com.bravilin.entity.TopList;
import com.bravilin.entity.UserEntity;
import com.bravilin.viewmodel.TrendViewModel;
import com.bravilin.viewmodel.UserViewModel;

public class TrendActivity extends TrendBaseActivity {
    TrendViewModel trendHelper;
    private UserViewModel userHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trendHelper = new TrendViewModel();
        userHelper = new UserViewModel();
        setContentView(R.layout.activity_trend);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_operation, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true; anything else returns the base class result.
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.menu_follow:
                userHelper.follow(getWindow().getDecorView());
                break;
            case R.id.menu_delete:
                showDeleteDialog();
                break;
            case R.id.menu_report:
                trendHelper.report(getWindow().getDecorView());
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        if (menu != null) {
            // The author comes from the loaded TopList; with no data yet the user is null and goes
            // to the ownership check as null.
            TopList topList = getDataHolder().getData();
            UserEntity user = topList != null ? topList.getUser() : null;
            // The owner sees only delete; anyone else sees follow and report, with the follow
            // title switched to unfollow when the author is already followed.
            if (UserPermissions.isOwner(this, user)) {
                menu.findItem(R.id.menu_follow).setVisible(false);
                menu.findItem(R.id.menu_delete).setVisible(true);
                menu.findItem(R.id.menu_report).setVisible(false);
            } else {
                menu.findItem(R.id.menu_follow).setVisible(true);
                menu.findItem(R.id.menu_delete).setVisible(false);
                menu.findItem(R.id.menu_report).setVisible(true);
                if (user != null && user.isFollowed()) {
                    menu.findItem(R.id.menu_follow).setTitle(R.string.text_label_unfollow_user);
                } else {
                    menu.findItem(R.id.menu_follow).setTitle(R.string.text_label_follow_user);
                }
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public void onTopLoaded(TopList topList) {
        // 更新辅助类数据
        trendHelper.setTrend(topList);
        // A null TopList clears the user view model instead of leaving a previous author in place.
        userHelper.setUser(topList != null ? topList.getUser() : null);
    }

    private void showDeleteDialog() {
        new AlertDialog.Builder(this)
                .b("确认是否删除该条动态消息")
                .b("取消", new CancelClickListener(this))
                .a("删除", new DeleteClickListener(this))
                .b().show();

    }
}
