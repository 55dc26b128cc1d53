/*
 * Lets the user pick shop names, either from search results or by typing a name, and returns them
 * as a string list result. Typed text drives a search in the ShopSearchFragment found by tag and
 * fills the add button with the trimmed text. Picks arrive through the TagListener select and
 * remove callbacks, which edit the shared tags list and redraw it with refreshTags. With maxCount
 * 1 the first pick ends the screen at once; otherwise the complete menu item returns the list.
 */
package com.bravilin.module.send;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.module.send.widget.TagsAdapter;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.TextFormatUtils;

import java.util.ArrayList;

public class ShopSearchActivity extends BaseActivity implements TagsAdapter.TagListener, View.OnClickListener {
    /**
     * Key used both for the preselected names read in onCreate and for the returned list.
     */
    public static final String EXTRA_TAGS = "extra_tags";
    /**
     * Upper bound on selected names; it defaults to 1, which puts select into pick-and-finish
     * mode.
     */
    public static final String EXTRA_COUNT = "extra_count";
    /**
     * 已选中标签
     */
    private final ArrayList<String> tags = new ArrayList<>();
    private TextView selectedText;
    private TextView labelText;
    private int maxCount;
    private EditText keywordInput;
    private TextView addButton;

    @Override
    public void select(String tagName) {
        // Single-pick mode replaces any earlier selection and returns at once, without the empty,
        // duplicate and space checks below.
        if (maxCount == 1) {
            tags.clear();
            tags.add(tagName);
            Intent intent = new Intent();
            intent.putStringArrayListExtra(EXTRA_TAGS, tags);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // With maxCount 3 and three names held, a fourth pick only shows the limit message.
        // Duplicate and empty names are ignored without a message, and names containing a space
        // are refused with one.
        if (tags.size() >= maxCount) {
            ApiUtils.persistToken(this, "超过选择上限.");
        } else if (!tags.contains(tagName) && !TextUtils.isEmpty(tagName)) {
            if (tagName.contains(" ")) {
                ApiUtils.persistToken(this, "标签不能包含空格");
            } else {
                tags.add(tagName);
                refreshTags();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The add button carries the trimmed input as its tag, so typing " cafe " and tapping it
        // selects "cafe".
        String tagName = (String) v.getTag();

        select(tagName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_search);
        setToolBar("搜索店铺", true);
        selectedText = findViewById(R.id.selected);
        labelText = findViewById(R.id.label);
        addButton = findViewById(R.id.name);
        addButton.setOnClickListener(this);


        // Preselected names are loaded without checks, so the list may already be at or above
        // maxCount.
        maxCount = getIntent().getIntExtra(EXTRA_COUNT, 1);
        ArrayList<String> initTags = getIntent().getStringArrayListExtra(EXTRA_TAGS);
        tags.clear();
        if (initTags != null) {
            tags.addAll(initTags);
        }


        keywordInput = findViewById(R.id.keyword);
        keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the clearing done by refreshTags, which hides the
                // add button again after each pick.
                String input = s.toString().trim();
                if (TextUtils.isEmpty(input)) {
                    addButton.setVisibility(View.GONE);
                } else {
                    addButton.setVisibility(View.VISIBLE);
                    addButton.setTag(input);
                    addButton.setText("添加 \"" + input + "\"");
                }

                // The trimmed text also becomes the search keyword; the fragment sends no request
                // for an empty keyword.
                preview(s.toString().trim());
            }
        });
        // Starts the search with a null keyword, for which the fragment makes no request.
        preview(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_image_choose, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_complete) {
            Intent intent = new Intent();
            // With nothing selected, the typed text is used instead, so completing with "cafe"
            // typed returns ["cafe"]. If the first entry is empty, the whole list is cleared.
            if (tags.isEmpty()) {
                if (!TextUtils.isEmpty(keywordInput.getText().toString().trim())) {
                    tags.add(keywordInput.getText().toString().trim());
                }
            } else {
                if (TextUtils.isEmpty(tags.get(0))) {
                    tags.clear();
                }
            }

            // The extra is left out when the list is empty, so the caller then gets RESULT_OK with
            // no name list.
            if (tags.size() > 0) {
                intent.putStringArrayListExtra(EXTRA_TAGS, tags);
            }
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the labels and counter on every resume, and also clears the input.
        refreshTags();
    }

    @Override
    public void preview(String tagName) {
        // Only a fragment added under the tag "ShopSearchFragment" is searched; when none is
        // attached the keyword is dropped.
        ShopSearchFragment shopSearchFragment = (ShopSearchFragment) getSupportFragmentManager().findFragmentByTag("ShopSearchFragment");

        if (shopSearchFragment != null) {
            shopSearchFragment.searchKeyword(tagName);
        }
    }

    @Override
    public void remove(String tagName) {
        if (tags.contains(tagName) && !TextUtils.isEmpty(tagName)) {
            tags.remove(tagName);
            refreshTags();
        }
    }

    public void refreshTags() {
        // The selected names become removable labels that call back into remove. Clearing the
        // input afterwards fires afterTextChanged, and the counter reads, for example, "2/5".
        selectedText.setText(TextFormatUtils.buildDeletableTags(this, tags, this));
        keywordInput.setText(null);
        labelText.setText("已添加个数: " + tags.size() + "/" + maxCount);
    }
}
