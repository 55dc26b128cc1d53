/*
 * Lets the user choose users from a searchable list, up to the limit passed as "extra_count". The
 * chosen names are shown as clickable text, with a count label. onCreate seeds the selection from
 * "extra_tags" and attaches a UserSearch2Watcher to the keyword field. updateSearch passes
 * keywords to the UserSearch2Fragment registered under that tag, whose UserAdapter reports picks
 * through addTag and removeTag. The result goes back as "extra_tags" with RESULT_OK, from the
 * complete menu item or at once when the limit is 1.
 */
package com.bravilin.send;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravilin.R;
import com.bravilin.base.BaseActivity;
import com.bravilin.util.ServiceUtils;
import com.bravilin.util.TagTextUtils;
import com.bravilin.send.adapter.ShopSearchAdapter;

import java.util.ArrayList;

public class UserSearch2Activity extends BaseActivity implements View.OnClickListener,ShopSearchAdapter.TagListener {
    private TextView selectedText;
    /**
     * Holds the current choices; it is final, so the same list is shown, checked and returned.
     */
    private final ArrayList<String> selectedTags = new ArrayList<>();
    private int maxCount;
    private TextView labelText;
    private EditText keywordInput;
    TextView nameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_search_2);

        selectedText = findViewById(R.id.selected);
        labelText = findViewById(R.id.label);
        nameView=findViewById(R.id.name);
        nameView.setOnClickListener(this);

        // The default of 1 means a caller that sends no limit gets single-pick behaviour.
        maxCount = getIntent().getIntExtra("extra_count", 1);

        ArrayList<String> tags = getIntent().getStringArrayListExtra("extra_tags");
        // Begins with the caller's selection, or with none if the extra is absent.
        selectedTags.clear();
        if (tags != null) {
            this.selectedTags.addAll(tags);
        }
        keywordInput = findViewById(R.id.keyword);
        keywordInput.addTextChangedListener(new UserSearch2Watcher(this));

        // A null keyword is sent only if a fragment is found under "UserSearch2Fragment".
        updateSearch(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on resume redraws the chips and the label and also clears the keyword field.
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
                // The list is returned as it is, even if empty.
                intent.putStringArrayListExtra("extra_tags", selectedTags);
                setResult(RESULT_OK, intent);
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void addTag(String tag) {
        // With a limit of 1 a pick ends the screen at once: preselected ["x"] and a pick of "y"
        // give ["y"].
        if (maxCount == 1) {
            selectedTags.clear();
            selectedTags.add(tag);
            Intent intent = new Intent();
            intent.putStringArrayListExtra("extra_tags", selectedTags);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Checked before anything else, so with a limit of 2 and two users chosen every
            // further pick shows the limit message.
            if (selectedTags.size() >= maxCount) {
                ServiceUtils.showMsg(this, "超过选择上限.");
                return;
            }
            // Repeated and empty or null names are ignored without a message.
            if (selectedTags.contains(tag) || TextUtils.isEmpty(tag)) {
                return;
            }

            // A name with a space is refused and nothing is added.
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
        // A name that is absent or empty leaves the list and the view unchanged.
        if (selectedTags.contains(tag) && !TextUtils.isEmpty(tag)) {
            selectedTags.remove(tag);
            refreshView();
        }
    }

    public void updateSearch(String keyword) {
        UserSearch2Fragment fragment = (UserSearch2Fragment) getSupportFragmentManager().findFragmentByTag("UserSearch2Fragment");
        if (fragment != null) {
            fragment.setKeyword(keyword);
        }
    }

    public void refreshView() {
        // Redraws the chosen names as clickable text with this activity as listener, clears the
        // keyword field (which the watcher sees), and sets the label to count over limit, for
        // example 1/3.
        selectedText.setText(TagTextUtils.buildClickableTags(this, selectedTags, this));
        keywordInput.setText(null);
        labelText.setText("已添加个数: " + selectedTags.size() + "/" + maxCount);
    }

    @Override
    public void onClick(View view) {
        // The view tag of the name view is the string to add, and it goes through the same limit
        // and checks as a list pick.
        addTag((String) view.getTag());
    }
}
