/*
 * Builds its whole view in code inside onCreate: a vertical layout with a single-line text field
 * over a right-aligned row of two text buttons. The confirm button reads the field only when
 * tapped and passes the text to whatever listener is set at that moment, so the listener may be
 * set before or after the dialog is shown. Only the cancel button calls dismiss; confirming leaves
 * the dialog open.
 */
package com.bravilin.widgets.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog with one line of text input and 取消 / 确定 buttons. 确定 hands the typed text to the
 * confirm listener and leaves closing the dialog to it; 取消 closes the dialog.
 */
public class InputDialog extends AppCompatDialog {

    /**
     * Receives the text when 确定 is tapped.
     */
    public interface OnConfirmListener {
        void onConfirm(String inputContent);
    }

    private OnConfirmListener onConfirmListener;

    public InputDialog(@NonNull Context context) {
        super(context);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is 8 dp against 16 dp on the other sides; the buttons add 12 dp of
        // their own padding below their text.
        root.setPadding(padding, padding, padding, dp(8));

        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setSingleLine(true);
        input.setHint("请输入");
        root.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = button(context, "取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = button(context, "确定");
        confirm.setOnClickListener(v -> {
            // Without a listener the tap does nothing and the dialog stays open. With one, the
            // text is passed exactly as typed, including when it is empty.
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(input.getText().toString());
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    private int dp(int value) {
        // The result is truncated: 15 dp at density 1.75 is 26.25 px and becomes 26 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
