/*
 * Drives the phone login flow of the V3 login screens in Robolectric, against the test backend's
 * account store. openPhoneLogin accepts the privacy policy and opens the login home. It checks
 * that the phone button does nothing until the agreement box is ticked, then builds
 * LoginWrapperActivity from the intent the home started. Inside that activity the screens are
 * navigation fragments: current() finds the one on top, and binding() reaches its data binding so
 * the tests can type and tap. A login counts as done when the token saved under
 * "account_user_token" equals the store account's token and IndexActivity is the next screen
 * started.
 */
package com.bravilin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.bravilin.IndexActivity;
import com.bravilin.JobTest;
import com.bravilin.R;
import com.bravilin.appsetup.PrivacyPolicyState;
import com.bravilin.backend.Store;
import com.bravilin.databinding.FragmentCodeLoginBinding;
import com.bravilin.databinding.FragmentPsdLoginV3Binding;
import com.bravilin.databinding.FragmentVerifyCodeV3Binding;
import com.bravilin.module.login.LoginActivityV3;
import com.bravilin.module.login.LoginWrapperActivity;
import com.bravilin.module.login.fragment.CodeLoginFragment;
import com.bravilin.module.login.fragment.PsdLoginFragment;
import com.bravilin.module.login.fragment.RegisterFragment;
import com.bravilin.module.login.fragment.VerifiCodeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Logging in from the login screen: by SMS code, by password, and signing up a new phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends JobTest {

    /** The login home with the agreement ticked, then "手机号登录" into the phone login screens. */
    private LoginWrapperActivity openPhoneLogin() throws Exception {
        // The policy is accepted before the home activity is built, so the home is created with it
        // already agreed.
        PrivacyPolicyState.acceptPrivacyPolicy(ApplicationProvider.getApplicationContext());
        LoginActivityV3 home = Robolectric.buildActivity(LoginActivityV3.class).setup().get();
        home.findViewById(R.id.tv_phone).performClick();
        // getNextStartedActivity takes the intent off the queue, so null here proves the first tap
        // started nothing at all.
        assertNull("the agreement must be ticked first", shadowOf(home).getNextStartedActivity());
        home.mBinding.cbAgreement.performClick();
        settle(1);
        home.findViewById(R.id.tv_phone).performClick();
        // This is the intent queued by the second tap, made once the agreement was ticked.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginWrapperActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured intent gives the wrapper the same extras the home sent.
        LoginWrapperActivity login = Robolectric.buildActivity(LoginWrapperActivity.class, next).setup().get();
        settle(1);
        return login;
    }

    /**
     * The fragment on top of the nav graph is the child fragment manager's primary navigation
     * fragment; the cast fails if nav_host_fragment is not a NavHostFragment.
     */
    private static Fragment current(LoginWrapperActivity login) {
        NavHostFragment host = (NavHostFragment) login.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * T is inferred from the caller's assignment, so a wrong binding type fails with a
     * ClassCastException at that assignment, not inside this method.
     */
    @SuppressWarnings("unchecked")
    private static <T> T binding(Fragment fragment) {
        return (T) ((com.bravilin.components.BaseDataBindFragment<?, ?>) fragment).binding;
    }

    /** Types the phone on the code login screen and asks for a code; returns the code the SMS brought. */
    private String requestCode(LoginWrapperActivity login, String phone) throws Exception {
        FragmentCodeLoginBinding code = binding(current(login));
        code.phoneEdit.setText(phone);
        // In this layout, the tap that asks for the code is on agreementText.
        code.agreementText.performClick();
        settle(2);
        // sentCode reads the code the backend recorded for this phone; the tests assert it is not
        // null before using it.
        return sentCode(phone);
    }

    private static void assertMainScreenStarted() {
        // nextStarted comes from the base class; the not-null check comes first, so a missing
        // start fails as an assertion rather than a NullPointerException.
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logInWithPhoneAndSmsCode() throws Exception {
        // The account must exist before login so the backend knows the phone; its token is what
        // the app is expected to save.
        Store.Account account = backend.store.createAccount("13900000001", "pw123456", "小红");
        LoginWrapperActivity login = openPhoneLogin();
        assertTrue(current(login) instanceof CodeLoginFragment);
        String code = requestCode(login, "13900000001");
        assertNotNull(code);
        // Asking for a code moves the graph from the code login fragment to the verify fragment.
        assertTrue(current(login) instanceof VerifiCodeFragment);

        FragmentVerifyCodeV3Binding verify = binding(current(login));
        // No button is tapped: entering the whole code is enough for the verify screen to submit
        // it.
        verify.editMsgView.getEditText().setText(code);
        settle(2);

        assertEquals(account.token, SPUtils.getInstance().getString("account_user_token"));
        assertMainScreenStarted();
        // On success the wrapper finishes as well as starting the main screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        Store.Account account = backend.store.createAccount("13900000002", "pw123456", "小蓝");
        LoginWrapperActivity login = openPhoneLogin();
        FragmentCodeLoginBinding code = binding(current(login));
        code.phoneEdit.setText("13900000002");
        code.passwordLoginText.performClick();
        settle(1);
        assertTrue(current(login) instanceof PsdLoginFragment);

        FragmentPsdLoginV3Binding password = binding(current(login));
        // The password screen starts with +86 as its area code.
        assertEquals("+86", password.tvCountryCode.getText().toString());
        password.etInput.setText("pw123456");
        password.tvLogin.performClick();
        settle(2);

        assertEquals(account.token, SPUtils.getInstance().getString("account_user_token"));
        assertMainScreenStarted();
    }

    /** A wrong password, an unknown phone and a wrong code are refused with the server's message. */
    @Test
    public void refusedLoginsShowWhyAndStayLoggedOut() throws Exception {
        backend.store.createAccount("13900000003", "pw123456", "小绿");
        LoginWrapperActivity login = openPhoneLogin();
        FragmentCodeLoginBinding code = binding(current(login));
        code.phoneEdit.setText("13900000003");
        code.passwordLoginText.performClick();
        settle(1);
        FragmentPsdLoginV3Binding password = binding(current(login));
        password.etInput.setText("wrong");
        password.tvLogin.performClick();
        settle(2);
        // toast() returns the last toast's text, here the server's refusal.
        assertEquals("密码错误", toast());

        // The phone is changed through the activity's view model, which the password screen
        // submits, to a number with no account.
        login.mViewModel.phone.set("13900000999");
        password.etInput.setText("pw123456");
        password.tvLogin.performClick();
        settle(2);
        assertEquals("账号不存在", toast());

        // tvMsgLogin returns to the code login fragment, so requestCode finds that fragment's
        // binding on top.
        password.tvMsgLogin.performClick();
        settle(1);
        String sent = requestCode(login, "13900000003");
        FragmentVerifyCodeV3Binding verify = binding(current(login));
        // The wrong code is picked so it can never equal the sent one: if "1234" was sent, "4321"
        // is typed; otherwise "1234".
        verify.editMsgView.getEditText().setText(sent.equals("1234") ? "4321" : "1234");
        settle(2);
        assertEquals("验证码错误", toast());
        // SPUtils.getString returns "" for a missing key, so "" means no token was ever saved.
        assertEquals("", SPUtils.getInstance().getString("account_user_token"));
        assertTrue(current(login) instanceof VerifiCodeFragment);
    }

    /**
     * A phone without an account goes from the code to the sign-up form, then in as the new user; a nickname
     * that is taken is refused without using up the sign-up.
     */
    @Test
    public void newPhoneSignsUpWithNickname() throws Exception {
        // No account holds 13900000004, so a correct code leads to the sign-up fragment rather
        // than into the app.
        LoginWrapperActivity login = openPhoneLogin();
        String code = requestCode(login, "13900000004");
        FragmentVerifyCodeV3Binding verify = binding(current(login));
        verify.editMsgView.getEditText().setText(code);
        settle(2);
        assertTrue(current(login) instanceof RegisterFragment);

        com.bravilin.databinding.FragmentRegisterV3Binding form = binding(current(login));
        // The account holding the nickname is created only after the code was accepted, so the
        // clash is met at submit time.
        backend.store.createAccount("13900000005", "secret", "同名");
        form.nickName.setText("同名");
        form.tvSubmit.performClick();
        settle(3);
        // The second submit below, with a free nickname, must still succeed on the same form.
        assertEquals("昵称已被占用", toast());
        form.nickName.setText("新同袍");
        form.tvSubmit.performClick();
        settle(3);
        // no avatar picked: the default one, without a load failure
        assertNotEquals("头像载入失败,忽略头像设置", toast());

        // The account only exists after the sign-up; the stored token proves the app logged in as
        // it.
        Store.Account account = backend.store.accountByPhone("13900000004");
        assertNotNull(account);
        assertEquals("新同袍", account.nickName);
        assertEquals(account.token, SPUtils.getInstance().getString("account_user_token"));
        assertMainScreenStarted();
    }
}
