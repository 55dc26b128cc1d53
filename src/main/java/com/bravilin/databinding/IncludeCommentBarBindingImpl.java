/*
 * Keeps eight bar values in step with their views by recording each change as a bit in mDirtyFlags
 * and applying only the matching updates in executeBindings. Each setter stores its value, sets
 * its bit under the object's lock, notifies the property id and asks for a rebind. executeBindings
 * then snapshots and clears the flags, computes formatted counts, unboxed booleans and click
 * listeners, and writes them to the views. Every mask it tests includes the full-rebind bit 0x100,
 * so the first pass after construction updates every view. Click listeners are cached in fields
 * and reused across passes.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.binding.TextBindingAdapters;
import com.bravilin.handlers.operations.IComment;
import com.bravilin.handlers.operations.ISave;
import com.bravilin.handlers.operations.IShare;
import com.bravilin.handlers.operations.ITop;
import com.bravilin.utils.TextFormatUtils;

public class IncludeCommentBarBindingImpl extends IncludeCommentBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Private containers hold the top and save click targets; they are never exposed, and
   * executeBindings is the only code that touches them after setup.
   */
  @NonNull
  private final ConstraintLayout mboundView3;

  @NonNull
  private final ConstraintLayout mboundView6;

  // cached click listeners
  private CommentClickListener mComCoreHandlersOperationsICommentComment;

  /**
   * Created the first time a save handler is bound, then reused, so later passes only swap the
   * handler inside it.
   */
  private SaveClickListener mComCoreHandlersOperationsISaveSave;

  private TopClickListener mComCoreHandlersOperationsITopTop;

  // control flags: 0x1 topCount, 0x2 top, 0x4 comment, 0x10 topped,
  // 0x20 commentCount, 0x40 liked, 0x80 save, 0x100 full rebind
  private long mDirtyFlags = -1L;

  /**
   * mapBindings fills nine slots, which are the indexes 0 to 8 read by the private constructor; no
   * includes or id map are passed.
   */
  public IncludeCommentBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private IncludeCommentBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the layout, not the parameter order: the public views come from slots 1,
    // 2, 7, 4, 8 and 5, and the private containers from slots 0, 3 and 6.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        );
    // Each bound view's tag is cleared once it has been located, so the tag no longer carries
    // layout bookkeeping.
    this.commentLayout.setTag(null);
    this.titleText.setTag(null);
    this.likeIcon.setTag(null);
    this.topIcon.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (ConstraintLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.commentCountText.setTag(null);
    this.topCountText.setTag(null);
    // Storing this binding on root lets a later bind() or getBinding() on the same view return
    // this instance instead of building a new one.
    setRootTag(root);
    // Sets the full-rebind bit, so views get their initial state even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR is enough, because every update in executeBindings fires when
        // 0x100 is set, whatever the other bits are.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  /**
   * Returns true from the moment a setter or invalidateAll sets a bit until executeBindings clears
   * the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Ids match the values each setter passes to notifyPropertyChanged. An unknown id returns false
   * so the caller knows the variable is not in this layout, and a value of the wrong type throws
   * ClassCastException at the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (180 == variableId) {
      setTopCount((Integer) variable);
    }
    else if (176 == variableId) {
      setTop((ITop) variable);
    }
    else if (50 == variableId) {
      setComment((IComment) variable);
    }
    else if (155 == variableId) {
      setShare((IShare) variable);
    }
    else if (189 == variableId) {
      setTopped((Boolean) variable);
    }
    else if (149 == variableId) {
      setCommentCount((Integer) variable);
    }
    else if (69 == variableId) {
      setLiked((Boolean) variable);
    }
    else if (148 == variableId) {
      setSave((ISave) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTopCount(@Nullable Integer topCount) {
    this.topCount = topCount;
    synchronized(this) {
        // Flag writes share this object's lock with the snapshot in executeBindings, so a bit set
        // while a pass is running is not lost when that pass clears the flags.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(180);
    // This only schedules a pass; several setters called in a row are handled together, because
    // each just ORs in its bit before the pass runs.
    super.requestRebind();
  }
  @Override
  public void setTop(@Nullable ITop top) {
    this.top = top;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(176);
    super.requestRebind();
  }
  @Override
  public void setComment(@Nullable IComment comment) {
    this.comment = comment;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  @Override
  public void setShare(@Nullable IShare share) {
    this.share = share;
  }
  @Override
  public void setTopped(@Nullable Boolean topped) {
    this.topped = topped;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(189);
    super.requestRebind();
  }
  @Override
  public void setCommentCount(@Nullable Integer commentCount) {
    this.commentCount = commentCount;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(149);
    super.requestRebind();
  }
  @Override
  public void setLiked(@Nullable Boolean liked) {
    this.liked = liked;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }
  @Override
  public void setSave(@Nullable ISave save) {
    this.save = save;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(148);
    super.requestRebind();
  }

  /**
   * The local field count is 0, so no observable objects are registered and there is nothing to
   * react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together means a setter that runs after this block marks its
    // bit again and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String javaLangStringFormatTopCountLongJavaLangStringUtilsJavaLangIntegerTopCount0 = null;
    TopClickListener topListener = null;
    CommentClickListener commentListener = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxLiked0 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxTopped0 = false;
    String javaLangStringFormatCommentCountLongJavaLangStringUtilsJavaLangIntegerCommentCount0 = null;
    SaveClickListener saveListener = null;

    Integer topCountJavaLangObjectNull = topCount;
    ITop topCom_bravilin_handlers_operations_ITopTop = top;
    IComment commentComBravilinHandlersOperationsICommentComment = comment;
    Boolean toppedGetTopped = topped;
    Integer commentCountJavaLangObjectNull = commentCount;
    Boolean likedJavaLangBooleanLiked = liked;
    ISave saveJavaLangObjectNull = save;

    // safeUnbox turns a null topCount into 0, so the text becomes formatCount(0) rather than
    // throwing.
    if ((dirtyFlags & 0x101L) != 0) {
        javaLangStringFormatTopCountLongJavaLangStringUtilsJavaLangIntegerTopCount0 = TextFormatUtils.formatCount(ViewDataBinding.safeUnbox(topCountJavaLangObjectNull));
    }
    // When top is null, topListener stays null and the click listener on mboundView3 is cleared
    // below. For example, setTop(null) sets bit 0x2, this test fails on null, and
    // setOnClickListener(null) runs.
    if (((dirtyFlags & 0x102L) != 0) && (topCom_bravilin_handlers_operations_ITopTop != null)) {
        // the listener instance is created once and reused
        topListener = (((mComCoreHandlersOperationsITopTop == null) ? (mComCoreHandlersOperationsITopTop = new TopClickListener()) : mComCoreHandlersOperationsITopTop).setTop(topCom_bravilin_handlers_operations_ITopTop));
    }
    if (((dirtyFlags & 0x104L) != 0) && (commentComBravilinHandlersOperationsICommentComment != null)) {
        commentListener = (((mComCoreHandlersOperationsICommentComment == null) ? (mComCoreHandlersOperationsICommentComment = new CommentClickListener()) : mComCoreHandlersOperationsICommentComment).setComment(commentComBravilinHandlersOperationsICommentComment));
    }
    // A null topped unboxes to false, which leaves the top icon and count unselected.
    if ((dirtyFlags & 0x110L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxTopped0 = ViewDataBinding.safeUnbox(toppedGetTopped);
    }
    if ((dirtyFlags & 0x120L) != 0) {
        javaLangStringFormatCommentCountLongJavaLangStringUtilsJavaLangIntegerCommentCount0 = TextFormatUtils.formatCount(ViewDataBinding.safeUnbox(commentCountJavaLangObjectNull));
    }
    if ((dirtyFlags & 0x140L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxLiked0 = ViewDataBinding.safeUnbox(likedJavaLangBooleanLiked);
    }
    if (((dirtyFlags & 0x180L) != 0) && (saveJavaLangObjectNull != null)) {
        saveListener = (((mComCoreHandlersOperationsISaveSave == null) ? (mComCoreHandlersOperationsISaveSave = new SaveClickListener()) : mComCoreHandlersOperationsISaveSave).setSave(saveJavaLangObjectNull));
    }
    // Trace for setLiked(true): only bit 0x40 is set, so only the 0x140 block runs and selects
    // likeIcon and commentCountText; count texts, listeners and the title are left untouched.
    if ((dirtyFlags & 0x104L) != 0) {
        this.commentLayout.setOnClickListener(commentListener);
    }
    if ((dirtyFlags & 0x100L) != 0) {
        // Runs only on a full rebind because its argument is the constant true and does not depend
        // on any variable.
        TextBindingAdapters.setTipText(this.titleText, true);
    }
    // liked drives both likeIcon and commentCountText, while topped drives topIcon and
    // topCountText.
    if ((dirtyFlags & 0x140L) != 0) {
        this.likeIcon.setSelected(androidxDatabindingViewDataBindingSafeUnboxLiked0);
        this.commentCountText.setSelected(androidxDatabindingViewDataBindingSafeUnboxLiked0);
    }
    if ((dirtyFlags & 0x110L) != 0) {
        this.topIcon.setSelected(androidxDatabindingViewDataBindingSafeUnboxTopped0);
        this.topCountText.setSelected(androidxDatabindingViewDataBindingSafeUnboxTopped0);
    }
    if ((dirtyFlags & 0x102L) != 0) {
        this.mboundView3.setOnClickListener(topListener);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        this.mboundView6.setOnClickListener(saveListener);
    }
    if ((dirtyFlags & 0x120L) != 0) {
        TextViewBindingAdapter.setText(this.commentCountText, javaLangStringFormatCommentCountLongJavaLangStringUtilsJavaLangIntegerCommentCount0);
    }
    if ((dirtyFlags & 0x101L) != 0) {
        TextViewBindingAdapter.setText(this.topCountText, javaLangStringFormatTopCountLongJavaLangStringUtilsJavaLangIntegerTopCount0);
    }
  }
    // Listener Stub Implementations
  public static class TopClickListener implements View.OnClickListener{
        private ITop value;
        /**
         * Replaces the handler inside the cached instance, so a listener already attached to
         * mboundView3 calls the new handler without being reattached.
         */
        public TopClickListener setTop(ITop value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener,
            // which clears the click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.top(view);
        }
    }
  public static class CommentClickListener implements View.OnClickListener{
        private IComment value;
        public CommentClickListener setComment(IComment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.comment(view);
        }
    }
  public static class SaveClickListener implements View.OnClickListener{
        private ISave value;
        public SaveClickListener setSave(ISave value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.save(view);
        }
    }
}
