/*
 * Keeps the send-video screen's views in step with a SendVideoVM view model through Android data
 * binding, in both directions. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes a copy of those bits and clears them. It then
 * rereads only the view-model values whose masks match, moves its listeners to the observables it
 * just read, and pushes the results to the views and to the two included layouts. The two inverse
 * listeners work the other way, copying text typed into titleEdit and contentEdit back into
 * vm.subtitle and vm.hint.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySendVideoV2BindingImpl extends ActivitySendVideoV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 and slot 2 are the LinearLayouts that host the included appbar and huiba-select
        // layouts; mapBindings puts their bindings in slots 12 and 13 of the 17-slot bindings
        // array, which the private constructor then casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_bind_appbar"},
            new int[] {12},
            new int[] {com.bravilin.R.layout.layout_data_bind_appbar});
        sIncludes.setIncludes(2, 
            new String[] {"include_send_huiba_select"},
            new int[] {13},
            new int[] {com.bravilin.R.layout.include_send_huiba_select});
        // These three views have ids but no binding expressions; they get slots 14 to 16 only so
        // the base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravilin.R.id.actions, 14);
        sViewsWithIds.put(com.bravilin.R.id.mark_city, 15);
        sViewsWithIds.put(com.bravilin.R.id.mark_city_value, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs after executeBindings has attached this listener as titleEdit's text watcher; if vm
        // or vm.subtitle is null the typed text is dropped, and nothing is thrown.
        @Override
        public void onChange() {
            // titleEdit text goes back into vm.subtitle
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            // vm.subtitle
            androidx.databinding.ObservableField<java.lang.CharSequence> vmSubtitle = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.bravilin.module.send.base.BaseSendVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmSubtitle = vm.subtitle;

                boolean vmSubtitleJavaLangObjectNull = false;

                vmSubtitleJavaLangObjectNull = (vmSubtitle) != (null);
                if (vmSubtitleJavaLangObjectNull) {




                    // Setting the field notifies its observers, this binding among them through
                    // local field 5, so the next pass writes the text back into titleEdit;
                    // TextViewBindingAdapter.setText leaves a view alone when its text has not
                    // changed, which stops this round trip from looping.
                    vmSubtitle.set(textString);
                }
            }
        }
    };
    /**
     * Reads contentEdit, not titleEdit, and stores the text in vm.hint; it drops the edit under
     * the same null checks as the listener above.
     */
    private androidx.databinding.InverseBindingListener subtitleChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // contentEdit text goes back into vm.hint
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // vm.hint
            androidx.databinding.ObservableField<java.lang.CharSequence> vmHint = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.bravilin.module.send.base.BaseSendVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmHint = vm.hint;

                boolean vmHintJavaLangObjectNull = false;

                vmHintJavaLangObjectNull = (vmHint) != (null);
                if (vmHintJavaLangObjectNull) {




                    // vm.hint is registered as local field 9 (bit 0x200), so this write leads back
                    // to the setText call on contentEdit.
                    vmHint.set(textString);
                }
            }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2000.
     * Bits: 0x1 topicData, 0x2 coverFile, 0x4 progress, 0x8 statusText, 0x10 progressVisible, 0x20
     * subtitle, 0x40 huibaSelect, 0x80 appbar, 0x100 uploadFinished, 0x200 hint, 0x400
     * topicData.video, 0x800 the vm reference itself, 0x1000 a property of video, 0x2000 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivitySendVideoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-element array; each index matches a
        // cast in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySendVideoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, ids 0 to 10, the same ids onFieldChange
        // dispatches on; the view arguments must follow the base class constructor's parameter
        // order.
        super(bindingComponent, root, 11
            , (com.bravilin.module.send.base.InputActionView) bindings[14]
            , (com.bravilin.databinding.LayoutDataBindAppbarBinding) bindings[12]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.dyhdyh.widget.panelkeyboard.KeyboardRootLayout) bindings[0]
            , (com.bravilin.databinding.IncludeSendHuibaSelectBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // Marks the included bindings as contained in this one, so their rebind requests go
        // through this binding and are run by the executeBindingsOn calls at the end of
        // executeBindings.
        setContainedBinding(this.appbar);
        setContainedBinding(this.huibaSelect);
        // Clears the tags mapBindings used to find each view, now that every view is held in a
        // field.
        this.container.setTag(null);
        this.hint.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progress.setTag(null);
        this.root.setTag(null);
        this.textBottom.setTag(null);
        this.titleEdit.setTag(null);
        this.contentEdit.setTag(null);
        this.cover.setTag(null);
        this.play.setTag(null);
        this.close.setTag(null);
        // Stores this binding on the root view, so the data binding utilities can find it again
        // from that view.
        setRootTag(root);
        // Schedules the first full pass; no view shows view-model data until it runs.
        invalidateAll();
    }

    /**
     * 0x2000 is in every mask that executeBindings tests, so the next pass rereads every value,
     * sets the fixed appbar texts and attaches the text watchers again; the included bindings are
     * invalidated as well because their views are handled by their own passes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        appbar.invalidateAll();
        huibaSelect.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or either included binding does; its own
     * flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (huibaSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 212 is the id that selects the vm variable; a value of any other type fails the cast with
     * ClassCastException, and any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (212 == variableId) {
            setVm((com.bravilin.module.send.video.SendVideoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x800 is in every mask except the block that tests 0x2000 alone, so a new view model rereads
     * and re-registers all of its fields but does not touch the fixed titles or the text watchers.
     * Passing null is accepted: every read then falls back to its default (null text, progress 0,
     * false flags) and every registration is removed.
     */
    @Override
    public void setVm(@Nullable com.bravilin.module.send.video.SendVideoVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    /**
     * Passes the owner down as well, so both included layouts use the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
        huibaSelect.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings; returning true
     * tells the base class a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTopicData((com.bravilin.entries.TopicSendDataV2) object, fieldId);
            case 1 :
                return onChangeVmCoverFile((androidx.databinding.ObservableField<java.io.File>) object, fieldId);
            case 2 :
                return onChangeVmProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmSubtitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeHuibaSelect((com.bravilin.databinding.IncludeSendHuibaSelectBinding) object, fieldId);
            case 7 :
                return onChangeAppbar((com.bravilin.databinding.LayoutDataBindAppbarBinding) object, fieldId);
            case 8 :
                return onChangeVmUploadFinished((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmHint((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeVmTopicDataVideo((com.bravilin.entries.TopicSendDataV2.MediaInfo) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) sets 0x1, and property 210 sets 0x400, the same bit a
     * video change sets; both bits are in mask 0x3c01, so either one makes the video chain and the
     * four visibilities be read again.
     */
    private boolean onChangeVmTopicData(com.bravilin.entries.TopicSendDataV2 VmTopicData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoverFile(androidx.databinding.ObservableField<java.io.File> VmCoverFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(androidx.databinding.ObservableInt VmProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusText(androidx.databinding.ObservableField<java.lang.String> VmStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(androidx.databinding.ObservableBoolean VmProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(androidx.databinding.ObservableField<java.lang.CharSequence> VmSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x40 here and 0x80 in onChangeAppbar fall outside 0x3f3f and every other mask in
     * executeBindings, so they cause a pass that rewrites none of this layout's own views.
     */
    private boolean onChangeHuibaSelect(com.bravilin.databinding.IncludeSendHuibaSelectBinding HuibaSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(com.bravilin.databinding.LayoutDataBindAppbarBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUploadFinished(androidx.databinding.ObservableBoolean VmUploadFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHint(androidx.databinding.ObservableField<java.lang.CharSequence> VmHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both bits, 0x400 for the whole object and 0x1000 for property 113, are tested only by mask
     * 0x3c01, so a change to the video refreshes only the localUrl-based visibilities.
     */
    private boolean onChangeVmTopicDataVideo(com.bravilin.entries.TopicSendDataV2.MediaInfo VmTopicDataVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being set marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.TopicSendDataV2 vmTopicData = null;
        int textUtilsIsEmptyVmTopicDataVideoLocalUrlViewVISIBLEViewGONE = 0;
        int textUtilsIsEmptyVmTopicDataVideoLocalUrlViewGONEViewVISIBLE = 0;
        boolean textUtilsIsEmptyVmTopicDataVideoLocalUrl = false;
        com.bravilin.entries.TopicSendDataV2.MediaInfo vmTopicDataVideo = null;
        java.io.File vmCoverFileGet = null;
        int vmProgressProgress = 0;
        androidx.databinding.ObservableBoolean vmProgressVisible = null;
        com.bravilin.module.send.video.SendVideoVM vm = mVm;
        boolean vmProgressVisibleGet = false;
        java.lang.String vmTopicDataVideoLocalUrl = null;
        androidx.databinding.ObservableField<java.io.File> vmCoverFile = null;
        java.lang.String vmStatusTextGet = null;
        com.priveno.library.command.CommandHolder vmVideoClickCommand = null;
        boolean vmUploadFinishedGet = false;
        androidx.databinding.ObservableInt vmProgress = null;
        com.priveno.library.command.CommandHolder vmCloseCommand = null;
        androidx.databinding.ObservableBoolean vmUploadFinished = null;
        androidx.databinding.ObservableField<java.lang.String> vmStatusText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmSubtitle = null;
        java.lang.CharSequence vmSubtitleGet = null;
        java.lang.CharSequence vmHintGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmHint = null;

        // 0x3f3f covers bits 0 to 5 and 8 to 13, that is every view-model field, the vm reference
        // and full invalidation; the reads are skipped when only included-layout bits (0x40, 0x80)
        // are dirty.
        if ((dirtyFlags & 0x3f3fL) != 0) {


                // If vm, topicData or video is null, localUrl stays null and TextUtils.isEmpty
                // returns true, so a missing chain shows the same state as an empty url.
                if ((dirtyFlags & 0x3c01L) != 0) {
                        if (vm != null) {
                            // read vm.topicData
                            vmTopicData = vm.topicData;
                        }
                    // Moves the slot-0 listener from the old topicData to the current one;
                    // registering null just removes it, so a replaced object's later changes no
                    // longer reach this binding.
                    updateRegistration(0, vmTopicData);


                        if (vmTopicData != null) {
                            // read vm.topicData.video
                            vmTopicDataVideo = vmTopicData.getVideo();
                        }
                    updateRegistration(10, vmTopicDataVideo);


                        if (vmTopicDataVideo != null) {
                            // read vm.topicData.video.localUrl
                            vmTopicDataVideoLocalUrl = vmTopicDataVideo.getLocalUrl();
                        }


                        // read TextUtils.isEmpty(vm.topicData.video.localUrl)
                        textUtilsIsEmptyVmTopicDataVideoLocalUrl = android.text.TextUtils.isEmpty(vmTopicDataVideoLocalUrl);
                    if((dirtyFlags & 0x3c01L) != 0) {
                        if(textUtilsIsEmptyVmTopicDataVideoLocalUrl) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read TextUtils.isEmpty(vm.topicData.video.localUrl) ? View.VISIBLE : View.GONE
                        textUtilsIsEmptyVmTopicDataVideoLocalUrlViewVISIBLEViewGONE = ((textUtilsIsEmptyVmTopicDataVideoLocalUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read TextUtils.isEmpty(vm.topicData.video.localUrl) ? View.GONE : View.VISIBLE
                        textUtilsIsEmptyVmTopicDataVideoLocalUrlViewGONEViewVISIBLE = ((textUtilsIsEmptyVmTopicDataVideoLocalUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0x2802L) != 0) {
                        if (vm != null) {
                            // read vm.coverFile
                            vmCoverFile = vm.coverFile;
                        }
                    updateRegistration(1, vmCoverFile);


                        if (vmCoverFile != null) {
                            // read vm.coverFile.get()
                            vmCoverFileGet = vmCoverFile.get();
                        }
                }

                if ((dirtyFlags & 0x2804L) != 0) {
                        if (vm != null) {
                            // read vm.progress
                            vmProgress = vm.progress;
                        }
                    updateRegistration(2, vmProgress);


                        if (vmProgress != null) {
                            // read vm.progress.get()
                            vmProgressProgress = vmProgress.get();
                        }
                }

                if ((dirtyFlags & 0x2808L) != 0) {
                        if (vm != null) {
                            // read vm.statusText
                            vmStatusText = vm.statusText;
                        }
                    updateRegistration(3, vmStatusText);


                        if (vmStatusText != null) {
                            // read vm.statusText.get()
                            vmStatusTextGet = vmStatusText.get();
                        }
                }

                if ((dirtyFlags & 0x2810L) != 0) {
                        if (vm != null) {
                            // read vm.progressVisible
                            vmProgressVisible = vm.progressVisible;
                        }
                    updateRegistration(4, vmProgressVisible);


                        if (vmProgressVisible != null) {
                            // read vm.progressVisible.get()
                            vmProgressVisibleGet = vmProgressVisible.get();
                        }
                }

                // The two commands are plain fields with no registration, so only setVm or
                // invalidateAll (bits 0x800, 0x2000) picks up a replaced command.
                if ((dirtyFlags & 0x2800L) != 0) {
                        if (vm != null) {
                            // read vm.videoClickCommand
                            vmVideoClickCommand = vm.videoClickCommand;
                            // read vm.closeCommand
                            vmCloseCommand = vm.closeCommand;
                        }
                }

                if ((dirtyFlags & 0x2820L) != 0) {
                        if (vm != null) {
                            // read vm.subtitle
                            vmSubtitle = vm.subtitle;
                        }
                    updateRegistration(5, vmSubtitle);


                        if (vmSubtitle != null) {
                            // read vm.subtitle.get()
                            vmSubtitleGet = vmSubtitle.get();
                        }
                }

                if ((dirtyFlags & 0x2900L) != 0) {
                        if (vm != null) {
                            // read vm.uploadFinished
                            vmUploadFinished = vm.uploadFinished;
                        }
                    updateRegistration(8, vmUploadFinished);


                        if (vmUploadFinished != null) {
                            // read vm.uploadFinished.get()
                            vmUploadFinishedGet = vmUploadFinished.get();
                        }
                }

                if ((dirtyFlags & 0x2a00L) != 0) {
                        if (vm != null) {
                            // read vm.hint
                            vmHint = vm.hint;
                        }
                    updateRegistration(9, vmHint);


                        if (vmHint != null) {
                            // read vm.hint.get()
                            vmHintGet = vmHint.get();
                        }
                }
        }

        // The appbar is enabled only while uploadFinished holds true; with a null vm it is
        // disabled.
        if ((dirtyFlags & 0x2900L) != 0) {

            this.appbar.setEnabled(vmUploadFinishedGet);
        }
        // huibaSelect gets the whole view model, the appbar handler is the video click command,
        // and the close command becomes the click action of cover.
        if ((dirtyFlags & 0x2800L) != 0) {

            this.appbar.setHandler(vmVideoClickCommand);
            this.huibaSelect.setSendVm(vm);
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.cover, vmCloseCommand);
        }
        // Runs only on full invalidation, so the fixed appbar texts and the two inverse text
        // watchers are set once per invalidateAll and not again when setVm is called.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.appbar.setSubtitle("发布");
            this.appbar.setTitle("发视频");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, subtitleChangeListener);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            // Visibility of container follows progressVisible, applied through the project's
            // setVisibleOrGone adapter.
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.container, vmProgressVisibleGet);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            this.progress.setProgress(vmProgressProgress);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, vmHintGet);
        }
        // All four calls come from the single isEmpty result, so cover is always shown in the
        // opposite state to hint, play and close.
        if ((dirtyFlags & 0x3c01L) != 0) {

            this.hint.setVisibility(textUtilsIsEmptyVmTopicDataVideoLocalUrlViewGONEViewVISIBLE);
            this.cover.setVisibility(textUtilsIsEmptyVmTopicDataVideoLocalUrlViewVISIBLEViewGONE);
            this.play.setVisibility(textUtilsIsEmptyVmTopicDataVideoLocalUrlViewGONEViewVISIBLE);
            this.close.setVisibility(textUtilsIsEmptyVmTopicDataVideoLocalUrlViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBottom, vmStatusTextGet);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, vmSubtitleGet);
        }
        // The thumbnail of the cover file is loaded into close; with a null vm or an empty field
        // the adapter receives null.
        if ((dirtyFlags & 0x2802L) != 0) {

            com.bravilin.binding.ImageBindingAdapters.loadThumbnail(this.close, vmCoverFileGet);
        }
        // The included bindings run their own passes last, after their variables were set above,
        // so they show the new values in this same pass.
        executeBindingsOn(appbar);
        executeBindingsOn(huibaSelect);
    }
}
