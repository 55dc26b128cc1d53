/*
 * Wires click handlers for a single bound VideoEmpty, read via getData(), and static helpers that
 * act on Trend items or open video screens by id. Each click handler resolves the hosting activity
 * from the clicked view's context, calls MainApi or TrendApi, and on a result mutates the same
 * model object and fires data-binding notifications, so bound views refresh without reloading.
 * Deletion runs through a chain: the share dialog's delete callback opens a confirm dialog, the
 * dialog calls delete(), and a successful server reply sends a local "action_delete_trend"
 * broadcast. The static showVideo overloads all end in one deep-link intent.
 */
package com.bravilin.handlers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.ReportActivity;
import com.bravilin.components.BaseActivity;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.Links;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Trend;
import com.bravilin.entries.VideoEmpty;
import com.bravilin.handlers.operations.IComment;
import com.bravilin.handlers.operations.IHuibaShower;
import com.bravilin.handlers.operations.ISave;
import com.bravilin.handlers.operations.IShare;
import com.bravilin.handlers.operations.ITop;
import com.bravilin.handlers.operations.TopShower;
import com.bravilin.handlers.operations.UserShower;
import com.bravilin.module.video.play.VideoPlayActivityV2;
import com.bravilin.services.MainApi;
import com.bravilin.services.TrendApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.StringUtils2;
import com.bravilin.utils.ShareDialog;
import com.bravilin.utils.rx.LoadingSubscriber;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.cache.CacheManager;
import com.priveno.library.command.CommandHolder;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.SubscriptionList;
import rx.schedulers.Schedulers;

/**
 * Handler bound to a VideoEmpty model; BaseHandler supplies getData() and getContext(), and the
 * implemented interfaces supply the click-handler contract.
 */
public class VideoHandler extends BaseHandler<VideoEmpty> implements IComment, ITop, ISave, IShare, TopShower,IHuibaShower,UserShower {




    /**
     * Delete callback passed to ShareDialog by share(View); it only opens the confirm dialog, and
     * the request is sent after the user confirms.
     */
    private void confirmDelete(BaseActivity activity) {

        showDeleteDialog(activity);

    }

    /**
     * Other screens learn of the deletion through this in-process broadcast, which carries the
     * deleted item's id under "trend_id".
     */
    private static void deleteVideo(Context context, VideoEmpty video) {

        Intent intent=new Intent("action_delete_trend");
        intent.putExtra("trend_id",video.getId());

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


    /**
     * Confirm dialog for Trend deletion. The negative button only dismisses, while the positive
     * button runs bindCommand, dismisses, and finishes the passed activity.
     */
    private static void showDeleteDialog(final Activity activity, final CommandHolder bindCommand) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认是否删除该视频").setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).setPositiveButton("删除", (dialog, which) -> {

            bindCommand.execute();

            dialog.dismiss();

            activity.finish();



        }).create().show();

    }

    /**
     * Increments the comment count on the cached VideoEmpty with this id. If nothing is cached for
     * the id, it does nothing. No binding notification is fired here.
     */
    public static void submitCommentOnVideo(long id) {

        VideoEmpty videoEmpty = CacheManager.getInstance().getCached(VideoEmpty.class, id);

        if (videoEmpty != null) {

            videoEmpty.setCommCount(videoEmpty.getCommCount() + 1);

        }


    }


    @Override
    public void comment(View v) {

        // A null model means nothing is bound yet, so the click is ignored.
        VideoEmpty video = getData();

        Context context=v.getContext();
        if (video != null) {

            comment(context,video.getId(), video.getId());
        }

    }

    /**
     * Also invoked from the confirm dialog with the dialog's positive button as the view; only the
     * view's context is used here.
     */
    public void delete(View view) {
        VideoEmpty video = getData();
        if (video != null) {
            Context context=view.getContext();
            BaseActivity activity= ApiUtils.findActivity(context);

            if(activity==null)return;

            // Sends the delete request on the IO scheduler and delivers the reply on the main
            // thread, so the broadcast and message run on the UI thread.
            ApiUtils
                    .getService(activity,TrendApi.class)
                    .deleteTrendObject(video.getId(),"video")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ServerResult<String>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ServerResult<String> stringServerResult) {

                            // Only status 10000 counts as success; any other status, and any
                            // error, leave the item in place with no broadcast.
                            if(stringServerResult.getStatus()==10000){
                                ApiUtils.persistToken(activity,"删除视频成功");

                                deleteVideo(activity,video);

                            }
                        }
                    });
        }
    }

    /**
     * Follow is delegated to UserHandler for the video's author; nothing happens without a bound
     * model or a resolvable activity.
     */
    @Override
    public void follow(View view) {

        VideoEmpty video = getData();
        if (video != null) {

            Context context=view.getContext();
            BaseActivity activity= ApiUtils.findActivity(context);

            if(activity==null)return;

            UserHandler.follow(activity, video.getUser());
        }
    }


    /**
     * Opens ReportActivity with the content type, content id and author id as extras; the author
     * is read from getUser() without a null check.
     */
    public void report(View view) {

        VideoEmpty videoEmpty = getData();

        if(videoEmpty!=null){

            Context context=view.getContext();

            Intent intent=new Intent(context, ReportActivity.class);
            intent.putExtra("extra_type","video");
            intent.putExtra("extra_id",videoEmpty.getId());
            intent.putExtra("extra_user_id",videoEmpty.getUser().getId());

            context.startActivity(intent);
        }

    }

    /**
     * Toggles the save state; the branch follows the local isUserSave() flag, not a server query.
     */
    @Override
    public void save(View v) {

        VideoEmpty video = getData();
        if (video != null) {

            Context context=v.getContext();
            BaseActivity activity= ApiUtils.findActivity(context);

            if(activity==null)return;

            MainApi service = ApiUtils.getService(activity, MainApi.class);

            // Currently saved means remove the save; otherwise insert one. Both paths go through
            // bindActivityResult and a LoadingSubscriber tied to the activity.
            if (video.isUserSave())

                ApiUtils.bindActivityResult(activity,service.deleteSave("video",video.getId()))
                        .subscribe(new LoadingSubscriber<Boolean>(activity) {
                            @Override
                            public void onNext(Boolean aBoolean) {

                                // Model changes apply only when the server returns true and the
                                // flag still matches the pre-request state, so a second reply
                                // cannot adjust the count twice.
                                if (aBoolean && video.isUserSave()) {
                                    video.setUserSave(false);
                                    video.setSaveCount(video.getSaveCount() - 1);
                                } else {

                                    ApiUtils.persistToken(activity, "取消收藏失败");
                                }

                                // Notified on success and on failure alike, so bound views redraw
                                // the count either way.
                                video.notifyPropertyChanged(BR.saveCount);

                            }
                        });
            else
                ApiUtils.bindActivityResult(activity,service.insertSave("video",video.getId())).subscribe(new LoadingSubscriber<Boolean>(activity) {
                    @Override
                    public void onNext(Boolean aBoolean) {

                        // Mirrors the removal case: for example, saveCount 4 with isUserSave false
                        // becomes 5 with isUserSave true.
                        if (aBoolean && !video.isUserSave()) {

                            video.setUserSave(true);
                            video.setSaveCount(video.getSaveCount() + 1);
                        } else {

                            ApiUtils.persistToken(activity, "收藏失败");

                        }

                        video.notifyPropertyChanged(BR.saveCount);
                    }

                });
        }

    }

    /**
     * Builds and shows the share dialog for the bound video; it returns silently if no activity
     * resolves or the link templates are not loaded.
     */
    @Override
    public void share(View v) {
        VideoEmpty video = getData();
        BaseActivity activity = ApiUtils.findActivity(v.getContext());

        if(activity==null)return;

        if (video != null) {
            Links links = App.getInstance().getLinksComponent().getData().getValue();

            if(links==null)return;

            String cover = video.getVideoCover() + "_200x200.jpg";
            File cacheFile = ImageLoadUtils.resolveFile(v.getContext(), Uri.parse(cover));
            UMImage image = null;
            // For an invalid cover URL, a bundled resource file is used instead; if that file
            // cannot be resolved the thumbnail stays null.
            if (StringUtils2.getInstance().isInvalidUrl(cover)) {
                File file = ImageLoadUtils.resolveFile(activity, Uri.parse("res:///2131230812"));
                if (file != null)
                    image = new UMImage(activity, file);
            } else {
                // A locally cached copy of the cover is preferred; otherwise UMImage gets the
                // remote URL.
                if (cacheFile != null && cacheFile.exists())
                    image = new UMImage(activity, cacheFile);
                else

                    image = new UMImage(activity, cover);
            }

            // Fills the trend link template, e.g. "…/[objecttype]/[id]" with id 42 becomes
            // "…/video/42".
            String share_url=links.getTrend().replace("[id]",String.valueOf(video.getId()))
                    .replace("[objecttype]","video");
            // Huiba report is offered only when a huiba is attached with a positive id.
            boolean isHuiba = video.getHuiba() != null && video.getHuiba().getID()>0;
            new ShareDialog(activity)
                    .setShareTitle(video.getTitle())
                    .setShareDescription(video.getDescribe())
                    .setShareLink(share_url)
                    .setShowHuibaReport(isHuiba)
                    .setContentId(video.getId())
                    .setContentType("video")
                    .setUserId(video.getUser().getId())
                    .setDeleteCallback(()->confirmDelete(activity))
                    .setCanBlock(UserSession.isCurrentUser(activity,video.getUser()))
                    .setCanEditHuiba(UserSession.isCurrentUser(activity,video.getUser()))
                    .setThumbnail(image)
                    .show();
        }

    }

    /**
     * Opens the attached huiba by id; it does nothing without a bound model or a huiba.
     */
    @Override
    public void showHuiba(View v) {

        VideoEmpty video = getData();
        if (video == null) {
            return;
        }
        TopHuiba huiba = video.getHuiba();
        if (huiba != null)
            HuibaHandler.showHuiba(v.getContext(),huiba.getID());
    }

    @Override
    public void showTop(View v) {
        VideoEmpty video = getData();
        if (video != null) {
            Context context=v.getContext();
            Uri uri=Uri.parse("exampleapp://app.example/top?type=video&id=" + video.getId());

            Intent intent=new Intent(Intent.ACTION_VIEW,uri);

            context.startActivity(intent);

        }
    }


    /**
     * Opens the author's profile by user id.
     */
    @Override
    public void showUser(View v) {
        VideoEmpty video = getData();
        if (video != null)
            UserHandler.showUserIndex(v.getContext(), video.getUser().getId());
    }


    /**
     * Opens the player for the bound video with the reply flag off.
     */
    public void showVideo(View view) {
        VideoEmpty video = getData();
        if (video != null)
            showVideo(view.getContext(),video.getId());
    }

    /**
     * Toggles the top (like) state, with the branch chosen by the local isUserTop() flag.
     */
    @Override
    public void top(View view) {
        VideoEmpty video = getData();
        if (video != null) {
            Context context=view.getContext();

            BaseActivity activity= ApiUtils.findActivity(context);

            if(activity==null)return;

            MainApi service = ApiUtils.getService(activity, MainApi.class);
            if (video.isUserTop()) {
                // Removal path: onNext clears the flag and decrements, and onError shows the error
                // and re-sets the flag if it was cleared.
                ApiUtils.bindActivityResult(activity,service.deleteTop("video", video.getId())).subscribe(new LoadingSubscriber<Boolean>(activity) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showLong(e.getMessage());

                        // Restores the topped state, adding one back only if the flag had been
                        // cleared, so the count stays consistent.
                        if(!video.isUserTop()){
                            video.setUserTop(true);
                            video.setTopCount(video.getTopCount()+1);
                        }

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);

                        // The guard keeps the decrement to once per toggle even if the flag was
                        // already cleared.
                        if(video.isUserTop()){
                            video.setUserTop(false);
                            video.setTopCount(video.getTopCount()-1);
                        }

                    }
                });
            } else {

                // Only the insert path animates: the view scales 1 to 2 and back to 1 on both axes
                // over 500 ms, starting before the request completes.
                ObjectAnimator scalex=ObjectAnimator.ofFloat(view,"scaleX",1,2,1);
                ObjectAnimator scaley=ObjectAnimator.ofFloat(view,"scaleY",1,2,1);

                AnimatorSet animatorSet=new AnimatorSet();

                animatorSet.play(scalex).with(scaley);

                animatorSet.setDuration(500);

                animatorSet.start();


                ApiUtils.bindActivityResult(activity,service.insertTop("video", video.getId())).subscribe(new LoadingSubscriber<Boolean>(activity) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showLong(e.getMessage());

                        // Undoes the topped state only if it was already set, leaving an untouched
                        // model as is.
                        if(video.isUserTop()){
                            video.setUserTop(false);
                            video.setTopCount(video.getTopCount()-1);
                        }

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);

                        // The count goes up and the analytics event is logged only on the first
                        // transition to topped.
                        if(!video.isUserTop()){
                            video.setUserTop(true);
                            video.setTopCount(video.getTopCount()+1);

                            MobclickAgent.onEvent(getContext(), "like_success");

                        }

                    }
                });
            }
        }
    }



    /**
     * Opens the player for one video with the reply flag off.
     */
    public static void showVideo(Context context, long id) {
        showVideo(context,id,false);
    }


    /**
     * Shows the comment dialog fragment under the tag "commentDialog". The bundle carries the
     * object id, a second id under "extra_objectid", and the type "video".
     */
    public static void comment(Context context,long typeObjectId, long user) {
        final Bundle bundle = new Bundle();
        bundle.putLong("extra_id", typeObjectId);
        bundle.putLong("extra_objectid", user);
        bundle.putString("extra_type", "video");
        DialogFragment commentDialogFragment = CommentDialogFragment.newInstance(bundle, -1, null);

        // The fragment is created first but shown only if the context resolves to a
        // FragmentActivity; otherwise the method returns without showing anything.
        FragmentActivity activity = ApiUtils.findActivity(context);
        if(activity==null)return;
        commentDialogFragment.show(activity.getSupportFragmentManager(), "commentDialog");
    }

    public static void showVideo(Context context, long id, boolean isReply) {
        // Clears the app-wide video list before opening the player with an empty list at position
        // 0, page 1.
        App.getInstance().videoEmpties.clear();
        // The reply flag is passed on as given.
        showVideo(id, isReply,new ArrayList<>(),0,1);
    }


    /**
     * Instance confirm dialog used by confirmDelete; the positive button triggers delete() and
     * then finishes the activity.
     */
    private void showDeleteDialog(final BaseActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认是否删除该视频").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The dialog's own positive button serves as the View for delete(), which needs
                // only its context.
                if(dialog instanceof AlertDialog){

                    delete(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));

                }

                dialog.dismiss();

                // The activity finishes right after dismissal, without waiting for the delete
                // request.
                activity.finish();



            }
        }).create().show();
    }

    /**
     * Same as the context overload: clears the shared list and opens the player at position 0,
     * page 1.
     */
    public static void showVideo(long videoId, boolean isReply) {
        App.getInstance().videoEmpties.clear();

        showVideo(videoId,isReply,new ArrayList<>(),0,1);


    }


    /**
     * The trends argument is not placed on the intent; only the id, reply flag, position and page
     * are passed.
     */
    public static void showVideo(long videoId,  boolean isReply, ArrayList<Trend> trends, int position, int page) {
        
        Intent intent=new Intent("android.intent.action.VIEW.HF", Uri.parse("listapp://m.store.example/video/list/v2?id="+videoId));
        intent.putExtra("isreply",isReply);
        intent.putExtra(VideoPlayActivityV2.EXTRA_POSITION,position);
        intent.putExtra(VideoPlayActivityV2.EXTRA_PAGE,page);
        // Launch goes through AppNavigator.startIntentFromTop rather than a caller-supplied
        // context.
        AppNavigator.startIntentFromTop(intent);

    }


    /**
     * Top toggle for a Trend. It uses the top activity from ActivityUtils and returns early on a
     * null trend or no activity. The branch follows the trend's local topped field.
     */
    public static void top(Trend trend, SubscriptionList compositeSubscription, CommandHolder bindCommand) {

        if (trend == null) {
            return;
        }

        Activity activity = ActivityUtils.getTopActivity();
        if(activity==null)return;

        MainApi service = ApiUtils.getService(activity, MainApi.class);
        // Removal: success clears topped and decrements; failure shows a toast and re-sets topped
        // if it was cleared.
        if (trend.topped) {
            service.deleteTop("video", trend.getObjectId())
                    .compose(RxUtils.transformDataWithIO())
                    .subscribe(new Subscriber<ServerResult<Boolean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showLong(e.getMessage());

                            if(!trend.topped){
                                trend.setTopped(true);
                                trend.setTopCount(trend.getTopCount()+1);
                            }
                        }

                        @Override
                        public void onNext(ServerResult<Boolean> booleanServerResult) {
                            if(trend.topped){
                                trend.setTopped(false);
                                trend.setTopCount(trend.getTopCount()-1);
                            }
                        }
                    });
        } else {

            service.insertTop("video", trend.getObjectId())
                    .compose(RxUtils.transformDataWithIO())
                    .subscribe(new Subscriber<ServerResult<Boolean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Insert failures go through ErrorHandler, unlike the removal path's
                            // plain toast.
                            ErrorHandler.handlerMessage(e,activity);

                            if(trend.topped){
                                trend.setTopped(false);
                                trend.setTopCount(trend.getTopCount()-1);
                            }
                        }

                        @Override
                        public void onNext(ServerResult<Boolean> booleanServerResult) {
                            if(!trend.topped){
                                trend.setTopped(true);
                                trend.setTopCount(trend.getTopCount()+1);

                                // bindCommand runs only after a successful first transition to
                                // topped, so callers can react to a new like.
                                bindCommand.execute();

                                MobclickAgent.onEvent(activity, "like_success");

                            }
                        }
                    });
        }
    }

    /**
     * Share dialog for a Trend with a caller-built link; it returns early on no top activity, a
     * null trend, or unloaded link templates.
     */
    public static void share(Trend trend,CommandHolder bindCommand,String share_url) {

        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) return;
        if (trend ==null) {
            return;
        }
        Links links = App.getInstance().getLinksComponent().getData().getValue();
        if (links == null) {
            return;
        }

        List<String> imageList = trend.getImageList();
        // The thumbnail comes from the first entry of the trend's image list, resized by the same
        // suffix as the video share.
        String cover = imageList.get(0) + "_200x200.jpg";
        File cacheFile = ImageLoadUtils.resolveFile(activity, Uri.parse(cover));
        UMImage image = null;
        if (StringUtils2.getInstance().isInvalidUrl(cover)) {
            File file = ImageLoadUtils.resolveFile(activity, Uri.parse("res:///2131230812"));
            if (file != null)
                image = new UMImage(activity, file);
        } else {
            if (cacheFile != null&&cacheFile.exists())
                image = new UMImage(activity, cacheFile);
            else
                image = new UMImage(activity, cover);
        }

        // isSelf decides the author-only actions: reporting is offered only to others, while block
        // and huiba editing go only to the author.
        boolean isSelf=UserSession.isCurrentUser(activity,trend.getUser());

        ShareDialog toShare = new ShareDialog(activity);
        // Here a huiba counts when its id is non-zero; its name is then shown in the dialog.
        boolean isHuiba = trend.getHuiba() != null && trend.getHuiba().getID()!=0;
        if (isHuiba)
            toShare.setHuibaName(trend.getHuiba().getName());


        // The video title is used if non-empty; otherwise the trend content is used as the title.
        String title = trend.getVideo().title;
        if (TextUtils.isEmpty(title)) {
            title =trend.getContent().toString();
        }
        toShare.setShareTitle(title)
                .setShareDescription(trend.getContent())
                .setShareLink(share_url)
                .setShowHuibaReport(isHuiba)
                .setContentId(trend.getObjectId())
                .setContentType("video")
                .setUserId(trend.getUser().getId())
                .setDeleteCallback(()->showDeleteDialog(activity,bindCommand))
                .setCanReport(!isSelf)
                .setTargetUserId(trend.getUser().getId())
                .setCanBlock(isSelf)
                .setCanEditHuiba(isSelf)
                .setThumbnail(image)
                .show();
    }

    /**
     * Builds the trend link from the template, e.g. id 15 gives "…/video/15", then delegates to
     * the three-argument overload.
     */
    public static void share(Trend trend,CommandHolder bindCommand) {
        Links links = App.getInstance().getLinksComponent().getData().getValue();
        if (links == null) {
            return;
        }

        String share_url=links.getTrend().replace("[id]",String.valueOf(trend.getId()))
                .replace("[objecttype]","video");

        share(trend,bindCommand,share_url);


    }

    
}
