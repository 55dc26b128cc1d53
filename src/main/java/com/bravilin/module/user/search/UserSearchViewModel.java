/*
 * Search-screen state for data binding: a BaseDataViewModel typed to Trend, whose page field the
 * activity resets on each new query, plus an observable keyword string.
 */
package com.bravilin.module.user.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bravilin.entries.Trend;
import com.priveno.library.base.BaseDataViewModel;

public class UserSearchViewModel extends BaseDataViewModel<Trend> {


    public ObservableField<String> keyword=new ObservableField<>();
    public UserSearchViewModel(@NonNull Application application) {

        super(application);
    }
}
