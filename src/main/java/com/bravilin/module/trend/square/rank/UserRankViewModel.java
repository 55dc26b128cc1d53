/*
 * Loads one ranking list page by page, ten users per request, for the rank type held in rankType.
 * refresh resets to page 1, and the load-more command raises the page before loading; both go
 * through loadUsers. loadUsers turns each returned wrapper into a User that carries its ranking
 * text, then posts the page on usersLiveData. A failed or not-ok response posts errorEvent and
 * steps the page back, so the same page is asked for again.
 */
package com.bravilin.module.trend.square.rank;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.bravilin.App;
import com.bravilin.entries.Trend;
import com.bravilin.entries.TrendNormal;
import com.bravilin.entries.User;
import com.bravilin.services.FeedApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.command.CommandHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class UserRankViewModel extends BaseViewModel {


    //用户数据通知
    public UIEventLiveData<List<User>> usersLiveData = new UIEventLiveData<>();

    //错误信息通知
    public UIEventLiveData<Void> errorEvent = new UIEventLiveData<>();

    public List<Trend> trends = new ArrayList<>();


    //加载状态
    public ObservableBoolean isLoaded = new ObservableBoolean(false);

    /**
     * Page of the current or next request, starting at 1; it is raised before a load and lowered
     * again by rollbackPage on failure.
     */
    public int page = 1;

    //榜单类型，默认为1
    public int rankType = 1;


    public UserRankViewModel(@NonNull Application application) {
        super(application);
    }



    private void loadNextPage() {
        page++;
        loadUsers();
    }

    /**
     * Steps back only when page still equals the failed request, so a refresh that set page to 1
     * in the meantime is left alone; page 1 is never lowered. Example: loading page 3 fails, page
     * becomes 2, and the next load-more asks for 3 again.
     */
    private void rollbackPage(int requestedPage) {
        if (page == requestedPage && requestedPage > 1) {
            page = requestedPage - 1;
        }
    }

    /**
     * 加载榜单用户
     */
    public void loadUsers() {
        // Captured before the asynchronous call so the callbacks know which page they answered,
        // even if page has changed by then.
        final int requestedPage = page;
        App.getService(FeedApi.class).getRankingUsers(rankType, page, 10)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<TrendNormal<User>>>>() {

                    @Override
                    public void onCompleted() {
                        // Only the first completed request changes isLoaded; later completions
                        // leave it true.
                        if (!isLoaded.get()) {
                            isLoaded.set(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        rollbackPage(requestedPage);
                        errorEvent.postValue(null);

                    }

                    @Override
                    public void onNext(ServerResult<List<TrendNormal<User>>> listServerResult) {

                        if (listServerResult.isOk()) {
                            List<User> users = new ArrayList<>();
                            for (int i = 0; i < listServerResult.getData().size(); i++) {
                                TrendNormal<User> trendNormal = listServerResult.getData().get(i);
                                User user = trendNormal.getObject();
                                user.setRankingHot(trendNormal.getRankingText());
                                users.add(user);
                            }

                            usersLiveData.postValue(users);
                        } else {
                            rollbackPage(requestedPage);
                            errorEvent.postValue(null);

                        }
                    }
                });
    }


    public void refresh() {
        page = 1;
        loadUsers();
    }

    //加载更多命令
    public CommandHolder loadMoreHelper = new CommandHolder(this::loadNextPage);

}
