/*
 * Base class for activities fed by an ObservableData holder. Subclasses fill the holder from the
 * launching intent in initData, which runs in onCreate and again in onNewIntent. The activity
 * receives updates as the holder's observer only between onStart and onStop.
 */
package com.bravilin.components;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.priveno.library.observable.DataObserver;
import com.priveno.library.observable.ObservableData;

/**
 * 数据订阅的基类
 */
public abstract class BaseDataActivity<DATA> extends BaseActivity implements DataObserver<DATA> {
    private final ObservableData<DATA> dataHolder = new ObservableData<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getDataHolder().addObserver(this);
    }

    @Override
    protected void onStop() {
        getDataHolder().removeObserver(this);
        super.onStop();
    }

    public ObservableData<DATA> getDataHolder() {
        return dataHolder;
    }

    protected abstract void initData(Intent intent);

}
