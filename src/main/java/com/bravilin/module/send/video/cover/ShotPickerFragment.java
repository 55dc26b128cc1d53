/*
 * Lets the user choose a video frame as the cover. Frames are taken from the activity intent's
 * video URI on an Rx background stream and appended to a horizontal strip; the first one is
 * selected and previewed at once. When scrolling stops, a 100 ms delayed update selects the first
 * visible frame. Submit saves the selected bitmap as a JPEG and reports the file through the
 * OnFileSavedListener that the activity registers with setFileCallback.
 */
package com.bravilin.module.send.video.cover;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bravilin.AppConfig;
import com.bravilin.R;
import com.bravilin.utils.RoundedCornersTransform;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.widgets.snaphelper.GravitySnapRecyclerView;
import com.priveno.library.base.BaseLazyFragment;
import com.priveno.library.load.GlideLoader;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.internal.util.SubscriptionList;

public class ShotPickerFragment extends BaseLazyFragment {

    private ShotAdapter adapter = new ShotAdapter();
    private GravitySnapRecyclerView recyclerView;
    private ImageView previewView;
    private LinearLayoutManager layoutManager;
    private int selectedIndex = -1;


    private void scheduleUpdate() {
        // Cancels any pending update, so a burst of idle scroll states leads to only one
        // selection.
        if (subscription != null) subscription.unsubscribe();
        subscription = Observable.just("").delay(100, TimeUnit.MILLISECONDS)
                .compose(RxUtils.ioSchedulers())
                .subscribe(this::selectCenteredItem);
    }

    /**
     * A landscape size (w > h) uses iv_album for the preview; otherwise iv_album_larger is used.
     * This needs the w and h arguments from newInstance.
     */
    private ImageView pickPreviewView() {
        return getArguments().getInt("w") > getArguments().getInt("h") ?
                (ImageView) findViewById(R.id.iv_album) : (ImageView) findViewById(R.id.iv_album_larger);
    }

    private Subscription subscription;

    /**
     * Despite the method's name, the chosen frame is the first visible position. If it is already
     * selected, nothing changes and no preview is reloaded.
     */
    private void selectCenteredItem(String v) {
        int idx = layoutManager.findFirstVisibleItemPosition();
        if (idx == selectedIndex) return;
        if (selectedIndex != -1) {
            adapter.getItem(selectedIndex).setSelected(false);
            adapter.notifyItemChanged(selectedIndex);
        }
        ShotData data = adapter.getItem(idx);
        data.setSelected(true);
        selectedIndex = idx;
        adapter.notifyItemChanged(idx);
        showPreview(data.getBitmap());
    }

    private OnFileSavedListener fileCallback;

    public interface OnFileSavedListener {
        void onFileSaved(File file);
    }

    private MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private SubscriptionList subscriptions = new SubscriptionList();

    /**
     * Emits frames through the emitter, then completes. Any failure, such as an unreadable source
     * or missing duration metadata, goes to onError.
     */
    private void extractFrames(Emitter<Bitmap> emitter) {
        try {
            Uri dataSource = getActivity().getIntent().getData();
            retriever.setDataSource(getContext(), dataSource);
            String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is in milliseconds, so dividing by 1000 gives whole seconds,
            // despite the variable's name.
            long durationMs = Long.parseLong(length) / 1000L;
            float interval = 1;
            long count = durationMs;
            // Up to 40 seconds of video gives one frame per second. Longer videos give 40 evenly
            // spaced frames. Example: 100 s gives interval 2.5 and count 40, with frames at 2.5 s,
            // 5 s, and so on up to 100 s.
            if (durationMs > 40) {
                interval = durationMs / 40f;
                count = 40;
            }
            for (int i = 1; i <= count; i++) {
                // The offset is in microseconds: i seconds scaled by the interval. With i at most
                // 40, i*1000*1000 stays within int range.
                long offsetUs = (long) ((i * 1000 * 1000) * interval);
                Bitmap frame = retriever.getFrameAtTime(offsetUs);
                emitter.onNext(frame);
            }
            emitter.onCompleted();
        } catch (Exception ex) {
            emitter.onError(ex);
        }
    }


    private void onSubmitClicked(View v) {
        if (selectedIndex == -1) {
            ToastUtils.showLong("请选择一张封面");
            return;
        }
        if (getArguments() == null) return;
        ShotData item = adapter.getItem(selectedIndex);
        Bitmap bitmap = item.getBitmap();
        saveCover(bitmap);
    }

    private void onExitClicked(View v) {
        getActivity().finish();
    }

    public static ShotPickerFragment newInstance(Uri uri, int w, int h) {
        Bundle args = new Bundle();
        ShotPickerFragment fragment = new ShotPickerFragment();
        args.putString("data", uri.toString());
        args.putInt("w", w);
        args.putInt("h", h);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        if (getActivity() == null) return;
        loadFrames();
    }

    private void loadFrames() {
        subscriptions.clear();
        // BUFFER mode queues every frame until the subscriber takes it, so no frame is dropped.
        Subscription subscribe = Observable.create(this::extractFrames, Emitter.BackpressureMode.BUFFER)
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        ShotData data = new ShotData();
                        data.setBitmap(bitmap);
                        adapter.addData(data);
                        // The first frame to arrive is selected and previewed, so a cover exists
                        // before the user scrolls.
                        if (adapter.getData().size() == 1) {
                            data.setSelected(true);
                            showPreview(data.getBitmap());
                            selectedIndex = 0;
                        } else {
                            data.setSelected(false);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // The trailing-space decoration is added only after all frames have
                        // arrived, so it is measured against the final item count.
                        recyclerView.addItemDecoration(new ShotDecoration());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong(e.getMessage());
                        LogUtils.e(e.getMessage());
                        MobclickAgent.reportError(getContext(), e);
                    }

                });
        subscriptions.add(subscribe);
    }

    private void saveCover(Bitmap bitmap) {
        // The file name is the current time in milliseconds, in the external cache directory. The
        // callback fires only when the save succeeds, and a failed save gives no feedback.
        File dest = new File(getContext().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        boolean result = ImageUtils.save(bitmap, dest, Bitmap.CompressFormat.JPEG);
        if (result) {
            if (fileCallback != null) fileCallback.onFileSaved(dest);
        }
    }


    private void showPreview(Bitmap bitmap) {
        GlideLoader.with(getContext())
                .load(bitmap).diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new RoundedCornersTransform(AppConfig.DIVIDER_SIZE_PX))
                .into(pickPreviewView());
    }

    @Override
    public void onDestroy() {
        // Unsubscribing first stops frame delivery before the retriever is released. Exceptions
        // from release are swallowed.
        subscriptions.clear();
        super.onDestroy();
        try {
            retriever.release();
        } catch (Exception ex) {
            // ignored
        }
    }

    @Override
    protected void setUpView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView = view.findViewById(R.id.rv_album);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        previewView = view.findViewById(R.id.iv_album);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Selection is recomputed only after a scroll comes to rest, not on every scroll
                // step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scheduleUpdate();
                }
            }
        });
        view.findViewById(R.id.iv_submit).setOnClickListener(this::onSubmitClicked);
        view.findViewById(R.id.iv_exit).setOnClickListener(this::onExitClicked);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_video_cover_from_shot;
    }

    /**
     * Must be set before submit. While it is null, a saved cover file is not passed on.
     */
    public void setFileCallback(OnFileSavedListener fileCallback) {
        this.fileCallback = fileCallback;
    }
}
