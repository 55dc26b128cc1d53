/*
 * Edits the tag attached to one object. Typing in the search box drives HuibaSearchFragment
 * previews, and submitting sends the text with updateHuibaObject for the object id and type read
 * from the intent. On success the activity returns RESULT_OK with the tags and selectedId.
 * selectedId is filled from an EventBus event with id 6, and only while the activity is started,
 * between onStart and onStop. A back press returns the SEARCH_TYPE extra as the tags result when
 * that extra is non-empty.
 */
package com.bravilin.module.send;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.MessageEvent;
import com.bravilin.module.send.widget.TagsAdapter;
import com.bravilin.services.SearchAndSystemService;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.ApiUtils;
import com.priveno.library.utils.DialogUtils;
import com.netease.nim.uikit.common.ToastHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HuibaEditActivity extends BaseActivity implements TagsAdapter.TagListener, View.OnClickListener {

    public static final String SEARCH_TYPE = "search_type";
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_TAGS = "extra_tags";
    public static final String EXTRA_COUNT = "extra_count";

    private EditText editText;
    private TextView cancelView;
    private Button submitButton;
    private String keyword;
    private String objectId;
    private String objectType;

    private HuibaSearchFragment searchFragment;

    /**
     * The loading dialog is dismissed in both onError and onNext. The request runs on the io
     * scheduler and its results arrive on the main thread.
     */
    private void submitTags(String tags){
        DialogUtils.showLoading(this);

        ApiUtils.getService(this, SearchAndSystemService.class)
                .updateHuibaObject(tags, objectId, objectType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.dismissLoading();
                    }

                    @Override
                    public void onNext(ServerResult<String> result) {
                        DialogUtils.dismissLoading();

                        // On success the activity finishes with the submitted tags and selectedId.
                        // On failure it shows the server's message and stays open, so the user can
                        // retry.
                        if (result.isOk()) {
                            ToastHelper.showToast(HuibaEditActivity.this, "");
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra(EXTRA_TAGS, tags);
                            resultIntent.putExtra(EXTRA_ID, selectedId);
                            setResult(RESULT_OK, resultIntent);
                            finish();
                        } else {
                            ToastHelper.showToast(HuibaEditActivity.this, result.getMessage());
                        }

                    }
                });
    }

    /**
     * Stays -1 unless an event with id 6 arrives. It is sent as EXTRA_ID on success either way.
     */
    public long selectedId = -1;

    /**
     * Only fills the box. The text watcher then re-runs the preview, and saving still needs the
     * submit button.
     */
    @Override
    public void select(String tags) {
        editText.setText(tags);

    }

    /**
     * A non-empty initial value is returned as a RESULT_OK tags result without a request.
     * Otherwise the default back handling runs and no result is set here.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(initialTags))
        {
            Intent resultIntent = new Intent();
            resultIntent.putExtra(EXTRA_TAGS, initialTags);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
        else{
            super.onBackPressed();
        }

    }

    /**
     * The object type doubles as the search type. The fragment keeps only the first non-empty type
     * it is given, so later calls just change the keyword.
     */
    @Override
    public void preview(String tag) {
        if (searchFragment != null){
            searchFragment.initSearchType(objectType);
            searchFragment.search(tag);
        }

    }

    /**
     * Unlike select, this fills the box and submits the tag at once.
     */
    @Override
    public void remove(String tag) {
        editText.setText(tag);
        submitTags(tag);
    }

    /**
     * Empty text blocks every button except cancel. For example, tapping submit on an empty box
     * shows a toast and sends nothing.
     */
    @Override
    public void onClick(View v) {
        String tags = editText.getText().toString();
        if (TextUtils.isEmpty(tags) && v.getId() != R.id.tv_cancel){
            ToastHelper.showToast(this, "");
            return;
        }
        switch (v.getId()){
            case R.id.btn_submit:
                submitTags(tags);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            default:
                    break;
        }
    }

    private String initialTags;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huiba_search);
        searchFragment = (HuibaSearchFragment) getSupportFragmentManager().findFragmentByTag("HuibaSearchFragment");
        // The initial tags come from the SEARCH_TYPE extra and are used only by onBackPressed.
        initialTags = getIntent().getStringExtra(SEARCH_TYPE);
        cancelView = findViewById(R.id.tv_cancel);
        objectId = getIntent().getStringExtra(EXTRA_ID);
        objectType = getIntent().getStringExtra(EXTRA_TYPE);
        cancelView.setOnClickListener(this);
        editText = findViewById(R.id.keyword);
        submitButton = ((Button)findViewById(R.id.btn_submit));
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setOnClickListener(this);
        // Every text change, including clearing the box, re-runs the search with the current text.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    preview(s.toString());
                } else {
                    preview("");
                }

            }
        });
        // Loads the first results with an empty keyword before the user types.
        preview("");
    }

    /**
     * Event id 6 carries the selected id; its data is cast to long, so it must hold a Long. Other
     * event ids are ignored.
     */
    @Subscribe( threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.eventId){
            case 6:
                selectedId = (long) messageEvent.data;
                break;
            default:
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits event delivery to the visible
        // period.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }
}
