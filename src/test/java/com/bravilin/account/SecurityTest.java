/*
 * Drives the account and security screens under Robolectric against the local backend, then checks
 * the result in four places: the backend's store, SPUtils, the toasts and the intents the screens
 * start. Each test first signs in or creates accounts in backend.store. It then builds screens
 * with buildActivity(...).setup() and lets their requests answer with settle. Confirmations are
 * pressed on ShadowDialog's latest dialog. The wechatAccount helper registers a WeChat account
 * over HTTP, in the form the app sends, so the merge test starts from an account made outside the
 * app's screens.
 */
package com.bravilin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.bravilin.JobTest;
import com.bravilin.R;
import com.bravilin.backend.Store;
import com.bravilin.module.login.LoginActivityV3;
import com.bravilin.module.login.LoginWrapperActivity;
import com.bravilin.module.login.ThirdLoginActivity;
import com.bravilin.module.settings.account.AccountSafetyActivity;
import com.bravilin.module.user.merge.AccountMergeActivity;
import com.bravilin.module.user.merge.AccountMergeConfirmActivity;
import com.bravilin.module.settings.BindPhoneActivity;
import com.bravilin.module.settings.rebind.ReBindPhoneActivity;
import com.bravilin.module.user.logout.CancellationAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Account and security: binding a phone (also one another account holds) and closing the account. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest extends JobTest {

    /** Fills the bind-phone form with a code sent to the phone and submits it. */
    private static BindPhoneActivity bindPhone(String phone) throws Exception {
        // Returns the screen rather than an account, so callers can check whether it finished or
        // which activity it started next; bind1234 is the password accountWithoutPhoneBindsOne
        // expects on the account.
        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.phone)).setText(phone);
        screen.findViewById(R.id.get_validate_code).performClick();
        // The code is read with sentCode only after the send-code tap has been settled, so the
        // value typed is the one sent for this phone.
        settle(2);
        ((EditText) screen.findViewById(R.id.validate_code)).setText(sentCode(phone));
        ((EditText) screen.findViewById(R.id.password)).setText("bind1234");
        screen.findViewById(R.id.submit).performClick();
        // This settle lets the bind request answer before the caller asserts on the account or the
        // screen.
        settle(2);
        return screen;
    }

    @Test
    public void accountWithoutPhoneBindsOne() throws Exception {
        // The account is signed in with an empty phone, which is the case the bind form fills.
        Store.Account me = signIn("", "无号同袍");
        startApp();
        BindPhoneActivity screen = bindPhone("13400000001");
        assertEquals("13400000001", me.phone);
        assertEquals("bind1234", me.password);
        // Besides the store, the bound phone is kept under PHONE in SPUtils.
        assertEquals("13400000001", SPUtils.getInstance().getString("PHONE"));
        assertEquals(true, screen.isFinishing());
    }

    /** A phone of another account: the app shows that account, and moving the phone takes it from there. */
    @Test
    public void phoneHeldByAnotherAccountIsMovedAfterConfirming() throws Exception {
        // other is created before signIn, so 13400000002 already belongs to an account when the
        // form submits it.
        Store.Account other = backend.store.createAccount("13400000002", "pw", "旧号主");
        Store.Account me = signIn("", "新号主");
        startApp();
        BindPhoneActivity screen = bindPhone("13400000002");
        // The bind alone leaves me.phone empty; the app starts ReBindPhoneActivity for a result
        // instead, and that intent is handed on to build the screen.
        assertEquals("", me.phone);
        Intent rebind = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ReBindPhoneActivity.class.getName(), rebind.getComponent().getClassName());

        ReBindPhoneActivity move = Robolectric.buildActivity(ReBindPhoneActivity.class, rebind).setup().get();
        settle(1);
        assertEquals("未绑定", move.mBinding.tvBindAccount.getText().toString());
        // Submitting opens an appcompat AlertDialog, and the move happens only after its positive
        // button is pressed.
        move.mBinding.btnSubmit.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(2);
        // The phone moves onto me and the other account stays in the store with an empty phone.
        assertEquals("13400000002", me.phone);
        assertEquals("", other.phone);
        assertEquals("绑定成功!", toast());
    }

    @Test
    public void accountIsClosedWithTheSmsCode() throws Exception {
        Store.Account me = signIn("13400000003", "将离开");
        startApp();
        CancellationAccountActivity screen = Robolectric.buildActivity(CancellationAccountActivity.class).setup().get();
        // tvHint asks for the SMS code; the same field's countdown is checked in
        // codeCountdownEndsAfterTheScreenWasLeft.
        screen.mBinding.tvHint.performClick();
        settle(2);
        screen.mBinding.etAccount.setText(sentCode("13400000003"));
        screen.mBinding.submitButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(2);

        // The account is gone from both lookups, by phone and by its old token.
        assertNull(backend.store.accountByPhone("13400000003"));
        assertNull(backend.store.accountByToken(me.token));
        assertEquals("账号已注销", toast());
        // The stored token is cleared to an empty string, and the next started screen is the login
        // screen.
        assertEquals("", SPUtils.getInstance().getString("account_user_token"));
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(LoginActivityV3.class.getName(), next.getComponent().getClassName());
    }

    /** Leaving the screen while the code's countdown runs (to pick the area code) keeps it going to its end. */
    @Test
    public void codeCountdownEndsAfterTheScreenWasLeft() throws Exception {
        signIn("13400000006", "看短信");
        startApp();
        ActivityController<CancellationAccountActivity> controller =
                Robolectric.buildActivity(CancellationAccountActivity.class).setup();
        CancellationAccountActivity screen = controller.get();
        screen.mBinding.tvHint.performClick();
        settle(2);
        // Stopping the screen, as opening the area-code picker would, while the countdown started
        // above is running.
        controller.pause().stop();
        settle(5);
        controller.restart().resume();
        // After the restart, settle(60) carries the countdown to its end, so the hint shows the
        // request label again and not a remaining count.
        settle(60);
        assertEquals("获取验证码", screen.mBinding.tvHint.getText().toString());
    }

    /** WeChat bound under account and security logs into this account; unbound, it no longer does. */
    @Test
    public void wechatBoundInSettingsLogsInUntilUnbound() throws Exception {
        Store.Account me = signIn("13400000004", "绑微信");
        startApp();
        AccountSafetyActivity safety = Robolectric.buildActivity(AccountSafetyActivity.class).setup().get();
        settle(1);
        // The first tap on tv_wechat binds WeChat to the signed-in account.
        safety.findViewById(R.id.tv_wechat).performClick();
        settle(2);

        // Clearing the token logs out, so a token found afterwards can only come from the
        // third-party login below.
        SPUtils.getInstance().put("account_user_token", "");
        Robolectric.buildActivity(ThirdLoginActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                ThirdLoginActivity.class).putExtra("platform", 2)).setup();
        settle(2);
        // The new token must resolve to the very account object me.
        assertEquals(me, backend.store.accountByToken(SPUtils.getInstance().getString("account_user_token")));

        startApp();
        AccountSafetyActivity again = Robolectric.buildActivity(AccountSafetyActivity.class).setup().get();
        settle(2);
        // Here the tap unbinds, confirmed on a framework android.app.AlertDialog; casting it to
        // the appcompat class used elsewhere would fail.
        again.findViewById(R.id.tv_wechat).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        settle(2);
        assertEquals("解绑成功", toast());

        SPUtils.getInstance().put("account_user_token", "");
        ThirdLoginActivity third = Robolectric.buildActivity(ThirdLoginActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                ThirdLoginActivity.class).putExtra("platform", 2)).setup().get();
        settle(2);
        // With no account for this WeChat id, no token is stored and LoginWrapperActivity is
        // started for a result.
        assertEquals("", SPUtils.getInstance().getString("account_user_token"));
        assertEquals(LoginWrapperActivity.class.getName(),
                shadowOf(third).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** A WeChat account made on another phone (the app's sign-up form, sent as the app sends it). */
    private static Store.Account wechatAccount(String wechatId, String nickName) throws Exception {
        // commit writes synchronously, so the id is stored in umeng_socialize_accounts before the
        // request below and before any login screen reads it.
        ApplicationProvider.getApplicationContext().getSharedPreferences("umeng_socialize_accounts", Context.MODE_PRIVATE)
                .edit().putString("WEIXIN.id", wechatId).commit();
        // coopsecret is CryptoUtils.encryptString of "weixin," plus the id, URL-encoded like the
        // nickname because the body is form-urlencoded.
        String form = "coopsecret=" + java.net.URLEncoder.encode(
                com.bravilin.utils.CryptoUtils.encryptString("weixin," + wechatId), "UTF-8")
                + "&nickname=" + java.net.URLEncoder.encode(nickName, "UTF-8") + "&gender=男&client=app";
        java.net.HttpURLConnection post = (java.net.HttpURLConnection)
                new java.net.URL(backend.baseUrl() + "account/RegisterForCoop").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        post.getOutputStream().write(form.getBytes("UTF-8"));
        // Reading the response sends the request and waits for the backend's answer; the body
        // itself is dropped.
        post.getInputStream().readAllBytes();
        // The account is found by nickname, so that nickname must be unique in the store;
        // orElseThrow fails the test if none was made.
        return backend.store.accounts().stream().filter(a -> a.nickName.equals(nickName)).findFirst().orElseThrow();
    }

    /** Merging: the WeChat account's log in is checked, then its WeChat and coins move to this account. */
    @Test
    public void wechatAccountIsMergedIntoThePhoneAccount() throws Exception {
        Store.Account other = wechatAccount("wxmerge01", "微信小号");
        // Coins are set on the store's object directly, so seeing 7 on me later can only come from
        // the merge.
        other.hanbi = 7;
        Store.Account me = signIn("13400000005", "主号");
        startApp();
        AccountMergeActivity merge = Robolectric.buildActivity(AccountMergeActivity.class).setup().get();
        settle(1);
        // The second login item is the WeChat choice; it opens the confirm screen with a plain
        // start, not for a result.
        merge.mBinding.secondLoginItem.cardView.performClick();
        settle(2);
        Intent confirm = shadowOf(merge).getNextStartedActivity();
        assertEquals(AccountMergeConfirmActivity.class.getName(), confirm.getComponent().getClassName());

        AccountMergeConfirmActivity screen = Robolectric.buildActivity(AccountMergeConfirmActivity.class, confirm).setup().get();
        settle(1);
        assertEquals("微信小号", screen.mBinding.tvMergeNick.getText().toString());
        screen.mBinding.btnVerify.performClick();
        // After verifying, the WeChat account's coins are on me and its token no longer resolves.
        settle(3);
        assertEquals(7, me.hanbi);
        assertNull(backend.store.accountByToken(other.token));

        // Logging in by WeChat afterwards gives me, so the WeChat id moved to the phone account
        // with the merge.
        SPUtils.getInstance().put("account_user_token", "");
        Robolectric.buildActivity(ThirdLoginActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                ThirdLoginActivity.class).putExtra("platform", 2)).setup();
        settle(2);
        assertEquals(me, backend.store.accountByToken(SPUtils.getInstance().getString("account_user_token")));
    }

    /** A WeChat bound under account and security is no merge choice any more; QQ, not bound, still is. */
    @Test
    public void mergeHidesTheBoundWechatAndKeepsQq() throws Exception {
        signIn("13400000007", "已绑微信");
        startApp();
        AccountSafetyActivity safety = Robolectric.buildActivity(AccountSafetyActivity.class).setup().get();
        settle(1);
        // WeChat is bound before the merge screen opens, so that screen builds its choices with
        // the binding in place.
        safety.findViewById(R.id.tv_wechat).performClick();
        settle(2);

        AccountMergeActivity merge = Robolectric.buildActivity(AccountMergeActivity.class).setup().get();
        settle(1);
        // The WeChat item is GONE, while the fourth item, QQ, stays VISIBLE because nothing bound
        // it.
        assertEquals(View.GONE, merge.mBinding.secondLoginItem.getRoot().getVisibility());
        assertEquals(View.VISIBLE, merge.mBinding.fourthLoginItem.getRoot().getVisibility());
    }
}
