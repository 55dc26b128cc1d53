/*
 * Backs a per-trend operation menu. bindTrend stores the trend, fills the observable flags and
 * labels, and starts an asynchronous blacklist check; the command holders then act on
 * currentTrend. Every command first emits closeEvent to dismiss the menu, then acts through
 * helpers, a report screen or a network call. Network results are observed on the main thread, so
 * observable updates and toasts happen there.
 */
package com.bravilin.module.trend.square;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.ReportActivity;
import com.bravilin.components.BaseActivity;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.trend.widget.TrendActions;
import com.bravilin.services.TopicApi;
import com.bravilin.services.UserApi;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.command.CommandHolder;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class TrendOperationViewModel extends BaseViewModel {
    /**
     * Set only by bindTrend. blockUser, followUser, reportTrend and subscribeTopic dereference it,
     * so bindTrend with a non-null trend must come before them.
     */
    public Trend currentTrend;
    public ObservableBoolean isSelfUser = new ObservableBoolean();
    public ObservableBoolean isTopicTrend = new ObservableBoolean();
    public ObservableBoolean isBlacklisted = new ObservableBoolean();
    public ObservableField<String> blacklistText = new ObservableField<>();
    public ObservableField<String> followText = new ObservableField<>();
    /**
     * Run by subscribeTopic after a successful server result, and handed to the delete
     * confirmation in openTrendMenu.
     */
    public CommandHolder onSuccessAction;

    public UIEventLiveData<Void> closeEvent = new UIEventLiveData<>();

    public TrendOperationViewModel(@NonNull Application application) {
        super(application);
    }

    public CommandHolder blockUserCommand = new CommandHolder(()-> blockUser());
    public CommandHolder cancelCommand = new CommandHolder(()-> closeMenu());
    /**
     * reportTrendCommand runs openTrendMenu, which confirms deleting the trend, and
     * userProfileCommand runs followUser, which toggles following the trend's author.
     */
    public CommandHolder reportTrendCommand = new CommandHolder(() ->openTrendMenu());
    public CommandHolder userProfileCommand = new CommandHolder(() -> followUser());
    public CommandHolder reportCommand = new CommandHolder(() -> reportTrend());
    public CommandHolder topicSubscribeCommand = new CommandHolder(() ->
            subscribeTopic());


    private void blockUser(){
        closeEvent.setValue(null);
        // The current isBlacklisted value is passed along, so the action follows the state last
        // loaded by loadBlacklistState. The top activity must be a BaseActivity for the cast to
        // succeed.
        UserHandler.blackAction((BaseActivity) ActivityUtils.getTopActivity(),isBlacklisted.get(), currentTrend.getUser().getId());
    }

    private void closeMenu(){
        closeEvent.setValue(null);
    }

    private void openTrendMenu(){
        closeEvent.setValue(null);
        TrendActions.confirmDeleteTrend(ActivityUtils.getTopActivity(), currentTrend,onSuccessAction);
    }

    private void followUser(){
        closeEvent.setValue(null);
        TrendActions.toggleFollow(ActivityUtils.getTopActivity(), currentTrend.getUser());
    }

    private void reportTrend(){
        closeEvent.setValue(null);
        // The report screen receives the trend type, object id and author id as extras and is
        // started from the top activity.
        Intent intent = new Intent(getApplication(), ReportActivity.class);
        intent.putExtra("extra_type", currentTrend.getType());
        intent.putExtra("extra_id", currentTrend.getObjectId());
        intent.putExtra("extra_user_id", currentTrend.getUser().getId());
        AppNavigator.startIntentFromTop(intent);
    }

    private void subscribeTopic(){
        closeEvent.setValue(null);
        JSONObject jsonObject;
        try {
            // infoSummary must be JSON with a numeric topicid. A missing key or bad JSON ends in
            // the catch, where only the stack trace is printed; the menu has already been closed
            // by then.
            jsonObject=new JSONObject(currentTrend.infoSummary);
            long topicId=jsonObject.getLong("topicid");
            com.bravilin.App.getService(TopicApi.class).addTopicBlack(topicId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ServerResult<String>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {
                    ErrorHandler.handlerMessage(throwable, getApplication());
                }

                @Override
                public void onNext(ServerResult<String> stringServerResult) {
                    // onSuccessAction runs only on an ok result while a trend is bound, but the
                    // server message is toasted for ok and failed results alike.
                    if (stringServerResult.isOk()){
                        if(currentTrend!=null){
                            if(onSuccessAction!=null){
                                onSuccessAction.execute();
                            }
                        }
                    }
                    ToastUtils.showLong(stringServerResult.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void loadBlacklistState(long userId){
        // Errors are ignored, so isBlacklisted and blacklistText keep their previous values. On an
        // ok result the label becomes 移除黑名单 when the user is blacklisted and 将TA拉黑 otherwise.
        com.bravilin.App.getService(UserApi.class).getUserBlackExists(String.valueOf(userId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<Boolean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(ServerResult<Boolean> booleanServerResult) {
                        if(booleanServerResult.isOk()){
                            isBlacklisted.set(booleanServerResult.getData());
                            if (isBlacklisted.get()){
                                blacklistText.set("移除黑名单");
                            }else {
                                blacklistText.set("将TA拉黑");
                            }
                        }
                    }
                });
    }

    public void bindTrend(Trend trend){
        currentTrend = trend;
        // A null trend is still stored, but the observables keep whatever the previous trend set.
        if(trend==null)return;
        // Both the topic and topicreply types count as topic trends.
        isTopicTrend.set("topic".equals(trend.getType()) || "topicreply".equals(trend.getType()));
        isSelfUser.set(UserSession.isCurrentUser(trend.getUser()));
        loadBlacklistState(currentTrend.getUser().getId());
        // The follow label comes from the cached isFollowed flag, e.g. 取消关注 for an author already
        // followed.
        followText.set(currentTrend.getUser().isFollowed()?"取消关注":"关注TA");
    }
}
