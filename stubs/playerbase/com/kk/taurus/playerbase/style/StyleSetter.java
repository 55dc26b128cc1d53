/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * applies the shapes and shadow of IStyleSetter to a view through its outline. */
package com.kk.taurus.playerbase.style;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public class StyleSetter implements IStyleSetter {

    private final View view;

    public StyleSetter(View view) {
        this.view = view;
    }

    @Override
    public void setRoundRectShape(float radius) {
        setRoundRectShape(null, radius);
    }

    @Override
    public void setRoundRectShape(Rect rect, float radius) {
        view.setClipToOutline(true);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                Rect r = rect != null ? rect : new Rect(0, 0, v.getWidth(), v.getHeight());
                outline.setRoundRect(r, radius);
            }
        });
        view.invalidateOutline();
    }

    @Override
    public void setOvalRectShape() {
        setOvalRectShape(null);
    }

    @Override
    public void setOvalRectShape(Rect rect) {
        view.setClipToOutline(true);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                Rect r = rect != null ? rect : new Rect(0, 0, v.getWidth(), v.getHeight());
                outline.setOval(r);
            }
        });
        view.invalidateOutline();
    }

    @Override
    public void clearShapeStyle() {
        view.setClipToOutline(false);
        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        view.invalidateOutline();
    }

    @Override
    public void setElevationShadow(float elevation) {
        view.setElevation(elevation);
    }

    @Override
    public void setElevationShadow(int backgroundColor, float elevation) {
        view.setBackgroundColor(backgroundColor);
        view.setElevation(elevation);
    }
}
