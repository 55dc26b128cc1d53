/*
 * Runs the search screen: a keyword box, chips of past searches kept per account in shared
 * preferences, chips of hot keywords and up to two ranking rows, all set up from onCreate through
 * initViews. A search can start from the keyboard's search action, from the right-hand button, or
 * from a tapped chip. Each of these paths ends in doSearch, which hides the suggestion areas and
 * shows one reused SearchDataFragment in fragment_container. Typed searches are appended to
 * history first, while chip taps are not. The shared VolumePlayerManager singleton is bound,
 * paused, resumed and destroyed along the activity lifecycle.
 */
package com.bravilin.module.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.HotKey;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.UserRankFace;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.search.adapter.SearchHistoryAdapter;
import com.bravilin.module.trend.square.rank.ContentRankActivity;
import com.bravilin.module.trend.square.rank.UserRankActivityV3;
import com.bravilin.services.FeedApi;
import com.bravilin.services.SearchAndSystemService;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.SimpleTextWatcher;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.widgets.chipslayoutmanager.ChipsLayoutManager;
import com.bravilin.widgets.chipslayoutmanager.SpacingItemDecoration;
import com.bravilin.widgets.video.PlayerEventListener;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

import org.greenrobot.eventbus.EventBus;

public class SearchDataActivity extends BaseActivity {
    /**
     * Prefix of the preferences key for search history; getHistoryKey appends the user id when
     * someone is logged in.
     */
    public static final String HISTORY_KEY = "history_key";

    private EditText searchInput;
    private ImageView deleteButton;
    private RecyclerView historyList;
    private RecyclerView hotList;
    private TextView cancelButton;
    private Group historyGroup;
    private Subscription subscription;

    private View rankLayout;
    private View rankLayout1;
    private View rankLayout2;
    private ImageView avatar1, authIcon1, avatar2, authIcon2;
    private TextView nickName1, rankDesc1, nickName2, rankDesc2;

    /**
     * Both chip lists use the same adapter class and differ only in item layout; click positions
     * index straight into each adapter's data.
     */
    private SearchHistoryAdapter hotAdapter;
    private SearchHistoryAdapter historyAdapter;
    private FrameLayout fragmentContainer;
    /**
     * Built on the first search and kept for the rest of the activity's life; later searches only
     * pass it the new keyword.
     */
    private SearchDataFragment resultFragment;

    /**
     * Ranking entries from the last successful load; index 0 backs the first row and its click,
     * index 1 the second row and its click.
     */
    private List<UserRankFace> rankUsers = new ArrayList<>();

    @Override
    public String getPageName() {
        return "搜索";
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_data);
        // Stops any playback left by the previous screen before this one builds its views; the
        // player is reset again further down, just before its play mode is set.
        VolumePlayerManager.getInstance().destroy();
        MobclickAgent.onEvent(this, "search");
        searchInput = findViewById(R.id.tv_search);

        // Transition names exist only from API 21, hence the check; the name lets a shared-element
        // transition land on the input box.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            searchInput.setTransitionName("search");
        deleteButton = findViewById(R.id.iv_delete);
        historyGroup = findViewById(R.id.group);
        fragmentContainer = findViewById(R.id.fragment_container);
        cancelButton = findViewById(R.id.tv_cancel);
        rankLayout = findViewById(R.id.ll_rank);
        rankLayout1 = findViewById(R.id.layout_rank_user1);
        rankLayout2 = findViewById(R.id.layout_rank_user2);
        avatar1 = findViewById(R.id.iv_avatar_no_click);
        avatar2 = findViewById(R.id.iv_avatar2_no_click);
        authIcon1 = findViewById(R.id.iv_authicon1);
        authIcon2 = findViewById(R.id.iv_authicon2);
        nickName1 = findViewById(R.id.tv_nick);
        nickName2 = findViewById(R.id.tv_nick2);
        rankDesc1 = findViewById(R.id.tv_desc);
        rankDesc2 = findViewById(R.id.tv_desc2);
        // initViews also starts the hot-key and ranking requests, whose callbacks write into the
        // views found above, so those lookups must come first.
        initViews();
        bindEditorAction();

        deleteButton.setOnClickListener(v -> {
            showClearDialog(v);
        });

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            onCancelClick(v);

        });

        rankLayout1.setOnClickListener(v -> {
            openContentRank(v);
        });
        rankLayout2.setOnClickListener(v -> {
            openUserRank(v);
        });
        VolumePlayerManager.getInstance().destroy();
        VolumePlayerManager.getInstance().setPlayMode(99);
        // A Handler built with no looper uses the current (main) thread, so the keyboard is
        // requested on the UI thread 500 ms after creation.
        new Handler().postDelayed(() -> {
            showKeyboard();
        }, 500);
        // Switches the right-hand button between the 取消 and 搜索 labels; onCancelClick reads this
        // label back to decide what a tap does, so both literals must stay identical.
        searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (TextUtils.isEmpty(s)) {
                    cancelButton.setText("取消");
                    cancelButton.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), ContextCompat.getColor(getApplicationContext(), R.color.text_gray)));
                } else {
                    cancelButton.setText("搜索");
                    cancelButton.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), ContextCompat.getColor(getApplicationContext(), R.color.default_text_red)));
                }
            }
        });

        // A keyword in the "key" extra prefills the box; the watcher is already attached, so the
        // button flips to 搜索, but no search runs until the user acts.
        if (getIntent().hasExtra("key")) {
            searchInput.setText(getIntent().getStringExtra("key"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VolumePlayerManager.getInstance().destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the screen leaves the foreground; onResume sets the listener
        // again and resumes it.
        VolumePlayerManager.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is replaced on every resume, so the singleton player calls back into
        // whichever activity came to the foreground last; onStart has already bound it to this
        // one.
        VolumePlayerManager.getInstance().setEventListener(new PlayerEventListener() {
            @Override
            public void onPlayerAction() {
                EventBus.getDefault().post(new MessageEvent(99));
            }

            @Override
            public void onBack() {
                onBackPressed();
            }
        });
        VolumePlayerManager.getInstance().resume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        VolumePlayerManager.getInstance().bindActivity(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before finishing so it is not left open over the screen underneath.
        KeyboardUtils.hideSoftInput(this);
        super.onBackPressed();
    }


    /**
     * 加载热榜用户(内容 & 用户)
     */
    private void loadRankUsers() {
        // Fills the ranking block: a failed call, a non-ok result, null data or an empty list
        // hides the whole block. One entry shows only the first row. With two or more entries, the
        // first two are used and any extra entries are ignored.
        App.getService(FeedApi.class).getUserRankFaces()
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<UserRankFace>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        rankLayout.setVisibility(View.GONE);
                        ErrorHandler.handlerMessage(e, SearchDataActivity.this);
                    }

                    @Override
                    public void onNext(ServerResult<List<UserRankFace>> listServerResult) {
                        if (listServerResult.isOk() && listServerResult.getData() != null) {
                            rankUsers = listServerResult.getData();
                            if (rankUsers.isEmpty()) {
                                rankLayout.setVisibility(View.GONE);
                            } else {
                                rankLayout.setVisibility(View.VISIBLE);
                                UserRankFace user1 = rankUsers.get(0);
                                // The avatar is fetched as the head URL with "_100x100.jpg"
                                // appended.
                                ImageLoadUtils.loadAvatar(avatar1, user1.getHeadUrl() + "_100x100.jpg");
                                nickName1.setText(user1.getNickName());
                                authIcon1.setImageResource(TextFormatUtils.getVerifyBadgeRes(user1.getAuthenticateCode()));
                                // For ranking type 11 and number 3 this reads "视频榜NO.3".
                                rankDesc1.setText(getRankingTypeName(user1.getRankingType()) + "榜NO." + user1.getNumber());
                                if (rankUsers.size() > 1) {
                                    rankLayout2.setVisibility(View.VISIBLE);
                                    UserRankFace user2 = rankUsers.get(1);
                                    ImageLoadUtils.loadAvatar(avatar2, user2.getHeadUrl() + "_100x100.jpg");
                                    nickName2.setText(user2.getNickName());
                                    authIcon2.setImageResource(TextFormatUtils.getVerifyBadgeRes(user2.getAuthenticateCode()));
                                    rankDesc2.setText(getRankingTypeName(user2.getRankingType()) + "榜NO." + user2.getNumber());
                                } else {
                                    rankLayout2.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            rankLayout.setVisibility(View.GONE);
                        }
                    }
                });

    }

    /**
     * Maps a ranking type code to its label; a code not listed yields "", so the description
     * becomes just "榜NO." plus the number.
     */
    private String getRankingTypeName(int rankingType) {
        String rankingName = "";
        switch (rankingType) {
            case 11:
                rankingName = "视频";
                break;
            case 12:
                rankingName = "摄影";
                break;
            case 13:
                rankingName = "文章";
                break;
            case 14:
                rankingName = "日常";
                break;
            case 2:
                rankingName = "商家";
                break;
            case 1:
                rankingName = "达人";
                break;
            case 3:
                rankingName = "组织";
                break;
            case 4:
                rankingName = "用户";
                break;
        }
        return rankingName;
    }

    /**
     * 加载热门关键字
     */
    private void loadHotKeys() {
        // Asks for 10 hot keywords and keeps only their KeyWord strings; a non-ok result, null
        // data or an empty list maps to an empty list, which clears the hot chips. Errors are
        // ignored and leave the chips as they were.
        App.getService(SearchAndSystemService.class)
                .getHotSearchKeys(10).compose(RxUtils.ioSchedulers())
                .map(listServerResult -> {
                    List<String> keyList = new ArrayList<>();
                    if (!listServerResult.isOk() || listServerResult.getData() == null || listServerResult.getData().size() == 0)
                        return keyList;
                    for (HotKey key : listServerResult.getData()) {
                        keyList.add(key.KeyWord);
                    }
                    return keyList;
                }).subscribe(new Subscriber<List<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<String> strings) {
                hotAdapter.setNewData(strings);
            }
        });
    }

    /**
     * 返回搜索历史
     */
    private ArrayList<String> loadHistory() {
        // Reads the JSON array stored under the current account's key, oldest first, since
        // saveHistory appends. The empty string that clearHistory writes yields an empty list. As
        // a side effect it shows or hides the history group, so every caller, saveHistory
        // included, refreshes that visibility.
        String jsonStr = SPUtils.getInstance().getString(getHistoryKey());
        ArrayList<String> history = new ArrayList<>();
        history.clear();
        if (!TextUtils.isEmpty(jsonStr)) {
            history.addAll((ArrayList<String>) GsonUtils.fromJson(SPUtils.getInstance().getString(getHistoryKey()), new TypeToken<ArrayList<String>>() {
            }.getType()));
        }
        if (history.size() > 0) {
            showHistoryGroup();
        } else {
            hideHistoryGroup();
        }
        return history;
    }

    private void initViews() {

        // 历史
        historyList = findViewById(R.id.rv);
        // One margin drives the spacing of both chip lists, horizontally and vertically.
        int itemMargin = (int) getResources().getDimension(R.dimen.dp12);
        // Forces left-to-right layout so chips keep the same order under right-to-left locales.
        ViewCompat.setLayoutDirection(historyList, ViewCompat.LAYOUT_DIRECTION_LTR);
        ChipsLayoutManager chipsLayoutManager = createChipsLayoutManager(getResources().getDimensionPixelSize(R.dimen.dp84));
        historyList.setLayoutManager(chipsLayoutManager);

        historyAdapter = new SearchHistoryAdapter(R.layout.item_search_history);
        historyList.addItemDecoration(new SpacingItemDecoration(itemMargin, itemMargin));
        historyList.setAdapter(historyAdapter);
        ArrayList<String> history = loadHistory();
        // Stored order is oldest first; reversing puts the most recent search first, and item
        // clicks index into this reversed list.
        Collections.reverse(history);
        historyAdapter.setNewData(history);

        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            onHistoryItemClick(adapter, view, position);
        });

        // 热搜
        hotAdapter = new SearchHistoryAdapter(R.layout.item_search_hot);
        hotList = findViewById(R.id.rv_hot);
        hotList.setLayoutManager(createChipsLayoutManager(-1));
        hotList.setAdapter(hotAdapter);
        hotList.addItemDecoration(new SpacingItemDecoration(itemMargin, itemMargin));
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {

            onHotItemClick(adapter, view, position);
        });
        // Both network loads start only after the adapters exist, because their callbacks write
        // into hotAdapter and the ranking views.
        loadHotKeys();
        loadRankUsers();
    }


    private ChipsLayoutManager createChipsLayoutManager(int maxViewsInRow) {
        return ChipsLayoutManager.newBuilder(this)
                .setChildGravity(Gravity.CENTER)
                .setScrollingEnabled(true)
                .setOrientation(1)
                .setRowStrategy(1)
                .setMaxViewsInRow(maxViewsInRow)
                .withLastRow(true)
                .build();
    }

    /**
     * 搜索
     */
    private void doSearch(String key) {
        // Blank keys stop here with a toast. The keyboard path trims before calling; onCancelClick
        // does not, so whitespace-only text gets past this check.
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showLong("请输入关键词进行搜索!");
            return;
        }
        // The fragment is created once, with the first keyword in its arguments. On that first
        // call, updateKeyword below does nothing because no tab pages exist yet, and the pages
        // take the keyword from the arguments when the view is created. On later calls the
        // fragment is already added, so the replace is skipped and updateKeyword carries the
        // keyword.
        if (resultFragment == null) {
            resultFragment = SearchDataFragment.newInstance(key);
        }

        KeyboardUtils.hideSoftInput(this);
        // saveHistory may have just shown these areas through loadHistory, so hiding them here
        // must stay after it.
        hideHistoryGroup();
        historyList.setVisibility(View.GONE);
        findViewById(R.id.layout_hot).setVisibility(View.GONE);
        resultFragment.updateKeyword(key);
        if (!resultFragment.isAdded()) {
            FragmentUtils.replace(getSupportFragmentManager(), resultFragment, R.id.fragment_container, false);
        }
        MobclickAgent.onEvent(this, "search_success");

    }

    /**
     * Also reveals the hot-keyword block that doSearch hides; hideHistoryGroup leaves that block
     * alone.
     */
    private void showHistoryGroup() {
        if (historyGroup == null) {
            historyGroup = findViewById(R.id.group);
        }
        historyGroup.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_hot).setVisibility(View.VISIBLE);
    }

    private void hideHistoryGroup() {
        if (historyGroup == null) {

            historyGroup = findViewById(R.id.group);
        }

        historyGroup.setVisibility(View.GONE);
    }

    /**
     * 绑定键盘事件
     */
    private void bindEditorAction() {
        searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }


    /**
     * Acts only on the keyboard's search action and returns true to consume it; other actions
     * return false so default handling proceeds. The text is trimmed, so "  cat " is saved and
     * searched as "cat".
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = searchInput.getText().toString().trim();
            if (!TextUtils.isEmpty(key)) {

                saveHistory(key);
                doSearch(key);
            } else {
                ToastUtils.showLong("请输入关键词进行搜索!");
            }
            return true;
        }
        return false;
    }

    /**
     * Searches the tapped entry, then puts it in the box, which flips the button to 搜索; the entry
     * is not saved again, so its place in history stays the same.
     */
    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        doSearch(historyAdapter.getItem(position));
        searchInput.setText(historyAdapter.getItem(position));
    }

    /**
     * Same flow as a history tap; hot keywords are never written to history.
     */
    private void onHotItemClick(BaseQuickAdapter adapter, View view, int position) {
        doSearch(hotAdapter.getItem(position));
        searchInput.setText(hotAdapter.getItem(position));
    }

    /**
     * 搜索历史保存
     */
    private void saveHistory(String key) {
        // Keeps the list oldest first with the newest key last. With more than 15 entries the
        // oldest is dropped, any existing copy of the key is removed, and the key is appended. For
        // example, 16 entries drop to 15 and return to 16, so a list built here stays at 16 or
        // fewer. Re-searching an old key moves it to the end, which the reversed display shows
        // first.
        ArrayList<String> history = loadHistory();

        if (history.size() > 15) {
            history.remove(0);
        }
        int index = history.indexOf(key);
        if (index != -1) {
            history.remove(index);
        }
        history.add(key);
        SPUtils.getInstance().put(getHistoryKey(), GsonUtils.toJson(history));
    }

    /**
     * History is kept per account, as "history_key" plus the user id when logged in, else the bare
     * prefix, so switching accounts switches lists.
     */
    private String getHistoryKey() {
        if (App.getInstance().getUser() != null) {
            return HISTORY_KEY + App.getInstance().getUser().getId();
        }
        return HISTORY_KEY;
    }

    /**
     * 删除历史纪录
     */
    private void clearHistory() {
        // Writes an empty string instead of removing the key; loadHistory treats it as no history.
        SPUtils.getInstance().put(getHistoryKey(), "");
    }

    /**
     * 清除记录展示dialog
     */
    private void showClearDialog(View v) {
        // Only the positive button clears; the negative button has no listener and just dismisses
        // the dialog.
        new AlertDialog.Builder(this).setMessage("确定要清空搜索记录？")
                .setPositiveButton("确认", (dialog, which) -> {
                    onClearConfirmed(dialog, which);
                }).setNegativeButton("取消", null).create().show();
    }

    private void onCancelClick(View v) {
        // The watcher's label picks the action: 取消 means the box is empty, so the tap leaves the
        // screen; otherwise the untrimmed text is saved and searched.
        if ("取消".equals(cancelButton.getText().toString())) {
            onBackPressed();
        } else {
            String key = searchInput.getText().toString();
            saveHistory(key);
            doSearch(key);
        }
    }

    /**
     * Clears storage, hides the history group and empties the chips; the hot-keyword block stays
     * visible.
     */
    private void onClearConfirmed(DialogInterface dialogInterface, int which) {
        clearHistory();
        historyGroup.setVisibility(View.GONE);
        historyAdapter.setNewData(null);
    }

    /**
     * 跳转内容热榜页
     */
    private void openContentRank(View v) {
        // loadRankUsers hides the whole block unless rankUsers has at least one entry; that
        // entry's page index tells the rank screen which page to open.
        Intent intent = new Intent(SearchDataActivity.this, ContentRankActivity.class);
        intent.putExtra("position", rankUsers.get(0).getPageIndex());
        AppNavigator.startIntentFromTop(intent);
    }

    /**
     * 跳转达人榜
     */
    private void openUserRank(View v) {
        // loadRankUsers shows this second row only when rankUsers has at least two entries, and
        // this click reads index 1.
        Intent intent = new Intent(SearchDataActivity.this, UserRankActivityV3.class);
        intent.putExtra("position", rankUsers.get(1).getPageIndex());
        AppNavigator.startIntentFromTop(intent);
    }


    private void showKeyboard() {
        KeyboardUtils.showSoftInput(searchInput);
    }
}
