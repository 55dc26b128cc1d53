/*
 * Drives a paged list of a user's followings (listType 1) or fans (listType 2) through a
 * UserFollowAdapter backed by followList. page holds the last requested page: loadMoreCommand
 * advances it, refresh resets it to 1, and rollBackPage undoes an increment whose request failed.
 * The first page sets uiState to UiState(0) when showLoading is true, and completion or error sets
 * UiState(1). onCreate has to run as a lifecycle callback to attach the adapter's click listener.
 * Follow-button clicks then either toggle following or remove a fan, depending on the adapter's
 * followStyle.
 */
package com.bravilin.module.user.viewmodel;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.FollowUserData;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.user.widget.UserFollowAdapter;
import com.bravilin.services.UserApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.LoadingSubscriber;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UiState;
import com.priveno.library.command.Action;
import com.priveno.library.command.CommandHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserFollowViewModel  extends BaseViewModel {


    /**
     * Whose list is loaded; read by loadMoreCommand and refresh, and never assigned in this class.
     */
    public long userId;
    /**
     * 1-based number of the last page requested.
     */
    public int  page=1;
    /**
     * Value 2 means fans. loadMoreCommand treats any other value as followings, while refresh
     * loads only for 1 or 2.
     */
    public int listType=1;
    public   ObservableList<FollowUserData> followList=new ObservableArrayList<>();
    public UserFollowAdapter adapter=new UserFollowAdapter(R.layout.item_user_follow_new,followList);

    /**
     * The page is incremented before the request. If it fails, rollBackPage restores the page. For
     * example, page 3 failing sets page back to 2, so the next load-more asks for 3 again.
     */
    public CommandHolder loadMoreCommand=new CommandHolder(new Action() {
        @Override
        public void call() {
           page=page+1;
           if(listType==2){
               loadFans(userId,page);
           }else{
               loadFollowings(userId,page);
           }
        }
    });

    /**
     * When false, a first-page load leaves uiState untouched at the start.
     */
    public boolean showLoading=true;


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){

    }

    public UserFollowViewModel(@NonNull Application application) {
        super(application);
    }

    private void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        if(view.getId()==R.id.btn_follow){
            // The item is taken from the adapter's data at the clicked position.
            onFollowClick(adapter.getData().get(position),view,position);
        }
    }

    /**
     * A followed item first asks for confirmation and then deletes the single attention. An
     * unfollowed item is followed at once, without a dialog. In both cases the item's flag changes
     * only when the server returns true. A successful follow also logs the "concern_success"
     * analytics event.
     */
    public void toggleFollow( BaseActivity activity, FollowUserData item,int position){

        UserApi userApi= ApiUtils.getService(activity, UserApi.class);


        if(item.followed){
            new AlertDialog.Builder(activity)
                    .setMessage("确定要取消关注TA吗？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("取消关注", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The delete request is sent only for an AlertDialog, but the dialog
                            // is dismissed either way.
                            if (dialog instanceof AlertDialog) {
                                List<Long> deleteFollowList=new ArrayList<>();
                                deleteFollowList.add(item.id);

                                ApiUtils.bindActivityResult(activity,userApi
                                                .deleteAttentions(deleteFollowList)
                                            ).subscribe(new LoadingSubscriber<Boolean>(activity){

                                                @Override
                                                public void onNext(Boolean aBoolean) {
                                                    // The LoadingSubscriber base handling runs before
                                                    // the flag is updated.
                                                    super.onNext(aBoolean);

                                                    if(aBoolean){
                                                        item.setFollowed(false);
                                                    }
                                                }
                                    });
                            }


                            dialog.dismiss();

                        }
                    })
                    .create()
                    .show();



        }else{

            List<Long> followList=new ArrayList<>();
            followList.add(item.id);
            ApiUtils.bindActivityResult(activity,userApi.insertAttentions(followList))
                    .subscribe(new LoadingSubscriber<Boolean>(activity) {

                        @Override
                        public void onNext(Boolean status) {
                            super.onNext(status);
                            if(status){
                                item.setFollowed(true);
                                MobclickAgent.onEvent(activity, "concern_success");
                            }
                        }
                    });

        }




    }

    /**
     * A null item, or a view whose context does not lead to a BaseActivity, is ignored.
     * followStyle 0 toggles following; any other style removes the user from the fans list
     * instead.
     */
    public void onFollowClick(FollowUserData item,View view,int position){
        if(item==null){
            return;
        }

        BaseActivity activity =ApiUtils.findActivity(view.getContext());
        if (activity==null) {
            return;
        }
        if(adapter.followStyle==0) {
            toggleFollow(activity, item, position);
        }else{
            showRemoveDialog(item.id,position,activity);

        }
    }

    /**
     * Requests pages of 21. A full page of 21 keeps load-more open, while a short one such as 15
     * ends it. A non-ok result keeps the rows, rolls the page back and marks load-more failed.
     */
    public void  loadFollowings(long uid,int page){
        if(showLoading&&page==1){
            uiState.setValue(new UiState(0));

        }
        UserApi userApi=ApiUtils.getService(getApplication(),UserApi.class);
        userApi.getFollowUserListForAttention(uid,page,21)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ServerResult<List<FollowUserData>>>() {

                    @Override public void onCompleted() {
                        // onCompleted also runs after a non-ok result, so the loading state is
                        // cleared on every path that does not error.
                        uiState.setValue(new UiState(1));
                    }

                    @Override public void onError(Throwable e) {
                        rollBackPage(page);
                        adapter.loadMoreFail();
                        uiState.setValue(new UiState(1));
                    }

                    @Override public void onNext(ServerResult<List<FollowUserData>> body) {
                        if(body.isOk()){
                            if (page == 1) {
                                adapter.setNewData(body.getData());
                            } else {
                                adapter.addData(body.getData());
                            }
                            adapter.loadMoreComplete();
                            if (body.getData().size() < 21) {
                                adapter.loadMoreEnd();
                            }
                        }else{
                            rollBackPage(page);
                            adapter.loadMoreFail();
                        }
                    }
                });
    }




    /**
     * Same flow as loadFollowings, but against the fans endpoint.
     */
    public void  loadFans(long uid,int page){
        if(showLoading&&page==1){
            uiState.setValue(new UiState(0));

        }
        UserApi userApi=ApiUtils.getService(getApplication(),UserApi.class);
        userApi.getFollowUserListForFans(uid,page,21)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ServerResult<List<FollowUserData>>>() {

                    @Override public void onCompleted() {

                        uiState.setValue(new UiState(1));

                    }

                    @Override public void onError(Throwable e) {
                        rollBackPage(page);
                        adapter.loadMoreFail();
                        uiState.setValue(new UiState(1));
                    }

                    @Override public void onNext(ServerResult<List<FollowUserData>> body) {
                        if(body.isOk()){
                            if (page == 1) {
                                adapter.setNewData(body.getData());
                            } else {
                                adapter.addData(body.getData());
                            }
                            adapter.loadMoreComplete();
                            if (body.getData().size() < 21) {
                                adapter.loadMoreEnd();
                            }
                        }else{
                            rollBackPage(page);
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Every row whose id matches is updated and redrawn, so duplicates all change. A uid that is
     * not in the list changes nothing.
     */
    public void updateFollowState(long uid,boolean updateState){

        if(adapter==null){
            return;
        }


        for (int i = 0; i < adapter.getData().size(); i++) {

            if(adapter.getData().get(i).id==uid){

                adapter.getData().get(i).followed=updateState;
                adapter.notifyItemChanged(i);

            }
        }




    }

    /**
     * Page 1 is never rolled back. The rollback also happens only if page still equals the failed
     * page. For example, if refresh reset page to 1 while page 3 was loading, the failure of page
     * 3 leaves page at 1.
     */
    private void rollBackPage(int failedPage){
        if(failedPage!=1&&page==failedPage){
            page=failedPage-1;
        }
    }

    /**
     * refresh resets page to 1 and reloads from the start.
     */
    public void refresh(){

        page=1;
        if(listType==1){
            loadFollowings(userId,page);
        }
        if(listType==2){
            loadFans(userId,page);
        }
    }

    /**
     * The message shows the nickname of the row at the given position. The single-id list is
     * passed to onRemoveConfirmed only when the user confirms.
     */
    public void showRemoveDialog(long userId,int position,BaseActivity activity){

        List<Long> list=new ArrayList<>();
        list.clear();
        list.add(userId);

        new AlertDialog.Builder(activity)
                .setMessage("确定要移除["+adapter.getData().get(position).nickName+"]吗？")
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("移除", (dialog, which) -> {
                    onRemoveConfirmed(list,activity,position,dialog,which);
                })
                .create()
                .show();



    }

    /**
     * The deleteFans request is tied to the activity's lifecycle. An ok result removes the row at
     * the position captured when the dialog opened. Errors go to ErrorHandler. The dialog closes
     * immediately and does not wait for the response.
     */
    private void onRemoveConfirmed(List<Long> list,BaseActivity activity,int position,DialogInterface dialog,int which){


            if (dialog instanceof  AlertDialog) {
                App.getService(UserApi.class).deleteFans(list)
                        .compose(activity.bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ServerResult>() {
                            @Override public void onCompleted() {

                            }

                            @Override public void onError(Throwable e) {
                                ErrorHandler.handlerMessage(e, activity);
                            }

                            @Override public void onNext(ServerResult body) {
                                if(body.isOk()){
                                    adapter.remove(position);
                                }
                            }
                        });
            }

            dialog.dismiss();

    }



    @Override public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // Resetting here makes the first load-more after creation request page 2.
        page = 1;
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onItemChildClick(quickAdapter, view, position));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(){

    }
}
