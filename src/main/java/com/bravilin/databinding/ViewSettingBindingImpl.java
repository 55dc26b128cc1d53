/*
 * Binds the view_setting row: an icon image, title, count text with a badge, a divider and an
 * arrow, fed by the count, imageDrawable, icon, visible and title variables. Each setter sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings updates only the views tied to the
 * changed bits. A count above zero shows the count text and badge, visible drives the divider, and
 * the icon command becomes the whole container's click.
 */
package com.bravilin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class ViewSettingBindingImpl extends ViewSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the arrow is found by id, at slot 6; slots 0 to 5 come from binding tags.
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final View divider;

    public ViewSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Slots 6, 1 and 4 become arrowImage, iconImage and countBadge, in
        // the base constructor's order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
        );
        // The arrow's tag is left alone because it was found by id, not by a binding tag.
        this.iconImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.countBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit, and each mask in executeBindings includes it.
            mDirtyFlags = 0x20L;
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
        // Ids are matched to the five setters. Unknown ids return false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (53 == variableId) {
            setCount((Integer) variable);
        } else if (93 == variableId) {
            setImageDrawable((Drawable) variable);
        } else if (49 == variableId) {
            setIcon((CommandHolder) variable);
        } else if (196 == variableId) {
            setVisible((Boolean) variable);
        } else if (175 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            // Bits used by the setters: 0x1 count, 0x2 imageDrawable, 0x4 icon, 0x8 visible, 0x10
            // title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable CommandHolder icon) {
        this.icon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass sets fresh bits
        // and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = this.count;
        Drawable imageDrawable = this.imageDrawable;
        CommandHolder icon = this.icon;
        Boolean visible = this.visible;
        boolean countGtMO_0 = false;
        String title = this.title;
        String countInteger0 = null;
        boolean countIntegerMO = false;

        // safeUnbox turns a null count into 0, so null gives false, while the string concatenation
        // yields "null". For count 3 the text is "3" and both views get true. For 0 the text is
        // "0" and both get false.
        if ((dirtyFlags & 0x21L) != 0) {


            // read count > 0
            countGtMO_0 = ViewDataBinding.safeUnbox(count) > 0;
            countIntegerMO = countGtMO_0;


                // read count + ""
                countInteger0 = count + "";
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // A null drawable clears the icon image.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, imageDrawable);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The click goes on the container, not the icon image, so the whole row reacts.
            ViewBindingAdapter2.bindOnClick(this.container, icon);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Text and both visibility updates share mask 0x21, so they always change together.
            TextViewBindingAdapter.setText(this.countText, countInteger0);
            ViewBindingAdapters.setVisibleOrGone(this.countText, countIntegerMO);
            ViewBindingAdapters.setVisibleOrGone(this.countBadge, countIntegerMO);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null visible unboxes to false.
            ViewBindingAdapters.setVisibleOrGone(this.divider, ViewDataBinding.safeUnbox(visible));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
