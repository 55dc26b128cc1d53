/*
 * A comment input dialog that combines a text field, an emoji panel toggled against the soft
 * keyboard, and up to three custom expression image attachments. The caller fills the target
 * through restoreArguments. onSendClick validates the input, and submitComment posts a field map
 * through MainApi.insertCommentReply for both top-level comments and replies. On success,
 * onCommentSuccess rebuilds a local Comment from the editor text and the attachments, posts it on
 * EventBus, shows a message, clears the text and dismisses. The attachments list is shared by the
 * strip adapter, the request and the local Comment.
 */
package com.bravilin.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dyhdyh.widget.panelkeyboard.KeyboardPanelLayout;
import com.dyhdyh.widget.panelkeyboard.KeyboardRootLayout;
import com.google.gson.Gson;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.entries.Comment;
import com.bravilin.entries.CommentReply;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.module.expression.ExpressionPanel;
import com.bravilin.module.expression.ExpressionManager.Expression;
import com.bravilin.module.send.adapter.EmojiAdapter;
import com.bravilin.module.trend.square.comment.MediaAdapter;
import com.bravilin.services.MainApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.EditTextUtils;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import rx.Subscriber;

public class CommentDialog extends Dialog implements View.OnClickListener {

    private static final String LOG_TAG = "CommentDialog:";
    /**
     * restoreArguments reads EXTRA_ID, EXTRA_OBJECT_ID, EXTRA_PARENT_ID, EXTRA_TYPE and
     * EXTRA_TITLE from these keys.
     */
    public static final String EXTRA_ID = "extra_id",//targetId
            EXTRA_OBJECT_ID = "extra_objectid",//objectId
            EXTRA_PARENT_ID = "extra_parent_id",//parentId
            EXTRA_PARENT_INDEX = "extra_parent_index",//parentIndex
            EXTRA_TYPE = "extra_type",
            EXTRA_TITLE = "extra_title";
    /**
     * All three ids stay 0 until restoreArguments runs. targetId is compared against the saved
     * draft id, objectId is sent as objectid, and a parentId above 0 turns the comment into a
     * reply.
     */
    private long targetId, objectId, parentId;

    private int replyIndex;
    private int replyCount;

    /**
     * Copied unchanged into the posted Comment; -1 until a caller sets it.
     */
    public int position = -1;

    /**
     * Set by the caller; attached to the local Comment only for replies.
     */
    public User replyUser;

    private String objectType;

    private String title;

    private View contentView;
    private KeyboardRootLayout rootLayout;
    private KeyboardPanelLayout panelLayout;
    private RecyclerView emojiList;
    private MediaAdapter mediaAdapter;
    /**
     * Code below reads this list after adding and removing through mediaAdapter, so it relies on
     * the adapter holding this same list.
     */
    private final List<TopicSendDataV2.MediaInfo> attachments = new ArrayList<>();
    private static final int MAX_LENGTH = 200;
    private EmojiAdapter emojiAdapter;
    private GridLayoutManager gridLayoutManager;
    public ImageView userAvatar;
    public EditText editContent;
    private ImageView emojiButton;
    private TextView sendButton;
    private int sourceType;
    private int sourceIndex;

    private Context context;

    public CommentDialog(@NonNull AppCompatActivity context) {
        super(context, R.style.CommentDialogStyle);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comment, null);
        contentView = view;
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initViews();
        // Tapping outside the content closes the dialog. The empty listener on layout_parent makes
        // that view clickable, so taps inside the content are consumed there and never reach this
        // handler.
        rootLayout.setOnClickListener(this::onCloseClick);
        emojiList.setOnClickListener(this);
        editContent.setOnClickListener(this);
    }


    private void initViews() {

        emojiList = findViewById(R.id.rv_emoji);
        emojiButton = findViewById(R.id.iv_emoji);
        userAvatar = findViewById(R.id.iv_user);
        editContent = findViewById(R.id.edit_content);
        sendButton = findViewById(R.id.tv_send);
        rootLayout = findViewById(R.id.keyword_layout);
        panelLayout = findViewById(R.id.panel_emoji);


        // The horizontal strip of attached expressions. It is shown when one is added and hidden
        // when the last is removed.
        final RecyclerView attachmentList = findViewById(R.id.expression_attachments);
        attachmentList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        attachmentList.setAdapter(mediaAdapter = new MediaAdapter(attachments));
        mediaAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onAttachmentChildClick(attachmentList, adapter, view, position);
        });


        ExpressionPanel.create(emojiList, new ExpressionPanel.ExpressionListener() {
            @Override
            public void image(Expression expression) {
                // An expression without a remote URL cannot be sent, because the request uses
                // httpUrl.
                if (expression.remoteUrl == null || expression.pendingSync) {
                    ToastUtils.showShort("表情正在同步，请稍后再发送");
                } else {
                    // The count is checked before adding, so a fourth expression is refused and
                    // the list stays at three.
                    if (attachments.size() >= 3) {
                        ToastUtils.showShort("最多只能选择三张表情");
                        return;
                    }
                    TopicSendDataV2.MediaInfo mediaInfo = new TopicSendDataV2.MediaInfo();
                    // Both URLs are the remote one; submitComment and onCommentSuccess read only
                    // httpUrl.
                    mediaInfo.localUrl = expression.remoteUrl;
                    mediaInfo.httpUrl = expression.remoteUrl;
                    mediaInfo.width = expression.width;
                    mediaInfo.height = expression.height;
                    mediaInfo.size = expression.fileSize;
                    mediaInfo.customExpression = true;
                    mediaInfo.status = 2;
                    mediaAdapter.addData(mediaInfo);
                    attachmentList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void text(String text) {
                ExpressionPanel.insertEmoji(editContent, text);
            }
        });

        emojiButton.setOnClickListener(this::onEmojiClick);
        findViewById(R.id.layout_parent)
                .setOnClickListener(v -> {
                    //拦截内容区域的点击
                });
        sendButton.setOnClickListener(this::onSendClick);
        showKeyboardWhenReady();
    }


    private void onAttachmentChildClick(RecyclerView recyclerView, BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_delete) {
            mediaAdapter.remove(position);
            // Reads the list after removal, so deleting the last item hides the strip.
            recyclerView.setVisibility(attachments.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }


    private void onEmojiClick(View view) {
        // Passes whether the keyboard is currently showing, so the panel can switch between the
        // keyboard and the emoji list.
        panelLayout.togglePanelView(getWindow(), R.id.rv_emoji, rootLayout.isKeyboardShowing(), editContent);
    }

    private void onSendClick(View view) {
        // The check uses the untrimmed text, so whitespace-only input passes and is sent as an
        // empty content after the trim in submitComment.
        if (TextUtils.isEmpty(editContent.getText()) && attachments.isEmpty()) {//如果图片不为空就不提示
            ToastUtils.showLong("评论内容不能为空！");
            return;
        }

        submitComment();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void showKeyboardWhenReady() {
        // Waits for the first pre-draw so the field is attached and laid out before the keyboard
        // is requested. The listener removes itself so it runs once, and returning false skips
        // that one frame.
        editContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                editContent.getViewTreeObserver().removeOnPreDrawListener(this);
                // Puts the cursor after any restored draft text.
                editContent.setSelection(editContent.getText().length());
                KeyboardUtils.showSoftInput(editContent);
                return false;
            }
        });
    }


    private void submitComment() {

        // The saved draft is cleared before the request is sent, whatever its result;
        // restoreArguments reads these same keys.
        SPUtils.getInstance().put("commentId", 0);
        SPUtils.getInstance().put("comment", "");

        String comment = editContent.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("objectid", objectId);
        map.put("content", comment);
        map.put("fromclient", "android");
        map.put("objecttype", objectType);

        // Only replies carry parentid; top-level comments send only the object fields.
        if (parentId > 0) {
            map.put("parentid", parentId);
        }
        List<Map<String, Object>> commentImages = new ArrayList<>();
        for (TopicSendDataV2.MediaInfo attachment : attachments) {
            Map<String, Object> commentImage = new HashMap<>();
            commentImage.put("imgsrc", attachment.httpUrl);
            commentImage.put("width", attachment.width);
            commentImage.put("height", attachment.height);
            commentImage.put("size", attachment.size);
            commentImages.add(commentImage);
        }
        // The images go as a JSON string of objects with imgsrc, width, height and size; with no
        // attachments this is "[]".
        map.put("images", new Gson().toJson(commentImages));

        // Both branches call the same endpoint with the same handling; the only difference is the
        // parentid set above.
        if (parentId > 0) {
            App.getService(MainApi.class)
                    .insertCommentReply(map)
                    .compose(RxUtils.transformDataWithIO())
                    .subscribe(new Subscriber<ServerResult<CommentReply>>() {
                        @Override
                        public void onNext(ServerResult<CommentReply> commentReplyServerResult) {
                            onCommentSuccess(commentReplyServerResult.getData());
                            MobclickAgent.onEvent(getContext(), "comment_success");
                        }

                        @Override
                        public void onCompleted() {
                        }

                        // Errors are ignored, so on failure the dialog stays open with its text
                        // and attachments.
                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        } else {
            //发起评论
            App.getService(MainApi.class)
                    .insertCommentReply(map)
                    .compose(RxUtils.transformDataWithIO())
                    .subscribe(new Subscriber<ServerResult<CommentReply>>() {
                        @Override
                        public void onNext(ServerResult<CommentReply> commentReplyServerResult) {
                            onCommentSuccess(commentReplyServerResult.getData());
                            MobclickAgent.onEvent(getContext(), "comment_success");
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }

    }


    /**
     * Rebuilds the comment from the editor's current text rather than from the sent string, so the
     * text must not change while the request is pending. The attachments are converted to image
     * beans in the same order as the request.
     */
    public void onCommentSuccess(CommentReply commentReply) {

        String comment = editContent.getText().toString().trim();
        Comment cm = new Comment();
        cm.setObjectId(objectId);
        cm.setContent(comment);

        List<Trend.ImagesBean> imagesBeans = new ArrayList<>();
        for (TopicSendDataV2.MediaInfo attachment : attachments) {
            Trend.ImagesBean imagesBean = new Trend.ImagesBean();
            imagesBean.setImgSrc(attachment.httpUrl);
            imagesBean.setWidth(attachment.width);
            imagesBean.setHeight(attachment.height);
            // The size is cast to int here.
            imagesBean.setSize((int) attachment.size);
            imagesBeans.add(imagesBean);
        }

        cm.setImages(imagesBeans);
        cm.setObjectType(this.objectType);
        cm.setId(commentReply.getId());
        // Needs the account data to be loaded; the chain dereferences each step.
        cm.setUser(App.getInstance().getAccountComponent().getData().getValue().getUser());
        cm.setTopped(false);
        // The timestamp is the device clock, not a server time.
        cm.setTime(new Date(System.currentTimeMillis()));

        boolean isReply = parentId > 0;
        cm.isReply = isReply;
        cm.position = position;
        if (isReply) {
            cm.setReplyUser(replyUser);
        }

        // Only a positive returned id counts as success. Otherwise nothing happens and the dialog
        // stays open.
        if (commentReply.getId() > 0) {
            // Subscribers receive the locally built Comment, including isReply, position and
            // replyUser.
            EventBus.getDefault().post(new MessageEvent(1, cm));
            // When getHanbi() is positive, the message includes that amount; otherwise a plain
            // success message is shown.
            if (commentReply.getHanbi() > 0) {
                ApiUtils.persistToken(getContext(), "连续评论获取" + commentReply.getHanbi() + "汉币奖励");
            } else {
                ApiUtils.persistToken(getContext(), "评论成功");
            }
            editContent.setText(null);
            dismiss();
        }
    }

    /**
     * Must run after construction, since it writes to editContent. Missing long keys default to 0
     * and missing strings to null.
     */
    public void restoreArguments(Bundle bundle) {
        targetId = bundle.getLong(EXTRA_ID, 0);
        objectId = bundle.getLong(EXTRA_OBJECT_ID, 0);
        parentId = bundle.getLong(EXTRA_PARENT_ID, 0);
        objectType = bundle.getString(EXTRA_TYPE);
        title = bundle.getString(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title))
            editContent.setHint("回复" + title);
        try {
            // A saved draft is restored only when its stored id equals targetId. Any exception
            // while reading or formatting it is swallowed, leaving the editor as it was.
            if (SPUtils.getInstance().getLong("commentId") == targetId) {
                editContent.setText(EditTextUtils.formatLinksAndEmoji(SPUtils.getInstance().getString("comment")));
                editContent.setMovementMethod(TagMovementMethod.getInstance());
            }

        } catch (Exception e) {

        }
    }


    public void insertText(String text) {
        EditTextUtils.insertEmoji(editContent, text);
    }


    public void mentionUser(User user) {
        // Replaces the current selection, padding the mention with a space on each side.
        EditTextUtils.replaceSelection(editContent, " @" + user.getNickName() + " ");
    }


    @Override
    public void dismiss() {

        // Hides the keyboard before the window goes away. A failure is only logged, and the
        // dismiss still proceeds.
        if (editContent != null) {
            try {
                KeyboardUtils.hideSoftInput(editContent);
            } catch (Exception ex) {
                LogUtils.e(ex.getMessage());
            }
        }
        super.dismiss();
    }

    @Override
    public void onClick(View view) {

    }


    public void onKeywordChanged(String keyword) {


    }
}
