/*
 * Holds the state of a huiba search screen: the Trend list data of its base plus an observable
 * keyword field that bound views can observe.
 */
package com.bravilin.module.huiba.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bravilin.entries.Trend;
import com.priveno.library.base.BaseDataViewModel;

public class HuibaSearchViewModel extends BaseDataViewModel<Trend> {

    
    public ObservableField<String> keyword = new ObservableField<>();
    
    public HuibaSearchViewModel(@NonNull Application application) {
        super(application);
    }
}
