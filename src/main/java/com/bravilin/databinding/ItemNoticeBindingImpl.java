/*
 * Shows one Notice as a row holding its content text and a formatted time. setNotice sets bit 0 in
 * mDirtyFlags and requests a rebind. executeBindings then reads the notice's time and content and
 * writes both texts. The notice is not observed, so edits to a bound Notice appear only after
 * setNotice or invalidateAll runs again.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.entries.Notice;
import com.bravilin.utils.DateUtils2;
import com.bravilin.widgets.ContentTextView;

import java.util.Date;

public class ItemNoticeBindingImpl extends ItemNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Three slots, the root and two tagged text views; no view is looked up by id.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;

    // bit 0: notice, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public ItemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields, so onFieldChange never requests a rebind.
        super(bindingComponent, root, 0
                , (ContentTextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks every binding as dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough, because the only mask tested in executeBindings, 0x3,
            // includes it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns true if this binding still has bindings to execute.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the variable with the given id; returns false if this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 121 is accepted; any other id returns false and leaves the notice unchanged.
        if (121 == variableId) {
            setNotice((Notice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotice(@Nullable Notice Notice) {
        this.mNotice = Notice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    /**
     * @param localFieldId the generated index for this variable in the expression
     * @param localFieldObj the observed object that changed
     * @return whether or not the change should trigger re-binding
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a notice set during binding schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date noticeTime = null;
        String noticeContent = null;
        Notice notice = mNotice;
        String formattedTime = null;

        // With a null notice the time stays null and is still passed to
        // DateUtils2.formatFriendlyTime, and the content text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (notice != null) {
                    // read notice.time
                    noticeTime = notice.getTime();
                    // read notice.content
                    noticeContent = notice.getContent();
                }

                // read DateUtils2.formatFriendlyTime(notice.getTime())
                formattedTime = DateUtils2.formatFriendlyTime(noticeTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are written together whenever the notice bit or the invalidate bit is
            // set.
            TextViewBindingAdapter.setText(this.contentText, noticeContent);
            TextViewBindingAdapter.setText(this.timeText, formattedTime);
        }
    }
}
