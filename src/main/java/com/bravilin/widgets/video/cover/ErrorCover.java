/*
 * Shows an error layer over the player for playback errors, a missing network and mobile data, and
 * turns the user's tap into a retry or resume request. Network state arrives from the attach
 * check, from data-source changes and from the "network_state" producer key, and goes through
 * handleNetworkState, which writes the message and the status field. onErrorEvent sets status to
 * STATUS_ERROR instead. The retry button and the attach path both call handleStatus, which reads
 * status to choose requestRetry or requestResume with the last timer position. Visibility is
 * mirrored into the group value "error_show".
 */
package com.bravilin.widgets.video.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.utils.ErrorReporter;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

import java.io.IOException;

public class ErrorCover extends BaseCover {
    /**
     * Values held in status; STATUS_NONE is also what setErrorVisible(false) resets to.
     */
    final int STATUS_ERROR = -1;
    final int STATUS_NONE = 0;

    final int STATUS_MOBILE = 1;
    final int STATUS_NO_NETWORK = 2;

    TextView retryView, errorInfoView;
    private boolean showingError;

    /**
     * Chooses the action in handleStatus. It is written by handleNetworkState and onErrorEvent,
     * and reset by setErrorVisible(false).
     */
    int status = 0;
    /**
     * Last playback time from timer updates (int_arg1), reset to 0 on a new data source. It is
     * sent as int_data so that retries restart from there.
     */
    private int position;
    /**
     * Checked against 3 before an automatic retry on attach; every hide through
     * setErrorVisible(false) sets it back to 0.
     */
    private int retryCount = 0;


    public ErrorCover(Context context) {
        super(context);
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_error_cover, null);
    }

    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();
        //界面初始化完成再执行
        LogUtils.i("onCoverAttachedToWindow===");
        // The network check runs first because it may rewrite status or hide the view. A mobile or
        // missing network keeps its message until the user taps it; handleStatus acts on the rest.
        handleNetworkState(com.kk.taurus.playerbase.utils.NetworkUtils.getNetworkState(getContext()));
        if (retryCount < 3 && status != STATUS_MOBILE && status != STATUS_NO_NETWORK) {
            retryCount++;
            handleStatus();
        }

    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        // Every player error is reported, even when the error view is already showing; only the UI
        // update is skipped then.
        ErrorReporter.report(new IOException("Player error " + eventCode + " " + bundle), "video-player");
        status = STATUS_ERROR;
        // status switches to STATUS_ERROR even while an earlier mobile or no-network message is
        // showing. The next tap therefore retries instead of resuming, although the visible text
        // stays as it was.
        if (!showingError) {
            setErrorText("出错了！");
            setRetryText("重试");
            setErrorVisible(true);
            if (bundle != null) {
                LogUtils.e("player error", eventCode + "|" + bundle.toString());
            } else {
                LogUtils.e("player error", eventCode);
            }
        }
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        LogUtils.i("onPlayerEvent===>", eventCode);
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
                // Timer events must carry a bundle, since it is read without a null check.
                position = bundle.getInt("int_arg1");
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                position = 0;
                // A new source restarts from 0 and re-checks the network, so a mobile connection
                // prompts again unless App.ignoreMobile is set.
                handleNetworkState(com.kk.taurus.playerbase.utils.NetworkUtils.getNetworkState(getContext()));
                break;
            default:
                break;
        }

    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        LogUtils.i("onReceiverEvent===>",eventCode);

    }

    @Override
    public void onProducerData(String key, Object value) {
        super.onProducerData(key, value);
        // The cast needs an Integer value. For state 1, which handleNetworkState answers by
        // hiding, a showing error first triggers a retry from the saved position.
        if ("network_state".equals(key)) {
            int netStatus = (int) value;
            if (netStatus == 1) {
                if (showingError) {
                    Bundle bundle = BundlePool.obtain();
                    bundle.putInt("int_data", position);
                    requestRetry(bundle);
                }
            }
            handleNetworkState(netStatus);
        }

    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // setErrorText and setRetryText use these fields, so they need bind to have run.
        retryView = findViewById(R.id.tv_retry);
        errorInfoView = findViewById(R.id.tv_error_info);
        retryView.setOnClickListener(this::onRetryClick);
        LogUtils.i("ErrorCover onReceiverBind", showingError);


    }

    private void handleNetworkState(int netStatus) {
        // When the group value says the source is not a network resource (the default is true when
        // absent), the network state is ignored and the view is hidden, which also resets status.
        boolean networkResource = getGroupValue().getBoolean("network_resource", true);
        if (!networkResource) {
            setErrorVisible(false);
            return;
        }

        // A negative state means no network, and states 2, 3 and 4 count as mobile. Any other
        // value, such as 0, changes nothing.
        if (netStatus < 0) {
            status = STATUS_NO_NETWORK;
            setErrorText("未检测到网络连接！");
            setRetryText("重试");
            setErrorVisible(true);
        } else if (netStatus == 1) {
            setErrorVisible(false);
        } else if (netStatus == 2 || netStatus == 3 || netStatus == 4) {
            // 移动网络
            if (App.ignoreMobile) {
                setErrorVisible(false);
                return;
            }
            status = STATUS_MOBILE;
            setErrorText("您正在使用移动网络，播放将产生流量费用!");
            setRetryText("继续播放");
            setErrorVisible(true);
        }
    }

    /**
     * Each branch hides the view, which resets status and retryCount, and sends int_data=position
     * with retry=true. Only the mobile case uses requestResume, and it first records
     * App.ignoreMobile so that the prompt is skipped afterwards.
     */
    private void handleStatus() {
        Bundle bundle;
        LogUtils.i("handleStatus==>", status);
        switch (status) {
            case STATUS_ERROR:
                setErrorVisible(false);
                bundle = BundlePool.obtain();
                bundle.putInt("int_data", position);
                bundle.putBoolean("retry", true);
                requestRetry(bundle);
                break;
            case STATUS_MOBILE:
                App.ignoreMobile = true;
                bundle = BundlePool.obtain();
                bundle.putInt("int_data", position);
                bundle.putBoolean("retry", true);
                setErrorVisible(false);
                requestResume(bundle);
                break;
            case STATUS_NO_NETWORK:
                bundle = BundlePool.obtain();
                bundle.putInt("int_data", position);
                bundle.putBoolean("retry", true);
                setErrorVisible(false);
                requestRetry(bundle);
                break;
            case STATUS_NONE:
                bundle = BundlePool.obtain();
                bundle.putInt("int_data", position);
                bundle.putBoolean("retry", true);
                setErrorVisible(false);

                requestRetry(bundle);
                break;
            default:
                break;
        }
    }

    private void onRetryClick(View view) {
        handleStatus();
    }


    @Override
    public int getCoverLevel() {
        // The high level keeps this layer above the medium-level loading covers and the low-level
        // gesture cover created by the same factory.
        return levelHigh(0);
    }

    /**
     * Hiding resets status to STATUS_NONE and retryCount to 0. Showing also calls notifyReceiverEvent(-111, null).
     * Either way the state is mirrored into "error_show" on getGroupValue().
     */
    private void setErrorVisible(boolean visible) {
        showingError = visible;
        setCoverVisibility(visible ? View.VISIBLE : View.GONE);

        if (!visible) {
            status = STATUS_NONE;
            retryCount = 0;
        } else {
            notifyReceiverEvent(-111, null);
        }
        getGroupValue().putBoolean("error_show", visible);
    }

    private void setErrorText(String errorText) {
        errorInfoView.setText(errorText);
    }

    private void setRetryText(String retryText) {
        retryView.setText(retryText);
    }

}
