/*
 * Shows the combined search result for a search key: a paged list of trends under a header of
 * matching users and a title header holding a filter checkbox. Requests go to TrendApi at 21 per
 * page; page 1 rebuilds the headers and the list, later pages append. Item clicks open the video
 * player, share, delete or huiba pages, and long clicks copy the text. The fragment is on EventBus
 * while it exists, and a MessageEvent with id 99 opens the current video full screen.
 */
package com.bravilin.module.search.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.AppNavigator;
import com.bravilin.databinding.ItemSearchHuibaBinding;
import com.bravilin.databinding.ItemSearchUserBinding;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.entries.UserHandlers;
import com.bravilin.handlers.BaseHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.search.adapter.GridItemDecoration;
import com.bravilin.module.share.ShareHelper;
import com.bravilin.module.trend.square.TrendAdapter;
import com.bravilin.module.trend.square.TrendOperationPopup;
import com.bravilin.module.trend.widget.TrendItemDecoration;
import com.bravilin.module.trend.widget.TrendActions;
import com.bravilin.module.video.VideoFullscreenActivity;
import com.bravilin.module.video.play.VideoPlayActivityV2;
import com.bravilin.services.TrendApi;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.command.Action;
import com.priveno.library.widgets.ViewHelper;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllTypeFragment extends BaseSearchResultFragment<TrendAdapter> {

    /**
     * Sent with every request; toggled by the title header's checkbox.
     */
    private boolean checkedFilter = false;
    private View titleView;
    /**
     * Number of user headers added on the latest page 1, so 0 or 1; the title header is not
     * counted.
     */
    private int headerCount = 0;
    private ItemSearchHuibaBinding huibaBinding;
    private ItemSearchUserBinding userBinding;

    /**
     * The key is kept in the arguments bundle, where getSearchKey reads it and setSearchKey
     * replaces it.
     */
    public static AllTypeFragment newInstance(String searchKey) {
        Bundle args = new Bundle();
        args.putString(SEARCH_KEY, searchKey);
        AllTypeFragment fragment = new AllTypeFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected void setUpView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter must exist before super.setUpView and initRecyclerView, which attach it to
        // the RecyclerView and hook up load-more and the empty view.
        adapter = new TrendAdapter(new ArrayList<>(), 0);
        super.setUpView(view, savedInstanceState);
        initRecyclerView(view);

        view.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), ContextCompat.getColor(view.getContext(), R.color.windowBackground)));
        // Inflated after initRecyclerView, which assigns the recyclerView used here as layout
        // parent; the user and title views are made once and re-added as headers on each page-1
        // load.
        huibaBinding = ItemSearchHuibaBinding.inflate(LayoutInflater.from(getContext()), recyclerView, false);
        userBinding = ItemSearchUserBinding.inflate(LayoutInflater.from(getContext()), recyclerView, false);
        titleView = LayoutInflater.from(getContext()).inflate(R.layout.item_search_title, recyclerView, false);
        RecyclerView rv = huibaBinding.getRoot().findViewById(R.id.rv);

        // The grid decoration goes on the list inside the huiba item view, the trend decoration on
        // the outer list.
        rv.addItemDecoration(new GridItemDecoration());
        recyclerView.addItemDecoration(new TrendItemDecoration(false, false));

        adapter.setOnItemLongClickListener((adapter1, view1, position) -> copyTrendContent(adapter1, view1, position));


        adapter.setOnItemClickListener((adapter1, view1, position) -> onTrendClick(adapter1, view1, position));


        adapter.setOnItemChildClickListener((adapter1, view1, position) -> onTrendChildClick(adapter1,view1,position));

        // The checkbox lives in the title header, so the user can reach it only while trends are
        // shown.
        CheckBox checkBox = titleView.findViewById(R.id.check);
        checkBox.setOnCheckedChangeListener((compoundButton, checked) -> onFilterChanged(compoundButton,checked));
    }

    /**
     * Copies the trend text with its mentions restored by TextFormatUtils, and returns false so
     * the long click is not reported as handled.
     */
    private boolean copyTrendContent(BaseQuickAdapter adapter1, View view, int position) {
        Trend trend = adapter.getItem(position);
        // view type 12 is excluded from copying
        if (adapter1.getItemViewType(position) != 12 && trend != null && trend.getContent() != null) {
            ClipboardUtil.clipboardCopyText(getContext(), TextFormatUtils.restoreMentionText(trend.getContent().toString()));
        }
        return false;
    }

    /**
     * Only video trends react: the shared App.videoEmpties list is emptied and given this one
     * trend, then the player opens through a view intent whose URI carries the trend's object id,
     * at position 0 of page 1.
     */
    private void onTrendClick(BaseQuickAdapter adapter1, View view, int position) {
        Trend trend = adapter.getItem(position);
        if (trend != null) {
            if ("video".equals(trend.getType())) {
                App.getInstance().videoEmpties.clear();
                App.getInstance().videoEmpties.add(trend);
                Intent intent = new Intent("android.intent.action.VIEW.HF", Uri.parse("exampleapp://m.app.example/video/list/v2?id=" + trend.getObjectId()));
                intent.putExtra(VideoPlayActivityV2.EXTRA_POSITION, 0);
                intent.putExtra(VideoPlayActivityV2.EXTRA_PAGE, 1);
                AppNavigator.startIntentFromTop(intent);
            }

        }
    }

    /**
     * The view-id checks are separate ifs; each id matches at most one branch, and clicks on other
     * views do nothing.
     */
    private void onTrendChildClick(BaseQuickAdapter adapter1, View view, int position) {
        Trend trend = adapter.getItem(position);
        if (trend == null) {
            return;
        }

        if (view.getId() == R.id.action_share) {
            ShareHelper.shareTrend(trend, position, new CommandHolder(() -> deleteTrend(trend, position)));
        }
        // A single huiba takes precedence; the first entry of the huiba list is used only when
        // there is no single one.
        if (R.id.tv_huiba == view.getId()) {
            if (trend.getHuiba() != null) {
                AppNavigator.startHuibaPage(getContext(), trend.getHuiba().getID());
            }
            if (trend.getHuibas().size() > 0 && trend.getHuiba() == null) {
                AppNavigator.startHuibaPage(getContext(), trend.getHuibas().get(0).getID());
            }

        }

        // Removes the row at the position captured at click time, once the popup runs this
        // command.
        Action changedToDelete = () -> removeTrendItem(position);
        if (R.id.iv_action == view.getId()) {
            TrendOperationPopup.show(getActivity(), adapter.getItem(position), new CommandHolder(changedToDelete));
        }

        //处理视频
        if (R.id.iv_video == view.getId()) {
            App.getInstance().videoEmpties.clear();
            App.getInstance().videoEmpties.add(trend);
            Intent intent = new Intent("android.intent.action.VIEW.HF", Uri.parse("exampleapp://m.app.example/video/list/v2?id=" + trend.getObjectId()));
            intent.putExtra(VideoPlayActivityV2.EXTRA_POSITION, 0);
            intent.putExtra(VideoPlayActivityV2.EXTRA_PAGE, 1);
            AppNavigator.startIntentFromTop(intent);
        }
    }

    /**
     * A filter change restarts from page 1 so the list reflects the new filter.
     */
    private void onFilterChanged(CompoundButton buttonView, boolean checked) {
        checkedFilter = checked;
        pageIndex = 1;
        loadData(pageIndex);
    }


    private void removeTrendAt(int position) {
        adapter.remove(position);

    }

    /**
     * The row is removed only when TrendActions runs the given command.
     */
    private void deleteTrend(Trend trend, int position) {
        TrendActions.confirmDeleteTrend(getActivity(), trend, new CommandHolder(() -> {
            removeTrendAt(position);
        }));

    }

    private void removeTrendItem(int position) {
        adapter.remove(position);
    }

    @Override
    protected void initData() {
        super.initData();
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void loadData(int page) {
        // Only page 1 resets the header count and shows the blocking loading dialog.
        if (page == 1) {
            headerCount = 0;
            showLoading();
        }


        // The filter flag follows checkedFilter. The call runs on the IO scheduler and results
        // arrive on the main thread, where the adapter may be touched. A failure hides the dialog
        // and hands the page to loadError, which steps pageIndex back.
        ApiUtils.getService(getContext(), TrendApi.class)
                .searchTrendList(getSearchKey(), "", checkedFilter, page, 21)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ServerResult<List<Trend>>>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        loadError(page);


                    }

                    @Override
                    public void onNext(ServerResult<List<Trend>> serverResult) {
                        // Results that are not ok leave the list as it is.
                        if (serverResult.isOk()) {
                            if (page == 1) {
                                // Clearing and notifying fires the base fragment's data observer,
                                // which resets the empty view text to 暂无内容.
                                adapter.removeAllHeaderView();
                                if (adapter.getData() != null) {
                                    adapter.getData().clear();
                                    adapter.notifyDataSetChanged();
                                }
                                List<User> user = serverResult.Remark.user;

                                if (user != null && user.size() > 0) {
                                    // One UserHandler per returned user, in the same order.
                                    UserHandlers handlers = new UserHandlers();

                                    for (int i = 0; i < serverResult.Remark.user.size(); i++) {
                                        UserHandler userHandler = new UserHandler();
                                        userHandler.setData(serverResult.Remark.user.get(i));
                                        handlers.handler.add(userHandler);
                                    }

                                    userBinding.setRemark(serverResult.Remark);
                                    userBinding.setUserHandlers(handlers);
                                    View userBindingRoot = userBinding.getRoot();
                                    // The same header view is reused across refreshes, so it is
                                    // detached from any earlier parent before being added again at
                                    // index 0, ahead of the title header.
                                    ViewHelper.detachFromParent(userBindingRoot);
                                    adapter.addHeaderView(userBindingRoot, 0);
                                    headerCount++;
                                }

                                // With users but no trends, one placeholder trend keeps the data
                                // non-empty, so the empty view does not take the list's place
                                // while the user header is there.
                                if (serverResult.getData().size() == 0 && headerCount > 0) {
                                    Trend trend = new Trend();
                                    trend.setType("placeholder");
                                    List<Trend> trends = new ArrayList<>();
                                    trends.add(trend);
                                    adapter.setNewData(trends);
                                }

                                // Added without an index, the title header comes after the user
                                // header.
                                if (serverResult.getData().size() > 0) {
                                    ViewHelper.detachFromParent(titleView);
                                    adapter.addHeaderView(titleView);
                                    adapter.setNewData(serverResult.getData());
                                }

                                adapter.headerCount = headerCount;
                            } else {
                                // Later pages append to the existing rows.
                                adapter.addData(serverResult.getData());
                            }
                            adapter.loadMoreComplete();
                            // A short page means no more data: 21 rows keep load-more active, 15
                            // rows end it.
                            if (serverResult.getData().size() < 21) {
                                adapter.loadMoreEnd();
                            }
                        }

                    }
                });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keep the subscriber for the fragment's
        // whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (adapter == null) {
            return;
        }
        // Guards run in order: play mode must be 44, the adapter must have a video position other
        // than -1 and a context must exist, and the fragment must be visible, so a hidden tab
        // never opens fullscreen.
        int index = adapter.getVideoPosition();
        if (44 != VolumePlayerManager.getInstance().getPlayMode()) {
            LogUtils.d("status --> index is" + VolumePlayerManager.getInstance().getPlayMode());
            return;
        }
        if (index == -1 || getContext() == null) {
            LogUtils.d("status --> position = -1");
            return;
        }
        if (!isVisible()) {
            LogUtils.d("status --> is not visible");
            return;
        }
        // Source and video are both read from the trend at the adapter's video position.
        if (event.eventId == 99) {
            Intent intent = new Intent(getContext(), VideoFullscreenActivity.class);
            intent.putExtra("source", adapter.getData().get(adapter.getVideoPosition()).getDataSource());
            intent.putExtra("data", adapter.getData().get(adapter.getVideoPosition()).getVideo());
            startActivity(intent);
        }

    }
}
