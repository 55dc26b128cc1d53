/*
 * Concrete binding for the album trend item: it pushes the Trend and TrendHandler into an included
 * user header and an included album body, and sets a click listener on the root layout. Setters
 * and observer callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits, reads just the Trend fields whose bits are set, hands them to the child
 * bindings and then runs the children's pending bindings. Slot 0 observes the Trend and slot 1
 * observes the Trend's User, so property changes on either come back through onFieldChange.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.TrendHandler;

public class ItemTrendAlbumBindingImpl extends ItemTrendAlbumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots: the root at 0, and the header at 1 and the album body at 2, both
    // included under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"include_user_header", "include_trend_album"},
        new int[] {1, 2},
        new int[] {com.bravilin.R.layout.include_user_header,
                com.bravilin.R.layout.include_trend_album});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.bravilin.databinding.IncludeTrendAlbumBinding mboundView2;
  // variables
  private ItemTrendAlbumBindingImpl.TrendAlbumClickListener mHandlerShowTrendAndroidViewViewOnClickListener;

  public ItemTrendAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the inflated tree and returns one entry per slot, which the private
      // constructor casts into fields.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTrendAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 3
            , (com.bravilin.databinding.IncludeUserHeaderBinding) bindings[1]
            );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView2 = (com.bravilin.databinding.IncludeTrendAlbumBinding) bindings[2];
      setContainedBinding(this.mboundView2);
      setContainedBinding(this.userHeader);
      setRootTag(root);
      // Marks everything dirty so that the first frame binds all values.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit, and every mask in executeBindings includes it, so each
        // branch runs on the next pass.
        mDirtyFlags = 0x20L;
    }
    userHeader.invalidateAll();
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (userHeader.hasPendingBindings()) {
        return true;
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than the two handled ones returns false, so the caller learns that the variable
    // is not part of this layout.
    boolean variableSet = true;
    if (190 == variableId) {
      setTrend((Trend) variable);
    }
    else if (78 == variableId) {
      setTrendHandler((TrendHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTrendHandler(@Nullable TrendHandler TrendHandler) {
    this.mTrendHandler = TrendHandler;
    synchronized(this) {
      // Bit 0x8 gates only the listener and handler pushes in executeBindings.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public void setTrend(@Nullable Trend Trend) {
    // Observes the new Trend through slot 0 so that its property changes reach onChangeTrend.
    updateRegistration(0, Trend);
    this.mTrend = Trend;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    userHeader.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTrend((Trend) object, fieldId);
      case 1 :
        return onChangeUser((User) object, fieldId);
      case 2 :
        return onChangeUserHeader((com.bravilin.databinding.IncludeUserHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTrend(Trend Trend, int fieldId) {
    // Field id 0 means the whole object changed and dirties every Trend-derived value; 173 sets
    // 0x10, which outside the outer check only the time branch tests.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 173) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUser(User User, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserHeader(com.bravilin.databinding.IncludeUserHeaderBinding UserHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change that arrives during binding sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravilin.entries.Trend trend = mTrend;
    java.util.Date time = null;
    ItemTrendAlbumBindingImpl.TrendAlbumClickListener handlerShowTrendAndroidViewViewOnClickListener = null;
    com.bravilin.handlers.TrendHandler trendHandler = mTrendHandler;
    com.bravilin.entries.User user = null;

    // Worked case: after setTrend only 0x1 is set; 0x1 & 0x31 and 0x1 & 0x23 are nonzero, so time
    // and user are re-read, while 0x1 & 0x28 is zero and the listener is left alone.
    if ((dirtyFlags & 0x33L) != 0) {



        if ((dirtyFlags & 0x31L) != 0) {

                if (trend != null) {
                    // read trend.time
                    time = trend.getTime();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

                if (trend != null) {
                    // read trend.user
                    user = trend.getUser();
                }
                // Runs even when trend is null, so a null user here drops the observer on the
                // previous user.
                updateRegistration(1, user);
        }
    }
    if ((dirtyFlags & 0x28L) != 0) {

        // With a null handler the listener stays null, and the root gets a null click listener
        // below.
        if(trendHandler != null) {
            // read trendHandler::showTrend
            handlerShowTrendAndroidViewViewOnClickListener = (((mHandlerShowTrendAndroidViewViewOnClickListener == null) ? (mHandlerShowTrendAndroidViewViewOnClickListener = new ItemTrendAlbumBindingImpl.TrendAlbumClickListener()) : mHandlerShowTrendAndroidViewViewOnClickListener).setValue(trendHandler));
        }
    }
    if ((dirtyFlags & 0x28L) != 0) {

        this.mboundView0.setOnClickListener(handlerShowTrendAndroidViewViewOnClickListener);
        this.mboundView2.setHandler(trendHandler);
        this.userHeader.setTrendHandler(trendHandler);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        this.mboundView2.setTrend(trend);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.userHeader.setDate(time);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        this.userHeader.setUser(user);
    }
    // Children bind after they receive the new values, so the header and body refresh in the same
    // pass.
    executeBindingsOn(userHeader);
    executeBindingsOn(mboundView2);
  }
    // Listener Stub Implementations
    public static class TrendAlbumClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public TrendAlbumClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the view's listener instead
            // of attaching one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTrend(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
