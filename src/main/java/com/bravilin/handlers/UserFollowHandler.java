/*
 * Handles taps on a followed-user row backed by FollowUserData: opening that user's profile, and
 * following or unfollowing them. showUserIndex opens the profile through a URI intent. follow()
 * either asks for confirmation and then removes the follow, or adds it at once. Both calls go
 * through UserApi with a one-element id list. The followed field changes only after the server
 * answers true, so an error or a false answer leaves the row as it was.
 */
package com.bravilin.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bravilin.components.BaseActivity;
import com.bravilin.entries.FollowUserData;
import com.bravilin.services.UserApi;
import com.bravilin.utils.rx.LoadingSubscriber;
import com.bravilin.utils.ApiUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class UserFollowHandler extends BaseHandler<FollowUserData> {


    /**
     * Request code for startActivityForResult, so the calling activity can tell the result coming
     * back from the profile screen.
     */
    public static final int REQUEST_SHOW_USER = 100;

    /**
     * When an activity can be found from the context, the profile starts for result. Otherwise
     * FLAG_ACTIVITY_NEW_TASK is added, because starting an activity from a context outside any
     * activity needs it.
     */
    public static void showUserIndex(@NonNull Context context, long uid) {
        FragmentActivity activity = ApiUtils.findActivity(context);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("app://app.example/user?id=" + uid));
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, REQUEST_SHOW_USER);
        }
    }

    public void follow(View view) {
        if (getData() != null) {
            BaseActivity activity = ApiUtils.findActivity(view.getContext());
            if (activity != null) {
                follow(activity, getData());
            }
        }
    }

    public void showUser(View view) {
        FollowUserData data = getData();
        if (data != null) {
            showUserIndex(view.getContext(), data.id);
        }
    }

    /**
     * Changes the given FollowUserData in place, so callers holding the same object see the new
     * followed value. Unfollowing needs confirmation first; following is sent at once and logs the
     * concern_success event when it succeeds.
     */
    public static void follow(final BaseActivity activity, FollowUserData user) {
        final FollowUserData user1 = user;
        UserApi userApi = ApiUtils.getService(activity, UserApi.class);

        if (user1.followed) {
            new AlertDialog.Builder(activity)
                    .setMessage("确定要取消关注TA吗？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("取消关注", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog instanceof AlertDialog) {
                                // The API takes a list of ids; a one-element list affects only
                                // this user.
                                List<Long> data = new ArrayList<>();
                                data.add(user1.id);

                                ApiUtils.bindActivityResult(activity, userApi.deleteAttentions(data))
                                        .subscribe(new LoadingSubscriber<Boolean>(activity) {
                                            @Override
                                            public void onNext(Boolean ok) {
                                                super.onNext(ok);
                                                // followed is cleared only when the server answers
                                                // true.
                                                if (ok) {
                                                    user1.followed = false;
                                                }
                                            }
                                        });
                            }
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        } else {
            List<Long> data = new ArrayList<>();
            data.add(user1.id);

            ApiUtils.bindActivityResult(activity, userApi.insertAttentions(data))
                    .subscribe(new LoadingSubscriber<Boolean>(activity) {
                        @Override
                        public void onNext(Boolean ok) {
                            super.onNext(ok);
                            // followed is set, and the analytics event sent, only when the server
                            // answers true.
                            if (ok) {
                                user1.followed = true;
                                MobclickAgent.onEvent(activity, "concern_success");
                            }
                        }
                    });
        }
    }

}
