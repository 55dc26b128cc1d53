/*
 * Holds typed references to the two constraint panels and four text views of the
 * item_query_sz_square layout, and offers static ways to obtain them. The inflate overloads build
 * a fresh view tree from that layout, while bind wraps a view tree that already exists. Each
 * overload without an explicit binding component supplies DataBindingUtil's default one and
 * forwards to its deprecated sibling. The concrete subclass passes the view references in through
 * the protected constructor.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public abstract class ItemQuerySzSquareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQueryHt;

  @NonNull
  public final ConstraintLayout clQuerySz;

  @NonNull
  public final TextView tvHtSub;

  @NonNull
  public final TextView tvHtTitle;

  @NonNull
  public final TextView tvSzSub;

  @NonNull
  public final TextView tvSzTitle;

  /**
   * The local field count passed to the superclass sets how many observable objects the binding
   * can watch; the views are stored once and never reassigned.
   */
  protected ItemQuerySzSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clQueryHt, ConstraintLayout clQuerySz, TextView tvHtSub, TextView tvHtTitle,
      TextView tvSzSub, TextView tvSzTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQueryHt = clQueryHt;
    this.clQuerySz = clQuerySz;
    this.tvHtSub = tvHtSub;
    this.tvHtTitle = tvHtTitle;
    this.tvSzSub = tvSzSub;
    this.tvSzTitle = tvSzTitle;
  }

  @NonNull
  public static ItemQuerySzSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuerySzSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group,
    // so the caller must attach it.
    return ViewDataBinding.<ItemQuerySzSquareBinding>inflateInternal(inflater, R.layout.item_query_sz_square, null, false, bindingComponent);
  }

  @NonNull
  public static ItemQuerySzSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuerySzSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemQuerySzSquareBinding>inflateInternal(inflater, R.layout.item_query_sz_square, root, attachToRoot, bindingComponent);
  }

  public static ItemQuerySzSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuerySzSquareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells bind which binding to create for the view tree it is given.
    return (ItemQuerySzSquareBinding)bind(bindingComponent, view, R.layout.item_query_sz_square);
  }
}
