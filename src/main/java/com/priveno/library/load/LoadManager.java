/*
 * Swaps a container's single child among lazily created empty, loading and error views from a
 * LoadViewProvider, and tracks which one is shown. inflate must run first, because start and
 * switchStatus throw until the container exists. start then asks the provider whether it has
 * failed, and either shows the error view or calls load and shows the loading view.
 */
package com.priveno.library.load;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priveno.library.R;
import com.priveno.library.widgets.ViewHelper;

public class LoadManager {

  public static final int STATUS_IDLE = 0;
  public static final int STATUS_LOADING = 1;
  public static final int STATUS_EMPTY = 2;
  public static final int STATUS_ERROR = 3;

  @Nullable
  private ViewGroup container;

  @Nullable
  private View emptyView;
  @Nullable
  private View loadingView;
  @Nullable
  private View errorView;

  /**
   * Starts as STATUS_IDLE, so the switchStatus(STATUS_IDLE) call in inflate returns at once and
   * the inflated layout keeps its own content.
   */
  private int status = STATUS_IDLE;

  private final LoadViewProvider viewProvider;

  public LoadManager(@NonNull LoadViewProvider viewProvider) {
    this.viewProvider = viewProvider;
  }

  private void checkInflated() {
    if (container == null) {
      throw new RuntimeException(
          new IllegalAccessException("Should call inflate before switchStatus.")
      );
    }
  }

  private void showEmptyView() {
    if (emptyView == null) {
      emptyView = viewProvider.createEmptyView(container);
    }
    ViewHelper.setChild(container, emptyView);
  }

  private void showLoadingView() {
    if (loadingView == null) {
      loadingView = viewProvider.createLoadingView(container);
    }
    ViewHelper.setChild(container, loadingView);
  }


  private void showErrorView() {
    if (errorView == null) {
      errorView = viewProvider.createErrorView(container);
    }
    ViewHelper.setChild(container, errorView);
  }

  public View inflate(LayoutInflater inflater, ViewGroup parent) {
    container = (ViewGroup) inflater.inflate(R.layout.layout_load_manager, parent, false);
    switchStatus(STATUS_IDLE);
    return container;
  }

  public void start() {
    checkInflated();
    if (viewProvider.isFailed()) {
      switchStatus(STATUS_ERROR);
    } else {
      viewProvider.load();
      switchStatus(STATUS_LOADING);
    }
  }

  @MainThread
  public void switchStatus(int status) {
    checkInflated();
    // Asking for the status already shown does nothing, so a view isn't re-added; STATUS_IDLE or
    // an unknown value is stored but changes no view.
    if (this.status == status) {
      return;
    }
    this.status = status;
    switch (status) {
      case STATUS_LOADING:
        showLoadingView();
        break;
      case STATUS_EMPTY:
        showEmptyView();
        break;
      case STATUS_ERROR:
        showErrorView();
        break;
    }
  }
}
