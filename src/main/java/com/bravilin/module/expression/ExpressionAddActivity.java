/*
 * The image picker opens only on first creation. onActivityResult passes the first selected URI to
 * ExpressionManager. The message sent back to the callback decides whether a toast is shown before
 * the activity closes. Any other outcome, whether cancelled or empty, closes the activity without
 * a message.
 */
package com.bravilin.module.expression;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.utils.MediaPickerUtils;
import com.zhihu.matisse.MimeType;

/**
 * Lets the user pick one image and saves it as an expression, then shows the resulting
 * message (if any) and finishes.
 */
public final class ExpressionAddActivity extends Activity {

    private static final int REQ_PICK = 1;

    private TextView hintView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hintView = new TextView(this);
        hintView.setGravity(Gravity.CENTER);
        hintView.setText("请选择表情图片，大图将自动压缩至100KB以内");
        setContentView(hintView);

        // Skipped when the activity is recreated from saved state, so recreating it while the
        // picker is showing does not open a second picker.
        if (savedInstanceState == null) {
            MediaPickerUtils.openPicker(this, REQ_PICK, MimeType.ofImage(), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQ_PICK) {
            return;
        }
        // A non-OK result or an empty selection closes the activity without saving anything.
        if (resultCode != Activity.RESULT_OK || MediaPickerUtils.getSelectedUris(data).isEmpty()) {
            finish();
            return;
        }
        hintView.setText("正在保存表情…");
        Uri uri = MediaPickerUtils.getSelectedUris(data).get(0);
        // The activity stays open, showing the saving hint, until the manager calls back.
        ExpressionManager.getInstance().addExpression(uri, message -> finishWithMessage(message));
    }

    private void finishWithMessage(String message) {
        // A null message closes the activity silently. Any other text is shown as a long toast
        // first.
        if (message != null) {
            ToastUtils.showLong(message);
        }
        finish();
    }
}
