/*
 * Declares the abstract binding for layout R.layout.item_user_reply_trend_follow, which holds
 * three bindable values: a user, a topicReplyTrend and a topicReplyTrendHandler. Getters read the
 * protected fields, while the setters are abstract and left to the generated implementation, which
 * tracks changes with dirty bits. The static factories that take no component argument fetch
 * DataBindingUtil's default component and delegate to deprecated overloads, which pass the layout
 * id to ViewDataBinding's inflate or bind helper.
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
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.entries.User;
import com.bravilin.handlers.TopicReplyTrendHandler;

public abstract class ItemUserReplyTrendFollowBinding extends ViewDataBinding {
  @Bindable
  protected User user;

  @Bindable
  protected TopicReplyTrend topicReplyTrend;

  @Bindable
  protected TopicReplyTrendHandler topicReplyTrendHandler;

  /**
   * Has no included-binding parameter; the implementation passes 2 observable slots, for the user
   * and the reply trend.
   */
  protected ItemUserReplyTrendFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public TopicReplyTrendHandler getTopicReplyTrendHandler() {
    return topicReplyTrendHandler;
  }

  /**
   * The implementation stores the handler, marks bit 0x4 and requests a rebind.
   */
  public abstract void setTopicReplyTrendHandler(@Nullable TopicReplyTrendHandler topicReplyTrendHandler);

  @Nullable
  public TopicReplyTrend getTopicReplyTrend() {
    return topicReplyTrend;
  }

  /**
   * The implementation also registers the object in observable slot 1, so its own change notices
   * trigger rebinds.
   */
  public abstract void setTopicReplyTrend(@Nullable TopicReplyTrend topicReplyTrend);

  @Nullable
  public User getUser() {
    return user;
  }

  /**
   * The implementation registers the user in observable slot 0.
   */
  public abstract void setUser(@Nullable User user);

  @NonNull
  public static ItemUserReplyTrendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserReplyTrendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserReplyTrendFollowBinding>inflateInternal(inflater, R.layout.item_user_reply_trend_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserReplyTrendFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserReplyTrendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ItemUserReplyTrendFollowBinding>inflateInternal(inflater, R.layout.item_user_reply_trend_follow, null, false, component);
  }

  public static ItemUserReplyTrendFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserReplyTrendFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_user_reply_trend_follow.
    return (ItemUserReplyTrendFollowBinding)bind(component, view, R.layout.item_user_reply_trend_follow);
  }
}
