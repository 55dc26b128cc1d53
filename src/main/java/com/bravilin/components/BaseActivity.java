/*
 * Base class for the app's activities. It locks the screen to portrait, sends the user to the
 * splash screen when no user is logged in, and publishes each lifecycle step to an RxJava subject
 * so that subscriptions can be bound to the activity. While resumed it watches the account token
 * and returns to the splash screen when the token is cleared, unless a subclass opts into no-login
 * mode through isOpen. It also reports page views to Umeng analytics, hides the soft keyboard on
 * taps outside the focused text field, and offers toolbar, status-bar and navigation-bar helpers
 * that subclasses can change through the boolean hooks.
 */
package com.bravilin.components;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.IndexActivity;
import com.bravilin.R;
import com.bravilin.SplashActivity;
import com.bravilin.appsetup.PrivacyPolicyState;
import com.bravilin.entries.Links;
import com.bravilin.entries.User;
import com.bravilin.entries.UserToken;
import com.bravilin.theme.ThemeDrawables;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.ActivityStack;
import com.priveno.library.load.GlideLoader;
import com.priveno.library.log.Logger;
import com.priveno.library.observable.DataObserver;
import com.netease.nim.uikit.common.activity.UI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * 应用基类
 */
public abstract class BaseActivity extends UI implements ActivityLifecycleProvider {

	/**
	 * Each lifecycle callback below pushes an ActivityEvent event here. Setup events (CREATE, START, RESUME)
	 * are pushed after the super call; PAUSE, STOP and DESTROY are pushed before it.
	 */
	public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

	/**
	 * Held in one field so that the same observer instance is added in onResume and removed in
	 * onPause; a new method reference at each call would be a different object.
	 */
	private final DataObserver<UserToken> mTokenObserver = this::onUserTokenChanged;

	@Override
	@NonNull
	public <T> LifecycleTransformer<T> bindToLifecycle() {
		// RxLifecycle ends the stream at the event opposite the latest one: CREATE ends at
		// DESTROY, START at STOP, and RESUME at PAUSE.
		return RxLifecycle.bindActivity(lifecycleSubject);
	}

	@Override
	@NonNull
	public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
		return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
	}

	protected static int getStatusBarHeight(Context context) {
		Resources resources = context.getResources();
		// Looks up the framework's status_bar_height dimension by name and returns it in pixels.
		int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
		return context.getResources().getDimensionPixelSize(resourceId);
	}

	public static void configFontScale(Resources resources, float fontScale) {
		if (resources == null)
			return;
		// Any exception thrown while updating the configuration is swallowed, so callers never see
		// a failure.
		try {
			Configuration config = resources.getConfiguration();
			config.fontScale = fontScale;
			resources.updateConfiguration(config, resources.getDisplayMetrics());
		} catch (Exception ignored) {
		}
	}

	private void onUserTokenChanged(UserToken token) {
		// A null token means logged out; any non-null token counts as logged in.
		this.onLoginStatusChanged(token != null);
	}

	private void onNavigationClick(View view) {
		onBackPressed();
	}

	public void setToolBar(@IdRes int id) {
		Toolbar toolbar = (Toolbar) findViewById(id);
		if (toolbar == null) return;
		// Only wires the navigation icon to back; unlike setToolBar(String, boolean), it does not
		// make the toolbar the support action bar.
		toolbar.setNavigationOnClickListener(this::onNavigationClick);
	}

	public void setToolBar(String title) {
		setToolBar(title, true);
	}

	/**
	 * 允许页面的数量被统计
	 */
	public boolean enablePageCount() {
		return true;
	}

	/**
	 * 获取页面统计时候的页面名字
	 */
	public String getPageName() {
		return getClass().getSimpleName();
	}

	public Links getLinks() {
		return App.getInstance().getLinksComponent().getData().getValue();
	}

	protected User getCurrentUser() {
		return App.getInstance().getUser();
	}

	private boolean isShouldHideInput(View v, MotionEvent event) {
		if (v instanceof EditText) {
			int[] location = {0, 0};
			v.getLocationInWindow(location);
			int left = location[0],
					top = location[1],
					bottom = top + v.getHeight(),
					right = left + v.getWidth();
			// Returns true when the touch falls outside the field's bounds in the window, with the
			// edges counted as outside (for example, x equal to left). A null or non-EditText
			// focus gives false.
			return !(event.getX() > left) || !(event.getX() < right)
					|| !(event.getY() > top)
					|| !(event.getY() < bottom);
		}
		return false;
	}

	protected boolean isBindPhone() {
		// A missing or empty stored phone number counts as not bound.
		String phone = SPUtils.getInstance().getString("PHONE", null);
		return !TextUtils.isEmpty(phone);
	}

	protected boolean isSend() {
		// Reads the boolean stored under the isBindPhone key and gives false when the key is
		// absent.
		return SPUtils.getInstance().getBoolean("isBindPhone", false);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (isProxyHideInput()) {
			// Only ACTION_DOWN can hide the keyboard, and the check uses the field that had focus
			// before this touch is dispatched.
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				View v = getCurrentFocus();
				if (isShouldHideInput(v, ev)) {
					KeyboardUtils.hideSoftInput(this);
				}
				// If normal dispatch throws IllegalArgumentException, the exception is printed and
				// the event then goes through the window dispatch below.
				try {
					return super.dispatchTouchEvent(ev);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}

			}
			// For events other than ACTION_DOWN, the window's view hierarchy gets the event first,
			// and the activity's own dispatch runs only if no view consumed it.
			if (getWindow().superDispatchTouchEvent(ev)) {
				return true;
			}
			return super.dispatchTouchEvent(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 是否代理软键盘事件，默认true
	 */
	public boolean isProxyHideInput() {
		return true;
	}

	@Override
	@NonNull
	public Observable<ActivityEvent> lifecycle() {
		return lifecycleSubject.asObservable();
	}

	@Override
	public void onBackPressed() {
		if (proxyBackEvent()) {
			// Matched by simple class name: on the home screen, back is swallowed entirely.
			if ("IndexActivity".equals(this.getClass().getSimpleName())) {
				// 首页拦截返回键
				return;
			}
			// When this is the only tracked activity, any activity other than the splash screen
			// opens IndexActivity instead of closing, and this activity is not finished.
			if (!"SplashActivity".equals(this.getClass().getSimpleName()) && ActivityStack.activities.size() <= 1) {
				startActivity(new Intent(this, IndexActivity.class));
			} else {
				super.onBackPressed();
			}
		} else {
			super.onBackPressed();
		}
	}

	public boolean proxyBackEvent() {
		return true;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		//禁止字体跟随系统的变化而变化
		configFontScale(getResources(), 1);
	}

	@Override
	@CallSuper
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		// Unless no-login mode is on, having no current user hands the incoming intent data to
		// SplashActivity and finishes this activity. It returns before CREATE is pushed and before
		// push startup is reported.
		if (!isOpen() && getCurrentUser() == null) {
			Intent intent = new Intent(this, SplashActivity.class);
			// MessageListActivity first gets a fixed message-list URI written into its own intent,
			// so the splash screen receives that URI.
			if ("MessageListActivity".equals(getClass().getSimpleName())) {
				getIntent().setData(Uri.parse("https://m.app.example/nim/list"));
			}
			intent.setData(getIntent().getData());
			AppNavigator.startIntentFromTop(intent);
			finish();
			return;
		}
		lifecycleSubject.onNext(ActivityEvent.CREATE);
		// Push startup is reported only once the privacy policy has been accepted.
		if (PrivacyPolicyState.isPrivacyPolicyAccepted())
			PushAgent.getInstance(this).onAppStart();
	}

	@Override
	@CallSuper
	protected void onDestroy() {
		lifecycleSubject.onNext(ActivityEvent.DESTROY);
		super.onDestroy();
	}

	protected void onLoginStatusChanged(boolean login) {
		// Acts only on logout, and only when no-login mode is off. It starts SplashActivity in a
		// new task that clears the existing one and carries over any incoming intent data.
		if (!(login || isOpen())) {
			Intent intent = new Intent(this, SplashActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			if (getIntent().getData() != null) {
				intent.setData(getIntent().getData());
				LogUtils.d("uri-->" + getIntent().getData());
			}
			startActivity(intent);
			finish();
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action-bar home item triggers back unless the activity is finishing or destroyed;
		// the item counts as handled either way.
		if (item.getItemId() == android.R.id.home) {
			if (!isFinishing()) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
					if (!isDestroyed()) {
						onBackPressed();
					}
				} else {
					onBackPressed();
				}
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	@CallSuper
	protected void onPause() {
		// The token observer is removed here and added again in onResume, so only the resumed
		// activity reacts to login changes.
		App.getInstance().getAccountComponent().getData().removeObserver(mTokenObserver);
		lifecycleSubject.onNext(ActivityEvent.PAUSE);
		// umeng UM
		// 如果在自己的应用里面设置了页面统计方法
		{
			// Page end and session pause pair with the onPageStart and onResume calls in onResume;
			// getPageName must return the same name both times.
			if (enablePageCount()) {
				MobclickAgent.onPageEnd(getPageName());
			}
			MobclickAgent.onPause(this);
		}
		super.onPause();
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		// Theme styling is applied again after every resume, so the window follows the current
		// theme each time the activity comes back.
		ThemeManager.applyWindowStyle(this);
		ThemeDrawables.adaptView(getWindow().getDecorView());
	}

	@Override
	@CallSuper
	protected void onResume() {
		super.onResume();
		Logger.debug("ysl","当前页面===>"+getClass().getSimpleName());
		if (enablePageCount()) {
			MobclickAgent.onPageStart(getPageName());
		}
		MobclickAgent.onResume(this);
		lifecycleSubject.onNext(ActivityEvent.RESUME);
		App.getInstance().getAccountComponent().getData().addObserver(mTokenObserver);
	}

	@Override
	@CallSuper
	protected void onStart() {
		super.onStart();
		lifecycleSubject.onNext(ActivityEvent.START);
	}

	@Override
	@CallSuper
	protected void onStop() {
		lifecycleSubject.onNext(ActivityEvent.STOP);
		GlideLoader.with(getApplicationContext()).onStop();
		super.onStop();
	}

	protected void setStatusBarFullTransparent() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			// Content is laid out under the status bar and the bar is drawn transparent; the
			// colour passes through ThemeManager.adjustColor like the other themed colours.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.TRANSPARENT));
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// KitKat has no status-bar colour setter, so only the translucent flag is available
			// there.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	protected void closeStatusBarFullTransparent() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			// Restores the translucent status flag but keeps the flags that lay content out under
			// the bar; below Lollipop nothing changes.
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0));
		}
	}

	public void setToolBarTitle(String title) {
		// A null or empty title leaves the current title as it is.
		if (getSupportActionBar() != null && !TextUtils.isEmpty(title)) {
			getSupportActionBar().setTitle(title);
		}
	}

	protected void showNaviBar() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			// Both branches replace every system UI flag, including the layout flags set by
			// setStatusBarFullTransparent.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
		} else {
			View decorview = this.getWindow().getDecorView();
			decorview.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
		}
	}

	protected void hideNaviBar() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(View.GONE);
		} else {
			// Immersive sticky mode hides both bars; a swipe shows them briefly, and they hide
			// again without any app code.
			int flag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			getWindow().getDecorView().setSystemUiVisibility(flag);
		}
	}

	/**
	 * 是否开启免登录模式
	 */
	public boolean isOpen() {
		// Returning true lets the activity open without a logged-in user and stops the logout
		// redirect in onLoginStatusChanged.
		return false;
	}

	/**
	 * 设置ToolBar 文字，是否开启左侧返回箭头
	 *
	 * @param title    标题
	 * @param showHome 是否显示返回箭头
	 */
	public void setToolBar(String title, boolean showHome) {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		if (toolbar == null) return;
		setSupportActionBar(toolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(title);
			// When showHome is false, the up-arrow settings are left untouched rather than turned
			// off.
			if (showHome) {
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				getSupportActionBar().setDisplayShowHomeEnabled(true);
			}
		}
	}

	/**
	 * 设置ToolBar样式，带皮肤的
	 */
	public void setToolBarBgColor(@ColorRes int colorRes) {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		if (toolbar == null) return;
		// The colour resource is resolved first, then adjusted by ThemeManager for the current
		// skin.
		toolbar.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), getResources().getColor(colorRes)));
	}

}
