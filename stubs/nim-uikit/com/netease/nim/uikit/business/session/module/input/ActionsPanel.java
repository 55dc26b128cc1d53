/*
 * Stand-in for com.netease.nim.uikit.business.session.module.input.ActionsPanel of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.business.session.module.input;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.List;

/**
 * Stand-in for the IM kit's ActionsPanel: fills the chat screen's actions layout (id actionsLayout)
 * with one button (icon over label) per action; a tap runs the action.
 */
public class ActionsPanel {

    public static void init(View view, List<BaseAction> actions) {
        ViewGroup panel = view.findViewById(R.id.actionsLayout);
        panel.removeAllViews();
        float density = view.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        int iconSize = (int) (48 * density);
        for (final BaseAction action : actions) {
            LinearLayout button = new LinearLayout(view.getContext());
            button.setOrientation(LinearLayout.VERTICAL);
            button.setGravity(Gravity.CENTER_HORIZONTAL);
            button.setPadding(padding, padding, padding, padding);
            ImageView icon = new ImageView(view.getContext());
            icon.setImageResource(action.getIconResId());
            button.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            TextView label = new TextView(view.getContext());
            label.setText(action.getTitle(view.getContext()));
            label.setGravity(Gravity.CENTER);
            button.addView(label);
            button.setOnClickListener(v -> action.onClick());
            panel.addView(button);
        }
    }
}
