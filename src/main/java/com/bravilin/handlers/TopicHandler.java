/*
 * Handles taps on a bound Topic: opening the topic page, the reply composer, the report screen,
 * the image preview and the share dialog, plus follow, unfollow and delete through service calls.
 * Results reach other screens as local broadcasts and as EventBus MessageEvents with code 7 (topic
 * removed) or 8 (refresh). The topic's follow field decides whether a tap follows or unfollows,
 * and only unfollowing asks for confirmation first. Deletion starts from the share dialog's delete
 * callback and goes through a confirmation dialog that then finishes the hosting activity.
 */
package com.bravilin.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravilin.App;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.ReportActivity;
import com.bravilin.di.module.UserSession;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.Links;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.NewTopic;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Topic;
import com.bravilin.handlers.operations.IHuibaShower;
import com.bravilin.handlers.operations.IShare;
import com.bravilin.handlers.operations.UserShower;
import com.bravilin.module.send.topicreply.SendTopicReplyV2Activity;
import com.bravilin.services.TopicApi;
import com.bravilin.services.TrendApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.ShareDialog;
import com.bravilin.utils.StringUtils2;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.priveno.library.cache.CacheManager;
import com.priveno.library.largeimage.NormalImagePreviewActivity;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class TopicHandler extends BaseHandler<Topic> implements UserShower, IHuibaShower, IShare {

    private static final String TAG = TopicHandler.class.getSimpleName();

    private void requestDelete(BaseActivity mActivity) {


        showDeleteDialog(mActivity);
    }


    /**
     * Announces a deleted topic under the trend delete action, with the topic id stored as
     * trend_id.
     */
    private static void deleteTopic(Context context, Topic topic) {
        Intent intent = new Intent("action_delete_trend");
        intent.putExtra("trend_id", topic.getId());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Tells listeners to reload topics, through both a local broadcast and event code 8.
     */
    private static void refreshHuiba(Context context) {
        Intent intent = new Intent("action_refresh_topic");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        EventBus.getDefault().post(new MessageEvent(8));
    }


    private void removeFollow(final Context mContext, final Topic topic) {
        final BaseActivity mActivity = ApiUtils.findActivity(mContext);

        final TopicApi topicApi = ApiUtils.getService(mActivity, TopicApi.class);

        new AlertDialog.Builder(mActivity).setMessage("确定要取消关注TA吗？")
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    topic.setUserCount(topic.getCount());
                }).setPositiveButton("取消关注", (dialog, which) -> {
            if (dialog instanceof AlertDialog) {

                ApiUtils.bindActivityResult(mActivity, topicApi.unfollowTopic(topic.getId())).subscribe(new ServerSubscriber<Boolean>(mActivity) {


                    @Override
                    public void onError(Throwable e) {
                        // Does not call super. It re-notifies the follow property so bound views
                        // redraw with the unchanged state, shows the error and asks listeners to
                        // refresh.
                        topic.notifyPropertyChanged(BR.follow);
                        ErrorHandler.handlerMessage(e, mActivity);
                        refreshHuiba(mContext);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        // A true result clears the follow flag, lowers the user count by one and
                        // announces the topic's removal. A false result only triggers a refresh.
                        if (aBoolean) {
                            topic.follow = false;
                            topic.setUserCount(topic.getUserCount() - 1);
                            removeTopic(mContext, topic);
                        } else {

                            refreshHuiba(mContext);
                        }

                    }

                });

            }

            dialog.dismiss();

        }).create().show();
    }

    /**
     * Announces removal through a local broadcast with the id under huiba_topic, and through event
     * code 7 carrying the id as a Long.
     */
    private static void removeTopic(Context context, Topic topic) {
        Intent intent = new Intent("action_delete_topic");
        intent.putExtra("huiba_topic", topic.getId());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        EventBus.getDefault().post(new MessageEvent(7, Long.valueOf(topic.getId())));
    }


    private void showDeleteDialog(final BaseActivity mActivity) {


        new AlertDialog.Builder(mActivity)
                .setMessage("确认是否删除该条问答消息")
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                }).setPositiveButton("删除", (dialog, which) -> {
            if (dialog instanceof AlertDialog) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                // The dialog's positive button is passed to delete() as its view, so delete()
                // resolves the activity from that button's context.
                Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                delete(button);
            }
            dialog.dismiss();
            // The dialog closes and the activity finishes right away, without waiting for the
            // delete request to finish.
            mActivity.finish();

        }).create().show();
    }

    /**
     * Clicking clears the NewTopic's unread count, hides the R.id.read view inside the clicked
     * view, and then opens the topic page.
     */
    @BindingAdapter(value = {"showTopic"}, requireAll = false)
    public static void showTopic(View view, NewTopic topic) {


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                TextView readCountView = view.findViewById(R.id.read);

                topic.noReadCount = 0;
                readCountView.setVisibility(View.GONE);


                showTopicIndex(view.getContext(), topic.topic.getId());
            }
        });


    }

    public void showTopic(View view) {
        Topic topic = getData();
        if (topic == null) {
            return;
        }
        Context context = view.getContext();
        topic.setNoReadCount(0);
        showTopicIndex(context, topic.getId());

    }

    /**
     * Opens the topic page through a deep-link URI that carries the id as a query parameter. When
     * an activity can be found, the page is started for a result with request code 102, so that
     * activity receives the result. Otherwise it is started plainly from the context.
     */
    public static void showTopicIndex(Context context, long topicId) {


        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("communityapp://costume-community.example/topic?id=" + topicId));

        FragmentActivity activity = ApiUtils.findActivity(context);

        if (activity == null) {
            context.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, 102);
        }
    }


    /**
     * A null context is ignored.
     */
    public static void showTopicReply(Context context, long topicId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SendTopicReplyV2Activity.class);
        intent.putExtra("topicId", topicId);
        context.startActivity(intent);
    }


    public void clickReply(View view) {

        Topic topic = getData();
        if (topic != null) {
            showTopicReply(view.getContext(), topic.getId());
        }

    }

    public void report(View view) {
        Topic topic = getData();
        if (topic == null) {
            return;
        }

        Context context = view.getContext();

        // The report screen receives the type "topic", the topic id and the author's user id.
        Intent intent = new Intent(context, ReportActivity.class);

        intent.putExtra("extra_type", "topic");

        intent.putExtra("extra_id", topic.getId());

        intent.putExtra("extra_user_id", topic.getUserId());

        context.startActivity(intent);
    }

    public void delete(View view) {

        Topic topic = getData();

        final BaseActivity mActivity = ApiUtils.findActivity(view.getContext());
        if (topic == null || mActivity == null) {
            return;
        }

        TrendApi trendApi = ApiUtils.getService(mActivity, TrendApi.class);
        // The request runs on the IO scheduler and its result is handled on the main thread.
        trendApi.deleteTrendObject(topic.getId(), "topic").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ServerResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handlerMessage(e, mActivity);
            }

            @Override
            public void onNext(ServerResult<String> response) {
                // Only an ok response shows the success message, drops the topic from CacheManager
                // and broadcasts the deletion. A response that is not ok is ignored without a
                // message.
                if (response.isOk()) {
                    ApiUtils.persistToken(mActivity, "问答删除成功");
                    CacheManager.getInstance().remove(topic);
                    deleteTopic(mActivity, topic);

                }

            }
        });

    }

    @Override
    public void share(View v) {
        Topic topic = getData();
        final BaseActivity mActivity = ApiUtils.findActivity(v.getContext());
        if (topic == null || mActivity == null) {
            return;
        }
        Links links = App.getInstance().getLinksComponent().getData().getValue();
        if (links == null) {
            return;
        }
        // The thumbnail comes from the first image with a size suffix. With no images the URL is
        // left empty and the app icon is used, and a locally resolved file is preferred over the
        // remote URL when it exists.
        final String url = (topic.getImgList() != null && topic.getImgList().size() > 0) ? topic.getImgList().get(0) + "_200x200.jpg" : "";
        File file = ImageLoadUtils.resolveFile(v.getContext(), Uri.parse(url));
        UMImage image = StringUtils2.getInstance().isEmptyOrNull(url) ? new UMImage(mActivity, R.drawable.about_icon) : ((file != null && file.exists()) ? new UMImage(mActivity, file) : new UMImage(mActivity, url));


        // The share link comes from the trend template, with [id] set to the topic id and
        // [objecttype] set to "topic".
        String shareUrl = links.getTrend().replace("[id]", String.valueOf(topic.getId())).replace("[objecttype]", "topic");


        // Block and huiba edit options appear only for the current user's own topics. The huiba
        // report option appears only when the topic belongs to a huiba with a positive id. The
        // description falls back to the name when the content is empty.
        boolean isMine = UserSession.isCurrentUser(mActivity, topic.getUser());
        boolean isInHuiba = topic.getHuiba() != null && topic.getHuiba().getID() > 0;
        new ShareDialog(mActivity)
                .setShareTitle(topic.getName())
                .setShareDescription(TextUtils.isEmpty(topic.getContent()) ? topic.getName() : topic.getContent())
                .setShareLink(shareUrl)
                .setCanReport(true)
                .setShowHuibaReport(isInHuiba)
                .setContentId(topic.getId())
                .setContentType("topic")
                .setUserId(topic.getUser().getId())
                .setCanBlock(isMine)
                .setCanEditHuiba(isMine)
                .setDeleteCallback(() -> requestDelete(mActivity))
                .setThumbnail(image).show();

    }

    @Override
    public void showHuiba(View view) {
        Topic topic = getData();
        if (topic == null) {
            return;
        }
        TopHuiba huiba = topic.getHuiba();
        if (huiba != null) {
            // HuibaHandler.showHuiba opens nothing for ids of 0 or below.
            HuibaHandler.showHuiba(view.getContext(), huiba.getID());
        }
    }

    @Override
    public void showUser(View view) {
        Topic topic = getData();
        if (topic == null) {
            return;
        }
        UserHandler.showUserIndex(view.getContext(), topic.getUser().getId());

    }

    @Override
    public void follow(View v) {
        Topic topic = getData();
        Context mContext = v.getContext();
        if (topic == null) {
            return;
        }

        follow(mContext, topic);


    }

    /**
     * Chooses the action from the current flag: a topic that is not followed is followed at once,
     * and a followed topic goes through the confirmation dialog.
     */
    public void follow(final Context mContext, final Topic topic) {

        if (!topic.follow) {
            addFollow(mContext, topic);
        } else {
            removeFollow(mContext, topic);
        }
    }

    public void addFollow(final Context mContext, final Topic topic) {

        final BaseActivity mActivity = ApiUtils.findActivity(mContext);
        final TopicApi topicApi = ApiUtils.getService(mActivity, TopicApi.class);
        // Nothing changes locally before the request; the flag and count change only in onNext.
        ApiUtils.bindActivityResult(mActivity, topicApi.followTopic(topic.getId())).subscribe(new ServerSubscriber<Boolean>(mActivity) {

            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                // A true result sets the follow flag, raises the user count by one and asks
                // listeners to refresh. A false result announces the topic's removal instead.
                if (aBoolean) {
                    topic.follow = true;
                    topic.setUserCount(topic.getUserCount() + 1);
                    refreshHuiba(mContext);
                } else {
                    removeTopic(mContext, topic);
                }


            }

            @Override
            public void onError(Throwable e) {
                // Inverts the follow flag and notifies the binding, then shows the error and
                // announces the topic's removal.
                topic.follow = !topic.follow;
                topic.notifyPropertyChanged(BR.follow);
                ErrorHandler.handlerMessage(e, mActivity);
                removeTopic(mContext, topic);
            }

        });
    }

    public void clickItem(View view) {
        Topic topic = getData();

        if (topic == null) {
            return;
        }
        Context context = view.getContext();
        Intent intent = new Intent(context, NormalImagePreviewActivity.class);
        ArrayList<String> images = (ArrayList<String>) topic.getImgList();
        intent.putStringArrayListExtra("extra_images", images);

        try {
            int position = Integer.parseInt(String.valueOf(view.getTag()));
            // With exactly four images, tags of 3 and above are shifted down by one, so tag 3
            // opens image 2. A tag that is not a number leaves out the position extra but still
            // opens the preview.
            if (images != null && images.size() == 4 && position >= 3) {
                position -= 1;
            }
            intent.putExtra("extra_position", position);
        } catch (NumberFormatException ex) {
            //ignore
        }
        context.startActivity(intent);


    }
}
