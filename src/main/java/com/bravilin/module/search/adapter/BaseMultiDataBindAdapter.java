/*
 * Base for multi-type adapters whose row layouts use data binding: item views are inflated through
 * DataBindingUtil and carry their binding on a view tag.
 */
package com.bravilin.module.search.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindVH;

import java.util.List;

public abstract class BaseMultiDataBindAdapter<T extends MultiItemEntity, K extends BaseDataBindVH> extends BaseMultiItemQuickAdapter<T, K> {

    public BaseMultiDataBindAdapter(List<T> data) {
        super(data);

    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Returns null for a layout without a data-binding root; that case falls back to the
        // library's plain inflation, so those rows get no binding tag.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;

    }

}
