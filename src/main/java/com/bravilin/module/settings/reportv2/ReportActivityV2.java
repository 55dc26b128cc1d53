/*
 * Report screen: the caller passes a type, a target id and a related user id as extras. The user
 * picks a reason from a radio group and may add a description, and submit sends them to
 * MainApi.insertReport. The chosen reason is kept in a field that the radio listener updates. A
 * positive id in the reply shows a toast and closes the screen.
 */
package com.bravilin.module.settings.reportv2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.services.MainApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.LoadingSubscriber;

import com.jakewharton.rxbinding.view.RxView;

/**
 * 举报页面
 */
public class ReportActivityV2 extends BaseActivity {


    /**
     * 类型
     */
    public static final String EXTRA_TYPE = "extra_type";

    /**
     * 举报对象的id
     */
    public static final String EXTRA_ID = "extra_id";

    /**
     * 举报相关的用户id
     */
    public static final String EXTRA_USER_ID = "extra_user_id";


    private RadioGroup radioGroup;
    private Button submitBth;
    private EditText descEdit;

    /**
     * Set from the extras by initData, both at creation and on each new intent.
     */
    private String type;
    private long reportId;
    private long reportUserId;
    private String reason;


    /**
     * Without a type or a non-zero target id the screen closes, while reportUserId may stay 0.
     * finish() only schedules the close, so the rest of onCreate still runs.
     */
    private void initData(Intent data) {
        reportId = data.getLongExtra(EXTRA_ID, 0L);
        reportUserId = data.getLongExtra(EXTRA_USER_ID, 0L);
        type = data.getStringExtra(EXTRA_TYPE);
        if (TextUtils.isEmpty(type) || reportId == 0) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent());
        setContentView(R.layout.activity_report_v2);
        KeyboardUtils.hideSoftInput(this);
        setToolBar("举报", true);

        radioGroup = findViewById(R.id.radio_group);
        submitBth = findViewById(R.id.btn_submit);
        descEdit = findViewById(R.id.edit_desc);

        // Reads the button checked in the layout, so a preselected reason counts without a change
        // event; no checked button gives an empty reason.
        reason = reasonText(radioGroup.getCheckedRadioButtonId());
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onReasonChecked(group, checkedId);
        });
        // RxView.clicks emits Void, which onSubmitClicked ignores.
        RxView.clicks(submitBth).subscribe(v -> onSubmitClicked(v));
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent points this screen at another target, overwriting the type and ids but
        // keeping the selected reason and the typed text.
        initData(intent);
    }

    private void onReasonChecked(RadioGroup radioGroup, int checkedId) {
        this.reason = reasonText(checkedId);
    }

    private void onSubmitClicked(Void v) {
        submit();
    }

    private void submit() {
        // An empty reason means no known radio button is checked, so a toast asks for a reason and
        // nothing is sent.
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showLong("请选择举报理由");
            return;
        }
        // The text is the reason in full-width brackets, then two spaces, then the description; an
        // empty description leaves the trailing spaces.
        String content = "【" + reason + "】  " + descEdit.getText().toString();

        MainApi service = ApiUtils.getService(this, MainApi.class);
        ApiUtils.bindActivityResult(this, service.insertReport(type, reportId, reportUserId, content))
                .subscribe(new LoadingSubscriber<Long>(this) {
                    @Override
                    public void onNext(Long result) {
                        super.onNext(result);
                        // A reply of 0 or less leaves the screen open with no toast from this
                        // method.
                        if (result > 0) {
                            ToastUtils.showLong("举报成功");
                            finish();
                        }
                    }
                });
    }

    /**
     * Maps each of the six radio ids to its reason label; any other id, including the -1
     * RadioGroup returns when nothing is checked, gives an empty string.
     */
    private String reasonText(int checkedId) {
        String reason;
        switch (checkedId) {
            case R.id.radio1:
                reason = "垃圾广告/刷屏";
                break;
            case R.id.radio2:
                reason = "诱导点赞/拉票/抽奖等广告";
                break;
            case R.id.radio3:
                reason = "人身攻击/谣言";
                break;
            case R.id.radio4:
                reason = "没有二手凭证/山寨嫌疑";
                break;
            case R.id.radio5:
                reason = "色情/暴力/政治等敏感信息";
                break;
            case R.id.radio6:
                reason = "抄袭/侵权";
                break;
            default:
                reason = "";
        }
        return reason;
    }
}
