/*
 * Adapter base class whose item views come from DataBinding inflation; each item's binding is kept
 * on its root view so holders can reach it.
 */
package com.bravilin.components;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.R;

import java.util.List;

/**
 * 具有DataBinding能力的Adapter
 */
public abstract class BaseDataBindAdapter<T, V extends BaseDataBindVH> extends BaseQuickAdapter<T, V> {

    public BaseDataBindAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseDataBindAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseDataBindAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout is not a data-binding layout, so BaseQuickAdapter's
        // plain inflation is used instead.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Stored under this tag id so the binding can be read back from the item view.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

}
