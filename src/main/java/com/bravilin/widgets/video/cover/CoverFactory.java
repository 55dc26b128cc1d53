package com.bravilin.widgets.video.cover;

import android.content.Context;

import com.bravilin.module.video.manager.VideoManagerDetailView;
import com.bravilin.module.video.play.CompleteFullCover;
import com.bravilin.module.video.play.EmojiRepository;
import com.bravilin.module.video.play.VideoBottomCover;
import com.kk.taurus.playerbase.h.g_2;
import com.kk.taurus.playerbase.h.o_2;

/**
 * Builds cover groups whose keys the covers use to reach each other; for example, GestureCover
 * sends events to "controller_cover". The keys must stay the same across groups.
 */
public class CoverFactory {
    private static CoverFactory instance;

    private CoverFactory() {
    }

    /**
     * The factory holds no state. Every call below builds new cover instances.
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
     * Same as the basic group plus GestureCover, so gestures are available here.
     */
    public o_2 createSimpleCoverGroupWithListener(Context context, g_2 stateGetter) {
        o_2 coverGroup = new o_2(stateGetter);
        coverGroup.b("loading_cover", new SampleLoadingCover(context));
        coverGroup.b("controller_cover", new ControllerCover(context));
        coverGroup.b("complete_cover", new CompleteCover(context));
        coverGroup.b("gesture_cover", new GestureCover(context));
        coverGroup.b("error_cover", new ErrorCover(context));
        return coverGroup;
    }

    /**
     * Passes a null stateGetter to the group.
     */
    public o_2 createSimpleCoverGroup(Context context) {
        return createSimpleCoverGroupWithListener(context, null);
    }

    public o_2 createDefaultCoverGroup(Context context) {

        return createBasicCoverGroupWithListener(context, null);
    }


    /**
     * No GestureCover in this group, so there is no seek, volume or brightness control by swipe.
     */
    public o_2 createBasicCoverGroupWithListener(Context context, g_2 stateGetter) {
        o_2 coverGroup = new o_2(stateGetter);
        coverGroup.b("loading_cover", new SampleLoadingCover(context));
        coverGroup.b("controller_cover", new ControllerCover(context));
        coverGroup.b("complete_cover", new CompleteCover(context));
        coverGroup.b("error_cover", new ErrorCover(context));
        return coverGroup;
    }

    public o_2 createBasicCoverGroup(Context context) {
        return createBasicCoverGroupWithListener(context, null);
    }

    /**
     * Uses LoadingCover, which delays its animation, instead of SampleLoadingCover, and adds a
     * "complete_cover_full" entry.
     */
    public o_2 createManagerCoverGroup(Context context) {
        o_2 coverGroup = new o_2(null);
        coverGroup.b("loading_cover", new LoadingCover(context));
        coverGroup.b("controller_cover", new VideoManagerDetailView(context));
        coverGroup.b("complete_cover", new CompleteCover(context));
        coverGroup.b("complete_cover_full", new CompleteFullCover(context));
        coverGroup.b("gesture_cover", new GestureCover(context));
        coverGroup.b("error_cover", new ErrorCover(context));
        return coverGroup;
    }

    public o_2 createFullCoverGroup(Context context) {
        o_2 coverGroup = new o_2(null);
        coverGroup.b("loading_cover", new LoadingCover(context));
        coverGroup.b("controller_cover", new VideoBottomCover(context));
        coverGroup.b("complete_cover", new CompleteCover(context));
        coverGroup.b("complete_cover_full", new CompleteFullCover(context));
        coverGroup.b("gesture_cover", new GestureCover(context));
        // The "error_cover" key holds an EmojiRepository here, not an ErrorCover. Anything
        // addressed to "error_cover" in this group reaches that object.
        coverGroup.b("error_cover", new EmojiRepository(context));
        return coverGroup;
    }


    /**
     * Builds the same covers in the same order as createBasicCoverGroupWithListener.
     */
    public o_2 createNoGestureCoverGroup(Context context, g_2 stateGetter) {
        o_2 coverGroup = new o_2(stateGetter);
        coverGroup.b("loading_cover", new SampleLoadingCover(context));
        coverGroup.b("controller_cover", new ControllerCover(context));
        coverGroup.b("complete_cover", new CompleteCover(context));
        coverGroup.b("error_cover", new ErrorCover(context));
        return coverGroup;
    }

    public o_2 createGestureCoverGroup(Context context, g_2 stateGetter) {
        o_2 coverGroup = new o_2(stateGetter);
        coverGroup.b("loading_cover", new SampleLoadingCover(context));
        coverGroup.b("controller_cover", new ControllerCover(context));
        // GestureCover is added before CompleteCover here, unlike in the other groups.
        coverGroup.b("gesture_cover", new GestureCover(context));
        coverGroup.b("complete_cover", new CompleteCover(context));
        coverGroup.b("error_cover", new ErrorCover(context));
        return coverGroup;
    }
}
