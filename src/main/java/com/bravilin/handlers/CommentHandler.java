/*
 * Reacts to clicks on a view bound to a Comment, which comes from BaseHandler's getData. It can
 * show the author, follow them, open the operations popup, reply, delete, toggle the top state,
 * report, or open the reply list. Most view actions resolve the comment and the BaseActivity first
 * and silently return when either is null. Network calls made from a view are bound to that
 * activity through ApiUtils.bindActivityResult. A successful delete posts MessageEvent(2, comment)
 * on EventBus, and toggling the top state changes the comment locally before the server answers,
 * undoing the change on error.
 */
package com.bravilin.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.ReportActivity;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.Album;
import com.bravilin.entries.Article;
import com.bravilin.entries.Comment;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.operations.IComment;
import com.bravilin.handlers.operations.ITop;
import com.bravilin.handlers.operations.OperationShower;
import com.bravilin.handlers.operations.UserShower;
import com.bravilin.module.trend.comment.CommentListActivity;
import com.bravilin.module.trend.square.comment.CommentDialogFragmentV2;
import com.bravilin.module.video.play.CommentOperationPopup;
import com.bravilin.services.MainApi;
import com.bravilin.services.MessageApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.LoadingSubscriber;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.widgets.popup.GifPopup;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

import rx.internal.util.SubscriptionList;

import org.greenrobot.eventbus.EventBus;

public class CommentHandler extends BaseHandler<Comment> implements IComment, UserShower, OperationShower, ITop {

    private static final String TAG = "CommentHandler";
    /**
     * List position of the comment, passed to CommentOperationPopup and to
     * CommentDialogFragmentV2's arguments; -1 unless the caller sets it.
     */
    public int index = -1;


    @Override
    public void showUser(View view) {

        Comment origin = getData();
        if (origin == null) return;
        UserHandler.showUserIndex(view.getContext(), origin.getUser().getId());
    }

    @Override
    public void follow(View view) {
        Comment data = getData();
        if (data == null) return;
        BaseActivity activity = ApiUtils.findActivity(view.getContext());
        if (activity != null) {
            UserHandler.follow(activity, data.getUser());
        }
    }


    @Override
    public void showOperation(View view) {
        Comment comment = getData();
        BaseActivity activity = ApiUtils.findActivity(view.getContext());
        if (comment == null || activity == null) return;
        // A comment whose object id is -1 gets no operations popup.
        if (comment.getObjectId() == -1) return;
        // The user handed to the popup is the owner of the cached parent trend when one is cached;
        // otherwise it is the comment's own author.
        Trend trend = CacheManager.getInstance().getCached(Trend.class, comment.getObjectId());
        User user = trend != null ? trend.getUser() : comment.getUser();
        // The popup is given a CommandHolder whose action does nothing.
        new CommentOperationPopup(activity, comment, user, index, new CommandHolder(() -> {

        })).showPopupWindow();
    }

    @Override
    public void comment(View view) {
        BaseActivity activity = ApiUtils.findActivity(view.getContext());
        if (activity != null) {
            comment(activity);
        }
    }

    /**
     * Deletes through MessageApi with a one-element id list, with a loading indicator from
     * LoadingSubscriber.
     */
    public void delete(View view) {
        Comment comment = getData();
        if (comment == null) return;
        BaseActivity activity = ApiUtils.findActivity(view.getContext());
        if (activity == null) return;


        List<Long> ids = new ArrayList<>();
        ids.add(comment.getId());

        ApiUtils.bindActivityResult(activity, ApiUtils.getService(activity, MessageApi.class).deleteComments(ids)).subscribe(new LoadingSubscriber<Boolean>(activity) {
            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                if (aBoolean) {
                    ApiUtils.persistToken(activity,"删除成功");
                    String type = comment.getObjectType();
                    // The event is posted before the cached counts change, and for every object
                    // type.
                    EventBus.getDefault().post(new MessageEvent(2, comment));
                    // Only cached "trend", "album" and "word" parents have their comment count
                    // lowered, for example a cached trend showing 5 drops to 4; any other type, or
                    // a parent not in the cache, changes no count.
                    switch (type) {
                        case "trend":
                            Trend trend = CacheManager.getInstance().getCached(Trend.class, comment.getObjectId());
                            if (trend != null)
                                trend.setCommentCount(trend.getCommentCount() - 1);
                            break;
                        case "album":
                            Album album = CacheManager.getInstance().getCached(Album.class, comment.getObjectId());
                            if(album!=null)
                            album.setCommentCount(album.getCommentCount()-1);
                            break;
                        case "word":
                            Article article = CacheManager.getInstance().getCached(Article.class,comment.getObjectId());
                            if(article!=null)
                            article.setCommentCount(article.getCommentCount()-1);
                            break;
                    }
                } else {
                    ApiUtils.persistToken(activity,"删除失败");
                }
            }
        });
    }


    /**
     * Toggles the comment's top state and count locally before the request finishes.
     */
    @Override
    public void top(View view) {
        Comment comment = getData();
        if (comment == null) return;
        BaseActivity baseActivity = ApiUtils.findActivity(view.getContext());
        if (baseActivity == null) return;
        MainApi api = ApiUtils.getService(baseActivity, MainApi.class);
        if (comment.isTopped()) {
            comment.setTopped(false);
            // For example, a topped comment with count 10 shows untopped with 9 at once.
            comment.setTopCount(comment.getTopCount() - 1);
            ApiUtils.bindActivityResult(baseActivity, api.deleteCommentTop(comment.getId())).subscribe(new ServerSubscriber<Boolean>(baseActivity){
                @Override
                public void onError(Throwable e) {
                    ErrorHandler.handlerMessage(e, baseActivity);
                    // The rollback only runs if the comment is still untopped, so a second toggle
                    // made meanwhile is not undone twice; the example goes back to topped with 10.
                    if (!comment.isTopped()) {
                        comment.setTopped(true);
                        comment.setTopCount(comment.getTopCount() + 1);
                    }
                }
            });
        } else {
            // The GIF popup is shown only when adding the top, not when removing it.
            GifPopup.showAtView(view, baseActivity);
            comment.setTopped(true);
            comment.setTopCount(comment.getTopCount() + 1);

            ApiUtils.bindActivityResult(baseActivity, api.insertCommentTop(comment.getId())).subscribe(new ServerSubscriber<Integer>(baseActivity){
                @Override
                public void onError(Throwable e) {
                    ErrorHandler.handlerMessage(e, baseActivity);
                    if (comment.isTopped()) {
                        comment.setTopped(false);
                        comment.setTopCount(comment.getTopCount() - 1);
                    }
                }
            });
        }

    }

    /**
     * Opens the newer reply dialog built from the comment and this handler's index; nothing
     * happens without a comment.
     */
    public void comment(AppCompatActivity activity) {
        Comment comment = getData();
        if (comment != null) {

            CommentDialogFragmentV2.show(activity, CommentDialogFragmentV2.argsFromComment(comment, index), null);
        }
    }


    public void report(View view) {
        Comment comment = getData();
        if (comment != null) {
            Context context = view.getContext();
            Intent intent = new Intent(context, ReportActivity.class);
            intent.putExtra("extra_type", "comment");
            intent.putExtra("extra_id", comment.getId());
            intent.putExtra("extra_user_id", comment.getUser().getId());
            context.startActivity(intent);
        }
    }

    /**
     * Same report extras as report(View), but started from the top activity, so no view is needed.
     */
    public void report(final Comment comment) {

        if (comment != null) {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), ReportActivity.class);
            intent.putExtra("extra_type", "comment");
            intent.putExtra("extra_id", comment.getId());
            intent.putExtra("extra_user_id", comment.getUser().getId());
            AppNavigator.startIntentFromTop(intent);


        }
    }

    /**
     * Deletes without a bound activity: the request runs through App's service on the IO
     * transform, and its subscription goes into the caller's list so the caller can cancel it.
     */
    public void delete(final Comment comment, SubscriptionList subscriptions, final CommandHolder command) {

        if (comment != null) {


            List<Long> ids = new ArrayList<>();
            ids.add(comment.getId());

            subscriptions.add(App.getService(MessageApi.class).deleteComments(ids).compose(RxUtils.<Boolean>transformDataWithIO()).subscribe(new Subscriber<ServerResult<Boolean>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ServerResult<Boolean> booleanServerResult) {
                    // On success, the event is posted and then the caller's command runs; unlike
                    // delete(View), no cached comment counts change.
                    if (booleanServerResult.getData()) {

                        EventBus.getDefault().post(new MessageEvent(2, comment));
                        command.execute();
                    }
                }
            }));
        }
    }

    public void showArrowReply(View view) {
        Comment comment = getData();
        if (comment != null) {
            Context context = view.getContext();
            Intent intent = new Intent(context, CommentListActivity.class);
            // The reply list receives the comment's primary key under the "key_prament_id" key.
            intent.putExtra("key_prament_id", comment.getPrimaryKey());
            AppNavigator.startIntentFromTop(intent);
        }
    }
}
