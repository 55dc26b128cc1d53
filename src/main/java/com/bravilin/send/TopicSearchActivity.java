/*
 * Lets the user choose topics from a searchable list, up to the limit passed as "extra_count". The
 * keyword field serves both as the search input, watched by a TopicSearchWatcher, and as the
 * display of the chosen topics. Picks arrive through TagListener from the TopicAdapter in
 * TopicSearchFragment, and the list goes back as "extra_tags" with RESULT_OK. If nothing is
 * chosen, completing returns the typed text as the topic.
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

public class TopicSearchActivity extends BaseActivity implements ShopSearchAdapter.TagListener {
    private EditText keywordInput;
    private int maxCount;
    /**
     * Package-private list of chosen topics, shared by every method and sent back in the result
     * intent.
     */
    final ArrayList<String> selectedTags=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_search);
        // A missing extra gives 1, which makes addTag return the first pick at once.
        maxCount=getIntent().getIntExtra("extra_count",1);
        ArrayList<String> tags=getIntent().getStringArrayListExtra("extra_tags");
        selectedTags.clear();
        if(tags!=null){
            this.selectedTags.addAll(tags);
        }
        keywordInput=findViewById(R.id.keyword);
        keywordInput.addTextChangedListener(new TopicSearchWatcher(this));

        // Does nothing unless a fragment is already registered under "TopicSearchFragment".
        updateSearch(null);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Writes the chosen topics back into the keyword field each time the screen resumes.
        refreshView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_image_choose,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_complete:
                Intent intent=new Intent();
                // nothing picked: use the typed text as the topic
                if(selectedTags.isEmpty()){
                    // The text is trimmed, so input of only spaces adds an empty string and the
                    // result is [""].
                    selectedTags.add(keywordInput.getText().toString().trim());
                }
                intent.putStringArrayListExtra("extra_tags",selectedTags);
                setResult(RESULT_OK,intent);
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void addTag(String tag) {
        // Single-pick mode replaces any preselected topics with this one and finishes without
        // further checks.
        if(maxCount==1) {
            selectedTags.clear();
            selectedTags.add(tag);
            Intent intent = new Intent();
            intent.putStringArrayListExtra("extra_tags", selectedTags);
            setResult(RESULT_OK, intent);
            finish();
        }else {
            // The limit check runs before the duplicate check, so a full list reports the limit
            // even for a topic already chosen.
            if (selectedTags.size() >= maxCount) {
                ServiceUtils.showMsg(this, "超过选择上限.");
                return;
            }
            if (selectedTags.contains(tag) || TextUtils.isEmpty(tag)) {
                return;
            }

            // Topics with a space are refused with a message, and the list is left as it was.
            if(tag.contains(" ")){
                ServiceUtils.showMsg(this,"标签不能包含空格");
                return;
            }
            selectedTags.add(tag);
            refreshView();
        }
    }



    @Override
    public void removeTag(String tag) {
        // Removes one matching entry and redraws only when the topic is present and not empty.
        if (selectedTags.contains(tag) && !TextUtils.isEmpty(tag)) {
            selectedTags.remove(tag);
            refreshView();
        }
    }

    public void updateSearch(String keyword) {
        TopicSearchFragment fragment = (TopicSearchFragment) getSupportFragmentManager().findFragmentByTag("TopicSearchFragment");
        if (fragment != null) {
            fragment.setKeyword(keyword);
        }
    }

    public void refreshView() {
        // The field's whole text becomes the rendered topics from TagTextUtils.buildTags, which
        // the watcher also sees as a change. The cursor is then moved to the end so further typing
        // goes after the topics.
        keywordInput.setText(TagTextUtils.buildTags(this,selectedTags));
        keywordInput.setSelection(keywordInput.length());
    }
}
