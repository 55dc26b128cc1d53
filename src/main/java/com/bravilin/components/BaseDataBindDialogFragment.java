/*
 * Dialog-fragment base class that pairs a DataBinding layout with a BaseViewModel. Each
 * onCreateView inflates the layout named by getLayoutId, builds a fresh ViewModel, attaches it to
 * the fragment lifecycle and to the layout variable, runs setUpView, and then subscribes to the
 * ViewModel's UI, bind-phone and message streams. The ViewModel stays a lifecycle observer until
 * onDestroy.
 */
package com.bravilin.components;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.module.settings.BindPhoneActivity;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UiState;
import com.priveno.library.utils.DialogUtils;

/**
 * 支持DataBinding的DialogFragment基类
 */

public abstract class BaseDataBindDialogFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment {

    public T binding;
    public VM viewModel;

    protected abstract int getViewModelId();

    /**
     * 创建ViewModel
     *
     * @return VM的子类
     */
    protected abstract VM newViewModel();

    /**
     * 创建ViewModel
     *
     * @param cls ViewModel class类型
     * @return VM的子类
     */
    protected VM createViewModel(Class<VM> cls) {
        // Uses the application from App rather than the fragment's activity; the factory creates a
        // new instance that no ViewModelStore keeps.
        Application application = App.getInstance().getApplication();
        ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        return factory.create(cls);
    }

    /**
     * 数据绑定的之后的回调，用于对数据进行初始化
     */
    protected abstract void setUpView(@Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new binding replaces the previous one each time the view is created.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = newViewModel();
        // Added to the fragment's own lifecycle, not the view's, so it is removed only in
        // onDestroy.
        getLifecycle().addObserver(viewModel);
        binding.setVariable(getViewModelId(), viewModel);
        // Unlike in the activity base class, setUpView runs before the UI streams are observed.
        setUpView(savedInstanceState);
        registerUIChange();
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy, pairing with the addObserver call in onCreateView.
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
        super.onDestroy();
    }

    /**
     * UI操作，如dismiss
     */
    protected void registerUIChange() {
        if (viewModel == null) {
            return;
        }

        // These observers use the view lifecycle owner, so they are dropped when the dialog's view
        // is destroyed.
        viewModel.uiState.observe(getViewLifecycleOwner(), this::onUiStateChanged);
        viewModel.bindPhoneState.observe(getViewLifecycleOwner(), this::onBindPhoneStateChanged);
        viewModel.msgState.observe(getViewLifecycleOwner(), new Observer<UiState>() {
            @Override
            public void onChanged(@Nullable UiState uiState) {
                if (uiState == null) {
                    return;
                }
                // Messages are shown as a long toast.
                ToastUtils.showLong(uiState.message);
            }
        });
    }

    private void onUiStateChanged(UiState uiState) {
        if (uiState == null) {
            return;
        }

        // Same codes as the activity base class, except that code 3 finishes the host activity
        // rather than only closing the dialog.
        switch (uiState.code) {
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

    private void onBindPhoneStateChanged(UiState uiState) {
        if (uiState == null) {
            return;
        }
        // Code 12 on this stream also opens BindPhoneActivity.
        if (uiState.code == 12) {
            startActivity(new Intent(getContext(), BindPhoneActivity.class));
        }
    }


}
