/*
 * Shows push notification preferences as four switches that mirror server-side config keys.
 * Everything hinges on whether the system allows this app's notifications. When they are off, a
 * prompt layout shows, the switches are unchecked and toggles are not sent. When they are on, the
 * switches are enabled and configs are reloaded from PushViewModel on every resume. Loaded configs
 * set each switch, and then listeners are attached so later toggles call updateConfig with that
 * switch's key.
 */
package com.bravilin.module.settings.push;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActiivytPushSettingBinding;
import com.bravilin.entries.PushConfig;

import java.util.List;

public class PushSettingActivity extends BaseDataBindActivity<ActiivytPushSettingBinding, PushViewModel> {

	@Override
	protected int getLayoutRes() {
		return R.layout.actiivyt_push_setting;
	}

	@Override
	protected int getViewModelId() {
		return BR.vm;
	}

	/**
	 * Fallback that opens this app's system details page, addressed by a package URI built from
	 * the package name.
	 */
	public static void openAppSettings(Activity activity) {
		Intent localIntent = new Intent();
		localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
		localIntent.addCategory("android.intent.category.DEFAULT");
		localIntent.setData(Uri.parse("package:" + activity.getPackageName()));
		activity.startActivity(localIntent);
	}

	/**
	 * Toggles made while notifications are blocked are not sent; the four handlers differ only in
	 * the config key they pass.
	 */
	private void onTopSwitchChanged(CompoundButton compoundButton, boolean checked) {
		if (!isNotificationEnabled()) {
			return;
		}
		mViewModel.updateConfig("msg_top", checked);
	}

	private void onCommentSwitchChanged(CompoundButton compoundButton, boolean checked) {
		if (!isNotificationEnabled()) {
			return;
		}
		mViewModel.updateConfig("msg_comment", checked);
	}

	private void onAttendSwitchChanged(CompoundButton compoundButton, boolean checked) {

		if (!isNotificationEnabled()) {
			return;
		}
		mViewModel.updateConfig("msg_attend", checked);
	}

	private void onFollowSwitchChanged(CompoundButton compoundButton, boolean checked) {

		if (!isNotificationEnabled()) {
			return;
		}
		mViewModel.updateConfig("msg_follow", checked);
	}

	/**
	 * A value of "1" checks a switch and any other value unchecks it, while a key that is absent
	 * leaves its switch as it was. Listeners are attached only after the states are set, so the
	 * first load does not send values back. If notifications are blocked, the method returns
	 * before attaching them.
	 */
	private void onConfigLoaded(List<PushConfig> list) {

		if (!isNotificationEnabled()) {
			return;
		}

		for (PushConfig pushConfig : list) {
			if ("msg_top".equals(pushConfig.getKey())) {
				mBinding.swTop.setChecked("1".equals(pushConfig.getValue()));
			}
			if ("msg_comment".equals(pushConfig.getKey())) {
				mBinding.swComment.setChecked("1".equals(pushConfig.getValue()));
			}
			if ("msg_attend".equals(pushConfig.getKey())) {
				mBinding.swAttend.setChecked("1".equals(pushConfig.getValue()));
			}
			if ("msg_follow".equals(pushConfig.getKey())) {
				mBinding.swFollow.setChecked("1".equals(pushConfig.getValue()));
			}
		}

		mBinding.swTop.setOnCheckedChangeListener(this::onTopSwitchChanged);
		mBinding.swComment.setOnCheckedChangeListener(this::onCommentSwitchChanged);
		mBinding.swAttend.setOnCheckedChangeListener(this::onAttendSwitchChanged);
		mBinding.swFollow.setOnCheckedChangeListener(this::onFollowSwitchChanged);
	}

	private void onNotificationSettingClick(View view) {
		openNotificationSettings(PushSettingActivity.this);
	}

	/**
	 * Android O and later use the notification-settings action with EXTRA_APP_PACKAGE. Lollipop
	 * through N pass "app_package" and "app_uid" extras instead and fall back to app details when
	 * no activity resolves. KitKat and earlier go straight to the app details page.
	 */
	public static void openNotificationSettings(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Intent intent = new Intent();
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
			intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
			activity.startActivity(intent);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Intent intent = new Intent();
			intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
			intent.putExtra("app_package", activity.getPackageName());
			intent.putExtra("app_uid", activity.getApplicationInfo().uid);
			if (intent.resolveActivity(activity.getPackageManager()) != null) {
				activity.startActivity(intent);
			} else {
				openAppSettings(activity);
			}
		} else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
			openAppSettings(activity);
		}
	}

	/**
	 * Unchecking here fires any listeners already attached, but their notification guard returns
	 * early, so nothing is sent to the server.
	 */
	private void refreshSwitches() {

		if (!isNotificationEnabled()) {
			mBinding.swComment.setChecked(false);
			mBinding.swAttend.setChecked(false);
			mBinding.swTop.setChecked(false);
			mBinding.swFollow.setChecked(false);
		} else {
			mBinding.swFollow.setEnabled(true);
			mBinding.swComment.setEnabled(true);
			mBinding.swAttend.setEnabled(true);
			mBinding.swTop.setEnabled(true);
			mViewModel.loadConfigs();
		}
	}

	/**
	 * Reads the system-level, per-app notification toggle through NotificationManagerCompat.
	 */
	public boolean isNotificationEnabled() {
		return NotificationManagerCompat.from(this).areNotificationsEnabled();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Checked again on every resume because the user may change the permission in system
		// settings and then come back.
		mBinding.layoutPush.setVisibility(isNotificationEnabled() ? View.GONE : View.VISIBLE);
		refreshSwitches();
	}

	@Override
	protected void setUpView(@Nullable Bundle savedInstanceState) {
		setToolBar("推送设置");


		refreshSwitches();

		// onConfigLoaded receives each list that loadConfigs publishes.
		mViewModel.configLiveData.observe(this, this::onConfigLoaded);
		mBinding.tvPush.setOnClickListener(this::onNotificationSettingClick);
	}

	@Override
	protected PushViewModel createViewModel() {
		return createViewModel(PushViewModel.class);
	}
}
