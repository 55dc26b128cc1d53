/*
 * Shows a campaign's description in a dialog sized relative to the screen. newInstance stores the
 * HuiactivityBean as a parcelable under "obj". initView reads the bean back and finds the views,
 * then initData fills them, so initData depends on initView having run first. The status view
 * appears only when the campaign is over. The content gets its links and emoji formatted and made
 * clickable.
 */
package com.bravilin.module.trend.wbtopic;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.components.BaseDialogFragment;
import com.bravilin.entries.Remark.HuiactivityBean;
import com.bravilin.utils.EditTextUtils;

public class ActivityDesDialog extends BaseDialogFragment {
    private HuiactivityBean activityBean;
    private TextView statusView;
    private TextView contentText;


    public static ActivityDesDialog newInstance(HuiactivityBean data) {
        Bundle bundle = new Bundle();
        ActivityDesDialog dialog = new ActivityDesDialog();
        bundle.putParcelable("obj", data);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    protected void initView(View view) {
        // Reads back the bean that newInstance stored, so both must use the same "obj" key.
        activityBean = getArguments().getParcelable("obj");
        view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        statusView = (TextView) view.findViewById(R.id.tv_status);
        contentText = (TextView) view.findViewById(R.id.tv_content);

    }

    @Override
    protected void initData() {
        // Without a bean, the status and content views keep their layout defaults.
        if (activityBean == null) {
            return;
        }
        statusView.setVisibility(activityBean.isIsOver() ? View.VISIBLE : View.GONE);
        contentText.setText(EditTextUtils.formatLinksAndEmoji(activityBean.getContent()));
        ViewBindingAdapters.setLinkClick(contentText, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_activity_des;
    }

    private void onCloseClick(View view) {
        dismissSafely();
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window is resized in onStart, after super.onStart, and only when a dialog exists.
        if (dialog != null) {
            window = dialog.getWindow();
            // The display metrics give the full screen size. On a 1080 x 1920 screen the layout
            // call makes the window 918 x 1267 pixels, because the int cast drops the .2 from
            // 1267.2.
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // 设置宽度&高度
            window.setLayout((int) (dm.widthPixels * 0.85), (int) (dm.heightPixels * 0.66));

        }
    }
}
