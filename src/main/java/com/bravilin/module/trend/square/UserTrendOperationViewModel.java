/*
 * Turns each button of the user trend popup into an integer action code on actionEvent, which the
 * popup observes and dispatches. It also holds the author and pin flags bound by the layout, plus
 * the callbacks and request code the popup sets before showing. Every click command wraps a
 * private method that only emits its code.
 */
package com.bravilin.module.trend.square;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.bravilin.entries.Trend;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.command.CommandHolder;

/**
 * 提供处理类型
 */
public class UserTrendOperationViewModel extends BaseViewModel {

    /**
     * Both flags are filled by the popup constructor from the trend and the session before the
     * layout is shown.
     */
    public ObservableBoolean isAuthor = new ObservableBoolean();
    public ObservableBoolean isSticky = new ObservableBoolean();

    /**
     * Carries one of the ACTION_ codes per click; the popup handles 1 to 5 and simply dismisses on
     * 6.
     */
    public UIEventLiveData<Integer> actionEvent = new UIEventLiveData<>();

    public Trend trend;

    /**
     * Stays -1 unless setRequestCode is called, and is passed on when opening section selection.
     */
    public int requestCode = -1;

    public CommandHolder onPinClick = new CommandHolder(this::pin);

    private void pin() {
        actionEvent.setValue(ACTION_PIN);
    }

    public CommandHolder onConfirmClick = new CommandHolder(this::confirm);

    private void confirm() {
        actionEvent.setValue(ACTION_CONFIRM);
    }

    public CommandHolder onCopyClick = new CommandHolder(this::copy);

    private void copy() {
        actionEvent.setValue(ACTION_COPY);
    }

    public CommandHolder onReportClick = new CommandHolder(this::report);

    private void report() {
        actionEvent.setValue(ACTION_REPORT);
    }

    public CommandHolder onMoveClick = new CommandHolder(this::move);

    private void move() {
        actionEvent.setValue(ACTION_MOVE);
    }

    public CommandHolder onCloseClick = new CommandHolder(this::close);

    private void close() {
        actionEvent.setValue(ACTION_CLOSE);
    }

    public CommandHolder moveCallback;
    public CommandHolder confirmCallback;
    public CommandHolder extraCallback;

    /**
     * Codes 1 to 6 are distinct and must stay in step with the switch in UserTrendOperationPopup.
     */
    public static final int ACTION_CONFIRM = 1;

    public UserTrendOperationViewModel(@NonNull Application application) {
        super(application);

    }

    public static final int ACTION_COPY = 2;
    public static final int ACTION_REPORT = 3;
    public static final int ACTION_MOVE = 4;
    public static final int ACTION_CLOSE = 5;
    public static final int ACTION_PIN = 6;
}
