/*
 * Binds the actions on one topic-reply trend item (the TopicReplyTrend that BaseHandler returns
 * from getData()) to navigation, server calls and dialogs. Most instance methods read getData()
 * first and do nothing when it is null, then find the host activity from the clicked view's
 * context. Save and top requests go through MainApi and update the model's flags and counters from
 * the server's Boolean answer. Deletion goes through TrendApi and is then announced by a local
 * broadcast so lists can drop the item. share() fills ShareDialog, whose delete callback leads
 * through showDeleteDialog back to delete().
 */
package com.bravilin.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.ReportActivity;
import com.bravilin.components.BaseActivity;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.Links;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.handlers.operations.IComment;
import com.bravilin.handlers.operations.IHuibaShower;
import com.bravilin.handlers.operations.IReply;
import com.bravilin.handlers.operations.ISave;
import com.bravilin.handlers.operations.IShare;
import com.bravilin.handlers.operations.ITop;
import com.bravilin.handlers.operations.OperationShower;
import com.bravilin.handlers.operations.TopShower;
import com.bravilin.handlers.operations.UserShower;
import com.bravilin.module.topic.ReplyTrendOperationFragment;
import com.bravilin.module.trend.square.comment.CommentDialogFragmentV2;
import com.bravilin.services.MainApi;
import com.bravilin.services.TrendApi;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.StringUtils2;
import com.bravilin.utils.ShareDialog;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.popup.TopAnimationLargePopup;
import com.priveno.library.cache.CacheManager;
import com.priveno.library.largeimage.NormalImagePreviewActivity;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every server request, the report screen and the share link here use the type string "topicreply"
 * to name this kind of content, together with the reply's id.
 */
public class TopicReplyTrendHandler extends BaseHandler<TopicReplyTrend> implements ISave, UserShower, ITop, IComment, OperationShower, TopShower, IShare, IHuibaShower, IReply {

    private static final String TAG = "TopicReplyTrendHandler";

    /**
     * Sends a process-local broadcast with action "action_delete_trend" and the trend id under
     * "trend_id"; only receivers registered with LocalBroadcastManager in this app get it, and
     * delete() sends it only after the server confirms.
     */
    private static void deleteTrend( Context context,TopicReplyTrend trendModle) {
        Intent intent = new Intent("action_delete_trend");
        intent.putExtra("trend_id", trendModle.getId());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Asks for confirmation before deleting. The positive button passes its own Button to
     * delete(), which only needs a view whose context leads back to the activity. Cancel just
     * dismisses, so no request is sent.
     */
    private void showDeleteDialog(final BaseActivity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("确认是否删除该条动态消息")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The instanceof check guards the cast needed for getButton; for any other
                        // dialog type the deletion is skipped, but the dialog is still dismissed.
                        if (dialog instanceof AlertDialog) {
                            delete(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
                        }
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Opens the topic index through TopicHandler, using the topic id as given.
     */
    public static void showTopicDetail(Context context, long id) {
        TopicHandler.showTopicIndex(context, id);
    }

    /**
     * Opens the trend detail with jumpToReply false, so the isreply extra is false.
     */
    public static void showTopicTrendDetail(Context context, long id) {
        showTopicTrendDetail(context, id, false);
    }

    /**
     * 同步评论数
     */
    public static void submitCommentOnReplyTrend(long replyId) {
        // Only the cached instance for replyId gets its comment count raised by one, e.g. 7
        // becomes 8; if nothing is cached under that id, the call does nothing.
        TopicReplyTrend trend = CacheManager.getInstance().getCached(TopicReplyTrend.class, replyId);
        if (trend != null) {
            trend.setCommentCount(trend.getCommentCount() + 1);
        }
    }

    /**
     * Opens the full-screen image viewer on the trend's image list, starting at the index stored
     * in the clicked view's tag.
     */
    public void clickItem(View view) {
        TopicReplyTrend trendModle = getData();
        if (trendModle != null) {
            Context context = view.getContext();
            Intent intent = new Intent(context, NormalImagePreviewActivity.class);
            ArrayList<String> urlList = trendModle.getImageList();
            intent.putStringArrayListExtra("extra_images", urlList);
            try {
                // The tag is turned into a string and parsed. A missing or non-numeric tag throws
                // NumberFormatException, which is swallowed, so the viewer still opens but without
                // an extra_position extra. With four images, tag 3 maps to index 2 and tag 4 to
                // index 3, while tags 0 to 2 pass through unchanged.
                int position = Integer.parseInt(String.valueOf(view.getTag()));
                if (urlList != null && urlList.size() == 4 && position >= 3) {
                    //四张图时第三格留空，其后的位置减一
                    intent.putExtra("extra_position", position - 1);
                } else {
                    intent.putExtra("extra_position", position);
                }
            } catch (NumberFormatException ignore) {

            }
            context.startActivity(intent);
        }
    }

    @Override
    public void comment(View view) {
        TopicReplyTrend trend = getData();
        if (trend != null) {
            // The dialog opens on whatever activity is on top, not on the view's context, and the
            // cast needs that activity to be an AppCompatActivity.
            CommentDialogFragmentV2.show((AppCompatActivity) ActivityUtils.getTopActivity(), CommentDialogFragmentV2.argsFromTopicReply(trend), null);
        }
    }

    /**
     * Copies the content after restoreMentionText turns the mention markup back into plain text.
     * Returns false in every case, including when there is no data.
     */
    public boolean copyContent(View view) {
        TopicReplyTrend data = getData();
        if (data != null) {
            ClipboardUtil.clipboardCopyText(ActivityUtils.getTopActivity(), TextFormatUtils.restoreMentionText(data.getContent()));
        }
        return false;
    }

    /**
     * Deletes on the server first and leaves the model untouched. Only an OK result leads to the
     * local broadcast; a result that is not OK shows the server's message, and a thrown error goes
     * to ErrorHandler.
     */
    public void delete(View view) {
        final TopicReplyTrend trendModle=getData();
        if (trendModle==null){
            return;
        }
        BaseActivity activity  = ApiUtils.findActivity(view.getContext());
        if (activity==null)return;
        // The request runs on the io scheduler and the callbacks run on the main thread, so they
        // can show toasts and work with the activity.
        ApiUtils.getService(activity, TrendApi.class)
                .deleteTrendObject(trendModle.getId(), "topicreply")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, activity);
                    }

                    @Override
                    public void onNext(ServerResult<String> result) {
                        if (result.isOk()) {//删除成功 发广播,通知动态列表刷新
                            ApiUtils.persistToken(activity,"删除成功");
                            deleteTrend(activity,trendModle);
                        } else {
                            ToastUtils.showLong(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Passes the trend's author to UserHandler.follow; nothing happens when no activity can be
     * found from the view.
     */
    @Override
    public void follow(View view) {
        TopicReplyTrend trendModle = getData();
        if (trendModle != null) {
            BaseActivity activity = ApiUtils.findActivity(view.getContext());
            if (activity != null) {
                UserHandler.follow(activity, trendModle.getUser());
            }
        }
    }

    /**
     * Opens ReportActivity with the content type, the reply's id and its author's id; getUser()
     * must not be null, or reading the author id throws.
     */
    public void report(View view) {
        TopicReplyTrend trendModle = getData();
        if (trendModle != null) {
            Context context = view.getContext();
            Intent intent = new Intent(context, ReportActivity.class);
            intent.putExtra("extra_type", "topicreply");
            intent.putExtra("extra_id", trendModle.getId());
            intent.putExtra("extra_user_id", trendModle.getUser().getId());
            context.startActivity(intent);
        }
    }

    /**
     * Toggles the saved state optimistically: the flag flips and is announced before the request,
     * so the UI reacts at once. The server's Boolean then decides the counter. On true the flag is
     * set again and saveCount moves by one, e.g. 12 becomes 11 on unsave or 13 on save.
     */
    @Override
    public void save(View view) {
        final TopicReplyTrend trendModle = getData();
        if (trendModle != null) {
            final BaseActivity activity = ApiUtils.findActivity(view.getContext());
            if (activity != null) {
                MainApi mainApi = ApiUtils.getService(activity, MainApi.class);
                if (trendModle.isSave()) {
                    trendModle.setSave(false);
                    trendModle.notifyPropertyChanged(BR.save);
                    ApiUtils.bindActivityResult(activity, mainApi.deleteSave("topicreply",trendModle.getId()))
                            .subscribe(new ServerSubscriber<Boolean>(activity) {
                                @Override
                                public void onError(Throwable e) {
                                    // The flag is put back only while it still holds the
                                    // optimistic value. saveCount never changed before success, so
                                    // only its notification is repeated.
                                    super.onError(e);
                                    if (!trendModle.isSave()) {
                                        trendModle.setSave(true);
                                        trendModle.notifyPropertyChanged(BR.save);
                                        trendModle.notifyPropertyChanged(BR.saveCount);
                                    }
                                }

                                @Override
                                public void onNext(Boolean ok) {
                                    // A false answer keeps the optimistic unsaved flag and leaves
                                    // the count as it was.
                                    if (ok) {
                                        trendModle.setSave(false);
                                        trendModle.saveCount = trendModle.saveCount - 1;
                                        trendModle.notifyPropertyChanged(BR.save);
                                        trendModle.notifyPropertyChanged(BR.saveCount);
                                    }
                                }
                            });

                } else {
                    trendModle.setSave(true);
                    trendModle.notifyPropertyChanged(BR.save);
                    ApiUtils.bindActivityResult(activity, mainApi.insertSave("topicreply",trendModle.getId()))
                            .subscribe(new ServerSubscriber<Boolean>(activity) {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    if (trendModle.isSave()) {
                                        trendModle.setSave(false);
                                        trendModle.notifyPropertyChanged(BR.save);
                                        trendModle.notifyPropertyChanged(BR.saveCount);
                                    }
                                }

                                @Override
                                public void onNext(Boolean ok) {
                                    // A false answer keeps the optimistic saved flag and does not
                                    // raise the count; it only shows a failure toast.
                                    if (ok) {
                                        trendModle.setSave(true);
                                        trendModle.saveCount = trendModle.saveCount + 1;
                                        trendModle.notifyPropertyChanged(BR.save);
                                        trendModle.notifyPropertyChanged(BR.saveCount);
                                    } else {
                                        ToastUtils.showLong("收藏失败");
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * Builds the share sheet. It needs the server-supplied Links and returns silently when
     * getValue() is null or when there is no data or activity.
     */
    @Override
    public void share(View view) {
        TopicReplyTrend trendModle = getData();
        final BaseActivity activity = ApiUtils.findActivity(view.getContext());
        if (trendModle == null || activity == null) {
            return;
        }

        Links links = App.getInstance().getLinksComponent().getData().getValue();
        if (links == null)
            return;
        // The thumbnail URL is the first image with a size suffix added, e.g. "abc" becomes
        // "abc_200x200.jpg"; with no images it stays empty.
        String shareImageUrl = "";
        if (trendModle.getImageList() != null &&
                trendModle.getImageList().size() > 0) {
            //如果有图使用图
            shareImageUrl = trendModle.getImageList().get(0) + "_200x200.jpg";
        }

        // Looks up a locally cached file for the URL first. The three branches below then choose
        // the app icon when there is no image, the cached file when it exists on disk, and the
        // remote URL otherwise.
        File img = ImageLoadUtils.resolveFile(view.getContext(), Uri.parse(shareImageUrl));
        UMImage image;
        if (StringUtils2.getInstance().isEmptyOrNull(shareImageUrl)) {
            //没有图
            image = new UMImage(activity, R.drawable.about_icon);
        } else if (img != null && img.exists()) {
            //有缓存的图
            image = new UMImage(activity, img);
        } else {
            //有图,没缓存
            image = new UMImage(activity, shareImageUrl);
        }


        // Fills the trend link template, e.g. with id 42 the template "t/[objecttype]/[id]"
        // becomes "t/topicreply/42".
        String link = links.getTrend().replace("[id]", String.valueOf(trendModle.getId())).replace("[objecttype]", "topicreply");
        // The title is the reply's topic name, so getTopicModle() must not be null. setCanBlock
        // receives whether the author is the current user. The delete entry opens the confirmation
        // dialog instead of deleting straight away.
        new ShareDialog(activity)
                .setShareTitle(trendModle.getTopicModle().getName())
                .setShareDescription(trendModle.getContent())
                .setShareLink(link)
                .setContentId(trendModle.getId())
                .setCanBlock(UserSession.isCurrentUser(activity, trendModle.getUser()))
                .setDeleteCallback(new ShareDialog.DeleteCallback() {
                    @Override
                    public void delete() {
                        showDeleteDialog(activity);
                    }
                })
                .setContentType("topicreply")
                .setThumbnail(image)
                .show();
    }

    /**
     * Does nothing for this content type.
     */
    @Override
    public void showHuiba(View view) {
    }

    @Override
    public void showOperation(View view) {
        TopicReplyTrend data = getData();
        FragmentActivity activity = ApiUtils.findActivity(view.getContext());
        if (data != null && activity != null) {
            ReplyTrendOperationFragment frag = new ReplyTrendOperationFragment();
            frag.setTrend(data);
            // The operation fragment is laid over the whole window in android.R.id.content and put
            // on the back stack, so Back removes it. commitAllowingStateLoss lets the commit go
            // through even after the activity has saved its state.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).addToBackStack(null).commitAllowingStateLoss();
        }
    }

    @Override
    public void showReply(View view) {
        TopicReplyTrend data = getData();
        if (data != null) {
            // Passes jumpToReply true, which reaches the detail screen as the isreply extra.
            showTopicTrendDetail(view.getContext(), data.getId(), true);
        }
    }

    @Override
    public void showTop(View view) {
        TopicReplyTrend data = getData();
        if (data != null) {
            Context context = view.getContext();
            // Starts a VIEW intent whose URI carries type topicreply and the reply id; whichever
            // activity handles that URI opens.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("app://app.example/top?type=topicreply&id=" + data.getId()));
            context.startActivity(intent);
        }
    }

    public void showTopic(View view) {
        TopicReplyTrend trendModle = getData();
        if (trendModle != null) {
            // Uses the id of the reply's topic, not the reply id.
            TopicHandler.showTopicIndex(view.getContext(), trendModle.getTopicModle().getId());
        }
    }
    public void showTrendDetail(View view) {
        TopicReplyTrend data = getData();
        if (data != null) {
            showTopicTrendDetail(view.getContext(), data.getId());
        }
    }

    @Override
    public void showUser(View view) {
        TopicReplyTrend data = getData();
        if (data != null) {
            // Reads the author's id, so getUser() must not be null.
            UserHandler.showUserIndex(view.getContext(), data.getUser().getId());
        }
    }

    /**
     * Unlike save(), nothing changes before the request: the topped flag and topCount move only in
     * the callbacks. Removing a top goes straight to deleteTop. Adding one first shows the top
     * animation popup.
     */
    @Override
    public void top(View view) {
        final TopicReplyTrend trendModle = getData();
        if (trendModle != null) {
            final BaseActivity activity = ApiUtils.findActivity(view.getContext());
            if (activity != null) {
                MainApi mainApi = ApiUtils.getService(activity, MainApi.class);
                if (trendModle.isTopped()) {
                    ApiUtils.bindActivityResult(activity, mainApi.deleteTop("topicreply",trendModle.getId()))
                            .subscribe(new ServerSubscriber<Boolean>(activity) {
                                @Override
                                public void onNext(Boolean ok) {
                                    super.onNext(ok);
                                    // The isTopped() check stops the count from moving twice when
                                    // the flag already matches, e.g. a count of 5 drops to 4 only
                                    // once.
                                    if (trendModle.isTopped()) {
                                        trendModle.setTopped(false);
                                        trendModle.setTopCount(trendModle.getTopCount() - 1);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ErrorHandler.handlerMessage(e, activity);
                                    if (!trendModle.isTopped()) {
                                        trendModle.setTopped(true);
                                        trendModle.setTopCount(trendModle.getTopCount() + 1);
                                    }
                                }
                            });
                } else {
                    TopAnimationLargePopup.showFromActivity(activity);
                    ApiUtils.bindActivityResult(activity, mainApi.insertTop("topicreply",trendModle.getId()))
                            .subscribe(new ServerSubscriber<Boolean>(activity) {
                                @Override
                                public void onNext(Boolean ok) {
                                    super.onNext(ok);
                                    // The flag guard stops a repeated success from raising
                                    // topCount twice, and the like_success analytics event is sent
                                    // only when the state actually changes.
                                    if (!trendModle.isTopped()) {
                                        trendModle.setTopped(true);
                                        trendModle.setTopCount(trendModle.getTopCount() + 1);
                                        MobclickAgent.onEvent(activity,"like_success");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ErrorHandler.handlerMessage(e, activity);
                                    if (trendModle.isTopped()) {
                                        trendModle.setTopped(false);
                                        trendModle.setTopCount(trendModle.getTopCount() - 1);
                                    }

                                }
                            });
                }
            }
        }
    }

    /**
     * All detail entry points in this class end here. It builds a VIEW intent on the topic_trend
     * URI with the id as a query parameter and passes jumpToReply as the isreply extra.
     */
    public static void showTopicTrendDetail(Context context, long id, boolean jumpToReply) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("app://app.example/topic_trend?id=" + id));
        intent.putExtra("isreply", jumpToReply);
        context.startActivity(intent);
    }


}
