/*
 * Base class for activities built with DataBinding and a BaseViewModel. onCreate inflates the
 * layout, binds the subclass's ViewModel to the layout variable, registers the activity's
 * reactions to the ViewModel's UI, bind-phone and message streams, and only then calls setUpView.
 * The ViewModel observes the activity lifecycle from binding until onDestroy.
 */
package com.bravilin.components;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.module.settings.BindPhoneActivity;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UiState;
import com.priveno.library.utils.DialogUtils;

/**
 * 具有DataBinding能力的Activity
 */
public abstract class BaseDataBindActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    //视图绑定
    public T mBinding;
    //数据处理
    public VM mViewModel;

    private void onUiStateChanged(UiState uiState) {
        if (uiState == null) {
            return;
        }

        // Code 0 shows the shared loading dialog, 1 dismisses it, 3 finishes the activity and 12
        // opens BindPhoneActivity; any other code is ignored.
        switch (uiState.code) {
            case 0:
                DialogUtils.showLoading(BaseDataBindActivity.this);
                break;
            case 1:
                DialogUtils.dismissLoading();
                break;
            case 3:
                finish();
                break;
            case 12:
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
        }
    }

    private void onBindPhoneStateChanged(UiState uiState) {
        if (uiState == null) {
            return;
        }
        // Code 12 on this stream also opens BindPhoneActivity, as it does on uiState.
        if (uiState.code == 12) {
            startActivity(new Intent(this, BindPhoneActivity.class));
        }
    }

    /**
     * 获取布局文件
     */
    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * 获取ViewModel
     */
    protected abstract VM createViewModel();

    /**
     * 获取ViewModel的Id
     */
    protected abstract int getViewModelId();

    /**
     * 创建一个ViewModel
     *
     * @param clazz ViewModel class类型
     * @return ViewModel的子类
     */
    public VM createViewModel(Class<? extends VM> clazz) {
        // The factory builds a new instance on each call, and that instance is not stored in the
        // activity's ViewModelStore.
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        return factory.create(clazz);
    }

    protected void initViewDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        mViewModel = createViewModel();
        // A null ViewModel is still set as the layout variable; only the lifecycle registration
        // below skips it.
        mBinding.setVariable(getViewModelId(), mViewModel);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        mBinding.setLifecycleOwner(this);
        if (mViewModel != null) {
            //让ViewModel拥有View的生命周期感应
            getLifecycle().addObserver(mViewModel);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate calls finish when it redirects to the splash screen, so binding
        // and setup are skipped for that instance.
        if (isFinishing()) {
            return;
        }
        initViewDataBinding();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        registerUIChange();
        //页面数据初始化方法
        setUpView(savedInstanceState);
    }

    /**
     * 注册ui 事件
     */
    protected void registerUIChange() {
        if (mViewModel == null) {
            return;
        }

        mViewModel.uiState.observe(this, this::onUiStateChanged);
        mViewModel.bindPhoneState.observe(this, this::onBindPhoneStateChanged);
        mViewModel.msgState.observe(this, new Observer<UiState>() {
            @Override
            public void onChanged(@Nullable UiState uiState) {
                if (uiState == null) {
                    return;
                }
                // Any message on msgState is shown as a long toast.
                ToastUtils.showLong(uiState.message);
            }
        });


    }

    /**
     * view初始化
     */
    protected abstract void setUpView(@Nullable Bundle savedInstanceState);


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            // Removed after super.onDestroy, pairing with the addObserver call in
            // initViewDataBinding.
            getLifecycle().removeObserver(mViewModel);
        }
    }
}
