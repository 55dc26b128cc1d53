/*
 * Final step of sign-up. It shows a form prefilled from the launching intent (avatar, nickname,
 * gender) and submits it through a third-party or a phone registration flow, chosen by the
 * "extra_type" extra. readExtras stores the extras in fields and refreshViews pushes them to the
 * views, both on creation and again for each new intent. Tapping the avatar opens a single-image
 * picker whose result replaces avatarUrl. On submit the avatar upload and the registration call
 * run on an IO thread, and the outcome is delivered on the main thread to a subscriber.
 */
package com.bravilin.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.api.UserService;
import com.bravilin.base.BaseActivity;
import com.bravilin.images.ImagePickerActivity;
import com.bravilin.net.ResponseTransformer;
import com.bravilin.utils.ImageLoader;
import com.bravilin.utils.ServiceUtils;
import com.bravilin.utils.UploadRequest;

import java.io.File;
import java.util.ArrayList;
import com.trello.rxlifecycle.ActivityEvent;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfirmRegisterActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Selects the flow in submitRegister: "third" or "phone". Any other value submits nothing.
     */
    private String type;
    private String name;
    private String gender;
    /**
     * Either a URL taken from the intent or, after picking, a file URI built from the chosen path;
     * either form is passed to the avatar upload step.
     */
    private String avatarUrl;
    private EditText nickNameInput;
    private RadioGroup genderGroup;
    String coopName;
    String token;
    String secret;

    private ImageView avatarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readExtras(getIntent());
        setContentView(R.layout.activity_confirm_register);
        avatarView = (ImageView) findViewById(R.id.avatar);
        avatarView.setOnClickListener(this);
        nickNameInput = (EditText) findViewById(R.id.nick_name);
        genderGroup = (RadioGroup) findViewById(R.id.gender);

        findViewById(R.id.submit).setOnClickListener(this);

        refreshViews();
    }

    @Override
    protected void onLoginChecked(boolean resumeOK) {

    }

    /**
     * Falls back to the default head image when no avatar is set. Nickname and gender are written
     * only when their values are non-empty, so empty extras leave the current inputs as they are.
     */
    private void refreshViews() {
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.loadUrl(avatarView, avatarUrl);
        } else {
            ImageLoader.loadResource(avatarView, R.drawable.head_default);
        }

        if (!TextUtils.isEmpty(name)) {
            nickNameInput.setText(name);
        }
        if (!TextUtils.isEmpty(gender)) {
            // "男" checks the boy button; any other non-empty value checks the girl button.
            if ("男".equals(gender)) {
                genderGroup.check(R.id.boy);
            } else {
                genderGroup.check(R.id.girl);
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent overwrites every stored extra, including an avatar picked earlier, before
        // the views are refreshed.
        readExtras(intent);
        refreshViews();
    }

    private void readExtras(Intent intent) {
        type = intent.getStringExtra("extra_type");
        secret = intent.getStringExtra("extra_secret");
        avatarUrl = intent.getStringExtra("extra_avatar");
        name = intent.getStringExtra("extra_name");
        gender = intent.getStringExtra("extra_gender");
        coopName = intent.getStringExtra("extra_coop_name");
        token = intent.getStringExtra("extra_token");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                String nickName = nickNameInput.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    ((App) getApplication()).getAppComponent().getToaster().showMessage("昵称不可为空");
                    break;
                }
                // If no button is checked, the id is not R.id.boy, so the gender sent is "女".
                int checkedId = genderGroup.getCheckedRadioButtonId();
                String gender = checkedId == R.id.boy ? "男" : "女";
                submitRegister(nickName, gender);
                break;
            case R.id.avatar:
                Intent intent = new Intent(this, ImagePickerActivity.class);
                // Limits the picker to one image; request code 12 is matched in onActivityResult.
                intent.putExtra("extra_max_count", 1);
                // 12: request code of the avatar picker
                startActivityForResult(intent, 12);
                break;
        }
    }

    private void submitRegister(String nickName, String gender) {
        switch (type) {
            case "third":
                registerByThird(nickName, gender);
                break;
            case "phone":
                registerByPhone(nickName, gender);
                break;
        }
    }

    private void registerByThird(String nickName, String gender) {
        UserService service = ServiceUtils.createService(this, UserService.class);

        // Both flows share this chain. The avatar upload runs first, its result is mapped into the
        // registration call, and ResponseTransformer then handles the response. The chain is bound
        // until the activity stops, so a result that arrives after onStop does not reach the
        // subscriber.
        Observable.create(new UploadRequest.ImageFile(this, avatarUrl))
                .map(new ThirdRegisterFunc(this, service, nickName, gender))
                .map(new ResponseTransformer())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThirdRegisterSubscriber(this, this));
    }

    private void registerByPhone(String nickName, String gender) {
        UserService service = ServiceUtils.createService(this, UserService.class);

        Observable.create(new UploadRequest.ImageFile(this, avatarUrl))
                .map(new PhoneRegisterFunc(this, service, nickName, gender))
                .map(new ResponseTransformer())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneRegisterSubscriber(this, this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 12:
                    // Only the first selected path is used; an empty or missing list leaves the
                    // avatar unchanged.
                    ArrayList<String> result = data.getStringArrayListExtra("extra_selected");
                    if (result != null && result.size() > 0) {
                        avatarUrl = Uri.fromFile(new File(result.get(0))).toString();
                        ImageLoader.loadUrl(avatarView, avatarUrl);
                    }
                    break;
            }
        }
    }
}
