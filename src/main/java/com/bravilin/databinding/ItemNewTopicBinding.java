/*
 * Declares the binding contract for the item_new_topic layout: public references to a linear
 * layout and an image view, a Topic and a TopicHandler kept in bindable fields, and static
 * factories. The factories inflate or wrap the layout through ViewDataBinding and cast the result
 * to this type. Callers set the two variables through the abstract setters, which a subclass
 * implements; the getters return the last stored values.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Topic;
import com.bravilin.handlers.TopicHandler;

public abstract class ItemNewTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final ImageView topicImage;

  @Bindable
  protected Topic mTopic;

  @Bindable
  protected TopicHandler mTopicHandler;

  /**
   * A subclass supplies the two views from the inflated hierarchy; _localFieldCount is the number
   * of observed slots, passed on to ViewDataBinding.
   */
  protected ItemNewTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topicLayout, ImageView topicImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicLayout = topicLayout;
    this.topicImage = topicImage;
  }

  public abstract void setTopic(@Nullable Topic topic);

  @Nullable
  public Topic getTopic() {
    return mTopic;
  }

  public abstract void setTopicHandler(@Nullable TopicHandler topicHandler);

  @Nullable
  public TopicHandler getTopicHandler() {
    return mTopicHandler;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ItemNewTopicBinding inflateItem(@NonNull LayoutInflater inflater) {
    return inflateItem(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewTopicBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemNewTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_topic, null, false,
        bindingComponent);
  }

  /**
   * root, when given, supplies layout parameters, and attachToRoot decides whether the new view is
   * added to it.
   */
  @NonNull
  public static ItemNewTopicBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateItem(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewTopicBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemNewTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_topic, root,
        attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already the root of item_new_topic instead of inflating a new one.
   */
  public static ItemNewTopicBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNewTopicBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNewTopicBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_new_topic);
  }
}
