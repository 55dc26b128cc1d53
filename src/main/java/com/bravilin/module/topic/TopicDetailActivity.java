/*
 * Shows one topic opened by a URI with an "id" query parameter. initData fetches it, binds it to
 * the layout and both handlers, publishes it through the data holder and fills a two-tab ViewPager
 * of BaseTopicTrendFragment pages. Follow state flows through followEvent: follow and
 * confirmUnfollow set it after the server answers. Its observer onFollowChanged then writes
 * topic.follow, updates the button and rebinds the click listener with the new state.
 * Pull-to-refresh reloads the tab on screen, and reselecting a tab twice within 500 ms scrolls its
 * list back to the top.
 */
package com.bravilin.module.topic;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.components.BaseDataActivity;
import com.bravilin.components.BasePageFragment;
import com.bravilin.databinding.ActivityTopicDetailBinding;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Topic;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.handlers.TopicHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.services.TopicApi;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.ViewPagerAdapter;
import com.priveno.library.base.UIEventLiveData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TopicDetailActivity extends BaseDataActivity<Topic> implements TabLayout.OnTabSelectedListener {
    /**
     * Milliseconds within which a second reselect of a tab counts as a double tap in
     * onTabReselected.
     */
    public static final long TAB_RESELECT_INTERVAL = 500;
    private ActivityTopicDetailBinding binding;

    /**
     * Time of the reselect that opened the current window; it starts at 0, so the first reselect
     * only records a time.
     */
    private long lastTabClickTime;

    private Topic topic;

    private static final int[] tabTitleIds = new int[]{R.string.text_heat, R.string.text_newest};

    private ViewPagerAdapter pagerAdapter;
    private TopicHandler topicHandler;
    private UserHandler userHandler;
    private BaseTopicTrendFragment newestFragment;
    private BaseTopicTrendFragment hotFragment;
    /**
     * Carries follow state changes: initData seeds it with the loaded topic's flag, the two
     * requests set it from their results, and onFollowChanged observes it.
     */
    private UIEventLiveData<Boolean> followEvent = new UIEventLiveData<>();
    private ObservableBoolean followState = new ObservableBoolean(false);
    /**
     * Starts at 1 to match setCurrentItem(1) in initData and is updated in onTabSelected.
     */
    private int currentTab = 1;


    /**
     * Null values are ignored. The new listener captures isFollowed, so each click acts on the
     * state last shown: after a true arrives the button reads 已关注 and a click goes through
     * toggleFollow to confirmUnfollow.
     */
    private void onFollowChanged(Boolean isFollowed) {
        if (isFollowed == null) {
            return;
        }
        topic.follow = isFollowed;
        updateFollowButton(isFollowed);
        binding.head.followButton.setOnClickListener((v) -> onFollowClick(isFollowed, v));
    }

    /**
     * Writes the captured state back to topic before toggling, so toggleFollow branches on what
     * the button shows.
     */
    private void onFollowClick(Boolean isFollowed, View v) {
        topic.follow = isFollowed;
        toggleFollow(v.getContext(), topic);
    }

    /**
     * Only the tab on screen is refreshed, and only if its fragment is visible; the spinner is
     * closed after 500 ms whether or not a reload began.
     */
    private void onPullRefresh(RefreshLayout refreshLayout) {
        // The list stays empty until initData's fetch succeeds.
        if (fragments.size() == 0) {
            return;
        }
        if (fragments.get(binding.viewPager.getCurrentItem()) instanceof BaseTopicTrendFragment) {
            BaseTopicTrendFragment fragment = (BaseTopicTrendFragment) fragments.get(binding.viewPager.getCurrentItem());
            if (fragment.isVisible()) {
                fragment.onRefresh();
            }
        }
        binding.refreshLayout.finishRefresh(500);
    }

    private void confirmUnfollow(Context context, final Topic item) {
        final BaseActivity activity = ApiUtils.findActivity(context);
        final TopicApi topicApi = ApiUtils.getService(activity, TopicApi.class);

        new AlertDialog.Builder(activity)
                .setMessage("确定要取消关注TA吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int position) {
                        di.dismiss();
                        item.setUserCount(item.getCount());
                    }
                })
                .setPositiveButton("取消关注", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int position) {
                        // The unfollow request is sent only from an AlertDialog, which is what
                        // this builder creates.
                        if (di instanceof AlertDialog) {
                            ApiUtils.bindActivityResult(activity, topicApi.unfollowTopic(item.getId()))
                                    .subscribe(new ServerSubscriber<Boolean>(activity) {
                                        @Override
                                        public void onError(Throwable e) {
                                            // On failure follow is left unchanged and
                                            // notifyPropertyChanged makes bound views reread it.
                                            item.notifyPropertyChanged(BR.follow);
                                            ErrorHandler.handlerMessage(e, activity);
                                        }

                                        @Override
                                        public void onNext(Boolean success) {
                                            super.onNext(success);
                                            // A successful unfollow clears follow and lowers the
                                            // count by one, e.g. 12 becomes 11.
                                            if (success) {
                                                item.follow = false;
                                                item.setUserCount(item.getUserCount() - 1);
                                            }
                                            EventBus.getDefault().post(new MessageEvent(7));
                                            // followEvent gets !success: false after a successful
                                            // unfollow, so the button returns to 关注; true after a
                                            // failed one keeps it in the followed state.
                                            followEvent.setValue(!success);
                                            setResult(RESULT_OK);

                                        }
                                    });
                        }
                        di.dismiss();
                    }
                }).create().show();
    }

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Called on every successful topic load: a new adapter is created over the shared fragments
     * and titles lists, tabs are tied to the pager, and this activity receives tab events.
     */
    private void setupTabs() {
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both tab fragments alive while switching.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(this);
        titles.add("按热度");
        titles.add("按最新");
        binding.refreshLayout.setOnRefreshListener(layout -> onPullRefresh(layout));
    }

    /**
     * Sends the follow request; follow becomes true and the user count rises by one only when the
     * server returns success.
     */
    public void follow(Context context, final Topic item) {
        final BaseActivity activity = ApiUtils.findActivity(context);
        TopicApi topicApi = ApiUtils.getService(activity, TopicApi.class);
        ApiUtils.bindActivityResult(activity, topicApi.followTopic(item.getId()))
                .subscribe(new ServerSubscriber<Boolean>(activity) {
                    @Override
                    public void onError(Throwable e) {
                        item.follow = !item.follow;
                        item.notifyPropertyChanged(BR.follow);
                        ErrorHandler.handlerMessage(e, activity);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        super.onNext(success);
                        if (success) {
                            item.follow = true;
                            item.setUserCount(item.getUserCount() + 1);
                        }
                        // The result code and FOLLOW_TOPIC event are sent whether or not success
                        // was true, and followEvent receives success itself.
                        setResult(RESULT_OK);
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.FOLLOW_TOPIC));
                        followEvent.setValue(success);
                    }
                });
    }

    /**
     * Not followed goes straight to the follow request; followed goes through the confirmation
     * dialog first.
     */
    public void toggleFollow(Context context, Topic topic) {
        if (!topic.follow) {
            follow(context, topic);
        } else {
            confirmUnfollow(context, topic);
        }
    }

    public void updateFollowButton(boolean follow) {
        binding.head.followButton.setSelected(follow);
        binding.head.followButton.setText(follow ? "已关注" : "关注");
    }

    /**
     * A missing or non-numeric id makes parseLong throw NumberFormatException and the activity
     * finishes without loading.
     */
    @Override
    protected void initData(Intent intent) {

        long id;
        try {
            id = Long.parseLong(intent.getData().getQueryParameter("id"));
        } catch (NumberFormatException e) {
            finish();
            return;
        }

        ApiUtils.bindActivityResult(this, ApiUtils.getService(this, TopicApi.class)
                .getTopic(id))
                .subscribe(new ServerSubscriber<Topic>(TopicDetailActivity.this) {
                    @Override
                    public void onNext(Topic topic) {
                        super.onNext(topic);
                        // A null topic is handled as deleted content and the activity closes.
                        if (topic == null) {
                            ApiUtils.persistToken(TopicDetailActivity.this, "内容已删除");
                            finish();
                            return;
                        }
                        TopicDetailActivity.this.topic = topic;
                        binding.setTopic(TopicDetailActivity.this.topic);
                        topicHandler.setData(TopicDetailActivity.this.topic);
                        userHandler.setData(TopicDetailActivity.this.topic.getUser());
                        getDataHolder().setValue(TopicDetailActivity.this.topic);
                        // Seeding followEvent runs onFollowChanged, which sets the button text and
                        // its click listener.
                        followEvent.setValue(TopicDetailActivity.this.topic.follow);
                        setupTabs();
                        // The pages are created once and reused on later loads; fragments is
                        // cleared before re-adding so the pager never holds the same page twice.
                        if (newestFragment == null) {
                            newestFragment = BaseTopicTrendFragment.newInstance(topic.getId(), true);
                        }
                        if (hotFragment == null) {
                            hotFragment = BaseTopicTrendFragment.newInstance(topic.getId(), false);
                        }
                        fragments.clear();
                        // Position 0 holds the fragment built with hot true, under the first
                        // title, and position 1 the one built with hot false; setCurrentItem(1)
                        // opens position 1.
                        fragments.add(newestFragment);
                        fragments.add(hotFragment);
                        pagerAdapter.notifyDataSetChanged();
                        binding.viewPager.setCurrentItem(1);

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ServerResult.ServerErrorException) {
                            ServerResult result = ((ServerResult.ServerErrorException) e).result;
                            // Status 10001 is treated as deleted content, as in the null case
                            // above; every error still goes on to the base onError.
                            if (result.getStatus() == 10001) {
                                ApiUtils.persistToken(TopicDetailActivity.this, "内容已删除");
                                finish();
                            }
                        }
                        super.onError(e);
                    }
                });
        followEvent.observe(this, itemView -> onFollowChanged(itemView));
    }

    /**
     * Creates the binding and both handlers that the callbacks in initData use; the layout's
     * handler variable is bound to topicHandler.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_detail);
        topicHandler = new TopicHandler();
        userHandler = new UserHandler();
        binding.setHandler(topicHandler);
        setToolBar("问答", true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            topicHandler.share(binding.toolbar);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        currentTab = binding.viewPager.getCurrentItem();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Example: reselects at 1000 ms and 1300 ms; the first stores 1000, the second is within 500
     * ms and calls backToTop. A scroll does not reset the stored time, so a third tap at 1400 ms
     * scrolls again.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastTabClickTime <= TAB_RESELECT_INTERVAL) {
            int position = tab.getPosition();
            Fragment fragment = pagerAdapter.getItem(position);
            if (fragment instanceof BasePageFragment) {
                ((BasePageFragment) fragment).backToTop();
            }
        } else {
            lastTabClickTime = currentTime;
        }
    }

    @Override
    public void onChange(@Nullable Topic data) {

    }
}
