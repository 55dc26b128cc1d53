/*
 * Declares the binding for the nickname-edit layout. It exposes the nick EditText and clearIcon
 * ImageView and holds one bindable ProfileViewModel. Static inflate and bind factories target
 * activity_edit_nick and use DataBindingUtil's default component when none is given. The concrete
 * subclass implements setViewModel and wires the model's fields to the views.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.user.profile.ProfileViewModel;

public abstract class ActivityEditNickBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected ProfileViewModel mViewModel;

  @NonNull
  public final EditText nick;
  @NonNull
  public final ImageView clearIcon;

    /**
     * The subclass passes nick and clearIcon in this order from its bindings array.
     */
    protected ActivityEditNickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText nick, ImageView clearIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nick = nick;
        this.clearIcon = clearIcon;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel data);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

   @Deprecated
    @NonNull
    public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached: with no parent and no attachment, the caller places the root.
        return (ActivityEditNickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nick,
            null, false, bindingComponent);
    }

    @NonNull
    public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

   @Deprecated
    @NonNull
    public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the root is added to parent during inflation.
        return (ActivityEditNickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nick,
        parent, attachToParent, bindingComponent);
    }

    public static ActivityEditNickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

   @Deprecated
   public static ActivityEditNickBinding bind(@NonNull View view,
       @Nullable Object bindingComponent) {
        // The cast assumes the view came from activity_edit_nick.
        return (ActivityEditNickBinding)bind(bindingComponent, view, R.layout.activity_edit_nick);
    }
}
