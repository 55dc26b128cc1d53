/*
 * Drives the V2 login screens reached from the splash, which come as a long or a small layout
 * depending on the screen. The two layouts name their binding fields differently, so views() finds
 * views by class among those shown, in layout order, and view() tries several field names by
 * reflection. Each step opens the next screen for a result: the tests read intents from the
 * for-result queue, build the next activity from them, and feed RESULT_OK back where the login
 * screen waits for it. Success is checked against the token saved under "account_user_token" and
 * against the account fields in the backend store.
 */
package com.bravilin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.bravilin.IndexActivity;
import com.bravilin.JobTest;
import com.bravilin.R;
import com.bravilin.appsetup.PrivacyPolicyState;
import com.bravilin.backend.Store;
import com.bravilin.module.account.ConfirmRegisterActivity;
import com.bravilin.module.user.login.BaseLoginActivity;
import com.bravilin.module.user.login.LoginActivityV2;
import com.bravilin.module.user.login.LoginSmallActivityV2;
import com.bravilin.module.user.login.VerifyLoginActivity;
import com.bravilin.module.user.login.VerifyRegActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The login screen a returning user gets from the splash: code, password, and sign-up of a new phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginV2Test extends JobTest {

    /** The shown views of the class on the screen, in layout order. */
    private static <T extends View> List<T> views(Activity activity, Class<T> type) {
        // isShown is false when the view or any ancestor is not VISIBLE, so views on hidden parts
        // of the other layout are dropped.
        List<T> shown = views(root(activity), type);
        shown.removeIf(view -> !view.isShown());
        return shown;
    }

    /** The first of the named fields of the screen's binding that it has, as a view. */
    static View view(Activity activity, String... names) throws Exception {
        // Works only for activities built on BaseDataBindActivity; other activities fail this
        // cast.
        Object binding = ((com.bravilin.components.BaseDataBindActivity<?, ?>) activity).mBinding;
        for (String name : names) {
            try {
                // getField finds only public fields, including inherited ones; a name the binding
                // lacks throws NoSuchFieldException, and the loop moves on to the next name.
                Object value = binding.getClass().getField(name).get(binding);
                // A field holding an included layout's binding is returned as that layout's root
                // view.
                return value instanceof View ? (View) value : ((androidx.databinding.ViewDataBinding) value).getRoot();
            } catch (NoSuchFieldException e) {
                // the other layout of the screen names it differently
            }
        }
        // Reached only when no given name exists on the binding; the message names the binding.
        throw new AssertionError("none of the fields in " + binding);
    }

    /** The login screen as the splash opens it (long or small layout by the screen), agreement ticked. */
    private static Activity openLogin() throws Exception {
        PrivacyPolicyState.acceptPrivacyPolicy(ApplicationProvider.getApplicationContext());
        // as LoginActivityV2.start picks it
        Class<? extends Activity> screen = BaseLoginActivity.isLongScreen() ? LoginActivityV2.class : LoginSmallActivityV2.class;
        Activity login = Robolectric.buildActivity(screen).setup().get();
        // The first shown checkbox in layout order is the agreement box in both layouts.
        views(login, CheckBox.class).get(0).performClick();
        return login;
    }

    /** Types the phone and taps "get code": the next screen's intent. */
    private static Intent sendCode(Activity login, String phone) throws Exception {
        // The first shown EditText is the phone field in both layouts.
        views(login, EditText.class).get(0).setText(phone);
        // The get-code button is named sendcode in one layout and loginButton in the other.
        view(login, "sendcode", "loginButton").performClick();
        settle(2);
        // The login screen opens the next step for a result, so its intent is on the for-result
        // queue.
        return shadowOf(login).getNextStartedActivityForResult().intent;
    }

    @Test
    public void returningUserLogsInWithSmsCode() throws Exception {
        Store.Account account = backend.store.createAccount("13700000001", "pw123456", "阿青");
        Activity login = openLogin();
        Intent verify = sendCode(login, "13700000001");
        assertEquals(VerifyLoginActivity.class.getName(), verify.getComponent().getClassName());

        VerifyLoginActivity screen = Robolectric.buildActivity(VerifyLoginActivity.class, verify).setup().get();
        // the password is no code
        screen.mBinding.phoneEdit.setText("pw123456");
        screen.mBinding.sendCodeButton.performClick();
        settle(2);
        assertEquals("验证码错误", toast());
        // The right code is typed only after the refusal, so the same screen must accept a second
        // try.
        screen.mBinding.phoneEdit.setText(sentCode("13700000001"));
        assertEquals("13700000001", screen.mViewModel.phone.get());
        screen.mBinding.sendCodeButton.performClick();
        settle(2);

        assertEquals(account.token, SPUtils.getInstance().getString("account_user_token"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Feeding RESULT_OK back to the login screen is what makes it start IndexActivity.
        shadowOf(login).receiveResult(verify, Activity.RESULT_OK, null);
        assertEquals(IndexActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void returningUserLogsInWithPassword() throws Exception {
        Store.Account account = backend.store.createAccount("13700000002", "pw123456", "阿白");
        Activity login = openLogin();
        // The password login button has a different field name in each layout.
        view(login, "loginPassword", "passwordLoginBtn").performClick();
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        // The class is read from the intent because each layout may open its own password screen.
        Activity screen = (Activity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        // The password screen has its own agreement box, ticked before logging in.
        views(screen, CheckBox.class).get(0).performClick();
        // In layout order the fields are the phone, then the password.
        List<EditText> fields = views(screen, EditText.class);
        fields.get(0).setText("13700000002");
        fields.get(1).setText("pw123456");
        view(screen, "loginButton").performClick();
        settle(2);

        assertEquals(account.token, SPUtils.getInstance().getString("account_user_token"));
        assertTrue(screen.isFinishing());
    }

    /** QQ, touched where it shows, signs in with QQ: a new QQ account finishes on the confirm screen and is in. */
    @Test
    public void qqLogInTakesItsOwnButton() throws Exception {
        Activity login = openLogin();
        settle(1);
        int[] at = new int[2];
        // The touch is sent to the root at QQ's centre in window coordinates, so whichever view
        // takes touches at that point gets it. A view lying over the label would take the tap
        // instead.
        View qq = text(root(login), "QQ");
        qq.getLocationInWindow(at);
        // For example, a label at (100, 800) that is 60 by 40 is touched at (130, 820).
        float x = at[0] + qq.getWidth() / 2f;
        float y = at[1] + qq.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same time and point make one tap.
        root(login).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root(login).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        settle(2);
        // A QQ account the backend has not seen ends on the confirm screen, started without a
        // result.
        Intent confirm = nextStarted();
        assertEquals(ConfirmRegisterActivity.class.getName(), confirm.getComponent().getClassName());

        ConfirmRegisterActivity profile = Robolectric.buildActivity(ConfirmRegisterActivity.class, confirm).setup().get();
        profile.findViewById(R.id.submit).performClick();
        settle(3);
        // No account was made beforehand to compare with, so any non-empty token shows the login
        // went through.
        assertTrue(SPUtils.getInstance().getString("account_user_token").length() > 0);
        assertTrue(profile.isFinishing());
    }

    /** A new phone: code and password, then nickname on the confirm screen, and in as the new user. */
    @Test
    public void newPhoneRegistersWithCodePasswordAndNickname() throws Exception {
        Activity login = openLogin();
        // A phone without an account gets the registration screen instead of VerifyLoginActivity.
        Intent reg = sendCode(login, "13700000003");
        assertEquals(VerifyRegActivity.class.getName(), reg.getComponent().getClassName());

        VerifyRegActivity screen = Robolectric.buildActivity(VerifyRegActivity.class, reg).setup().get();
        // phoneEdit holds the code here as well; passwordEdit sets the new account's password.
        screen.mBinding.phoneEdit.setText(sentCode("13700000003"));
        screen.mBinding.passwordEdit.setText("secret789");
        screen.mBinding.submitButton.performClick();
        settle(2);
        // The confirm step is also opened for a result.
        Intent confirm = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmRegisterActivity.class.getName(), confirm.getComponent().getClassName());

        ConfirmRegisterActivity profile = Robolectric.buildActivity(ConfirmRegisterActivity.class, confirm).setup().get();
        ((EditText) profile.findViewById(R.id.nick_name)).setText("青衿");
        profile.findViewById(R.id.submit).performClick();
        settle(3);

        Store.Account account = backend.store.accountByPhone("13700000003");
        assertNotNull(account);
        assertEquals("青衿", account.nickName);
        // The password typed on the registration screen is the one the new account keeps.
        assertEquals("secret789", account.password);
        assertEquals(account.token, SPUtils.getInstance().getString("account_user_token"));
        assertTrue(profile.isFinishing());
    }
}
