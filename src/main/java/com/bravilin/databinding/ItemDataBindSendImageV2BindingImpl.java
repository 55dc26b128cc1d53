/*
 * Keeps the send-image item's five views in step with an observable MediaInfo. setMediaInfo
 * registers the object in local slot 0, so its property changes reach onFieldChange, which maps
 * each known field id to dirty bits. executeBindings takes and clears the bits under the lock,
 * calls only the getters whose group masks overlap them, then applies visibility, the image load
 * and the text to the matching views. Every group mask contains 0x1 (a new MediaInfo) and 0x80
 * (invalidate all), so either of those refreshes every view.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.entries.TopicSendDataV2;

public class ItemDataBindSendImageV2BindingImpl extends ItemDataBindSendImageV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDataBindSendImageV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are mapped. With no id table, the array follows the binding tags, and
        // the super call below unpacks them: index 1 is imageView, 2 albumLabel, 3 deleteButton, 4
        // progressText and 5 addButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDataBindSendImageV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that setMediaInfo fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.albumLabel.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.addButton.setTag(null);
        this.progressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so one invalidate redraws all
                // views.
                mDirtyFlags = 0x80L;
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
            setMediaInfo((TopicSendDataV2.MediaInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaInfo(@Nullable TopicSendDataV2.MediaInfo MediaInfo) {
        // Registers the new MediaInfo in slot 0, so its property notifications come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, MediaInfo);
        this.mediaInfo = MediaInfo;
        synchronized(this) {
            // Bit 0x1 belongs to every mask, so swapping the whole object rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMediaInfo((TopicSendDataV2.MediaInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaInfo(TopicSendDataV2.MediaInfo MediaInfo, int fieldId) {
        // Field id 0 sets the same bit as setMediaInfo and refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // add-icon flag: affects the add button and the delete button / image
        else if (fieldId == 33) {
            synchronized(this) {
                    // 0x42 sets two bits. 0x40 lies in the add-button mask 0xc1, and 0x2 lies in
                    // the delete-button and image mask 0x83, so one isAddIcon change updates both
                    // sides.
                    mDirtyFlags |= 0x42L;
            }
            return true;
        }
        // local url
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // album flag
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // progress
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // status
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown field ids return false and leave the flags as they were.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TopicSendDataV2.MediaInfo mediaInfo = this.mediaInfo;
        // These defaults are never applied to a view unless their group ran, because the same mask
        // guards each setter below.
        int addButtonVisibility = 0;
        int albumLabelVisibility = 0;
        int progressTextVisibility = 0;
        int deleteButtonVisibility = 0;
        java.lang.String mediaInfoLocalUrl = null;
        java.lang.String mediaInfoProgress = null;

        // 0xff is the union of all group bits, so a snapshot with none of them skips every getter.
        if ((dirtyFlags & 0xffL) != 0) {

            // A null MediaInfo reads as false here, which hides the add button.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read mediaInfo.isAddIcon()
                    boolean isAddIcon = (mediaInfo != null) ? mediaInfo.isAddIcon() : false;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(isAddIcon) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read isAddIcon ? View.VISIBLE : View.GONE
                    addButtonVisibility = (isAddIcon) ? (View.VISIBLE) : (View.GONE);
            }
            // Example: isAlbum true makes the label VISIBLE, while false or a null MediaInfo makes
            // it GONE. Besides a new object or an invalidate, only a change of field 34 (bit 0x8)
            // reaches this group.
            if ((dirtyFlags & 0x89L) != 0) {

                    // read mediaInfo.isAlbum()
                    boolean isAlbum = (mediaInfo != null) ? mediaInfo.isAlbum() : false;
                if((dirtyFlags & 0x89L) != 0) {
                    if(isAlbum) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read isAlbum ? View.VISIBLE : View.GONE
                    albumLabelVisibility = (isAlbum) ? (View.VISIBLE) : (View.GONE);
            }
            // Status 0 hides progressText and any other value, negative included, shows it. A null
            // MediaInfo reads as 0, so the text is hidden.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read mediaInfo.getStatus()
                    int mediaInfoStatus = (mediaInfo != null) ? mediaInfo.getStatus() : 0;
                    boolean hasStatus = mediaInfoStatus != 0;
                if((dirtyFlags & 0xa1L) != 0) {
                    if(hasStatus) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read hasStatus ? View.VISIBLE : View.GONE
                    progressTextVisibility = (hasStatus) ? (View.VISIBLE) : (View.GONE);
            }
            // Field 113 sets 0x4, which falls only in this mask 0x85, so a url change reloads the
            // image without touching any visibility.
            if ((dirtyFlags & 0x85L) != 0) {

                    // read mediaInfo.getLocalUrl()
                    mediaInfoLocalUrl = (mediaInfo != null) ? mediaInfo.getLocalUrl() : null;
            }
            // isAddIcon is read again for the inverse rule: when it is true, the delete button and
            // image are GONE, and otherwise both are VISIBLE.
            if ((dirtyFlags & 0x83L) != 0) {

                    // read mediaInfo.isAddIcon()
                    boolean isAddIcon = (mediaInfo != null) ? mediaInfo.isAddIcon() : false;
                if((dirtyFlags & 0x83L) != 0) {
                    if(isAddIcon) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read isAddIcon ? View.GONE : View.VISIBLE
                    deleteButtonVisibility = (isAddIcon) ? (View.GONE) : (View.VISIBLE);
            }
            // Field 133 sets 0x10, which hits this mask 0x91 but not the visibility mask 0xa1.
            if ((dirtyFlags & 0x91L) != 0) {

                    // read mediaInfo.getProgress()
                    mediaInfoProgress = (mediaInfo != null) ? mediaInfo.getProgress() : null;
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.albumLabel.setVisibility(albumLabelVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.deleteButton.setVisibility(deleteButtonVisibility);
            // The image view takes the delete button's visibility, so both disappear together when
            // isAddIcon is true.
            this.imageView.setVisibility(deleteButtonVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // Runs whenever the url or the object changes, even if the image view was just hidden.
            // A null url is passed on to the adapter unchanged.
            ImageBindingAdapters.loadArticleAlbum(this.imageView, mediaInfoLocalUrl);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.addButton.setVisibility(addButtonVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Text and visibility of progressText use separate masks. A progress change alone
            // resets only the text, and a status change alone resets only the visibility.
            TextViewBindingAdapter.setText(this.progressText, mediaInfoProgress);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.progressText.setVisibility(progressTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
