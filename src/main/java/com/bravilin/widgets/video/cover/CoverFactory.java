/*
 * Builds playerbase ReceiverGroups that bundle the covers a player screen attaches: loading,
 * controller, completion, error and sometimes gesture layers, each registered under a fixed string
 * key. The keys matter because covers address each other by them. For example, GestureCover sends
 * its seek preview to "controller_cover", so whatever fills that slot receives it. The variants
 * differ in which classes fill the slots and in whether a GroupValue is passed through; the
 * manager and full groups pass null. Every call creates new cover instances, so each group holds
 * its own covers.
 */
package com.bravilin.widgets.video.cover;

import android.content.Context;

import com.bravilin.module.video.manager.VideoManagerDetailView;
import com.bravilin.module.video.play.CompleteFullCover;
import com.bravilin.module.video.play.EmojiRepository;
import com.bravilin.module.video.play.VideoBottomCover;
import com.kk.taurus.playerbase.receiver.GroupValue;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

public class CoverFactory {
    /**
     * Lazily created by getInstance(); the factory keeps no other state.
     */
    private static CoverFactory instance;

    private CoverFactory() {
    }

    /**
     * The outer null test skips the lock once the instance exists. The inner test stops two
     * threads that both passed the outer test from each creating an instance.
     */
    public static CoverFactory getInstance() {
        if (instance == null) {
            synchronized (CoverFactory.class) {
                if (instance == null) {
                    instance = new CoverFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Adds loading, controller, completion, gesture and error covers. stateGetter becomes the
     * group's shared value store and may be null, as createSimpleCoverGroup passes.
     */
    public ReceiverGroup createSimpleCoverGroupWithListener(Context context, GroupValue stateGetter) {
        ReceiverGroup coverGroup = new ReceiverGroup(stateGetter);
        coverGroup.addReceiver("loading_cover", new SampleLoadingCover(context));
        coverGroup.addReceiver("controller_cover", new ControllerCover(context));
        coverGroup.addReceiver("complete_cover", new CompleteCover(context));
        coverGroup.addReceiver("gesture_cover", new GestureCover(context));
        coverGroup.addReceiver("error_cover", new ErrorCover(context));
        return coverGroup;
    }

    public ReceiverGroup createSimpleCoverGroup(Context context) {
        return createSimpleCoverGroupWithListener(context, null);
    }

    /**
     * Returns the basic group, which has no gesture cover, not the simple one.
     */
    public ReceiverGroup createDefaultCoverGroup(Context context) {

        return createBasicCoverGroupWithListener(context, null);
    }


    /**
     * Same as the simple group minus the gesture cover, so this group has no swipe handling.
     */
    public ReceiverGroup createBasicCoverGroupWithListener(Context context, GroupValue stateGetter) {
        ReceiverGroup coverGroup = new ReceiverGroup(stateGetter);
        coverGroup.addReceiver("loading_cover", new SampleLoadingCover(context));
        coverGroup.addReceiver("controller_cover", new ControllerCover(context));
        coverGroup.addReceiver("complete_cover", new CompleteCover(context));
        coverGroup.addReceiver("error_cover", new ErrorCover(context));
        return coverGroup;
    }

    public ReceiverGroup createBasicCoverGroup(Context context) {
        return createBasicCoverGroupWithListener(context, null);
    }

    /**
     * Uses the full LoadingCover with its delayed animation, VideoManagerDetailView in the
     * controller slot, and a second completion cover under "complete_cover_full".
     */
    public ReceiverGroup createManagerCoverGroup(Context context) {
        ReceiverGroup coverGroup = new ReceiverGroup(null);
        coverGroup.addReceiver("loading_cover", new LoadingCover(context));
        coverGroup.addReceiver("controller_cover", new VideoManagerDetailView(context));
        coverGroup.addReceiver("complete_cover", new CompleteCover(context));
        coverGroup.addReceiver("complete_cover_full", new CompleteFullCover(context));
        coverGroup.addReceiver("gesture_cover", new GestureCover(context));
        coverGroup.addReceiver("error_cover", new ErrorCover(context));
        return coverGroup;
    }

    /**
     * Like the manager group, but with VideoBottomCover as controller and EmojiRepository under
     * the "error_cover" key, so ErrorCover is not part of this group.
     */
    public ReceiverGroup createFullCoverGroup(Context context) {
        ReceiverGroup coverGroup = new ReceiverGroup(null);
        coverGroup.addReceiver("loading_cover", new LoadingCover(context));
        coverGroup.addReceiver("controller_cover", new VideoBottomCover(context));
        coverGroup.addReceiver("complete_cover", new CompleteCover(context));
        coverGroup.addReceiver("complete_cover_full", new CompleteFullCover(context));
        coverGroup.addReceiver("gesture_cover", new GestureCover(context));
        coverGroup.addReceiver("error_cover", new EmojiRepository(context));
        return coverGroup;
    }


    /**
     * Registers the same four covers as createBasicCoverGroupWithListener.
     */
    public ReceiverGroup createNoGestureCoverGroup(Context context, GroupValue stateGetter) {
        ReceiverGroup coverGroup = new ReceiverGroup(stateGetter);
        coverGroup.addReceiver("loading_cover", new SampleLoadingCover(context));
        coverGroup.addReceiver("controller_cover", new ControllerCover(context));
        coverGroup.addReceiver("complete_cover", new CompleteCover(context));
        coverGroup.addReceiver("error_cover", new ErrorCover(context));
        return coverGroup;
    }

    /**
     * Same covers as the simple group; only the order of insertion differs.
     */
    public ReceiverGroup createGestureCoverGroup(Context context, GroupValue stateGetter) {
        ReceiverGroup coverGroup = new ReceiverGroup(stateGetter);
        coverGroup.addReceiver("loading_cover", new SampleLoadingCover(context));
        coverGroup.addReceiver("controller_cover", new ControllerCover(context));
        coverGroup.addReceiver("gesture_cover", new GestureCover(context));
        coverGroup.addReceiver("complete_cover", new CompleteCover(context));
        coverGroup.addReceiver("error_cover", new ErrorCover(context));
        return coverGroup;
    }
}
