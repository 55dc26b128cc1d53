/*
 * Declares the typed view fields and the view-model variable for the actiivyt_push_setting layout;
 * ActiivytPushSettingBindingImpl fills them from the inflated views. Every inflate and bind
 * factory passes this layout id to ViewDataBinding. The overloads that are not deprecated pass
 * DataBindingUtil's default component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.settings.push.PushViewModel;

/**
 * Binding for actiivyt_push_setting: the push switch and one switch per kind of message.
 */
public abstract class ActiivytPushSettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutPush;

    @NonNull
    public final Switch swAttend;

    @NonNull
    public final Switch swComment;

    @NonNull
    public final Switch swFollow;

    @NonNull
    public final Switch swTop;

    @NonNull
    public final TextView tvPush;

    @Bindable
    protected PushViewModel mViewModel;

    /**
     * The subclass passes the views in already resolved. _localFieldCount is the number of
     * observable fields the subclass watches, and 0 for this layout.
     */
    protected ActiivytPushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutPush
        , Switch swAttend
        , Switch swComment
        , Switch swFollow
        , Switch swTop
        , TextView tvPush
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPush = layoutPush;
        this.swAttend = swAttend;
        this.swComment = swComment;
        this.swFollow = swFollow;
        this.swTop = swTop;
        this.tvPush = tvPush;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PushViewModel viewModel);

    @Nullable
    public PushViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActiivytPushSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot only matters when root is not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActiivytPushSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActiivytPushSettingBinding>inflateInternal(inflater, R.layout.actiivyt_push_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActiivytPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActiivytPushSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout params on the XML root are not applied.
        return ViewDataBinding.<ActiivytPushSettingBinding>inflateInternal(inflater, R.layout.actiivyt_push_setting, null, false, component);
    }

    public static ActiivytPushSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActiivytPushSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // bind maps an existing view tree for layout actiivyt_push_setting, and the result is cast
        // to this type.
        return (ActiivytPushSettingBinding) bind(component, view, R.layout.actiivyt_push_setting);
    }
}
