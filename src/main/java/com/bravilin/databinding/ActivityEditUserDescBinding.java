/*
 * Abstract binding type for the activity_edit_user_desc layout. It holds the descEdit view and a
 * bindable ProfileViewModel, and its static inflate and bindView methods create instances from
 * that layout resource. The concrete subclass supplies setViewModel and pushes view-model values
 * into the views; getViewModel returns whatever setViewModel last stored, or null before the first
 * call.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.user.profile.ProfileViewModel;

public abstract class ActivityEditUserDescBinding extends ViewDataBinding {
    @NonNull
    public final EditText descEdit;
    /**
     * Written by the subclass's setViewModel; it is protected so the subclass can read it while
     * binding.
     */
    @Bindable
    protected ProfileViewModel viewModel;

    protected ActivityEditUserDescBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText descEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descEdit = descEdit;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityEditUserDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass DataBindingUtil's default component and end
        // in one of the two inflateInternal calls below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditUserDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditUserDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityEditUserDescBinding>inflateInternal(inflater, R.layout.activity_edit_user_desc, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityEditUserDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditUserDescBinding>inflateInternal(inflater, R.layout.activity_edit_user_desc, root, attachToRoot, component);
    }
    public static ActivityEditUserDescBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditUserDescBinding bindView(@NonNull View view, @Nullable Object component) {
        // bind wraps a view that was already inflated from this layout id instead of inflating a
        // new one.
        return (ActivityEditUserDescBinding)bind(component, view, R.layout.activity_edit_user_desc);
    }
}
