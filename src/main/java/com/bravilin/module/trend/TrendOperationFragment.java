/*
 * Shows a bottom action sheet for one trend: report, follow or delete (for the current user's own
 * trend), a blacklist toggle for the author, and ignoring the trend's topic. setTrend must be
 * called before the view is created, because it feeds both handlers and the visibility choices
 * made in onViewCreated. On creation the server is asked whether the author is blacklisted; the
 * answer sets the toggle label and the flag that picks add or remove. Touching the background or
 * tapping any action closes the sheet through the activity's back press.
 */
package com.bravilin.module.trend;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.bravilin.entries.Trend;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.services.TopicApi;
import com.bravilin.services.UserApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.ServerResult;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TrendOperationFragment extends BaseFragment implements View.OnClickListener {
  private Trend trend;
  private TrendHandler trendHandler = new TrendHandler();
  private UserHandler userHandler = new UserHandler();
  private TextView blacklistText;
  private boolean blacklisted = false;

  /**
   * Consumes every touch on the background and closes the sheet.
   */
  private boolean onBackgroundTouch(View view, MotionEvent motionEvent) {
    popBack();
    return true;
  }

  /**
   * The dialog's positive button is passed as the View argument that trendHandler.delete expects.
   * The dialog is dismissed either way.
   */
  private void onDeleteConfirmed(DialogInterface dialog, int which) {
    if (dialog instanceof AlertDialog) {
      trendHandler.delete(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
    }
    dialog.dismiss();
  }

  private void popBack() {
    Activity activity = getActivity();
    if (activity != null) {
      activity.onBackPressed();
    }
  }

  /**
   * Keeps the flag and the label in step, so the next shield tap picks the matching action.
   */
  private void setBlacklistState(boolean black) {
    blacklisted = black;
    blacklistText.setText(blacklisted ? "移出黑名单" : "将TA拉黑");
  }

  private void showDeleteDialog() {
    new AlertDialog.Builder(getContext())
            .setMessage("确认是否删除该条动态消息")
            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
            .setPositiveButton("删除", (dialog, which) -> onDeleteConfirmed(dialog, which))
            .create()
            .show();
  }

  /**
   * Every click, including cancel and unknown ids, ends in popBack. The sheet therefore closes
   * right after any request is started. For the custom row, the current user's own trend opens the
   * delete dialog, and anyone else's trend follows its author.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.report:
        trendHandler.report(view);
        break;
      case R.id.custom:
        if (UserSession.isCurrentUser(getContext(), trend.getUser())) {
          showDeleteDialog();
        } else {
          userHandler.follow(view);
        }

        break;
      case R.id.tv_ignore:
        // The topic id is read from infoSummary as JSON. Invalid JSON or a missing topicid key
        // throws JSONException, which is caught, so no request is sent.
        try {
          JSONObject root = new JSONObject(trend.infoSummary);

          long topicid = root.getLong("topicid");
          ApiUtils.getService(getContext(), TopicApi.class)
                  .addTopicBlack(topicid)
                  .subscribeOn(Schedulers.io())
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
                    public void onNext(ServerResult<String> result) {
                      // A successful ignore posts DELETE_TREND with this trend so listeners can
                      // drop it. The server message is shown whether or not the call succeeded.
                      if (result.isOk() && trend != null) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.DELETE_TREND, trend));
                      }
                      ToastUtils.showLong(result.getMessage());
                    }
                  });
        } catch (JSONException e) {
          e.printStackTrace();
        }
        break;
      case R.id.shield:
        if (blacklisted) {
          userHandler.removeBlack(view);
        } else {
          userHandler.addUserBlack(view);
        }
        break;
    }
    popBack();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_trend_operation, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    view.setOnTouchListener((v, event) -> onBackgroundTouch(v, event));
    TextView reportText = view.findViewById(R.id.report);
    reportText.setOnClickListener(this);
    TextView customText = view.findViewById(R.id.custom);
    customText.setOnClickListener(this);
    TextView textView = view.findViewById(R.id.tv_ignore);//屏蔽话题
    // The ignore-topic row appears only for trends of type topic or topicreply.
    boolean isTopicOrTopicreply = trend != null && (trend.getType().equals("topic") || trend.getType().equals("topicreply"));
    if (isTopicOrTopicreply) {
      textView.setVisibility(View.VISIBLE);
    } else {
      textView.setVisibility(View.GONE);
    }
    textView.setOnClickListener(this);
    blacklistText = view.findViewById(R.id.shield);
    blacklistText.setOnClickListener(this);
    // For the current user's own trend, report and blacklist are hidden and the custom row becomes
    // delete. Otherwise its label follows the author's follow state.
    if (trend != null && UserSession.isCurrentUser(getContext(), trend.getUser())) {
      reportText.setVisibility(View.GONE);
      blacklistText.setVisibility(View.GONE);
      //删除动态
      customText.setText(R.string.text_label_delete_trend);

    } else {

      blacklistText.setVisibility(View.VISIBLE);
      reportText.setVisibility(View.VISIBLE);

      if (trend != null && trend.getUser().isFollowed()) {
        customText.setText(R.string.text_label_unfollow_user);
      } else {
        customText.setText(R.string.text_label_follow_user);
      }
    }
    view.findViewById(R.id.cancel).setOnClickListener(this);
    // The lookup is skipped without a context or trend. Only status 10000 applies the result.
    // Errors are ignored, so the label and the flag keep their defaults.
    if (getContext() == null || trend == null) {
      return;
    }
    ApiUtils.getService(getContext(), UserApi.class)//查看黑名单存不存在
            .getUserBlackExists(String.valueOf(trend.getUser().getId()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<ServerResult<Boolean>>() {
              @Override
              public void onError(Throwable e) {
              }

              @Override
              public void onNext(ServerResult<Boolean> result) {
                if (result.getStatus() == 10000) {
                  setBlacklistState(result.getData());
                }
              }

              @Override
              public void onCompleted() {
              }
            });
  }

  /**
   * The trend must be non-null and have a user, because its user is handed to userHandler at once.
   */
  public void setTrend(@NonNull Trend trend) {
    this.trend = trend;
    trendHandler.setData(trend);
    userHandler.setData(this.trend.getUser());
  }


}
