/*
 * Loads the next page when a footer view is attached to a window. The first attach while idle
 * switches to attached, makes the view visible and calls loadNextPage. Later attaches do nothing
 * until reset returns to idle, and detaching is ignored.
 */
package com.priveno.library.paging;

import android.view.View;

public class LoadMoreTrigger implements View.OnAttachStateChangeListener {

    private final View attachedView;

    // Guards against triggering a load twice for the same attach
    private int state;
    private static final int STATE_IDLE = 0;
    private static final int STATE_ATTACHED = 1;

    public LoadMoreTrigger(View attachedView) {
        this.attachedView = attachedView;
        // The trigger registers itself, so the caller needs only to construct it and set a
        // listener.
        this.attachedView.addOnAttachStateChangeListener(this);
        this.state = STATE_IDLE;
    }

    // *******************************************************************************
    //  基本属性
    // *******************************************************************************
    public View getView() {
        return attachedView;
    }

    /**
     * 自动加载下一页回调接口
     */
    public interface LoadNextListener {
        void loadNextPage();
    }

    private LoadNextListener loadNextListener;

    public void setLoadNextListener(LoadNextListener loadNextListener) {
        this.loadNextListener = loadNextListener;
    }

    public void reset() {
        setState(STATE_IDLE);
    }

    private void setState(int state) {
        if (this.state != state) {
            this.state = state;
            if (this.state == STATE_ATTACHED) {
                // Only the switch from idle to attached loads. If no listener is set at that
                // moment, nothing loads and the state stays attached until reset.
                triggerLoad();
            }
        }
    }

    private void triggerLoad() {
        if (loadNextListener != null) {
            attachedView.setVisibility(View.VISIBLE);
            loadNextListener.loadNextPage();
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        setState(STATE_ATTACHED);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {

    }

}
