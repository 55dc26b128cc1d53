/*
 * Shows recommended users in two groups, album-based and city-based, lets the user tick any of
 * them, and follows every ticked user when the next button is pressed. onCreate gives the list
 * adapter this activity as its selection listener and the same selectedUsers map, then starts
 * loadRecommendations. Each tap reaches onSelected, which toggles the user in the map and redraws
 * the "selected x/total" hint. The next button sends the selected ids through followSelectedUsers
 * and closes the screen on success. Pressing back sends the user to the home screen and ends the
 * process.
 */
package com.bravilin.module.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.download.SelectionListener;
import com.bravilin.entries.RecommendAttentionUser;
import com.bravilin.entries.RecommendUsers;
import com.bravilin.entries.User;
import com.bravilin.entries.UserToken;
import com.bravilin.module.settings.widgets.RecommendUserAdapter;
import com.bravilin.module.settings.widgets.RecommendUsersAdapter;
import com.bravilin.services.UserApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.LoadingSubscriber;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendUserActivity extends BaseActivity implements View.OnClickListener, SelectionListener<User> {

    private static final String TAG = RecommendUserActivity.class.getSimpleName();

    private View nextButton;
    private TextView selectHintText;
    private RecyclerView userListView;
    private RecommendUserAdapter secondaryAdapter;
    private RecommendUserAdapter tertiaryAdapter;

    /**
     * One adapter drives the whole list, one entry per group; onCreate hands it a reference to
     * selectedUsers so it works on the same selection this activity changes.
     */
    private RecommendUsersAdapter usersAdapter;

    //维护已经选中的用户
    private Map<Long, User> selectedUsers = new HashMap<>();
    /**
     * Sum of album and city users from the last successful load; it stays 0 until then, so the
     * hint first reads "0/0".
     */
    private int totalCount;

    /**
     * Collects ids from the selection map, so their order follows HashMap iteration, not tap
     * order; with nothing selected the request still goes out with an empty list.
     */
    private void followSelectedUsers() {
        List<Long> ids = new ArrayList<>();
        for (User user : selectedUsers.values()) {
            ids.add(user.getId());
        }
        UserApi service = ApiUtils.getService(this, UserApi.class);
        ApiUtils.bindActivityResult(this, service.insertAttentions(ids))
                .subscribe(new LoadingSubscriber<Boolean>(this) {
                    @Override
                    public void onNext(Boolean follow) {
                        // The local token's user tool is flagged with setBaseatte(true) only when
                        // both token and tool exist; a missing token just skips the flag and the
                        // screen still closes.
                        super.onNext(follow);
                        UserToken token = App.getInstance().getAccountComponent().getData().getValue();
                        if (null != token && null != token.getUserTool() && null != token.getUserTool()) {
                            token.getUserTool().setBaseatte(true);
                        }
                        MobclickAgent.onEvent(getContext(),"concern_success");
                        // Closing happens only in onNext, so a failed follow request leaves the
                        // user on this screen with the selection kept.
                        RecommendUserActivity.this.finish();
                    }
                });
    }

    /**
     * Wraps the two server lists into RecommendUsers groups in a fixed order, album first then
     * city, so the adapter always sees two entries.
     */
    private void loadRecommendations() {
        ApiUtils.bindActivityResult(this, ApiUtils.getService(this, UserApi.class)
                .getListRecommend())
                .subscribe(new LoadingSubscriber<RecommendAttentionUser>(this){

                    @Override
                    public void onNext(RecommendAttentionUser recommendUsers) {
                        super.onNext(recommendUsers);
                        List<RecommendUsers> data = new ArrayList<>();
                        RecommendUsers albumUsers = new RecommendUsers();
                        albumUsers.setTypeName("album");
                        albumUsers.setUsers(recommendUsers.getAlbumUsers());
                        RecommendUsers cityUsers = new RecommendUsers();
                        cityUsers.setTypeName("city");
                        cityUsers.setUsers(recommendUsers.getCityUsers());
                        data.add(albumUsers);
                        data.add(cityUsers);
                        // reset before appendData makes a repeated load replace the groups instead
                        // of adding a second copy.
                        usersAdapter.reset();
                        usersAdapter.appendData(data);
                        // The total counts both groups: 5 album users and 3 city users give 8, and
                        // the hint then reads "0/8".
                        totalCount = recommendUsers.getAlbumUsers().size() + recommendUsers.getCityUsers().size();
                        updateSelectedHint();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load only gets LoadingSubscriber's default handling; the list
                        // and hint keep their previous state.
                        super.onError(e);

                    }
                });
    }

    /**
     * Builds HTML so only the count is coloured #FF6699; with 2 of 8 picked the text is "已选择 2/8
     * 个".
     */
    private void updateSelectedHint() {
        String text = "已选择 <font color=#FF6699>" + selectedUsers.size() + "/" + totalCount + " </font>个";
        selectHintText.setText(Html.fromHtml(text));
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling, the home-screen intent and System.exit(0) end the whole
        // process instead of showing an earlier screen.
        super.onBackPressed();
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
        System.exit(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.next_step) {
            followSelectedUsers();
        }
    }

    /**
     * The adapter gets its listener and the selection map before it is attached and before
     * loadRecommendations runs, so the first data arrives with selection already wired.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_user);
        nextButton = findViewById(R.id.next_step);
        selectHintText = findViewById(R.id.select_hint_txt);
        userListView = findViewById(R.id.user_list_rv);
        usersAdapter = new RecommendUsersAdapter(this);
        userListView.setLayoutManager(new LinearLayoutManager(this));
        usersAdapter.setListener(this);
        usersAdapter.setSelectedUsers(selectedUsers);
        userListView.setAdapter(usersAdapter);

        secondaryAdapter = new RecommendUserAdapter(this);
        tertiaryAdapter = new RecommendUserAdapter(this);
        nextButton.setOnClickListener(this);
        loadRecommendations();
    }

    @Override
    public void onSelected(User user) {
        if (selectedUsers.get(user.getId()) == null) {
            selectedUsers.put(user.getId(), user);
        } else {
            selectedUsers.remove(user.getId());
        }
        updateSelectedHint();
    }
}
