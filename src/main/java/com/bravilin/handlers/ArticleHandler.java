/*
 * Handles user actions on an Article bound through BaseHandler.setData. Its API calls and share
 * dialog use object type "word", while report passes type "trend" to ReportActivity. Save and top
 * change the article's flags and counters before the request and revert them in onError. Delete
 * calls TrendApi and broadcasts "action_delete_trend" when the reply status is 10000. Sharing
 * builds a ShareDialog from the first article image, a shortened description and the trend link
 * template. The static helpers open an article, show the comment dialog with the title, or bump a
 * cached article's comment count.
 */
package com.bravilin.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.ReportActivity;
import com.bravilin.components.BaseActivity;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.Article;
import com.bravilin.entries.Links;
import com.bravilin.handlers.operations.IComment;
import com.bravilin.handlers.operations.ISave;
import com.bravilin.handlers.operations.IShare;
import com.bravilin.handlers.operations.ITop;
import com.bravilin.handlers.operations.TopShower;
import com.bravilin.services.MainApi;
import com.bravilin.services.TrendApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.ShareDialog;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.widgets.popup.GifPopup;
import com.priveno.library.cache.CacheManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticleHandler extends BaseHandler<Article>
        implements ISave, IComment, ITop, TopShower, IShare {

    /**
     * Sends the article's title along with its id, which serves as both the article and the
     * comment target.
     */
    @Override
    public void comment(View v) {
        Article article = getData();
        Context context = v.getContext();
        if (article != null) {
            showComment(context, article.getTitle(), article.getId(), article.getId());
        }
    }

    /**
     * Same flow as the album delete but with type "word": the request runs on an IO thread, the
     * reply is handled on the main thread, and errors are ignored.
     */
    public void delete(View v) {
        Article data = getData();
        if (data != null) {
            BaseActivity context = ApiUtils.findActivity(v.getContext());
            if (context == null) {
                return;
            }
            ApiUtils.getService(context, TrendApi.class)
                    .deleteTrendObject(data.getId(), "word")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ServerResult<String>>() {
                        @Override
                        public void onCompleted() {}

                        @Override
                        public void onError(Throwable e) {}

                        @Override
                        public void onNext(ServerResult<String> stringServerResult) {
                            // Only a status equal to 10000 shows the success message through
                            // ApiUtils.persistToken and broadcasts the local delete.
                            if (stringServerResult.getStatus() == 10000) {
                                ApiUtils.persistToken(context, "文章删除成功");
                                deleteArticle(context, data);
                            }
                        }
                    });
        }
    }

    /**
     * Reports use type "trend" here, with the article id and its author's id; the article must
     * have a user.
     */
    public void report(View v) {
        Article data = getData();
        if (data != null) {
            Context context = v.getContext();
            Intent intent = new Intent(context, ReportActivity.class);
            intent.putExtra("extra_type", "trend");
            intent.putExtra("extra_id", data.getId());
            intent.putExtra("extra_user_id", data.getUser().getId());
            context.startActivity(intent);
        }
    }

    /**
     * Optimistic toggle: the flag and saveCount change and only the save binding is notified
     * before deleteSave or insertSave goes out. For example, an unsaved article with saveCount 3
     * shows as saved with 4 at once; a failed insert then shows the error message in a long toast
     * and restores false and 3.
     */
    @Override
    public void save(View v) {
        Article article = getData();
        if (article != null) {
            BaseActivity context = ApiUtils.findActivity(v.getContext());
            if (context != null) {
                final MainApi api = ApiUtils.getService(context, MainApi.class);

                if (article.isSave()) {
                    article.setSave(false);
                    article.setSaveCount(article.getSaveCount() - 1);
                    article.notifyPropertyChanged(BR.save);
                    ApiUtils.bindActivityResult(context, api.deleteSave("word", article.getId()))
                            .subscribe(new ServerSubscriber<Boolean>(context) {
                                @Override
                                public void onError(Throwable e) {
                                    // The revert applies only while the flag still holds the
                                    // optimistic value, so a later tap that already flipped it is
                                    // not undone twice.
                                    super.onError(e);
                                    if (!article.isSave()) {
                                        article.setSave(true);
                                        article.setSaveCount(article.getSaveCount() + 1);
                                        article.notifyPropertyChanged(BR.save);
                                    }
                                }
                            });
                } else {
                    article.setSaveCount(article.getSaveCount() + 1);
                    article.setSave(true);
                    article.notifyPropertyChanged(BR.save);
                    ApiUtils.bindActivityResult(context, api.insertSave("word", article.getId()))
                            .subscribe(new ServerSubscriber<Boolean>(context) {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    ToastUtils.showLong(e.getMessage());
                                    if (article.isSave()) {
                                        article.setSave(false);
                                        article.setSaveCount(article.getSaveCount() - 1);
                                        article.notifyPropertyChanged(BR.save);
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * Builds and shows a ShareDialog; it returns silently when the article, the activity or the
     * current Links value is missing.
     */
    @Override
    public void share(View v) {
        Article data = getData();
        Context context = v.getContext();
        final BaseActivity activity = ApiUtils.findActivity(v.getContext());
        if (data == null || activity == null) {
            return;
        }
        final Links links =
                App.getInstance().getLinksComponent().getData().getValue();
        if (links == null) {
            return;
        }
        UMImage image = null;

        List<String> images = data.getImages();
        String fetchImage = null;
        // Only the first image is used, with the 200x200 suffix appended; a local file that exists
        // is preferred over the remote address.
        if (images != null && images.size() > 0) {
            fetchImage = images.get(0) + "_200x200.jpg";

            File file = ImageLoadUtils.resolveFile(context, Uri.parse(fetchImage));
            if (file != null && file.exists()) {
                image = new UMImage(activity, file);
            } else {
                image = new UMImage(activity, fetchImage);
            }
        } else {
            // No image: fall back to the bundled default picture
            File file = ImageLoadUtils.resolveFile(activity, Uri.parse("res:///2131230812"));
            if (file != null) {
                image = new UMImage(activity, file);
            }
        }
        // Fills the trend link template: "[id]" becomes the article id and "[objecttype]" becomes
        // "word".
        String url = links.getTrend().replace("[id]", String.valueOf(data.getId())).replace("[objecttype]", "word");
        String desc = data.getDescribe();
        // Descriptions longer than 80 characters are cut to their first 81 characters, e.g. a
        // 100-character description shares characters 0 through 80; null or shorter ones pass
        // unchanged.
        if (desc != null && desc.length() > 80) {
            desc = desc.substring(0, 81);
        }
        // Only setCanBlock depends on the author being the current user; the delete callback opens
        // the confirmation dialog.
        ShareDialog dialog =
                new ShareDialog(activity)
                        .setShareTitle(data.getTitle())
                        .setShareDescription(desc)
                        .setShareLink(url)
                        .setContentId(data.getId())
                        .setContentType("word")
                        .setUserId(data.getUser().getId())

                        .setCanBlock(UserSession.isCurrentUser(activity, data.getUser()))
                        .setDeleteCallback(
                                new ShareDialog.DeleteCallback() {
                                    @Override
                                    public void delete() {
                                        showDeleteDialog(activity);
                                    }
                                })
                        .setThumbnail(image);
        dialog.show();
    }

    /**
     * Asks for confirmation before deleting the article; cancel only dismisses the dialog.
     */
    private void showDeleteDialog(BaseActivity context) {
        new AlertDialog.Builder(context)
                .setMessage("确认是否删除该文章")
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
                                if (dialog instanceof AlertDialog) {
                                    // delete() needs a View to find the activity, so the dialog's
                                    // positive button is passed in; the request starts before the
                                    // dialog is dismissed.
                                    delete(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
                                }
                                dialog.dismiss();
                                // Finishes the activity right away, without waiting for the delete
                                // reply.
                                context.finish();
                            }
                        })
                .create()
                .show();
    }

    public void showArticle(View v) {
        Article data = getData();
        if (data != null) {
            showArticle(v.getContext(), data.getId());
        }
    }

    /**
     * Opens the "top" deep link with type=word and the article id as query parameters.
     */
    @Override
    public void showTop(View v) {
        Article data = getData();
        if (data != null) {
            v.getContext()
                    .startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("bravilin://bravilin.com/top?type=word&id=" + data.getId())));
        }
    }

    /**
     * Uses the user id supplied by the caller, not the bound article, so it needs no bound data.
     */
    public void showUser(View v, long userId) {

        UserHandler.showUserIndex(v.getContext(), userId);
    }

    /**
     * Optimistic toggle: topped and topCount change before deleteTop or insertTop is sent. onError
     * reports through ErrorHandler and reverts only if the flag still holds the optimistic value.
     * For example, an untopped article with topCount 7 shows as topped with 8 at once; a failed
     * insert restores false and 7, while a successful one logs "like_success".
     */
    @Override
    public void top(View v) {
        Article article = getData();
        if (article != null) {
            final BaseActivity context = ApiUtils.findActivity(v.getContext());
            if (context != null) {
                final MainApi api = ApiUtils.getService(context, MainApi.class);
                if (article.isTop()) {
                    article.setTop(false);
                    article.setTopCount(article.getTopCount() - 1);
                    ApiUtils.bindActivityResult(context, api.deleteTop("word", article.getId()))
                            .subscribe(new ServerSubscriber<Boolean>(context) {
                                @Override
                                public void onError(Throwable e) {
                                    ErrorHandler.handlerMessage(e, context);
                                    if (!article.isTop()) {
                                        article.setTop(true);
                                        article.setTopCount(article.getTopCount() + 1);
                                    }
                                }
                            });
                } else {
                    // The popup plays at the tapped view only when adding a top.
                    GifPopup.showAtView(v, context);
                    article.setTop(true);
                    article.setTopCount(article.getTopCount() + 1);
                    ApiUtils.bindActivityResult(context, api.insertTop("word", article.getId()))
                            .subscribe(new ServerSubscriber<Boolean>(context) {
                                @Override
                                public void onError(Throwable e) {
                                    ErrorHandler.handlerMessage(e, context);
                                    if (article.isTop()) {
                                        article.setTop(false);
                                        article.setTopCount(article.getTopCount() - 1);
                                    }
                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    super.onNext(aBoolean);
                                    MobclickAgent.onEvent(context, "like_success");
                                }
                            });
                }
            }
        }
    }

    /**
     * Opens the article page with isReply set to false.
     */
    public static void showArticle(Context context, long articleId) {
        showArticle(context, articleId, false);
    }

    /**
     * context must be a BaseActivity for the fragment manager cast. The bundle adds the title to
     * the id, the target id and type "word", and the dialog is shown under the tag
     * "commentDialog".
     */
    public static void showComment(Context context, String title, long articleId, long targetId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_title", title);
        bundle.putLong("extra_id", articleId);
        bundle.putLong("extra_objectid", targetId);
        bundle.putString("extra_type", "word");
        CommentDialogFragment.newInstance(bundle, -1, null)
                .show(((BaseActivity) context).getSupportFragmentManager(), "commentDialog");
    }

    /**
     * The intent is started through AppNavigator.startIntentFromTop rather than through the given
     * context.
     */
    public static void showArticle(Context context, long articleId, boolean isReply) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bravilin://bravilin.com/article?id=" + articleId));
        intent.putExtra("isreply", isReply);
        AppNavigator.startIntentFromTop(intent);
    }

    /**
     * Local broadcast carrying the article id as "trend_id" under the same action the album delete
     * uses.
     */
    private static void deleteArticle(Context context, Article article) {
        Intent intent = new Intent("action_delete_trend");
        intent.putExtra("trend_id", article.getId());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Increments commentCount on the Article cached under this id; if nothing is cached under it,
     * nothing changes.
     */
    public static void submitCommentOnAlbum(long articleId) {
        Article album = CacheManager.getInstance().getCached(Article.class, articleId);
        if (album != null) {
            album.setCommentCount(album.getCommentCount() + 1);
        }
    }
}
