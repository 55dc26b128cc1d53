/* Stand-in for Kongzue DialogV3 (com.kongzue.dialog), not served by the registry:
 * a short tip in the middle of the screen (an icon for its type and a message) that closes itself after 1.5 s. */
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TipDialog {

    /** How long a tip stays, in ms. */
    private static final long SHOW_TIME = 1500;

    /** The kind of tip, which decides its icon. */
    public enum TYPE {
        WARNING
    }

    private final Dialog dialog;

    private TipDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Shows the message with the icon of its type; it closes by itself. */
    public static TipDialog show(AppCompatActivity context, String message, TYPE type) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(10 * density);
        box.setBackground(background);

        ImageView icon = new ImageView(context);
        if (type == TYPE.WARNING) {
            icon.setImageResource(android.R.drawable.ic_dialog_alert);
        }
        box.addView(icon, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, (int) (10 * density), 0, 0);
        box.addView(text);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0f);
        }
        TipDialog tip = new TipDialog(dialog);
        if (!context.isFinishing()) {
            dialog.show();
            new Handler(Looper.getMainLooper()).postDelayed(tip::dismiss, SHOW_TIME);
        }
        return tip;
    }

    private void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
