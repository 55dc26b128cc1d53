/*
 * Lets the user pick album tags, either from search results or by typing a tag, and returns them
 * as a string list result. Typed text drives a search in the TagsSearchFragment found by tag and
 * fills the add button with the trimmed text. Picks come back through the TagListener select and
 * remove callbacks, which edit the shared tags list and redraw it with refreshTags. With maxCount
 * 1 the first pick finishes the screen; otherwise the complete menu item returns the list.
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

public class TagsSearchActivity extends BaseActivity implements TagsAdapter.TagListener, View.OnClickListener {
    public static final String EXTRA_TAGS = "extra_tags";
    /**
     * Defaults to 1, which makes select return the first picked tag immediately.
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
        // Single-pick mode replaces any earlier selection and skips the empty, duplicate and space
        // checks below.
        if (maxCount == 1) {
            tags.clear();
            tags.add(tagName);
            Intent intent = new Intent();
            intent.putStringArrayListExtra(EXTRA_TAGS, tags);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // With maxCount 2 and two tags held, further picks only show the limit message. Duplicates
        // and empty names are ignored, and a name such as "red car" is refused for its space.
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
        // The add button's tag is the trimmed input set in afterTextChanged.
        String tagName = (String) v.getTag();

        select(tagName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tags_search);
        selectedText = findViewById(R.id.selected);
        labelText = findViewById(R.id.label);
        addButton = findViewById(R.id.name);
        addButton.setOnClickListener(this);


        maxCount = getIntent().getIntExtra(EXTRA_COUNT, 1);
        // Preselected tags are copied in unchecked, so their count can already exceed maxCount.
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
                // Also runs when refreshTags clears the input, which hides the add button after
                // each added tag.
                String input = s.toString().trim();
                if (TextUtils.isEmpty(input)) {
                    addButton.setVisibility(View.GONE);
                } else {
                    addButton.setVisibility(View.VISIBLE);
                    addButton.setTag(input);
                    addButton.setText("添加 \"" + input + "\"");
                }

                // An empty trimmed string is passed on as the keyword, and for it the fragment
                // sends no request.
                preview(s.toString().trim());
            }
        });
        // Starts with a null keyword, so no results load until the user types.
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
            // The list is attached even when empty; typed text that was never added is not
            // included.
            intent.putStringArrayListExtra(EXTRA_TAGS, tags);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the labels and counter on every resume and clears the input.
        refreshTags();
    }

    @Override
    public void preview(String tagName) {
        // Searches only a fragment registered under the tag "TagsSearchFragment"; otherwise the
        // keyword is dropped.
        TagsSearchFragment tagsSearchFragment = (TagsSearchFragment) getSupportFragmentManager().findFragmentByTag("TagsSearchFragment");

        if (tagsSearchFragment != null) {
            tagsSearchFragment.searchKeyword(tagName);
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
        // Clearing the input fires afterTextChanged, which hides the add button; the counter
        // reads, for example, "1/3".
        selectedText.setText(TextFormatUtils.buildDeletableTags(this, tags, this));
        keywordInput.setText(null);
        labelText.setText("已添加个数: " + tags.size() + "/" + maxCount);
    }
}
