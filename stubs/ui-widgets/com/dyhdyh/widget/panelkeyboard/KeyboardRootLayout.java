/* Stand-in for panelkeyboard (com.dyhdyh.widget.panelkeyboard), not served by the registry:
 * the root of a screen with an input and a bottom panel. It lays its children out vertically, watches whether the
 * soft keyboard is showing (from the window's visible frame), hands the keyboard's height to the
 * KeyboardPanelLayout inside it, and closes that panel when the keyboard comes up in its place. */
package com.dyhdyh.widget.panelkeyboard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

public class KeyboardRootLayout extends LinearLayout {

    private boolean keyboardShowing;
    private final Rect visibleFrame = new Rect();

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkKeyboard;

    public KeyboardRootLayout(Context context) {
        this(context, null);
    }

    public KeyboardRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    /** Whether the soft keyboard is up. */
    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    /** Closes the bottom panel. */
    public void collapsePanel() {
        KeyboardPanelLayout panel = findPanel(this);
        if (panel != null) {
            panel.setVisibility(GONE);
        }
    }

    /** The keyboard covers what the window's visible frame leaves out at the bottom (more than 15% of the screen). */
    private void checkKeyboard() {
        View root = getRootView();
        root.getWindowVisibleDisplayFrame(visibleFrame);
        int screenHeight = root.getHeight();
        int keyboardHeight = screenHeight - visibleFrame.bottom;
        boolean showing = screenHeight > 0 && keyboardHeight > screenHeight * 0.15f;
        if (showing == keyboardShowing) {
            return;
        }
        keyboardShowing = showing;
        KeyboardPanelLayout panel = findPanel(this);
        if (panel != null && showing) {
            panel.updateHeight(keyboardHeight);
            if (panel.getVisibility() == VISIBLE) {
                panel.setVisibility(GONE);
            }
        }
    }

    /** The first KeyboardPanelLayout inside this group. */
    static KeyboardPanelLayout findPanel(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof KeyboardPanelLayout) {
                return (KeyboardPanelLayout) child;
            }
            if (child instanceof ViewGroup) {
                KeyboardPanelLayout found = findPanel((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
