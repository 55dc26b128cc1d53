package com.bravilin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravilin.IndexActivity;
import com.bravilin.JobTest;
import com.bravilin.backend.Store;
import com.bravilin.entries.UserCenterData;
import com.bravilin.module.settings.NativeSigninActivity;
import com.bravilin.module.settings.push.PushSettingActivity;
import com.bravilin.module.user.center.UserCenterFragmentV2;
import com.bravilin.module.user.profile.EditProfileActivity;
import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The "me" tab, the daily sign-in with its coins, editing the profile and the push switches. */
@RunWith(RobolectricTestRunner.class)
public class MeTest extends JobTest {

    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks a view as a finger would: the nearest clickable view around it takes the click. */
    private static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Signs in for today on the sign-in page; the coins then show on the "me" tab with the follow counts. */
    @Test
    public void dailySignInGivesCoinsShownOnTheMeTab() throws Exception {
        Store.Account me = signIn("13500000001", "小桃");
        Store.Account other = backend.store.createAccount("13500000002", "pw", "小李");
        synchronized (backend.store) {
            backend.store.follows.add(other.id + "," + me.id);
        }
        Screens.startApp();

        NativeSigninActivity signin = Robolectric.buildActivity(NativeSigninActivity.class).setup().get();
        settle(2);
        TextView button = find(root(signin), TextView.class, "立即签到");
        assertNotNull(button);
        button.performClick();
        settle(4);
        assertEquals(5, me.hanbi);
        assertNotNull(find(root(signin), TextView.class, "今日已签到"));
        assertNotNull(find(root(signin), TextView.class, "连续签到 1 天 · 共漏签 0 天"));

        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.mBinding.tabGroup.setSelect(5);
        settle(2);
        UserCenterFragmentV2 tab = (UserCenterFragmentV2) index.getSupportFragmentManager().findFragmentByTag("tab_5");
        List<UserCenterData> rows = tab.viewModel.dataList;
        assertEquals("小桃", rows.get(0).getUser().getNickName());
        assertEquals("关注", rows.get(1).getTitle());
        assertEquals("0", rows.get(1).getDesc());
        assertEquals("1", rows.get(2).getDesc());
        assertEquals("汉币", rows.get(3).getTitle());
        assertEquals("5", rows.get(3).getDesc());
    }

    /** A new nickname is saved; one another user has is refused with the app's message. */
    @Test
    public void nicknameIsChangedOnTheProfilePage() throws Exception {
        Store.Account me = signIn("13500000003", "小梅");
        backend.store.createAccount("13500000004", "pw", "已有人");
        Screens.startApp();
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        settle(1);
        tap(find(root(profile), TextView.class, "小梅"));
        settle(1);

        com.bravilin.databinding.ActivityEditNickBinding nick = androidx.databinding.DataBindingUtil
                .getBinding(((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0));
        View save = ((ViewGroup) find(root(profile), AppBarLayout.class, null)).getChildAt(1);
        nick.nick.setText("已有人");
        settle(1);
        save.performClick();
        settle(2);
        assertEquals("昵称已被占用", Screens.toast());
        assertEquals("小梅", me.nickName);

        nick.nick.setText("梅子");
        Thread.sleep(600); // the save button takes one tap per half second
        settle(1);
        save.performClick();
        settle(2);
        assertEquals("梅子", me.nickName);
        assertEquals("修改成功!", Screens.toast());
    }

    /** A push switch turned off stays off when the page is opened again. */
    @Test
    public void pushSwitchesAreKept() throws Exception {
        signIn("13500000005", "小竹");
        Screens.startApp();
        PushSettingActivity push = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        settle(2);
        assertTrue(push.mBinding.swTop.isChecked());
        push.mBinding.swTop.performClick();
        settle(2);

        PushSettingActivity again = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        settle(2);
        assertFalse(again.mBinding.swTop.isChecked());
        assertTrue(again.mBinding.swComment.isChecked());
    }
}
