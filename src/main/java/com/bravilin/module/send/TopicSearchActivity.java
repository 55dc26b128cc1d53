/*
 * Lets the user build a list of topics in a single input field that shows the selected topics
 * followed by the word being typed, and returns them as a string list result. afterTextChanged
 * compares the words in the field with the tags list: it removes a topic whose word was edited
 * away and otherwise searches the last word in the TopicSearchFragment found by tag. select and
 * remove change the list and call refreshTags, which rewrites the field from the list. That
 * rewrite fires afterTextChanged again.
 */
package com.bravilin.module.send;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.module.send.widget.TagsAdapter;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.TextFormatUtils;

import java.util.ArrayList;

public class TopicSearchActivity extends BaseActivity implements TagsAdapter.TagListener {
    public static final String EXTRA_TAGS = "extra_tags";
    public static final String EXTRA_COUNT = "extra_count";
    /**
     * 已选中标签
     */
    private final ArrayList<String> tags = new ArrayList<>();
    /**
     * Defaults to 1, in which case the first pick finishes the screen.
     */
    private int maxCount;
    private EditText keywordInput;


    @Override
    public void select(String tagName) {
        // Single-pick mode replaces the selection and returns at once without the empty, duplicate
        // and space checks.
        if (maxCount == 1) {
            tags.clear();
            tags.add(tagName);
            Intent intent = new Intent();
            intent.putStringArrayListExtra(EXTRA_TAGS, tags);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // At the limit a pick only shows the limit message. Empty names and duplicates are
        // ignored, and names with a space are refused, since words in the field are separated by
        // spaces.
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_search);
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
                // Java's split drops trailing empty strings, so "a b ".split(" ") gives ["a", "b"]
                // and "a b c" gives ["a", "b", "c"].
                String[] array = s.toString().split(" ");
                // The words must begin with the selected topics in order. With tags [a, b] and
                // text "a", the array is too short at i = 1, so b is removed and no search runs on
                // this pass.
                for (int i = 0, size = tags.size(); i < size; i++) {
                    if (array.length <= i) {
                        remove(tags.get(i));
                        return;
                    }

                    if (!array[i].equals(tags.get(i))) {
                        remove(tags.get(i));
                        return;
                    }

                }

                // The last word is the one being typed: with tags [a, b] and text "a b c", "c" is
                // searched. When the last word is already a selected topic, as with "a b ", the
                // search is cleared instead.
                String tagName = null;
                if (array.length > 0) {
                    tagName = array[array.length - 1];
                }
                if (TextUtils.isEmpty(tagName) || tags.contains(tagName)) {
                    preview(null);
                } else {
                    preview(tagName);
                }
            }
        });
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
            // With nothing selected, the trimmed field text becomes the only entry.
            if (tags.isEmpty()) {
                tags.add(keywordInput.getText().toString().trim());
            }


            // The list is attached even when it is empty.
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
        // Rewrites the field from the list on every resume.
        refreshTags();
    }

    @Override
    public void preview(String tagName) {
        // Only a fragment registered under the tag "TopicSearchFragment" receives the keyword;
        // otherwise it is dropped.
        TopicSearchFragment tagsSearchFragment = (TopicSearchFragment) getSupportFragmentManager().findFragmentByTag("TopicSearchFragment");

        if (tagsSearchFragment != null) {
            tagsSearchFragment.search(tagName);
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
        keywordInput.setText(TextFormatUtils.buildTagLabels(this, tags));
        // Moves the cursor to the end so typing continues after the rewritten topic labels.
        keywordInput.setSelection(keywordInput.length());
    }
}
