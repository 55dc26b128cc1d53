/*
 * Supplies the user list and the selection for UserAtiActivity. Users arrive in pages of 21. When
 * no keyword is set they come from getUserListForAttention for the current user; otherwise they
 * come from searchUserList. Both loaders share page, which loadMore raises first and a failed
 * request lowers again. A tapped row replaces the selection with that user and clearCommand
 * empties it; both publish selectedUsers on resultEvent, which the activity turns into its result.
 */
package com.bravilin.module.user.ati;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.services.UserApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.command.CommandHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class UserAtiViewModel extends BaseViewModel {

    public UIEventLiveData<ArrayList<User>> resultEvent = new UIEventLiveData<>();
    /**
     * One list instance is reused and published on every change, so observers get the same object
     * holding the latest selection.
     */
    public ArrayList<User> selectedUsers = new ArrayList<>();

    /**
     * This is the 1-based page number shared by both loaders. They read it rather than take it as
     * an argument, so callers set it before calling them.
     */
    public int page =1;

    public ObservableField<String> keyword =new ObservableField<>();

    public AtiUserAdapter adapter=new AtiUserAdapter(R.layout.item_user_ati);

    public UserAtiViewModel(@NonNull Application application) {
        super(application);
    }

    public CommandHolder clearCommand =new CommandHolder(()->{
        clearSelection();
    });

    public CommandHolder loadMoreCommand =new CommandHolder(()->{
        loadMore();
    });

    private void clearSelection(){
        selectedUsers.clear();
        resultEvent.setValue(selectedUsers);
    }

    /**
     * Raises the page before loading so the next page is requested. The keyword at that moment
     * decides whether search or the plain list continues.
     */
    private void loadMore(){
        page++;
        LogUtils.d("加载更多");
        if(keyword.get()!=null&&!TextUtils.isEmpty(keyword.get())){
            searchUsers(keyword.get());
        }else{
            loadUsers();
        }
    }

    /**
     * The selection holds at most one user, because the previous one is dropped before the tapped
     * row is added.
     */
    private void onUserItemClick(BaseQuickAdapter adapter, View view, int position){
     selectedUsers.clear();
     selectedUsers.add(this.adapter.getItem(position));
     resultEvent.setValue(selectedUsers);
    }


    public void loadUsers(){
        App.getService(UserApi.class)
                .getUserListForAttention(App.getInstance().getUser().getId(),page,21)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<User>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed later page steps back, so the next load-more retries the same
                        // page. Page 1 is never lowered.
                        if(page>1){
                            page--;
                        }
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onNext(ServerResult<List<User>> listServerResult) {
                        if(listServerResult.isOk()){
                            // Page 1 replaces the rows and later pages append. Only an empty page
                            // ends load-more, so after a last page of, for example, 15 rows one
                            // more request returns 0 and stops it.
                            if(page==1){
                                adapter.setNewData(listServerResult.getData());
                            }else{
                                adapter.addData(listServerResult.getData());
                            }
                            adapter.loadMoreComplete();
                            if(listServerResult.getData().size()==0){
                                adapter.loadMoreEnd();
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same paging and error handling as loadUsers, but filtered by the given text.
     * Callers pass the current keyword.
     */
    public void searchUsers(String keyword){
        App.getService(UserApi.class)
                .searchUserList(keyword,page,21)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<User>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(page>1){
                            page--;
                        }
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onNext(ServerResult<List<User>> listServerResult) {
                        if(listServerResult.isOk()){
                            if(page==1){
                                adapter.setNewData(listServerResult.getData());
                            }else{
                                adapter.addData(listServerResult.getData());
                            }
                            adapter.loadMoreComplete();
                            if(listServerResult.getData().size()==0){
                                adapter.loadMoreEnd();
                            }
                        }
                    }
                });
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // The page is reset to 1 before the first load, and the row click listener is attached
        // here, after that load starts.
        page =1;
        loadUsers();
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            onUserItemClick(quickAdapter,view,position);
        });

    }
}
