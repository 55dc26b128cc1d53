/*
 * A lazily loaded fragment that shows a paged trend list whose behaviour depends on the integer
 * "type" argument. setUpView copies the type and the argument ids into TrendViewModel fields
 * (cursor, dataKey, topicId, searchTag), and getAdapter reads those fields to tag the adapter's
 * source for the video player. The view model's live data drives the list: topTrends replaces or
 * merges the first page, moreTrends appends, allTrends closes a load-more round, and refreshEvent
 * builds a header chosen by type. Item taps copy text, open popups, open huiba pages or start the
 * video player, and scrolling reports a back-to-top threshold to an optional listener.
 */
package com.bravilin.module.trend.square;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.databinding.ItemTrendFollowHuibaBinding;
import com.bravilin.databinding.LayoutListDataBindBinding;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Trend;
import com.bravilin.entries.UserFirst;
import com.bravilin.handlers.HuibaHandler;
import com.bravilin.module.huiba.HuibaListActivity;
import com.bravilin.module.share.ShareHelper;
import com.bravilin.module.trend.widget.HBAdapter;
import com.bravilin.module.trend.widget.HBItemDecoration;
import com.bravilin.module.trend.widget.TrendActions;
import com.bravilin.module.trend.widget.TrendItemDecoration;
import com.bravilin.module.video.play.VideoPlayActivityV2;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.priveno.library.base.BaseLazyFragment;
import com.priveno.library.base.UiState;
import com.priveno.library.command.Action;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.widgets.ViewHelper;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public abstract class BaseTrendFragment extends BaseLazyFragment {

    /**
     * This becomes true once the first visible row is past position 5, and it is only updated
     * while a scroll listener is set.
     */
    public boolean showBackToTop = false;
    private ScrollListener scrollListener;

    /**
     * Holds the horizontal huiba strip header, which addHuibaHeader rebuilds each time it runs.
     */
    private ItemTrendFollowHuibaBinding huibaHeaderBinding;

    public LayoutListDataBindBinding binding;
    public TrendViewModel viewModel;

    public TrendAdapter adapter;
    public HotWbTopicAdapter hotTopicAdapter = new HotWbTopicAdapter();
    public RelaUserAdapter relaUserAdapter = new RelaUserAdapter();
    /**
     * Kept as a field so the scroll callback can query the first visible position.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Used only for type 0: the first refreshEvent adds the user header, and every later one
     * removes all headers.
     */
    public boolean headerAdded = false;
    public HBAdapter huibaAdapter = new HBAdapter(R.layout.item_trend_user_follow_huiba);


    @Override
    protected void initData() {
        // The first lazy load goes through the view model's retry.
        getViewModel().retry();
    }


    public TrendAdapter getAdapter() {
        if (adapter == null) {
            // Types 4 and 5 pass two extra flags, false/false and false/true; every other type
            // uses the two-argument constructor.
            if (getType() == 4) {
                adapter = new TrendAdapter(getViewModel().trends, getType(), false, false);
            } else if (getType() == 5) {
                adapter = new TrendAdapter(getViewModel().trends, getType(), false, true);
            } else {
                adapter = new TrendAdapter(getViewModel().trends, getType());
            }
        }
        // The source is reapplied on every call, and -1 means unset. The checks run in order, so
        // when several ids are set the last one wins: cursor over topicId over dataKey.
        adapter.listType = getType();
        if (getViewModel().dataKey != -1) {
            adapter.sourceId = getViewModel().dataKey;
            adapter.sourceTag = VideoPlayActivityV2.EXTRA_DISCUSS_ID;
        }
        if (getViewModel().topicId != -1) {
            adapter.sourceId = getViewModel().topicId;
            adapter.sourceTag = VideoPlayActivityV2.EXTRA_USER_ID;
        }
        if (getViewModel().cursor != -1) {
            adapter.sourceId = getViewModel().cursor;
            adapter.sourceTag = VideoPlayActivityV2.EXTRA_HUIBA_ID;
        }
        return adapter;
    }

    /**
     * 从Arguments获取目标数据id
     */
    public long getTargetId() {
        // With arguments that lack an "id" key, Bundle.getLong returns 0, not -1.
        if (getArguments() == null) return -1;
        return getArguments().getLong("id");
    }

    public String getObjectType() {
        // With arguments that lack the key, Bundle.getString returns null rather than the empty
        // string.
        if (getArguments() == null) return "";
        return getArguments().getString("objectType");
    }

    /**
     * 从argument获取下标
     */

    public int getIndex() {
        // The index is compared against the player's play mode in resumeOrLoad.
        if (getArguments() == null) return 0;
        return getArguments().getInt("index");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request 1032 carry the edited huiba list and the row index, where -1 means
        // none. A non-empty list sets the first huiba as the bound one and also stores the whole
        // list. An empty list only clears the bound huiba and leaves the stored list unchanged.
        if (requestCode == 1032 && data != null) {
            ArrayList<TopHuiba> huibaList = data.getParcelableArrayListExtra("huibas");
            int position = data.getIntExtra("extra_position", -1);
            if (position != -1 && position < getAdapter().getItemCount()) {
                if (huibaList.size() > 0) {
                    getAdapter().getItem(position).setHuiba(huibaList.get(0));
                    getAdapter().getItem(position).setHuibas(huibaList);
                } else {
                    getAdapter().getItem(position).setHuiba(null);
                }
                getAdapter().notifyItemChanged(position);

            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutListDataBindBinding.inflate(inflater, container, false);

        // Going through getViewModel keeps any instance that already exists instead of replacing
        // it.
        viewModel = getViewModel();
        return binding.getRoot();
    }


    public void onRefresh() {
        getViewModel().reload();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Every time the fragment becomes visible, it either resumes playback or starts looking
        // for a video to play.
        resumeOrLoad();
    }


    public int getType() {
        // Without arguments, a Bundle holding type 0 is stored, so later reads see that Bundle;
        // arguments that lack "type" also give 0 through getInt.
        if( getArguments() == null){
            Bundle arg = new Bundle();
            arg.putInt("type",0);
            setArguments(arg);
        }
        return getArguments().getInt("type");
    }


    public TrendViewModel getViewModel() {
        // Created on first access with the app's Application, and every method reaches it through
        // here, so one instance serves the whole fragment.
        if (viewModel == null) {
            viewModel = new TrendViewModel(App.getInstance().getApplication());
        }
        return viewModel;
    }

    @Override
    protected void setUpView(@NonNull View view, @Nullable Bundle savedInstanceState) {


        if (savedInstanceState != null) {
            // After a state restore the adapter is dropped, so getAdapter builds a new one.
            adapter = null;
        }

        layoutManager = new LinearLayoutManager(getContext());
        getViewModel().tabType = getType();


        // Types 4 and 5 use the target id as cursor, and 100 and 101 use it as dataKey. Both
        // groups disable pull-to-refresh.
        if (getViewModel().tabType == 4 ||getViewModel().tabType ==5 ) {
            //huiba id
            getViewModel().cursor = getTargetId();
            binding.refreshLayout.setEnableRefresh(false);
        }
        if (getViewModel().tabType == 100 || getViewModel().tabType ==101) {
            getViewModel().dataKey = getTargetId();
            binding.refreshLayout.setEnableRefresh(false);
        }

        if (getViewModel().tabType == 6) {
            getViewModel().searchTag = getObjectType();
        }

        //用户动态
        if (getViewModel().tabType == 7) {
            // Without a logged-in user, a toast is shown and topicId keeps its previous value.
            if (App.getInstance().getUser() != null) {
                getViewModel().topicId = App.getInstance().getUser().getId();
            } else {
                ToastUtils.showLong("获取用户id失败！您可以尝试重新登陆解决此问题");
            }
        }

        // Types 98 and 99 use the target id as topicId, disable refresh and use the alternate
        // decoration; every other type gets the default decoration.
        if(getViewModel().tabType !=  99
                && getViewModel().tabType !=98 ) {
            binding.recyclerView.addItemDecoration(new TrendItemDecoration(false));
        }else{
            getViewModel().topicId = getTargetId();
            binding.refreshLayout.setEnableRefresh(false);
            binding.recyclerView.addItemDecoration(new TrendItemDecoration(true));
        }


        // Registering the view model as a lifecycle observer lets it receive this fragment's
        // lifecycle events.
        getLifecycle().addObserver(getViewModel());
        // The binding's loading flag is the view model's hasError, which onDataLoaded sets to true
        // after every first-page result.
        binding.setLoading(getViewModel().hasError);
        binding.setAdapter(getAdapter());
        binding.setLayoutManager(layoutManager);
        binding.setDataSource(getViewModel().loadMoreCommand);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.refreshLayout.setOnRefreshListener(j -> onRefreshStarted(j));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollListener == null) return;
                int position = layoutManager.findFirstVisibleItemPosition();
                // First visible position 6 gives true and 5 gives false; the value is reported on
                // every scroll event, not only when it changes.
                showBackToTop = position > 5;
                scrollListener.onScrollThreshold(showBackToTop);
            }
        });

        bindItemListeners();
        observeViewModel();

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_list_data_bind;
    }

    private void observeViewModel() {

        // loadMoreEvent carries no data and only redraws the playing row; reloadFeed posts it.
        getViewModel().loadMoreEvent.observe(this, aVoid -> refreshPlayingItem(aVoid));
        getViewModel().loadState.observe(this, uiState -> onLoadStateChanged(uiState));
        getViewModel().topTrends.observe(this, list -> onDataLoaded(list));
        getViewModel().moreTrends.observe(this, list -> appendLoadedData(list));
        getViewModel().allTrends.observe(this, list -> onLoadMoreFinished(list));
        getViewModel().pageEvent.observe(this, integer -> onLoadMoreFailed(integer));
        getViewModel().refreshEvent.observe(this, aVoid -> updateHeaderByType(aVoid));
        getViewModel().wbTopics.observe(this, topics -> showHotTopics(topics));
        getViewModel().users.observe(this, users -> showRelaUsers(users));

        getViewModel().stickyEvent.observe(this, userFirst -> updateUserFirst(userFirst));
    }

    private void bindItemListeners() {
        getAdapter().setOnItemLongClickListener((adapter, view, position) -> onItemLongClick(adapter, view, position));
        getAdapter().setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        getAdapter().setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    private void addHuibaHeader() {
        huibaHeaderBinding = ItemTrendFollowHuibaBinding.inflate(LayoutInflater.from(getContext())
                , binding.recyclerView, false);
        // Every existing header is removed before the fresh strip is added, so only one huiba
        // header remains.
        getAdapter().removeAllHeaderView();
        View root = huibaHeaderBinding.getRoot();
        // The root must have no parent before it is added as a header, because adding a view that
        // still has a parent throws.
        ViewHelper.detachFromParent(root);
        root.clearFocus();
        root.setFocusable(false);
        huibaHeaderBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        huibaHeaderBinding.recyclerView.setAdapter(huibaAdapter);
        huibaHeaderBinding.recyclerView.addItemDecoration(new HBItemDecoration());
        getAdapter().addHeaderView(root);
        // The data request starts before the click listener and the observer are attached; results
        // arrive through huibaList.
        getViewModel().loadHuibaList();
        huibaAdapter.setOnItemClickListener((adapter, view, position) -> onHuibaClick(adapter, view, position));
        getViewModel().huibaList.observe(this, huibaList -> showHuibas(huibaList));
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        //复制文本
        Trend trend = getAdapter().getItem(position);
        // Every view type except 12 copies the content as plain text, with mention markup
        // restored. The method returns false, so the long click is not consumed.
        if (adapter.getItemViewType(position) != 12 && trend != null) {
            if (trend.getContent() != null) {
                ClipboardUtil.clipboardCopyText(getContext(), TextFormatUtils.restoreMentionText(trend.getContent()
                        .toString()));
            }
        }
        return false;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A type 12 row scrolls to the top and refreshes, and the code still goes on to read the
        // item at that position.
        if (getAdapter().getItemViewType(position) == 12) {
            refreshFromTop();
        }
        Trend trend = getAdapter().getItem(position);

        // A video trend becomes the only entry in the app-wide videoEmpties list, and the player
        // starts at position 0, page 1, with all three source ids. Types 4 and 100 also set
        // EXTRA_IS_HOT. The iv_video child click builds the same intent.
        if (trend != null && "video".equals(trend.getType())) {
            App.getInstance().videoEmpties.clear();
            App.getInstance().videoEmpties.add(trend);
            Intent intent = new Intent("android.intent.action.VIEW.HF",
                    Uri.parse("huiapp://m.app.example/video/list/v2?id=" + trend.getObjectId()));
            intent.putExtra(VideoPlayActivityV2.EXTRA_POSITION, 0);
            intent.putExtra(VideoPlayActivityV2.EXTRA_PAGE, 1);
            intent.putExtra(VideoPlayActivityV2.EXTRA_USER_ID,viewModel.topicId);
            intent.putExtra(VideoPlayActivityV2.EXTRA_HUIBA_ID,viewModel.cursor);
            intent.putExtra(VideoPlayActivityV2.EXTRA_DISCUSS_ID,viewModel.dataKey);
            if(getType() == 4 || getType() == 100) {
                intent.putExtra(VideoPlayActivityV2.EXTRA_IS_HOT, true);
            }
            AppNavigator.startIntentFromTop(intent);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Trend trend = getAdapter().getItem(position);
        if (trend == null) return;
        if (view.getId() == R.id.action_share) {
            ShareHelper.shareTrend(trend, position, new CommandHolder(() -> confirmDelete(trend, position)));
        }

        if (view.getId() == R.id.layout_refresh) {
            refreshFromTop();
        }
        if (R.id.tv_huiba == view.getId()) {
            // The bound huiba is preferred, and the first published huiba is used only when none
            // is bound. getHuibas() is read on every tv_huiba tap, so it must not be null.
            if(trend.getHuiba() != null){
                AppNavigator.startHuibaPage(getContext(), trend.getHuiba().getID());//绑定的惠吧
            }
            if(trend.getHuibas().size() > 0 && trend.getHuiba() == null) {
                AppNavigator.startHuibaPage(getContext(),trend.getHuibas().get(0).getID());//发布的惠吧
            }
        }

        // Both popups receive a command that removes the row at the clicked position.
        Action action = () -> removeItemByIndex(position);

        if (R.id.iv_user_action == view.getId()) {
            UserTrendOperationPopup.show((AppCompatActivity) getActivity(), getAdapter().getItem(position), new CommandHolder(action)
                    , new CommandHolder(() -> followUser(trend, position)), position);
        }

        if (R.id.iv_action == view.getId()) {
            TrendOperationPopup.show(getActivity(), getAdapter().getItem(position), new CommandHolder(action));
        }
        if (R.id.iv_video == view.getId()) {
            App.getInstance().videoEmpties.clear();
            App.getInstance().videoEmpties.add(trend);
            Intent intent = new Intent("android.intent.action.VIEW.HF",
                    Uri.parse("huiapp://m.app.example/video/list/v2?id=" + trend.getObjectId()));
            intent.putExtra(VideoPlayActivityV2.EXTRA_POSITION, 0);
            intent.putExtra(VideoPlayActivityV2.EXTRA_PAGE, 1);
            intent.putExtra(VideoPlayActivityV2.EXTRA_USER_ID,viewModel.topicId);
            intent.putExtra(VideoPlayActivityV2.EXTRA_HUIBA_ID,viewModel.cursor);
            intent.putExtra(VideoPlayActivityV2.EXTRA_DISCUSS_ID,viewModel.dataKey);
            if(getType() == 4 || getType() == 100) {
                intent.putExtra(VideoPlayActivityV2.EXTRA_IS_HOT, true);
            }
            AppNavigator.startIntentFromTop(intent);
        }
    }

    private void onHuibaClick(BaseQuickAdapter adapter, View view, int position) {
        TopHuiba huiba = huibaAdapter.getItem(position);
        if (huiba == null) return;
        // An entry with id -1 opens the full huiba list instead of a single huiba.
        if (huiba.getID() == -1) {
            AppNavigator.startActivityFromTop(HuibaListActivity.class);
            return;
        }
        HuibaHandler.showHuiba(getContext(), huiba.getID());
    }

    private void showHuibas(List<TopHuiba> topHuibas) {
        if (topHuibas == null) return;
        huibaAdapter.setNewData(topHuibas);
    }

    private void removeItemAt(int index) {
        getAdapter().remove(index);
    }

    private void confirmDelete(Trend trend, int position) {
        TrendActions.confirmDeleteTrend(getActivity(), trend, new CommandHolder(() -> removeItemAt(position)));
    }

    private void removeItemByIndex(int position) {
        getAdapter().remove(position);
    }

    private void followUser(Trend trend, int position) {
        viewModel.toggleSticky(trend, position);
    }

    private void refreshPlayingItem(Void aVoid) {
        if (getAdapter() == null) return;
        // Returns when no video is playing (-1) or when its index is past the item count.
        // Otherwise it stops the player and redraws that row.
        if (getAdapter().getVideoPosition() == -1) {
            return;
        }

        if (getAdapter().getVideoPosition() >= getAdapter().getItemCount()) {
            return;
        }
        VolumePlayerManager.getInstance().stop();
        //刷新recycler
        if (getIndex() == 1 && getAdapter().getHeaderLayoutCount() == 0) {
            return;
        }

        // The adapter position includes headers, so a video at data index 3 with one header
        // redraws row 4.
        getAdapter().notifyItemChanged(getAdapter().getVideoPosition() + getAdapter().getHeaderLayoutCount());
    }

    private void updateUserFirst(UserFirst userFirst) {
        if (userFirst == null) return;
        // Moves the row at the given position to the top according to the user-first flag.
        getAdapter().moveItemToTop(userFirst.getPosition(), userFirst.isUserFirst());
    }

    private void onLoadStateChanged(UiState uiState) {
        if (uiState == null) return;
        // Code 0 shows the refresh animation, code 1 closes it after 50 ms, and any other code is
        // ignored.
        switch (uiState.code) {
            case 0:
                binding.refreshLayout.autoRefresh(0, 200, 0f, true);
                break;
            case 1:
                binding.refreshLayout.finishRefresh(50);
                break;
        }
    }

    private void onDataLoaded(List<Trend> trends) {
        if (trends == null) return;
        // The list is replaced when it is empty or the type is not 1. For type 1, the refresh
        // marker trend is moved between the new and the old items: with old [a,b,R,c] and new
        // [x,y], R is removed to give [a,b,c], the lists are merged as [x,y,a,b,c], and R is
        // inserted at 2 to give [x,y,R,a,b,c].
        if (getAdapter().getData().size() == 0 || getType() != 1) {
            getAdapter().setNewData(trends);
        } else {
            int moveIndex = getAdapter().getData().indexOf(getViewModel().getDataSource().getRefreshTrend());
            if (moveIndex != -1) {
                getAdapter().remove(moveIndex);
            }
            List<Trend> merged = new ArrayList<Trend>();
            merged.clear();
            merged.addAll(getAdapter().getData());
            merged.addAll(0, trends);
            merged.add(trends.size(), getViewModel().getDataSource().getRefreshTrend());
            getAdapter().setNewData(merged);
        }
        // Types 0, 1 and 2 post refreshEvent so updateHeaderByType builds their header; other
        // types get no header.
        if (getType() == 0) {
            getViewModel().refreshEvent.setValue(null);
        }
        if (getType() == 2) {
            getViewModel().refreshEvent.setValue(null);
        }
        if(getType() == 1) {
            getViewModel().refreshEvent.setValue(null);
        }
        getViewModel().hasError.set(true);
    }

    private void appendLoadedData(List<Trend> trends) {
        if (trends == null) return;
        getAdapter().addData(trends);
    }

    private void onLoadMoreFinished(List<Trend> trends) {
        getAdapter().loadMoreComplete();
        // trends must be non-null here, unlike in the two handlers above, and an empty batch ends
        // load-more.
        if (trends.size() == 0) {
            getAdapter().loadMoreEnd();
        }
    }

    private void onLoadMoreFailed(Integer integer) {
        getAdapter().loadMoreFail();
    }

    private void updateHeaderByType(Void aVoid) {
        // Type 2 rebuilds the huiba header on every refresh, and type 1 binds the hot topic
        // header.
        if (getType() == 2) {
            addHuibaHeader();
        }
        if (getType() == 1) {
            TrendHeaderHelper.create().bindTopicHeader(getAdapter(),binding.recyclerView, hotTopicAdapter, getViewModel());
        }
        if (getType() == 0){
            if (headerAdded == false) {
                TrendHeaderHelper.create().bindUserHeader(getAdapter(),binding.recyclerView, relaUserAdapter, getViewModel());
                headerAdded = true;
            } else {
                getAdapter().removeAllHeaderView();
            }
        }
    }

    private void showHotTopics(List data) {
        // data must be non-null, and an empty list removes every header, not only the topic
        // header.
        if (data.size() > 0) {
            hotTopicAdapter.setNewData(data);
        } else {
            getAdapter().removeAllHeaderView();
        }
    }

    private void showRelaUsers(List datas) {
        // The same rule applies to the related-users header for an empty list.
        if (datas.size() > 0) {
            relaUserAdapter.setNewData(datas);
        } else {
            getAdapter().removeAllHeaderView();
        }
    }


    private void onRefreshStarted(RefreshLayout refreshLayout) {
        // Pull-to-refresh pauses the current video before reloading.
        VolumePlayerManager.getInstance().pause();
        getViewModel().reload();
    }


    private long lastBackToTopTime = 0;

    private static final long interval_limit = 5 * 1000;

    public void backToTop() {
        // Acts at most once per 5 seconds. The first call always runs because the time is 0, and
        // later calls run only when more than 5000 ms have passed, so calls at t, t+3 s and t+6 s
        // refresh at the first and third.
        if (lastBackToTopTime == 0 || System.currentTimeMillis() - lastBackToTopTime > interval_limit) {
            refreshFromTop();
            lastBackToTopTime = System.currentTimeMillis();
        }
    }

    public void resumeOrLoad() {
        // Only the fragment whose index matches the player's play mode continues; the others
        // return.
        if (VolumePlayerManager.getInstance().getPlayMode() != getIndex()) {
            LogUtils.d("页码不对");
            return;
        }
        if (getAdapter() == null) return;

        if(getAdapter().getVideoHelper() ==null){
            return;
        }

        //根据播放器状态
        if (VolumePlayerManager.getInstance().canResume() && VolumePlayerManager.getInstance().getState() != 3) {
            VolumePlayerManager.getInstance().resume();
        } else {
            triggerLoad();
        }
    }

    public void triggerLoad() {
        if(getAdapter().getVideoHelper() == null){
            LogUtils.d("error");
            return;
        }
        getAdapter().getVideoHelper().startAutoFind();
    }

    public void refreshFromTop() {
        // Does nothing before onCreateView has created the binding.
        if (binding == null) {
            return;
        }
        binding.recyclerView.scrollToPosition(0);
        getViewModel().refresh();
    }

    public void reloadFeed() {
        // The posted event reaches refreshPlayingItem through its observer; the adapter's video
        // helper must be non-null here.
        getViewModel().loadMoreEvent.setValue(null);
        getAdapter().getVideoHelper().stopPlayback();
    }

    public void setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * Told on every scroll whether the first visible row is past position 5.
     */
    public interface ScrollListener {
        /**
         * 滚动需要显示返回顶部
         */
        void onScrollThreshold(boolean show);
    }
}
