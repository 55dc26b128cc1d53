/*
 * Hosts SzCommentDialog in a bottom window that is nearly full screen, with the soft keyboard
 * shown. onCreateDialog builds the dialog and keeps a reference to it, so results of activities
 * started through this fragment reach its handleResult. The dialog reads the arguments passed to
 * newInstance under the keys state, id and shopId.
 */
package com.bravilin.module.shanzhai.detail.comment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bravilin.R;

public class SzCommentDialogFragment extends DialogFragment {

    private SzCommentDialog dialog;

    public static SzCommentDialogFragment newInstance(Bundle arg) {
        SzCommentDialogFragment fragment = new SzCommentDialogFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * 做主题配置
     *
     * @param dialog        dialog
     */
    private void refresh(Dialog dialog) {
        // Above API level 23 the status bar is made translucent. The decor padding is removed and
        // the not-focusable flags are cleared so the keyboard can open. The window then resizes
        // for the keyboard, which is shown whenever the window opens.
        Window window = dialog.getWindow();
        if (null == window) {
            return;
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // 沉浸状态栏
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        window.getDecorView().setPadding(0, 0, 0, 0);

        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//允许弹出输入法

        WindowManager wm = getActivity().getWindowManager();
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        Point outSize= new Point();
        //获得屏幕的尺寸
        display.getSize(outSize);
        //将尺寸赋值给dialog
        //设置其位于底部
        window.setGravity(Gravity.BOTTOM);
        // The window takes the full screen width and the screen height less the status bar; for
        // example, a 1080 x 2340 display with a 72 px status bar gives 1080 x 2268.
        wl.width = outSize.x;
        wl.height = outSize.y-BarUtils.getStatusBarHeight();
        window.setAttributes(wl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (dialog != null) {
            dialog.handleResult(requestCode, resultCode, data);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The field is stored before refresh, which needs the dialog's window, and
        // onActivityResult forwards results to it.
        dialog = new SzCommentDialog(getContext(), this);
        refresh(dialog);
        return dialog;
    }


    @Override
    public void onDestroy() {
        // Hides the keyboard because the window was set to keep it always visible.
        if (getActivity() != null) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //配置非全屏
        if (getActivity() != null && getActivity().getWindow() != null) {
            // Clears the fullscreen flag on the host activity's window, not on the dialog's
            // window.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.bottomMenuAnim);
        }

    }
}
