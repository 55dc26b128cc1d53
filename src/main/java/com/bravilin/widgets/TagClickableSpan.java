/*
 * Handles a tap on a tag by branching on the TagSpan's type letter and using its mask as an id, a
 * URI or a URL. Topic and mention masks are read as numeric ids. "V" opens the mask as a view
 * intent, and "N" and "L" hand it on as a URL. "P" reads id and index query parameters to preview
 * a cached comment's images. Any other type does nothing.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.LicenseWebActivity;
import com.bravilin.entries.Comment;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.trend.wbtopic.detail.WbTopicDetailActivity;
import com.priveno.library.cache.CacheManager;
import com.priveno.library.largeimage.NormalImagePreviewActivity;

import java.util.ArrayList;

public class TagClickableSpan extends ClickableSpan {
    private final TagSpan tag;

    public TagClickableSpan(TagSpan tag) {
        this.tag = tag;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Context context = widget.getContext();
        switch (tag.getType()) {
            case TagSpan.TYPE_TOPIC:
                // Long.valueOf throws NumberFormatException for a non-numeric mask.
                long topicId = Long.valueOf(tag.getMask());
                // Tapping a topic while that same topic's detail screen is on top does nothing, so
                // the screen is not opened a second time.
                if (ActivityUtils.getTopActivity() instanceof WbTopicDetailActivity) {
                    WbTopicDetailActivity topicDetailActivity = (WbTopicDetailActivity) ActivityUtils.getTopActivity();
                    if (topicDetailActivity.getTopicId() == topicId) {
                        return;
                    }
                }
                AppNavigator.openUrl( "/wbtopic/detail?" + "id=" + topicId);
                break;
            case TagSpan.TYPE_MENTION:
                // A non-numeric mask, or any failure while opening the user page, is only logged.
                try {
                    UserHandler.showUserIndex(context, Long.valueOf(tag.getMask()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TagSpan.TYPE_VIEW:
                // The mask must be a URI that some activity can handle; otherwise startActivity
                // throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tag.getMask()));
                // 清除最上面那个,再次唤醒App的时候会显示那个最上面的页面 FLAG_ACTIVITY_CLEAR_TOP
                // 开启新的任务栈 FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "N":
                Intent in = new Intent(App.getInstance().getApplication(), LicenseWebActivity.class);
                in.putExtra("url",tag.getMask());
                AppNavigator.startIntentFromTop(in);
                break;

            case "P":

                // Only masks containing "index" go on; for example, "/p?id=5&index=2" selects
                // cached comment 5 and starts the preview at image 2.
                if (tag.getMask()==null||!tag.getMask().contains("index")){
                    return;
                }

                Uri uri= Uri.parse(tag.getMask());
                // Long.parseLong throws if the id parameter is missing or not a number.
                long id=Long.parseLong(uri.getQueryParameter("id"));
                int index=Integer.valueOf(uri.getQueryParameter("index"));
                // Nothing is shown unless the comment is already cached and has at least one
                // image.
                Comment comment =CacheManager.getInstance().getCached(Comment.class,id);
                if (comment==null||comment.getImages()==null||comment.getImages().size()==0){
                    return;
                }
                Intent img=new Intent(context, NormalImagePreviewActivity.class);
                ArrayList<String> urls=new ArrayList<>();
                // Image sources keep the comment's order, so index picks the image the preview
                // opens on.
                for (int i=0;i<comment.getImages().size();i++){
                    urls.add(comment.getImages().get(i).getImgSrc());
                }
                img.putStringArrayListExtra("extra_images",urls);
                img.putExtra("extra_position",index);
                AppNavigator.startIntentFromTop(img);
                break;

            case "L":

                String url=tag.getMask();

                AppNavigator.openUrl(url);
                break;

        }
    }

    @NonNull
    @Override
    public String toString() {
        return "type ==>" + tag.getType() + "text==>" + tag.getText() + " mask==>" + tag.getMask();
    }
}
