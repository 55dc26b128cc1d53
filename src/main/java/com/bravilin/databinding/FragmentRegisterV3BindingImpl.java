/*
 * Connects the registration layout to its binding fields without evaluating any expressions. The
 * constructor gathers the seven id-found views and the root and passes them to the base class.
 * Setting the view model only stores it, and a binding pass only clears the dirty mask, so no view
 * reads the model here.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.login.vm.RegisterViewModel;

public class FragmentRegisterV3BindingImpl extends FragmentRegisterV3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 are filled by id and slot 0 is the root, so mapBindings needs 8 entries.
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.gender, 2);
    sViewsWithIds.put(R.id.boy, 3);
    sViewsWithIds.put(R.id.girl, 4);
    sViewsWithIds.put(R.id.nick_name, 5);
    sViewsWithIds.put(R.id.tv_random, 6);
    sViewsWithIds.put(R.id.tv_submit, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentRegisterV3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentRegisterV3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are zero observable slots; views are passed in the base parameter order, so slot 3
    // becomes boy and slot 1 becomes avatar.
    super(bindingComponent, root, 0
        , (RadioButton) bindings[3]
        , (RadioGroup) bindings[2]
        , (RadioButton) bindings[4]
        , (ImageView) bindings[1]
        , (EditText) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this binding sets; it keeps a pass pending until executeBindings
        // clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // variable id 212 is the view model
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 212 is accepted; any other id returns false.
    boolean variableSet = true;
    if (212 == variableId) {
      setViewModel((RegisterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RegisterViewModel ViewModel) {
    // No dirty bit is set and no rebind is requested; the value is only kept for getViewModel.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered as observable, so there is no change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no views to update; zeroing makes hasPendingBindings report false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
