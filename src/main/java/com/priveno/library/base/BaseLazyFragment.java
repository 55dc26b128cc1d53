/*
 * Fragment base that defers initData until its view exists and it has been reported visible
 * through setUserVisibleHint or onHiddenChanged, in either order. The inflated view is kept in
 * mView and reused if the view is created again, and each onViewCreated lets initData run once
 * more.
 */
package com.priveno.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseLazyFragment extends Fragment {
    protected View mView;
    private boolean hasVisible = false;
    private boolean isPrepared = false;
    private boolean isFirstLoad = true;

    /**
     * Returns null for View.NO_ID, or when no view exists yet or any more.
     */
    @Nullable
    public final <T extends View> T findViewById(@IdRes int id) {
        if (id == View.NO_ID) {
            return null;
        }
        return getView() != null ? getView().<T>findViewById(id) : null;
    }

    protected void lazyLoad() {
        // All three flags are needed; for example a visible hint that arrives before onViewCreated
        // leaves isPrepared false, so loading waits until onViewCreated calls this again.
        if (isPrepared && hasVisible && isFirstLoad) {
            isFirstLoad = false;
            initData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only once per fragment instance, without attaching to container; later calls
        // return the same view.
        if (mView == null) {
            int layoutRes = getLayoutRes();
            mView = LayoutInflater.from(getContext()).inflate(layoutRes, container, false);
        }
        return mView;
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract void setUpView(@NonNull View view, @Nullable Bundle savedInstanceState);

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            hasVisible = true;
            onVisible();
        } else {
            hasVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpView(mView, savedInstanceState);
        // Reset so a recreated view loads its data again.
        isFirstLoad = true;
        isPrepared = true;
        lazyLoad();
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            hasVisible = true;
            onVisible();
        } else {
            hasVisible = false;
            onInvisible();
        }
    }

    /**
     * 初始化数据的时候需要
     */
    protected abstract void initData();
}
