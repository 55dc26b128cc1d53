/*
 * Shows one comment's text in a ContentTextView and hides the view when there is no comment.
 * setComment registers the comment for change callbacks in slot 0, sets bit 0x1 and requests a
 * rebind; a change reported through onFieldChange sets the same bit. executeBindings snapshots and
 * clears the flags, and if bit 0x1 or the full-rebind bit 0x2 is set, it formats the text, stores
 * the comment as the view's tag and sets text and visibility together.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.entries.Comment;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.widgets.ContentTextView;

public class IncludeCommentReplyContentBindingImpl extends IncludeCommentReplyContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // control flags: 0x1 comment, 0x2 full rebind
  private long mDirtyFlags = -1L;

  public IncludeCommentReplyContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private IncludeCommentReplyContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single registration slot that setComment uses for the
    // comment.
    super(bindingComponent, root, 1
        , (ContentTextView) bindings[0]
        );
    this.contentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (50 == variableId) {
      setComment((Comment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComment(@Nullable Comment comment) {
    // Registering before storing means a previous comment's callbacks are dropped, and only the
    // new one can mark the binding dirty.
    updateRegistration(0, comment);
    this.comment = comment;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCommentChanged((Comment) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the comment dirty and returns true; any other property change returns
   * false and causes no rebind.
   */
  private boolean onCommentChanged(Comment comment, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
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
    String commentContentViewJavaLangObjectNul1 = null;
    boolean commentContentViewJavaLangObjectNullBoolean0 = false;
    int commentContentViewJavaLangObjectNullViewGONEViewVISIBLE0 = 0;
    Comment commentJavaLangObjectNull = comment;

    // Example: with comment null, the text is whatever formatCommentText(null) returns and the
    // visibility is GONE; with a comment, the visibility is VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
        // read TextFormatUtils.formatCommentText(comment)
        commentContentViewJavaLangObjectNul1 = TextFormatUtils.formatCommentText(commentJavaLangObjectNull);
        // read comment != null
        commentContentViewJavaLangObjectNullBoolean0 = (commentJavaLangObjectNull) != (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(commentContentViewJavaLangObjectNullBoolean0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read comment != null ? View.VISIBLE : View.GONE
        commentContentViewJavaLangObjectNullViewGONEViewVISIBLE0 = ((commentContentViewJavaLangObjectNullBoolean0) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The comment is kept as the view's tag, so code holding only the view can read back which
        // comment it shows.
        this.contentView.setTag(commentJavaLangObjectNull);
        TextViewBindingAdapter.setText(this.contentView, commentContentViewJavaLangObjectNul1);
        // Text and visibility are set in the same block, so a hidden view still gets its text
        // updated.
        this.contentView.setVisibility(commentContentViewJavaLangObjectNullViewGONEViewVISIBLE0);
    }
  }
}
