/*
 * View holder for quick-adapter lists that reads the item's data binding from a tag on the item
 * view and hides views with GONE rather than INVISIBLE.
 */
package com.bravilin.components;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bravilin.R;

public class BaseDataBindVH extends BaseViewHolder {

  public BaseDataBindVH(View itemView) {
    super(itemView);
  }

  public ViewDataBinding getBinding() {
    // Returns null when no binding was stored under this tag id.
    return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
  }

  @Override
  public BaseViewHolder setVisible(@IdRes int viewId, boolean isVisible) {
    View view = getView(viewId);
    // An id with no matching view is ignored instead of throwing.
    if (view == null){
      return this;
    }
    view.setVisibility(isVisible?View.VISIBLE:View.GONE);
    return this;
  }
}
