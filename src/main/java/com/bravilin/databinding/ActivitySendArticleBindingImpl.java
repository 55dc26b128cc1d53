/*
 * Maps four view slots for activity_send_article, nests the app bar binding, and feeds that
 * binding from a SendArticleViewModel. In mDirtyFlags, bit 0x1 marks an app bar change, 0x2 a new
 * view model and 0x4 a full refresh; setViewModel and invalidateAll set these bits and request a
 * rebind. executeBindings snapshots and clears the bits, then updates the app bar. Only the view
 * model's uploader field is read, and it is not observed, so a later change to that field shows
 * only after the next model set or full refresh.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.module.send.article.SendArticleViewModel;
import com.priveno.library.command.CommandHolder;

public class ActivitySendArticleBindingImpl extends ActivitySendArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root LinearLayout in slot 0 holds the app bar include in slot 1; the
        // recycler and the add-image view take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_data_bind_appbar"},
            new int[] {1},
            new int[] {R.layout.layout_data_bind_appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.iv_add_image, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySendArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySendArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used by the app bar (case 0 in onFieldChange).
        super(bindingComponent, root, 1
            , (LayoutDataBindAppbarBinding) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // Links the app bar as a child, so its pending work and lifecycle owner follow this
        // binding.
        setContainedBinding(this.appbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both masks in executeBindings, so the titles and the handler are
                // all set.
                mDirtyFlags = 0x4L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other returns false.
        if (212 == variableId) {
            setViewModel((SendArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SendArticleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 hits only the 0x6 mask, so the uploader is read again without reapplying the
            // fixed titles.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((LayoutDataBindAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(LayoutDataBindAppbarBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // With this bit alone neither mask in executeBindings matches, so only
                    // executeBindingsOn runs for the app bar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommandHolder viewModelUploader = null;
        SendArticleViewModel viewModel = this.viewModel;

        // Example: setViewModel(null) leaves 0x2, so viewModelUploader stays null and the app bar
        // handler is cleared.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uploader
                    viewModelUploader = viewModel.uploader;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Fixed strings, set only on a full refresh.
                this.appbar.setSubtitle("发布");
                this.appbar.setTitle("发文章");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.appbar.setHandler(viewModelUploader);
        }
        // Lets the nested binding apply the values just handed to it.
        executeBindingsOn(appbar);
    }
}
