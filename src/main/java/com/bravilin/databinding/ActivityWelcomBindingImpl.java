/*
 * Fills the welcome screen's skip text from the view model's observable string and keeps it
 * current. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and the
 * change callback sets a bit when the observed string changes. executeBindings then reads and
 * registers that string and writes it into tvSkip. Of the ten views only tvSkip is bound; the
 * others are only looked up and exposed.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.WelComViewModel;

public class ActivityWelcomBindingImpl extends ActivityWelcomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 9 are found by view id. Slots 0 and 1, the root layout and tvSkip, come from
        // the layout's tags, which the constructor then clears.
        sViewsWithIds.put(R.id.default_background, 2);
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.tvJump, 4);
        sViewsWithIds.put(R.id.ll_count, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.splash_ad_layout, 7);
        sViewsWithIds.put(R.id.fl_ad, 8);
        sViewsWithIds.put(R.id.splash_brand_footer, 9);
    }

    @Override
    public void setViewModel(@Nullable WelComViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 falls inside the single mask 0x7, so a new model always rewrites tvSkip.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    public ActivityWelcomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityWelcomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for the text holder read in executeBindings.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[7]
                , (FrameLayout) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.clRoot.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough, because the single mask 0x7 used in executeBindings
            // contains it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 212 is the only accepted variable id. Any other id returns false and changes nothing.
        if (212 == variableId) {
            setViewModel((WelComViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeSkipText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSkipText(ObservableField<String> SkipText, int fieldId) {
        // Only fieldId 0, a new value in the holder, matters here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSkipTextGet = null;
        WelComViewModel viewModel = mViewModel;
        ObservableField<String> viewModelSkipText = null;

        // Every bit (0x1 text changed, 0x2 new view model, 0x4 full refresh) falls in 0x7. So any
        // pending change reads the text again and rewrites tvSkip.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.skipText
                    viewModelSkipText = viewModel.splashTitle;
                }
                // The string comes from the view model's splashTitle field. Registering it in slot
                // 0 lets a later set on it reach onChangeSkipText. With no view model, the
                // registration is cleared and tvSkip receives null.
                updateRegistration(0, viewModelSkipText);


                if (viewModelSkipText != null) {
                    // read viewModel.skipText.get()
                    viewModelSkipTextGet = viewModelSkipText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Uses the same mask as the read above, so the value written here is always the
                // one just read.
                TextViewBindingAdapter.setText(this.tvSkip, viewModelSkipTextGet);
        }
    }
    // bit flags of pending bindings; all set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
