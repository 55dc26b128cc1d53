/*
 * Data-binding adapters that set visibility, format text and attach click handlers on views from
 * entity objects. Click listeners capture the bound value when they are set, so taps use that
 * snapshot until a later bind installs a new listener; grid adapters likewise read the image list
 * once per bind. Taps reach other screens in three ways: by handing an Intent to
 * AppNavigator.startIntentFromTop, by starting it from an Activity found through
 * ApiUtils.findActivity, or by starting it from the click context. The two search adapters instead
 * post MessageEvent codes on the default EventBus. The only shared state read here is the
 * "chat_power" preference and the UserSession current-user check.
 */
package com.bravilin.binding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bravilin.AppNavigator;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.Comment;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Topic;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.entries.TopicV2;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.module.huiba.hothuiba.HotHuibaTopicActivity;
import com.bravilin.module.preview.TrendImagePreViewActivity;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.EditTextUtils;
import com.bravilin.widgets.TagMovementMethod;
import com.bravilin.widgets.grid.DefaultImageGridAdapter;
import com.bravilin.widgets.grid.SimpleNineGridView;
import com.priveno.library.largeimage.NormalImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * View相关DataBinding适配器
 */
public class ViewBindingAdapters {

    @BindingAdapter(value = {"showOrInVisible"})
    public static void setVisibleOrInvisible(View view, boolean show) {
        // INVISIBLE keeps the view's layout space, unlike showOrGone below, which uses GONE.
        if (show) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }


    @BindingAdapter(value = {"showTopic"}, requireAll = false)
    public static void bindTopicClick(View child, TopicV2 item) {
        // A null topic returns before any listener is set, so a recycled view keeps whatever click
        // listener it had.
        if (item == null) {
            return;
        }
        child.setOnClickListener(v -> {
            // The click sends a custom VIEW action whose data URI carries the topic's ID, and it
            // is routed through AppNavigator rather than a local Activity.
            Intent intent = new Intent("android.intent.action.VIEW.HF");
            intent.setData(Uri.parse("huiapp://m.shop.example/detail/topic?id=" + item.getID()));
            AppNavigator.startIntentFromTop(intent);
        });
    }

    @BindingAdapter(value = {"hotText"}, requireAll = false)
    public static void setHotText(TextView textView, String title) {
        // An empty or null title clears the text; otherwise a hash is prefixed, so "news" shows
        // "#news".
        if (TextUtils.isEmpty(title)) {
            textView.setText("");
        } else {
            textView.setText("#" + title);
        }
    }

    /**
     * 设置链接可点击
     *
     * @param textView 文本
     */
    @BindingAdapter(value = {"addLinkClick"})
    public static void setLinkClick(TextView textView, boolean set) {
        // Behaves the same as link_click in TextBindingAdapters; false leaves any earlier movement
        // method in place.
        if (set) {
            textView.setMovementMethod(TagMovementMethod.getInstance());
        }
    }

    @BindingAdapter(value = {"showAvatar"})
    public static void bindAvatarClick(ImageView imageView, String url) {
        // The url is captured at bind time and wrapped in a one-element list, opened at position
        // 0; a null url is still added.
        imageView.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            list.add(url);
            Activity activity = ApiUtils.findActivity(v.getContext());
            // If no Activity can be found from the view's context, the tap does nothing.
            if (activity != null) {
                Intent intent = new Intent(activity, NormalImagePreviewActivity.class);
                intent.putStringArrayListExtra("extra_images", list);
                intent.putExtra("extra_position", 0);
                activity.startActivity(intent);
            }
        });
    }

    @BindingAdapter(value = "bind_image_hot", requireAll = false)
    public static void bindHotImages(SimpleNineGridView gridView, Trend trend) {
        // Returns when the trend or its images are null, leaving the grid's previous adapter and
        // click handler in place.
        if (trend == null || trend.getImages() == null) return;
        DefaultImageGridAdapter adapter = new DefaultImageGridAdapter(trend.getImages());
        gridView.setAdapter(adapter);
        gridView.setOnItemClick((context, position, inView) -> {
            // The preview screen gets only the trend type, object id and tapped position, not the
            // image URLs.
            Intent intent = new Intent(ActivityUtils.getTopActivity(), TrendImagePreViewActivity.class);
            intent.putExtra("extra_type", trend.getType());
            intent.putExtra("extra_id", trend.getObjectId());
            intent.putExtra("extra_position", position);
            AppNavigator.startIntentFromTop(intent);
        });
    }

    @BindingAdapter(value = "bind_image_topic", requireAll = false)
    public static void bindTopicImages(SimpleNineGridView gridView, Topic topic) {
        // Only the topic is null-checked here, not its image list.
        if (topic == null) return;
        DefaultImageGridAdapter adapter = new DefaultImageGridAdapter(topic.getImages());
        gridView.setAdapter(adapter);
        gridView.setOnItemClick((context, position, inView) -> {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), TrendImagePreViewActivity.class);
            // A fixed type string replaces the trend type used by bind_image_hot; the topic id and
            // position go in the same extras.
            intent.putExtra("extra_type", "topic");
            intent.putExtra("extra_id", topic.getId());
            intent.putExtra("extra_position", position);
            AppNavigator.startIntentFromTop(intent);
        });
    }

    @BindingAdapter(value = "bind_image_topic_reply", requireAll = false)
    public static void bindTopicReplyImages(SimpleNineGridView gridView, TopicReplyTrend trend) {
        if (trend == null) return;
        DefaultImageGridAdapter adapter = new DefaultImageGridAdapter(trend.getImages());
        gridView.setAdapter(adapter);
        gridView.setOnItemClick((context, position, inView) -> {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), TrendImagePreViewActivity.class);
            // The type string is fixed for topic replies, and the reply's id goes in the same
            // extra.
            intent.putExtra("extra_type", "topicreply");
            intent.putExtra("extra_id", trend.getId());
            intent.putExtra("extra_position", position);
            AppNavigator.startIntentFromTop(intent);
        });
    }

    @BindingAdapter(value = "bind_image", requireAll = false)
    public static void bindTrendImages(SimpleNineGridView gridView, Trend trend) {
        // Unlike bind_image_hot, a tap here opens the plain image preview with the full URL list
        // and starts it from the click context.
        if (trend == null || trend.getImages() == null) return;
        DefaultImageGridAdapter adapter = new DefaultImageGridAdapter(trend.getImages());
        gridView.setAdapter(adapter);
        gridView.setOnItemClick((context, position, inView) -> {
            // URLs are rebuilt on every click from the current list. Each element must be a
            // Trend.ImagesBean, or the implicit cast throws.
            Intent intent = new Intent(context, NormalImagePreviewActivity.class);
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < trend.getImages().size(); i++) {
                list.add(trend.getImages().get(i).getImgSrc());
            }
            intent.putStringArrayListExtra("extra_images", list);
            intent.putExtra("extra_position", position);
            context.startActivity(intent);
        });
    }

    @BindingAdapter(value = "bind_image_comment", requireAll = false)
    public static void bindCommentImages(SimpleNineGridView gridView, Comment comment) {
        if (comment == null || comment.getImages() == null) return;
        DefaultImageGridAdapter adapter = new DefaultImageGridAdapter(comment.getImages());
        gridView.setAdapter(adapter);
        // Builds the same URL list as bind_image but launches through AppNavigator instead of the
        // click context.
        gridView.setOnItemClick((context, position, inView) -> {
            Intent intent = new Intent(context, NormalImagePreviewActivity.class);
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < comment.getImages().size(); i++) {
                // Comment images must also be Trend.ImagesBean instances for the implicit cast here.
                list.add(comment.getImages().get(i).getImgSrc());
            }
            intent.putStringArrayListExtra("extra_images", list);
            intent.putExtra("extra_position", position);
            AppNavigator.startIntentFromTop(intent);
        });
    }

    @BindingAdapter(value = "bind_image_by_list", requireAll = false)
    public static void bindImageList(SimpleNineGridView gridView, final List<Trend.ImagesBean> list) {
        // The list reference is captured, so changes made to it after binding show up in the URLs
        // built on the next tap.
        if (list == null) return;
        DefaultImageGridAdapter adapter = new DefaultImageGridAdapter(list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClick((context, position, inView) -> {
            Intent intent = new Intent(context, NormalImagePreviewActivity.class);
            ArrayList<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                imageUrls.add(list.get(i).getImgSrc());
            }
            intent.putStringArrayListExtra("extra_images", imageUrls);
            intent.putExtra("extra_position", position);
            AppNavigator.startIntentFromTop(intent);
        });
    }

    @BindingAdapter(value = "content", requireAll = false)
    public static void bindContent(@NonNull TextView textView, @Nullable String content) {
        // Null content leaves the previous text; an empty string is still formatted and set.
        if (content == null) {
            return;
        }
        textView.setText(EditTextUtils.formatLinksAndEmoji(content));
        // The link movement method is set on every non-null bind, so links in the formatted text
        // respond to taps.
        textView.setMovementMethod(TagMovementMethod.getInstance());
    }

    @BindingAdapter(value = "commentCount", requireAll = false)
    public static void setCommentCount(TextView textView, String text) {
        // Any text containing a hyphen, such as "-3", shows "(0)" like an empty value; "12" shows
        // "(12)".
        if (TextUtils.isEmpty(text) || text.contains("-")) {
            textView.setText("(0)");
        } else {
            textView.setText("(" + text + ")");
        }
    }

    @BindingAdapter(value = {"prefix", "content"}, requireAll = false)
    public static void setPrefixedContent(TextView textView, String prefix, String content) {
        // Null or empty content becomes "", so prefix "Re: " with null content shows "Re: " and
        // not "Re: null".
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        if (TextUtils.isEmpty(prefix)) {
            textView.setText(content);
        } else {
            textView.setText(prefix + content);
        }
    }

    @BindingAdapter(value = "showSearchHuiBa")
    public static void bindSearchHuiBa(View child, int huiBaId) {
        // Every tap posts an event with code 5 on the default EventBus; the bound id is not put
        // into the event.
        child.setOnClickListener(v -> EventBus.getDefault().post(new MessageEvent(5)));
    }

    @BindingAdapter(value = "showSearchUser")
    public static void bindSearchUser(View child, User item) {
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap posts an event with code 4; the bound user is not put into the event.
                EventBus.getDefault().post(new MessageEvent(4));
            }
        });
    }
    @BindingAdapter(value = {"showAllTopic"}, requireAll = false)
    public static void bindAllTopic(View child, Trend trend) {
        // The null check runs at click time, so the listener is replaced on every bind, even for a
        // null trend.
        child.setOnClickListener(v -> {
            if (trend == null) {
                return;
            }
            // The Huiba id and its selected flag are read at tap time from the trend captured at
            // bind.
            long id = trend.getHuiba().getID();
            Activity activity = ApiUtils.findActivity(v.getContext());
            if (activity != null) {
                Intent intent = new Intent(activity, HotHuibaTopicActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("isHot", trend.getHuiba().selected);
                activity.startActivity(intent);
            } else {
                // If no Activity is found, it starts from the view context with
                // FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK added.
                Intent intent = new Intent(v.getContext(), HotHuibaTopicActivity.class);
                intent.putExtra("id", id);
                // NEW_TASK is needed when starting from a non-Activity context; CLEAR_TASK also
                // clears the task the screen opens in.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("isHot", trend.getHuiba().selected);
                child.getContext().startActivity(intent);
            }
        });
    }


    @BindingAdapter(value = {"showIm"}, requireAll = false)
    public static void bindImVisibility(View child, User item) {
        // A null user leaves visibility and the enabled state as they were.
        if (item == null) {
            return;
        }
        // The chat_power check comes first; SPUtils returns false for a missing key, so chat stays
        // hidden until the flag is stored as true.
        if (!SPUtils.getInstance().getBoolean("chat_power")) {
            child.setVisibility(View.GONE);
            return;
        }
        // The user's own profile never shows the chat entry, whatever getShowIm returns.
        if (UserSession.isCurrentUser(item)) {
            child.setVisibility(View.GONE);
            return;
        }
        // Only this last branch sets the enabled state; the earlier GONE branches leave it as it
        // was.
        if (item.getShowIm()) {
            child.setVisibility(View.VISIBLE);
            child.setEnabled(true);
        } else {
            child.setVisibility(View.GONE);
            child.setEnabled(false);
        }
    }

    @BindingAdapter(value = {"showOrGone"})
    public static void setVisibleOrGone(View view, boolean show) {
        if (show) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the view when visible is true, otherwise hides it with GONE.
     */
    @BindingAdapter(value = {"visible"})
    public static void setVisible(View view, boolean visible) {
        setVisibleOrGone(view, visible);
    }

    /**
     * Same as visible: VISIBLE when true, GONE when false.
     */
    @BindingAdapter(value = {"bindVisible"})
    public static void bindVisible(View view, boolean visible) {
        setVisibleOrGone(view, visible);
    }

    /**
     * Same as visible: VISIBLE when true, GONE when false.
     */
    @BindingAdapter(value = {"visibility"})
    public static void setVisibility(View view, boolean visible) {
        setVisibleOrGone(view, visible);
    }

    /**
     * Puts a comment's image list into the grid; a tap opens the image preview at that image.
     */
    @BindingAdapter(value = {"imageList"}, requireAll = false)
    public static void setImageList(SimpleNineGridView gridView, List<Trend.ImagesBean> list) {
        bindImageList(gridView, list);
    }
}
