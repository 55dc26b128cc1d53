/*
 * Shows the action popup for a user's trend, with flags and clicks handled by its own
 * UserTrendOperationViewModel. The constructor marks whether the current user is the author and
 * whether the trend is pinned, and it turns the view model's action codes into work. That work
 * means running the confirm callback, copying the text, opening a report, confirming a move
 * through delete, or closing. Callers set the move and confirm callbacks and the request code
 * through the setters before showing, which show does in that order. A state binding opens section
 * selection for the trend.
 */
package com.bravilin.module.trend.square;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.ReportActivity;
import com.bravilin.databinding.PopUserTrendOperationWidgetBinding;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.Trend;
import com.bravilin.module.send.huiba.HuiBaSelectActivityV3;
import com.bravilin.module.trend.widget.TrendActions;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.widgets.chipslayoutmanager.util.log.DebugLog;
import com.priveno.library.command.CommandHolder;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;

import razerdp.basepopup.BasePopupWindow;

public class UserTrendOperationPopup extends BasePopupWindow {

    private Trend trend;

    private PopUserTrendOperationWidgetBinding binding;

    /**
     * Each popup creates its own view model through the application factory, so callbacks set on
     * one popup never reach another.
     */
    private UserTrendOperationViewModel viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance().getApplication())
            .create(UserTrendOperationViewModel.class);


    public UserTrendOperationPopup(Context context, Trend trend) {
        super(context);
        binding = PopUserTrendOperationWidgetBinding.bind(getContentView());
        this.trend = trend;
        DebugLog.log("onclick编辑3", "" + trend);
        binding.setUserTrendOperationViewModel(viewModel);
        // The author flag and pin flag are copied once at construction, and the layout reads them
        // through the view model.
        boolean isAuthor = UserSession.isCurrentUser(trend.getUser());
        viewModel.isAuthor.set(isAuthor);
        viewModel.isSticky.set(trend.isSticky());
        // Passes the trend type, the section name or "" when the trend has no section, the object
        // id as text and the stored request code, then closes the popup.
        binding.setStateBinding(new CommandHolder(() -> openHuibaSelect(trend)));
        // The activity on top must be a LifecycleOwner, or this cast throws.
        viewModel.actionEvent.observe((LifecycleOwner) ActivityUtils.getTopActivity(), aVoid -> handleAction(context, aVoid));
    }

    private void openHuibaSelect(Trend trend) {
        HuiBaSelectActivityV3.startWithPosition(getContext(), trend.getType(), trend.getHuiba() == null ? "" : trend.getHuiba().getName(), String.valueOf(trend.getObjectId()), viewModel.requestCode, 1, 1032);
        dismiss();
    }

    /**
     * Every code ends at the dismiss after the switch, so copy, report and move also close the
     * popup. Confirm and close call dismiss a second time, and ACTION_PIN has no case, so it only
     * closes.
     */
    private void handleAction(Context context, Integer actionType) {
        switch (actionType) {
            case UserTrendOperationViewModel.ACTION_CONFIRM:
                viewModel.confirmCallback.execute();
                dismiss();
                break;
            case UserTrendOperationViewModel.ACTION_COPY:
                //复制到粘贴板
                ClipboardUtil.clipboardCopyText(context, TextFormatUtils.restoreMentionText(trend.getContent().toString()));
                break;
            case UserTrendOperationViewModel.ACTION_REPORT:
                // The report screen gets the trend type, object id and author id; the author must
                // be non-null here.
                Intent intent = new Intent(context, ReportActivity.class);
                intent.putExtra("extra_type", trend.getType());
                intent.putExtra("extra_id", trend.getObjectId());
                intent.putExtra("extra_user_id", trend.getUser().getId());
                AppNavigator.startIntentFromTop(intent);
                break;
            case UserTrendOperationViewModel.ACTION_MOVE:
                // The move callback goes to the delete confirmation and runs only through that
                // flow.
                TrendActions.confirmDeleteTrend(ActivityUtils.getTopActivity(), trend,viewModel.moveCallback);
                break;
            case UserTrendOperationViewModel.ACTION_CLOSE:
                dismiss();
                break;
        }
        dismiss();
    }

    /**
     * Callbacks and request code are stored before showing so the first action already sees them;
     * show does not set the extra callback.
     */
    public static void show(AppCompatActivity activity, Trend trend, CommandHolder moveCallback, CommandHolder confirmCallback, int requestCode) {
        UserTrendOperationPopup userTrendOperationPopup = new UserTrendOperationPopup(activity, trend);
        userTrendOperationPopup.setMoveCallback(moveCallback);
        userTrendOperationPopup.setConfirmCallback(confirmCallback);
        userTrendOperationPopup.setRequestCode(requestCode);
        userTrendOperationPopup.showPopupWindow();
    }

    public void setMoveCallback(CommandHolder moveCallback) {
        viewModel.moveCallback = moveCallback;
    }

    /**
     * Only stores the command; nothing in this popup runs it.
     */
    public void setExtraCallback(CommandHolder extraCallback) {
        viewModel.extraCallback = extraCallback;
    }

    public void setRequestCode(int requestCode) {
        viewModel.requestCode = requestCode;
    }

    public void setConfirmCallback(CommandHolder confirmCallback) {
        viewModel.confirmCallback = confirmCallback;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_user_trend_operation_widget);
    }

    @Override
    public void onDismiss() {
        // Removes every actionEvent observer owned by the popup's context, which must be a
        // LifecycleOwner, so a later popup's events do not reach this one.
        viewModel.actionEvent.removeObservers((LifecycleOwner) getContext());
        super.onDismiss();
    }
}
