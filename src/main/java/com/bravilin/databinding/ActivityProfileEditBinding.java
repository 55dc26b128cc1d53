/*
 * Typed binding for the activity_profile_edit layout: it exposes a circular avatar image, four
 * nested ItemProfileWithoutIconBinding rows from included layouts, and two bindable variables, a
 * ProfileViewModel and a User. Getters return whatever the abstract setters last stored, and a
 * concrete subclass decides how setting either one marks views for update. Instances come from
 * binding an inflated view or inflating the layout, with DataBindingUtil's default component used
 * when none is given.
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
import com.bravilin.entries.User;
import com.bravilin.module.user.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {
   @NonNull
   public final CircleImageView avatarImage;
   /**
    * Nested binding for an included row; it owns that row's views and variables.
    */
   @NonNull
   public final ItemProfileWithoutIconBinding firstProfileItem;
   @NonNull
   public final ItemProfileWithoutIconBinding fourthProfileItem;
   /**
    * Null until setProfileViewModel runs; protected so the concrete subclass can store it.
    */
   @Bindable
   protected ProfileViewModel mProfileViewModel;
   @NonNull
   public final ItemProfileWithoutIconBinding secondProfileItem;
   @NonNull
   public final ItemProfileWithoutIconBinding thirdProfileItem;
   /**
    * Null until setUser runs; held apart from the view model, so either can be replaced alone.
    */
   @Bindable
   protected User mUser;

   /**
    * The four rows share one type, so passing them out of first-to-fourth order still compiles.
    */
   protected ActivityProfileEditBinding(Object obj, View view, int localFieldCount, ItemProfileWithoutIconBinding firstProfileItem, ItemProfileWithoutIconBinding secondProfileItem, ItemProfileWithoutIconBinding thirdProfileItem, ItemProfileWithoutIconBinding fourthProfileItem, CircleImageView avatarImage) {
      super(obj, view, localFieldCount);
      this.firstProfileItem = firstProfileItem;
      this.secondProfileItem = secondProfileItem;
      this.thirdProfileItem = thirdProfileItem;
      this.fourthProfileItem = fourthProfileItem;
      this.avatarImage = avatarImage;
   }

   public static ActivityProfileEditBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
      // Uses the fixed layout id, so the view must be the root of activity_profile_edit.
      return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
   }

   @NonNull
   public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // attachToRoot goes to LayoutInflater; root may be null when it is false.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ActivityProfileEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ActivityProfileEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_edit, (ViewGroup)null, false, component);
   }

   /**
    * Returns the stored reference, null until set.
    */
   @Nullable
   public ProfileViewModel getProfileViewModel() {
      return this.mProfileViewModel;
   }

   @Nullable
   public User getUser() {
      return this.mUser;
   }

   public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

   public abstract void setUser(@Nullable User user);
}
