/*
 * Collects a report about the item identified by the launch intent and submits it to the server.
 * The radio group sets the chosen reason, and submitReport joins it with the free-text description
 * before calling MainApi.insertReport. initData must run after the views are bound because it can
 * hide them. The loading dialog opened before the request is dismissed on either error or
 * response, and any response closes the screen.
 */
package com.bravilin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.components.BaseActivity;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.MainApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.utils.DialogUtils;

import com.jakewharton.rxbinding.view.RxView;
import rx.Subscriber;

public class ReportActivity extends BaseActivity {

    /**
     * Intent keys: type and id are required, while the user id defaults to 0 when absent.
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_USER_ID = "extra_user_id";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_v2);
        KeyboardUtils.hideSoftInput(this);
        setToolBar("举报", true);
        radioGroup = findViewById(R.id.radio_group);
        submitButton = findViewById(R.id.btn_submit);
        descEdit = findViewById(R.id.edit_desc);
        titleView = findViewById(R.id.tv_title);
        // Seeds the reason from the layout's pre-checked button; with none checked the id is -1,
        // which maps to an empty reason.
        reason = getReasonText(radioGroup.getCheckedRadioButtonId());
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> onRadioChecked(radioGroup, i));
        // RxView click events carry no payload, which is why onSubmitClicked takes a Void
        // parameter.
        RxView.clicks(submitButton).subscribe(v -> onSubmitClicked(v));
        initData(getIntent());
    }

    private RadioGroup radioGroup;
    private Button submitButton;
    private EditText descEdit;
    private TextView titleView;
    private String reason;
    private String reportType;
    private long reportId;
    private long userId;


    /**
     * Also runs from onNewIntent, so a reused instance retargets to the newly supplied id and
     * type.
     */
    private void initData(Intent intent){
        reportId = intent.getLongExtra(EXTRA_ID,0);
        userId = intent.getLongExtra(EXTRA_USER_ID,0);
        reportType = intent.getStringExtra(EXTRA_TYPE);
        if (TextUtils.isEmpty(reportType) || reportId == 0){
            finish();
        }
        // For these types only the free-text box stays visible, and submitReport switches its
        // validation on the radio group's visibility.
        if ("identifyshop".equals(reportType) || "identifyshopcomment ".equals(reportType)){
            radioGroup.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData(intent);
    }

    private void onRadioChecked(RadioGroup radioGroup,int i){
        reason = getReasonText(i);
    }

    private void onSubmitClicked(Void view){
        submitReport();
    }

    /**
     * Each radio id maps to a fixed label; any unmatched id, including -1, yields an empty string.
     */
    private String getReasonText(int i) {
        switch (i){
            case R.id.radio1:
                return "利诱/违规广告";
            case R.id.radio2:
                return "灌水/影响社区氛围";
            case R.id.radio3:
                return "引战/人身攻击";
            case R.id.radio4:
                return "色情/暴力/涉政信息";
            case R.id.radio5:
                return "无二手交易凭证/无实物图安利";
            case R.id.radio6:
                return "抄袭/侵权/山寨嫌疑";
            case R.id.radio7:
                return "其他请补充";
        }
        return "";
    }



    /**
     * 开始提交举报
     * */
    private void submitReport(){
        // A reason is only required while the radio group is shown.
        if (TextUtils.isEmpty(reason)&& radioGroup.getVisibility() ==View.VISIBLE){
            ToastUtils.showLong("请选择举报理由");
            return ;
        }
        String content = "";

        // Example: with a reason selected and an empty description, content becomes the bracketed
        // reason followed by two spaces.
        if (radioGroup.getVisibility() ==View.VISIBLE){
            //展示单选框的，说明不再是用的单独的文本框了
            content = "【" + reason  + "】  " +descEdit.getText().toString();
        }else{
            content = descEdit.getText().toString();
        }


        // The bracketed prefix keeps content non-empty whenever the radio group is visible, so
        // this check mainly applies to the text-only layout.
        if (TextUtils.isEmpty(content)){
            ToastUtils.showLong("请输入举报理由");
            return ;
        }
        DialogUtils.showLoading(this);

        App.getService(MainApi.class)
        .insertReport(reportType,reportId,userId,content)
        .compose(RxUtils.transformDataWithIO())
        .subscribe(new Subscriber<ServerResult<Long>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handlerMessage(e,ReportActivity.this);
                DialogUtils.dismissLoading();
            }

            @Override
            public void onNext(ServerResult<Long> longServerResult) {
                // The success toast needs both an ok result and a positive returned id, but the
                // activity finishes after any response.
                if (longServerResult.isOk() && longServerResult.getData() >0L){
                    ToastUtils.showLong("举报成功");
                }
                DialogUtils.dismissLoading();
                ReportActivity.this.finish();
            }
        });
    }
}
