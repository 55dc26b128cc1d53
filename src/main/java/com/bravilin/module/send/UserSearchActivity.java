/*
 * Lets the user pick user names as tags inside a single text box that shows the chosen tags
 * followed by the word being typed. The text watcher compares the box word by word with the tag
 * list to detect deletions, and passes the last word to UserSearchFragment as a query. select()
 * and remove() edit the list and call updateViews(), which rewrites the box and so re-runs the
 * watcher. The list goes back to the caller on a single pick with a limit of 1, or when the
 * complete menu item is pressed.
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

public class UserSearchActivity extends BaseActivity implements TagsAdapter.TagListener {
    public static final String EXTRA_TAGS = "extra_tags";
    public static final String EXTRA_COUNT = "extra_count";
    private final ArrayList<String> tags = new ArrayList<>();
    private EditText keywordView;
    private int maxCount;

    @Override
    public void select(String tag) {
        // A limit of 1 skips the count, duplicate, empty and space checks and returns the tag at
        // once. Otherwise tags with spaces are refused, because the watcher splits the box on
        // spaces and compares each word with one tag.
        if (maxCount == 1) {
            tags.clear();
            tags.add(tag);
            Intent intent = new Intent();
            intent.putStringArrayListExtra(EXTRA_TAGS, tags);
            setResult(RESULT_OK, intent);
            finish();
        } else if (tags.size() >= maxCount) {
            ApiUtils.persistToken(this, "超过选择上限.");
        } else if (!tags.contains(tag) && !TextUtils.isEmpty(tag)) {
            if (tag.contains(" ")) {
                ApiUtils.persistToken(this, "标签不能包含空格");
                return;
            }
            tags.add(tag);

            updateViews();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_search);

        setToolBar("搜索用户", true);

        maxCount = getIntent().getIntExtra(EXTRA_COUNT, 1);
        ArrayList<String> list = getIntent().getStringArrayListExtra(EXTRA_TAGS);
        tags.clear();
        if (list != null) {
            tags.addAll(list);
        }

        keywordView = findViewById(R.id.keyword);
        keywordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // split drops trailing empty strings, so "a " gives [a], while an empty box gives
                // a single empty string.
                String[] values = s.toString().split(" ");
                int size = tags.size();
                // Drop the first selected tag that no longer matches the typed text
                for (int i = 0; i < size; i++) {
                    // Example: tags [a, b] and the box "a " give values [a]. At i 1 the box has
                    // run out of words, so b is removed. remove() rewrites the box, which
                    // re-enters this watcher, so the method returns here instead of going on with
                    // the old values.
                    if (values.length <= i) {
                        remove(tags.get(i));
                        return;
                    } else if (!values[i].equals(tags.get(i))) {
                        remove(tags.get(i));
                        return;
                    }
                }
                String keyword = null;
                if (values.length > 0) {
                    // The last word is the query, e.g. "a b jo" gives jo. If that word equals a
                    // chosen tag, as with "a b", the fragment gets null instead.
                    keyword = values[values.length - 1];
                }
                if (TextUtils.isEmpty(keyword) || tags.contains(keyword)) {
                    preview(null);

                } else {

                    preview(keyword);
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
        updateViews();
    }

    @Override
    public void preview(String label) {
        UserSearchFragment searchFragment = (UserSearchFragment) getSupportFragmentManager().findFragmentByTag("UserSearchFragment");
        if (searchFragment != null) {
            searchFragment.search(label);
        }
    }

    @Override
    public void remove(String tag) {
        if (tags.contains(tag) && !TextUtils.isEmpty(tag)) {

            tags.remove(tag);
            updateViews();
        }
    }

    public void updateViews() {

        keywordView.setText(TextFormatUtils.buildTagLabels(this, tags));
        // Puts the cursor after the rebuilt text so typing continues past the tags.
        keywordView.setSelection(keywordView.length());
    }
}
