/*
 * Handles user-related clicks from data-bound layouts: opening profiles, lists and web pages,
 * following, blacklisting, chatting and toggling a tool setting. Instance methods read the bound
 * User through getData(), find the hosting activity from the clicked view, and hand off to static
 * helpers. The helpers either fire navigation intents or show a confirmation dialog and then call
 * UserApi through RxJava. Results flow back by changing flags on the User object, showing toasts,
 * sending a local broadcast, or calling an optional callback, so callers need no return value.
 */
package com.bravilin.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.ReportActivity;
import com.bravilin.WebActivity;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.Links;
import com.bravilin.entries.User;
import com.bravilin.entries.UserTool;
import com.bravilin.handlers.operations.UserClick;
import com.bravilin.handlers.operations.UserShower;
import com.bravilin.module.message.yunxin.SessionHelper;
import com.bravilin.module.user.UserFansActivity;
import com.bravilin.module.user.follow.FollowActivity;
import com.bravilin.module.user.profile.EditProfileActivity;
import com.bravilin.services.UserApi;
import com.bravilin.utils.StringUtils2;
import com.bravilin.utils.rx.BaseSubscriber;
import com.bravilin.utils.rx.LoadingSubscriber;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.utils.ApiUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserHandler extends BaseHandler<User> implements UserShower, UserClick {

    /**
     * Binding adapter for the "editUser" attribute, with requireAll false so it can sit on a view
     * alone. The user is captured at bind time, so a view bound with a null user ignores clicks.
     * The editor is started with request code 100, so its result reaches the found activity's
     * onActivityResult under that code.
     */
    @BindingAdapter(requireAll = false, value = "editUser")
    public static void editUser(View v, final User user) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (user != null) {
                    FragmentActivity activity = ApiUtils.findActivity(v.getContext());
                    if (null == activity) {
                        return;
                    }
                    Intent intent = new Intent(activity, EditProfileActivity.class);
                    activity.startActivityForResult(intent, 100);
                }
            }
        });
    }

    /**
     * Same bind-time null check as editUser. The user's fields are never read; the user only
     * enables the click, and the follow list opens with no extras.
     */
    @BindingAdapter(requireAll = false, value = "showFollow")
    public static void showFollow(View v, final User user) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (user != null) {
                    Activity activity = ApiUtils.findActivity(v.getContext());
                    if (null == activity) {
                        return;
                    }
                    Intent intent = new Intent(activity, FollowActivity.class);
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * Works like showFollow: a non-null bound user enables the click, and the fans screen opens
     * without any user id in the intent.
     */
    @BindingAdapter(requireAll = false, value = "showFans")
    public static void showFans(View v, final User user) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (user != null) {
                    Activity activity = ApiUtils.findActivity(v.getContext());
                    if (null == activity) {
                        return;
                    }
                    Intent intent = new Intent(activity, UserFansActivity.class);
                    activity.startActivity(intent);
                }
            }
        });
    }


    /**
     * Unlike the binding adapters, this reads the user at click time, so it follows whatever data
     * the handler holds at that moment. It stops quietly if no user is bound or the view's context
     * has no activity.
     */
    @Override
    public void follow(View v) {
        User user = this.getData();
        if (null == user) {
            return;
        }
        BaseActivity activity = ApiUtils.findActivity(v.getContext());
        if (null == activity) {
            return;
        }
        follow(activity, user);
    }

    /**
     * The user must be non-null, because getId is called on it directly; only the id reaches the
     * profile screen.
     */
    @Override
    public void show(Context context, final User user) {
        showUserIndex(context, user.getId());
    }


    /**
     * Convenience overload for plain click bindings that need no completion callback.
     */
    public void addUserBlack(View v) {
        this.addUserBlack(v, null);
    }

    /**
     * The callback, if given, is told after the server responds to the confirmed blacklist
     * request. Nothing happens if no user is bound or no BaseActivity is found.
     */
    public void addUserBlack(View v, final BaseSubscriber<Object> callback) {
        User user = this.getData();
        if (null == user) {
            return;
        }
        BaseActivity activity = ApiUtils.findActivity(v.getContext());
        if (null == activity) {
            return;
        }
        addUserBlack(activity, user, callback);
    }

    public void removeBlack(View v) {
        this.removeBlack(v, null);
    }

    /**
     * Passes only the bound user's id on; the confirmation dialog and request happen in the
     * private static removeBlack.
     */
    public void removeBlack(View v, final BaseSubscriber<Object> callback) {
        User user = this.getData();
        if (null == user) {
            return;
        }
        BaseActivity activity = ApiUtils.findActivity(v.getContext());
        if (null == activity) {
            return;
        }
        removeBlack(activity, user.getId(), callback);
    }


    /**
     * Opens a one-to-one chat keyed by the user id as a string, for example id 42 becomes "42".
     */
    public void chat(View v) {
        User user = getData();
        if (user != null) {
            SessionHelper.startP2PSession(v.getContext(), String.valueOf(user.getId()));
        }
    }

    @Override
    public void showUser(View v) {
        User user = this.getData();
        if (null == user) {
            return;
        }
        showUserIndex(v.getContext(), user.getId());
    }


    /**
     * Uses a custom action and the huiapp scheme rather than ACTION_VIEW, so only activities whose
     * intent filters declare that action can take it. The user id travels as the id query
     * parameter.
     */
    public void showUserFans(View v) {
        User user = this.getData();
        if (null == user) {
            return;
        }
        Context c = v.getContext();
        Intent intent = new Intent("android.intent.action.VIEW.HF", Uri.parse("huiapp://bravilin.com/user/fans?id=" + user.getId()));
        c.startActivity(intent);
    }

    /**
     * Same custom-action pattern as showUserFans, pointing at the focus path with the user's id.
     */
    public void showFocusUser(View v) {
        User user = this.getData();
        if (null == user) {
            return;
        }
        Context c = v.getContext();
        Intent intent = new Intent("android.intent.action.VIEW.HF", Uri.parse("huiapp://bravilin.com/user/focus?id=" + user.getId()));
        c.startActivity(intent);
    }

    /**
     * Opens the user's article list only when the user's article count is above zero; at zero or
     * below it shows a short toast instead of navigating.
     */
    public void showArticles(View v) {
        User user = this.getData();
        if (null == user) {
            return;
        }
        Context c = v.getContext();
        if (user.getArticleCount() > 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bravilin://bravilin.com/article/user?id=" + user.getId()));
            c.startActivity(intent);
        } else {
            ToastUtils.showShort("还没有发布过文章哦");
        }
    }

    /**
     * Mirrors showArticles, but gates on the album count and opens the album list.
     */
    public void showAlbums(View v) {
        User user = this.getData();
        if (null == user) {
            return;
        }
        Context c = v.getContext();
        if (user.getAlbumCount() > 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bravilin://bravilin.com/album/user?id=" + user.getId()));
            c.startActivity(intent);
        } else {
            ToastUtils.showShort("还没有发布过摄影集哦");
        }
    }

    /**
     * Passes the authenticate id, not the user id, as the value that fills the shop page template.
     */
    public void showShop(View v) {
        User user = this.getData();
        Context c = v.getContext();
        if (null == user || null == c) {
            return;
        }
        showShop(v.getContext(), user.getAuthenticateID());
    }

    /**
     * Like showShop, but fills the organisation template with the authenticate id.
     */
    public void showGroup(View v) {
        User user = this.getData();
        Context c = v.getContext();
        if (null == user || null == c) {
            return;
        }
        showGroup(c, user.getAuthenticateID());
    }

    /**
     * Sends the tool's current trend-hot value to the server, so callers flip the flag locally
     * before calling. The work is tied to the activity found from the context. A null context or
     * tool returns before any request.
     */
    public static void isTrendHot(final Context v, final UserTool userTool) {
        if (v == null || userTool == null) {
            return;
        }

        BaseActivity activity = ApiUtils.findActivity(v);
        ApiUtils.bindActivityResult(activity, ApiUtils.getService(activity, UserApi.class).editUserTrendHot(userTool.isTrendHot()))
                .subscribe(new ServerSubscriber<Boolean>(activity) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Roll back the local toggle when the request fails
                        userTool.setTrendHot(!userTool.isTrendHot());
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);

                    }
                });


    }

    /**
     * Sends an in-process broadcast through LocalBroadcastManager with the action
     * "action_delete_trend". The user id rides in the "trend_id" extra, so receivers registered
     * for that action can drop items from that user.
     */
    private static void deleteUser(Context context, long userId) {
        Intent intent = new Intent("action_delete_trend");
        intent.putExtra("trend_id", userId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Takes the user id as a string and parses it with Long.parseLong when confirmed, so a
     * non-numeric id throws at that point. The request runs on the io scheduler and delivers on
     * the main thread. Each response's message is handed to persistToken with this context. Either
     * button dismisses the dialog.
     */
    public static void addUserBlack(Context context, String userId) {

        new AlertDialog.Builder(context)
                .setMessage("拉黑后在广场将看不到TA的动态\n" +
                        "TA无法对你发消息、评论。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("拉黑", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog instanceof AlertDialog) {
                            UserApi userService = ApiUtils.getService(context, UserApi.class);
                            userService.insertUserBlack(Long.parseLong(userId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ServerResult<Boolean>>() {
                                @Override
                                public void onCompleted() {


                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(ServerResult<Boolean> booleanServerResult) {
                                    ApiUtils.persistToken(context, booleanServerResult.getMessage());
                                }
                            });

                        }
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Overload that blacklists with no callback.
     */
    private static void addUserBlack(BaseActivity activity, User user) {
        addUserBlack(activity, user, null);
    }

    /**
     * Overload that removes from the blacklist with no callback. blackAction resolves here because
     * its BaseActivity argument makes this overload the one chosen for removeBlack(context, id).
     */
    private static void removeBlack(BaseActivity activity, long id) {
        removeBlack(activity, id, null);
    }

    /**
     * Confirms first; the request is sent only on the positive button. Once any response arrives,
     * persistToken gets the result's message, and the callback's onNext receives null as a
     * completion signal. The result's status and data are not checked before the callback runs.
     */
    private static void addUserBlack(BaseActivity activity, User user, BaseSubscriber<Object> callback) {
        new AlertDialog.Builder(activity)
                .setMessage("拉黑后在广场将看不到TA的动态\n" +
                        "TA无法对你发消息、评论。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("拉黑", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog instanceof AlertDialog) {
                            ApiUtils.getService(activity, UserApi.class).insertUserBlack(user.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<ServerResult<Boolean>>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(ServerResult<Boolean> booleanServerResult) {
                                            ApiUtils.persistToken(activity, booleanServerResult.getMessage());
                                            if (callback != null) {
                                                callback.onNext(null);
                                            }
                                        }
                                    });
                        }
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * After confirmation, deleteUserBlack goes through bindActivityResult and a LoadingSubscriber.
     * Only that subscriber's onNext shows the toast, broadcasts via deleteUser so lists can drop
     * the user, and then calls the optional callback with null.
     */
    private static void removeBlack(BaseActivity activity, long id, BaseSubscriber<Object> callback) {
        new AlertDialog.Builder(activity)
                .setMessage("是否将该用户移出黑名单!")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog instanceof AlertDialog) {
                            UserApi userService = ApiUtils.getService(activity, UserApi.class);
                            ApiUtils.bindActivityResult(activity, userService.deleteUserBlack(id)).subscribe(new LoadingSubscriber<Boolean>(activity) {
                                @Override
                                public void onNext(Boolean aBoolean) {
                                    super.onNext(aBoolean);
                                    ToastUtils.showLong("已移除黑名单");
                                    deleteUser(activity, id);
                                    if (callback != null) {
                                        callback.onNext(null);
                                    }
                                }
                            });
                        }
                        dialog.dismiss();
                    }
                })
                .create().show();
    }


    /**
     * Public variant for any Activity, which reads the raw ServerResult itself. deleteUser is
     * broadcast only when the status equals 10000, but the server's message is shown as a toast in
     * every case. Errors go to ErrorHandler.handlerMessage with this activity.
     */
    public static void removeBlack(Activity activity, long id) {

        new AlertDialog.Builder(activity)
                .setMessage("是否将该用户移出黑名单!")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog instanceof AlertDialog) {
                            ApiUtils.getService(activity, UserApi.class).deleteUserBlack(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ServerResult<Boolean>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    ErrorHandler.handlerMessage(e, activity);
                                }

                                @Override
                                public void onNext(ServerResult<Boolean> booleanServerResult) {
                                    if (booleanServerResult.getStatus() == 10000) {
                                        deleteUser(activity, id);
                                    }
                                    ToastUtils.showLong(booleanServerResult.getMessage());
                                }
                            });


                        }
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Opens the report screen with type "im". The same id is put into both extra_id and
     * extra_user_id.
     */
    public static void reportUser(Context context, long id) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("extra_type", "im");
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_user_id", id);
        context.startActivity(intent);
    }

    /**
     * The context parameter is not used; launching goes through AppNavigator.startIntentFromTop
     * with a bravilin deep link carrying the user id.
     */
    public static void showUserIndex(@NonNull Context context, long userId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bravilin://bravilin.com/user?id=" + userId));
        AppNavigator.startIntentFromTop(intent);
    }

    /**
     * Reads the shop URL template from the app's links data and replaces every "[id]" with the
     * given id. For example, a template ending in shop?uid=[id] with id 7 becomes shop?uid=7. An
     * empty or null template returns without navigating, and the result opens in WebActivity.
     */
    public static void showShop(Context context, long userId) {
        Links links = App.getInstance().getLinksComponent().getData().getValue();
        String shopMain = links.getShopmain();
        if (StringUtils2.getInstance().isEmptyOrNull(shopMain)) {
            return;
        }
        String shop = shopMain.replace("[id]", String.valueOf(userId));
        Intent intent = new Intent(context, WebActivity.class);
        intent.setData(Uri.parse(shop));
        context.startActivity(intent);
    }

    /**
     * Same template fill as showShop, but from the organisation template.
     */
    public static void showGroup(Context context, long userId) {
        Links links = App.getInstance().getLinksComponent().getData().getValue();
        String shopMain = links.getOrgmain();
        if (StringUtils2.getInstance().isEmptyOrNull(shopMain)) {
            return;
        }
        String shop = shopMain.replace("[id]", String.valueOf(userId));
        Intent intent = new Intent(context, WebActivity.class);
        intent.setData(Uri.parse(shop));
        context.startActivity(intent);
    }

    /**
     * Toggles blacklist state by the caller's flag. A blacklisted user (true) goes through the
     * confirm-and-remove flow with a loading indicator. Otherwise the id is turned into a string,
     * for example 42 into "42", and sent to the string-based addUserBlack.
     */
    public static void blackAction(BaseActivity context, boolean isBlacked, final long id) {
        if (isBlacked) {
            removeBlack(context, id);
        } else {
            addUserBlack(context, id + "");
        }
    }

    /**
     * Context-free form of showUserIndex, building the same deep link.
     */
    public static void showUserIndex(long userId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bravilin://bravilin.com/user?id=" + userId));
        AppNavigator.startIntentFromTop(intent);
    }

    /**
     * Both branches send a one-element list of ids, because the API takes lists. Unfollowing needs
     * a confirmation dialog first; following sends the request right away. In both branches the
     * user's followed flag changes only when the server returns true, so a false result leaves the
     * current state as it is.
     */
    public static void follow(BaseActivity activity, final User user) {

        UserApi service = ApiUtils.getService(activity, UserApi.class);

        if (user.isFollowed()) {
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
                                List<Long> data = new ArrayList<>();
                                data.add(user.getId());
                                ApiUtils.bindActivityResult(activity, service.deleteAttentions(data)).subscribe(new LoadingSubscriber<Boolean>(activity) {
                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        super.onNext(aBoolean);
                                        if (aBoolean) {
                                            user.setFollowed(false);
                                        }
                                    }
                                });
                            }
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        } else {
            List<Long> data = new ArrayList<>();
            data.add(user.getId());
            ApiUtils.bindActivityResult(activity, service.insertAttentions(data)).subscribe(new LoadingSubscriber<Boolean>(activity) {
                @Override
                public void onNext(Boolean aBoolean) {
                    super.onNext(aBoolean);
                    if (aBoolean) {
                        user.setFollowed(true);
                        // The analytics event is logged only for a confirmed follow, so it counts
                        // successes and not taps.
                        MobclickAgent.onEvent(activity, "concern_success");
                    }
                }
            });
        }
    }
}
