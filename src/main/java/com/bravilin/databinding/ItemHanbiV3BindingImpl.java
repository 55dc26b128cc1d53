/*
 * Fills one row from a CoinData: a formatted date, a signed amount whose view is selected for
 * income, and the note text. setCoinData, or setVariable with id 55, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. Whenever either bit is present, executeBindings reads the
 * data afresh and writes all four values.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.entries.CoinData;
import com.bravilin.utils.DateUtils2;

import java.util.Date;

public class ItemHanbiV3BindingImpl extends ItemHanbiV3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  // we initialize all bindings in the constructor
  // and set dirty flag so they are evaluated once.
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemHanbiV3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots hold the root, the note text and the two unnamed text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHanbiV3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means changes inside a CoinData are not observed; only a new
    // setCoinData call refreshes the row.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.noteText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Together with 0x1, bit 0x2 makes up the 0x3 mask that executeBindings tests.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (55 == variableId) {
      setCoinData((CoinData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoinData(@Nullable CoinData CoinData) {
    this.mCoinData = CoinData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock, so a setCoinData during binding schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CoinData coinData = mCoinData;
    long coinDataDirtyFlags = dirtyFlags & 0x3L;
    boolean coinDataIsIncome = false;
    Date coinDataDate = null;
    String dateText = null;
    String coinDataNote;
    String hanbiText;

    if (coinDataDirtyFlags != 0) {
        int coinDataHanbiInt;
        // With null data the amount is 0, income is false and the date is null, so the amount
        // reads "-0".
        if (coinData != null) {
            coinDataDate = coinData.getDate();
            coinDataNote = coinData.getNote();
            coinDataIsIncome = coinData.isInCome();
            coinDataHanbiInt = coinData.getHanbi();
        } else {
            coinDataHanbiInt = 0;
            coinDataNote = null;
        }
        if (coinDataDirtyFlags != 0) {
            dirtyFlags |= coinDataIsIncome ? 0x8L : 0x4L;
        }
        // The date goes to DateUtils2.formatFriendlyTime even when it is null.
        dateText = DateUtils2.formatFriendlyTime(coinDataDate);
        // Example: income with getHanbi() 25 gives "+25", otherwise "-25"; a zero amount still
        // gets a sign.
        hanbiText = (coinDataIsIncome ? "+" : "-") + coinDataHanbiInt;
    } else {
        hanbiText = null;
        coinDataNote = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, dateText);
        // The amount view is selected exactly for income entries.
        this.mboundView3.setSelected(coinDataIsIncome);
        TextViewBindingAdapter.setText(this.mboundView3, hanbiText);
        this.noteText.setText(coinDataNote);
    }
  }
}
