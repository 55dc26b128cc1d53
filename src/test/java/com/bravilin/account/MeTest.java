package com.bravilin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravilin.IndexActivity;
import com.bravilin.JobTest;
import com.bravilin.R;
import com.bravilin.backend.Store;
import com.bravilin.databinding.ActivityEditNickBinding;
import com.bravilin.databinding.ActivityProfileEditBinding;
import com.bravilin.entries.UserCenterData;
import com.bravilin.module.settings.NativeSigninActivity;
import com.bravilin.module.settings.NativeSigninListActivity;
import com.bravilin.module.settings.SettingsActivity;
import com.bravilin.module.settings.about.AboutActivityV2;
import com.bravilin.module.settings.chat.ChatSettingActivity;
import com.bravilin.module.settings.push.PushSettingActivity;
import com.bravilin.module.settings.secrets.SecretsActivity;
import com.bravilin.module.user.center.UserCenterFragmentV2;
import com.bravilin.module.user.profile.EditProfileActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The "me" tab, the daily sign-in with its coins, editing the profile, the push switches and copying the QQ group. */
@RunWith(RobolectricTestRunner.class)
public class MeTest extends JobTest {

    /** Signs in for today on the sign-in page, which then lists the user in its 排行; the coins then show on the "me" tab with the follow counts. */
    @Test
    public void dailySignInGivesCoinsShownOnTheMeTab() throws Exception {
        Store.Account me = signIn("13500000001", "小桃");
        Store.Account other = backend.store.createAccount("13500000002", "pw", "小李");
        synchronized (backend.store) {
            backend.store.follows.add(other.id + "," + me.id);
        }
        startApp();

        NativeSigninActivity signin = Robolectric.buildActivity(NativeSigninActivity.class).setup().get();
        settle(2);
        TextView button = text(root(signin), "立即签到");
        assertNotNull(button);
        button.performClick();
        settle(4);
        assertEquals(5, me.hanbi);
        assertNotNull(text(root(signin), "今日已签到"));
        assertNotNull(text(root(signin), "连续签到 1 天 · 共漏签 0 天"));
        tap(root(signin), "排行");
        View ranking = root(Robolectric.buildActivity(NativeSigninListActivity.class, nextStarted()).setup().get());
        settle(2);
        assertNotNull(text(ranking, "小桃"));
        assertNotNull(text(ranking, "连续签到1天"));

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
        startApp();
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        settle(1);
        tap(root(profile), "小梅");
        settle(1);

        ActivityEditNickBinding nick = binding(profile);
        View save = find(root(profile), AppBarLayout.class).getChildAt(1);
        nick.nick.setText("已有人");
        settle(1);
        save.performClick();
        settle(2);
        assertEquals("昵称已被占用", toast());
        assertEquals("小梅", me.nickName);

        nick.nick.setText("梅子");
        settle(1); // the save button takes one tap per half second
        save.performClick();
        settle(2);
        assertEquals("梅子", me.nickName);
        assertEquals("修改成功!", toast());
    }

    /** A picked picture is cropped in uCrop (which draws it: native graphics), uploaded and becomes the avatar. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarIsCroppedOnTheProfilePage() throws Exception {
        Store.Account me = user("13500000005", "小竹");
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        settle(1);
        ((ActivityProfileEditBinding) binding(profile)).avatarImage.performClick();
        settle(1);
        pickPicture(profile, "me.png");
        settle(1);

        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        settle(1);
        shadowOf(cropper).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        // uCrop crops on an AsyncTask whose first bitmap calls load classes, which settle can take for idle time
        for (long end = System.currentTimeMillis() + 30_000; !cropper.isFinishing() && System.currentTimeMillis() < end; ) {
            settle(1);
        }
        assertTrue(cropper.isFinishing());
        shadowOf(profile).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        settle(2);
        assertEquals("修改成功!", toast());
        assertTrue(me.headUrl, me.headUrl.endsWith(".png"));
        // the avatar is answered at the address the uploaded picture is served from
        assertTrue(me.headUrl, me.headUrl.startsWith(backend.baseUrl()));
    }

    /** A push switch turned off stays off when the page is opened again. */
    @Test
    public void pushSwitchesAreKept() throws Exception {
        signIn("13500000005", "小竹");
        startApp();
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

    /** The chat choice made in 聊天设置 is what 隐私设置 shows afterwards. */
    @Test
    public void theChatSettingIsKept() throws Exception {
        signIn("13500000006", "小兰");
        startApp();
        ChatSettingActivity chat = Robolectric.buildActivity(ChatSettingActivity.class).setup().get();
        settle(2);
        ((View) text(root(chat), "仅接受关注的人与认证账号聊天").getParent()).performClick();
        settle(2);

        SecretsActivity secrets = Robolectric.buildActivity(SecretsActivity.class).setup().get();
        settle(2);
        assertEquals("仅接受关注的人与认证账号聊天", ((TextView) secrets.findViewById(R.id.tv_chat_status)).getText().toString());
    }

    /** A long press on 关于我们's QQ group row copies the group's number. */
    @Test
    public void aLongPressOnTheQqGroupCopiesItsNumber() throws Exception {
        AboutActivityV2 about = Robolectric.buildActivity(AboutActivityV2.class).setup().get();
        containing(root(about), "QQ群").performLongClick();
        assertEquals("QQ群号码已经复制到剪贴板", toast());
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** 检查更新 says the app is up to date until the data file gives a newer version, which it then offers. */
    @Test
    public void checkForUpdateOffersTheNewestVersion() throws Exception {
        user("13500000009", "小新");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.update).performClick();
        settle(2);
        assertEquals("没有检测到更新的版本。", toast());

        JsonObject version = new JsonObject();
        version.addProperty("Version", 200);
        version.addProperty("VersionName", "2.0.0");
        version.addProperty("Content", "新的签到页");
        synchronized (backend.store) {
            backend.store.versions.add(version);
        }
        settings.findViewById(R.id.update).performClick();
        settle(2);
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新的签到页"));
    }
}
