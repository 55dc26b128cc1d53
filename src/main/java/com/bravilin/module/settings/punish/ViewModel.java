/*
 * Pages through the user penalty list from SearchAndSystemService, 20 records per page, into an
 * observable list backing a PunishAdapter. The first page loads on the owner's ON_CREATE and later
 * pages load through loadMoreCommand, while the activity's pull-to-refresh resets page to 1. When
 * a page fails, the counter is rolled back so the next load-more retries that same page. The
 * pending subscription is dropped on ON_DESTROY.
 */
package com.bravilin.module.settings.punish;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bravilin.R;
import com.bravilin.entries.PunishData;
import com.bravilin.entries.User;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.settings.command.Action;
import com.bravilin.module.settings.command.ConditionalCommand;
import com.bravilin.services.SearchAndSystemService;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.ApiUtils;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ViewModel extends AndroidViewModel implements LifecycleObserver {

    /**
     * Holds only the latest request, because each load overwrites it, so onDestroy cancels just
     * the most recent one.
     */
    public Subscription subscription;

    public ObservableList<PunishData> punishList=new ObservableArrayList<>();

    public PunishAdapter adapter=new PunishAdapter(R.layout.item_punish,punishList);

    /**
     * Index of the last page requested. It is incremented before a load-more request and
     * decremented again when that request fails.
     */
    public int page=1;

    public ConditionalCommand loadMoreCommand=new ConditionalCommand<>(new Action() {
        @Override
        public void call() {
            // The pre-increment both advances the counter and requests the new value: with page at
            // 1 this asks for page 2 and leaves page at 2.
            loadPunishList(++page);
        }
    });

    public ViewModel(@NonNull Application application) {
        super(application);

    }

    public void loadPunishList(final int pageIndex){
        subscription=ApiUtils.getService(getApplication(), SearchAndSystemService.class)
                .getUserViolations(pageIndex,20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ServerResult<List<PunishData>>>() {
                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e,getApplication());
                        // Rolls back a failed load-more. A failed page 3 sets page back to 2, so
                        // the next ++page asks for 3 again. Page 1 is never rolled back because it
                        // is the floor.
                        if(pageIndex>1){
                            page=pageIndex-1;
                        }
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onNext(ServerResult<List<PunishData>> result) {
                        if(result.isOk()){
                            // Page 1, the initial load or a refresh, replaces the list; later
                            // pages are appended.
                            if(pageIndex==1){
                                adapter.setNewData(result.getData());
                            }else{
                                adapter.addData(result.getData());
                            }

                            adapter.loadMoreComplete();
                            // A page shorter than the page size of 20 means there is no more data,
                            // so the footer switches to its end state. For example, 13 results on
                            // page 4 stop any further load-more.
                            if(result.getData().size()<20){
                                adapter.loadMoreEnd();
                            }
                        }else{
                            if(pageIndex>1){
                                page=pageIndex-1;
                            }
                            adapter.loadMoreFail();
                            ErrorHandler.handlerError(result);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Opens the user's profile through an app link built from the user id, and does nothing for a
     * null user. NEW_TASK is needed because the start comes from the application context rather
     * than an activity.
     */
    public void openUserProfile(User user){
        if(user!=null){
            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app.example/user?id="+user.getId()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreated(){
        loadPunishList(page);
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        if(subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }
}
