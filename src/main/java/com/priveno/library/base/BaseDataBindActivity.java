/*
 * Base activity that binds a data-binding layout to a view model and reacts to the view model's UI
 * events. onCreate fixes the order: inflate into binding, create and bind the view model, observe
 * its uiState and msgState, then call setUpView, so subclasses find both fields ready. The view
 * model observes the activity's lifecycle until onDestroy. Touches outside the focused EditText
 * close the soft keyboard.
 */
package com.priveno.library.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priveno.library.log.Logger;
import com.priveno.library.utils.DialogUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 这里使用的dataBinding mvvm模式
 *
 * @param <T>  binding
 * @param <VM> viewModel
 */
public abstract class BaseDataBindActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public T binding;
    public VM viewModel;

    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * Layout variable id that receives the view model through binding.setVariable.
     */
    protected abstract int getViewModelId();

    protected abstract VM createViewModel();

    protected abstract void setUpView(@Nullable Bundle savedInstanceState);

    /**
     * True only for a focused EditText touched outside its window bounds; a null or any other view
     * gives false. Edges count as outside: left 100 and width 200 give right 300, so a touch at x
     * 300 hides the keyboard.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN runs the keyboard check.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
            // An IllegalArgumentException here is printed, and the event then goes on to the
            // window dispatch below.
            try {
                return super.dispatchTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // Other events go to the window's views first; onTouchEvent gets only those left
        // unconsumed.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Needs binding already set. A null view model is still bound as the layout variable but gets
     * no lifecycle observer.
     */
    protected void initViewDataBinding() {
        viewModel = createViewModel();
        binding.setVariable(getViewModelId(), viewModel);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.setLifecycleOwner(this);
        if (viewModel != null) {
            getLifecycle().addObserver(viewModel);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, getLayoutRes());
        initViewDataBinding();
        registerUIChange();
        setUpView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled by setUpToolbar arrives as android.R.id.home; it is consumed and
        // acts as back unless the activity is finishing or, from API 17 where isDestroyed exists,
        // already destroyed.
        if (item.getItemId() == android.R.id.home) {
            if (!this.isFinishing()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (!this.isDestroyed()) {
                        this.onBackPressed();
                    }
                } else {
                    this.onBackPressed();
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Subclasses that override must call super so the MobclickAgent pause and resume calls stay
     * paired.
     */
    @CallSuper
    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug("dev", "\u5f53\u524d\u9875\u9762===>" + getClass().getName());
        MobclickAgent.onResume(this);
    }

    protected abstract boolean isOpen();

    public void setUpToolbar(@NonNull Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Does nothing without a view model. uiState code 0 shows the loading dialog, 1 dismisses it
     * and 3 finishes the activity; other codes are ignored. Each msgState value is shown as a long
     * toast.
     */
    protected void registerUIChange() {
        if (viewModel == null) {
            return;
        }
        viewModel.uiState.observe(this, new Observer<UiState>() {
            @Override
            public void onChanged(@Nullable UiState uiState) {
                if (uiState == null) return;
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
                }
            }
        });
        viewModel.msgState.observe(this, new Observer<UiState>() {
            @Override
            public void onChanged(@Nullable UiState uiState) {
                if (uiState == null) return;
                ToastUtils.showLong(uiState.message);
            }
        });
    }
}
