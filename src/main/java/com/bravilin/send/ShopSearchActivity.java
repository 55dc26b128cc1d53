/*
 * Lets the user pick shop names and returns them under "extra_tags" with RESULT_OK. Picks are made
 * either singly or up to the "extra_count" limit. Typing into the keyword field forwards the
 * trimmed text to ShopSearchFragment. That fragment's adapter calls addTag and removeTag back on
 * this activity through TagListener. The picks start from the list passed in, and refreshSelected
 * shows them together with a count label.
 */
package com.bravilin.send;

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

import com.bravilin.R;
import com.bravilin.base.BaseActivity;
import com.bravilin.send.adapter.ShopSearchAdapter;
import com.bravilin.utils.ServiceUtils;
import com.bravilin.utils.TagTextUtils;

import java.util.ArrayList;

public class ShopSearchActivity extends BaseActivity implements View.OnClickListener,ShopSearchAdapter.TagListener {
    private final ArrayList<String> selectedTags = new ArrayList<>();
    private TextView selectedView;
    private EditText keywordEdit;
    private TextView labelView;
    TextView nameView;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_search);
        selectedView = (TextView) findViewById(R.id.selected);
        labelView = (TextView) findViewById(R.id.label);
        nameView = (TextView) findViewById(R.id.name);
        nameView.setOnClickListener(this);
        // The limit defaults to 1, which puts addTag into pick-and-return mode.
        maxCount = getIntent().getIntExtra("extra_count",1);
        ArrayList<String> tags = getIntent().getStringArrayListExtra("extra_tags");
        selectedTags.clear();
        if (tags!=null){
            selectedTags.addAll(tags);
        }
        keywordEdit = (EditText) findViewById(R.id.keyword);
        keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchShops(s.toString().trim());
            }
        });
        // This runs the first search with a null keyword, before anything is typed.
        searchShops(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshSelected();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_image_choose, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = true;
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.menu_complete:
                intent = new Intent();
                // nothing picked: use the typed keyword as the result
                if (selectedTags.isEmpty()){
                    // For example, with no picks and the keyword " Foo ", the screen returns
                    // ["Foo"].
                    selectedTags.add(keywordEdit.getText().toString().trim());
                }
                intent.putStringArrayListExtra("extra_tags", selectedTags);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }


    @Override
    public void addTag(String tag) {
        // In single mode the pick replaces any preselection and the screen closes at once, without
        // the empty, duplicate or space checks. In multi mode a full list (e.g. 5 of 5) shows a
        // toast, while duplicates and empty tags are ignored without a message. Tags that contain
        // a space are refused with a toast.
        if (maxCount==1){
            selectedTags.clear();
            selectedTags.add(tag);
            Intent intent = new Intent();
            intent.putStringArrayListExtra("extra_tags", selectedTags);
            setResult(RESULT_OK, intent);
            finish();
        }else {
            if (selectedTags.size() >= maxCount) {
                ServiceUtils.showToast(this, "超过选择上限.");
            } else if (!selectedTags.contains(tag) && !TextUtils.isEmpty(tag)) {
                if (tag.contains(" ")) {
                    ServiceUtils.showToast(this, "标签不能包含空格");
                } else {
                    selectedTags.add(tag);
                    refreshSelected();
                }
            }
        }
    }

    @Override
    public void removeTag(String tag) {
        // remove(Object) drops only the first equal entry.
        if (selectedTags.contains(tag) && !TextUtils.isEmpty(tag)) {
            selectedTags.remove(tag);
            refreshSelected();
        }
    }

    public void searchShops(String keyword) {
        ShopSearchFragment searchFragment = (ShopSearchFragment) getSupportFragmentManager().findFragmentByTag("ShopSearchFragment");
        if (searchFragment != null) {
            searchFragment.setKeyword(keyword);
        }
    }

    public void refreshSelected() {
        selectedView.setText(TagTextUtils.buildTagText(this, selectedTags, this));
        // Clearing the keyword fires the text watcher, so every refresh also re-runs the search
        // with an empty keyword.
        keywordEdit.setText(null);
        labelView.setText("已添加个数: " + selectedTags.size() + "/" + maxCount);
    }


    @Override
    public void onClick(View v) {
        // The view's tag holds the shop name to add. nameView is the only view wired to this
        // listener here.
        String tab = (String) v.getTag();
        addTag(tab);
    }
}
