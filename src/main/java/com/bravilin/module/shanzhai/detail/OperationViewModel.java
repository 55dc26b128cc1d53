/*
 * Backs the comment action popup: it holds the selected comment and exposes commands that the
 * popup layout binds to for reporting, deleting, copying and closing. Each command either fires a
 * UI event for the popup to handle or, for deletion, calls the delete endpoint and then runs the
 * onDeleted callback supplied by the popup's creator. copyEvent also serves as the popup's dismiss
 * signal, because the popup closes whenever it fires.
 */
package com.bravilin.module.shanzhai.detail;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.entries.SzDetailUIData;
import com.bravilin.module.shanzhai.ShanZhaiApi;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.command.Action;
import com.priveno.library.command.CommandHolder;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;

import rx.Subscriber;

public class OperationViewModel extends BaseViewModel {
    public ObservableBoolean isSelf = new ObservableBoolean();
    public ObservableBoolean hasContent = new ObservableBoolean();
    /**
     * Set by the popup right after construction; deleteComment and onCopyClick assume it is
     * non-null.
     */
    public SzDetailUIData item;
    public UIEventLiveData<Void> copyEvent = new UIEventLiveData<>();
    public CommandHolder onDeleted;
    public UIEventLiveData<Void> reportEvent = new UIEventLiveData<>();

    public CommandHolder reportCommand = new CommandHolder(this::onReportClick);
    /**
     * Runs onDeleteClick, so binding this command deletes the comment rather than copying it.
     */
    public CommandHolder copyContent = new CommandHolder(this::onDeleteClick);
    public CommandHolder copyCommand = new CommandHolder(this::onCopyClick);
    public CommandHolder closeCommand = new CommandHolder(new Action() {
        @Override
        public void call() {
            // Fires copyEvent without copying anything, which the popup handles by dismissing
            // itself.
            copyEvent.setValue(null);
        }
    });

    public OperationViewModel(@NonNull Application application) {
        super(application);
    }

    private void deleteComment() {
        App.getService(ShanZhaiApi.class).deleteComment(item.getID())
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<ServerResult>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(ServerResult result) {
                        // Only a successful result runs the deletion callback and closes the
                        // popup; the server message is toasted either way.
                        if (result.isOk()) {
                            onDeleted.execute();
                            copyEvent.setValue(null);
                        }
                        ToastUtils.showLong(result.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void onReportClick() {
        reportEvent.setValue(null);
    }


    private void onDeleteClick() {
        deleteComment();
    }

    private void onCopyClick() {
        // Empty content skips the clipboard but still closes the popup; mention markup is restored
        // before the text is copied.
        if (!TextUtils.isEmpty(item.getContent())) {
            ClipboardUtil.clipboardCopyText(getApplication(), TextFormatUtils.restoreMentionText(item.getContent()));
        }
        copyEvent.setValue(null);
    }

}
