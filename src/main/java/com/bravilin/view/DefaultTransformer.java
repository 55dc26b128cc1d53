/*
 * ViewPager transformer that fades pages by their distance from the centre. It cancels their
 * horizontal movement and slides them vertically instead.
 */
package com.bravilin.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View view, float position) {
        float alpha = 0f;
        // Example: positions 0.25 and -0.25 both give alpha 0.75. At ±1 or beyond, alpha stays 0.
        if (0 <= position && position <= 1) {
            alpha = 1 - position;
        } else if (-1 < position && position < 0) {
            alpha = 1 + position;
        }
        view.setAlpha(alpha);
        // Shifting by -position × width undoes the pager's horizontal scroll. Y then moves by the
        // same fraction of the page's height.
        view.setTranslationX(view.getWidth() * -position);
        float yPosition = position * view.getHeight();
        view.setTranslationY(yPosition);
    }
}
