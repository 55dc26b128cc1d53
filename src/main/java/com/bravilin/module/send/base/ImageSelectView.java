/*
 * Holds the picked images and expressions in a four-column grid; the last tile opens the picker
 * while fewer than maxCount are chosen. Each item's status moves from 0 (not uploaded, or failed)
 * to 1 (upload running) to 2 (has its url). startUpload sends every item below 2 that isn't
 * already running to the image cloud. Each finished upload reports to whichever callback is
 * installed at that moment, and once all items reach 2 that callback gets onAllReady with a copy
 * of the list. The host sets activityRef and passes its onActivityResult calls here.
 */
package com.bravilin.module.send.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.databinding.ItemDataBindSendImageV2Binding;
import com.bravilin.databinding.LayoutImageSelectBinding;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.entries.YPData;
import com.bravilin.module.expression.ExpressionManager;
import com.bravilin.utils.ImageCropUtils;
import com.bravilin.utils.MediaPickerUtils;
import com.bravilin.utils.image.BitmapRegionUtils;
import com.bravilin.utils.upload.UploadManager;
import com.upyun.library.utils.UpYunUtils;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The image grid of the send screens: picked images (and expressions) with an add tile while there
 * is room. Before publishing, the images are uploaded to the image cloud and the callback hears
 * about each upload and, once every image has its url, about all of them.
 */
public class ImageSelectView extends FrameLayout {

    /**
     * Told about each finished upload, about the whole list once every item is uploaded, and
     * about a failed upload.
     */
    public interface SelectCallback {
        void onUploaded(TopicSendDataV2.MediaInfo mediaInfo);

        void onAllReady(List<TopicSendDataV2.MediaInfo> data);

        void onFailed(Exception e);
    }

    /**
     * Request code of the image picker opened from the add tile.
     */
    public static final int REQUEST_PICK = 109;

    /**
     * The activity that opens the picker and receives its result.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Most items allowed. It also decides whether the add tile shows and how many images the
     * picker may return.
     */
    public int maxCount = 9;
    /**
     * When set, tapping an image marks it as the album cover.
     */
    public boolean albumEnabled;
    /**
     * Url of the image that finished uploading last.
     */
    public String lastUploadedUrl;

    /**
     * Chosen items only; the add tile is never stored here but appended by the adapter.
     */
    private final List<TopicSendDataV2.MediaInfo> items = new ArrayList<>();
    /**
     * Shared placeholder bound to the add tile's position.
     */
    private final TopicSendDataV2.MediaInfo addIcon = new TopicSendDataV2.MediaInfo();
    private final Adapter adapter = new Adapter();
    /**
     * Read when an upload ends, not when it starts, so the latest callback, or none, hears about
     * it.
     */
    private SelectCallback selectCallback;

    public ImageSelectView(@NonNull Context context) {
        this(context, null);
    }

    public ImageSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Marks the placeholder so the bound layout can tell it from a real image.
        addIcon.setAddIcon(true);
        LayoutImageSelectBinding binding = LayoutImageSelectBinding.inflateView(LayoutInflater.from(context), this, true);
        // Four columns: with maxCount 9 and 5 items the grid shows 6 tiles in two rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerView.addItemDecoration(new GridItemDecoration(context));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        refreshAddIcon();
    }

    /**
     * The chosen images, without the add tile.
     */
    public List<TopicSendDataV2.MediaInfo> getData() {
        // A new list each time, so callers can't change items through it; the MediaInfo objects
        // inside are shared.
        return new ArrayList<>(items);
    }

    /**
     * Replaces the items with a copy of the given list; null leaves the grid empty.
     */
    public void setData(List<TopicSendDataV2.MediaInfo> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        refreshAddIcon();
    }

    public void clear() {
        items.clear();
        // Also forgets the last uploaded url, so nothing from the earlier set remains.
        lastUploadedUrl = null;
        refreshAddIcon();
    }

    /**
     * Shows the add tile only while fewer than maxCount items are chosen.
     */
    public void refreshAddIcon() {
        // Adapter.getItemCount decides whether the add tile exists, so a full reload is enough to
        // show or hide it.
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds a synced expression as an image that needs no upload.
     */
    public void addExpression(ExpressionManager.Expression expression) {
        // An expression that isn't on the server yet has no url to send, so it is refused with a
        // toast.
        if (expression.remoteUrl == null || expression.pendingSync) {
            ToastUtils.showShort("表情正在同步，请稍后再发送");
            return;
        }
        if (items.size() >= maxCount) {
            ToastUtils.showShort("最多只能选择" + maxCount + "张图片");
            return;
        }
        TopicSendDataV2.MediaInfo mediaInfo = new TopicSendDataV2.MediaInfo();
        // Status 2, with the remote url as httpUrl, means startUpload never uploads this item.
        mediaInfo.customExpression = true;
        mediaInfo.localUrl = expression.remoteUrl;
        mediaInfo.httpUrl = expression.remoteUrl;
        mediaInfo.status = 2;
        mediaInfo.width = expression.width;
        mediaInfo.height = expression.height;
        mediaInfo.size = expression.fileSize;
        items.add(mediaInfo);
        refreshAddIcon();
    }

    /**
     * Takes the images picked from the add tile.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the picker's own request with a successful result and data is used.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        for (String path : MediaPickerUtils.getSelectedPaths(data)) {
            // Stops at maxCount even if more were picked: with 7 items and maxCount 9, four picks
            // add only two.
            if (items.size() >= maxCount) {
                break;
            }
            TopicSendDataV2.MediaInfo mediaInfo = new TopicSendDataV2.MediaInfo();
            // New items carry only the local path; uploading them is left to startUpload.
            mediaInfo.localUrl = path;
            items.add(mediaInfo);
        }
        refreshAddIcon();
    }

    /**
     * Installs the callback and uploads every image not uploaded yet; when there is none left,
     * the callback hears at once that all are ready.
     */
    public void setSelectCallback(SelectCallback callback) {
        startUpload(callback);
    }

    /**
     * Uploads only items whose status is neither 1 nor 2. Status 1 items still count as pending,
     * so their running upload, not this call, reports onAllReady.
     */
    public void startUpload(SelectCallback callback) {
        selectCallback = callback;
        boolean pending = false;
        for (TopicSendDataV2.MediaInfo item : new ArrayList<>(items)) {
            if (item.status != 2) {
                pending = true;
                if (item.status != 1) {
                    upload(item);
                }
            }
        }
        // Nothing pending, which includes an empty list, means onAllReady fires at once with the
        // current items.
        if (!pending) {
            callback.onAllReady(getData());
        }
    }

    /**
     * A changed search no longer waits for the uploads started for the previous one.
     */
    public void onSearchTextChanged() {
        // Uploads keep running, but their results reach no callback until startUpload installs a
        // new one.
        selectCallback = null;
    }

    private void openPicker() {
        // An unset or cleared reference means the picker simply doesn't open.
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null) {
            return;
        }
        // The picker may return at most the free places: maxCount 9 with 3 items allows 6.
        ImageCropUtils.openMatisseFromActivity(activity, REQUEST_PICK, MimeType.ofImage(), maxCount - items.size());
    }

    private void remove(TopicSendDataV2.MediaInfo item) {
        items.remove(item);
        refreshAddIcon();
    }

    private void markAlbum(TopicSendDataV2.MediaInfo album) {
        // Flags exactly the given item and clears the flag on all others, so at most one item is
        // the cover.
        for (TopicSendDataV2.MediaInfo item : items) {
            item.setAlbum(item == album);
        }
    }

    /**
     * Uploads one image; on success it gets its url, size and dimensions.
     */
    private void upload(TopicSendDataV2.MediaInfo info) {
        File file = new File(info.localUrl);
        // A deleted file is reported through onFailed without changing the item's status.
        if (!file.exists()) {
            ToastUtils.showLong(file.getAbsolutePath() + "：已被删除");
            SelectCallback callback = selectCallback;
            if (callback != null) {
                callback.onFailed(new IllegalStateException(file.getAbsolutePath() + "：已被删除"));
            }
            return;
        }
        // The save key also serves as the fallback url when the cloud's answer carries none.
        String key = UpyunPathBuilder.buildImageKey(file);
        Map<String, Object> params = new HashMap<>();
        params.put("bucket", "bravilin-pic");
        params.put("save-key", key);
        // Status 1 is set before the request so that a second startUpload doesn't upload the same
        // item again.
        info.setStatus(1);
        info.setProgress("0%");
        UploadManager.getInstance().uploadWithParams(file, params, "OPERATOR_NAME",
                UpYunUtils.md5("OPERATOR_PASSWORD"), (success, response, error) -> {
                    SelectCallback callback = selectCallback;
                    if (!success) {
                        // Back to 0, so the next startUpload retries this item.
                        info.setStatus(0);
                        info.setProgress("上传失败");
                        if (callback != null) {
                            callback.onFailed(error != null ? error : new IllegalStateException("上传失败"));
                        }
                        ToastUtils.showLong(error != null && error.getMessage() != null ? error.getMessage() : "上传失败");
                        return;
                    }
                    YPData data = null;
                    try {
                        // The body can be read only once. Any parse error leaves data null, and
                        // the local fallback below is used.
                        data = GsonUtils.getGson().fromJson(response.body().string(), YPData.class);
                    } catch (Exception ignored) {
                        // Measured from the local file below.
                    }
                    if (data != null && data.getUrl() != null) {
                        info.setHttpUrl(data.getUrl());
                        info.setWidth(data.getImagewidth());
                        info.setHeight(data.getImageheight());
                        info.setSize(data.getFile_size());
                    } else {
                        // Without a url in the answer, the key stands as the url, and size and
                        // dimensions come from the local file.
                        Point size = BitmapRegionUtils.getImageSize(file);
                        info.setHttpUrl(key);
                        info.setWidth(size.x);
                        info.setHeight(size.y);
                        info.setSize(file.length());
                    }
                    info.setStatus(2);
                    info.setProgress("上传完成");
                    // Updated even when no callback is listening.
                    lastUploadedUrl = info.httpUrl;
                    // With no callback, as after onSearchTextChanged, the item is still marked
                    // done, but nobody is told.
                    if (callback == null) {
                        return;
                    }
                    callback.onUploaded(info);
                    // Only the upload that finishes last reaches onAllReady; any item not yet at
                    // status 2 ends this check.
                    for (TopicSendDataV2.MediaInfo item : items) {
                        if (item.status != 2) {
                            return;
                        }
                    }
                    callback.onAllReady(getData());
                }, (count, total) -> {
                    if (total > 0) {
                        // Whole percent: 512 of 2048 bytes gives 25%. The long multiply avoids
                        // overflow on large files, and a total of 0 is skipped to avoid dividing
                        // by zero.
                        info.setProgress((int) (count * 100L / total) + "%");
                    }
                });
    }

    private final class Adapter extends RecyclerView.Adapter<Holder> {

        @Override
        public int getItemCount() {
            // One extra tile while there is room: 3 items with maxCount 9 give 4 tiles, and 9
            // items give 9 tiles.
            return items.size() + (items.size() < maxCount ? 1 : 0);
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemDataBindSendImageV2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Positions past the items bind the shared add placeholder.
            TopicSendDataV2.MediaInfo item = position < items.size() ? items.get(position) : addIcon;
            holder.binding.setMediaInfo(item);
            holder.binding.executePendingBindings();
            // Listeners are set anew on each bind because holders are reused for other items.
            holder.binding.addButton.setOnClickListener(v -> openPicker());
            holder.binding.deleteButton.setOnClickListener(v -> remove(item));
            holder.binding.imageView.setOnClickListener(v -> {
                if (albumEnabled) {
                    markAlbum(item);
                }
            });
        }
    }

    private static final class Holder extends RecyclerView.ViewHolder {
        final ItemDataBindSendImageV2Binding binding;

        Holder(ItemDataBindSendImageV2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
