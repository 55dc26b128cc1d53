/*
 * Decides which user a user page shows and loads that user from the server. initData turns the
 * launch link's id parameter, or else the logged-in user, into userId and then calls loadUser.
 * loadUser puts the result into the data holder, which subclasses and their fragments observe.
 */
package com.bravilin.module.user;

import android.content.Intent;
import android.net.Uri;

import com.bravilin.App;
import com.bravilin.components.BaseDataActivity;
import com.bravilin.entries.User;
import com.bravilin.services.UserApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.ServerSubscriber;

/**
 * 用户页面的基类：从启动的链接（.../user?id=）取用户id，加载该用户并放进数据持有者，
 * 子类和其中的Fragment通过onChange收到用户。
 */
public abstract class BaseUserActivity extends BaseDataActivity<User> {

    /**
     * -1 means no usable id; loadUser then does nothing.
     */
    private long userId = -1;

    /**
     * 链接里的id参数；没有链接或没有id时是当前登录的用户
     */
    @Override
    protected void initData(Intent intent) {
        Uri data = intent.getData();
        String id = data != null ? data.getQueryParameter("id") : null;
        if (id != null) {
            try {
                // E.g. "id=42" gives 42; a non-numeric value such as "id=abc" gives -1, so nothing
                // is loaded.
                userId = Long.parseLong(id);
            } catch (NumberFormatException e) {
                userId = -1;
            }
        } else {
            User user = App.getInstance().getUser();
            // Falls back to -1 when nobody is logged in.
            userId = user != null ? user.getId() : -1;
        }
        loadUser();
    }

    /**
     * 本页所显示用户的id，取不到时为-1。
     * （不叫getUserId：ContextWrapper已有同名的方法）
     */
    public long getPageUserId() {
        return userId;
    }

    /**
     * 从服务器加载用户，结果交给数据持有者
     */
    public void loadUser() {
        // Any negative id, including one parsed from the link, skips the request.
        if (userId < 0) {
            return;
        }
        UserApi service = ApiUtils.getService(this, UserApi.class);
        ApiUtils.bindActivityResult(this, service.getUserInfoById(userId))
                .subscribe(new ServerSubscriber<User>(this) {
                    @Override
                    public void onNext(User user) {
                        // Every loaded user replaces the holder's value; the user fragments
                        // receive it through onChange.
                        getDataHolder().setValue(user);
                    }
                });
    }
}
