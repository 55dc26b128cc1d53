/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by the registry:
 * a header view; the layout tells it how far it is pulled, when it is released, when the refresh starts and ends,
 * and every state change. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {

    /** The header's view. */
    @NonNull
    View getView();

    /** How the header moves while pulled. */
    @NonNull
    SpinnerStyle getSpinnerStyle();

    /** The theme colours (primary, accent) the header may take. */
    void setPrimaryColors(@ColorInt int... colors);

    /** The header was measured: its height and how far it may be pulled. */
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    /** The header moved: whether the finger drags it, pulled height / header height, offset in px. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** The finger let go far enough to refresh. */
    void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** The refresh starts: the header runs its loading animation. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** The refresh ended; returns how many ms the header stays open to show the result. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    /** The finger moved sideways while pulling. */
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /** Whether the header wants onHorizontalDrag calls. */
    boolean isSupportHorizontalDrag();

    /** The layout changed state. */
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
