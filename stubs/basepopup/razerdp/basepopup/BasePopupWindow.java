/*
 * Stand-in for BasePopup 2.x (io.github.razerdp:BasePopup, razerdp.basepopup.BasePopupWindow): the registry
 * serves only 3.x, whose API differs. Only the members the app calls, written from its callers. The popup is an
 * android.widget.PopupWindow over the whole activity: a backdrop in the background colour (dimmed unless
 * setBackgroundColor(0)) holding the content view from onCreateContentView(), placed by the popup gravity in the
 * screen, around an anchor view or around a point, with the show and dismiss animations of the subclass.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    /**
     * Backdrop colour until setBackgroundColor is called: a translucent black that dims the activity.
     */
    public static final int DEFAULT_BACKGROUND_COLOR = 0x8f000000;

    /**
     * Length of the ready-made animations, in ms.
     */
    private static final int DEFAULT_DURATION = 300;

    private final Context context;
    private final PopupRoot root;
    private final View contentView;
    private final PopupWindow popupWindow;

    private int popupGravity = Gravity.CENTER;
    private boolean outSideDismiss = true;
    private boolean outSideTouchable = false;
    private boolean autoLocatePopup = false;
    private boolean clipToScreen = true;
    private OnDismissListener onDismissListener;

    /**
     * Screen rectangle the popup is placed around; null when it is placed in the screen by its gravity.
     */
    private Rect anchorRect;
    private boolean dismissing;
    private boolean closingWindow;

    /**
     * Builds the backdrop and the window and takes the content view from onCreateContentView(), so subclasses
     * can look up their views right after super(context).
     */
    public BasePopupWindow(Context context) {
        this.context = context;
        root = new PopupRoot(context);
        root.setBackground(new ColorDrawable(DEFAULT_BACKGROUND_COLOR));
        contentView = onCreateContentView();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        root.addView(contentView, params != null ? params
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {
            /**
             * The back key and the system close the window through here; they take the animated way out too.
             */
            @Override
            public void dismiss() {
                if (closingWindow) {
                    super.dismiss();
                } else {
                    BasePopupWindow.this.dismiss();
                }
            }
        };
        popupWindow.setAnimationStyle(0);
        popupWindow.setOnDismissListener(this::onDismiss);
    }

    /**
     * The popup's content view, usually createPopupById(layout).
     */
    public abstract View onCreateContentView();

    /**
     * Animation played on the content view when the popup shows; none by default.
     */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /**
     * Animation played on the content view before the popup closes; none by default.
     */
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Inflates a layout for the content view, keeping its own width and height.
     */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Looks a view up in the content view.
     */
    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    /**
     * The activity the popup was made for (the context given, unwrapped), or null if there is none.
     */
    public Activity getContext() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Where the content goes: in the screen for showPopupWindow() (centre on an axis the gravity leaves open),
     * around the anchor or point for the other shows (below it, left edges aligned, where left open).
     */
    public BasePopupWindow setPopupGravity(int popupGravity) {
        this.popupGravity = popupGravity;
        root.requestLayout();
        return this;
    }

    /**
     * Colour of the backdrop behind the content; 0 leaves the activity undimmed.
     */
    public BasePopupWindow setBackgroundColor(int color) {
        root.setBackground(new ColorDrawable(color));
        return this;
    }

    /**
     * Fixes the height of the content view in pixels.
     */
    public BasePopupWindow setHeight(int height) {
        contentView.getLayoutParams().height = height;
        contentView.requestLayout();
        return this;
    }

    /**
     * Whether the popup window resizes for the soft keyboard (true) or stays as it is (false).
     */
    public BasePopupWindow setAdjustInputMethod(boolean adjust) {
        popupWindow.setSoftInputMode(adjust ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return this;
    }

    /**
     * Around an anchor: move the content to the other side of the anchor when it does not fit on the side its
     * gravity names.
     */
    public BasePopupWindow setAutoLocatePopup(boolean autoLocatePopup) {
        this.autoLocatePopup = autoLocatePopup;
        return this;
    }

    /**
     * Whether the content's drawing, animations included, is cut at its own bounds.
     */
    public BasePopupWindow setClipChildren(boolean clipChildren) {
        root.setClipChildren(clipChildren);
        return this;
    }

    /**
     * Whether the content is kept inside the screen (true) or may reach past its edges (false).
     */
    public BasePopupWindow setClipToScreen(boolean clipToScreen) {
        this.clipToScreen = clipToScreen;
        root.requestLayout();
        return this;
    }

    /**
     * Whether a tap outside the content closes the popup.
     */
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    /**
     * Whether touches outside the content also reach the activity beneath.
     */
    public BasePopupWindow setOutSideTouchable(boolean outSideTouchable) {
        this.outSideTouchable = outSideTouchable;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * Shows the popup over the activity, placed by its gravity.
     */
    public void showPopupWindow() {
        show(null);
    }

    /**
     * Shows the popup next to the anchor view, placed by its gravity relative to the anchor.
     */
    public void showPopupWindow(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        show(new Rect(location[0], location[1], location[0] + anchorView.getWidth(), location[1] + anchorView.getHeight()));
    }

    /**
     * Shows the popup at the screen point (x, y), placed by its gravity relative to the point.
     */
    public void showPopupWindow(int x, int y) {
        show(new Rect(x, y, x, y));
    }

    private void show(Rect anchor) {
        if (popupWindow.isShowing()) {
            return;
        }
        anchorRect = anchor;
        popupWindow.showAtLocation(getContext().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        Animation showAnimation = onCreateShowAnimation();
        if (showAnimation != null) {
            contentView.startAnimation(showAnimation);
        }
    }

    /**
     * Closes the popup after its dismiss animation.
     */
    public void dismiss() {
        dismiss(true);
    }

    /**
     * Closes the popup, after its dismiss animation when animateDismiss is true and there is one.
     */
    public void dismiss(boolean animateDismiss) {
        if (!popupWindow.isShowing() || dismissing) {
            return;
        }
        Animation dismissAnimation = animateDismiss ? onCreateDismissAnimation() : null;
        if (dismissAnimation == null) {
            closeWindow();
            return;
        }
        dismissing = true;
        dismissAnimation.setFillAfter(true);
        contentView.startAnimation(dismissAnimation);
        contentView.postDelayed(this::closeWindow, dismissAnimation.getStartOffset() + dismissAnimation.getDuration());
    }

    private void closeWindow() {
        dismissing = false;
        contentView.clearAnimation();
        closingWindow = true;
        popupWindow.dismiss();
        closingWindow = false;
    }

    /**
     * Called once the popup window has closed; tells the dismiss listener.
     */
    public void onDismiss() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /**
     * Vertical slide; start and end are fractions of the screen height below the content's place (0 = in place,
     * 1 = a full screen lower).
     */
    protected Animation getTranslateVerticalAnimation(float start, float end, int durationMillis) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, start, Animation.RELATIVE_TO_PARENT, end);
        animation.setDuration(durationMillis);
        return animation;
    }

    protected Animation getScaleAnimation(float fromX, float toX, float fromY, float toY,
                                          int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        Animation animation = new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
        animation.setDuration(DEFAULT_DURATION);
        return animation;
    }

    /**
     * Fade in.
     */
    protected Animation getDefaultAlphaAnimation() {
        return getDefaultAlphaAnimation(true);
    }

    /**
     * Fade in when in is true, fade out otherwise.
     */
    protected Animation getDefaultAlphaAnimation(boolean in) {
        Animation animation = new AlphaAnimation(in ? 0f : 1f, in ? 1f : 0f);
        animation.setDuration(DEFAULT_DURATION);
        return animation;
    }

    /**
     * Told when the popup has closed.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * The window's root: the backdrop. It places the content view and handles touches outside it.
     */
    private class PopupRoot extends FrameLayout {
        private boolean touchOutside;

        PopupRoot(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            int w = contentView.getMeasuredWidth();
            int h = contentView.getMeasuredHeight();
            int width = getWidth();
            int height = getHeight();
            int gravity = Gravity.getAbsoluteGravity(popupGravity, getLayoutDirection());
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int x;
            int y;
            if (anchorRect == null) {
                x = horizontal == Gravity.LEFT ? 0 : horizontal == Gravity.RIGHT ? width - w : (width - w) / 2;
                y = vertical == Gravity.TOP ? 0 : vertical == Gravity.BOTTOM ? height - h : (height - h) / 2;
            } else {
                int[] origin = new int[2];
                getLocationOnScreen(origin);
                Rect anchor = new Rect(anchorRect);
                anchor.offset(-origin[0], -origin[1]);
                x = horizontal == Gravity.LEFT ? anchor.left - w
                        : horizontal == Gravity.RIGHT ? anchor.right
                        : horizontal == Gravity.CENTER_HORIZONTAL ? anchor.centerX() - w / 2 : anchor.left;
                y = vertical == Gravity.TOP ? anchor.top - h
                        : vertical == Gravity.CENTER_VERTICAL ? anchor.centerY() - h / 2 : anchor.bottom;
                if (autoLocatePopup) {
                    if (y + h > height && anchor.top - h >= 0) {
                        y = anchor.top - h;
                    } else if (y < 0 && anchor.bottom + h <= height) {
                        y = anchor.bottom;
                    }
                }
            }
            if (clipToScreen) {
                x = Math.max(0, Math.min(x, width - w));
                y = Math.max(0, Math.min(y, height - h));
            }
            contentView.layout(x, y, x + w, y + h);
        }

        /**
         * Gets the touches no view of the content took. Those outside the content close the popup when tapped
         * (if allowed) and go on to the activity (if allowed).
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchOutside = isOutside((int) event.getX(), (int) event.getY());
            }
            if (!touchOutside) {
                return true;
            }
            if (outSideTouchable) {
                Activity activity = BasePopupWindow.this.getContext();
                int[] origin = new int[2];
                getLocationOnScreen(origin);
                int[] target = new int[2];
                activity.getWindow().getDecorView().getLocationOnScreen(target);
                MotionEvent forwarded = MotionEvent.obtain(event);
                forwarded.offsetLocation(origin[0] - target[0], origin[1] - target[1]);
                activity.dispatchTouchEvent(forwarded);
                forwarded.recycle();
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP && outSideDismiss) {
                dismiss();
            }
            return true;
        }

        /**
         * Outside the content view; for a content view that fills the screen, outside its visible children, since
         * such a layout is itself a backdrop.
         */
        private boolean isOutside(int x, int y) {
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            boolean fillsScreen = params.width == ViewGroup.LayoutParams.MATCH_PARENT
                    && params.height == ViewGroup.LayoutParams.MATCH_PARENT;
            if (!fillsScreen || !(contentView instanceof ViewGroup)) {
                return x < contentView.getLeft() || x >= contentView.getRight()
                        || y < contentView.getTop() || y >= contentView.getBottom();
            }
            ViewGroup group = (ViewGroup) contentView;
            int localX = x - group.getLeft();
            int localY = y - group.getTop();
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && localX >= child.getLeft() && localX < child.getRight()
                        && localY >= child.getTop() && localY < child.getBottom()) {
                    return false;
                }
            }
            return true;
        }
    }
}
