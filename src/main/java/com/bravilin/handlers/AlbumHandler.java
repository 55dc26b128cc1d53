package com.bravilin.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravilin.App;
import com.bravilin.BR;
import com.bravilin.ReportActivity;
import com.bravilin.components.BaseActivity;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.Album;
import com.bravilin.entries.Links;
import com.bravilin.handlers.operations.IComment;
import com.bravilin.handlers.operations.ISave;
import com.bravilin.handlers.operations.IShare;
import com.bravilin.handlers.operations.ITop;
import com.bravilin.handlers.operations.TopShower;
import com.bravilin.handlers.operations.UserShower;
import com.bravilin.services.MainApi;
import com.bravilin.services.TrendApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.ShareDialog;
import com.bravilin.utils.StringUtils2;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.widgets.popup.GifPopup;
import com.priveno.library.cache.CacheManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.media.UMImage;

import java.io.File;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlbumHandler extends BaseHandler<Album>
        implements UserShower, TopShower, ITop, IComment, ISave, IShare {

    private static final String TAG = "AlbumHandler";

    public void clickItem(View v) {

    }

    /**
     * Passes the album id as both the album and the comment target, so the dialog's extra_id and
     * extra_objectid are equal.
     */
    @Override
    public void comment(View v) {
        Album album = getData();
        Context context = v.getContext();
        if (album != null) {
            comment(context, album.getId(), album.getId());
        }
    }

    /**
     * Asks TrendApi to delete this album on an IO thread and handles the reply on the main thread.
     * Errors are ignored. Without a BaseActivity reachable from the view's context, no request is
     * made.
     */
    public void delete(View v) {
        Album data = getData();
        if (data != null) {
            BaseActivity context = ApiUtils.findActivity(v.getContext());
            if (context == null) {
                return;
            }
            ApiUtils.getService(context, TrendApi.class)
                    .deleteTrendObject(data.getId(), "album")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ServerResult<String>>() {
                        @Override
                        public void onCompleted() {}

                        @Override
                        public void onError(Throwable e) {}

                        @Override
                        public void onNext(ServerResult<String> stringServerResult) {
                            // Only a status equal to 10000 leads to ApiUtils.persistToken with the
                            // success message and the local delete broadcast; any other status
                            // does nothing.
                            if (stringServerResult.getStatus() == 10000) {
                                ApiUtils.persistToken(context, "摄影删除成功");
                                deleteAlbum(context, data);
                            }
                        }
                    });
        }
    }

    /**
     * Delegates to UserHandler.follow with the album's author, and only when both the album and a
     * BaseActivity are available.
     */
    @Override
    public void follow(View v) {
        Album album = getData();
        if (album != null) {
            BaseActivity context = ApiUtils.findActivity(v.getContext());
            if (context != null) {
                UserHandler.follow(context, album.getUser());
            }
        }
    }

    /**
     * Opens ReportActivity with type "album", the album id and its author's id; the album must
     * have a user, since getUser() is dereferenced without a check.
     */
    public void report(View v) {
        Album data = getData();
        if (data != null) {
            Context context = v.getContext();
            Intent intent = new Intent(context, ReportActivity.class);
            intent.putExtra("extra_type", "album");
            intent.putExtra("extra_id", data.getId());
            intent.putExtra("extra_user_id", data.getUser().getId());
            context.startActivity(intent);
        }
    }

    /**
     * Toggles the saved state optimistically: the flag and saveCount change and both bindings are
     * notified before deleteSave or insertSave is sent for type "album". For example, an unsaved
     * album with saveCount 5 shows as saved with 6 at once; if the insert then fails, onError sees
     * it still saved and restores false and 5.
     */
    @Override
    public void save(View v) {
        Album album = getData();
        if (album != null) {
            BaseActivity context = ApiUtils.findActivity(v.getContext());
            if (context != null) {
                final MainApi api = ApiUtils.getService(context, MainApi.class);
                if (album.isFavorited()) {
                    album.setFavorited(false);
                    album.setSaveCount(album.getSaveCount() - 1);
                    album.notifyPropertyChanged(BR.favorited);
                    album.notifyPropertyChanged(BR.saveCount);
                    ApiUtils.bindActivityResult(context, api.deleteSave("album", album.getId()))
                            .subscribe(new ServerSubscriber<Boolean>(context) {
                                @Override
                                public void onError(Throwable e) {
                                    // The base subscriber's error handling runs first; the revert
                                    // below acts only while the flag still holds the optimistic
                                    // value, so a later tap that already flipped it back is not
                                    // reversed a second time.
                                    super.onError(e);
                                    // Restore the optimistic update
                                    if (!album.isFavorited()) {
                                        album.setFavorited(true);
                                        album.setSaveCount(album.getSaveCount() + 1);
                                        album.notifyPropertyChanged(BR.favorited);
                                        album.notifyPropertyChanged(BR.saveCount);
                                    }
                                }
                            });
                } else {
                    album.setFavorited(true);
                    album.setSaveCount(album.getSaveCount() + 1);
                    album.notifyPropertyChanged(BR.favorited);
                    album.notifyPropertyChanged(BR.saveCount);
                    ApiUtils.bindActivityResult(context, api.insertSave("album", album.getId()))
                            .subscribe(new ServerSubscriber<Boolean>(context) {
                                @Override
                                public void onError(Throwable e) {
                                    // Same guarded revert as the delete branch, here undoing the
                                    // optimistic save and its +1 to saveCount.
                                    super.onError(e);
                                    // Restore the optimistic update
                                    if (album.isFavorited()) {
                                        album.setFavorited(false);
                                        album.setSaveCount(album.getSaveCount() - 1);
                                        album.notifyPropertyChanged(BR.favorited);
                                        album.notifyPropertyChanged(BR.saveCount);
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * Builds and shows a ShareDialog for the album; it returns silently if the album, the activity
     * or the current Links value is missing.
     */
    @Override
    public void share(View v) {

        Album album = getData();
        Context context = v.getContext();
        final BaseActivity activity = ApiUtils.findActivity(v.getContext());
        if (album == null || activity == null) {
            return;
        }
        // Links come from the app-wide LinksComponent's current value; while that value is null no
        // share is offered.
        final Links links =
                App.getInstance().getLinksComponent().getData().getValue();
        if (links == null) {
            return;
        }
        UMImage image = null;
        String fetchImage;
        // Requests the 200x200 variant by appending a suffix to the image address, e.g. an image
        // "a/b" becomes "a/b_200x200.jpg".
        fetchImage = album.getImage() + "_200x200.jpg";
        File file = ImageLoadUtils.resolveFile(context, Uri.parse(fetchImage));

        if (StringUtils2.getInstance().isEmptyOrNull(fetchImage)) {
            // No image: fall back to the bundled default picture
            File defaultFile = ImageLoadUtils.resolveFile(activity, Uri.parse("res:///2131230812"));
            if (defaultFile != null) {
                image = new UMImage(activity, defaultFile);
            }
        } else {
            // A resolved local file that exists is preferred as the thumbnail; otherwise UMImage
            // gets the remote address string.
            if (file != null && file.exists()) {
                image = new UMImage(activity, file);
            } else {
                image = new UMImage(activity, fetchImage);
            }
        }
        // Fills the trend link template from Links: "[id]" becomes the album id (42 gives "42")
        // and "[objecttype]" becomes "album".
        String url = links.getTrend().replace("[id]", String.valueOf(album.getId())).replace("[objecttype]", "album");
        // setCanEditHuiba and setCanBlock are both true only when UserSession.isCurrentUser
        // matches the album's author; the delete callback opens the confirmation dialog below.
        ShareDialog dialog =
                new ShareDialog(activity)
                        .setShareTitle(album.getTitle())
                        .setShareDescription(album.getDescribe())
                        .setShareLink(url)
                        .setContentType("album")
                        .setContentId(album.getId())
                        .setUserId(album.getUser().getId())

                        .setDeleteCallback(
                                new ShareDialog.DeleteCallback() {
                                    @Override
                                    public void delete() {
                                        showDeleteDialog(activity);
                                    }
                                })
                        .setCanEditHuiba(UserSession.isCurrentUser(activity, album.getUser()))

                        .setCanBlock(UserSession.isCurrentUser(activity, album.getUser()))

                        .setThumbnail(image);
        dialog.show();
    }

    /**
     * Asks for confirmation before deleting; the cancel button only dismisses the dialog.
     */
    private void showDeleteDialog(BaseActivity context) {
        new AlertDialog.Builder(context)
                .setMessage("确认是否删除该条摄影消息")
                .setNegativeButton(
                        "取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton(
                        "删除",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // delete() needs a View to find the activity, so the dialog's own
                                // positive button is passed in; the request starts here and its
                                // reply is handled later by the subscriber inside delete().
                                if (dialog instanceof AlertDialog) {
                                    delete(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
                                }
                                dialog.dismiss();
                                // Finishes the activity the dialog was built on right away,
                                // without waiting for the delete reply.
                                context.finish();
                            }
                        })
                .create()
                .show();
    }

    public void showAlbum(View v) {
        Album album = getData();
        if (album != null) {
            showAlbum(v.getContext(), album.getId());
        }
    }

    /**
     * Opens the "top" deep link with type=album and the album id as query parameters, e.g. id 42
     * gives "type=album&id=42".
     */
    @Override
    public void showTop(View v) {
        Album data = getData();
        if (data != null) {
            v.getContext()
                    .startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("bravilin://bravilin.com/top?type=album&id=" + data.getId())));
        }
    }

    /**
     * Opens the author's profile page; the album must have a user.
     */
    @Override
    public void showUser(View v) {
        Album album = getData();
        if (album != null) {
            UserHandler.showUserIndex(v.getContext(), album.getUser().getId());
        }
    }

    /**
     * Unlike save, this branch and the insert branch change the album only once the server
     * replies. A successful deleteTop clears topped and decrements topCount; a successful
     * insertTop sets topped, increments topCount and logs "like_success". Each onNext update is
     * guarded by the current flag, so a repeated reply cannot count twice. Errors are shown
     * through ErrorHandler.handlerMessage.
     */
    @Override
    public void top(View v) {
        Album album = getData();
        if (album != null) {
            final BaseActivity context = ApiUtils.findActivity(v.getContext());
            if (context != null) {
                final MainApi api = ApiUtils.getService(context, MainApi.class);
                if (album.isTopped()) {
                    ApiUtils.bindActivityResult(context, api.deleteTop("album", album.getId()))
                            .subscribe(new ServerSubscriber<Boolean>(context) {
                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (album.isTopped()) {
                                        album.setTopped(false);
                                        album.setTopCount(album.getTopCount() - 1);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ErrorHandler.handlerMessage(e, context);
                                    if (!album.isTopped()) {
                                        album.setTopped(true);
                                        album.setTopCount(album.getTopCount() + 1);
                                    }
                                }
                            });
                } else {
                    // The popup plays at the tapped view only when adding a top, and before the
                    // request is sent.
                    GifPopup.showAtView(v, context);
                    ApiUtils.bindActivityResult(context, api.insertTop("album", album.getId()))
                            .subscribe(new ServerSubscriber<Boolean>(context) {
                                @Override
                                public void onError(Throwable e) {
                                    ErrorHandler.handlerMessage(e, context);
                                    if (album.isTopped()) {
                                        album.setTopped(false);
                                        album.setTopCount(album.getTopCount() - 1);
                                    }
                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (!album.isTopped()) {
                                        album.setTopped(true);
                                        album.setTopCount(album.getTopCount() + 1);
                                        MobclickAgent.onEvent(context, "like_success");
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * Opens the album page with isReply set to false.
     */
    public static void showAlbum(Context context, long albumId) {
        showAlbum(context, albumId, false);
    }

    /**
     * context must be a BaseActivity, because it is cast to reach the support fragment manager.
     * The bundle carries the album id, the target object id and type "album". The dialog is shown
     * under the tag "commentDialog".
     */
    public static void comment(Context context, long albumId, long targetId) {
        Bundle bundle = new Bundle();
        bundle.putLong("extra_id", albumId);
        bundle.putLong("extra_objectid", targetId);
        bundle.putString("extra_type", "album");
        CommentDialogFragment.newInstance(bundle, -1, null)
                .show(((BaseActivity) context).getSupportFragmentManager(), "commentDialog");
    }

    /**
     * Starts the album deep link with the id as a query parameter and the reply flag as the
     * boolean extra "isreply".
     */
    public static void showAlbum(Context context, long albumId, boolean isReply) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bravilin://bravilin.com/album?id=" + albumId));
        intent.putExtra("isreply", isReply);
        context.startActivity(intent);
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this process for
     * "action_delete_trend" get the album id as "trend_id".
     */
    private static void deleteAlbum(Context context, Album album) {
        Intent intent = new Intent("action_delete_trend");
        intent.putExtra("trend_id", album.getId());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Increments the comment count of the Album that CacheManager holds under this id; if no album
     * is cached under it, nothing changes.
     */
    public static void submitCommentOnAlbum(long albumId) {
        Album album = CacheManager.getInstance().getCached(Album.class, albumId);
        if (album != null) {
            album.setCommentCount(album.getCommentCount() + 1);
        }
    }
}
