/*
 * Static helpers behind the taps on a trend item, plus the delete, report and follow requests
 * those taps lead to. handleItemClick sends each clicked view id to its page or popup. Deletion
 * runs as a chain: the share sheet gets a command that calls confirmDeleteTrend, which calls
 * deleteTrend; after a successful reply, TrendHandler is told first and the caller's command
 * (usually removing the adapter row) runs second. Each request goes through App.getService and
 * RxUtils.transformDataWithIO. Where a loading dialog is shown, it is closed in both onError and
 * onNext.
 */
package com.bravilin.module.trend.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.module.share.ShareHelper;
import com.bravilin.module.trend.square.TrendOperationPopup;
import com.bravilin.module.trend.square.rank.ContentRankActivity;
import com.bravilin.module.trend.square.rank.UserRankActivityV3;
import com.bravilin.services.MainApi;
import com.bravilin.services.TrendApi;
import com.bravilin.services.UserApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.command.Action;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.utils.DialogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 动态交互点击事件方法类
 */
public class TrendActions {

    /**
     * 点击事件
     */
    public static void handleItemClick(Trend trend, View view, int position, BaseQuickAdapter adapter, Activity activity) {
        // A null trend ends handling before any branch reads it.
        if (trend == null) {
            return;
        }
        // Each check below is a separate if on the clicked view's id, so one click acts in at most
        // one branch. The two rank layouts read entries 0 and 1 of the rank-user list, so that
        // list must hold two users whenever either layout can be clicked. Each branch passes that
        // user's page index as the "position" extra.
        if (view.getId() == R.id.layout_rank_user1) {
            Intent intent = new Intent(activity, ContentRankActivity.class);
            intent.putExtra("position", trend.getRankUser().get(0).getPageIndex());
            AppNavigator.startIntentFromTop(intent);
        }
        if (view.getId() == R.id.layout_rank_user2) {
            Intent intent = new Intent(activity, UserRankActivityV3.class);
            intent.putExtra("position", trend.getRankUser().get(1).getPageIndex());
            AppNavigator.startIntentFromTop(intent);
        }

        // The share sheet is given a delete command: it asks for confirmation, and after a
        // successful server delete it removes the row at this position from the adapter.
        if (view.getId() == R.id.action_share) {
            ShareHelper.shareTrend(trend, position, new CommandHolder(() -> {
                confirmDeleteTrend(activity, trend, new CommandHolder(() -> adapter.remove(position)));
            }));
        }

        // The huiba page opens only when the trend carries a huiba, using that huiba's ID.
        if (R.id.tv_huiba == view.getId() && trend.getHuiba() != null) {
            AppNavigator.startHuibaPage(view.getContext(), trend.getHuiba().getID());
        }

        // This removal action goes to the operation popup, which decides whether and when to run
        // it.
        Action removeItem = () -> {
            adapter.remove(position);
        };

        if (R.id.iv_action == view.getId()) {
            TrendOperationPopup.show(activity, trend, new CommandHolder(removeItem));
        }

        // The app-wide videoEmpties list is cleared and refilled with just this trend, so the
        // shared list holds only this item when the video list page opens for its objectId.
        if (R.id.iv_video == view.getId()) {
            App.getInstance().videoEmpties.clear();
            App.getInstance().videoEmpties.add(trend);
            AppNavigator.openUrl("appscheme://m.app.example/video/list/v2?id=" + trend.getObjectId());
        }
    }

    //删除确认
    public static void confirmDeleteTrend(Activity activity, Trend trend, CommandHolder commandHolder) {
        // Cancelling only dismisses the dialog. Confirming starts the delete and dismisses at
        // once, without waiting for the server reply.
        AlertDialog alertDialog = new AlertDialog.Builder(activity).setMessage("确认是否删除该条动态消息")
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("删除", (dialog, which) -> {
                    deleteTrend(activity, trend, commandHolder);
                    dialog.dismiss();
                }).create();
        alertDialog.show();
    }

    //删除动态
    public static void deleteTrend(Activity activity, Trend trend, CommandHolder commandHolder) {
        // The loading dialog opened here is closed in both onError and onNext. onCompleted is
        // empty, so those two calls are the only places that close it.
        DialogUtils.showLoading(activity);
        App.getService(TrendApi.class)
                .deleteTrendObject(trend.getObjectId(), trend.getType())
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, activity);
                        DialogUtils.dismissLoading();
                    }

                    @Override
                    public void onNext(ServerResult<String> result) {
                        // On success the shared trend lists drop the trend first, then the
                        // caller's command runs, for example removing the row at its position. On
                        // failure the server message is toasted and the command is not run, so the
                        // row stays.
                        if (result.isOk()) {
                            ApiUtils.persistToken(activity, "动态删除成功");
                            // the lists that show the trend drop it
                            TrendHandler.deleteTrend(activity, trend);
                            commandHolder.execute();
                        } else {
                            ToastUtils.showLong(result.getMessage());

                        }
                        DialogUtils.dismissLoading();
                    }
                });
    }

    /**
     * Forwards the trend's type, its objectId and its author's id to reportContent.
     */
    public static void reportTrend(Activity activity, Trend trend, CommandHolder commandHolder) {
        reportContent(activity, trend.getType(), trend.getObjectId(), trend.getUser().getId(), commandHolder);
    }

    public static void reportContent(Activity activity, String objectType, long objectId, long own, CommandHolder commandHolder) {
        // Sends a report with a fixed reason text and no loading dialog. Success needs isOk and a
        // data value above zero, so a returned 0 shows nothing. The command is optional, and null
        // skips it. Errors only go to ErrorHandler.
        App.getService(MainApi.class)
                .insertReport(objectType, objectId, own, "内容与分区无关")
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<Long>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, activity);
                    }

                    @Override
                    public void onNext(ServerResult<Long> result) {
                        if (result.isOk() && result.getData() > 0) {
                            ToastUtils.showLong("举报成功");
                            if (commandHolder != null)
                                commandHolder.execute();
                        }
                    }
                });
    }


    /**
     * 关注和取消关注
     */
    public static void toggleFollow(Activity activity, User user) {
        // Both branches send a one-element id list. A user who is already followed gets a
        // confirmation dialog first; a user who is not followed is followed at once.
        UserApi service = App.getService(UserApi.class);
        List<Long> idList = new ArrayList<>();
        idList.add(user.getId());
        if (user.isFollowed()) {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setMessage("确定要取消关注TA吗？")
                    .setNegativeButton("取消", (dialogInterface, p) -> dialogInterface.dismiss())
                    .setPositiveButton("取消关注", (dialogInterface, p) -> {
                        // The unfollow request runs only when the clicked dialog is an androidx
                        // AlertDialog, which is what the builder above creates. The dialog is
                        // dismissed either way, before any reply arrives.
                        if (dialogInterface instanceof AlertDialog) {
                            DialogUtils.showLoading(activity);
                            service.deleteAttentions(idList)
                                    .compose(RxUtils.transformDataWithIO())
                                    .subscribe(new Subscriber<ServerResult<Boolean>>() {
                                        @Override
                                        public void onCompleted() {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            ErrorHandler.handlerMessage(e, activity);
                                            DialogUtils.dismissLoading();
                                        }

                                        @Override
                                        public void onNext(ServerResult<Boolean> result) {
                                            // followed is cleared only when the server data is
                                            // true. The loading dialog closes on any reply.
                                            if (result.getData()) {
                                                user.setFollowed(false);
                                            }
                                            DialogUtils.dismissLoading();
                                        }
                                    });

                        }
                        dialogInterface.dismiss();
                    }).create();
            dialog.show();

        } else {
            DialogUtils.showLoading(activity);
            service.insertAttentions(idList)
                    .compose(RxUtils.transformDataWithIO())
                    .subscribe(new Subscriber<ServerResult<Boolean>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorHandler.handlerMessage(e, activity);
                            DialogUtils.dismissLoading();
                        }

                        @Override
                        public void onNext(ServerResult<Boolean> result) {

                            // followed is set only on a true reply. The concern_success analytics
                            // event, however, is logged for any reply that reaches onNext,
                            // including false.
                            if (result.getData()) {
                                user.setFollowed(true);
                            }
                            MobclickAgent.onEvent(activity, "concern_success");
                            DialogUtils.dismissLoading();
                        }
                    });
        }
    }

    public static void onTrendIgnored(Activity activity, Trend trend, CommandHolder commandHolder) {

    }

    public static void onTrendSkipped(Activity activity, Trend trend, CommandHolder commandHolder) {

    }
}
