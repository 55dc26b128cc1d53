/*
 * Maps data binding layouts for a module that declares none: the tag table and layout map start
 * empty, so getLayoutId gives 0 for every tag and both getDataBinder overloads give null.
 * collectDependencies hands back the base adapters mapper as its one dependency, and the only BR
 * name known here is "_all" at id 0.
 */
package com.priveno.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters' mapper, returned as this module's dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Any id other than 0 has no entry and yields null.
    String tmpVal = BrNames.names.get(id);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layoutId not listed in sTagRequired
    // skips the tag check.
    int tagId = (int) sTagRequired.get(layoutId);
    if (tagId > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early here avoids indexing views[0] on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int tagId = (int) sTagRequired.get(layoutId);
    if (tagId > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static final SparseIntArray sTagRequired = new SparseIntArray(0);
  private static class LayoutIds {
    final static HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }

  private static class BrNames {
    final static SparseArray<String> names = new SparseArray<String>(1);
    static {
      names.put(0, "_all");
    }
  }
}
