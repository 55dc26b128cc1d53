/*
 * Lets the user pick a tag. Typing drives HuibaSearchFragment searches using the SEARCH_TYPE extra
 * as the search type. Selecting or removing an entry returns its text as EXTRA_TAGS with RESULT_OK
 * and finishes. Cancel finishes without setting a result.
 */
package com.bravilin.module.send;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.module.send.widget.TagsAdapter;

public class HuibaSearchActivity extends BaseActivity implements TagsAdapter.TagListener, View.OnClickListener {

    public static final String SEARCH_TYPE = "search_type";
    public static final String EXTRA_TAGS = "extra_tags";
    public static final String EXTRA_COUNT = "extra_count";
    public static final String OBJECT_ID = "object_id";

    private EditText editText;
    private TextView cancelView;


    /**
     * Returns the chosen tags to the caller and closes at once.
     */
    @Override
    public void select(String tags) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_TAGS, tags);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Looks the fragment up by tag on every call, so nothing happens if no fragment carries that
     * tag. Only the first non-empty search type sticks in the fragment.
     */
    @Override
    public void preview(String tag) {
        HuibaSearchFragment searchFragment =
                (HuibaSearchFragment) getSupportFragmentManager().findFragmentByTag("HuibaSearchFragment");
        if (searchFragment != null){
            searchFragment.initSearchType(searchType);
            searchFragment.search(tag);
        }

    }

    /**
     * Behaves exactly like select: the removed tag is returned as the result.
     */
    @Override
    public void remove(String tag) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_TAGS, tag);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                finish();
                break;
            default:
                    break;
        }
    }

    /**
     * Null when the SEARCH_TYPE extra is absent. In that case the fragment's search type stays
     * unset until a non-empty one is given.
     */
    private String searchType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huiba_search);
        searchType = getIntent().getStringExtra(SEARCH_TYPE);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
        editText = findViewById(R.id.keyword);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit, including clearing the box, reloads the list for the current text.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    preview(s.toString());
                } else {
                    preview("");
                }

            }
        });
        // Shows the first results with an empty keyword before any input.
        preview("");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
