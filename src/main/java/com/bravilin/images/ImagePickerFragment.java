/*
 * Shows local images in a three-column grid and keeps the user's selection as an ordered list of
 * paths, capped by the "extra_max_count" intent extra. Each start reads the cap again, fills the
 * selection from the intent's "extra_selected" list on the first start only, and reloads the
 * images. The load runs on an IO thread, delivers on the main thread, and is dropped at the next
 * stop. The adapter asks isSelected while drawing rows and calls toggleSelection on taps, which
 * updates the list and redraws only the tapped image.
 */
package com.bravilin.images;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.base.BaseFragment;
import com.bravilin.images.adapter.ImagePickerAdapter;

import com.trello.rxlifecycle.FragmentEvent;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;

public class ImagePickerFragment extends BaseFragment implements ImagePickerAdapter.SelectionListener {
    /**
     * Ordered by the time of selection; a path is never added twice, because toggleSelection adds
     * only a path that isSelected reports as absent.
     */
    private final ArrayList<String> selectedPaths = new ArrayList<>();
    ImagePickerAdapter adapter;

    private int maxCount;
    private boolean selectionLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_recycler_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new ImagePickerAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Falls back to the current maxCount, which is 0 before any value has been read, so
        // without the extra the size check below blocks every new selection.
        maxCount = getActivity().getIntent().getIntExtra("extra_max_count", maxCount);
        ArrayList<String> previous = getActivity().getIntent().getStringArrayListExtra("extra_selected");
        // The selection is taken from the intent's list on the first start only, so changes made
        // before a stop are kept.
        if (!selectionLoaded) {
            selectedPaths.clear();
            if (previous != null) selectedPaths.addAll(previous);
            selectionLoaded = true;
        }
        loadImages();
    }

    @Override
    public boolean isSelected(String img) {
        int pos = selectedPaths.indexOf(img);
        return pos >= 0;
    }

    @Override
    public void toggleSelection(String img) {
        if (!isSelected(img)) {
            // Example: with maxCount 9 and nine paths already chosen, a tenth tap shows the limit
            // toast and changes nothing; deselecting is never blocked.
            if (selectedPaths.size() >= maxCount) {
                ((App) getContext().getApplicationContext()).getAppComponent().getToaster().show("最多只能选择" + maxCount + "张图片");
                return;
            }
            selectedPaths.add(img);
        } else {
            selectedPaths.remove(img);
        }
        adapter.notifyImageChanged(img);
    }

    public ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    public void loadImages() {
        // bindUntilEvent(STOP) ends the subscription at onStop, and onStart calls loadImages
        // again, so images are reloaded each time the screen returns.
        Observable.create(new LocalImagesOnSubscribe(this)).map(new ImagePathsFunc(this)).compose(bindUntilEvent(FragmentEvent.STOP)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageListSubscriber(this, getContext()));
    }
}
