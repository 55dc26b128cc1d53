/*
 * Declares the typed view holder for activity_topic_detail. It exposes the refresh layout, the
 * RefreshView, the tab layout, the toolbar, the view pager and the nested head binding as public
 * final fields. It also holds a bindable Topic and TopicHandler for a subclass to set. The
 * constructor only stores the views it receives and gives the root and the observable slot count
 * to ViewDataBinding. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.activity_topic_detail, and the bind overloads wrap an existing view. Both default the
 * component from DataBindingUtil.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravilin.R;
import com.bravilin.entries.Topic;
import com.bravilin.handlers.TopicHandler;
import com.bravilin.widgets.RefreshView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
  /**
   * Both bindable fields are written only by the subclass setters. The getters just read them and
   * return null before any setter has run.
   */
  @Bindable
  protected Topic mTopic;

  @Bindable
  protected TopicHandler mHandler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RefreshView refreshView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike the detail2 holder, this one makes the included head binding public, so callers can
   * reach its views and setters directly.
   */
  @NonNull
  public final IncludeTopicDetailHeadBinding head;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view arrives already cast to its declared type by the subclass constructor, and this
   * constructor just stores them in final fields.
   */
  protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RefreshView refreshView, TabLayout tabLayout,
      Toolbar toolbar, IncludeTopicDetailHeadBinding head, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshView = refreshView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.head = head;
    this.viewPager = viewPager;
  }

  public abstract void setTopic(@Nullable Topic topic);

  @Nullable
  public Topic getTopic() {
    return mTopic;
  }

  public abstract void setHandler(@Nullable TopicHandler handler);

  @Nullable
  public TopicHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and has no parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityTopicDetailBinding)androidx.databinding.ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTopicDetailBinding)androidx.databinding.ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Builds the binding over a view tree that already exists instead of inflating
   * activity_topic_detail again.
   */
  public static ActivityTopicDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityTopicDetailBinding)bind(bindingComponent, view, R.layout.activity_topic_detail);
  }
}
