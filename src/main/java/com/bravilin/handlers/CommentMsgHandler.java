/*
 * Handles taps on a comment message item holding a CommentBean. reply opens CommentActivity aimed
 * at the message's object, and showUser and follow act on the message's author. onClickItem opens
 * the matching detail screen for the message's object type.
 */
package com.bravilin.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bravilin.App;
import com.bravilin.WebActivity;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.CommentBean;
import com.bravilin.entries.CommentDataBean;
import com.bravilin.entries.Links;
import com.bravilin.handlers.operations.UserShower;
import com.bravilin.module.send.CommentActivity;
import com.bravilin.utils.ApiUtils;
import com.priveno.library.log.Logger;

public class CommentMsgHandler extends BaseHandler<CommentBean> implements UserShower {

    /**
     * A reply is only started when the message carries comment data; the parent id comes from that
     * data, while both extra_id and extra_objectid use the message's object id.
     */
    public void reply(View view) {
        CommentBean comment = getData();
        Context context = view.getContext();
        if (comment != null) {
            Intent intent = new Intent(context, CommentActivity.class);
            CommentDataBean commentDataBean = comment.getCommentData();
            if (commentDataBean != null) {
                intent.putExtra("extra_parent_id", commentDataBean.getParentID());
                intent.putExtra("extra_title", comment.getUser().getNickName());
                intent.putExtra("extra_id", comment.getObjectID());
                intent.putExtra("extra_objectid", comment.getObjectID());
                intent.putExtra("extra_type", comment.getObjectType());
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void showUser(View view) {

        CommentBean origin = getData();
        if (origin == null) return;
        UserHandler.showUserIndex(view.getContext(), origin.getUser().getId());
    }

    @Override
    public void follow(View view) {
        CommentBean data = getData();
        if (data == null) return;
        BaseActivity activity = ApiUtils.findActivity(view.getContext());
        if (activity != null) {
            UserHandler.follow(activity, data.getUser());
        }
    }


    public void onClickItem(View view) {
        CommentBean data = getData();
        if (data == null) return;

        Context context = view.getContext();

        // Routes on the exact type strings below; matching is case-sensitive.
        switch (data.getObjectType()) {
            case "trend":
                TrendHandler.showTrend(context, data.getObjectID());
                break;
            case "word":
                ArticleHandler.showArticle(context, data.getObjectID());
                break;
            case "album":
                AlbumHandler.showAlbum(context, data.getObjectID());
                break;
            case "topicreply":
                TopicReplyTrendHandler.showTopicTrendDetail(context, data.getObjectID());
                break;
            case "video":
                Logger.verbose("RemindHandler", " video id = " + data.getObjectID());
                VideoHandler.showVideo(context, data.getObjectID());
                break;
            case "shop"://店铺
                UserHandler.showShop(context, data.getObjectID());
                break;
            case "org"://组织
                UserHandler.showGroup(context, data.getObjectID());
                break;
            // The URL comes from the links component's activity template with "[id]" replaced, so
            // a template ending in id=[id] and object id 7 becomes id=7. With no links or an empty
            // template, nothing opens.
            case "orgactivity":
                Links links = App.getInstance().getLinksComponent().getData().getValue();
                String tmpl = links == null ? null : links.getActivityUrl();
                if (TextUtils.isEmpty(tmpl)) break;
                String url = tmpl.replace("[id]", String.valueOf(data.getObjectID()));
                Intent intent = new Intent(context, WebActivity.class);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
                break;
            // An unhandled type only logs a warning and opens nothing.
            default:
                Logger.warn("Remind", "没有处理" + data.getObjectType() + "类型的消息");
        }

    }
}
