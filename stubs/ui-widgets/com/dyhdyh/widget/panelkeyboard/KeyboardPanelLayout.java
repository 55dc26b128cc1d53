/* Stand-in for panelkeyboard (com.dyhdyh.widget.panelkeyboard), not served by the registry:
 * the bottom panel that takes the soft keyboard's place (emoji / action panels are its children). It is as high as
 * the keyboard last was; togglePanelView switches between the keyboard and one of its panels. */
package com.dyhdyh.widget.panelkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

public class KeyboardPanelLayout extends FrameLayout {

    /** The panel's height: the keyboard's last height, 260dp until the keyboard was seen. */
    protected int mHeight;

    private OnPanelStatusListener onPanelStatusListener;

    public KeyboardPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeight = (int) (260 * context.getResources().getDisplayMetrics().density);
    }

    /** Told when the panel opens (with its height) or closes. */
    public interface OnPanelStatusListener {
        void onPanelStatusChanged(boolean isExpand, int expandHeight);
    }

    public void setOnPanelStatusListener(OnPanelStatusListener listener) {
        this.onPanelStatusListener = listener;
    }

    /** Takes the keyboard's height as the panel's height. */
    public void updateHeight(int height) {
        if (height > 0 && height != mHeight) {
            mHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public void setVisibility(int visibility) {
        boolean changed = visibility != getVisibility();
        super.setVisibility(visibility);
        if (changed && onPanelStatusListener != null) {
            onPanelStatusListener.onPanelStatusChanged(visibility == VISIBLE, visibility == VISIBLE ? mHeight : 0);
        }
    }

    /**
     * Shows the panel holding the view with this id in the keyboard's place (hiding the keyboard), or, when that
     * panel is already showing, closes it and brings the keyboard back for focusView.
     */
    public void togglePanelView(int panelViewId, boolean keyboardShowing, View focusView) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getVisibility() == VISIBLE && isPanelShowing(panelViewId)) {
            setVisibility(GONE);
            focusView.requestFocus();
            imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT);
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child.getId() == panelViewId || child.findViewById(panelViewId) != null ? VISIBLE : GONE);
        }
        if (keyboardShowing) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
        setVisibility(VISIBLE);
    }

    /**
     * As togglePanelView(int, boolean, View); the window does not resize while the panel stands in for the keyboard
     * and resizes again once the keyboard is back.
     */
    public void togglePanelView(Window window, int panelViewId, boolean keyboardShowing, View focusView) {
        togglePanelView(panelViewId, keyboardShowing, focusView);
        window.setSoftInputMode(getVisibility() == VISIBLE
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private boolean isPanelShowing(int panelViewId) {
        View panel = findViewById(panelViewId);
        return panel != null && panel.isShown();
    }
}
