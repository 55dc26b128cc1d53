/*
 * Turns user actions on one bound Trend, read through BaseHandler's getData(), into navigation,
 * server requests and app-wide notifications. Taps are routed by the trend's type string to image
 * previews, article, album, topic and video screens, to web pages built from Links URL templates,
 * or to deep-link view intents that carry an id and an isreply flag. Save changes the bound Trend
 * before its request and is rolled back on error, while like (top) changes it only after the
 * server answers. Deletion can start from the share dialog's delete callback, passes a
 * confirmation dialog, sends the server request and then announces the removal by EventBus and
 * local broadcast. Several video launches first reset the global App.videoEmpties list to hold
 * only the one trend before calling VideoHandler.showVideo.
 */
package com.bravilin.handlers;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.ReportActivity;
import com.bravilin.WebActivity;
import com.bravilin.components.BaseActivity;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.Links;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Trend;
import com.bravilin.entries.Video;
import com.bravilin.handlers.operations.IComment;
import com.bravilin.handlers.operations.IHuibaShower;
import com.bravilin.handlers.operations.IReply;
import com.bravilin.handlers.operations.ISave;
import com.bravilin.handlers.operations.IShare;
import com.bravilin.handlers.operations.ITop;
import com.bravilin.handlers.operations.OperationShower;
import com.bravilin.handlers.operations.TopShower;
import com.bravilin.handlers.operations.UserShower;
import com.bravilin.module.albums.AlbumActivity;
import com.bravilin.module.preview.AlbumLargeImagePreviewActivity;
import com.bravilin.module.trend.TrendOperationFragment;
import com.bravilin.module.trend.detail.TrendDetailActivityV2;
import com.bravilin.module.trend.square.comment.CommentDialogFragmentV2;
import com.bravilin.module.video.play.CommentListPopup;
import com.bravilin.services.MainApi;
import com.bravilin.services.TrendApi;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.KvStorage;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.ShareDialog;
import com.bravilin.utils.StringUtils2;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerDataMap;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.widgets.chipslayoutmanager.util.log.DebugLog;
import com.bravilin.widgets.popup.GifPopup;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.priveno.library.cache.CacheManager;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.largeimage.NormalImagePreviewActivity;
import com.priveno.library.log.Logger;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.media.UMImage;
import com.yl.lib.privacy_proxy.PrivacyProxyCall;

import java.io.File;
import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.SubscriptionList;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Click handlers such as clickItem, save, top and share read the bound Trend from getData() and do
 * nothing when it is null. Static methods take the trend or its id as arguments, so they can be
 * called from screens that hold no handler.
 */
public class TrendHandler
        extends BaseHandler<Trend>
        implements ISave, UserShower, ITop, IComment, OperationShower, TopShower, IShare, IHuibaShower, IReply {

    /**
     * Log tag for the Logger.verbose calls in this class.
     */
    private static final String TAG = "TrendHandler";

    /**
     * Tells listeners in this process that a reply was posted, through a local broadcast with
     * action action_reply_success and the trend id under trend_id. LocalBroadcastManager delivers
     * only to receivers registered with the same manager, so the intent never leaves the app.
     */
    public static void ReplySuccessTrend(Context context, long trend) {
        Intent intent = new Intent("action_reply_success");
        intent.putExtra("trend_id", trend);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Delete entry point handed to the ShareDialog by share(View); it only shows the shared
     * confirmation dialog.
     */
    private void promptDelete(final BaseActivity activity) {
        showDeleteDialog(activity);
    }

    /**
     * Same as promptDelete, used as the delete callback by share(View, boolean).
     */
    private void promptDeleteFromMenu(final BaseActivity activity) {
        showDeleteDialog(activity);
    }

    /**
     * Announces a deleted trend in two ways: an EventBus MessageEvent with code 9 carrying the
     * whole Trend, and a local broadcast action_delete_trend whose trend_id is trend.getId(). This
     * is getId(), while the server delete request uses getObjectId(), so broadcast receivers
     * matching on trend_id compare against getId().
     */
    public static void deleteTrend(Context context, Trend trend) {
        EventBus.getDefault().post(new MessageEvent(9, trend));
        Intent intent = new Intent("action_delete_trend");
        intent.putExtra("trend_id", trend.getId());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Positive-button action of the delete dialog. The dialog's positive button serves as the View
     * for delete(), which needs only its context to locate the BaseActivity. The request is
     * asynchronous, so the dialog is dismissed and a trend detail or album screen is finished at
     * once, before the server answers; delete() keeps its own reference to the activity for the
     * result messages.
     */
    private void onDeleteConfirmed(final BaseActivity activity, DialogInterface dialog, int which) {

        // When the dialog is not an AlertDialog there is no button to pass, so no delete request
        // is sent and only the dismiss and finish steps run.
        if (dialog instanceof AlertDialog) {
            delete(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        }
        dialog.dismiss();
        if (activity instanceof TrendDetailActivityV2) {
            activity.finish();
        }
        if (activity instanceof AlbumActivity) {
            activity.finish();
        }
    }

    /**
     * Maps a trend's type string to the adapter view-type number; any type not listed, such as
     * trend, yields 0. trend.getType() must not be null, since switching on a null String throws
     * NullPointerException.
     */
    public static int getItemType(Trend trend) {
        int itemType = 0;
        switch (trend.getType()) {
            case "relakUser":
                itemType = 10;
                break;
            case "topic_hot":
                itemType = 11;
                break;
            case "album":
                itemType = 1;
                break;
            case "word":
                itemType = 2;
                break;
            case "hanbi":

                itemType = 3;
                break;
            case "shop":
                itemType = 4;
                break;
            case "fleas":
                itemType = 5;
                break;
            case "topic":
                itemType = 6;
                break;
            case "placeholder":
                itemType = 99;
                break;
            case "topicreply":
                itemType = 7;
                break;
            case "orgactivity":
                itemType = 8;
                break;
            // Video trends split by frame shape: width 1280 and height 720 gives 9, while 720 by
            // 1280, or a square 720 by 720, gives 91, because only a strictly wider frame takes
            // the first branch.
            case "video":
                Video video = trend.getVideo();
                // A trend without a video object gets one built from itself and stored on it; the
                // local variable is still null afterwards, so this call goes on to return 9.
                if (video == null) {
                    trend.setVideo(Video.create(trend));
                }
                if (video == null) {
                    itemType = 9;
                    break;
                }
                if (video.width > video.height) {
                    itemType = 9;
                    break;
                }
                itemType = 91;
                break;
            case "banner":
                itemType = 88;
                break;
            case "huiba":
                itemType = 89;
                break;
            case "rankUser":
                itemType = 90;
                break;
            case "trend_refresh":
                itemType = 12;
                break;
            case "csj_ad":
                itemType = 94;
                break;
            case "type_hot_spot":
                itemType = 202;
                break;
            case "type_recommend_discuss":
                itemType = 201;
                break;
            case "square_title":
                itemType = 92;
                break;
            case "type_sz_ht":
                itemType = 93;
                break;
        }
        return itemType;
    }

    /**
     * Asks listening lists to reload through a local broadcast action_refresh_trend that carries
     * no extras.
     */
    public static void refreshTrends(Context context) {
        Intent intent = new Intent("action_refresh_trend");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Opens a detail screen with the reply flag set, choosing by the type and ids passed in rather
     * than by the bound trend. trend and orgactivity use mId, fleas uses articleId instead, and
     * shop and hanbi fall back to clickItem(v), which switches on the bound trend's own type.
     */
    private void showDetailReply(View v, String type, long mId, long articleId) {
        Context context = v.getContext();
        switch (type) {
            case "trend":
            case "orgactivity": {
                showTrend(context, mId, true);
            }
            break;
            case "word": {
                ArticleHandler.showArticle(context, mId, true);
            }
            break;
            case "album": {
                AlbumHandler.showAlbum(context, mId, true);
            }
            break;
            case "shop":
            case "hanbi": {
                clickItem(v);
            }
            break;
            case "fleas": {
                showTrend(context, articleId, true);
            }
            break;
            case "topicreply": {
                showTopicTrendDetail(context, mId, true);
            }
            break;
            // The global videoEmpties list is reset to hold only the bound trend before the video
            // screen opens; this branch reads getData() without a null check, and the list passed
            // to showVideo is new and empty.
            case "video": {
                App.getInstance().videoEmpties.clear();
                App.getInstance().videoEmpties.add(getData());
                ArrayList<Trend> list = new ArrayList<>();
                VideoHandler.showVideo(getData().getId(), false, list, 0, 1);
            }
            break;
        }
    }

    /**
     * Data-binding adapter for the showSpace layout attribute: hides the view when there is no
     * trend or when the trend has a huiba with a non-zero ID, and shows it otherwise. Both
     * branches set visibility, so a recycled view never keeps the state left by its previous
     * trend.
     */
    @BindingAdapter("showSpace")
    public static void showSpace(View view, Trend trend) {
        if (trend == null) {
            view.setVisibility(View.GONE);
            return;
        }
        if (trend.getHuiba() != null && trend.getHuiba().getID() != 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the topic index screen for the given topic id through TopicHandler.
     */
    public static void showTopicDetail(Context context, long topicId) {
        TopicHandler.showTopicIndex(context, topicId);
    }

    /**
     * Opens a topic trend detail with the reply flag false.
     */
    public static void showTopicTrendDetail(Context context, long id) {
        showTopicTrendDetail(context, id, false);
    }

    /**
     * Opens a trend detail with the reply flag false.
     */
    public static void showTrend(Context context, long id) {
        showTrend(context, id, false);
    }

    /**
     * Raises the comment count on the Trend that CacheManager holds for this id, so screens
     * sharing that cached instance see the new count; when nothing is cached the call does
     * nothing, and no request is sent either way.
     */
    public static void submitCommentOnTrend(long trendId) {
        Trend cached = CacheManager.getInstance().getCached(Trend.class, trendId);
        if (cached != null) {
            cached.setCommentCount(cached.getCommentCount() + 1);
        }
    }

    /**
     * Handles a tap on the trend body or one of its images, choosing the target by data.getType().
     * Image types read the tapped index from the view's tag; shop, hanbi and fleas fill the [id]
     * placeholder of a Links template with the object id and open the result in WebActivity. Types
     * not listed here do nothing.
     */
    public void clickItem(View view) {
        Trend data = getData();
        if (data == null) {
            return;
        }
        Context context = view.getContext();
        switch (data.getType()) {
            case "topic":
            case "trend": {
                Intent intent = new Intent(context, NormalImagePreviewActivity.class);
                ArrayList<String> images = data.getImageList();
                intent.putStringArrayListExtra("extra_images", images);
                try {
                    // The tag is converted to a string first, so a missing tag becomes the text
                    // null and fails to parse. With exactly four images an index of 3 or more is
                    // lowered by one: tag 3 becomes position 2 and tag 4 becomes position 3; with
                    // any other image count the tag value is used unchanged.
                    int position = Integer.parseInt(String.valueOf(view.getTag()));
                    if (images != null && images.size() == 4 && position >= 3) {
                        position = position - 1;
                    }
                    intent.putExtra("extra_position", position);
                }catch (NumberFormatException ignored)
                {

                }
                // When parsing fails the intent carries no extra_position, and the preview starts
                // from its own default position.
                context.startActivity(intent);
            }
            break;
            case "word": {
                ArticleHandler.showArticle(context, data.getObjectId());
            }
            break;
            case "album": {
                // Albums are previewed by id: the activity receives the object id and a position,
                // not the image list, which is read here only for the log line.
                Intent intent = new Intent(context, AlbumLargeImagePreviewActivity.class);
                ArrayList imageList = data.getImageList();
                Logger.verbose(TAG, "-->" + (imageList == null ? 0 : imageList.size()));
                intent.putExtra("extra_album", data.getObjectId());
                try {
                    int position = Integer.parseInt(String.valueOf(view.getTag()));
                    if (imageList != null && imageList.size() == 4 && position >= 3) {
                        position -=  1;
                    }
                    intent.putExtra("extra_position", position);
                }catch (NumberFormatException ignored)
                {

                }

                context.startActivity(intent);
            }
            break;
            case "shop": {
                // getValue() is dereferenced without a check, so this branch expects the Links
                // data to be loaded. String.replace swaps every [id] in the template, so a
                // template containing [id] with object id 42 becomes the same text with 42 in its
                // place.
                String url = App.getInstance().getLinksComponent().getData().getValue().getShop();
                url = url.replace("[id]", String.valueOf(data.getObjectId()));
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(context, WebActivity.class);
                intent.setData(uri);
                context.startActivity(intent);

            }
            break;
            case "hanbi": {
                String url = App.getInstance().getLinksComponent().getData().getValue().getHanbiOrder();
                url = url.replace("[id]", String.valueOf(data.getObjectId()));
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(context, WebActivity.class);
                intent.setData(uri);
                context.startActivity(intent);
            }
            break;
            case "fleas": {
                String url = App.getInstance().getLinksComponent().getData().getValue().getFleas();
                url = url.replace("[id]", String.valueOf(data.getObjectId()));
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(context, WebActivity.class);
                intent.setData(uri);
                context.startActivity(intent);
            }
            break;
            case "orgactivity": {
                // Unlike the other web branches, missing Links data or an empty activity URL makes
                // the tap do nothing instead of throwing.
                Links links = App.getInstance().getLinksComponent().getData().getValue();
                String baseUrl = links == null ? null : links.getActivityUrl();
                if (TextUtils.isEmpty(baseUrl)) {
                    return;
                }
                String url = baseUrl.replace("[id]", String.valueOf(data.getObjectId()));
                Intent intent = new Intent(context, WebActivity.class);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            }
            break;
            case "topicreply": {
                Intent intent = new Intent(context, NormalImagePreviewActivity.class);
                ArrayList<String> images = data.getImageList();
                intent.putStringArrayListExtra("extra_images", images);
                try {
                    int position = Integer.parseInt(String.valueOf(view.getTag()));
                    if (images != null && images.size() == 4 && position >= 3) {
                        position -= 1;
                    }
                    intent.putExtra("extra_position", position);
                }catch (NumberFormatException ignored)
                {

                }

                context.startActivity(intent);
            }
            break;
            // This path opens the video by object id through VideoHandler.showVideo(context, id)
            // and leaves the global video list untouched.
            case "video": {
                VideoHandler.showVideo(context, data.getObjectId());
            }
            break;
        }
    }

    /**
     * Opens the comment dialog on whatever activity is on top, not necessarily the one holding the
     * view. When a comment is submitted the callback adds one to the bound trend's count locally;
     * the count is not read again from the server.
     */
    @Override
    public void comment(View view) {
        final Trend data = getData();
        AppCompatActivity top = (AppCompatActivity) ActivityUtils.getTopActivity();
        if (data != null && top != null) {
            CommentDialogFragmentV2.show(top, CommentDialogFragmentV2.argsFromTrend(data), comment -> {
                data.setCommentCount(data.getCommentCount() + 1);

            });
        }
    }

    /**
     * Copies the trend text to the clipboard after passing it through
     * TextFormatUtils.restoreMentionText, setting the clip via PrivacyProxyCall instead of calling
     * ClipboardManager.setPrimaryClip directly. getContent() must not be null here, and the method
     * returns false whether or not anything was copied.
     */
    public boolean copyContent(View view) {
        Trend data = getData();
        if (data != null) {
            Context context = view.getContext();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("RobeApp动态", TextFormatUtils.restoreMentionText(data.getContent().toString()));
            PrivacyProxyCall.Proxy.setPrimaryClip(clipboard, clip);
            ApiUtils.persistToken(context, "内容已复制到粘贴版");
        }
        return false;
    }

    /**
     * Sends the delete request for the bound trend by object id and type, subscribing on the io
     * scheduler and observing on the main thread. An ok result announces the deletion through
     * deleteTrend(activity, trend) so lists holding it can drop it; a non-ok result shows the
     * server message in a long toast and broadcasts nothing. Errors go to ErrorHandler.
     */
    public void delete(View view) {
        final Trend trend = getData();
        if (trend != null) {
            BaseActivity activity = ApiUtils.findActivity(view.getContext());
            if (activity == null) {
                return;
            }
            TrendApi api = ApiUtils.getService(activity, TrendApi.class);
            api.deleteTrendObject(trend.getObjectId(), trend.getType()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ServerResult<String>>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ErrorHandler.handlerMessage(e, activity);
                }

                @Override
                public void onNext(ServerResult<String> serverResult) {
                    if (serverResult.isOk()) {
                        ApiUtils.persistToken(activity, "动态删除成功");
                        deleteTrend(activity, trend);
                    } else {
                        ToastUtils.showLong(serverResult.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Delegates following the trend's author to UserHandler.follow; nothing happens when no
     * BaseActivity can be found from the view's context.
     */
    @Override
    public void follow(View view) {
        Trend data = getData();
        if (data != null) {
            BaseActivity activity = ApiUtils.findActivity(view.getContext());
            if (activity != null) {
                UserHandler.follow(activity, data.getUser());
            }
        }
    }

    /**
     * Opens the report screen with the trend's type, object id and author id; the author returned
     * by getUser() must be present.
     */
    public void report(View v) {
        Trend data = getData();
        if (data != null) {
            Context context = v.getContext();
            Intent intent = new Intent(context, ReportActivity.class);
            intent.putExtra("extra_type", data.getType());
            intent.putExtra("extra_id", data.getObjectId());
            intent.putExtra("extra_user_id", data.getUser().getId());
            context.startActivity(intent);
        }
    }

    /**
     * Toggles the saved state optimistically: flag and count change and both bindable properties
     * are notified before the request, so bound views update at once. A failed request undoes the
     * change only if the flag still holds the value this call set, so a later tap by the user is
     * not overwritten.
     */
    @Override
    public void save(View view) {
        final Trend trend = getData();
        if (trend != null) {
            final BaseActivity activity = ApiUtils.findActivity(view.getContext());
            if (activity != null) {
                MainApi mService = ApiUtils.getService(activity, MainApi.class);
                if (trend.isSave()) {
                    trend.setSave(false);
                    trend.setSaveCount(trend.getSaveCount() - 1);
                    trend.notifyPropertyChanged(BR.save);
                    trend.notifyPropertyChanged(BR.saveCount);
                    // Unsave path: a count of 5 drops to 4 at once; if deleteSave fails while the
                    // trend is still unsaved, it returns to 5 and the error is also passed to
                    // ErrorHandler.
                    ApiUtils.bindActivityResult(activity, mService.deleteSave(trend.getType(), trend.getObjectId()))
                            .subscribe(new ServerSubscriber<Boolean>(activity) {
                                @Override
                                public void onError(Throwable e) {
                                    if (!trend.isSave()) {
                                        trend.setSave(true);
                                        trend.setSaveCount(trend.getSaveCount() + 1);
                                        trend.notifyPropertyChanged(BR.save);
                                        trend.notifyPropertyChanged(BR.saveCount);
                                    }
                                    super.onError(e);
                                    ErrorHandler.handlerMessage(e, activity);
                                }
                            });

                } else {
                    trend.setSave(true);
                    trend.setSaveCount(trend.getSaveCount() + 1);
                    trend.notifyPropertyChanged(BR.save);
                    trend.notifyPropertyChanged(BR.saveCount);
                    // Save path: a count of 4 rises to 5; on failure it goes back to 4, never
                    // below 0 because of the guard, and only the base subscriber's onError handles
                    // the error.
                    ApiUtils.bindActivityResult(activity, mService.insertSave(trend.getType(), trend.getObjectId()))
                            .subscribe(new ServerSubscriber<Boolean>(activity) {
                                @Override
                                public void onError(Throwable e) {
                                    if (trend.isSave()) {
                                        trend.setSave(false);
                                        if (trend.getSaveCount() > 0)
                                            trend.setSaveCount(trend.getSaveCount() - 1);
                                        trend.notifyPropertyChanged(BR.save);
                                        trend.notifyPropertyChanged(BR.saveCount);
                                    }
                                    super.onError(e);
                                }
                            });
                }
            }
        }
    }

    /**
     * Builds and shows the share dialog for the bound trend. It needs the Links data and returns
     * silently without it, and fills the share link template by replacing [objectid] and
     * [objecttype]. Title and description are set generically first and then overridden per type;
     * editing the huiba and blocking are offered for the user's own trend, blacklisting for
     * someone else's.
     */
    @Override
    public void share(View view) {
        Trend data = getData();
        BaseActivity activity = ApiUtils.findActivity(view.getContext());
        if (data != null && activity != null) {
            Links links = App.getInstance().getLinksComponent().getData().getValue();
            if (links == null) {
                return;
            }
            String imageArray = "";
            if (data.getImageList() != null && data.getImageList().size() > 0) {
                imageArray = data.getImageList().get(0) + "_200x200.jpg";
            }
            if (imageArray.startsWith("https://")) {
                imageArray = imageArray.replace("https://", "http://");
            }
            // A locally resolved file is preferred when it exists; otherwise the remote address is
            // handed to UMImage.
            File file = ImageLoadUtils.resolveFile(view.getContext(), Uri.parse(imageArray));
            UMImage image;
            if (StringUtils2.getInstance().isEmptyOrNull(imageArray)) {
                image = new UMImage(activity, R.drawable.about_icon);
            } else {
                if (file == null || !file.exists()) {
                    image = new UMImage(activity, imageArray);
                } else {
                    image = new UMImage(activity, file);
                }
            }
            String shareLinks = links.getTrend();
            shareLinks = shareLinks.replace("[objectid]", String.valueOf(data.getObjectId())).replace("[objecttype]", data.getType());
            ShareDialog dialog = new ShareDialog(activity);
            boolean isCurrentUser = UserSession.isCurrentUser(activity, data.getUser());
            dialog
                    .setContentId(data.getObjectId())
                    .setShareTitle(data.getTitle())
                    .setShareDescription(data.getContent())
                    .setTargetUserId(data.getUser().getId())
                    .setCanEditHuiba(UserSession.isCurrentUser(activity, data.getUser())) // 是否可以编辑荟吧信息
                    .setDeleteCallback(() -> promptDelete(activity))
                    .setCanBlacklist(!isCurrentUser)
                    .setTargetUserId(data.getUser().getId())
                    .setCanBlock(isCurrentUser);
            // The huiba list is serialized to JSON only when the trend's huiba has a non-zero ID.
            if (data.getHuiba() != null && data.getHuiba().getID() != 0) {
                dialog.setHuibaName(GsonUtils.getGson().toJson(data.getHuibas()));
            }
            dialog.setShareLink(shareLinks);
            dialog.setThumbnail(image);
            switch (data.getType()) {
                case "album": {
                    dialog.setShareDescription(data.getContent());
                    // An album without a title calls setTitle with the content, while a titled
                    // album sets the share title again.
                    if (TextUtils.isEmpty(data.getTitle())) {
                        dialog.setTitle(data.getContent());
                    } else {
                        dialog.setShareTitle(data.getTitle());
                    }
                }
                break;
                case "video": {
                    dialog.setShareDescription(data.getContent())
                            .setShareTitle(TextFormatUtils.parseTitle(data.getInfoSummary()));
                }
                break;
                case "word": {
                    // A word trend with null content returns here, so no dialog appears at all.
                    if (data.getContent() == null) {
                        return;
                    }
                    String content = data.getContent().toString();
                    String description;
                    // Content longer than 80 characters is cut with substring(0, 81), which keeps
                    // 81 characters: 100 characters give 81, while content of exactly 80 is kept
                    // whole.
                    if (content.length() > 80) {
                        description = content.substring(0, 81);
                    } else {
                        description = content;
                    }
                    String sTitle = data.getTitle();
                    // Without a title, the headline parsed from the info summary is used.
                    if (TextUtils.isEmpty(sTitle)) {
                        sTitle = TextFormatUtils.parseHeadline(data.getInfoSummary());
                    }
                    dialog.setShareDescription(description).setShareTitle(sTitle);
                }
                break;
                default: {
                    // Other types title the share with the author's nickname, a full-width colon
                    // and the content text; content must be non-null because of toString().
                    String content = data.getContent().toString();
                    dialog.setShareDescription(data.getContent()).setDefaultTitle(data.getUser().getNickName()).setShareTitle(data.getUser().getNickName() + "：" + content);
                }
                break;
            }
            dialog.setContentType(data.getType());
            dialog.show();
        }
    }

    /**
     * Confirmation dialog for deleting: cancel only dismisses, while delete hands the dialog to
     * onDeleteConfirmed, which sends the request and closes a detail or album screen.
     */
    public void showDeleteDialog(final BaseActivity activity) {
        new AlertDialog.Builder(activity).setMessage("确认是否删除该条动态消息").setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        }).setPositiveButton("删除", (dialog, which) -> {
            onDeleteConfirmed(activity, dialog, which);
        }).create().show();
    }

    /**
     * Opens the huiba the trend belongs to; a trend without a huiba leaves the tap without effect.
     */
    @Override
    public void showHuiba(View view) {
        final Trend trend = getData();
        if (trend == null) {
            return;
        }
        TopHuiba huiba = trend.getHuiba();
        if (huiba != null) {
            HuibaHandler.showHuiba(view.getContext(), huiba.getID());
        }
    }

    /**
     * Shows TrendOperationFragment over the whole window by adding it to android.R.id.content. It
     * goes on the back stack so Back removes it, and commitAllowingStateLoss lets the commit run
     * even after the activity has saved its state, in which case the fragment is not restored
     * later.
     */
    @Override
    public void showOperation(View view) {
        Trend data = getData();
        FragmentActivity activity = ApiUtils.findActivity(view.getContext());
        if (data != null && activity != null) {
            TrendOperationFragment fragment = new TrendOperationFragment();
            fragment.setTrend(data);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commitAllowingStateLoss();
        }
    }

    /**
     * With at least one comment, opens the comment list popup; with none, opens the comment
     * composer, except for hanbi and shop trends, which go to their web page through clickItem. A
     * trend with comment count 0 and type trend therefore leads to comment(v).
     */
    @Override
    public void showReply(View v) {
        Trend data = getData();
        if (data != null) {
            DebugLog.log("CommentPop", "0000" + data.getType());
            Logger.verbose(TAG, "评论数 = " + data.getCommentCount());
            if (data.getCommentCount() > 0) {
                new CommentListPopup(v.getContext(), data, 0).showPopupWindow();
            } else if (!"hanbi".equals(data.getType()) && !"shop".equals(data.getType())) {
                DebugLog.log("CommentPop", "1111");
                comment(v);
            } else {
                clickItem(v);
            }
        }
    }

    /**
     * Opens the top screen through a deep-link view intent with the trend's type and object id as
     * query parameters.
     */
    @Override
    public void showTop(View view) {
        Trend data = getData();
        if (data != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("robeapp://robeapp.example/top?type=" + data.getType() + "&id=" + data.getObjectId()));
            view.getContext().startActivity(intent);
        }
    }

    /**
     * The topic id is parsed out of the info summary rather than taken from the trend's own ids.
     */
    public void showTopic(View view) {
        Trend data = getData();
        if (data != null) {
            TopicHandler.showTopicIndex(view.getContext(), TextFormatUtils.parseTopicId(data.getInfoSummary()));
        }
    }

    /**
     * Opens the topic reply screen for the trend's object id.
     */
    public void showTopicReply(View view) {
        Trend data = getData();
        if (data != null) {
            Logger.verbose(TAG, " trend id = " + data.getObjectId());
            TopicHandler.showTopicReply(view.getContext(), data.getObjectId());
        }
    }

    /**
     * Opens the author's profile; getUser() must not be null.
     */
    @Override
    public void showUser(View view) {
        Trend data = getData();
        if (data != null) {
            UserHandler.showUserIndex(view.getContext(), data.getUser().getId());
        }
    }

    /**
     * Likes or unlikes the bound trend. Unlike save, flag and count stay unchanged until the
     * server answers, and each callback checks the current flag first so the count moves only when
     * the flag actually flips.
     */
    @Override
    public void top(View view) {
        final Trend trend = getData();
        if (trend != null) {
            final BaseActivity activity = ApiUtils.findActivity(view.getContext());
            if (activity != null) {
                MainApi mService = ApiUtils.getService(activity, MainApi.class);
                if (trend.isTopped()) {
                    // Unlike path: a successful response clears the flag and lowers the count, for
                    // example from 10 to 9. The onError branch sets the flag back to liked if it
                    // is not, adding one to the count.
                    ApiUtils.bindActivityResult(activity, mService.deleteTop(trend.getType(), trend.getObjectId()))
                            .subscribe(new ServerSubscriber<Boolean>(activity) {
                        @Override
                        public void onError(Throwable e) {
                            if (!trend.isTopped()) {
                                trend.setTopped(true);
                                trend.setTopCount(trend.getTopCount() + 1);
                            }
                            ErrorHandler.handlerMessage(e, activity);
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            super.onNext(aBoolean);
                            if (trend.isTopped()) {
                                trend.setTopped(false);
                                trend.setTopCount(trend.getTopCount() - 1);
                            }
                        }
                    });
                } else {
                    // 点赞动画
                    GifPopup.showAtView(view, activity);
                    // The like animation has already played before this request. On success the
                    // flag is set, the count rises from 9 to 10 and the like_success analytics
                    // event is recorded; on failure a set flag is cleared again and the count
                    // lowered.
                    ApiUtils.bindActivityResult(activity, mService.insertTop(trend.getType(), trend.getObjectId())).subscribe(new ServerSubscriber<Boolean>(activity) {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            super.onNext(aBoolean);
                            if (!trend.isTopped()) {
                                trend.setTopped(true);
                                trend.setTopCount(trend.getTopCount() + 1);
                                // 点赞并且成功，计入友盟统计
                                MobclickAgent.onEvent(view.getContext(),"like_success");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (trend.isTopped()) {
                                trend.setTopped(false);
                                trend.setTopCount(trend.getTopCount() - 1);
                            }
                            ErrorHandler.handlerMessage(e, activity);
                        }
                    });
                }
            }

        }
    }

    /**
     * Opens a topic trend detail through a deep-link view intent carrying the id, with the
     * showReply value under the isreply extra.
     */
    public static void showTopicTrendDetail(Context context, long id, boolean showReply) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("robeapp://robeapp.example/topic_trend?id=" + id));
        intent.putExtra("isreply", showReply);
        context.startActivity(intent);
    }

    /**
     * Opens the detail for the bound trend through the static showTrend(Trend).
     */
    public void showTrend(View view) {
        Trend trend = getData();
        showTrend(trend);
    }

    /**
     * Routes a trend to the screen for its type, using the top activity as context rather than a
     * view's. Types not handled here, such as shop or hanbi, do nothing.
     */
    public static void showTrend(Trend trend) {
        if (trend == null) {
            return;
        }
        Context topActivity = ActivityUtils.getTopActivity();
        if ("album".equals(trend.getType())) {
            AlbumHandler.showAlbum(topActivity, trend.getObjectId());
        } else if ("topic".equals(trend.getType())) {
            showTopicDetail(topActivity, trend.getObjectId());
        } else if ("topicreply".equals(trend.getType())) {
            showTopicTrendDetail(topActivity, trend.getObjectId());
        } else if ("video".equals(trend.getType())) {
            // Before a video opens, the current player position is stored in KvStorage under the
            // video URL, or under the text null when the trend has no video, and the global video
            // list is reset to this trend alone.
            App.getInstance().videoEmpties.clear();
            App.getInstance().videoEmpties.add(trend);
            ArrayList<Trend> list = new ArrayList<>();
            if (null != trend.getVideo()) {
                String lastUrl = trend.getVideo().videourl;
                int lastTime = VolumePlayerManager.getInstance().getCurrentPosition();
                KvStorage.putVideoPlayInt(lastUrl, lastTime);
                Logger.debug("dev", "lastUrl==" + lastUrl + "  |lastTime:" + lastTime);
                VideoHandler.showVideo(trend.getObjectId(), false, list, 0, 1);
            } else {
                String lastUrl = "null";
                int lastTime = VolumePlayerManager.getInstance().getCurrentPosition();
                KvStorage.putVideoPlayInt(lastUrl, lastTime);
                Logger.debug("dev", "lastUrl==" + lastUrl + "  |lastTime:" + lastTime);
                VideoHandler.showVideo(trend.getObjectId(), false, list, 0, 1);
            }
        } else if ("trend".equals(trend.getType())) {
            TrendHandler.showTrend(topActivity, trend.getObjectId());
        } else if ("word".equals(trend.getType())) {
            ArticleHandler.showArticle(topActivity, trend.getObjectId());
        } else if ("fleas".equals(trend.getType())) {
            // getValue() is dereferenced without a check, so this needs the Links data loaded; the
            // web screen is started from the top activity.
            String url = App.getInstance().getLinksComponent().getData().getValue().getFleas();
            url = url.replace("[id]", String.valueOf(trend.getObjectId()));
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(topActivity, WebActivity.class);
            intent.setData(uri);
            topActivity.startActivity(intent);
        }
    }

    /**
     * Variant that only broadcasts action_delete_trend with the given id; unlike
     * deleteTrend(Context, Trend) it posts no EventBus event, so EventBus subscribers are not
     * told.
     */
    public static void deleteTrend(Context context, long trendID) {
        Intent intent = new Intent("action_delete_trend");
        intent.putExtra("trend_id", trendID);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Static form of showOperation for callers without a view: it uses the top activity and does
     * nothing when that activity is not an AppCompatActivity.
     */
    public static void showOperation(Trend data) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null && data != null) {
            if (activity instanceof AppCompatActivity) {
                TrendOperationFragment fragment = new TrendOperationFragment();
                fragment.setTrend(data);
                ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Chooses by the passed type rather than the bound trend's: hanbi and shop go to clickItem,
     * every other type opens the comment composer. clickItem itself then switches on the bound
     * trend's type.
     */
    public void showReply(View v, String content, String type, long mId, long articleId) {
        DebugLog.log("CommentPop", "2222");
        if (!"hanbi".equals(type) && !"shop".equals(type)) {
            DebugLog.log("CommentPop", "3333");
            comment(v);
        } else {
            clickItem(v);
        }
    }

    /**
     * Like toggle for callers holding a Trend but no view. The request is added to the caller's
     * SubscriptionList so it can be cancelled together with the caller's other requests, and the
     * trend changes only when the response is ok and its data is true. A failed or false response
     * leaves flag and count as they were, so nothing needs rolling back.
     */
    public static void top(final Trend data, SubscriptionList subscription, CommandHolder commandHolder) {
        if (data == null) {
            return;
        }

        if (data.isTopped()) {

            subscription.add(App.getService(MainApi.class).deleteTop(data.getType(), data.getObjectId()).compose(RxUtils.<Boolean>transformDataWithIO())
                    .subscribe(new Subscriber<ServerResult<Boolean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorHandler.handlerMessage(e, ActivityUtils.getTopActivity());
                        }

                        @Override
                        public void onNext(ServerResult<Boolean> booleanServerResult) {
                            if (booleanServerResult.isOk() && booleanServerResult.getData()) {
                                data.setTopped(false);
                                data.setTopCount(data.getTopCount() - 1);
                            }
                        }
                    }));

        } else {
            // The caller's command runs before the like request is sent, whatever the outcome of
            // that request.
            commandHolder.execute();
            subscription.add(App.getService(MainApi.class).insertTop(data.getType(), data.getObjectId()).compose(RxUtils.<Boolean>transformDataWithIO())
                    .subscribe(new Subscriber<ServerResult<Boolean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorHandler.handlerMessage(e, ActivityUtils.getTopActivity());
                        }

                        @Override
                        public void onNext(ServerResult<Boolean> booleanServerResult) {
                            if (booleanServerResult.isOk() && booleanServerResult.getData()) {
                                data.setTopped(true);
                                data.setTopCount(data.getTopCount() + 1);
                            }
                        }
                    }));
        }
    }

    /**
     * Same optimistic save toggle as save(View), for callers holding an Activity; the request goes
     * through RxUtils.ioSchedulers and is mapped through ServerDataMap before reaching the Boolean
     * subscriber, instead of using ApiUtils.bindActivityResult. A saved trend with count 3 shows 2
     * at once and returns to 3 if deleteSave fails while it is still unsaved.
     */
    public void save(final Activity activity) {
        final Trend trend = getData();
        if (trend != null && activity != null) {
            MainApi mService = ApiUtils.getService(activity, MainApi.class);
            if (trend.isSave()) {
                trend.setSave(false);
                trend.setSaveCount(trend.getSaveCount() - 1);
                trend.notifyPropertyChanged(BR.save);
                trend.notifyPropertyChanged(BR.saveCount);
                mService.deleteSave(trend.getType(), trend.getObjectId()).compose(RxUtils.ioSchedulers())
                        .map(new ServerDataMap<>())
                        .subscribe(new ServerSubscriber<Boolean>(activity) {
                            @Override
                            public void onError(Throwable e) {
                                if (!trend.isSave()) {
                                    trend.setSave(true);
                                    trend.setSaveCount(trend.getSaveCount() + 1);
                                    trend.notifyPropertyChanged(BR.save);
                                    trend.notifyPropertyChanged(BR.saveCount);
                                }
                                super.onError(e);
                                ErrorHandler.handlerMessage(e, activity);
                            }
                        });

            } else {
                trend.setSave(true);
                trend.setSaveCount(trend.getSaveCount() + 1);
                trend.notifyPropertyChanged(BR.save);
                trend.notifyPropertyChanged(BR.saveCount);
                mService.insertSave(trend.getType(), trend.getObjectId()).compose(RxUtils.ioSchedulers())
                        .map(new ServerDataMap<>())
                        .subscribe(new ServerSubscriber<Boolean>(activity) {
                            @Override
                            public void onError(Throwable e) {
                                // On a failed save the count is lowered only when above 0, so it
                                // never goes negative.
                                if (trend.isSave()) {
                                    trend.setSave(false);
                                    if (trend.getSaveCount() > 0)
                                        trend.setSaveCount(trend.getSaveCount() - 1);
                                    trend.notifyPropertyChanged(BR.save);
                                    trend.notifyPropertyChanged(BR.saveCount);
                                }
                                super.onError(e);
                            }
                        });
            }
        }
    }

    /**
     * Opens a trend detail through a deep-link view intent with the id as a query parameter and
     * showReply under the isreply extra.
     */
    public static void showTrend(Context context, long id, boolean showReply) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("robeapp://robeapp.example/trend?id=" + id));
        intent.putExtra("isreply", showReply);
        context.startActivity(intent);
    }

    /**
     * Second share dialog builder, whose delete action goes through promptDeleteFromMenu. It
     * differs from share(View) in several ways: the content id is getId() rather than the object
     * id, blocking is offered only for the user's own non-topic trends, and no blacklist option is
     * set. Without images the thumbnail comes from a resource URI resolved to a file, and stays
     * null if that fails.
     */
    public void share(View view, boolean canBlock) {
        Trend data = getData();
        BaseActivity activity = ApiUtils.findActivity(view.getContext());
        if (data != null && activity != null) {
            Links links = App.getInstance().getLinksComponent().getData().getValue();
            if (links == null) {
                return;
            }
            String imageArray = "";
            if (data.getImageList() != null && data.getImageList().size() > 0) {
                imageArray = data.getImageList().get(0) + "_200x200.jpg";
            }
            if (imageArray.startsWith("https://")) {
                imageArray = imageArray.replace("https://", "http://");
            }
            File file = ImageLoadUtils.resolveFile(view.getContext(), Uri.parse(imageArray));
            UMImage image = null;
            if (StringUtils2.getInstance().isEmptyOrNull(imageArray)) {
                File resIcon = ImageLoadUtils.resolveFile(activity, Uri.parse("res:///2131230812"));
                if (resIcon != null) {
                    image = new UMImage(activity, resIcon);
                }
            } else {
                if (file == null || !file.exists()) {
                    image = new UMImage(activity, imageArray);
                } else {
                    image = new UMImage(activity, file);
                }
            }
            String shareLinks = links.getTrend();
            shareLinks = shareLinks.replace("[objectid]", String.valueOf(data.getObjectId())).replace("[objecttype]", data.getType());
            ShareDialog dialog = new ShareDialog(activity);
            dialog
                    .setContentId(data.getId())
                    .setShareTitle(data.getTitle())
                    .setShareDescription(data.getContent())
                    .setTargetUserId(data.getUser().getId())
                    .setCanEditHuiba(UserSession.isCurrentUser(activity, data.getUser())) // 是否可以编辑荟吧信息
                    .setDeleteCallback(() -> promptDeleteFromMenu(activity))
                    .setCanBlock(UserSession.isCurrentUser(activity, data.getUser()) && !data.getType().equals("topic"));
            if (data.getHuiba() != null && data.getHuiba().getID() != 0) {
                dialog.setHuibaName(GsonUtils.getGson().toJson(data.getHuibas()));
            }
            dialog.setShareLink(shareLinks);
            dialog.setThumbnail(image);
            switch (data.getType()) {
                case "album": {
                    dialog.setShareDescription(data.getContent());
                    if (TextUtils.isEmpty(data.getTitle())) {
                        dialog.setTitle(data.getContent());
                    } else {
                        dialog.setShareTitle(data.getTitle());
                    }
                }
                break;
                case "video": {
                    dialog.setShareDescription(data.getContent()).setShareTitle(TextFormatUtils.parseTitle(data.getInfoSummary()));
                }
                break;
                case "word": {
                    // Null content is tolerated here: the description stays null and the dialog
                    // still opens. Longer content is cut to its first 81 characters as in
                    // share(View), and the title always comes from the info summary headline.
                    String content = data.getContent() == null ? null : data.getContent().toString();
                    String description = null;
                    if (content != null) {
                        if (content.length() > 80) {
                            description = content.substring(0, 81);
                        } else {
                            description = content;
                        }
                    }
                    dialog.setShareDescription(description).setShareTitle(TextFormatUtils.parseHeadline(data.getInfoSummary()));
                }
                break;
                default: {
                    // Default types need non-null content for toString(); the title is the
                    // nickname, a full-width colon and the content.
                    String content = data.getContent().toString();
                    dialog.setShareDescription(data.getContent()).setDefaultTitle(data.getUser().getNickName()).setShareTitle(data.getUser().getNickName() + "：" + content);
                }
                break;
            }
            dialog.setContentType(data.getType());
            dialog.show();
        }
    }

    /**
     * Variant of clickItem for callers that already know the tapped image index: position goes
     * into the preview intent unchanged, without the four-image adjustment done in
     * clickItem(View).
     */
    public void clickItem(View view, int position) {
        Trend data = getData();
        if (data == null) {
            return;
        }
        Context context = view.getContext();
        Logger.verbose(TAG, " 动态数据类型 " + data.getType());
        switch (data.getType()) {
            case "topic":
            case "trend": {
                Intent intent = new Intent(context, NormalImagePreviewActivity.class);
                intent.putStringArrayListExtra("extra_images", data.getImageList());
                intent.putExtra("extra_position", position);
                context.startActivity(intent);
            }
            break;
            case "word": {
                ArticleHandler.showArticle(context, data.getObjectId());
            }
            break;
            case "album": {
                Intent intent = new Intent(context, AlbumLargeImagePreviewActivity.class);
                intent.putExtra("extra_position", position);
                // Like clickItem(View), this overload passes the object id as the album.
                intent.putExtra("extra_album", data.getObjectId());
                context.startActivity(intent);
            }
            break;
            case "shop": {
                String url = App.getInstance().getLinksComponent().getData().getValue().getShop();
                url = url.replace("[id]", String.valueOf(data.getObjectId()));
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(context, WebActivity.class);
                intent.setData(uri);
                context.startActivity(intent);
            }
            break;
            case "hanbi": {
                String url = App.getInstance().getLinksComponent().getData().getValue().getHanbiOrder();
                url = url.replace("[id]", String.valueOf(data.getObjectId()));
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(context, WebActivity.class);
                intent.setData(uri);
                context.startActivity(intent);
            }
            break;
            case "fleas": {
                String url = App.getInstance().getLinksComponent().getData().getValue().getFleas();
                url = url.replace("[id]", String.valueOf(data.getObjectId()));
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(context, WebActivity.class);
                intent.setData(uri);
                context.startActivity(intent);
            }
            break;
            case "orgactivity": {
                Links links = App.getInstance().getLinksComponent().getData().getValue();
                String baseUrl = links == null ? null : links.getActivityUrl();
                if (TextUtils.isEmpty(baseUrl)) {
                    return;
                }
                String url = baseUrl.replace("[id]", String.valueOf(data.getObjectId()));
                Intent intent = new Intent(context, WebActivity.class);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            }
            break;
            case "topicreply": {
                Intent intent = new Intent(context, NormalImagePreviewActivity.class);
                intent.putStringArrayListExtra("extra_images", data.getImageList());
                intent.putExtra("extra_position", position);
                context.startActivity(intent);
            }
            break;
            // Here a video opens through the global list, reset to this trend, with getId() as the
            // id, whereas clickItem(View) opens it by object id without touching the list.
            case "video": {
                App.getInstance().videoEmpties.clear();
                App.getInstance().videoEmpties.add(data);
                ArrayList<Trend> list = new ArrayList<>();
                VideoHandler.showVideo(data.getId(), false, list, 0, 1);
            }
            break;
        }
    }
}
