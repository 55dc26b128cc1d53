/*
 * Builds the action sheet for one reply trend; setTrend must be called before the view is created
 * because onViewCreated reads the trend's user. For the current user's own trend it offers delete
 * after a confirmation dialog. For other users it offers report, addUserBlack and a follow button,
 * all through the two handlers. "Ignore" asks TopicApi to add the trend's topic via addTopicBlack
 * and posts DELETE_TREND on success. Button clicks, and clicks on the root view throttled to one
 * per second, close the sheet through the activity's back press.
 */
package com.bravilin.module.topic;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.R;
import com.bravilin.components.BaseFragment;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.handlers.TopicReplyTrendHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.services.TopicApi;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.ApiUtils;

import com.jakewharton.rxbinding.view.RxView;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;


import org.greenrobot.eventbus.EventBus;

public class ReplyTrendOperationFragment extends BaseFragment implements View.OnClickListener {
    private TopicReplyTrend trend;
    /**
     * Both handlers get their data in setTrend; the click cases rely on it being set.
     */
    private TopicReplyTrendHandler trendHandler = new TopicReplyTrendHandler();
    private UserHandler userHandler = new UserHandler();
    private TextView ignoreView;

    /**
     * Closes the sheet by delegating to the activity's back press; does nothing once getActivity
     * returns null.
     */
    private void goBack() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private void showDeleteDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage("确认是否删除该条动态消息")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int position) {
                        di.dismiss();
                    }
                })
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int position) {
                        // The dialog's positive button is passed as the View argument that the
                        // handler methods take.
                        if (di instanceof AlertDialog) {
                            trendHandler.delete(((AlertDialog) di).getButton(DialogInterface.BUTTON_POSITIVE));
                        }
                        di.dismiss();
                    }
                }).create().show();
    }

    @Override
    public void onClick(View v) {
        // Cancel has no case here and reaches goBack directly.
        switch (v.getId()) {
            case R.id.report:
                trendHandler.report(v);
                break;
            case R.id.shield:
                userHandler.addUserBlack(v);
                break;
            case R.id.tv_ignore:
                // Without a context no service can be built, so this case returns early and,
                // unlike the others, skips goBack.
                if (getContext() == null) {
                    return;
                }
                TopicApi topicApi = ApiUtils.getService(getContext(), TopicApi.class);
                // The request runs on the io scheduler and results arrive on the main thread, so
                // the toast and EventBus post happen on the UI thread.
                topicApi.addTopicBlack(trend.getTopicModle().getId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ServerResult<String>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorHandler.handlerMessage(e, getContext());
                            }

                            @Override
                            public void onNext(ServerResult<String> stringServerResult) {
                                // DELETE_TREND is posted only when the server reports success and
                                // a trend is still set; the server's message is toasted in every
                                // onNext.
                                if (stringServerResult.isOk() && trend != null) {
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.DELETE_TREND, trend));
                                }
                                ToastUtils.showLong(stringServerResult.getMessage());
                            }
                        });
                break;
            // Own trends get the delete confirmation; otherwise userHandler.follow is called,
            // whose label onViewCreated set to follow or unfollow from the user's followed state.
            case R.id.custom:
                if (UserSession.isCurrentUser(getContext(), trend.getUser())) {
                    showDeleteDialog();
                } else {
                    userHandler.follow(v);
                }
                break;
        }
        // Runs after every case except the early return above, including the delete case: the
        // confirmation dialog is shown and the sheet is closed in the same click.
        goBack();
    }

    /**
     * Must be called before onViewCreated and any click, since both read trend and its user
     * without checking for null.
     */
    public void setTrend(@NonNull TopicReplyTrend trend) {
        this.trend = trend;
        this.trendHandler.setData(this.trend);
        this.userHandler.setData(this.trend.getUser());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trend_operation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clicks on the root view close the sheet; throttleFirst passes only the first click in
        // each 1000 ms window, and errors are ignored by the empty action.
        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                goBack();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
        TextView reportView = view.findViewById(R.id.report);
        reportView.setOnClickListener(this);
        TextView customView = view.findViewById(R.id.custom);
        customView.setOnClickListener(this);
        View shieldView = view.findViewById(R.id.shield);
        ignoreView = view.findViewById(R.id.tv_ignore);
        ignoreView.setOnClickListener(this);
        shieldView.setOnClickListener(this);
        // Own trends hide report and block and label the custom button as delete; otherwise report
        // and block show, and the label is unfollow or follow by isFollowed().
        if (UserSession.isCurrentUser(getContext(), trend.getUser())) {
            reportView.setVisibility(View.GONE);
            shieldView.setVisibility(View.GONE);
            customView.setText(R.string.text_label_delete_trend);
        } else {
            reportView.setVisibility(View.VISIBLE);
            shieldView.setVisibility(View.VISIBLE);
            if (trend.getUser().isFollowed()) {
                customView.setText(R.string.text_label_unfollow_user);
            } else {
                customView.setText(R.string.text_label_follow_user);
            }
        }
        view.findViewById(R.id.cancel).setOnClickListener(this);
    }
}
