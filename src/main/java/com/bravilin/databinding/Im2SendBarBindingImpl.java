/*
 * Keeps the input field and the view model's content observable in sync in both directions, and
 * shows either the action button or the submit button depending on whether any text is present.
 * Setters and change callbacks only OR bits into dirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits in one step and refreshes only the
 * views whose bits are set. Edits in inputEditText flow back through inputListener into
 * viewModel.content, whose change sets bit 0x1 and triggers the next refresh.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.module.message.im2.IMChatViewModel;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class Im2SendBarBindingImpl extends Im2SendBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Positions 5 and 6 of the mapped view array are found by view id rather than by binding
        // tag; they are the anchor space and the send frame, which carry no bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im2_input_anchor, 5);
        sViewsWithIds.put(R.id.layout_send, 6);
    }
    /**
     * Serves as the change callback of the text watcher attached in executeBindings; it copies the
     * current text into viewModel.content and does nothing when the view model or its content
     * field is null, so text typed before a model is set is not stored.
     */
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            java.lang.CharSequence inputEditTextTextString = TextViewBindingAdapter.getTextString(inputEditText);
            // viewModel
            IMChatViewModel viewModel = Im2SendBarBindingImpl.this.viewModel;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.set(((java.lang.CharSequence) (inputEditTextTextString)));
                }
            }
        }
    };
    private long dirtyFlags = -1L;

    public Im2SendBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks ViewDataBinding to collect seven views from the inflated tree into an array, using
        // layout tags for positions 0 to 4 and sViewsWithIds for positions 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private Im2SendBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which holds
        // viewModel.content.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.priveno.library.widgets.sunhapper.x.spedit.view.SpXEditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Space) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the tags the views were located by, after which setRootTag links the root view
        // back to this binding.
        this.actionButton.setTag(null);
        this.submitButton.setTag(null);
        this.inputEditText.setTag(null);
        this.emojiButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only bit 0x4, which overlaps every mask in executeBindings, so the next
                // pass rereads all values; it is also the only bit that attaches the text watcher.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 212 is accepted, the same id that setViewModel notifies; any other id
            // returns false, and a variable of the wrong type fails at the cast.
            if (212 == variableId) {
                setViewModel((com.bravilin.module.message.im2.IMChatViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.message.im2.IMChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the three commands and the content field; the
            // model object itself is not registered as an observable.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContentChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onContentChange(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelContent, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other id leaves
        // the flags untouched and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContent = null;
        CommandHolder viewModelActionCommandJavaLangObjectCommandHolderMViewModelActionCommand = null;
        CommandHolder viewModelToggleEmojiJavaLangObjectCommandHolderMViewModelToggleEmoji = null;
        boolean viewModelContentJavaLangObjectNullLengthInt0 = false;
        int viewModelContentJavaLangObjectNullAndroidViewViewGONEViewVISIBLE4 = 0;
        CommandHolder viewModelSubmitCommandJavaLangObjectCommandHolderMViewModelSubmitCommand = null;
        com.bravilin.module.message.im2.IMChatViewModel viewModel = this.viewModel;
        int intViewModelContentJavaLangObjectNullLengthInt0AndroidViewViewGONEViewVISIBLEViewModelContentJavaLangObjectNullAndroidViewViewGONEViewVISIBL = 0;
        java.lang.CharSequence viewModelContentGet = null;
        boolean viewModelContentJavaLangObjectNull = false;
        // length of viewModel.content.get(), 0 when it is null
        int viewModelContentLength = 0;
        // viewModel.content.get() is null or has no characters
        boolean viewModelContentEmpty = false;


        if ((dirtyFlags & 0x7L) != 0) {
                    // Commands are reread only on a new view model or a full invalidation; a
                    // content change alone (0x1) leaves the click bindings as they were.
                    if ((dirtyFlags & 0x6L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.toggleEmoji
                                viewModelToggleEmojiJavaLangObjectCommandHolderMViewModelToggleEmoji = viewModel.toggleEmoji;
                                // read viewModel.submitCommand
                                viewModelSubmitCommandJavaLangObjectCommandHolderMViewModelSubmitCommand = viewModel.submitCommand;
                                // read viewModel.actionCommand
                                viewModelActionCommandJavaLangObjectCommandHolderMViewModelActionCommand = viewModel.actionCommand;
                            }
                    }


                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    // Moves slot 0's listener onto the current content field, or clears it when
                    // the model or field is null, so an earlier model's field stops triggering
                    // refreshes.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }


                    // read viewModel.content.get() == null
                    viewModelContentJavaLangObjectNull = (((viewModelContentGet)) == (null));
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelContentJavaLangObjectNull) {
                            // Bits 0x8 to 0x100 record which branch each visibility test took;
                            // they live only in this local copy, and only 0x20 (content not null)
                            // is read back below.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    if (viewModelContentGet != null) {
                        // read viewModel.content.get().length()
                        viewModelContentLength = viewModelContentGet.length();
                    }
                    // read viewModel.content.get().length() > 0
                    viewModelContentJavaLangObjectNullLengthInt0 = (viewModelContentLength) > (0);
                // Example: content "hi" has length 2, so bit 0x10 is set and submitButton becomes
                // VISIBLE; null or "" gives length 0, bit 0x8 and GONE.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelContentJavaLangObjectNullLengthInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read viewModel.content.get().length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                intViewModelContentJavaLangObjectNullLengthInt0AndroidViewViewGONEViewVISIBLEViewModelContentJavaLangObjectNullAndroidViewViewGONEViewVISIBL = ((viewModelContentJavaLangObjectNullLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Empty means non-null with length 0, or null via the check just below: "" gives true,
        // null gives true, "hi" gives false, and only an empty value makes actionButton VISIBLE.
        viewModelContentEmpty = ((dirtyFlags & 0x20L) != 0) && (viewModelContentLength == 0);
        if((dirtyFlags & 0x7L) != 0) {
                if (viewModelContentJavaLangObjectNull) {
                        viewModelContentEmpty = true;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelContentEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.content.get() is null or empty ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelContentJavaLangObjectNullAndroidViewViewGONEViewVISIBLE4 = ((viewModelContentEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter2.bindOnClick(this.actionButton, viewModelActionCommandJavaLangObjectCommandHolderMViewModelActionCommand);
            ViewBindingAdapter2.bindOnClick(this.submitButton, viewModelSubmitCommandJavaLangObjectCommandHolderMViewModelSubmitCommand);
            ViewBindingAdapter2.bindOnClick(this.emojiButton, viewModelToggleEmojiJavaLangObjectCommandHolderMViewModelToggleEmoji);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The two buttons are visible in opposite cases, so exactly one of them shows for any
            // content value.
            this.actionButton.setVisibility(viewModelContentJavaLangObjectNullAndroidViewViewGONEViewVISIBLE4);
            this.submitButton.setVisibility(intViewModelContentJavaLangObjectNullLengthInt0AndroidViewViewGONEViewVISIBLEViewModelContentJavaLangObjectNullAndroidViewViewGONEViewVISIBL);
            // Pushes content into the field on every content change, model change or full refresh;
            // a null value is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, viewModelContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher carrying inputListener is installed only when bit 0x4 is set; attaching
            // it once after construction also covers later model changes, because the listener
            // reads the current viewModel each time it runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): branches of the visibility expressions
    flag mapping end*/
}
