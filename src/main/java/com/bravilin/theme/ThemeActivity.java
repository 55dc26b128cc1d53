package com.bravilin.theme;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bravilin.components.BaseActivity;

/**
 * 主题设置页：在跟随系统、浅色模式、深色模式中选一个，选中后立即保存并刷新已打开的页面
 */
public class ThemeActivity extends BaseActivity {

    private static final int[] MODES = {ThemeManager.MODE_FOLLOW_SYSTEM, ThemeManager.MODE_LIGHT, ThemeManager.MODE_DARK};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("主题设置");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = SizeUtils.dp2px(16);
        root.setPadding(padding, padding, padding, padding);

        RadioGroup group = new RadioGroup(this);
        int current = ThemeManager.getMode(this);
        for (int i = 0; i < ThemeManager.MODE_NAMES.length; i++) {
            RadioButton button = new RadioButton(this);
            button.setId(i + 1);
            button.setText(ThemeManager.MODE_NAMES[i]);
            button.setMinHeight(SizeUtils.dp2px(48));
            group.addView(button, new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (MODES[i] == current) {
                button.setChecked(true);
            }
        }
        group.setOnCheckedChangeListener((g, checkedId) -> onModeSelected(MODES[checkedId - 1]));
        root.addView(group);
        setContentView(root);
    }

    /**
     * 保存模式，并让已打开的页面按新模式重新显示
     */
    private void onModeSelected(int mode) {
        if (mode == ThemeManager.getMode(this)) {
            return;
        }
        ThemeManager.setMode(this, mode);
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity != this) {
                activity.recreate();
            }
        }
        ThemeManager.applyWindowStyle(this);
        ThemeDrawables.adaptView(getWindow().getDecorView());
    }
}
