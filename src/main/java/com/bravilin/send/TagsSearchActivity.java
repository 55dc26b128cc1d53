/*
 * Lets the user choose tags from a searchable list, with a limit on how many can be chosen.
 * onCreate reads the limit ("extra_count") and any preselected tags ("extra_tags") from the
 * launching intent, and attaches a TagsSearchWatcher to the keyword field. updateSearch hands a
 * keyword to the TagsSearchFragment registered under that tag. That fragment's ShopSearchAdapter
 * calls back into addTag and removeTag through TagListener. The chosen list goes back to the
 * caller as "extra_tags" with RESULT_OK, either when the complete menu item is tapped or as soon
 * as a tag is picked when the limit is 1.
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

public class TagsSearchActivity extends BaseActivity implements View.OnClickListener,ShopSearchAdapter.TagListener {
    private TextView selectedText;
    private TextView labelText;
    private EditText keywordInput;
    private int maxCount;
    /**
     * The one list of chosen tags that every method reads and changes, and the list put into the
     * result intent.
     */
    private final ArrayList<String> selectedTags=new ArrayList<>();
    TextView nameView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tags_search);

        selectedText=findViewById(R.id.selected);
        labelText=findViewById(R.id.label);
        nameView=findViewById(R.id.name);
        nameView.setOnClickListener(this);

        // A missing extra gives 1, which puts addTag into single-pick mode.
        maxCount=getIntent().getIntExtra("extra_count",1);

        ArrayList<String> value=getIntent().getStringArrayListExtra("extra_tags");
        // Starts from the caller's preselected tags, or from an empty list when the extra is
        // absent.
        selectedTags.clear();
        if(value!=null){
            selectedTags.addAll(value);
        }

        keywordInput=findViewById(R.id.keyword);
        keywordInput.addTextChangedListener(new TagsSearchWatcher(this));

        // Sends a null keyword only if a fragment is already registered under
        // "TagsSearchFragment"; if the lookup returns null, nothing happens.
        updateSearch(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the chosen tags and the count label on every resume, which also empties the
        // keyword field.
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
            // Returns whatever is chosen at this moment, even an empty list.
            case R.id.menu_complete:
                Intent intent=new Intent();
                intent.putStringArrayListExtra("extra_tags",selectedTags);
                setResult(RESULT_OK,intent);
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void addTag(String tag) {
        // Single-pick mode replaces the whole selection and finishes at once, without the
        // duplicate, empty or space checks: with preselected ["a"], picking "b" returns ["b"].
        if(maxCount==1) {
            selectedTags.clear();
            selectedTags.add(tag);
            Intent intent = new Intent();
            intent.putStringArrayListExtra("extra_tags", selectedTags);
            setResult(RESULT_OK, intent);
            finish();
        }else {
            // The limit is checked first, so a full list shows the limit message even for a
            // duplicate: with maxCount 3 and three tags, any fourth pick is refused.
            if (selectedTags.size() >= maxCount) {
                ServiceUtils.showMsg(this, "超过选择上限.");
                return;
            }
            // Duplicates and empty or null tags are dropped without a message.
            if (selectedTags.contains(tag) || TextUtils.isEmpty(tag)) {
                return;
            }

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
        // Only a tag that is in the list and not empty is removed, and only then is the view
        // redrawn.
        if (selectedTags.contains(tag) && !TextUtils.isEmpty(tag)) {
            selectedTags.remove(tag);
            refreshView();
        }
    }

    public void updateSearch(String keyword) {
        TagsSearchFragment fragment = (TagsSearchFragment) getSupportFragmentManager().findFragmentByTag("TagsSearchFragment");
        if (fragment != null) {
            fragment.setKeyword(keyword);
        }
    }

    public void refreshView() {
        // Redraws the chosen tags as clickable text, with this activity passed as the listener,
        // empties the keyword field, and shows the count over the limit, for example 2/5.
        selectedText.setText(TagTextUtils.buildClickableTags(this,selectedTags,this));
        // Clearing the field is a text change, so the watcher added in onCreate sees it.
        keywordInput.setText(null);
        labelText.setText("已添加个数: "+selectedTags.size()+"/"+maxCount);
    }

    @Override
    public void onClick(View view) {
        // The name view carries its tag string in its view tag, and that string goes through the
        // same checks as a pick from the list.
        addTag((String) view.getTag());
    }
}
