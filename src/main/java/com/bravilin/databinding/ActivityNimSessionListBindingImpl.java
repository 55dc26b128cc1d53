/*
 * Concrete binding for the session list layout; it has no variables or observed fields, so a
 * binding pass does nothing beyond clearing its dirty flag. The constructor fills a three-slot
 * array from the view tree, slot 0 the CoordinatorLayout root and slots 1 and 2 from the id table,
 * then casts them into typed fields.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravilin.R;

public class ActivityNimSessionListBindingImpl extends ActivityNimSessionListBinding {
   @Nullable
   private static final IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final CoordinatorLayout mboundView0;
   private long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.sw, 1);
      sViewsWithIds.put(R.id.rv, 2);
   }

   public ActivityNimSessionListBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
      // 3 is the slot count: the root plus the two views listed in the id table.
      this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
   }

   private ActivityNimSessionListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // The superclass takes the list before the swipe layout, so slot 2 is passed ahead of slot
      // 1.
      super(component, view, 0, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
      // -1 marks everything dirty until invalidateAll narrows it to bit 1.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (CoordinatorLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
