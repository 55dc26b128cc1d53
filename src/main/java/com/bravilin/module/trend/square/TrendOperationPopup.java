/*
 * Shows a bottom popup of operations for one trend, with the layout driven by its own
 * TrendOperationViewModel. The view model gets the trend only once the popup is shown, closes the
 * popup through closeEvent, and receives the caller's dismiss callback as its success action. The
 * popup slides in and out vertically over 200 ms.
 */
package com.bravilin.module.trend.square;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.databinding.PopTrendOperationWidgetBinding;
import com.bravilin.entries.Trend;
import com.priveno.library.command.CommandHolder;

import razerdp.basepopup.BasePopupWindow;

public class TrendOperationPopup extends BasePopupWindow {


    /**
     * Built directly by the application factory, so each popup has its own view model that is not
     * kept in any ViewModelStore.
     */
    private TrendOperationViewModel viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance().getApplication())
            .create(TrendOperationViewModel.class);

    private PopTrendOperationWidgetBinding binding;

    private Trend trend;
    private CommandHolder dismissCallback;

    public TrendOperationPopup(Context context, Trend trend) {
        super(context);
        binding = PopTrendOperationWidgetBinding.bind(getContentView());
        binding.setTrendOperationViewModel(viewModel);
        this.trend = trend;
        // The activity on top must be a LifecycleOwner, or this cast throws; any closeEvent then
        // dismisses the popup.
        viewModel.closeEvent.observe((LifecycleOwner) ActivityUtils.getTopActivity(), aVoid -> onActionDone(aVoid));
    }

    private void onActionDone(Void aVoid) {
        dismiss();
    }

    /**
     * The callback is set before showPopupWindow so the view model already has its success action
     * when the trend is bound.
     */
    public static void show(Context context, Trend trend, CommandHolder dismissCallback) {
        TrendOperationPopup trendOperationPopup = new TrendOperationPopup(context, trend);
        trendOperationPopup.setDismissCallback(dismissCallback);
        trendOperationPopup.showPopupWindow();
    }

    public void setDismissCallback(CommandHolder dismissCallback) {
        this.dismissCallback = dismissCallback;
        // The same command is stored here and given to the view model, which runs it as its
        // success action.
        viewModel.onSuccessAction = dismissCallback;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_trend_operation_widget);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Dismissal slides from offset 0.0 to 1.0 over 200 ms; showing below runs the reverse,
        // from 1.0 to 0.0.
        return getTranslateVerticalAnimation(0.0F, 1.0F, 200);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1.0F, 0.0F, 200);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // The trend is bound only after the window is shown, so a popup that is constructed but
        // never shown leaves the view model without a trend.
        viewModel.bindTrend(trend);
    }
}
