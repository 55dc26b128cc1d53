/*
 * Lets the user choose users from a searchable list, up to the limit passed as "extra_count", and
 * shows the choices inside the keyword field. onCreate seeds the selection from "extra_tags" and
 * attaches a UserSearchWatcher. updateSearch forwards keywords to the UserSearchFragment
 * registered under that tag. Picks come back through addTag and removeTag, and the list returns as
 * "extra_tags" with RESULT_OK, from the complete menu item or at once when the limit is 1.
 */
package com.bravilin.send;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.bravilin.R;
import com.bravilin.base.BaseActivity;
import com.bravilin.util.ServiceUtils;
import com.bravilin.util.TagTextUtils;
import com.bravilin.send.adapter.ShopSearchAdapter;

import java.util.ArrayList;

public class UserSearchActivity extends BaseActivity implements ShopSearchAdapter.TagListener {
    /**
     * Package-private list of chosen users, used for display, checks and the result.
     */
    final ArrayList<String> selectedTags = new ArrayList<>();
    private int maxCount;
    private EditText keywordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_search);
        // An absent extra gives 1, so addTag returns on the first pick.
        maxCount = getIntent().getIntExtra("extra_count", 1);
        ArrayList<String> tags = getIntent().getStringArrayListExtra("extra_tags");
        selectedTags.clear();
        if (tags != null) {
            this.selectedTags.addAll(tags);
        }
        keywordInput = findViewById(R.id.keyword);
        keywordInput.addTextChangedListener(new UserSearchWatcher(this));

        // Has effect only if a fragment is already registered under "UserSearchFragment".
        updateSearch(null);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts the chosen users back into the keyword field on every resume.
        refreshView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_image_choose, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_complete:
                Intent intent = new Intent();
                // Unlike the topic screen, an empty selection is returned empty, with no fallback
                // to the typed text.
                intent.putStringArrayListExtra("extra_tags", selectedTags);
                setResult(RESULT_OK, intent);
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void addTag(String tag) {
        // Single-pick mode skips the duplicate, empty and space checks and finishes with just this
        // user.
        if (maxCount == 1) {
            selectedTags.clear();
            selectedTags.add(tag);
            Intent intent = new Intent();
            intent.putStringArrayListExtra("extra_tags", selectedTags);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Runs first, so once the limit is reached even a repeated pick shows the limit
            // message.
            if (selectedTags.size() >= maxCount) {
                ServiceUtils.showMsg(this, "超过选择上限.");
                return;
            }
            if (selectedTags.contains(tag) || TextUtils.isEmpty(tag)) {
                return;
            }

            // Names containing a space are refused with a message.
            if (tag.contains(" ")) {
                ServiceUtils.showMsg(this, "标签不能包含空格");
                return;
            }
            selectedTags.add(tag);
            refreshView();
        }
    }


    @Override
    public void removeTag(String tag) {
        // Redraws only when a non-empty name was actually removed.
        if (selectedTags.contains(tag) && !TextUtils.isEmpty(tag)) {
            selectedTags.remove(tag);
            refreshView();
        }
    }

    public void updateSearch(String keyword) {
        UserSearchFragment fragment = (UserSearchFragment) getSupportFragmentManager().findFragmentByTag("UserSearchFragment");
        if (fragment != null) {
            fragment.setKeyword(keyword);
        }
    }

    public void refreshView() {
        // The chosen users are rendered into the field itself, which the watcher sees as a change,
        // and the cursor is moved to the end for further typing.
        keywordInput.setText(TagTextUtils.buildTags(this, selectedTags));
        keywordInput.setSelection(keywordInput.length());
    }
}
