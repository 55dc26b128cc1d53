/*
 * Renders a chat message list into one shared item layout, rebuilding each row on bind: avatar
 * side, time header, send-state indicators, read marker, and a content child inflated for the
 * message type. The owner fills `items` and `peerUser` and then notifies. Bind compares the sender
 * with `repository.store.self` to decide the direction, and shows the own avatar from the
 * repository identity. Taps and long presses are forwarded to the `Actions` callbacks. Row ids are
 * hashed from the message ID strings.
 */
package com.bravilin.module.message.im2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.JsonObject;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.EditTextUtils;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.ArrayList;
import java.util.List;

final class IMMessageAdapter extends RecyclerView.Adapter<IMMessageAdapter.Holder> {
    /**
     * Callbacks from the hosting screen. `menu` fires on a long press of the content, text or
     * thumbnail. `retry` fires on a tap of the failure alert. `media` fires on a tap of a
     * thumbnail, the media frame or a card.
     */
    interface Actions {
        void menu(IMModels.Message message);
        void retry(IMModels.Message message);
        void media(IMModels.Message message);
    }

    /**
     * Keeps no view references, so every bind looks its views up again with findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) { super(itemView); }
    }

    /**
     * Captured once, but `store.self` and `identity` are read on every bind, so a change to them
     * shows on the next rebind.
     */
    private final IMRepository repository = IMRepository.get();
    private final Actions actions;
    /**
     * Bind reads neighbours as well: the previous item for the time header and every later item
     * for the read marker. A change to one message can therefore alter how adjacent rows render.
     */
    List<IMModels.Message> items = new ArrayList<>();
    /**
     * Avatar source for every incoming row; when it is null, a null URL is passed to loadAvatar.
     */
    IMModels.User peerUser;

    IMMessageAdapter(Actions actions) {
        this.actions = actions;
        // Stable ids come from hashing each message ID, so every item must have a non-null ID.
        setHasStableIds(true);
    }

    @Override public int getItemCount() { return items.size(); }
    @Override public long getItemId(int position) { return stableId(items.get(position).ID); }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.im2_message_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // MsgType：1 文本，2 图片，3 视频，4 卡片，5 撤回。
        // localState：0 已发送，1 发送中，2/3 发送失败，4 上传中。
        IMModels.Message message = items.get(position);
        View item = holder.itemView;
        Context context = item.getContext();
        // Recall notices (type 5) hide both avatars; otherwise only the side matching the
        // direction is shown.
        boolean outgoing = message.FromUserID == repository.store.self;
        boolean notification = message.MsgType == 5;
        IMAvatarView fromLeft = item.findViewById(R.id.message_item_portrait_left);
        IMAvatarView fromRight = item.findViewById(R.id.message_item_portrait_right);
        fromLeft.setVisibility(!outgoing && !notification ? View.VISIBLE : View.GONE);
        fromRight.setVisibility(outgoing && !notification ? View.VISIBLE : View.GONE);
        // The own avatar comes from the identity's ManageUser; a missing identity or peer gives a
        // null URL.
        IMModels.User user = outgoing ? identityUser()
                : peerUser;
        IMAvatarView avatar = outgoing ? fromRight : fromLeft;
        avatar.loadAvatar(user == null ? null : user.HeadUrl);
        // Either avatar opens a profile link for the sender's ID; a RuntimeException, such as no
        // activity handling the intent, is swallowed.
        View.OnClickListener profile = view -> {
            try { context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("example://app.example/user?id=" + message.FromUserID))); }
            catch (RuntimeException ignored) {}
        };
        fromLeft.setOnClickListener(profile);
        fromRight.setOnClickListener(profile);
        TextView time = item.findViewById(R.id.message_item_time);
        // Row 0 always shows the time, and short-circuiting avoids reading index -1. Later rows
        // show it when the gap to the previous message exceeds 300000 ms in either direction:
        // 12:00:00 then 12:06:00 gives 360000, so it shows; a gap of exactly 5 minutes hides it.
        // An unparseable time reads as 0, which makes the gap huge.
        boolean showTime = position == 0 || Math.abs(IMModels.time(message.Datetime)
                - IMModels.time(items.get(position - 1).Datetime)) > 5 * 60 * 1000L;
        time.setVisibility(showTime ? View.VISIBLE : View.GONE);
        time.setText(TimeUtil.getTimeShowString(IMModels.time(message.Datetime), false));

        LinearLayout body = item.findViewById(R.id.message_item_body);
        FrameLayout content = item.findViewById(R.id.message_item_content);
        // The content frame is re-added after the body's other children for outgoing rows and
        // before them for incoming ones; this runs on every bind because holders are recycled.
        body.removeView(content);
        body.addView(content, outgoing ? body.getChildCount() : 0);
        // The cast requires the body's parent to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) body.getLayoutParams();
        params.gravity = notification ? Gravity.CENTER
                : (outgoing ? Gravity.RIGHT : Gravity.LEFT);
        body.setLayoutParams(params);
        content.removeAllViews();
        // 每次绑定前清掉上一轮留下的会话气泡背景，撤回提示和图片内容不会继承旧背景。
        content.setBackgroundResource(0);

        TextView progress = item.findViewById(R.id.im2_upload_progress);
        // The percentage text appears only for pictures and videos while sending or uploading.
        // State 4 shows uploadProgress, and state 1 shows the sending label.
        boolean visibleProgress = (message.MsgType == 2 || message.MsgType == 3)
                && (message.localState == 1
                || message.localState == 4);
        progress.setVisibility(visibleProgress ? View.VISIBLE : View.GONE);
        progress.setText(message.localState == 4
                ? "上传 " + message.uploadProgress + "%" : "发送中");
        View loading = item.findViewById(R.id.message_item_progress);
        // The spinner follows states 1 and 4 for every message type.
        loading.setVisibility(message.localState == 1
                || message.localState == 4 ? View.VISIBLE : View.GONE);
        View alert = item.findViewById(R.id.message_item_alert);
        alert.setVisibility(message.localState == 2
                || message.localState == 3 ? View.VISIBLE : View.GONE);
        // The listener is always set, but a GONE alert cannot be tapped, so retry is reachable
        // only in states 2 and 3.
        alert.setOnClickListener(view -> onRetryClick(message, view));
        TextView read = item.findViewById(R.id.textViewAlreadyRead);
        LinearLayout.LayoutParams readParams = (LinearLayout.LayoutParams) read.getLayoutParams();
        // The end margin is 6dp converted to pixels, e.g. 18 px at density 3.
        readParams.setMarginEnd(Math.round(context.getResources().getDisplayMetrics().density * 6));
        read.setLayoutParams(readParams);
        // 只在自己发出的最后一条已读消息上显示已读标记。
        boolean showRead = outgoing && message.IsRead
                && message.localState == 0 && !notification;
        // Any later own message that is read, sent and not a recall hides the marker here. With
        // such messages at positions 3 and 7, only row 7 shows it. The scan is linear in the
        // remaining items on each bind.
        if (showRead) {
            for (int index = position + 1; index < items.size(); index++) {
                IMModels.Message following = items.get(index);
                if (following.FromUserID == repository.store.self && following.IsRead
                        && following.localState == 0
                        && following.MsgType != 5) {
                    showRead = false;
                    break;
                }
            }
        }
        read.setVisibility(showRead ? View.VISIBLE : View.GONE);
        View.OnLongClickListener menu = view -> onMessageLongClick(message, view);
        // The thumbnail and the text view set the same listener themselves because they take the
        // touch before the frame does.
        content.setOnLongClickListener(menu);

        // May be null. The media branch still runs, and `number`/`IMProtocol.string` then yield 0
        // and "". A type 4 message with no object falls through to the text branch and shows the
        // unsupported label.
        JsonObject object = message.object();
        if (notification) {
            View.inflate(context, R.layout.nim_message_item_notification, content);
            ((TextView) content.findViewById(R.id.message_item_notification_label))
                    .setText(outgoing ? "你撤回了一条消息" : "对方撤回了一条消息");
        } else if (message.MsgType == 2
                || message.MsgType == 3) {
            View.inflate(context, message.MsgType == 2
                    ? R.layout.im2_message_picture : R.layout.im2_message_video, content);
            IMThumbView thumb = content.findViewById(R.id.message_item_thumb_thumbnail);
            // Bounds are fractions of the screen width: 1080 px gives a maximum of 556 and a
            // minimum of 256. ImageUtil fits the source Width/Height into them, and missing
            // dimensions read as 0.
            int maximum = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.515625);
            int minimum = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.2375);
            ImageUtil.ImageSize size = ImageUtil.getThumbnailDisplaySize(
                    number(object, "Width"), number(object, "Height"), maximum, minimum);
            thumb.setLayoutParams(new FrameLayout.LayoutParams(size.width, size.height));
            // Pictures use ImgSrc; videos try VideoSrc, then VideoUrl, then the local uploadUri.
            String path = IMProtocol.string(object, message.MsgType == 2 ? "ImgSrc" : "VideoSrc");
            if (message.MsgType == 3 && path.isEmpty())
                path = IMProtocol.string(object, "VideoUrl");
            // 服务端地址为空时先显示本地上传的文件。
            if (path.isEmpty() && message.uploadUri != null)
                path = message.uploadUri;
            if (message.MsgType == 2) {
                // The picture is requested at the square maximum bound, as gif or jpg depending on
                // the path.
                thumb.loadAsPath(path, maximum, maximum, R.drawable.nim_message_item_round_bg,
                        IMMediaActivity.isGif(path) ? "gif" : "jpg");
            } else {
                thumb.setBlendDrawable(R.drawable.nim_message_item_round_bg);
                // While a local upload URI exists, Glide loads the preview from it; otherwise
                // IMVideoThumbnail supplies the frame.
                if (message.uploadUri != null)
                    Glide.with(thumb).load(Uri.parse(message.uploadUri)).into(thumb);
                else IMVideoThumbnail.load(context, message, thumb);
            }
            thumb.setOnClickListener(view -> onThumbClick(message, view));
            thumb.setOnLongClickListener(menu);
            // Taps on the frame around the thumbnail also open the media.
            content.setOnClickListener(view -> onMediaBodyClick(message, view));
        } else if (message.MsgType == 4 && object != null) {
            View.inflate(context, R.layout.im2_card, content);
            content.setBackgroundResource(outgoing
                    ? R.drawable.im2_card_outgoing : R.drawable.im2_card_incoming);
            View card = content.getChildAt(0);
            float density = context.getResources().getDisplayMetrics().density;
            // Width is the screen width minus 104dp, clamped to 180–280dp. At density 3 and 1080
            // px: min(840, max(540, 768)) = 768.
            card.getLayoutParams().width = Math.min((int) (280 * density),
                    Math.max((int) (180 * density), context.getResources().getDisplayMetrics().widthPixels
                            - (int) (104 * density)));
            TextView tag = content.findViewById(R.id.im2_card_tag);
            String cardTag = IMCard.tag(object);
            // The tag and its divider are hidden together when the tag is empty.
            tag.setText(cardTag); tag.setVisibility(cardTag.isEmpty() ? View.GONE : View.VISIBLE);
            content.findViewById(R.id.im2_card_tag_divider).setVisibility(cardTag.isEmpty()
                    ? View.GONE : View.VISIBLE);
            ((TextView) content.findViewById(R.id.tv_title)).setText(IMProtocol.string(object, "Title"));
            String describe = IMProtocol.string(object, "Describe");
            String info = IMProtocol.string(object, "SecondTitle");
            ((TextView) content.findViewById(R.id.tv_price)).setText(
                    info.isEmpty() ? describe : info + "\n" + describe);
            content.findViewById(R.id.tv_price).setVisibility(describe.isEmpty() && info.isEmpty()
                    ? View.GONE : View.VISIBLE);
            Glide.with(content).load(IMProtocol.string(object, "ImgSrc")).placeholder(R.drawable.bg_noinfo)
                    // 圆角 6dp，至少 1 像素。
                    .transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) (6 * density))))
                    .into((ImageView) content.findViewById(R.id.iv_album));
            content.setOnClickListener(view -> onCardClick(message, view));
        } else {
            View.inflate(context, R.layout.im2_message_text, content);
            TextView text = content.findViewById(R.id.nim_message_item_text_body);
            text.setBackgroundResource(outgoing ? R.drawable.nim_message_item_right_selector
                    : R.drawable.nim_message_item_left_selector);
            // Own text stays fixed black; incoming colours pass through
            // ThemeManager.adjustBackgroundColor.
            text.setTextColor(outgoing ? 0xFF000000 : ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xFF000000));
            text.setLinkTextColor( outgoing ? 0xFF3D3D3D : ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xFF3D3D3D));
            // Only type 1 shows MsgText. Any other type reaching this branch shows the fixed
            // unsupported label.
            text.setText(EditTextUtils.formatLinksAndEmoji( message.MsgType == 1 ? message.MsgText : "暂不支持的消息"));
            text.setOnLongClickListener(menu);
            // Clears a click listener left by an earlier media or card bind on this recycled
            // holder.
            content.setOnClickListener(null);
        }
    }

    private IMModels.User identityUser() {
        // Null until the repository identity is loaded.
        return repository.identity == null ? null : repository.identity.ManageUser;
    }

    private void onRetryClick(IMModels.Message message, View target) {
        actions.retry(message);
    }

    private boolean onMessageLongClick(IMModels.Message message, View target) {
        actions.menu(message);
        // Returning true consumes the long press so no click follows.
        return true;
    }

    private void onThumbClick(IMModels.Message message, View view) {
        actions.media(message);
    }

    private void onMediaBodyClick(IMModels.Message message, View view) {
        actions.media(message);
    }

    private void onCardClick(IMModels.Message message, View view) {
        actions.media(message);
    }

    private static int number(JsonObject object, String name) {
        // Returns 0 for a null object, a missing field or a non-numeric value, since each of these
        // throws and is caught.
        try { return object.get(name).getAsInt(); } catch (RuntimeException ignored) { return 0; }
    }

    private static long stableId(String value) {
        // A polynomial hash with multiplier 31 over a long, wrapping silently on overflow; equal
        // IDs always give equal ids.
        long result = 1125899906842597L;
        for (int index = 0; index < value.length(); index++)
            result = result * 31 + value.charAt(index);
        return result;
    }
}
