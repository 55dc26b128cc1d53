/*
 * Declares the binding type for the item_school_article_title layout, which exposes no views as
 * fields and holds only the bindable SchoolData in mData. The static inflate and bind overloads
 * all resolve to inflateInternal or the library's bind with that layout id. When no component is
 * given, they use DataBindingUtil's default component. The implementing class supplies setData and
 * must store the value in mData so that getData returns it.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.entries.SchoolData;

public abstract class ItemSchoolArticleTitleBinding extends ViewDataBinding {
  @Bindable
  protected SchoolData mData;

  /**
   * _localFieldCount sizes the observable slots that the subclass registers.
   */
  protected ItemSchoolArticleTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable SchoolData data);

  @Nullable
  public SchoolData getData() {
    return mData;
  }

  @NonNull
  public static ItemSchoolArticleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSchoolArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchoolArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemSchoolArticleTitleBinding>inflateInternal(inflater, com.bravilin.R.layout.item_school_article_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSchoolArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller adds the returned root view itself.
    return ViewDataBinding.<ItemSchoolArticleTitleBinding>inflateInternal(inflater, com.bravilin.R.layout.item_school_article_title, null, false, component);
  }

  public static ItemSchoolArticleTitleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolArticleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSchoolArticleTitleBinding)bind(component, view, com.bravilin.R.layout.item_school_article_title);
  }
}
