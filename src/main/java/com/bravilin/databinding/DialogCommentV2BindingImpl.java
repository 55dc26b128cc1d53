/*
 * Connects a CommentViewModel to the comment dialog views through a bit set of dirty flags.
 * Setting the model or changing one of its two observed fields ORs in a flag and schedules a
 * rebind. executeBindings then copies and clears the flags, re-reads only the model values whose
 * masks match, moves its observer registrations to the current fields and updates the edit text
 * and send button. An inverse listener writes typed text back into viewModel.content, which closes
 * the two-way loop on that field.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.trend.square.comment.CommentViewModel;

public class DialogCommentV2BindingImpl extends DialogCommentV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Seven ids take slots 3 to 9. Slots 0 to 2 (root, edit text, send button) are not in this
    // table, and those three are the views whose tags the constructor clears.
    sViewsWithIds.put(R.id.layout_parent, 3);
    sViewsWithIds.put(R.id.rv_images, 4);
    sViewsWithIds.put(R.id.iv_user, 5);
    sViewsWithIds.put(R.id.iv_emoji, 6);
    sViewsWithIds.put(R.id.iv_image, 7);
    sViewsWithIds.put(R.id.panel_emoji, 8);
    sViewsWithIds.put(R.id.rv_emoji, 9);
  }

  public DialogCommentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 10 slots: the root, the edit text and the send button plus the seven views mapped by id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogCommentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields: slot 0 observes viewModel.content and slot 1 observes viewModel.hint, which
    // matches the switch in onFieldChange.
    super(bindingComponent, root, 2
        , (com.bravilin.view.ScrollEditText) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (com.dyhdyh.widget.panelkeyboard.KeyboardRootLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (com.dyhdyh.widget.panelkeyboard.KeyboardPanelLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.commentEdit.setTag(null);
    this.keyboardRoot.setTag(null);
    this.sendButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside every mask in executeBindings (0xd, 0xe, 0xc), so a full pass re-reads
        // content, hint and submitAction. It is also the only pass that attaches the text watcher,
        // which is gated on 0x8 alone.
        mDirtyFlags = 0x8L;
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
    // Only one variable id is accepted. The same constant is reported by notifyPropertyChanged in
    // setViewModel.
    if (212 == variableId) {
      setViewModel((CommentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommentViewModel ViewModel) {
    // Example: flag 0x4 matches 0xd, 0xe and 0xc, so the next pass reads content, hint and
    // submitAction from the new model and moves both registrations to its fields. The watcher bit
    // 0x8 stays clear, so the listener is not attached again.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(212);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 for content and 1
    // for hint.
    switch (localFieldId) {
      case 0 :
        return onChangeContent((ObservableField<java.lang.CharSequence>) object, fieldId);
      case 1 :
        return onChangeHint((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContent(ObservableField<java.lang.CharSequence> viewModelContent, int fieldId) {
    // fieldId 0 is the whole-object change that ObservableField.set sends. Flag 0x1 is inside 0xd
    // but not 0xe or 0xc, so only the content branch runs again. Returning true lets the base
    // class schedule the rebind.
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
  private boolean onChangeHint(ObservableField<java.lang.String> viewModelHint, int fieldId) {
    // Flag 0x2 is inside 0xe only, so a hint change re-reads and re-applies just the hint.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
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
        // Copying and clearing under the lock means a change that lands during this pass sets new
        // flags for another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.CharSequence viewModelContentGet = null;
    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContent = null;
    java.lang.String viewModelHintGet = null;
    com.priveno.library.command.CommandHolder viewModelSubmitAction = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
    com.bravilin.module.trend.square.comment.CommentViewModel viewModel = this.viewModel;

    // 0xf covers all four flags; the inner masks then pick which model values to read.
    if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    // Runs even when the field is null, so the field of a previous model is no
                    // longer observed after a model swap.
                    updateRegistration(0, viewModelContent);

                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // 0xe is hint, model or full pass; content changes alone skip this read.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                    updateRegistration(1, viewModelHint);

                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitAction
                        viewModelSubmitAction = viewModel.submitAction;
                    }
            }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The hint becomes null when there is no model or no hint field.
        this.commentEdit.setHint(viewModelHintGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // TextViewBindingAdapter.setText leaves the view alone when the text has not changed. This
        // stops a write from editTextListener from resetting the cursor or looping.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEdit, viewModelContentGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Attached once, on the first full pass, and kept across model changes.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // When no model is set, submitAction is null and is passed to bindOnClick as it is.
        com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.sendButton, viewModelSubmitAction);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
  flag 0 (0x1L): viewModel.content
  flag 1 (0x2L): viewModel.hint
  flag 2 (0x4L): viewModel
  flag 3 (0x8L): null
  flag mapping end*/
    // writes the edited text back into viewModel.content
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        // Copies the edit text's current string into viewModel.content, and does nothing when the
        // model or its content field is null. The set then raises onChangeContent and flag 0x1,
        // and the rebind's setText finds the text already equal.
        @Override
        public void onChange() {
                java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentEdit);
                // viewModel.content
                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContent = null;
                // viewModel
                com.bravilin.module.trend.square.comment.CommentViewModel viewModel = DialogCommentV2BindingImpl.this.viewModel;

                if (viewModel != null) {
                    viewModelContent = viewModel.content;
                    if (viewModelContent != null) {
                        viewModelContent.set(text);
                    }
                }
        }
    };
}
