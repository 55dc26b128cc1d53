/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * a receiver with a view laid over the video; its level orders the covers (low, medium, high; higher on top). */
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.view.View;

public abstract class BaseCover extends BaseReceiver implements View.OnAttachStateChangeListener {

    public static final int LEVEL_LOW = 0;
    public static final int LEVEL_MEDIUM = 32;
    public static final int LEVEL_HIGH = 64;

    private final View view;

    public BaseCover(Context context) {
        super(context);
        view = onCreateCoverView(context);
        view.addOnAttachStateChangeListener(this);
    }

    /** Builds the cover's view. */
    public abstract View onCreateCoverView(Context context);

    public View getView() {
        return view;
    }

    public void setCoverVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    /** Where the cover lies among the others; low by default. */
    public int getCoverLevel() {
        return levelLow(0);
    }

    protected int levelLow(int priority) {
        return LEVEL_LOW + priority;
    }

    protected int levelMedium(int priority) {
        return LEVEL_MEDIUM + priority;
    }

    protected int levelHigh(int priority) {
        return LEVEL_HIGH + priority;
    }

    /** The cover's view was attached to a window (it is laid out over a playing view). */
    protected void onCoverAttachedToWindow() {
    }

    protected void onCoverDetachedToWindow() {
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        onCoverAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        onCoverDetachedToWindow();
    }
}
