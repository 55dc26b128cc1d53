/*
 * Declares the binding for the item_huiba_topic_hot layout. It exposes the layout's image,
 * expandable description and name views and holds one bound TopicV2. Every static inflate and bind
 * method resolves to that same layout id. A concrete subclass supplies setTopic and writes the
 * topic into the views, so callers inflate or bind first and set the topic afterwards.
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
import com.bravilin.entries.TopicV2;
import com.bravilin.widgets.expandabletextviewlibrary.ExpandableTextView;

public abstract class ItemHuibaTopicHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final ExpandableTextView topicDescription;

  @NonNull
  public final TextView topicName;

  /**
   * Holds the last value given to setTopic; getTopic returns it as is, null included.
   */
  @Bindable
  protected TopicV2 topic;

  protected ItemHuibaTopicHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topicImage, ExpandableTextView topicDescription, TextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicImage = topicImage;
    this.topicDescription = topicDescription;
    this.topicName = topicName;
  }

  public abstract void setTopic(@Nullable TopicV2 topic);

  @Nullable
  public TopicV2 getTopic() {
    return topic;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the view comes back
   * unattached; both non-deprecated overloads pass the default binding component.
   */
  @NonNull
  public static ItemHuibaTopicHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHuibaTopicHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHuibaTopicHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHuibaTopicHotBinding>inflateInternal(inflater, R.layout.item_huiba_topic_hot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHuibaTopicHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHuibaTopicHotBinding>inflateInternal(inflater, R.layout.item_huiba_topic_hot, null, false, component);
  }

  public static ItemHuibaTopicHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuibaTopicHotBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the layout id passed here selects the binding
    // type the cast expects.
    return (ItemHuibaTopicHotBinding)bind(component, view, R.layout.item_huiba_topic_hot);
  }
}
