/*
 * Runs account flows end to end against the local backend: third-party sign-in through
 * ThirdLoginActivity and the registration form, logout from settings, and the forgotten-password
 * screen with its SMS code. Each test builds screens with Robolectric and settles after every
 * action. It then checks both the session the app stored in SPUtils and the backend's store.
 */
package com.bravilin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.bravilin.IndexActivity;
import com.bravilin.JobTest;
import com.bravilin.R;
import com.bravilin.appsetup.PrivacyPolicyState;
import com.bravilin.backend.Store;
import com.bravilin.databinding.FragmentRegisterV3Binding;
import com.bravilin.module.account.ForgetPasswordActivity;
import com.bravilin.module.login.LoginActivityV3;
import com.bravilin.module.login.LoginWrapperActivity;
import com.bravilin.module.login.ThirdLoginActivity;
import com.bravilin.module.login.fragment.RegisterFragment;
import com.bravilin.module.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Third-party sign-in, log out, and resetting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends JobTest {

    private static ThirdLoginActivity wechatLogin() throws Exception {
        // Opens the third-party login screen for platform 2 and gives its sign-in two seconds to
        // run.
        ThirdLoginActivity third = Robolectric.buildActivity(ThirdLoginActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ThirdLoginActivity.class).putExtra("platform", 2))
                .setup().get();
        settle(2);
        return third;
    }

    /** The first WeChat sign-in asks for a profile and makes the account; the next one logs straight in. */
    @Test
    public void wechatSignInRegistersOnceThenLogsIn() throws Exception {
        PrivacyPolicyState.acceptPrivacyPolicy(ApplicationProvider.getApplicationContext());
        ThirdLoginActivity third = wechatLogin();
        // An unknown third-party user is sent, for a result, to LoginWrapperActivity, whose
        // current navigation destination must be RegisterFragment.
        Intent register = shadowOf(third).getNextStartedActivityForResult().intent;
        assertEquals(LoginWrapperActivity.class.getName(), register.getComponent().getClassName());
        LoginWrapperActivity login = Robolectric.buildActivity(LoginWrapperActivity.class, register).setup().get();
        settle(2);
        NavHostFragment host = (NavHostFragment) login.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment form = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(form instanceof RegisterFragment);
        FragmentRegisterV3Binding binding = ((RegisterFragment) form).binding;
        // The form arrives with a generated nickname; replacing it lets the account be found by
        // that nickname afterwards.
        assertTrue(binding.nickName.getText().toString().startsWith("weixin_"));
        binding.nickName.setText("微信同袍");
        binding.tvSubmit.performClick();
        settle(3);

        Store.Account account = backend.store.accounts().stream()
                .filter(a -> a.nickName.equals("微信同袍")).findFirst().orElse(null);
        assertNotNull(account);
        // The stored token must be the new account's, showing the app kept the session the backend
        // issued.
        assertEquals(account.token, SPUtils.getInstance().getString("account_user_token"));

        // Clearing preferences signs the app out, and nextStarted drops the screen the first run
        // opened, so the last check sees only the second run's start.
        SPUtils.getInstance().clear(true);
        nextStarted();
        // The second sign-in with the same platform finds the existing account and opens
        // IndexActivity instead of the form.
        wechatLogin();
        assertEquals(account.token, SPUtils.getInstance().getString("account_user_token"));
        assertEquals(IndexActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void logOutFromSettingsClearsTheSessionAndShowsLogin() throws Exception {
        signIn("13600000001", "小柳");
        startApp();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.logout).performClick();
        settle(1);
        // Logout leaves an empty stored token and no signed-in user in memory.
        assertEquals("", SPUtils.getInstance().getString("account_user_token"));
        assertNull(com.bravilin.App.getInstance().getAccountComponent().getData().getValue());
        // the log-in screen replaces the task, with the splash the settings screen restarted at
        Intent login = nextStarted();
        assertEquals(LoginActivityV3.class.getName(), login.getComponent().getClassName());
        // Both flags must be set; the mask ignores any other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(settings.isFinishing());
    }

    /** The code goes to the phone; with it the new password replaces the old one (a wrong code does not). */
    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        // The account is made directly in the store, so its password field can be checked after
        // each attempt.
        Store.Account account = backend.store.createAccount("13600000002", "old12345", "小杨");
        PrivacyPolicyState.acceptPrivacyPolicy(ApplicationProvider.getApplicationContext());
        ForgetPasswordActivity screen = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.phone)).setText("13600000002");
        screen.findViewById(R.id.get_validate_code).performClick();
        settle(2);
        String code = sentCode("13600000002");
        assertNotNull(code);
        ((EditText) screen.findViewById(R.id.password)).setText("new12345");
        ((EditText) screen.findViewById(R.id.validate_code)).setText(code.equals("1234") ? "4321" : "1234");
        screen.findViewById(R.id.submit).performClick();
        settle(2);
        assertEquals("验证码错误", toast());
        // The rejected attempt shows the error toast and leaves the password unchanged.
        assertEquals("old12345", account.password);

        ((EditText) screen.findViewById(R.id.validate_code)).setText(code);
        screen.findViewById(R.id.submit).performClick();
        settle(2);
        assertEquals("new12345", account.password);
        assertEquals("密码重置成功,请使用新密码登录", toast());
        // A successful reset ends on the login screen.
        assertEquals(LoginActivityV3.class.getName(), nextStarted().getComponent().getClassName());
    }
}
