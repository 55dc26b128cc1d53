/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * the shapes a video view can be clipped to and the shadow it can cast. */
package com.kk.taurus.playerbase.style;

import android.graphics.Rect;

public interface IStyleSetter {

    /** Clips the view to a rectangle with corners of this radius. */
    void setRoundRectShape(float radius);

    /** Clips the view to this rectangle with corners of this radius. */
    void setRoundRectShape(Rect rect, float radius);

    /** Clips the view to the oval that fills it. */
    void setOvalRectShape();

    /** Clips the view to the oval in this rectangle. */
    void setOvalRectShape(Rect rect);

    /** Removes the clipping. */
    void clearShapeStyle();

    /** Gives the view this elevation (a shadow). */
    void setElevationShadow(float elevation);

    /** Gives the view this background colour and elevation. */
    void setElevationShadow(int backgroundColor, float elevation);
}
