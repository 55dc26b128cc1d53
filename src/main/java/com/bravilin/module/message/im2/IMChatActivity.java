package com.bravilin.module.message.im2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.databinding.Im2ChatActivityBinding;
import com.bravilin.databinding.Im2ChatContentBinding;
import com.bravilin.entries.YPData;
import com.bravilin.module.expression.ExpressionManager;
import com.bravilin.module.expression.ExpressionPanel;
import com.bravilin.module.send.base.UpyunPathBuilder;
import com.bravilin.services.SearchAndSystemService;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.App;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.session.goods.GoodsAttachment;
import com.priveno.library.base.UiState;
import com.upyun.library.utils.UpYunUtils;
import com.bravilin.utils.upload.UploadManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;

/**
 * The self-hosted chat with one peer (extra "account"): the conversation, older pages loaded on
 * scrolling up, and sending text, expressions, pictures, videos and a goods card (extras "mType" and
 * "mId"). Messages are sent over the IM connection; pictures and videos are uploaded first.
 */
public final class IMChatActivity extends AppCompatActivity implements IMRepository.Listener, IMMessageAdapter.Actions {
    private final IMRepository repository = IMRepository.get();
    private Im2ChatActivityBinding binding;
    private Im2ChatContentBinding content;
    private IMChatViewModel viewModel;
    private IMMessageAdapter adapter;
    private IMMediaPicker picker;
    private long peer;
    private int epoch;
    private boolean loadingOlder;
    private boolean moreHistory = true;
    private JsonObject goodsCard;
    private Subscription goodsRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peer = getIntent().getLongExtra("account", 0);
        if (peer <= 0) {
            finish();
            return;
        }
        epoch = repository.generation();
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(IMChatViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.im2_chat_activity);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        content = Im2ChatContentBinding.inflate(getLayoutInflater(), binding.container, true);
        content.setLifecycleOwner(this);
        content.setViewModel(viewModel);
        content.sendBar.setViewModel(viewModel);

        setSupportActionBar(binding.toolbar);
        // The bar's title is the peer's name and the line under it (the layout's texts), not the app's name
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.toolbar.setOnClickListener(v -> startActivity(new Intent(this, IMMediaGalleryActivity.class).putExtra("peer", peer)));

        adapter = new IMMessageAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setStackFromEnd(true);
        content.messageListView.setLayoutManager(manager);
        content.messageListView.setAdapter(adapter);
        content.messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling up to the first rows loads the page before the oldest message.
                if (dy < 0 && manager.findFirstVisibleItemPosition() <= 2) older();
            }
        });

        picker = new IMMediaPicker(this, this::sendMedia);
        addActionsPanel();
        ExpressionPanel.create(content.emoticonPickerView, new ExpressionPanel.ExpressionListener() {
            @Override
            public void image(ExpressionManager.Expression expression) {
                sendExpression(expression);
            }

            @Override
            public void text(String text) {
                ExpressionPanel.insertEmoji(content.sendBar.inputEditText, text);
            }
        });
        content.sendBar.inputEditText.setOnClickListener(v -> content.keyboardRootLayout.collapsePanel());
        viewModel.uiEventLiveData.observe(this, this::onUiEvent);

        String name = getIntent().getStringExtra("goods");
        IMModels.Session session = repository.store.peer(peer);
        if (session != null && session.SessionUser != null) {
            showUser(session.SessionUser);
        }
        viewModel.getAppText();
        viewModel.getUserInfo(String.valueOf(peer));
        repository.user(peer, (user, failure) -> {
            if (user != null && !isFinishing()) showUser(user);
        });
        if (repository.connected()) {
            repository.resolveSession(peer, (resolved, failure) -> {
                if (resolved != null) repository.refreshHistory(peer);
            });
        }
        loadGoods(name);
    }

    private void showUser(IMModels.User user) {
        adapter.peerUser = user;
        viewModel.nickName.set(TextUtils.isEmpty(user.NickName) ? user.UserName : user.NickName);
        adapter.notifyDataSetChanged();
    }

    /**
     * The action panel (picture, video) that the action button shows in the keyboard's place.
     */
    private void addActionsPanel() {
        LinearLayout actions = new LinearLayout(this);
        actions.setId(R.id.im2_actions);
        actions.setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        actions.setPadding(padding, padding, padding, padding);
        actions.setVisibility(View.GONE);
        actions.addView(actionButton("图片", v -> picker.pick(false)));
        actions.addView(actionButton("视频", v -> picker.pick(true)));
        content.panelLayout.addView(actions);
    }

    private TextView actionButton(String label, View.OnClickListener listener) {
        TextView button = new TextView(this);
        button.setText(label);
        button.setTextSize(15);
        button.setGravity(Gravity.CENTER);
        int size = Math.round(64 * getResources().getDisplayMetrics().density);
        button.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * 7: back to the keyboard; 8: expressions; 9: send the text; 10: the action panel.
     */
    private void onUiEvent(UiState state) {
        if (state == null) return;
        boolean keyboard = content.keyboardRootLayout.isKeyboardShowing();
        switch (state.code) {
            case 7:
                content.keyboardRootLayout.collapsePanel();
                break;
            case 8:
                content.panelLayout.togglePanelView(getWindow(), R.id.emoticon_picker_view, keyboard, content.sendBar.inputEditText);
                break;
            case 9:
                sendText();
                break;
            case 10:
                content.panelLayout.togglePanelView(getWindow(), R.id.im2_actions, keyboard, content.sendBar.inputEditText);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        repository.visible(peer);
    }

    @Override
    protected void onPause() {
        repository.visible(0);
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        IMBackend.observe(this, true);
    }

    @Override
    protected void onStop() {
        IMBackend.observe(this, false);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (goodsRequest != null) goodsRequest.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void changed() {
        // A new login or a logout ends this conversation.
        if (epoch != repository.generation()) {
            finish();
            return;
        }
        if (adapter == null) return;
        RecyclerView list = content.messageListView;
        boolean atEnd = !list.canScrollVertically(1);
        int before = adapter.items.size();
        adapter.items = repository.store.messages(peer);
        adapter.notifyDataSetChanged();
        if (atEnd && adapter.items.size() > before) list.scrollToPosition(adapter.items.size() - 1);
        viewModel.connectionStatus.set(repository.status == null ? "" : repository.status);
    }

    private void older() {
        if (loadingOlder || !moreHistory || adapter.items.isEmpty()) return;
        String oldest = null;
        for (IMModels.Message item : adapter.items) {
            if (item.localState == 0) {
                oldest = item.Datetime;
                break;
            }
        }
        if (oldest == null) return;
        loadingOlder = true;
        String cursor = oldest;
        repository.history(peer, cursor, (rows, failure) -> {
            loadingOlder = false;
            if (failure != null) {
                toast(failure.message);
                return;
            }
            String next = IMStore.oldestMessage(rows);
            moreHistory = rows.size() == 30 && next != null && !next.equals(cursor);
        });
    }

    private void sendText() {
        CharSequence value = viewModel.content.get();
        String text = value == null ? "" : value.toString().trim();
        if (text.isEmpty()) return;
        IMModels.Message message = repository.pending(peer, 1, null);
        message.MsgText = text;
        viewModel.content.set("");
        send(message, IMProtocol.params("touserid", peer, "msgtype", 1, "msgtext", text));
        sendGoodsOnce();
    }

    private void sendExpression(ExpressionManager.Expression expression) {
        if (expression.remoteUrl == null || expression.pendingSync) {
            toast("表情正在同步，请稍后再发送");
            return;
        }
        JsonObject object = IMProtocol.params("ImgSrc", expression.remoteUrl,
                "Width", expression.width, "Height", expression.height, "Size", expression.fileSize);
        IMModels.Message message = repository.pending(peer, 2, object);
        send(message, IMProtocol.params("touserid", peer, "msgtype", 2, "msgobject", object));
    }

    private void send(IMModels.Message message, JsonObject params) {
        repository.send(message, params, (sent, failure) -> {
            if (failure != null) toast(failure.message);
        });
    }

    /**
     * Uploads a picked picture or video (shrunk first) and then sends it; the row shows the upload
     * progress meanwhile.
     */
    private void sendMedia(File picked, boolean video) {
        String mime = video ? "video/mp4" : (picked.getName().toLowerCase().endsWith(".gif") ? "image/gif"
                : picked.getName().toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
        File file = IMUploadOptimizer.optimize(picked, video, mime);
        JsonObject object = video ? videoObject(file) : imageObject(file);
        IMModels.Message message = repository.pending(peer, video ? 3 : 2, object);
        message.localState = 4;
        message.uploadUri = Uri.fromFile(file).toString();
        repository.updated();
        String key = video ? UpyunPathBuilder.buildVideoKey(file) : UpyunPathBuilder.buildImageKey(file);
        Map<String, Object> params = new HashMap<>();
        params.put("bucket", video ? "example-av" : "bravilin-pic");
        params.put("save-key", key);
        int current = repository.generation();
        UploadManager.getInstance().uploadWithParams(file, params, "OPERATOR_NAME",
                UpYunUtils.md5("OPERATOR_PASSWORD"), (success, response, error) -> {
                    if (current != repository.generation()) return;
                    if (!success) {
                        message.localState = 2;
                        message.error = "上传失败";
                        repository.updated();
                        toast(error != null && error.getMessage() != null ? error.getMessage() : "上传失败");
                        return;
                    }
                    String url = key;
                    try {
                        YPData data = GsonUtils.getGson().fromJson(response.body().string(), YPData.class);
                        if (data != null && !TextUtils.isEmpty(data.getUrl())) url = data.getUrl();
                    } catch (Exception ignored) {
                        // The save key stands for the url.
                    }
                    object.addProperty(video ? "VideoSrc" : "ImgSrc", url);
                    message.uploadUri = null;
                    send(message, IMProtocol.params("touserid", peer, "msgtype", video ? 3 : 2, "msgobject", object));
                }, (written, total) -> {
                    if (current != repository.generation() || total <= 0) return;
                    message.uploadProgress = (int) (written * 100 / total);
                    repository.updated();
                });
    }

    private static JsonObject imageObject(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        return IMProtocol.params("Width", Math.max(0, bounds.outWidth), "Height", Math.max(0, bounds.outHeight),
                "Size", file.length());
    }

    private static JsonObject videoObject(File file) {
        int width = 0;
        int height = 0;
        long seconds = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            seconds = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
        } catch (RuntimeException ignored) {
            // Unknown size and length are sent as 0.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return IMProtocol.params("Width", width, "Height", height, "Size", file.length(), "WhenLong", seconds);
    }

    /**
     * With "mType" and "mId" the goods (or order) asked about shows above the input, ready to send;
     * id 0 (a shop page's 私敲客服) names none.
     */
    private void loadGoods(String title) {
        String type = getIntent().getStringExtra("mType");
        String id = getIntent().getStringExtra("mId");
        if (type == null || id == null || "0".equals(id)) return;
        goodsRequest = App.getService(SearchAndSystemService.class).getGoodsMessage(id, IMCard.objectType(type))
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<GoodsAttachment>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("商品信息加载失败");
                    }

                    @Override
                    public void onNext(ServerResult<GoodsAttachment> result) {
                        if (!result.isOk() || result.getData() == null) return;
                        GoodsAttachment goods = result.getData();
                        goodsCard = IMCard.fromSource(IMProtocol.params(
                                "title", TextUtils.isEmpty(goods.getTitle()) ? title : goods.getTitle(),
                                "describe", goods.getDescribe(), "pic", goods.getPic(),
                                "link", goods.getLink()), type);
                        content.titleText.setText(IMProtocol.string(goodsCard, "Title"));
                        content.priceText.setText(IMProtocol.string(goodsCard, "Describe"));
                        Glide.with(IMChatActivity.this).load(goods.getPic()).into(content.albumImageView);
                        content.sendLayout.setVisibility(View.VISIBLE);
                        content.sendButton.setOnClickListener(v -> sendGoods());
                        content.cancelButton.setOnClickListener(v -> hideGoods());
                    }
                });
    }

    private void sendGoods() {
        if (goodsCard == null) return;
        JsonObject card = goodsCard;
        hideGoods();
        IMModels.Message message = repository.pending(peer, 4, card);
        send(message, IMProtocol.params("touserid", peer, "msgtype", 4, "msgobject", card));
    }

    /**
     * The first text sent while the goods card shows sends the card along.
     */
    private void sendGoodsOnce() {
        if (goodsCard != null && content.sendLayout.getVisibility() == View.VISIBLE) sendGoods();
    }

    private void hideGoods() {
        goodsCard = null;
        content.sendLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        picker.result(requestCode, resultCode, data);
    }

    @Override
    public void menu(IMModels.Message message) {
        List<String> labels = new java.util.ArrayList<>();
        List<Runnable> actions = new java.util.ArrayList<>();
        if (message.MsgType == 1 && message.MsgText != null) {
            labels.add("复制");
            actions.add(() -> {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", message.MsgText));
            });
        }
        if (repository.canRecall(message)) {
            labels.add("撤回");
            actions.add(() -> repository.recall(message, (ok, failure) -> {
                if (failure != null) toast(failure.message);
            }));
        }
        if (message.localState == 0) {
            labels.add("删除");
            actions.add(() -> repository.deleteMessage(message, (ok, failure) -> {
                if (failure != null) toast(failure.message);
            }));
        }
        if (labels.isEmpty()) return;
        new AlertDialog.Builder(this)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> actions.get(which).run())
                .show();
    }

    @Override
    public void retry(IMModels.Message message) {
        if (message.sendParams == null) {
            toast("消息无法重发");
            return;
        }
        send(message, message.sendParams);
    }

    @Override
    public void media(IMModels.Message message) {
        if (message.MsgType == 4) {
            String link = IMProtocol.string(message.object(), "Link");
            if (!link.isEmpty()) AppNavigator.openUrl(link);
        } else if ((message.MsgType == 2 || message.MsgType == 3) && message.localState == 0) {
            IMMediaActivity.open(this, message);
        }
    }

    private void toast(String text) {
        if (!isFinishing() && text != null) Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
