/*
 * Binds a message send bar to a NimViewModel. The edit mode decides which of the record, voice,
 * attach and input views are shown. The content text drives the send and more buttons and the
 * input's text, and the view model's commands become click actions. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and updates just the views whose inputs changed. Text typed into the input
 * flows back into viewModel.content through an inverse listener, so the text is kept in both
 * directions.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.module.message.nim.NimViewModel;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.widgets.sunhapper.x.spedit.view.SpXEditText;

public class LayoutNimMsgSendBarBindingImpl extends LayoutNimMsgSendBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // layout_send has an id but no binding expression, so it is listed here; mapBindings then
        // places it at slot 8 of the nine-slot bindings array, and the constructor passes it on as
        // the FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_send, 8);
    }
    // Writes the edited text back into viewModel.content
    private InverseBindingListener inputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mViewModel is read at call time, so a later setViewModel redirects the writes
            // without reinstalling this listener.
            String text = TextViewBindingAdapter.getTextString(inputEditText);
            NimViewModel viewModel = mViewModel;
            // With no view model or no content field, the edit is dropped and nothing else
            // happens.
            if (viewModel != null) {
                ObservableField<CharSequence> viewModelContent = viewModel.content;
                if (viewModelContent != null) {
                    viewModelContent.set(text);
                }
            }
        }
    };

    /**
     * Bits: 0x1 editMode changed, 0x2 content changed, 0x4 view model replaced, 0x8 full rebind.
     * Higher bits exist only in the local copy inside executeBindings. The field starts as all
     * ones until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutNimMsgSendBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the eight bound views plus layout_send.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutNimMsgSendBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to: editMode as local id 0
        // and content as local id 1.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (SpXEditText) bindings[3]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate each view, once the views are stored in
        // fields.
        this.recordButton.setTag(null);
        this.voiceButton.setTag(null);
        this.moreButton.setTag(null);
        this.sendButton.setTag(null);
        this.attachButton.setTag(null);
        this.inputEditText.setTag(null);
        this.emojiButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass set every view, including installing the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every mask tested in executeBindings (0xc, 0xd, 0xe
                // and 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means at least one view has not caught up with its inputs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 212 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false.
        if (212 == variableId) {
            setViewModel((NimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NimViewModel ViewModel) {
        // Only the reference is stored here. The listeners on editMode and content move to the new
        // model during the next executeBindings pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reaches all three groups in executeBindings: commands, edit-mode visibilities
            // and content views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 for editMode and
        // 1 for content.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditMode((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelContent((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(ObservableInt ViewModelEditMode, int fieldId) {
        // Only a change reported with field id 0, the id a set on ObservableInt reports, marks the
        // bit. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<CharSequence> ViewModelContent, int fieldId) {
        // Same rule as for editMode: field id 0 marks the content bit 0x2 and asks for a rebind.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a fresh bit instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NimViewModel viewModel = mViewModel;
        CommandHolder viewModelToggleEmoji = null;
        CommandHolder viewModelSubmitCommand = null;
        CommandHolder viewModelChangeMode2Text = null;
        CommandHolder viewModelActionCommand = null;
        CommandHolder viewModelChangeMode2Audio = null;
        ObservableInt viewModelEditMode = null;
        int viewModelEditModeGet = 0;
        boolean viewModelEditModeInt0 = false;
        boolean viewModelEditModeInt1 = false;
        int audioRecordVisibility = 0;
        int audioModeVisibility = 0;
        int textModeVisibility = 0;
        int inputVisibility = 0;
        ObservableField<CharSequence> viewModelContent = null;
        CharSequence viewModelContentGet = null;
        boolean viewModelContentGetNull = false;
        int viewModelContentGetLength = 0;
        boolean viewModelContentGetLengthInt0 = false;
        int sendVisibility = 0;
        boolean viewModelContentEmpty = false;
        int actionVisibility = 0;

        // Commands are re-read only when the view model is replaced or everything is invalid;
        // nothing here observes them.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    viewModelToggleEmoji = viewModel.toggleEmoji;
                    viewModelSubmitCommand = viewModel.submitCommand;
                    viewModelChangeMode2Text = viewModel.changeMode2Text;
                    viewModelActionCommand = viewModel.actionCommand;
                    viewModelChangeMode2Audio = viewModel.changeMode2Audio;
        }
    }
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    viewModelEditMode = viewModel.editMode;
                }
                // Moves the listener for local field 0 onto the current editMode, so later changes
                // to the mode reach onChangeViewModelEditMode.
                updateRegistration(0, viewModelEditMode);


                if (viewModelEditMode != null) {
                    // If the view model or editMode is missing, the mode stays 0.
                    viewModelEditModeGet = viewModelEditMode.get();
                }


                viewModelEditModeInt0 = (viewModelEditModeGet) == (0);
                viewModelEditModeInt1 = (viewModelEditModeGet) == (1);
            // These branch bits are only ORed into the local dirtyFlags, and none of them is read
            // later in this method.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelEditModeInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelEditModeInt1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelEditModeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Mode 0 makes attachButton and recordButton INVISIBLE and keeps the input and
                // voice views VISIBLE. Mode 1 removes the input (GONE), makes voice INVISIBLE and
                // shows attach and record. Any other value, for example 2, leaves all four
                // VISIBLE.
                textModeVisibility = viewModelEditModeInt0 ? View.INVISIBLE : View.VISIBLE;
                inputVisibility = viewModelEditModeInt1 ? View.GONE : View.VISIBLE;
                audioModeVisibility = viewModelEditModeInt1 ? View.INVISIBLE : View.VISIBLE;
                audioRecordVisibility = viewModelEditModeInt0 ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelContent = viewModel.content;
                }
                // Local field 1 now tracks this content field, so a later set on it reaches
                // onChangeViewModelContent.
                updateRegistration(1, viewModelContent);

                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                }

                // The 0x4000 bit set below marks non-null content; it is the only branch bit read
                // again after this block.
                viewModelContentGetNull = viewModelContentGet == null;
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelContentGetNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                if (viewModelContentGet != null) {
                    viewModelContentGetLength = viewModelContentGet.length();
                }

                // True only for at least one character. For example, "hi" has length 2, so the
                // send button is VISIBLE; null and "" both give length 0, so it is GONE.
                viewModelContentGetLengthInt0 = viewModelContentGetLength > 0;
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelContentGetLengthInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                sendVisibility = viewModelContentGetLengthInt0 ? View.VISIBLE : View.GONE;
        }
        // The action button only shows while the content is null or empty
        viewModelContentEmpty = (dirtyFlags & 0x4000L) != 0 && viewModelContentGetLength == 0;
        // Null content reaches this point with 0x4000 clear, so the line above left the flag false
        // and this check sets it true. Null and "" both show moreButton, and "hi" hides it.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelContentGetNull) {
                    viewModelContentEmpty = true;
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelContentEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                actionVisibility = viewModelContentEmpty ? View.VISIBLE : View.GONE;
        }
        // Views are changed only in this last phase. Each group is guarded by the same mask that
        // computed its values, so groups that were not dirty keep their current state.
        if ((dirtyFlags & 0xdL) != 0) {

                this.recordButton.setVisibility(audioRecordVisibility);
                this.voiceButton.setVisibility(audioModeVisibility);
                this.attachButton.setVisibility(textModeVisibility);
                this.inputEditText.setVisibility(inputVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each command becomes the click action of its button through
            // ViewBindingAdapter2.bindOnClick.
            ViewBindingAdapter2.bindOnClick(this.voiceButton, viewModelChangeMode2Audio);
            ViewBindingAdapter2.bindOnClick(this.moreButton, viewModelActionCommand);
            ViewBindingAdapter2.bindOnClick(this.sendButton, viewModelSubmitCommand);
            ViewBindingAdapter2.bindOnClick(this.attachButton, viewModelChangeMode2Text);
            ViewBindingAdapter2.bindOnClick(this.emojiButton, viewModelToggleEmoji);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                this.moreButton.setVisibility(actionVisibility);
                this.sendButton.setVisibility(sendVisibility);
                // The input mirrors content, so setting content from code also replaces the text
                // shown in the input.
                TextViewBindingAdapter.setText(this.inputEditText, viewModelContentGet);
        }
        // The watcher is added only on a full rebind (0x8), not on every content change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change slot is filled, so the inverse listener runs after each edit
            // and copies the text into viewModel.content.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputEditTextandroidTextAttrChanged);
        }
    }
}
