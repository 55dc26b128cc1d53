/*
 * Composes a text post with optional photos and sends it to SendService with type "trend". Text
 * shared in through Intent.EXTRA_TEXT prefills the editor. The submit item tracks whether the
 * content is empty, updated both by the watcher and when the menu is first built. The three insert
 * methods come from CommentHelperFragment.TagInsertListener. They replace the current selection
 * with a bracketed emoji key, an @mention or a #topic#.
 */
package com.bravilin.send;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.bravilin.App;
import com.bravilin.IndexActivity;
import com.bravilin.R;
import com.bravilin.base.BaseActivity;

import java.util.ArrayList;

public class SendTrendActivity extends BaseActivity implements CommentHelperFragment.TagInsertListener {
    EditText contentEdit;
    MenuItem submitItem;
    private final TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Only the content is required, since this screen has no title field.
            boolean enable = !TextUtils.isEmpty(s.toString());
            if (submitItem != null) {
                submitItem.setEnabled(enable);
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_trend);
        contentEdit = (EditText) findViewById(R.id.content);
        contentEdit.addTextChangedListener(contentWatcher);
        Intent intent = getIntent();
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        // This fires the watcher while submitItem is still null, so onCreateOptionsMenu has to set
        // the initial enabled state itself.
        contentEdit.setText(text);
        contentEdit.requestFocus();
        if (text != null) {
            // Puts the cursor after the shared text; null text leaves the field empty.
            contentEdit.setSelection(text.length());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImageListFragment listFragment = (ImageListFragment) getSupportFragmentManager().findFragmentByTag("ImageListFragment");
        if (listFragment != null) {
            // A trend allows at most 9 photos, compared with 40 for an album.
            listFragment.setMaxCount(9);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_send, menu);
        submitItem = menu.findItem(R.id.menu_submit);
        boolean enable = !TextUtils.isEmpty(contentEdit.getText().toString());
        submitItem.setEnabled(enable);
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
     * There is no minimum photo count here. An empty image list is sent as it is, and the service
     * then publishes without images.
     */
    private void submit() {
        String content = contentEdit.getText().toString();
        Intent intent = new Intent(this, SendService.class);
        intent.putExtra("extra_type", "trend");
        intent.putExtra("extra_content", content);
        ImageListFragment listFragment = (ImageListFragment) getSupportFragmentManager().findFragmentByTag("ImageListFragment");
        if (listFragment != null) {
            ArrayList<String> images = listFragment.getSelectedImages();
            intent.putStringArrayListExtra("extra_images", images);
        }
        startService(intent);
        ((App) getApplication()).getComponent().getLoading().show("正在发送中,请稍后...");
        Intent i = new Intent(this, IndexActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();

    }

    @Override
    public void insertEmoji(String key) {
        // getSelectionEnd is negative when the field has no selection, so in that case the key is
        // appended at the end. start is the smaller end because a selection can run backwards. For
        // example, "hello" with 1..3 selected and key "smile" becomes "h[smile]lo". The cursor
        // index is read after the insert and restored after setText, because setText resets the
        // selection.
        int index = contentEdit.getSelectionEnd();
        if (index >= 0) {
            int start = Math.min(contentEdit.getSelectionStart(), index);
            contentEdit.getText().delete(start, Math.max(contentEdit.getSelectionStart(), index));
            contentEdit.getText().insert(start, "[" + key + "]");
            index = contentEdit.getSelectionEnd();
            contentEdit.setText(contentEdit.getText());
            contentEdit.setSelection(index);
        } else {
            contentEdit.append("[" + key + "]");
            contentEdit.setSelection(contentEdit.length());
        }
    }

    @Override
    public void insertUser(String name) {
        // These are the same replace-selection steps as insertEmoji, but they insert "@name " with
        // a trailing space.
        int index = contentEdit.getSelectionEnd();
        if (index >= 0) {
            int start = Math.min(contentEdit.getSelectionStart(), index);
            contentEdit.getText().delete(start, Math.max(contentEdit.getSelectionStart(), index));
            contentEdit.getText().insert(start, "@" + name + " ");
            index = contentEdit.getSelectionEnd();
            contentEdit.setText(contentEdit.getText());
            contentEdit.setSelection(index);
        } else {
            contentEdit.append("@" + name + " ");
            contentEdit.setSelection(contentEdit.length());
        }
    }

    @Override
    public void insertTopic(String name) {
        // These are the same steps again, inserting "#name# " with a trailing space.
        int index = contentEdit.getSelectionEnd();
        if (index >= 0) {
            int start = Math.min(contentEdit.getSelectionStart(), index);
            contentEdit.getText().delete(start, Math.max(contentEdit.getSelectionStart(), index));
            contentEdit.getText().insert(start, "#" + name + "# ");
            index = contentEdit.getSelectionEnd();
            contentEdit.setText(contentEdit.getText());
            contentEdit.setSelection(index);
        } else {
            contentEdit.append("#" + name + "# ");
            contentEdit.setSelection(contentEdit.length());
        }
    }

}
