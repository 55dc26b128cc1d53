/*
 * Supplies LoadManager's empty, loading and error views, each created under the given container,
 * plus the load hook and failure check that start uses.
 */
package com.priveno.library.load;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface LoadViewProvider {

  /**
   * 创建空布局
   */
  @NonNull
  View createEmptyView(@NonNull ViewGroup root);

  /**
   * 创建加载中布局
   */
  @NonNull
  View createLoadingView(@NonNull ViewGroup root);

  /**
   * 创建加载错误布局
   */
  @NonNull
  View createErrorView(@NonNull ViewGroup root);

  void load();

  boolean isFailed();
}
