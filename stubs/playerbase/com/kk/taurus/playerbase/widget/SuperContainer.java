/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * the video view's frame: the picture below, the covers of the receiver group above it (by level), the player's
 * events passed to every receiver and the gestures to those that listen for them. */
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.event.EventKey;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.player.OnTimerUpdateListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.IReceiver;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;
import com.kk.taurus.playerbase.receiver.PlayerStateGetter;
import com.kk.taurus.playerbase.touch.OnTouchGestureListener;

public class SuperContainer extends FrameLayout {

    private final FrameLayout renderContainer;
    private final FrameLayout coverContainer;
    private final GestureDetector gestureDetector;
    private IReceiverGroup receiverGroup;
    private PlayerStateGetter stateGetter;
    private OnReceiverEventListener onReceiverEventListener;

    /** A receiver's event goes to every receiver of the group and then to the owner. */
    private final OnReceiverEventListener internalReceiverEventListener = new OnReceiverEventListener() {
        @Override
        public void onReceiverEvent(int eventCode, Bundle bundle) {
            if (receiverGroup != null) {
                receiverGroup.forEach(receiver -> receiver.onReceiverEvent(eventCode, bundle));
            }
            if (onReceiverEventListener != null) {
                onReceiverEventListener.onReceiverEvent(eventCode, bundle);
            }
        }
    };

    private final IReceiverGroup.OnReceiverGroupChangeListener groupChangeListener = new IReceiverGroup.OnReceiverGroupChangeListener() {
        @Override
        public void onReceiverAdded(String key, IReceiver receiver) {
            attachReceiver(receiver);
        }

        @Override
        public void onReceiverRemoved(String key, IReceiver receiver) {
            detachReceiver(receiver);
        }
    };

    public SuperContainer(Context context) {
        super(context);
        renderContainer = new FrameLayout(context);
        coverContainer = new FrameLayout(context);
        addView(renderContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(coverContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                forEachGestureListener(listener -> listener.onDown(e));
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                forEachGestureListener(listener -> listener.onSingleTapConfirmed(e));
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                forEachGestureListener(listener -> listener.onDoubleTap(e));
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                forEachGestureListener(listener -> listener.onLongPress(e));
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                forEachGestureListener(listener -> listener.onScroll(e1, e2, distanceX, distanceY));
                return true;
            }
        });
    }

    /** Puts the view that shows the picture below the covers. */
    public void setRenderView(View renderView) {
        renderContainer.removeAllViews();
        renderContainer.addView(renderView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setStateGetter(PlayerStateGetter stateGetter) {
        this.stateGetter = stateGetter;
    }

    public void setOnReceiverEventListener(OnReceiverEventListener onReceiverEventListener) {
        this.onReceiverEventListener = onReceiverEventListener;
    }

    /** Shows this group's covers instead of the previous group's. */
    public void setReceiverGroup(IReceiverGroup receiverGroup) {
        if (this.receiverGroup == receiverGroup) {
            return;
        }
        removeReceiverGroup();
        this.receiverGroup = receiverGroup;
        if (receiverGroup == null) {
            return;
        }
        receiverGroup.forEach(this::attachReceiver);
        receiverGroup.addOnReceiverGroupChangeListener(groupChangeListener);
    }

    public void removeReceiverGroup() {
        if (receiverGroup != null) {
            receiverGroup.removeOnReceiverGroupChangeListener(groupChangeListener);
            receiverGroup.forEach(this::detachReceiver);
        }
        receiverGroup = null;
    }

    /** Passes a player event to every receiver; progress also goes to the timer listeners. */
    public void dispatchPlayEvent(int eventCode, Bundle bundle) {
        if (receiverGroup == null) {
            return;
        }
        receiverGroup.forEach(receiver -> {
            receiver.onPlayerEvent(eventCode, bundle);
            if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE && bundle != null
                    && receiver instanceof OnTimerUpdateListener) {
                ((OnTimerUpdateListener) receiver).onTimerUpdate(bundle.getInt(EventKey.INT_ARG1),
                        bundle.getInt(EventKey.INT_ARG2), bundle.getInt(EventKey.INT_ARG3));
            }
        });
    }

    public void dispatchErrorEvent(int eventCode, Bundle bundle) {
        if (receiverGroup != null) {
            receiverGroup.forEach(receiver -> receiver.onErrorEvent(eventCode, bundle));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            forEachGestureListener(OnTouchGestureListener::onEndGesture);
        }
        return handled || super.onTouchEvent(event);
    }

    private void attachReceiver(IReceiver receiver) {
        receiver.bindReceiverEventListener(internalReceiverEventListener);
        receiver.bindStateGetter(stateGetter);
        if (receiver instanceof BaseCover) {
            BaseCover cover = (BaseCover) receiver;
            View view = cover.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setTag(cover.getCoverLevel());
            int index = 0;
            while (index < coverContainer.getChildCount()
                    && (int) coverContainer.getChildAt(index).getTag() <= cover.getCoverLevel()) {
                index++;
            }
            coverContainer.addView(view, index, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void detachReceiver(IReceiver receiver) {
        if (receiver instanceof BaseCover) {
            coverContainer.removeView(((BaseCover) receiver).getView());
        }
        receiver.bindReceiverEventListener(null);
        receiver.bindStateGetter(null);
    }

    private void forEachGestureListener(java.util.function.Consumer<OnTouchGestureListener> action) {
        if (receiverGroup == null) {
            return;
        }
        receiverGroup.forEach(receiver -> {
            if (receiver instanceof OnTouchGestureListener) {
                action.accept((OnTouchGestureListener) receiver);
            }
        });
    }
}
