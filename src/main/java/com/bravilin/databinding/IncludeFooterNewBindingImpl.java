/*
 * Implements the include_footer_new binding by keeping its five bound values in superclass fields
 * and recording each change as a bit in mDirtyFlags. On each rebind pass, only the views tied to
 * changed bits are written. The top and comment counts appear as text in two TextViews, and the
 * topped flag becomes the selected state of the first of them. The top and comment handlers are
 * attached, through lazily created and reused click listeners, to mboundView1 and the container
 * frame. The setters, invalidateAll, hasPendingBindings and executeBindings all lock on this
 * object, so changes made during a pass stay for the next one.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.handlers.operations.IComment;
import com.bravilin.handlers.operations.ITop;

public class IncludeFooterNewBindingImpl extends IncludeFooterNewBinding {

  /**
   * Null tables mean mapBindings gets no included layouts and no id-to-index table.
   */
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
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.FrameLayout mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView4;

  // variables
  private CommentClickListener mComentCommentAndroidViewViewOnClickListener;

  private TopClickListener mTopTopAndroidViewViewOnClickListener;

  public IncludeFooterNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
    // Five slots are mapped; slot 3 becomes container and the others are cached in the mboundView
    // fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private IncludeFooterNewBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
    // A local field count of zero means no observable objects are watched, so onFieldChange
    // returns false.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[3]);
    this.container.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Sets only the 0x20 bit, which every mask in executeBindings includes, so the first pass
    // refreshes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit remains from a setter or invalidateAll that has not yet been handled by
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The ids are the ones the setters pass to notifyPropertyChanged. Any other id leaves the
    // state unchanged and makes the method return false.
    if (180 == variableId) {
      setTopCount((int) variable);
    } else if (189 == variableId) {
      setTopped((boolean) variable);
    } else if (176 == variableId) {
      setTop((ITop) variable);
    } else if (51 == variableId) {
      setCommentCount((int) variable);
    } else if (50 == variableId) {
      setComment((IComment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTopped(boolean Topped) {
    this.mTopped = Topped;
    synchronized (this) {
      // The bit is set under the lock, so a pass running at the same time either sees it or leaves
      // it for the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(189);
    super.requestRebind();
  }

  @Override
  public void setTopCount(int TopCount) {
    this.mTopCount = TopCount;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(180);
    super.requestRebind();
  }

  @Override
  public void setCommentCount(int CommentCount) {
    this.mCommentCount = CommentCount;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setTop(@Nullable ITop Top) {
    this.mTop = Top;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(176);
    super.requestRebind();
  }

  @Override
  public void setComment(@Nullable IComment Comment) {
    this.mComment = Comment;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared together, so later setter calls start a fresh set of bits.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int topCount = mTopCount;
    boolean topped = mTopped;
    ITop top = mTop;
    int commentCount = mCommentCount;
    IComment comment = mComment;
    CommentClickListener comentCommentAndroidViewViewOnClickListener = null;
    String stringValueOfTopCount = null;
    String stringValueOfCommentCount = null;
    TopClickListener topTopAndroidViewViewOnClickListener = null;

    // Worked example: setCommentCount alone leaves dirtyFlags at 0x8. Only the 0x28 checks match,
    // so only mboundView4's text is rewritten.
    if ((dirtyFlags & 0x21L) != 0) {
      // read String.valueOf(topCount)
      stringValueOfTopCount = java.lang.String.valueOf(topCount);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      // With a null handler the local listener stays null, and setOnClickListener(null) later
      // clears the click on mboundView1. Otherwise the single cached listener is reused with the
      // new handler.
      if (top != null) {
        // read top::top
        topTopAndroidViewViewOnClickListener =
            (((mTopTopAndroidViewViewOnClickListener == null) ? (mTopTopAndroidViewViewOnClickListener =
                new TopClickListener()) : mTopTopAndroidViewViewOnClickListener).setValue(top));
      }
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // read String.valueOf(commentCount)
      stringValueOfCommentCount = java.lang.String.valueOf(commentCount);
    }
    // 0x30 combines the comment bit 0x10 with the full-refresh bit 0x20.
    if ((dirtyFlags & 0x30L) != 0) {

      if (comment != null) {
        // read comment::comment
        comentCommentAndroidViewViewOnClickListener =
            (((mComentCommentAndroidViewViewOnClickListener == null) ? (mComentCommentAndroidViewViewOnClickListener =
                new CommentClickListener()) : mComentCommentAndroidViewViewOnClickListener).setValue(comment));
      }
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // The comment listener goes on the container frame passed to the superclass.
      this.container.setOnClickListener(comentCommentAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      this.mboundView1.setOnClickListener(topTopAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      // mboundView2 shows the topped flag as its selected state and the top count as its text.
      this.mboundView2.setSelected(topped);
    }
    if ((dirtyFlags & 0x21L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
          stringValueOfTopCount);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4,
          stringValueOfCommentCount);
    }
  }

  // Listener Stub Implementations

  public static class CommentClickListener implements android.view.View.OnClickListener {

    private IComment value;

    public CommentClickListener setValue(IComment value) {
      this.value = value;
      // Returns null for a null handler, so assigning the result as a click listener removes the
      // click.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Within this class the listener is attached only after a non-null handler was set, so value
      // is present here.
      this.value.comment(arg0);
    }
  }

  public static class TopClickListener implements android.view.View.OnClickListener {

    private ITop value;

    public TopClickListener setValue(ITop value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.top(arg0);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topCount
      flag 1 (0x2L): topped
      flag 2 (0x4L): top
      flag 3 (0x8L): commentCount
      flag 4 (0x10L): comment
      flag 5 (0x20L): null
  flag mapping end*/
}
