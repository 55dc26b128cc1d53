/*
 * Lets the user pick user names as tags, up to a count given by the caller, and returns them as a
 * string list. Typed text becomes an "add" button and a live query for UserSearch2Fragment. Both
 * list items and that button go through select(), which checks the limit, and updateViews() then
 * redraws the chosen tags and clears the input. Clearing the input re-runs the text watcher, so
 * each change to the selection also sends the fragment back to its empty-keyword list.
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

public class UserSearch2Activity extends BaseActivity implements TagsAdapter.TagListener, View.OnClickListener {
    public static final String EXTRA_TAGS = "extra_tags";
    public static final String EXTRA_COUNT = "extra_count";
    /**
     * Chosen tags in pick order. The list is seeded from EXTRA_TAGS and returned under the same
     * key.
     */
    private final ArrayList<String> tags = new ArrayList<>();
    private TextView addTagView;
    private EditText keywordView;
    private TextView labelView;
    private TextView selectedView;
    private int maxCount;

    /**
     * With maxCount 1 the tag replaces any selection and is returned at once, with no empty,
     * duplicate or space check. Otherwise a full list, e.g. 3 of 3, rejects the tag with a
     * message, and duplicate or empty tags are ignored without one.
     */
    @Override
    public void select(String tag) {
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
    public void onClick(View v) {
        // The add button carries the trimmed input in its view tag, which the text watcher sets.
        String name = (String) v.getTag();
        select(name);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_search_2);

        setToolBar("搜索用户", true);
        selectedView = findViewById(R.id.selected);
        labelView = findViewById(R.id.label);
        addTagView = findViewById(R.id.name);
        addTagView.setOnClickListener(this);


        // Defaults to 1, which makes this a single-pick screen that finishes on the first
        // select().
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
                String data = s.toString().trim();

                if (TextUtils.isEmpty(data)) {
                    addTagView.setVisibility(View.GONE);
                } else {
                    addTagView.setVisibility(View.VISIBLE);
                    // The tag is stored trimmed, so select() sees no leading or trailing spaces;
                    // inner spaces are still rejected there.
                    addTagView.setTag(data);
                    addTagView.setText("添加 \"" + data + "\"");
                }

                preview(s.toString().trim());
            }
        });

        // If no fragment with that tag is found yet, nothing is loaded, since preview()
        // null-checks it.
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
        UserSearch2Fragment searchFragment = (UserSearch2Fragment) getSupportFragmentManager().findFragmentByTag("UserSearch2Fragment");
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
        selectedView.setText(TextFormatUtils.buildDeletableTags(this, tags, this));
        // Clearing the input fires afterTextChanged, which hides the add button and calls preview
        // with an empty string, so the fragment reloads its default list after every add or
        // remove.
        keywordView.setText(null);
        labelView.setText("已添加个数: " + tags.size() + "/" + maxCount);

    }
}
