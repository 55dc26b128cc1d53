/* Stand-in for Kongzue DialogV3 (com.kongzue.dialog), not served by the registry:
 * a menu sheet at the bottom of the screen, one row per text, with an optional cancel row; choosing a row closes
 * the sheet and tells the OnMenuItemClickListener. Settings made after show() apply to the sheet on screen. */
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.DialogSettings;

import java.util.ArrayList;
import java.util.List;

public class BottomMenu {

    private final AppCompatActivity context;
    private final List<String> menuTextList = new ArrayList<>();
    private OnMenuItemClickListener onMenuItemClickListener;
    private DialogSettings.STYLE style = DialogSettings.STYLE.STYLE_MATERIAL;
    private boolean showCancelButton = true;
    private String cancelButtonText = "取消";
    private Dialog dialog;

    private BottomMenu(AppCompatActivity context) {
        this.context = context;
    }

    /** A menu for this activity, shown by show(). */
    public static BottomMenu build(AppCompatActivity context) {
        return new BottomMenu(context);
    }

    /** Shows a menu with these rows at once. */
    public static BottomMenu show(AppCompatActivity context, List<String> menuTextList, OnMenuItemClickListener listener) {
        return build(context).setMenuTextList(menuTextList).setOnMenuItemClickListener(listener).show();
    }

    public BottomMenu setStyle(DialogSettings.STYLE style) {
        // The style is stored but never read: buildView always draws the material look, unlike the
        // library, which lays the sheet out differently for each STYLE.
        this.style = style;
        return refresh();
    }

    public BottomMenu setMenuTextList(List<String> menuTextList) {
        this.menuTextList.clear();
        if (menuTextList != null) {
            this.menuTextList.addAll(menuTextList);
        }
        return refresh();
    }

    public BottomMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
        return this;
    }

    public BottomMenu setShowCancelButton(boolean showCancelButton) {
        this.showCancelButton = showCancelButton;
        return refresh();
    }

    public BottomMenu setCancelButtonText(String cancelButtonText) {
        this.cancelButtonText = cancelButtonText;
        return refresh();
    }

    /** Shows the sheet at the bottom of the activity. */
    public BottomMenu show() {
        if (context.isFinishing()) {
            return this;
        }
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.setContentView(buildView());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return this;
    }

    /** Redraws the sheet when it is on screen. */
    private BottomMenu refresh() {
        if (dialog != null && dialog.isShowing()) {
            dialog.setContentView(buildView());
        }
        return this;
    }

    /** The rows (material style: white rows, grey dividers) and the cancel row below a gap. */
    private View buildView() {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));

        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < menuTextList.size(); i++) {
            if (i > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
                items.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5f * density))));
            }
            String text = menuTextList.get(i);
            int index = i;
            TextView row = row(text, density);
            row.setOnClickListener(v -> {
                dismiss();
                if (onMenuItemClickListener != null) {
                    onMenuItemClickListener.onClick(text, index);
                }
            });
            items.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(items);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        if (showCancelButton) {
            TextView cancel = row(cancelButtonText, density);
            cancel.setOnClickListener(v -> dismiss());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = (int) (8 * density);
            root.addView(cancel, lp);
        }
        return root;
    }

    private TextView row(String text, float density) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(16);
        row.setTextColor(Color.parseColor("#333333"));
        row.setBackgroundColor(Color.WHITE);
        row.setMinHeight((int) (52 * density));
        return row;
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
