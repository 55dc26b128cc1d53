/*
 * Base for fragments whose layout is inflated through data binding and tied to a view model.
 * onCreateView inflates the layout from getLayoutRes and gets the view model from initViewModel.
 * It registers the view model as a lifecycle observer, stores it in the binding under
 * getVariableId, then runs initViews and initObserver in that order, so subclasses can use binding
 * and viewModel in both. The default observers turn the view model's UI, bind-phone and message
 * states into a loading dialog, a finished activity, the bind-phone screen or a toast. Two helpers
 * attach RecyclerView scroll listeners that set isScrolledFar and tell a callback whether the list
 * has passed a fixed item position.
 */
package com.bravilin.components;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.module.settings.BindPhoneActivity;
import com.bravilin.module.trend.square.BaseTrendFragment;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UiState;
import com.priveno.library.utils.DialogUtils;

public abstract class BaseDataBindFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {
    public T binding;
    public VM viewModel;
    /**
     * Rewritten by either scroll listener on every scroll event: true while the tracked position
     * is past its threshold, false again once the list scrolls back.
     */
    public boolean isScrolledFar = false;
    /**
     * Stored by setScrollCallback; the two listener helpers use the callback passed to them as a
     * parameter, not this field.
     */
    protected BaseTrendFragment.ScrollListener scrollCallback;

    /**
     * Returns the largest entry, so the array must hold at least one element or array[0] throws.
     * For {7, 12, 9} it returns 12.
     */
    private int findMaxValue(int[] array) {
        int max = array[0];
        for (int num : array) {
            if (num > max) {
                max = num;
            }
        }
        return max;
    }

    /**
     * 为LinearLayoutManager添加滚动监听
     */
    protected void addLinearScrollListener(RecyclerView recyclerView, LinearLayoutManager layoutManager, BaseTrendFragment.ScrollListener scrollCallback) {
        // Each call adds one more listener, so calling it twice for the same list reports every
        // scroll twice.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollCallback == null || layoutManager == null) {
                    return;
                }
                // An empty list gives NO_POSITION (-1), which stays below the threshold. A first
                // visible item of 6 gives true, 5 gives false.
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                boolean shouldShowFab = firstVisibleItem > 5;
                isScrolledFar = firstVisibleItem > 5;
                scrollCallback.onScrollThreshold(shouldShowFab);
            }
        });
    }

    /**
     * 为StaggeredGridLayoutManager添加滚动监听
     */
    protected void addStaggeredScrollListener(RecyclerView recyclerView, StaggeredGridLayoutManager layoutManager, BaseTrendFragment.ScrollListener scrollCallback) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollCallback == null || layoutManager == null) {
                    return;
                }
                // One slot per span, because the staggered layout reports the last visible
                // position of each column separately and the largest one is how far the list
                // reaches. With two spans at {11, 10} the maximum is 11, above 10, so the callback
                // gets true.
                int[] lastVisibleItemPositions = new int[layoutManager.getSpanCount()];
                layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions);
                int lastVisibleItem = findMaxValue(lastVisibleItemPositions);
                boolean shouldShowFab = lastVisibleItem > 10;
                isScrolledFar = lastVisibleItem > 10;
                scrollCallback.onScrollThreshold(shouldShowFab);
            }
        });
    }

    /**
     * Builds the view model with the application-wide AndroidViewModelFactory, not a
     * ViewModelProvider bound to this fragment, so each call creates a new instance that is not
     * kept in this fragment's ViewModelStore.
     */
    protected VM createViewModel(Class<VM> vmClass) {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance().getApplication()).create(vmClass);
    }


    public String getTrackingName() {
        return getPageName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        viewModel = initViewModel();
        // The view model follows this fragment's lifecycle until onDestroy removes it.
        getLifecycle().addObserver(viewModel);
        binding.setVariable(getVariableId(), viewModel);
        // initViews runs before initObserver, so the views are set up before any observer is
        // registered.
        initViews(savedInstanceState);
        initObserver();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            // The null check covers a fragment that is destroyed before its view was ever created.
            getLifecycle().removeObserver(viewModel);
        }
        super.onDestroy();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (enablePageCount()) {
            onPageEnd();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (enablePageCount()) {
            onPageStart();
        }
    }

    /**
     * Overrides BaseFragment's default of true, so these fragments skip page start and end
     * tracking in onResume, onPause, onVisible and onInvisible unless a subclass returns true.
     */
    @Override
    public boolean enablePageCount() {
        return false;
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract void initViews(@Nullable Bundle savedInstanceState);

    protected abstract int getVariableId();

    protected abstract VM initViewModel();

    /**
     * Sets up the observers of the view model. Subclasses that observe more data call super first
     * so the UI, bind-phone and message states stay observed.
     */
    protected void initObserver() {
        observeStates();
    }

    protected void observeStates() {
        if (viewModel == null) {
            return;
        }
        // The fragment itself is the lifecycle owner here, not its view lifecycle, so these
        // observers last for the fragment's whole life.
        viewModel.uiState.observe(this, this::handleUiState);
        viewModel.bindPhoneState.observe(this, this::handleBindPhoneState);
        viewModel.msgState.observe(this, msgState -> {
            if (msgState == null) {
                return;
            }
            ToastUtils.showLong(msgState.message);
        });
    }

    private void handleUiState(UiState state) {
        if (state == null) {
            return;
        }
        // Codes with no case are ignored. 0 shows the loading dialog and 1 dismisses it. 3
        // finishes the host activity, which needs getActivity() to be non-null. 12 opens the
        // bind-phone screen, the same as handleBindPhoneState.
        switch (state.code) {
            case 0:
                DialogUtils.showLoading(getActivity());
                break;
            case 1:
                DialogUtils.dismissLoading();
                break;
            case 3:
                getActivity().finish();
                break;
            case 12:
                startActivity(new Intent(getContext(), BindPhoneActivity.class));
                break;
        }
    }

    private void handleBindPhoneState(UiState state) {
        if (state == null) {
            return;
        }
        if (state.code == 12) {
            startActivity(new Intent(getContext(), BindPhoneActivity.class));
        }
    }

    public void setScrollCallback(BaseTrendFragment.ScrollListener scrollCallback) {
        this.scrollCallback = scrollCallback;
    }
}
