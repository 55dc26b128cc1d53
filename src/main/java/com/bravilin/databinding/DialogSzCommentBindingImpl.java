/*
 * Fills in the CommentViewModel binding for the comment dialog. It pushes viewModel.hint into the
 * edit text's hint, viewModel.content into its text and viewModel.submitCommand onto the submit
 * text view, and contentListener writes typed text back into viewModel.content. Four bits in
 * mDirtyFlags record what changed: setViewModel, invalidateAll and the two change handlers set
 * bits under a lock and ask for a rebind. executeBindings later takes and clears the bits and
 * refreshes only the views whose inputs changed. Registration slots 0 and 1 watch the hint and
 * content fields, and onFieldChange maps them back to their bits.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dyhdyh.widget.panelkeyboard.KeyboardPanelLayout;
import com.dyhdyh.widget.panelkeyboard.KeyboardRootLayout;
import com.bravilin.R;
import com.bravilin.module.shanzhai.detail.comment.CommentViewModel;
import com.bravilin.view.ScrollEditText;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class DialogSzCommentBindingImpl extends DialogSzCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so no nested bindings are created.
        sIncludes = null;
        // Index table for mapBindings: views with these ids and no binding tag land at slots 3 to
        // 12. The root (0) and the two tagged views, editText (1) and submitText (2), come first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_parent, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.check_zheng, 5);
        sViewsWithIds.put(R.id.check_shan, 6);
        sViewsWithIds.put(R.id.rv_images, 7);
        sViewsWithIds.put(R.id.iv_user, 8);
        sViewsWithIds.put(R.id.iv_emoji, 9);
        sViewsWithIds.put(R.id.iv_image, 10);
        sViewsWithIds.put(R.id.panel_emoji, 11);
        sViewsWithIds.put(R.id.rv_emoji, 12);
    }
    /**
     * Inverse binding for the edit text: the text watcher attached in executeBindings calls
     * onChange after edits, and onChange copies the current text into viewModel.content. If the
     * model or its content field is null, the edit is dropped and nothing is written back.
     */
    private InverseBindingListener contentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CommentViewModel viewModel = DialogSzCommentBindingImpl.this.viewModel;
            // viewModel.content
            ObservableField<java.lang.CharSequence> viewModelContent = null;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    // Setting content fires onChangeViewModelContent and another rebind.
                    // TextViewBindingAdapter.setText then sees equal text and leaves the view
                    // alone, which ends the round trip.
                    viewModelContent.set(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    public DialogSzCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 12, one per tagged or id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSzCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 registration slots: 0 for viewModel.hint and 1 for viewModel.content, matching the
        // onFieldChange cases.
        super(bindingComponent, root, 2
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (ScrollEditText) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (KeyboardRootLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (KeyboardPanelLayout) bindings[11]
            , (RadioGroup) bindings[4]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            );
        // Removes the binding tags that mapBindings used to find these three views, so later
        // getTag calls see null; the id-only views were never tagged.
        this.editText.setTag(null);
        this.rootLayout.setTag(null);
        this.submitText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. 0x8 is inside every mask
                // executeBindings tests (0xf, 0xd, 0xe, 0xc, 0x8), so one pass refreshes every
                // bound view and attaches the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the lock pairs with the writers in the
            // setters and change handlers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 212 is the binding id of the view model variable
        if (212 == variableId) {
            setViewModel((CommentViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in masks 0xd, 0xe and 0xc, so a new model re-reads hint, content and
            // submitCommand. It is not in 0x8, so the text watcher is not added again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class the change needs a rebind, which it then requests.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that whole-value change marks
        // viewModel.hint (0x1) dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<java.lang.CharSequence> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving mid-bind sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelHint = null;
        java.lang.String viewModelHintGet = null;
        CommandHolder viewModelSubmitCommand = null;
        ObservableField<java.lang.CharSequence> viewModelContent1 = null;
        java.lang.CharSequence viewModelContentGet = null;
        CommentViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = hint (0x1) | viewModel (0x4) | first pass (0x8). For example, a hint change
            // alone (0x1) runs this block and skips the content block, since 0x1 & 0xe is 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                    // Re-registers slot 0 on the current hint field. With a null model this passes
                    // null, which drops the listener on any previous field.
                    updateRegistration(0, viewModelHint);

                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            // 0xe = content (0x2) | viewModel | first pass.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent1 = viewModel.content;
                    }
                    updateRegistration(1, viewModelContent1);

                    if (viewModelContent1 != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent1.get();
                    }
            }
            // submitCommand is a plain field, not observable, so only a new model or the first
            // pass (0xc) re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // A null model or hint field leaves viewModelHintGet null, which clears the hint.
                this.editText.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The library setText skips the call when the text is unchanged, which keeps the
                // cursor in place when the inverse listener echoes typed text back.
                TextViewBindingAdapter.setText(this.editText, viewModelContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the first pass (0x8). The listener reads the current viewModel at
            // each call, so a swapped model still receives edits.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contentListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Re-handed whenever the model is replaced; with a null model the command passed is
            // null.
            ViewBindingAdapter2.bindOnClick(this.submitText, viewModelSubmitCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
