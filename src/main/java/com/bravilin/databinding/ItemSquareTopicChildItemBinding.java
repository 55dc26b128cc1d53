/*
 * Declares the binding for the item_square_topic_child_item layout: it holds its image view,
 * description text and title label, plus the topic data the row shows. The static inflate and bind
 * methods either create the view tree or attach to an existing one, and each returns it cast to
 * this type. The overloads that take no component pass DataBindingUtil's default component to the
 * ones that do. A subclass must implement setTopicData, and the shown
 * ItemSquareTopicChildItemBindingImpl does this.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.WbTopicData;
import com.bravilin.widgets.view.TopicLabelTextView;

public abstract class ItemSquareTopicChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TopicLabelTextView titleText;

  /**
   * Topic currently shown by the row; in the shown subclass it is assigned only inside
   * setTopicData, which also marks it dirty and requests a rebind, so a direct assignment would
   * not refresh the views.
   */
  @Bindable
  protected WbTopicData mTopicData;

  protected ItemSquareTopicChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView describeText,
      TopicLabelTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.describeText = describeText;
    this.titleText = titleText;
  }

  /**
   * Accepts null; implementations record the value, flag it dirty and schedule executeBindings
   * rather than updating the views immediately.
   */
  public abstract void setTopicData(@Nullable WbTopicData topicData);

  @Nullable
  public WbTopicData getTopicData() {
    return mTopicData;
  }

  @NonNull
  public static ItemSquareTopicChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareTopicChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only while this layout resolves to a binding of this type.
    return (ItemSquareTopicChildItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_square_topic_child_item, null, false, component);
  }

  @NonNull
  public static ItemSquareTopicChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareTopicChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSquareTopicChildItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_square_topic_child_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_square_topic_child_item instead of inflating a new
   * tree.
   */
  public static ItemSquareTopicChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareTopicChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSquareTopicChildItemBinding) ViewDataBinding.bind(component, view, R.layout.item_square_topic_child_item);
  }
}
