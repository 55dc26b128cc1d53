/*
 * Handles taps on a notification (Remind) item. Reply opens the comment screen set up with the
 * parent comment and the target object. The sender's avatar opens their profile, and follow passes
 * the sender to UserHandler. A tap on the item itself chooses a screen or an in-app URL from the
 * object type. Each action returns when no Remind is bound.
 */
package com.bravilin.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.WebActivity;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.Links;
import com.bravilin.entries.Remind;
import com.bravilin.handlers.operations.UserShower;
import com.bravilin.module.send.CommentActivity;
import com.bravilin.utils.ApiUtils;
import com.priveno.library.log.Logger;

import logger.format.json.JsonLogger;

public class RemindHandler extends BaseHandler<Remind> implements UserShower {

    public void reply(View view) {
        Remind remind = getData();
        Context context = view.getContext();
        if (remind == null) {
            return;
        }
        // The intent is built before the comment data check, but nothing is started when the
        // remind has no comment data.
        Intent intent = new Intent(context, CommentActivity.class);
        Remind.CommentData commentData = remind.getCommentData();
        // Logs the whole remind as JSON before the reply screen opens.
        JsonLogger.print(new Gson().toJson(remind));
        if (commentData == null) {
            return;
        } else {
            intent.putExtra("extra_parent_id", commentData.getParentID());
        }
        // The comment screen's title is the sender's nickname. The same object id is sent under
        // both the id and the objectid extras.
        intent.putExtra("extra_title", remind.getFrom().getNickName());
        intent.putExtra("extra_id", remind.getObjectId());
        intent.putExtra("extra_objectid", remind.getObjectId());
        intent.putExtra("extra_type", remind.getObjectType());
        context.startActivity(intent);
    }

    @Override
    public void showUser(View view) {
        Remind remind = getData();
        if (remind == null) {
            return;
        }

        UserHandler.showUserIndex(view.getContext(), remind.getFrom().getId());

    }

    @Override
    public void follow(View view) {
        Remind remind = getData();
        if (remind == null) {
            return;
        }

        // The follow request is made only when the view's context resolves to a BaseActivity.
        BaseActivity mActivity = ApiUtils.findActivity(view.getContext());

        if (mActivity != null) {
            UserHandler.follow(mActivity, remind.getFrom());
        }


    }

    public void onClickItem(View view) {
        Remind remind = getData();
        if (remind == null) {
            return;
        }

        Context context = view.getContext();
        String type = remind.getObjectType();
        switch (type) {
            case "album":
                AlbumHandler.showAlbum(context, remind.getObjectId());

                break;
            case "trend":
                TrendHandler.showTrend(context, remind.getObjectId());
                break;
            case "word":
                ArticleHandler.showArticle(context, remind.getObjectId());
                break;
            case "video":
                Logger.verbose("RemindHandler", " video id = " + remind.getObjectId());
                VideoHandler.showVideo(context, remind.getObjectId());
                break;
            case "identifyshop":
                // The object id is used for both the id and the shopId query parameters.
                AppNavigator.openUrl("/sz/detail?id=" + remind.getObjectId() + "&" + "shopId=" + remind.getObjectId());
                break;
            case "org":
                UserHandler.showGroup(context, remind.getObjectId());
                break;
            case "shop":
                UserHandler.showShop(context, remind.getObjectId());
                break;
            case "orgactivity":
                // The activity page URL comes from the loaded Links template with [id] filled in.
                // Nothing opens when Links are not loaded or the template is empty.
                Links links = App.getInstance().getLinksComponent().getData().getValue();
                String activitiyUrl = links == null ? null : links.getActivityUrl();

                if (TextUtils.isEmpty(activitiyUrl)) {
                    return;
                }
                activitiyUrl = activitiyUrl.replace("[id]", String.valueOf(remind.getObjectId()));
                Intent intent = new Intent(context, WebActivity.class);
                intent.setData(Uri.parse(activitiyUrl));
                context.startActivity(intent);
                break;
            case "topicreply":
                TopicReplyTrendHandler.showTopicTrendDetail(context, remind.getObjectId());
                break;
            case "discuss":
                AppNavigator.openUrl("/wbtopic/detail?id=" + remind.getObjectId());
                break;
            default:
                // Any unhandled type is only logged as a warning, and no screen opens.
                Logger.warn("Remind", "没有处理" + type + "类型的消息");

        }
    }
}
