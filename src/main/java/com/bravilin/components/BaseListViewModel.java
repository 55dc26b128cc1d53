/*
 * Base view model for paged lists built on a quick adapter; subclasses create the adapter and
 * implement refresh and loadData, and may implement loadMore. loadMoreHelper's command increments
 * page before calling loadMore, so page already holds the next number when loadMore runs. page
 * starts at 1.
 */
package com.bravilin.components;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.command.Action;
import com.priveno.library.command.CommandHolder;

public abstract class BaseListViewModel<T extends BaseQuickAdapter> extends BaseViewModel {
  public T adapter;
  public UIEventLiveData<Throwable> errorEvent = new UIEventLiveData<>();
  public int page = 1;
  public ObservableBoolean loadingState = new ObservableBoolean(false);
  public CommandHolder loadMoreHelper = new CommandHolder(new Action() {
    @Override
    public void call() {
      page++;
      loadMore();
    }
  });

  public BaseListViewModel(@NonNull Application application) {
    super(application);
  }

  public abstract T createAdapter();

  public abstract void refresh();

  public void loadMore() {
  }

  public abstract void loadData();

}
