/*
 * Holds the area-code list for AreaCodeActivity and loads it from AccountService. The list is
 * fetched when the view model's onCreate runs and again on refresh. Each successful response
 * replaces the whole list and marks loading as finished, so there is no paging. Tapping a row
 * posts the chosen entry on areaSelectEvent, which the activity observes to return its result.
 */
package com.bravilin.module.user.area;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.R;
import com.bravilin.entries.AreaCode;
import com.bravilin.services.AccountService;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.ApiUtils;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.command.Action;
import com.priveno.library.command.CommandHolder;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AreaCodeVm extends BaseViewModel {

    public UIEventLiveData<AreaCode> areaSelectEvent =new UIEventLiveData<>();

    public ObservableList<AreaCode> areas =new ObservableArrayList<>();
    /**
     * The adapter is built over the same observable list that loadAreas clears and refills, so the
     * view model owns the row data.
     */
    public AreaAdapter adapter =new AreaAdapter(R.layout.item_area_code,areas);
    public AreaCodeVm(@NonNull Application application) {
        super(application);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from areas at the tapped position, and postValue delivers it to
                // the observer on the main thread.
                areaSelectEvent.postValue(areas.get(position));
            }
        });
    }

    public int page =1;
    public CommandHolder refreshCommand =new CommandHolder(new Action() {
        @Override
        public void call() {
            page=1;
            loadAreas(page);
        }
    });

    public CommandHolder loadMoreCommand=new CommandHolder(new Action() {
        @Override
        public void call() {
        }
    });


    public void loadAreas(int page){
        ApiUtils.getService(getApplication(), AccountService.class)
                .getPhoneCountryList("5")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<List<AreaCode>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServerResult<List<AreaCode>> listServerResult) {
                        // Only an ok result replaces the list. A failed result or an error leaves
                        // the current entries as they are.
                        if(listServerResult.isOk()){
                            areas.clear();
                            areas.addAll(listServerResult.getData());
                            // Completing and then ending load-more tells the adapter that no
                            // further pages follow, because one response already holds the whole
                            // list.
                            adapter.loadMoreComplete();
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        loadAreas(page);
    }
}
