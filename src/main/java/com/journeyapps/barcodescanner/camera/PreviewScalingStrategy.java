/*
 * Orders camera preview sizes by how well each scores against a wanted size and takes the highest.
 * Subclasses supply scalePreview and can override getScore, the only hook that changes the order.
 * getBestPreviewOrder sorts the caller's list in place, so a caller that needs the original order
 * must pass a copy.
 */
package com.journeyapps.barcodescanner.camera;

import android.graphics.Rect;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 预览尺寸选择器
 * 按优先级对预览尺寸排序, 并从中选出最优的预览尺寸.
 */
public abstract class PreviewScalingStrategy {

    private static final String TAG = "PreviewScalingStrategy";


    /**
     * 对预览分辨率根据 [优先级] 排序
     *
     * @param sizes sizes
     * @param want  want
     * @return list
     */
    public List<com.journeyapps.barcodescanner.Size> getBestPreviewOrder(List<com.journeyapps.barcodescanner.Size> sizes,
            final com.journeyapps.barcodescanner.Size want) {
        // A null want returns the given list itself, in its given order.
        if (want == null) {
            // No preference, or unknown view finder size
            return sizes;
        }

        // Sort by best score first
        Collections.sort(sizes, new Comparator<com.journeyapps.barcodescanner.Size>() {
            @Override
            public int compare(com.journeyapps.barcodescanner.Size a, com.journeyapps.barcodescanner.Size b) {
                // getScore runs for both sides on every comparison, so it must be consistent: if
                // the same pair can compare differently, Collections.sort may throw
                // IllegalArgumentException. Example with an override: a scores 0.9 and b 0.3, so
                // Float.compare(0.3, 0.9) is -1 and a sorts first.
                float aScore = getScore(a, want);
                float bScore = getScore(b, want);

                // Arguments are swapped, so higher scores sort first.
                return Float.compare(bScore, aScore);
            }
        });
        // Collections.sort reorders the caller's list in place, so the result is the same object
        // as sizes.
        return sizes;
    }

    /**
     * 从给定的列表中选择最优的预览大小
     * Get the best matching preview size.
     *
     * @param sizes                 sizes
     * @param want                  want
     * @return Size
     */
    public com.journeyapps.barcodescanner.Size getBestPreviewSize(List<com.journeyapps.barcodescanner.Size> sizes,
            com.journeyapps.barcodescanner.Size want) {
        // sizes must be mutable whenever want is not null, because the sort reorders it in place;
        // an unmodifiable list makes Collections.sort throw UnsupportedOperationException.
        List<com.journeyapps.barcodescanner.Size> sortedSizes = getBestPreviewOrder(sizes, want);

        // Throws IndexOutOfBoundsException when sizes is empty.
        return sortedSizes.get(0);
    }

    /**
     * 根据两个尺寸计算矩形区域
     *
     * @param previewSize    previewSize
     * @param viewfinderSize viewfinderSize
     * @return Rect
     */
    public abstract Rect scalePreview(com.journeyapps.barcodescanner.Size previewSize, com.journeyapps.barcodescanner.Size viewfinderSize);

    /**
     * 尺寸的得分, 得分越高排序越靠前; 默认都为 0.5.
     *
     * @param size size
     * @param want want
     * @return float
     */
    protected float getScore(com.journeyapps.barcodescanner.Size size, com.journeyapps.barcodescanner.Size want) {
        // Every size scores the same here, and the stable sort keeps the input order, so getBestPreviewSize returns
        // the first entry given.
        return 0.5f;
    }
}
