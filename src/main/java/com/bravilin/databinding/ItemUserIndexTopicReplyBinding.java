/*
 * Declares the typed binding for the item_user_index_topic_reply layout. It exposes the included
 * head binding and three bindable variables: a Trend, a TrendHandler and an int position. Its
 * static inflate and bind entry points all hand this layout's resource id to the data binding
 * runtime. The setters are abstract, and the concrete subclass stores each value and schedules the
 * rebind; the getters here only read the protected fields.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemUserIndexTopicReplyBinding extends ViewDataBinding {
  /**
   * Binding of the included head layout, handed in by the subclass constructor; it is final and
   * annotated non-null.
   */
  @NonNull
  public final ItemUserIndexHeadBinding head;

  @Bindable
  protected TrendHandler mTrendHandler;

  @Bindable
  protected int mPosition;

  @Bindable
  protected Trend mTrend;

  /**
   * _localFieldCount tells the runtime how many observable slots this binding tracks; the concrete
   * subclass passes 2.
   */
  protected ItemUserIndexTopicReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemUserIndexHeadBinding head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
  }

  public abstract void setTrendHandler(@Nullable TrendHandler trendHandler);

  @Nullable
  public TrendHandler getTrendHandler() {
    return mTrendHandler;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * params and the new view stays detached.
   */
  @NonNull
  public static ItemUserIndexTopicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ItemUserIndexTopicReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserIndexTopicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserIndexTopicReplyBinding>inflateInternal(inflater, R.layout.item_user_index_topic_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserIndexTopicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserIndexTopicReplyBinding>inflateInternal(inflater, R.layout.item_user_index_topic_reply, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The result is cast to this type, so the view must come
   * from item_user_index_topic_reply.
   */
  public static ItemUserIndexTopicReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserIndexTopicReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserIndexTopicReplyBinding)bind(component, view, R.layout.item_user_index_topic_reply);
  }
}
