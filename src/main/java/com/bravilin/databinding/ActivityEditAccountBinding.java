/*
 * Declares the binding for the account-editing layout. It holds ten view references: avatar and
 * cover images, nickname and description inputs, a gender group with two radio buttons, two
 * location spinners and a cover-edit label. It also holds one bindable User. Static inflate and
 * bind methods create or attach a binding for activity_edit_account, using DataBindingUtil's
 * default component when none is passed. The concrete subclass implements setUser and is
 * responsible for pushing the user's fields into the views.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.User;

public abstract class ActivityEditAccountBinding extends ViewDataBinding {
    /**
     * Read by getUser and written only by the subclass's setUser. The subclass's setUser also
     * registers this binding for the user's change events.
     */
    @Bindable
    protected User mUser;

  @NonNull
  public final ImageView avatar;
  @NonNull
  public final RadioButton boy;
  @NonNull
  public final ImageView cover;
  @NonNull
  public final EditText describe;
  @NonNull
  public final TextView editCover;
  @NonNull
  public final RadioGroup gender;
  @NonNull
  public final RadioButton girl;
  @NonNull
  public final Spinner location;
  @NonNull
  public final Spinner location2;
  @NonNull
  public final EditText nickName;

    /**
     * Parameters arrive in alphabetical order of the view names, so subclasses must cast their
     * bindings array slots in exactly this order. Passing two views of the same type in swapped
     * order would not be caught by the compiler.
     */
    protected ActivityEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar, RadioButton boy, ImageView cover, EditText describe, TextView editCover,
        RadioGroup gender, RadioButton girl, Spinner location, Spinner location2,
        EditText nickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.boy = boy;
        this.cover = cover;
        this.describe = describe;
        this.editCover = editCover;
        this.gender = gender;
        this.girl = girl;
        this.location = location;
        this.location2 = location2;
        this.nickName = nickName;
    }

    /**
     * Implementations are expected to observe the new user and schedule a rebind. The subclass
     * shown does both.
     */
    public abstract void setUser(@Nullable User data);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

   @Deprecated
    @NonNull
    public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller is responsible for adding
        // the returned root to a hierarchy.
        return (ActivityEditAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_account,
            null, false, bindingComponent);
    }

    @NonNull
    public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Same behaviour as the four-argument overload, with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

   @Deprecated
    @NonNull
    public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the new root is added to parent before the binding is
        // returned.
        return (ActivityEditAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_account,
        parent, attachToParent, bindingComponent);
    }

    public static ActivityEditAccountBinding bind(@NonNull View view) {
        // Attaches a binding to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

   @Deprecated
   public static ActivityEditAccountBinding bind(@NonNull View view,
       @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_edit_account.
        return (ActivityEditAccountBinding)bind(bindingComponent, view, R.layout.activity_edit_account);
    }
}
