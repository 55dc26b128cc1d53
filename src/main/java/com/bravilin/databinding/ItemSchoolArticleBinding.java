/*
 * Declares the binding type for the item_school_article layout, which exposes four views as public
 * fields and keeps the bindable SchoolData in mData. Every inflate overload ends in
 * inflateInternal with that layout id, and both bind overloads end in the library's bind for the
 * same id. Overloads called without a component fall back to DataBindingUtil's default component.
 * setData is left to the implementing class, which must store the value in mData for getData to
 * return it.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.entries.SchoolData;

public abstract class ItemSchoolArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final TextView title;

  @Bindable
  protected SchoolData mData;

  /**
   * _localFieldCount is the number of observable slots that the subclass will register.
   */
  protected ItemSchoolArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, TextView nickname, TextView readCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.nickname = nickname;
    this.readCount = readCount;
    this.title = title;
  }

  public abstract void setData(@Nullable SchoolData data);

  @Nullable
  public SchoolData getData() {
    return mData;
  }

  @NonNull
  public static ItemSchoolArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and without attaching it anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSchoolArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchoolArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSchoolArticleBinding>inflateInternal(inflater, com.bravilin.R.layout.item_school_article, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSchoolArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root view itself.
    return ViewDataBinding.<ItemSchoolArticleBinding>inflateInternal(inflater, com.bravilin.R.layout.item_school_article, null, false, component);
  }

  public static ItemSchoolArticleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSchoolArticleBinding)bind(component, view, com.bravilin.R.layout.item_school_article);
  }
}
