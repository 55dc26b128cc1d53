package com.bravilin.widgets.tagsedittext.dimen;

import android.content.Context;

import androidx.annotation.DimenRes;

public final class DimenUtils {

    /**
     * Always throws, so the class cannot be instantiated, even through reflection.
     */
    private DimenUtils() throws InstantiationException {
        throw new InstantiationException("This utility class is created for instantiation");
    }

    /**
     * Get Dimension from context
     *
     * @param context from which dimension should load
     * @param dimenId to load dimension
     * @return the dimension value
     */
    public static float getDimen(Context context, @DimenRes int dimenId) {
        return context.getResources().getDimension(dimenId);
    }

    /**
     * Get the Dimension Pixels size.
     *
     * @param context to which resource should load.
     * @param dimenId to get dimen pixels size.
     * @return int size value.
     */
    public static int getDimenPixelSize(Context context, @DimenRes int dimenId) {
        // Rounded to whole pixels, and a nonzero size never comes back as 0, unlike the raw float
        // from getDimen.
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
