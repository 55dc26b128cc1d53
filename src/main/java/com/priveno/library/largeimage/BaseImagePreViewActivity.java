/*
 * Full-screen activity that shows a list of image urls in a ViewPager, one BaseImageFragment per
 * url. onCreate binds views and calls initData, which attaches an adapter over the shared
 * fragments list, reads the start position and calls the subclass's refreshData. onDataFetched
 * turns a url list into GIF or still-image fragments and refreshes the pager. A small LRU cache
 * remembers per url whether the original image counts as available, and this decides whether the
 * menu offers the view-original action. Saving, viewing the original and adding to expressions act
 * on the page currently selected in the pager.
 */
package com.priveno.library.largeimage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.priveno.library.R;
import com.priveno.library.load.GlideLoader;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.BottomMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Emitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public abstract class BaseImagePreViewActivity extends AppCompatActivity
        implements ViewPager.OnPageChangeListener, View.OnClickListener {

    public static final String EXTRA_POSITION = "extra_position";
    public static final String EXTRA_FROM = "extra_from";
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_ALBUM = "extra_album";
    public static final String EXTRA_IMAGES = "extra_images";
    public static final String EXTRA_ORIGINAL_ONLY = "original_only";

    private static final String TAG = NormalImagePreviewActivity.class.getSimpleName();
    /**
     * Requested together with request code 1, which onRequestPermissionsResult matches.
     */
    private final static String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Static, so it is shared by every instance. When it is null the "添加到表情" item is left out of
     * the menu and addImageToExpressions does nothing.
     */
    public static Action1<String> expressionAdder;

    public ViewGroup container;
    protected TextView mIndexView;
    protected TextView tvLook;
    protected int mPosition;
    protected PreViewPager mViewPager;
    protected ViewPagerAdapter mAdapter;
    private FrameLayout frameLayout;

    /**
     * The adapter holds this same list; onDataFetched clears and refills it in place and then
     * calls notifyDataSetChanged.
     */
    private List<BaseImageFragment> fragments = new ArrayList<>();

    /**
     * Holds up to 10 urls. A true value means the original counts as available, either from a
     * cache file check or forced by the look and save actions.
     */
    private LruCache<String, Boolean> cache = new LruCache<>(10);

    /**
     * The first call for a url checks its type-1 cache file and stores the answer. Later calls
     * return the stored value until it is evicted or overwritten with true. A null or empty url
     * gives false.
     */
    private boolean exist(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (cache.get(url) == null) {
            File file = ImageUtils2.getCacheFile(ImageUtils2.buildImageUrl(url, 1));
            cache.put(url, file.exists());
        }
        return cache.get(url);
    }

    /**
     * Called from onCreate and again from onNewIntent; each call builds a new adapter and restarts
     * loading through refreshData.
     */
    private void initData(Intent intent) {
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);

        mPosition = intent.getIntExtra(EXTRA_POSITION, 0);
        // The pager may still be empty at this point, so onDataFetched sets the current item again
        // once the fragments exist.
        mViewPager.setCurrentItem(mPosition, false);
        mViewPager.addOnPageChangeListener(this);
        refreshData();
    }

    /**
     * Runs after a save: marks the url as available, so the menu stops offering the original, and
     * sets the page's type to 2.
     */
    private void lookLocalImage() {
        final int selected = mViewPager.getCurrentItem();
        hideLook();

        BaseImageFragment item = mAdapter.getItem(selected);
        if (item != null && !item.isDetached() && item.getData() != null) {
            cache.put(item.getData(), true);
            if (item.getArguments() != null) {
                item.getArguments().putInt(BaseImageFragment.EXTRA_TYPE, 2);
            }
        }
    }

    protected abstract void refreshData();

    protected void onImagesLoaded() {

    }

    protected void addImageToExpressions(String data) {
        if (expressionAdder != null) {
            expressionAdder.call(data);
        }
    }

    /**
     * Reads the intent; onNewIntent calls setIntent first, so this reflects the latest intent.
     */
    public boolean originalOnly() {
        return getIntent().getBooleanExtra(EXTRA_ORIGINAL_ONLY, false);
    }

    public void hideLook() {
        tvLook.setVisibility(View.GONE);
    }

    /**
     * The position is ignored; the button is always hidden.
     */
    public void hideTvLook(int position) {
        tvLook.setVisibility(View.GONE);
    }

    /**
     * Downloads the url to a file with Glide. The consumer receives the file, or null if the load
     * fails, and nothing happens when the target is cleared.
     */
    public void loadOriginalFile(String url, Action1<File> consumer) {
        GlideLoader.with(this).asFile().load(url).into(
                new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        consumer.call(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        consumer.call(null);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                }
        );

    }

    /**
     * Marks the url as available and sets type 1, then restarts the page's progress tracking with
     * type 1, which resets the bar even if it had reached 100.
     */
    public void lookMaxImage() {
        final int selected = mViewPager.getCurrentItem();
        hideLook();
        BaseImageFragment item = mAdapter.getItem(selected);
        if (item != null && !item.isDetached() && item.getData() != null) {
            cache.put(item.getData(), true);
            if (item.getArguments() != null) {
                item.getArguments().putInt(BaseImageFragment.EXTRA_TYPE, 1);
            }
            mAdapter.getItem(selected).startDownload(this, item.getData(), 1, selected);
        }
    }


    @Override
    public void onBackPressed() {
        // Finishes with the exit transition, so a shared-element return can play.
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void onClick(View view) {
        final int i = view.getId();
        if (i == R.id.look) {
            lookMaxImage();
        } else if (i == R.id.save) {
            // From Android 6.0 on, runtime permission is required. Without write permission both
            // storage permissions are requested and the save continues in
            // onRequestPermissionsResult; on older versions it saves at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(this
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 1);
            } else {
                saveCurrentImage();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_large_image_preview);


        container = findViewById(R.id.container);
        mIndexView = findViewById(R.id.index);
        tvLook = findViewById(R.id.look);
        frameLayout = findViewById(R.id.layout_actions);

        // Only the look button gets this activity as its click listener here; the save button is
        // hidden.
        tvLook.setOnClickListener(this);
        findViewById(R.id.save).setVisibility(View.GONE);

        tvLook.setVisibility(View.GONE);

        mViewPager = findViewById(R.id.view_pager);
        // Keeps three pages on each side alive, so their onViewCreated, and with it startDownload,
        // runs before they are shown.
        mViewPager.setOffscreenPageLimit(3);

        initData(getIntent());

        // Because the window is fullscreen, the action bar layout is pushed below the status bar
        // by its height.
        BarUtils.addMarginTopEqualStatusBarHeight(frameLayout);
    }

    @Override
    protected void onDestroy() {
        // Clears the fullscreen flag set in onCreate.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData(intent);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;

        hideTvLook(mPosition);
        // The index is 1-based; for example, position 0 of 5 pages shows "1/5".
        mIndexView.setText((mPosition + 1) + "/" + mAdapter.getCount());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // grantResults[0] belongs to the first requested permission, READ_EXTERNAL_STORAGE.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveCurrentImage();
            } else {
                ToastUtils.showShort("存储权限被拒绝了");
            }
        }
    }

    /**
     * Saves the selected page's image, then records it as locally available through
     * lookLocalImage.
     */
    public void saveCurrentImage() {
        final int selected = mViewPager.getCurrentItem();
        Fragment item = mAdapter.getItem(selected);
        if (item != null && !item.isDetached()) {
            mAdapter.getItem(selected).loadImage();
            lookLocalImage();
        }
    }

    /**
     * Shows nothing when there are no pages. The view-original item appears only when the activity
     * is not original-only and the url is not yet known to be available. Clicks are matched by
     * item text, not index.
     */
    public void showMenuAction() {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        List<String> dataList = new ArrayList<>();
        dataList.add("保存图片");
        if (!originalOnly() && !exist(mAdapter.getItem(mViewPager.getCurrentItem()).getData())) {
            dataList.add("查看原图");
        }
        if (expressionAdder != null) {
            dataList.add("添加到表情");
        }
        BottomMenu.build(this)
                .setStyle(DialogSettings.STYLE.STYLE_MATERIAL)
                .setMenuTextList(dataList)
                .setOnMenuItemClickListener(new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        if ("保存图片".equals(text)) {
                            saveCurrentImage();
                        }
                        if ("添加到表情".equals(text) && expressionAdder != null) {
                            addImageToExpressions(mAdapter.getItem(mViewPager.getCurrentItem()).getData());
                        }
                        if ("查看原图".equals(text)) {
                            lookMaxImage();
                        }
                    }
                })
                .setCancelButtonText("取消")
                .setShowCancelButton(true)
                .show();
    }

    /**
     * Clamps the saved position into the list. For example, position 7 with 5 urls gives 4, and
     * position -2 gives 0. A null or empty list only shows a toast and leaves the pager unchanged.
     */
    public void onDataFetched(List<String> data) {
        int current = 0;

        if (data != null && !data.isEmpty()) {
            current = Math.max(0, Math.min(mPosition, data.size() - 1));
        }

        if (data != null && data.size() > 0) {
            final int finalCurrent = current;
            // Because observeOn(mainThread) comes before flatMap, the fragments are built and the
            // shared list is changed on the main thread, which the adapter relies on; the file
            // checks in exist also run there.
            Observable.just(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Func1<List<String>, Observable<List<BaseImageFragment>>>() {
                        @Override
                        public Observable<List<BaseImageFragment>> call(List<String> data) {

                            return Observable.create(new Action1<Emitter<List<BaseImageFragment>>>() {
                                @Override
                                public void call(Emitter<List<BaseImageFragment>> listEmitter) {
                                    fragments.clear();
                                    for (int i = 0; i < data.size(); i++) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString(BaseImageFragment.EXTRA_DATA, data.get(i));
                                        // Type 3 for original-only activities, 1 when the original
                                        // is already available, otherwise 0.
                                        bundle.putInt(BaseImageFragment.EXTRA_TYPE, originalOnly() ? 3 : (exist(data.get(i)) ? 1 : 0));
                                        bundle.putInt(BaseImageFragment.EXTRA_POSITION, i);
                                        bundle.putInt(BaseImageFragment.EXTRA_CURRENT, finalCurrent);
                                        bundle.putInt(BaseImageFragment.EXTRA_COUNT, data.size());
                                        // GIF urls get a GifFragment and every other url gets a
                                        // PreviewFragment.
                                        if (ImageUtils2.isGifUrl(data.get(i))) {
                                            fragments.add(GifFragment.newInstance(bundle));
                                        } else {
                                            fragments.add(PreviewFragment.newInstance(bundle));
                                        }
                                    }
                                    listEmitter.onNext(fragments);
                                }
                            }, Emitter.BackpressureMode.BUFFER);
                        }
                    })
                    .subscribe(new Action1<List<BaseImageFragment>>() {
                        @Override
                        public void call(List<BaseImageFragment> list) {
                            // Normally reuses the adapter from initData, which shares the
                            // fragments list, so notifyDataSetChanged picks up the refill.
                            if (mAdapter == null) {
                                mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
                                mViewPager.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                            mPosition = finalCurrent;
                            mIndexView.setText((mPosition + 1) + "/" + mAdapter.getCount());
                            // finalCurrent is clamped to data.size() - 1, so this check holds for
                            // the list just built.
                            if (mPosition < data.size()) {
                                mViewPager.setCurrentItem(mPosition, false);
                            }
                            hideTvLook(mPosition);

                            onImagesLoaded();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Errors are only logged; the pager keeps whatever it showed before.
                            LogUtils.e(throwable.getMessage());
                        }
                    });
        } else {
            ToastUtils.showLong("图片数据加载出错");
        }
    }

}
