/*
 * Search results for one user's trends. The fragment takes its user id and initial key from
 * newInstance arguments and loads pages of ten from TrendApi in loadData, replacing the list on
 * page 1 and appending later pages. Tapping an item's action icon opens a popup with commands to
 * remove that row or toggle its sticky state. Other child clicks go to TrendActions. Between
 * onCreate and onDestroy the fragment listens on EventBus and opens the current list video full
 * screen when a play event arrives.
 */
package com.bravilin.module.user.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.databinding.ItemSearchHuibaBinding;
import com.bravilin.databinding.ItemSearchUserBinding;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.search.adapter.GridItemDecoration;
import com.bravilin.module.search.fragments.BaseSearchResultFragment;
import com.bravilin.module.trend.square.TrendAdapter;
import com.bravilin.module.trend.square.UserTrendOperationPopup;
import com.bravilin.module.trend.widget.TrendActions;
import com.bravilin.module.trend.widget.TrendItemDecoration;
import com.bravilin.module.video.VideoFullscreenActivity;
import com.bravilin.services.TrendApi;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.command.Action;
import com.priveno.library.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserTrendSearchFragment extends BaseSearchResultFragment<TrendAdapter> {
    /**
     * Header views inflated once in setUpView with recyclerView as parent but not attached to it.
     */
    private ItemSearchUserBinding userBinding;
    private ItemSearchHuibaBinding huibaBinding;
    private View titleView;

    /**
     * The index is the adapter position captured when the popup was opened, not a fresh lookup.
     */
    private void removeItem(int index) {
        this.adapter.remove(index);
    }

    private void onToggleSticky(int index,Trend item){
        this.toggleSticky(index,item);
    }

    /**
     * The item is read from this fragment's TrendAdapter at the clicked position; the listener's
     * own adapter parameter is ignored.
     */
    private  void onItemChildClick(BaseQuickAdapter adapter, View view, int position){

        Trend item= this.adapter.getItem(position);
        if(view.getId()==R.id.iv_action){
            Action removeCommand=()->this.removeItem(position);
            // Both commands close over the position and item from this click, so if rows shift
            // before a command runs, it acts on that old index.
            UserTrendOperationPopup.show((AppCompatActivity) getActivity(),item,new CommandHolder(removeCommand),new CommandHolder(()->this.onToggleSticky(position,item)),position);

        }else{
            TrendActions.handleItemClick(item,view,position,this.adapter,getActivity());
        }
    }

    /**
     * The id is stored under "search_id", which loadData reads for every page; the key is stored
     * under "search_key".
     */
    public  static UserTrendSearchFragment newInstance(String searchKey,long id){
        Bundle bundle=new Bundle();
        bundle.putString("search_key",searchKey);
        bundle.putLong("search_id",id);
        UserTrendSearchFragment fragment=new UserTrendSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Asks the server for the opposite of the trend's current sticky flag. On an ok result it
     * shows a short toast and moves the row with moveItemToTop(index, !isSticky()), reading the
     * flag again at that moment. Failures are reported against the top activity, not this
     * fragment's own.
     */
    private void toggleSticky(int index,Trend trend){

        App.getService(TrendApi.class)
                .setTrendUserTop(!trend.isSticky(),trend.getId())
                .compose(RxUtils.<String>transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, ActivityUtils.getTopActivity());

                    }

                    @Override
                    public void onNext(ServerResult<String> data) {

                        if (data.isOk()){
                            ToastUtils.showShort("操作成功");
                            adapter.moveItemToTop(index,!trend.isSticky());
                        }
                    }
                });

    }

    /**
     * Requests page size 10 for the user id from the arguments and the current search key.
     */
    @Override
    public void loadData(int page) {

        App.getService(TrendApi.class)
                .getTrendListForUserKeyword(getArguments().getLong("search_id"),getSearchKey(),"",page,10)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<Trend>>>() {
                    @Override public void onCompleted() {
                        DialogUtils.dismissLoading();
                    }
                    // Failures dismiss the loading dialog and leave the list as it was; a failed
                    // page 1 words the empty view as failed.
                    @Override public void onError(Throwable e) {
                        DialogUtils.dismissLoading();
                        loadError(page);
                    }
                    @Override public void onNext(ServerResult<List<Trend>> body) {
                        // Page 1 replaces the list, so a new key or a refresh clears old results.
                        // For example, page 2 returning 10 trends appends them and leaves
                        // load-more open.
                        if (page == 1) {
                            adapter.setNewData(body.getData());
                        } else {
                            adapter.addData(body.getData());
                        }
                        adapter.loadMoreComplete();
                        // Only an empty page ends load-more. A short page, such as 4 trends, still
                        // allows one more request, which then returns 0 and ends it.
                        if (body.getData().size() == 0) {
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy, so events reach this fragment for
        // its whole lifetime and not after.
        EventBus.getDefault().register(this);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Checks run in order. A missing adapter ends the handler, and so does a play mode other than
     * 44. No current video position (-1), a detached fragment or a hidden fragment also end it.
     * Since every registered subscriber gets the event, the visibility check limits the reaction
     * to the fragment on screen. Only then is the event id tested, so other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        if (adapter == null) {
            return;
        }
        int index = adapter.getVideoPosition();
        if (VolumePlayerManager.getInstance().getPlayMode() != 44) {
            LogUtils.d("status --> index is" + VolumePlayerManager.getInstance().getPlayMode());
            return;
        }
        if (index == -1 || getContext() == null) {
            LogUtils.d("status --> position = -1");
            return;
        } else {
            if (!isVisible()) {
                LogUtils.d("status --> is not visible");
                return;
            }
            // event 99 opens the current list video in full screen
            if (event.eventId == MessageEvent.ACTION_VIDEO_PLAY) {
                Intent intent = new Intent(getContext(), VideoFullscreenActivity.class);
                // Source and video both come from the row at getVideoPosition, the same index
                // checked against -1 above.
                intent.putExtra("source", adapter.getData().get(adapter.getVideoPosition()).getDataSource());
                intent.putExtra("data", adapter.getData().get(adapter.getVideoPosition()).getVideo());
                startActivity(intent);
            }
        }
    }

    @Override
    protected void setUpView(@NonNull View root, @Nullable Bundle savedInstanceState) {

        // The adapter and its child-click listener are set up before super.setUpView runs.
        adapter=new TrendAdapter(new ArrayList<>(),0);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter,view,position));
        super.setUpView(root, savedInstanceState);

        initRecyclerView(root);

        // The root background is the window background color as adjusted by ThemeManager for the
        // application.
        root.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), ContextCompat.getColor(root.getContext() ,R.color.windowBackground)));


        huibaBinding = ItemSearchHuibaBinding.inflate(LayoutInflater.from(getContext()),recyclerView,false);


        userBinding = ItemSearchUserBinding.inflate(LayoutInflater.from(getContext()),recyclerView,false);

        titleView= LayoutInflater.from(getContext()).inflate(R.layout.item_search_title,recyclerView,false);


        ((RecyclerView) huibaBinding.getRoot().findViewById(R.id.rv)).addItemDecoration(new GridItemDecoration());



        // Item spacing for the trend list comes from TrendItemDecoration with its flag set to
        // false.
        recyclerView.addItemDecoration(new TrendItemDecoration(false));

    }


}
