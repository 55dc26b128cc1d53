/*
 * Collects an album post (title, text, photos, tags, people, photographers, shops and an optional
 * linked activity) and hands it to SendService as one intent. Each of the four picker rows opens a
 * search screen with startActivityForResult and passes its current list under "extra_tags".
 * onActivityResult then replaces that list and redraws its text view. submit reads the displayed
 * text of those views rather than the lists, and the service later splits those strings on commas.
 * The submit menu item is enabled only while title and content are both non-empty, and the back
 * key goes through a confirmation dialog.
 */
package com.bravilin.send;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.bravilin.App;
import com.bravilin.IndexActivity;
import com.bravilin.R;
import com.bravilin.api.DiscoveryApi;
import com.bravilin.base.BaseActivity;
import com.bravilin.model.ActivityLife;
import com.bravilin.utils.ServiceUtils;
import com.bravilin.utils.TagTextUtils;

import java.util.ArrayList;

public class SendAlbumActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These are the current picks for each picker row. Each list is sent to its search screen as
     * the preselection and is replaced as a whole when that screen returns RESULT_OK.
     */
    private final ArrayList<String> selectedTags = new ArrayList<>();
    private final ArrayList<String> selectedPeople = new ArrayList<>();
    private final ArrayList<String> selectedPhotographers = new ArrayList<>();
    private final ArrayList<String> selectedClothes = new ArrayList<>();
    EditText titleEdit;
    EditText contentEdit;
    TextView activityLabel;
    MenuItem submitItem;
    /**
     * This is the activity the album can be linked to. When it is null, or when the switch is off,
     * submit sends id 0 and a null name.
     */
    ActivityLife lifeActivity;
    View activityContainer;
    private Switch activitySwitch;
    private TextView tagsText;
    private TextView peopleText;
    private TextView photographerText;

    private TextView clothText;
    /**
     * Both edit fields share this watcher, so editing either one re-checks both. The menu item may
     * not exist yet when text changes, hence the null check.
     */
    private final TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            boolean enable = true;
            if (TextUtils.isEmpty(titleEdit.getText().toString())) {
                enable = false;
            } else if (TextUtils.isEmpty(contentEdit.getText().toString())) {
                enable = false;
            }
            if (submitItem != null) {
                submitItem.setEnabled(enable);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_album);

        tagsText = (TextView) findViewById(R.id.tags);
        peopleText = (TextView) findViewById(R.id.people);
        photographerText = (TextView) findViewById(R.id.photographer);
        clothText = (TextView) findViewById(R.id.cloth);

        titleEdit = (EditText) findViewById(R.id.title);
        titleEdit.addTextChangedListener(contentWatcher);
        contentEdit = (EditText) findViewById(R.id.content);
        contentEdit.addTextChangedListener(contentWatcher);

        activityContainer = findViewById(R.id.activity_container);
        activityLabel = (TextView) activityContainer.findViewById(R.id.activity_label);
        activitySwitch = (Switch) activityContainer.findViewById(R.id.activity);
        // Callers can ask for the link switch to start checked; it is off otherwise.
        boolean autoCheckActivity = getIntent().getBooleanExtra("extra_auto_check", false);
        activitySwitch.setChecked(autoCheckActivity);
        findViewById(R.id.tags_container).setOnClickListener(this);
        findViewById(R.id.people_container).setOnClickListener(this);
        findViewById(R.id.photographer_container).setOnClickListener(this);
        findViewById(R.id.cloth_container).setOnClickListener(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart, so coming back to the screen repeats the load, and the
        // result is delivered to ActivityLifeSubscriber.
        DiscoveryApi cf = ServiceUtils.createService(this, DiscoveryApi.class);
        ServiceUtils.bindLife(this, cf.load()).subscribe(new ActivityLifeSubscriber(this, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Album photo selection is capped at 40. The fragment is looked up by tag and skipped when
        // it is absent.
        ImageListFragment listFragment = (ImageListFragment) getSupportFragmentManager().findFragmentByTag("ImageListFragment");
        if (listFragment != null) {
            listFragment.setMaxCount(40);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_send, menu);
        // The item is kept so contentWatcher can toggle it. It stays null until the menu is
        // created.
        submitItem = menu.findItem(R.id.menu_submit);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = true;
        switch (item.getItemId()) {
            case R.id.menu_submit:
                submit();
                break;
            default:
                flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    /**
     * Packs everything into one intent whose type "album" makes SendService route it to sendAlbum.
     * It then starts the service, shows the loading indicator, and returns to IndexActivity with
     * CLEAR_TOP while finishing this screen. The upload itself continues in the service.
     */
    private void submit() {
        String title = titleEdit.getText().toString();
        String content = contentEdit.getText().toString();
        String tags = tagsText.getText().toString();
        String people = peopleText.getText().toString();
        String photographer = photographerText.getText().toString();
        String clothes = clothText.getText().toString();
        Intent intent = new Intent(this, SendService.class);
        intent.putExtra("extra_type", "album");
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_content", content);
        intent.putExtra("extra_tags", tags);
        intent.putExtra("extra_people", people);
        intent.putExtra("extra_photographer", photographer);
        // Both link extras test the same condition. For example, a lifeActivity whose switch is
        // off sends 0 and a null name.
        intent.putExtra("extra_life", lifeActivity != null && activitySwitch.isChecked() ? lifeActivity.getId() : 0L);
        intent.putExtra("extra_life_name", lifeActivity != null && activitySwitch.isChecked() ? lifeActivity.getName() : null);
        intent.putExtra("extra_cloth", clothes);
        ImageListFragment listFragment = (ImageListFragment) getSupportFragmentManager().findFragmentByTag("ImageListFragment");
        if (listFragment != null) {
            // The four-photo check runs only when the image fragment exists. With fewer than four
            // photos the method returns before starting anything, so the screen stays open for
            // more picks.
            int selectedCount = listFragment.getSelectedImages().size();
            // an album needs at least four photos
            if (selectedCount < 4) {
                ServiceUtils.showToast(this, "摄影图片不能小于4张");
                return;
            }
            ArrayList<String> selectedImages = listFragment.getSelectedImages();
            intent.putStringArrayListExtra("extra_images", selectedImages);
        }
        startService(intent);
        ((App) getApplication()).getComponent().getLoading().show("正在发送中,请稍后...");
        Intent i = new Intent(this, IndexActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();

    }


    @Override
    public void onClick(View v) {
        // Each row maps to a request code from 1 to 4, which onActivityResult uses to choose the
        // list to update, and every picker allows up to 5 entries. People and photographers both
        // use UserSearch2Activity and are told apart only by request code.
        switch (v.getId()) {
            case R.id.tags_container:
                Intent intent = new Intent(this, TagsSearchActivity.class);
                intent.putStringArrayListExtra("extra_tags", selectedTags);
                intent.putExtra("extra_count", 5);
                startActivityForResult(intent, 1);
                break;
            case R.id.people_container:
                Intent intent1 = new Intent(this, UserSearch2Activity.class);
                intent1.putStringArrayListExtra("extra_tags", selectedPeople);
                intent1.putExtra("extra_count", 5);
                startActivityForResult(intent1, 2);
                break;
            case R.id.photographer_container:
                Intent intent2 = new Intent(this, UserSearch2Activity.class);
                intent2.putStringArrayListExtra("extra_tags", selectedPhotographers);
                intent2.putExtra("extra_count", 5);
                startActivityForResult(intent2, 3);
                break;
            case R.id.cloth_container:
                Intent intent3 = new Intent(this, ShopSearchActivity.class);
                intent3.putStringArrayListExtra("extra_tags", selectedClothes);
                intent3.putExtra("extra_count", 5);
                startActivityForResult(intent3, 4);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current picks untouched. Every picker returns its list
        // under "extra_tags". A missing list clears the picks, and the view then shows the join of
        // an empty list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    selectedTags.clear();
                    ArrayList<String> tags = data.getStringArrayListExtra("extra_tags");
                    if (tags != null) {
                        selectedTags.addAll(tags);
                    }
                    tagsText.setText(TagTextUtils.joinTags(this, selectedTags));
                    break;
                case 2:
                    selectedPeople.clear();
                    ArrayList<String> users = data.getStringArrayListExtra("extra_tags");
                    if (users != null) {
                        selectedPeople.addAll(users);
                    }
                    peopleText.setText(TagTextUtils.joinTags(this, selectedPeople));
                    break;
                case 3:
                    selectedPhotographers.clear();
                    ArrayList<String> photographers = data.getStringArrayListExtra("extra_tags");
                    if (photographers != null) {
                        selectedPhotographers.addAll(photographers);
                    }
                    photographerText.setText(TagTextUtils.joinTags(this, selectedPhotographers));
                    break;
                case 4:
                    selectedClothes.clear();
                    ArrayList<String> clothes = data.getStringArrayListExtra("extra_tags");
                    if (clothes != null) {
                        selectedClothes.addAll(clothes);
                    }
                    clothText.setText(TagTextUtils.joinTags(this, selectedClothes));
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves this screen directly; the dialog decides.
        showCancelDialog();
    }

    private void showCancelDialog() {
        new AlertDialog.Builder(this).b("确定要取消发表摄影吗？").a("取消发表", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This calls the superclass's onBackPressed. Calling this class's override would
                // reopen the dialog instead of leaving.
                SendAlbumActivity.super.onBackPressed();
            }
        }).b("继续发表", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }).b().show();
    }
}
