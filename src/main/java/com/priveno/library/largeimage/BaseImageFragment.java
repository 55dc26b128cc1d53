/*
 * Base for the pages of a full-screen image pager. Each page reads its image url, type, own
 * position, opening position and page count from its arguments bundle, which
 * BaseImagePreViewActivity.onDataFetched fills. onCreateView inflates the layout and finds the
 * progress view, then onViewCreated calls startDownload: if no cache file exists yet, the progress
 * view is shown and fed from ProgressLoader, keyed by the same built url. loadImage saves the
 * image, either directly or after the activity fetches the original file, and ends in the
 * onFileReady hook with type 2. The page at the opening position resumes the activity's postponed
 * enter transition, and a click closes the activity with its exit transition.
 */
package com.priveno.library.largeimage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.priveno.library.R;
import com.priveno.library.base.BaseLazyFragment;
import com.priveno.library.load.ProgressListener;
import com.priveno.library.load.ProgressLoader;
import com.priveno.library.utils.ActivityUtils2;
import com.priveno.library.widgets.RoundProgressView;

import java.io.File;

public abstract class BaseImageFragment extends BaseLazyFragment implements View.OnClickListener {

    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_CURRENT = "current";
    public static final String EXTRA_COUNT = "count";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_DATA = "data";

    /**
     * Set in onCreateView; startDownload returns early while it is null, so it must run after the
     * view exists.
     */
    protected RoundProgressView progressView;

    @Override
    protected void initData() {

    }

    /**
     * A null file arrives when the activity's original-file load fails, and is dropped here;
     * isAdded keeps a detached page from using a null activity.
     */
    private void showFile(File file) {
        if (file == null || !isAdded()) {
            return;
        }
        ImageUtils2.saveImage(getActivity(), file.getAbsolutePath(), -1, new ImageUtils2.FileCallback() {
            @Override
            public void onFileReady(File file) {
                BaseImageFragment.this.onFileReady(file, 2);
            }
        });
    }

    /**
     * Checks the cache file for the url built from name and type; false whenever the page is not
     * attached to an activity.
     */
    protected boolean isFileCached(String name, int type) {
        if (getActivity() == null) {
            return false;
        }
        LogUtils.d("file-->" + name);
        File file = ImageUtils2.getCacheFile(ImageUtils2.buildImageUrl(name, type));
        return file.exists();
    }

    /**
     * Requires arguments to be set, unlike getData; both default to 0 when the key is missing.
     */
    public int getCurrent() {
        return getArguments().getInt(EXTRA_CURRENT, 0);
    }

    public int getPosition() {
        return getArguments().getInt(EXTRA_POSITION, 0);
    }

    /**
     * Null when there are no arguments; loadImage and the activity's menu actions check for null
     * before using it.
     */
    public String getData() {
        if (getArguments() == null) {
            return null;
        }
        return getArguments().getString(EXTRA_DATA);
    }

    /**
     * Hook for subclasses, empty by default; both save paths in this class pass type 2.
     */
    protected void onFileReady(File file, int type) {
    }

    /**
     * Original-only activities fetch the file through the activity first. Either way the image is
     * saved and the subclass is told with type 2.
     */
    public void loadImage() {
        // Runs only while attached to a live activity that has an image url.
        if (getArguments() != null && getData() != null && getActivity() != null && !ActivityUtils2.isDestroyed(getActivity())) {
            if (getActivity() instanceof BaseImagePreViewActivity && ((BaseImagePreViewActivity) getActivity()).originalOnly()) {
                ((BaseImagePreViewActivity) getActivity()).loadOriginalFile(getData(), file -> {
                    showFile(file);
                });
            } else {
                ImageUtils2.saveImage(getActivity(), getData(), -1, new ImageUtils2.FileCallback() {
                    @Override
                    public void onFileReady(File file) {
                        BaseImageFragment.this.onFileReady(file, 2);
                    }
                });
            }
        }
    }

    /**
     * Shows download progress for an image that is not cached yet, or hides the bar if it is.
     */
    public void startDownload(@NonNull Context context, String data, int type, int position) {
        if (progressView == null || ActivityUtils2.isDestroyed(getActivity())) {
            return;
        }
        if (!isFileCached(data, type)) {
            // A bar that already reached 100 stays as is for types other than 1. For example,
            // progress 100 with type 0 leaves the bar alone, while type 1 from lookMaxImage resets
            // it to 1 and shows it.
            if (progressView.getProgress() != 100 || type == 1) {
                progressView.setProgress(1);
                progressView.setVisibility(View.VISIBLE);
            }
            ProgressLoader.addListener(ImageUtils2.buildImageUrl(data, type), new ProgressListener() {
                @Override
                public void onProgress(int progress) {
                    // post queues each update on the view's UI thread, whatever thread the
                    // listener is called on.
                    progressView.post(new Runnable() {
                        public void run() {
                            progressView.setProgress(progress);
                        }
                    });
                }
            });
        } else {
            progressView.setVisibility(View.GONE);
        }
    }


    /**
     * Only the page whose position equals the opening position resumes the transition. The
     * listener removes itself on the first pre-draw so it fires once, and returning true lets that
     * frame draw.
     */
    public void startTransitionWhenReady(View view) {
        if (getPosition() == getCurrent()) {
            view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    getActivity().supportStartPostponedEnterTransition();
                    return true;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (getActivity() != null && !ActivityUtils2.isDestroyed(getActivity())) {
            getActivity().supportFinishAfterTransition();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // An already inflated mView is reused, but progressView and setUpView are still redone on
        // every call.
        if (mView == null) {
            mView = LayoutInflater.from(getContext()).inflate(getLayoutRes(), container, false);
        }

        progressView = (RoundProgressView) mView.findViewById(R.id.progress);

        setUpView(mView, savedInstanceState);

        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        int position = arguments.getInt(EXTRA_POSITION);

        // The type here is 0, 1 or 3 as set by the activity, or 1 or 2 if a look or save action
        // later overwrote it.
        startDownload(getActivity(), arguments.getString(EXTRA_DATA), arguments.getInt(EXTRA_TYPE), position);
    }
}
