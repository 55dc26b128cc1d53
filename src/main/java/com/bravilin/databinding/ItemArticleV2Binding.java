/*
 * Declares the typed binding for the item_article_v2 layout, exposing six of its views as public
 * final fields and a @Bindable Trend that the concrete subclass sets. The inflate and bind
 * factories mirror each other: overloads without a component use DataBindingUtil's default
 * component and delegate to the overload that passes this layout id to inflateInternal or bind,
 * then cast the result.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Trend;

public abstract class ItemArticleV2Binding extends ViewDataBinding {
  @Bindable
  protected Trend mTrend;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView followView;

  @NonNull
  public final TextView nickNameView;

  @NonNull
  public final TextView summaryView;

  /**
   * The subclass passes the views in this parameter order, taken from its own binding slots.
   */
  protected ItemArticleV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView avatarView, TextView contentView, TextView followView,
      TextView nickNameView, TextView summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.avatarView = avatarView;
    this.contentView = contentView;
    this.followView = followView;
    this.nickNameView = nickNameView;
    this.summaryView = summaryView;
  }

  /**
   * Implementations store the trend, observe it and schedule a rebind.
   */
  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @NonNull
  public static ItemArticleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return ((ItemArticleV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_article_v2, null, false, component));
  }

  @NonNull
  public static ItemArticleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemArticleV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_article_v2, root, attachToRoot, component));
  }

  public static ItemArticleV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is produced before the cast.
    return (ItemArticleV2Binding)bind(component, view, R.layout.item_article_v2);
  }
}
